/*
 * Lists traffic violation records, each row showing order number, plate, time, fine, points and a
 * status whose name appears in two views. Row views are reused through a holder in the view tag.
 * The status color comes from each record as a color string and is parsed on every bind; the last
 * parsed value also stays in the adapter's fields after binding.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.ViolationBean;

import java.util.List;

/**
 * 违章列表适配器
 * */

public class ViolationAdapter extends BaseNullAdapter {

    /**
     * Both fields are overwritten on each bind with the current row's color, so after a pass they
     * hold whichever row was bound last.
     */
    public int statusColorValue;
    public String statusColor;
    public final Context context;
    public final List<ViolationBean.DataEntity.ViolationListEntity> violationList;

    /**
     * The passed list is kept. Row count and data come from that list, which its fragment refills
     * in place.
     */
    public ViolationAdapter(Context context,List<ViolationBean.DataEntity.ViolationListEntity> list) {

        this.context = context;
        this.violationList = list;

    }

    @Override
    public int getCount() {
        // Null or empty list gives zero rows.
        if (violationList != null && violationList.size()!=0){
            return violationList.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViolationViewHolder holder = null;
        // Only new rows are inflated and have their child views looked up; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            holder = new ViolationViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.weizhang_item, null);

            holder.orderIdText = (TextView) convertView.findViewById(R.id.item_dingdanhao);
            holder.statusText = (TextView) convertView.findViewById(R.id.item_dingdanStatus);
            holder.plateText = (TextView) convertView.findViewById(R.id.item_cheliangxinghao);
            holder.timeText = (TextView) convertView.findViewById(R.id.item_weizhangshijian);
            holder.priceText = (TextView) convertView.findViewById(R.id.item_weizhangjine);
            holder.scoreText = (TextView) convertView.findViewById(R.id.item_weizhagnjifen);
            holder.orderStatusText = (TextView) convertView.findViewById(R.id.tv_orderStatus);

            convertView.setTag(holder);
        } else {
            holder = (ViolationViewHolder) convertView.getTag();
        }

        // Reads the list at bind time, so it must still match the count reported in getCount.
        ViolationBean.DataEntity.ViolationListEntity entity=violationList.get(position);



        String orderId = entity.getOrderId();
        String licencePlate = entity.getLicencePlate();
        String violationTime = entity.getViolationTime();
        String violationPrice = entity.getViolationPrice();
        String violationScore = entity.getViolationScore();
        entity.getHandlingStatus();

        holder.statusText.setText(entity.getStatusName());
        statusColor = entity.getStatusColor();
        // Color.parseColor accepts strings like "#FF0000" and throws IllegalArgumentException on
        // text it does not know; an empty string skips both color changes, leaving the row view's
        // earlier colors in place.
        if (!statusColor.isEmpty()) {
            statusColorValue = Color.parseColor(statusColor);
            holder.statusText.setTextColor(statusColorValue);
            holder.orderStatusText.setBackgroundColor(Color.parseColor(entity.getStatusColor()));
        }

        holder.orderIdText.setText(orderId);
        holder.plateText.setText(licencePlate);
        holder.timeText.setText(violationTime);
        // Fine and points are text with a unit added, e.g. "200" shows as "¥200" and "3" as "3分".
        holder.priceText.setText("¥" + violationPrice);
        holder.scoreText.setText(violationScore + "分");
        // The status name is shown both in statusText and here, the latter on a background of the
        // same parsed color.
        holder.orderStatusText.setText(entity.getStatusName());

        return convertView;
    }

    /**
     * Same results as the base class: no item object and ID 0 for every row.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class ViolationViewHolder {
        public TextView orderIdText;
        public TextView statusText;
        public TextView plateText;
        public TextView timeText;
        public TextView priceText;
        public TextView scoreText;
        public TextView orderStatusText;
    }
}
