/*
 * Binds a list of car beans to selectable cards, one inflated layout per row, keeping child views
 * in a holder stored in the row's tag so recycled rows skip the lookups. getCount treats a null
 * list as empty, and getView reads the bean at each position to fill image, type name, price,
 * power, gearbox, seats and stock. The selected highlight comes only from each bean's isSelect
 * flag; the adapter never changes that flag, so whatever sets it must also refresh the list for
 * the card to change.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.LongReservationBean;

import app.util.ImageLoaderHelper;

import java.util.List;

public class CarSelectAdapter extends BaseNullAdapter {
    public Context context;
    public List<LongReservationBean.CarListBean> cars;

    public CarSelectAdapter(Context context, List<LongReservationBean.CarListBean> cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public int getCount() {
        if (cars != null) {
            return cars.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but is replaced by the tagged one when a view is
        // recycled, so only the inflate branch keeps it.
        CarViewHolder holder = new CarViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_car_select, null);
            holder.layoutCarInfo = (LinearLayout) convertView.findViewById(R.id.ll_car_info);
            holder.carImage = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.carTypeText = (TextView) convertView.findViewById(R.id.tv_brands_car_type);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.powerText = (TextView) convertView.findViewById(R.id.tv_power);
            holder.gearboxText = (TextView) convertView.findViewById(R.id.tv_gearbox);
            holder.seatText = (TextView) convertView.findViewById(R.id.tv_seat);
            holder.stockText = (TextView) convertView.findViewById(R.id.tv_stock);
            holder.checkedIcon = (TextView) convertView.findViewById(R.id.image_checked);
            convertView.setTag(holder);
        } else {
            holder = (CarViewHolder) convertView.getTag();
        }

        // Indexing relies on getCount: a null list reports zero rows, so getView is not asked for
        // a position past the list's size.
        LongReservationBean.CarListBean model = cars.get(position);
        ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(context);
        imageLoaderHelper.displayImage(model.getCarImg(),holder.carImage , "2");
        holder.carTypeText.setText(model.getCarTypeName()== null ? "" : model.getCarTypeName());
        // Two decimals with a yuan sign, e.g. a base price of 199.5 shows as "¥199.50".
        holder.priceText.setText(String.format("¥%.2f", model.getBasePrice()));
        holder.powerText.setText(model.getDynamicType() == null ? "" : model.getDynamicType());
        holder.gearboxText.setText(model.getGearBox() == null ? "" : model.getGearBox());
        holder.seatText.setText(model.getSeats() == null ? "" : model.getSeats());
        holder.stockText.setText(model.getCarNumber() + "");
        // Both branches set the icon and the background, so a recycled card never keeps the
        // highlight of the car it showed before.
        if (model.isSelect()) {
            holder.checkedIcon.setVisibility(View.VISIBLE);
            holder.layoutCarInfo.setBackgroundResource(R.drawable.bg_p_car_green);
        } else {
            holder.checkedIcon.setVisibility(View.GONE);
            holder.layoutCarInfo.setBackgroundColor(context.getResources().getColor(R.color.C_ff));
        }
        return convertView;
    }

    public class CarViewHolder {
        public ImageView carImage;
        public TextView carTypeText;
        public TextView priceText;
        public TextView powerText;
        public TextView gearboxText;
        public TextView seatText;
        public TextView stockText;
        public TextView checkedIcon;
        public LinearLayout layoutCarInfo;
    }
}
