/*
 * Lists map search results, showing each result's name with its address beneath, with row views
 * reused through a holder in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;

import java.util.List;

/**
 * POI搜索结果适配器
 */

public class PoiSearchAdapter extends BaseNullAdapter {


    /**
     * Kept as passed and read at every bind; a null list gives zero rows.
     */
    public List<PoiInfo> poiList = null;

    public final Context context;

    public PoiSearchAdapter(Context context, List<PoiInfo> poiList) {
        this.poiList = poiList;
        this.context = context;
    }


    @Override
    public int getCount() {
        if (poiList != null) {
            return poiList.size();
        }
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder = new  PoiViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_serarch_result, null);
            RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.re_suggestion);
            holder.suggestionText = (TextView) convertView.findViewById(R.id.tv_suggestion);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_searchDetail);
            convertView.setTag( holder);
        } else {
             holder = ( PoiViewHolder) convertView.getTag();
        }
        // The list is read again on every bind, so changing its contents needs a list refresh to
        // stay in step with getCount.
        PoiInfo info = poiList.get(position);
        // name fills the main line and address the detail line.
        holder.suggestionText.setText(info.name);
        holder.detailText.setText(info.address);
        return convertView;
    }

    public class PoiViewHolder {
        public TextView suggestionText;
        public TextView detailText;
    }
}
