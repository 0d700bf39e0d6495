/*
 * Turns server beans into map marker items and rentable-area overlays. Each marker method parses a
 * "lat,lng" coordinate string, inflates a small layout as the marker's view and styles it by
 * state. It then packs a Bundle whose "BranchCarType" entry names the marker kind, next to data
 * for that kind, and sets a z-index and an available-car count. The z-index values 1 to 5 separate
 * kinds and states; city markers get none. The zIndex field is written by the branch and
 * long-branch methods, so it keeps the last value assigned across calls.
 */
package app.home.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.bean.MarkerItemBean;
import com.sybetor.union.common.bean.BaseResult;

import app.util.ApiClient;
import app.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe :标记的工厂
 * <p>
 * 创建网点、车辆、长租、城市标记及可租区域覆盖物
 */
public class MarkerFactory {
    /**
     * Scratch value reused per marker; after a call it holds the z-index of the last branch or
     * long-branch marker built.
     */
    public int zIndex = 0;

    public MarkerFactory() {
    }

    /**
     * 创建网点标记
     */
    public List<MarkerItemBean> createBranchMarkers(ArrayList<BranchesAllOverlay.BranchListBean> branches) {
        // Builds one marker per branch, in input order. Each branch needs a GPS string with at
        // least two comma-separated numeric parts, latitude first, because the split and the parse
        // are not checked here.
        List<MarkerItemBean> markerlist = new ArrayList<>();
        for (int i = 0; i < branches.size(); i++) {
            BranchesAllOverlay.BranchListBean branchListBean = branches.get(i);
            String[] gpsCords = branchListBean.getGPSCoords().split(",");
            String ShowNumber;
            // A null or empty surplus count is shown as "0", so a branch with no count is drawn as
            // empty.
            if (branchListBean.getSurplusNum() != null && !branchListBean.getSurplusNum().isEmpty()) {
                ShowNumber = branchListBean.getSurplusNum();
            } else ShowNumber = "0";

            String Latitude = gpsCords[0];
            String Longitude = gpsCords[1];
            //显示多少辆车
            LatLng latLng = new LatLng(Double.parseDouble(Latitude),
                    Double.parseDouble(Longitude));
            // Each marker gets its own inflated view, which is handed to the MarkerItemBean
            // together with the position.
            View inflate = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.image_to_bitmap, null);
            TextView tv_car_number = inflate.findViewById(R.id.tv_car_number);

            //判断可租车辆数展示小图标灰或绿(灰的显示无车)
            if (ShowNumber.equals("0")) {
                // A count of exactly "0" gets the gray style and z-index 1; any other count, such
                // as "5", gets the green style and z-index 2.
                tv_car_number.setTextColor(UiUtil.getColor2(R.color.C_69));
                tv_car_number.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable(R.drawable.shorticon_gray));
                zIndex = 1;
                tv_car_number.setText(ShowNumber);
            } else {
                tv_car_number.setTextColor(UiUtil.getColor2(R.color.C2));
                tv_car_number.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable(R.drawable.shorticon));
                zIndex = 2;
                tv_car_number.setText(ShowNumber);
            }
            final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(inflate);

            Bundle bundle = new Bundle();
            // The bundle carries the marker kind and the whole branch bean, so whatever reads the
            // marker's extra info gets the full branch data.
            bundle.putString("BranchCarType", branchListBean.getBranchCarType());
            bundle.putSerializable("TimeBranch", branchListBean);

            MarkerItemBean markerItemBean = new MarkerItemBean(latLng, inflate);
            markerItemBean.setExtraInfo(bundle);
            markerItemBean.setZIndex(zIndex);
            // The count string is parsed as an int, so it must be a whole number; the "0" fallback
            // becomes 0.
            markerItemBean.setSurplusNum(Integer.parseInt(ShowNumber));
            markerlist.add(markerItemBean);
        }

        return markerlist;
    }

    /**
     * 创建车辆标记
     */
    public List<MarkerItemBean> createCarMarkers(List<BranchesAllOverlay.CarListBean> cars) {
        // One marker per car, each with the same parking icon, z-index 5 and a count of 1,
        // whatever the car's data.
        List<MarkerItemBean> markerlist = new ArrayList<>();
        for (int i = 0; i < cars.size(); i++) {
            BranchesAllOverlay.CarListBean carListBean = cars.get(i);
            String CarID = carListBean.getCarID();
            String CarGPS = carListBean.getCarGPS();
            String BranchCarType = carListBean.getBranchCarType();
            String[] gpsCords = CarGPS.split(",");
            LatLng latLng1 = new LatLng(Double.parseDouble(gpsCords[0]),
                    Double.parseDouble(gpsCords[1]));
            View inflate1 = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.image_to_bitmap, null);
            TextView tv_car_number1 = inflate1.findViewById(R.id.tv_car_number);
            tv_car_number1.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable(R.mipmap.marker_free_paking));

            final BitmapDescriptor descriptor1 = BitmapDescriptorFactory.fromView(inflate1);

            Bundle bundle1 = new Bundle();
            // Unlike branch markers, the bundle holds the car ID and the raw GPS string instead of
            // the whole bean.
            bundle1.putString("CarID", CarID);
            bundle1.putString("BranchCarType", BranchCarType);
            bundle1.putString("CarGPS", CarGPS);
            MarkerItemBean markerItemBean1 = new MarkerItemBean(latLng1, inflate1);
            markerItemBean1.setExtraInfo(bundle1);
            // 5 is above every other z-index this class assigns.
            markerItemBean1.setZIndex(5);
            markerItemBean1.setSurplusNum(1);
            markerlist.add(markerItemBean1);
        }
        return markerlist;
    }

    /**
     * 创建长租标记
     */
    public List<MarkerItemBean> createLongBranchMarkers(List<LongBranchBean> longBranchBeans) {
        // Entries whose GPS string splits into fewer than two parts are skipped instead of
        // failing; for example "31.2" yields one part and no marker.
        List<MarkerItemBean> markerItems = new ArrayList<>();
        for (LongBranchBean longBranchBean : longBranchBeans) {
            String longBranchGPS = longBranchBean.getGPSCoords();
            String gpsCords[] = longBranchGPS.split(",");

            if (gpsCords != null && gpsCords.length >= 2) {
                String Latitude = gpsCords[0];
                String Longitude = gpsCords[1];
                LatLng latLng = new LatLng(Double.parseDouble(Latitude), Double.parseDouble(Longitude));
                View inflate2 = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.image_to_bitmap, null);
                TextView tv_car_number2 = inflate2.findViewById(R.id.tv_car_number);

                int surplusNum;
                // Enabled long branches get the green icon, count 1 and z-index 4; disabled ones
                // get the gray icon, count 0 and z-index 3. Both values are above branch markers
                // and below cars.
                if (longBranchBean.isIsEnabled()) {
                    surplusNum = 1;
                    //使长租图标变绿
                    tv_car_number2.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable(R.drawable.home_btn_green));
                    zIndex = 4;
                } else {
                    surplusNum = 0;
                    tv_car_number2.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable(R.drawable.longicongray));
                    zIndex = 3;

                }
                final BitmapDescriptor longBranchmakerdescriptor = BitmapDescriptorFactory.fromView(inflate2);
                Bundle bundle2 = new Bundle();
                // The kind is the fixed string "LongBranch", not a value taken from the bean.
                bundle2.putString("BranchCarType", "LongBranch");
                bundle2.putSerializable("LongBranch", longBranchBean);
                MarkerItemBean markerItemBean2 = new MarkerItemBean(latLng, inflate2);
                markerItemBean2.setExtraInfo(bundle2);
                markerItemBean2.setZIndex(zIndex);
                markerItemBean2.setSurplusNum(surplusNum);
                markerItems.add(markerItemBean2);
            }
        }
        return markerItems;
    }

    /**
     * 创建城市标记
     */
    public List<MarkerItemBean> createCityMarkers(List<CityBean> cityBeans) {
        // A null list returns an empty list, and malformed coordinate strings are skipped as in
        // the long-branch method.
        List<MarkerItemBean> markerItems = new ArrayList<>();
        if (cityBeans != null) {
            for (CityBean bean : cityBeans) {
                String longBranchGPS = bean.getGPSCoords();
                String gpsCords[] = longBranchGPS.split(",");

                if (gpsCords == null || gpsCords.length < 2) {
                    continue;
                }

                String Latitude = gpsCords[0];
                String Longitude = gpsCords[1];
                LatLng latLng = new LatLng(Double.parseDouble(Latitude), Double.parseDouble(Longitude));
                // Cities use their own layout showing the city name, and no z-index or count is
                // set on the item.
                View inflate2 = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.marker_city, null);
                TextView txt_name = inflate2.findViewById(R.id.tv_city_name);
                txt_name.setText(bean.getCityName());
                final BitmapDescriptor longBranchmakerdescriptor = BitmapDescriptorFactory.fromView(inflate2);
                Bundle bundle2 = new Bundle();
                bundle2.putString("BranchCarType", "CityBranch");
                bundle2.putSerializable("CityBean", bean);
                MarkerItemBean markerItemBean2 = new MarkerItemBean(latLng, inflate2);
                markerItemBean2.setExtraInfo(bundle2);
                markerItems.add(markerItemBean2);
            }
        }
        return markerItems;
    }

    /**
     * 创建圆或多边形覆盖物集合
     */
    public ArrayList<OverlayOptions> createFreeAreaOverlays(BaseResult<FreeAreaBean.DataBean> result) {
        // The result itself must be non-null; only null data is handled, by returning an empty
        // list. Circles are added before polygons.
        ArrayList<OverlayOptions> optionsList = new ArrayList<>();
        FreeAreaBean.DataBean dataBean = result.getData();
        if (dataBean == null) {
            return optionsList;
        }

        // 圆可租区域
        List<FreeAreaBean.DataBean.CircleBean> circleList = dataBean.getCircle();
        if (circleList != null && circleList.size() > 0) {
            for (FreeAreaBean.DataBean.CircleBean cBean : circleList) {
                FreeAreaBean.DataBean.CircleBean.CenterBean center = cBean.getCenter();
                // If the radius has a fractional part, the cast drops it; for example 1500.9
                // becomes 1500.
                int radius = (int) cBean.getRadius();
                // All circles and polygons use identical fill and stroke settings, with a stroke
                // width of 5.
                OverlayOptions circleOptions = new CircleOptions()
                        .fillColor(1073811517)
                        .radius(radius).center(new LatLng(center.getLat(), center.getLng()))
                        .stroke(new Stroke(5, -16707523));
                optionsList.add(circleOptions);
            }
        }

        // 多边形可租区域
        List<FreeAreaBean.DataBean.PolygonBean> polygonList = dataBean.getPolygon();
        if (polygonList != null && polygonList.size() > 0) {
            for (FreeAreaBean.DataBean.PolygonBean pBean : polygonList) {
                // ApiClient.toLatLngs supplies the vertex list for each polygon bean.
                List<LatLng> latlngList = ApiClient.toLatLngs(pBean);
                OverlayOptions polygonOptions = new PolygonOptions()
                        .points(latlngList)
                        .stroke(new Stroke(5, -16707523))
                        .fillColor(1073811517);
                optionsList.add(polygonOptions);
            }
        }
        return optionsList;
    }
}
