/*
 * Shows renewal options as a single-choice list: each row gives a date and a day count, and one
 * row, chosen by index, is drawn highlighted. selectedPosition is the only shared state; getView
 * compares every position against it, so the highlight moves only after setSelectedPosition is
 * called and the list is redrawn. Row views are reused through a holder in the view tag whose
 * fields are reached through static helper methods.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.ReletinfoDay;

import app.util.UiUtil;

import java.util.List;

public class ReletinfoDayAdapter extends BaseAdapter {
    public List<ReletinfoDay> days;
    public Activity mActivity;
    /**
     * Starts at 0, so the first row shows as chosen until another index is set; an index outside
     * the list highlights no row.
     */
    public int selectedPosition = 0;

    public ReletinfoDayAdapter(Activity mActivity, List<ReletinfoDay> days) {
        this.days = days;
        this.mActivity = mActivity;
    }


    /**
     * Only stores the index; rows already on screen keep their look until the adapter is told its
     * data changed.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (this.days != null && this.days.size() > 0) {
            return this.days.size();
        }
        return 0;
    }

    /**
     * Returns the position itself, boxed, not the day bean; getItemId likewise uses the position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        DayViewHolder dayViewHolder = null;
        // Inflate and look up child views only for a new row; a recycled view brings its holder in
        // its tag.
        if (convertView == null) {
            dayViewHolder = new DayViewHolder();
            view = View.inflate(mActivity, R.layout.item_reletinfo, null);
            DayViewHolder.setDayLayout(dayViewHolder,(RelativeLayout) view.findViewById(R.id.rl_threeDay));
            DayViewHolder.setIcon(dayViewHolder,(ImageView) view.findViewById(R.id.iv_tubiao3));
            DayViewHolder.setDateText(dayViewHolder,(TextView) view.findViewById(R.id.tv_threeTime));
            DayViewHolder.setDaysText(dayViewHolder,(TextView) view.findViewById(R.id.tv_threeDay));
            view.setTag(dayViewHolder);
        } else {
            view = convertView;
            dayViewHolder = (DayViewHolder) view.getTag();
        }
        ReletinfoDay day = days.get(position);
        DayViewHolder.getDateText(dayViewHolder).setText(day.getDate());
        // Builds the label from the day count, e.g. 3 gives "续3天".
        DayViewHolder.getDaysText(dayViewHolder).setText("续" + day.getDays() + "天");
        // Both branches set the icon, the background and both text colors, so a recycled row never
        // keeps the previous row's selection look.
        if (position == selectedPosition) {
            DayViewHolder.getIcon(dayViewHolder).setVisibility(View.VISIBLE);
            DayViewHolder.getDayLayout(dayViewHolder).setBackgroundResource(R.drawable.chose_money_bg);
            DayViewHolder.getDaysText(dayViewHolder).setTextColor(UiUtil.getColor2(R.color.C2));
            DayViewHolder.getDateText(dayViewHolder).setTextColor(UiUtil.getColor2(R.color.C2));
        } else {
            DayViewHolder.getIcon(dayViewHolder).setVisibility(View.GONE);
            DayViewHolder.getDayLayout(dayViewHolder).setBackgroundResource(R.drawable.wallet_chose_money_bg);
            DayViewHolder.getDaysText(dayViewHolder).setTextColor(UiUtil.getColor2(R.color.black_9));
            DayViewHolder.getDateText(dayViewHolder).setTextColor(UiUtil.getColor2(R.color.black_9));
        }
        return view;
    }
    /**
     * Each setter stores the view in the given holder and returns that same view; each getter
     * reads it back.
     */
    public static class DayViewHolder {
        public RelativeLayout dayLayout;
        public ImageView icon;
        public TextView dateText;
        public TextView daysText;

        public static RelativeLayout getDayLayout(DayViewHolder dayViewHolder) {
            return dayViewHolder.dayLayout;
        }

        public static RelativeLayout setDayLayout(DayViewHolder dayViewHolder, RelativeLayout dayLayout) {
            dayViewHolder.dayLayout = dayLayout;
            return dayLayout;
        }

        public static ImageView getIcon(DayViewHolder dayViewHolder) {
            return dayViewHolder.icon;
        }

        public static ImageView setIcon(DayViewHolder dayViewHolder, ImageView icon) {
            dayViewHolder.icon = icon;
            return icon;
        }

        public static TextView getDateText(DayViewHolder dayViewHolder) {
            return dayViewHolder.dateText;
        }

        public static TextView setDateText(DayViewHolder dayViewHolder, TextView dateText) {
            dayViewHolder.dateText = dateText;
            return dateText;
        }

        public static TextView getDaysText(DayViewHolder dayViewHolder) {
            return dayViewHolder.daysText;
        }

        public static TextView setDaysText(DayViewHolder dayViewHolder, TextView daysText) {
            dayViewHolder.daysText = daysText;
            return daysText;
        }
    }
}
