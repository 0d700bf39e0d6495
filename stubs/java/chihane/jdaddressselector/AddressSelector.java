// Stand-in for the JD address selector's AddressSelector: a view (built in code) with a tab per chosen level
// and a list of the places of the current level; choosing a place moves to the next level, a tab goes back to
// its level, and when no level is left the listener gets the chosen places.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.List;

public class AddressSelector {

    private final Context context;
    private final LinearLayout root;
    private final TextView[] tabs = new TextView[4];
    private final ListView list;
    private final Object[] chosen = new Object[4];
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabBar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            final int level = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(pad, pad, pad, pad);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setVisibility(View.GONE);
            tabs[i].setOnClickListener(v -> request(level));
            tabBar.addView(tabs[i]);
        }
        root.addView(tabBar);
        list = new ListView(context);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        list.setOnItemClickListener((parent, view, position, id) -> {
            int level = (Integer) list.getTag();
            chosen[level] = parent.getItemAtPosition(position);
            tabs[level].setText(chosen[level].toString());
            if (level == tabs.length - 1) {
                finish();
            } else {
                request(level + 1);
            }
        });
    }

    public View getView() {
        return root;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        if (provider != null) {
            request(0);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void request(final int level) {
        for (int i = level; i < chosen.length; i++) {
            chosen[i] = null;
            tabs[i].setVisibility(i == level ? View.VISIBLE : View.GONE);
        }
        tabs[level].setText("请选择");
        AddressProvider.AddressReceiver receiver = data -> show(level, data);
        switch (level) {
            case 0:
                provider.provideProvinces(receiver);
                break;
            case 1:
                provider.provideCitiesWith(((Province) chosen[0]).id, receiver);
                break;
            case 2:
                provider.provideCountiesWith(((City) chosen[1]).id, receiver);
                break;
            default:
                provider.provideStreetsWith(((County) chosen[2]).id, receiver);
                break;
        }
    }

    private void show(int level, List<?> places) {
        if (places == null || places.isEmpty()) {
            tabs[level].setVisibility(View.GONE);
            finish();
            return;
        }
        list.setTag(level);
        list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, (List<Object>) places));
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[0], (City) chosen[1], (County) chosen[2], (Street) chosen[3]);
        }
    }
}
