/*
 * Shows a list of city beans as rows of a name and an image, reusing row views through a holder
 * kept in each view's tag. A null list counts as empty. Whether a row is highlighted depends only
 * on the bean's isSelect flag, which this adapter reads but never sets.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.CityBean;

import app.util.ImageLoaderHelper;

import java.util.List;

public class CityAdapter extends BaseNullAdapter {
    public Context context;
    public List<CityBean> cities;

    public CityAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        if (cities != null) {
            return cities.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder = new CityViewHolder();
        // Child lookups happen only when a new row is inflated; recycled rows take the holder from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_city, null);
            holder.cityNameText = (TextView) convertView.findViewById(R.id.tv_city_name);
            holder.cityImage = (ImageView) convertView.findViewById(R.id.iv_city_image);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        CityBean model = cities.get(position);
        holder.cityNameText.setText(model.getCityName() == null?"":model.getCityName());
        ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(context);
        imageLoaderHelper.displayImage(model.getDisplayImage(), holder.cityImage, "2");
        // Each branch sets both background and text color, so a reused row drops the colors of the
        // city it showed before.
        if (model.isSelect()) {
            holder.cityNameText.setBackgroundResource(R.color.C1);
            holder.cityNameText.setTextColor(context.getResources().getColor(R.color.C_ff));
        }else {
            holder.cityNameText.setBackgroundResource(R.color.C_ff);
            holder.cityNameText.setTextColor(context.getResources().getColor(R.color.black_4));
        }

        return convertView;
    }

    public class CityViewHolder {
        public TextView cityNameText;
        public ImageView cityImage;
    }
}
