/*
 * Runs the network and map work of the return-branch destination screen. Each request method
 * builds a parameter map and sends it through ApiClient with the shared RequestCallback. Each send
 * carries a request code that routes the reply: 0 for the branch list, 1 for order creation, 2 for
 * tips and 3 for free areas. Free-area replies come back to drawFreeAreas, which draws circles and
 * polygons on DestinationPresenter2's static map. Order replies come back to handleOrderResponse,
 * which opens the billing screen on success and otherwise shows a dialog whose button routes by
 * error code. Much of the state is read from static fields of DestinationActivity, so that
 * activity must be set up before these methods run.
 */
package app.destination;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.sybetor.union.R;
import com.sybetor.union.activity.CarBliingActivity;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.chosebackcaroption.DestinationActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.google.gson.Gson;

import app.callback.PoiSearchListener;
import app.carservice.MessageDialog;
import app.identity.IdentityChecker;
import app.util.ApiClient;
import app.util.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DestinationPresenter{
    /**
     * Loaded once in the constructor through GreenDaoUtils.query(); when it is null, createOrder
     * sends nothing.
     */
    public UserInfo user;
    public final DestinationActivity activity;
    public final DestinationPresenter2 mapView;

    /**
     * A single callback instance serves every request; the request code passed with each call
     * decides which handler gets the reply.
     */
    public ApiClient.ResponseCallback callback = new RequestCallback(this);


    public DestinationPresenter(DestinationPresenter2 mapView,DestinationView view) {
        this.mapView = mapView;
        activity = view.getDestinationActivity();
        user = new GreenDaoUtils(UiUtil.getAppContext()).query();
    }

    /**
     * Static accessors let RequestCallback and ConfirmClickListener reach presenter members; each
     * one only forwards a field or a call.
     */
    public static DestinationPresenter2 getMapView(DestinationPresenter presenter) {
        return presenter.mapView;
    }

    public static void handleFreeAreasResponse(DestinationPresenter presenter, String result) {
        presenter.drawFreeAreas(result);
    }

    public static UserInfo getUser(DestinationPresenter presenter) {
        return presenter.user;
    }

    public static void handleOrderResult(DestinationPresenter presenter, String result) {
        presenter.handleOrderResponse(result);
    }

    public static DestinationActivity getActivity(DestinationPresenter presenter) {
        return presenter.activity;
    }

    /**
     * On "success":"true", reads OrderID and OrderStatus from data and replaces this screen with
     * CarBliingActivity. Otherwise it shows msg in a one-button dialog. A reply that is not valid
     * JSON is only logged.
     */
    public final void handleOrderResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            final JSONObject dataOb = jsonObject.optJSONObject("data");

            String msg = jsonObject.optString("msg");

            Object success = jsonObject.optString("success");
            if ("true".equals(success)) {
                // opt returns the raw JSON value, so these casts expect data to hold strings under
                // both keys.
                String orderID = (String) dataOb.opt("OrderID");
                String orderStatus = (String) dataOb.opt("OrderStatus");

                Intent intent = new Intent(activity, CarBliingActivity.class);
                intent.putExtra("OrderID", orderID);
                intent.putExtra("ORDERSTATUS", orderStatus);

                activity.startActivity(intent);
                activity.finish();

            } else {

                MessageDialog dialog = new MessageDialog(activity);
                dialog.showConfirm(1, UiUtil.getString2(R.string.message_title), msg, null, "确定");
                dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
                    @Override
                    public void onClick2(int v) {
                        dialog.dismissDialog();
                        // errcode is read only when the button is pressed; an empty or
                        // unrecognised code just closes the dialog.
                        final String errcode = jsonObject.optString("errcode");
                        if (TextUtils.isEmpty(errcode))
                            return;
                        // ORDER_EXIST and CAR_USED finish this screen. The other codes open a
                        // follow-up screen on top and leave this one open.
                        if ("ORDER_EXIST".equals(errcode)) {
                            activity.startActivity(new Intent(activity, OrderActivity.class));
                            activity.finish();
                        } else if ("ORDER_ARREARS".equals(errcode)) {
                            String orderID = dataOb.optString("OrderID");
                            Intent intent = new Intent(activity, OrderDetailActivity.class);
                            intent.putExtra("OrderID", orderID);
                            activity.startActivity(intent);
                        } else if ("VIOLATION_EXIST".equals(errcode)) {
                            String violationID = dataOb.optString("ViolationID");
                            Intent intent = new Intent(activity, ViolationDetailActivity.class);
                            intent.putExtra("ViolationID", violationID);
                            activity.startActivity(intent);
                        } else if ("ZMSCORE_UNAUTHO".equals(errcode)) {
                            Intent intent = new Intent(activity, H5Activity.class);
                            intent.putExtra("H5ACTIVITY", 1);
                            activity.startActivity(intent);
                        } else if ("USER_UNAPPROVED".equals(errcode)) {
                            // IdentityChecker may return null, in which case nothing is opened.
                            Intent intent1 = IdentityChecker.getAuthIntent(getUser(DestinationPresenter.this), activity);
                            if (intent1 != null) {
                                activity.startActivity(intent1);
                            }
                        } else if ("CAR_USED".equals(errcode)) {
                            DestinationActivity.activity.finish();
                        } else if ("ENSURE_GOLD_NONE".equals(errcode)) {
                            Intent intent = new Intent(activity, EnsureGoldActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards to ApiClient.drawRadiusCircle unchanged.
     */
    public void drawRadiusCircle(LatLng destLocation, int redius, BaiduMap baiduMap) {
        ApiClient.drawRadiusCircle(destLocation, redius, baiduMap);
    }

    public void searchNearbyPois(String key, LatLng location) {
        if (!TextUtils.isEmpty(key) && location != null) {
            // The SDK's radius is in meters, so 1500000 searches about 1500 km around location; an
            // empty key or a null location skips the search entirely.
            PoiNearbySearchOption poiNearbySearch = new PoiNearbySearchOption().keyword(key.toString()).location(location).radius(1500000);
            PoiSearch poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(new PoiSearchListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    super.onGetPoiResult(poiResult);
                    // Results reach mapView.showPoiResults only when the list is non-null with at
                    // least one entry; a null result or an empty list shows nothing.
                    if (poiResult == null)
                        return;

                    final List<PoiInfo> allPoi = poiResult.getAllPoi();
                    if (allPoi != null && (allPoi == null || allPoi.size() >= 1)) {
                        final List<PoiInfo> allPois = poiResult.getAllPoi();
                        mapView.showPoiResults(allPois);
                    }

                }
            });
            poiSearch.searchNearby(poiNearbySearch);
        }
    }

    /**
     * An empty reply, or a success value other than "true", draws nothing.
     */
    public final void drawFreeAreas(String result) {
        if (TextUtils.isEmpty(result))
            return;
        Gson gson = new Gson();
        FreeAreaBean freeAreaBean = gson.fromJson(result, FreeAreaBean.class);
        String success = freeAreaBean.getSuccess();
        if (!success.equals("true")) {
            return;
        }
        FreeAreaBean.DataBean data = freeAreaBean.getData();
        List<FreeAreaBean.DataBean.CircleBean> circle = data.getCircle();


        if (circle != null)
            for (FreeAreaBean.DataBean.CircleBean circleBean : circle) {
                FreeAreaBean.DataBean.CircleBean.CenterBean center = circleBean.getCenter();
                double radius = circleBean.getRadius();
                // Colors are ARGB: the fill has alpha 0x0A over yellow, so it is almost
                // transparent, and the 5-pixel stroke is gray at alpha 0x50. The radius cast
                // truncates, so 1500.9 becomes 1500.
                CircleOptions circleOptions = new CircleOptions()
                        .fillColor(0x0AFFFF00)
                        .center(new LatLng(center.getLat(), center.getLng()))
                        .stroke(new Stroke(5, 0x50424242))
                        .radius((int) radius);
                // Overlays go onto the static DestinationPresenter2.baiduMap rather than through
                // mapView, so that map must be set before the reply arrives.
                DestinationPresenter2.baiduMap.addOverlay(circleOptions);
            }
        List<FreeAreaBean.DataBean.PolygonBean> polygon = data.getPolygon();
        if (polygon != null)
            for (FreeAreaBean.DataBean.PolygonBean polygonBean : polygon) {
                // ApiClient.toLatLngs turns the polygon bean into the vertex list the overlay
                // needs.
                ArrayList<LatLng> points = ApiClient.toLatLngs(polygonBean);
                PolygonOptions ooPolygon = new PolygonOptions()
                        .points(points)
                        .stroke(new Stroke(5, 0x50424242))
                        .fillColor(0x0AFFFF00);
                DestinationPresenter2.baiduMap.addOverlay(ooPolygon);
            }
    }


    /**
     * Request code 3 makes RequestCallback hand the reply to drawFreeAreas.
     */
    public void requestFreeAreas(String carId) {

        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("CarID", carId);
        hashMap.put("AppId", Constants.APPID);
        new ApiClient(UiUtil.getAppContext()).request(hashMap, Constants.FREEAREA, callback, 3, false);
    }


    /**
     * Request code 0 makes RequestCallback pass the reply to
     * DestinationPresenter2.searchNearbyAddress. An empty carId or a null location returns without
     * sending anything.
     */
    public void requestBackBranches(String carId, LatLng location) {

        DestinationActivity.swipeRefresh.setRefreshing(true);

        if (TextUtils.isEmpty(carId))
            return;

        if (location == null) return;

        HashMap hashMap = new HashMap<>();
        // Sent as "latitude,longitude", the same layout that BranchMarkers splits on the comma.
        hashMap.put("GPSCoords", location.latitude + "" + "," + location.longitude + "");
        hashMap.put("CarID", carId);
        hashMap.put("CompID", "co201001");
        new ApiClient(UiUtil.getAppContext()).request(hashMap, Constants.BACKBRANCHLIST, callback, 0, false);
    }


    /**
     * Sends the chosen branch's BranchID, taken from the marker Bundle, as BackBranchID under
     * request code 1, so the reply goes to handleOrderResponse. Nothing is sent when extraInfo or
     * user is null.
     */
    public void createOrder(Bundle extraInfo) {

        DestinationActivity.swipeRefresh.setRefreshing(true);

        if (extraInfo == null) return;

        HashMap<Object, Object> hashMap = new HashMap<>();

        if (user != null) {
            String userID = user.getUserId();
            hashMap.put("UserID", userID);
            hashMap.put("CompID", "co201001");
            String iopCode = DestinationActivity.iopCode;
            // IOP defaults to "0.00" and is replaced by DestinationActivity.iopCode only when
            // iopBean exists and is checked.
            hashMap.put("IOP", "0.00");
            if (DestinationActivity.iopBean != null)
                if (DestinationActivity.iopBean.isIfCheck()) {
                    hashMap.put("IOP", iopCode);
                }

            hashMap.put("OrderType", "1");
            hashMap.put("CarID", DestinationActivity.carId);
            hashMap.put("BackBranchID", extraInfo.getString("BranchID"));
            hashMap.put("Source", "3");
            hashMap.put("Token", user.getToken());
            hashMap.put("UDID", ApiClient.getUdid());
            hashMap.put("Ver", ApiClient.getVersion());
            hashMap.put("DevName", ApiClient.getDeviceName());

            // GPSCoords is sent only when the user's location is known; otherwise the key is left
            // out.
            if (DestinationActivity.userLocation != null)
                hashMap.put("GPSCoords", DestinationActivity.userLocation.latitude + "" + "," + DestinationActivity.userLocation.longitude + "");
            new ApiClient(UiUtil.getAppContext()).request(hashMap, Constants.CREATEORDER, callback, 1);
        }
    }


    /**
     * Request code 2 makes RequestCallback show the reply's msg in a two-button dialog whose
     * clicks go to ConfirmClickListener.
     */
    public void requestTips() {
        DestinationActivity.swipeRefresh.setRefreshing(true);

        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("CompID", "co201001");
        hashMap.put("Type", "1");
        new ApiClient(UiUtil.getAppContext()).request(hashMap, Constants.GETTIPS, callback, 2);
    }
}
