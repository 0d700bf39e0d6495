/*
 * Presenter for the red car map screen. loadRedPackCars fetches a page of cars near a position,
 * buildMarkers turns each car into a Baidu map marker, and the view receives the markers together
 * with the raw list. shareInviteFriends has the server encode a source string and shares the
 * result through ShareHelper, reporting to shareListener. Network work runs on the IO scheduler,
 * and results come back on the main thread.
 */
package app.redcar.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ShareHelper;
import app.util.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedCarPresenter extends BasePresenter {
    public RedCarView view;
    public ApiService apiService;
    public ShareHelper shareUtils;

    public RedCarPresenter(BaseView baseView, ApiService apiService) {
        // The view must implement RedCarView; any other BaseView makes construction throw a
        // ClassCastException.
        view = (RedCarView) baseView;
        this.apiService = apiService;
        shareUtils = new ShareHelper(BaseApp.getAppContext());
    }

    /**
     * Coordinates come first, then page and size, which is the reverse of the list presenter's
     * method. The values are sent as strings together with Constants.APPID.
     */
    public void loadRedPackCars(String GPSCoords, int CurrentPage, int PageSize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("GPSCoords", GPSCoords);
        paramsMap.put("CurrentPage", String.valueOf(CurrentPage));
        paramsMap.put("PageSize", String.valueOf(PageSize));
        paramsMap.put("AppId", Constants.APPID);
        // Results are observed on the Android main thread, so buildMarkers, which inflates views,
        // runs on the UI thread.
        apiService.getJalmeRelList(ParamUtils.buildParams(paramsMap)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<JalmeRelBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<JalmeRelBean> result) {
                        JalmeRelBean resultBean = result.getData();
                        if (null != resultBean) {
                            List<JalmeRelBean.JalmeRelListBean> redPackCars = resultBean.getJalmeRelList();
                            if (null != redPackCars) {
                                //绘制红色支线的Marker
                                List<OverlayOptions> options = buildMarkers(redPackCars);
                                if (null != options) {
                                    view.showMarkers(options, redPackCars);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns one MarkerOptions for each car whose GPSCoords, split on commas, gives at least two
     * parts. Other cars are skipped, so the result can be shorter than the input and its indices
     * need not match the car list.
     */
    public List<OverlayOptions> buildMarkers(List<JalmeRelBean.JalmeRelListBean> redPackCars) {
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < redPackCars.size(); i++) {
            JalmeRelBean.JalmeRelListBean bean = redPackCars.get(i);
            // Example: "30.5,120.2" gives latitude 30.5 and longitude 120.2, while "30.5" has one
            // part and is skipped; parts after the second are ignored. A non-numeric part makes
            // parseDouble throw.
            String gpsCoord[] = bean.getGPSCoords().split(",");
            if (gpsCoord.length >= 2) {
                String latitude = gpsCoord[0];
                String longitude = gpsCoord[1];
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble
                        (longitude));

                //创建markerView
                View markerView = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout
                        .image_to_bitmap, null);
                TextView textView = (TextView) markerView.findViewById(R.id.tv_car_number);
                textView.setBackgroundDrawable(BaseApp.getAppContext().getResources().getDrawable
                        (R.drawable.icon_red_pack_car_branch));

                //创建自定义Marker
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(markerView);
                // The bundle is attached as the marker's extra info. It tags the marker with
                // BranchCarType "RedBranch" and carries the car bean under that same key, so code
                // reading the marker can recover its car.
                Bundle bundle = new Bundle();
                bundle.putString("BranchCarType", "RedBranch");
                bundle.putSerializable("RedBranch", bean);
                options.add(new MarkerOptions()
                        .position(latLng)
                        .extraInfo(bundle)
                        .icon(descriptor));
            }
        }
        return options;
    }


    public void shareInviteFriends(String source) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("SourceStr", source);
        apiService.encryptString(ParamUtils.buildParams(paramsMap)).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        String encryptStr = result.getData();
                        // A non-empty result is appended to Constants.SHAREREGINST as the shared
                        // content; an empty one shows the server message as a toast.
                        if (!"".equals(encryptStr)) {
                            //调用分享
                            String title = BaseApp.getAppContext().getResources().getString(R.string
                                    .share_msg_invite_friends);
                            String detail = BaseApp.getAppContext().getResources().getString(R.string
                                    .share_msg_detail);
                            shareUtils.share(shareListener, Constants.SHAREREGINST + encryptStr, title,
                                    detail);
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }


    /**
     * Built during construction; onComplete logs the action code, onCancel ignores cancellation,
     * and onError toasts the throwable's text.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享成功返回的数据
            Log.e("++", i + "");
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            //分享失败返回的数据
            ToastUtil.showToast(throwable.toString());
        }
    };
}
