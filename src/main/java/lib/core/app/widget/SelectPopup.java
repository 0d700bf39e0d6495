/*
 * A PopupWindow whose only content is a ListView. setData installs a new ArrayAdapter over the
 * given list, and clicks go to whatever listener was set on the list. The height wraps the list's
 * content.
 */
package lib.core.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list of choices; each row shows its item's toString(). The caller sets the width and
 * the anchor when it shows the popup.
 */
public class SelectPopup<T> extends PopupWindow {
    public ListView listView;

    public SelectPopup(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable lets the popup take Back to close. Being touchable outside, with a background
        // set, lets a touch outside dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setData(List<T> data) {
        // Each call replaces the whole adapter, so the rows show the new list from the top.
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, data));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
