/*
 * Turns branch lists into Baidu map markers. showBranchMarkers parses a JSON reply with Gson and
 * adds one marker overlay per branch straight onto the given map. buildBranchMarkers takes beans
 * that are already parsed and returns MarkerItemBean objects for the caller to place, without
 * touching the map. Both paths split each branch's "latitude,longitude" string, copy the branch
 * fields into a Bundle carried by the marker, and inflate the backbranch layout as the icon. The
 * count view gets a different background when the branch is flagged as a red-pack branch. The
 * class keeps no state between calls.
 */
package app.destination;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;
import com.sybetor.union.bean.BackBranchBean;
import com.sybetor.union.bean.BackBranches;
import com.sybetor.union.bean.MarkerItemBean;
import com.google.gson.Gson;

import app.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class BranchMarkers {

    /**
     * Parses result as a BackBranches reply and adds one marker per entry; nothing is drawn unless
     * success is exactly the string "true" and data is non-null.
     */
    public void showBranchMarkers(String result, BaiduMap baiduMap) {
        Gson gson = new Gson();
        BackBranches backBranches = gson.fromJson(result, BackBranches.class);
        String success = backBranches.getSuccess();
        if (!"true".equals(success)) {
            return;
        }

        List<BackBranches.DataBean> dataBeans = backBranches.getData();
        if (dataBeans == null) {
            return;
        }
        for (BackBranches.DataBean dataBean : dataBeans) {
            String carNums = dataBean.getSurplusNum(); //车辆数量
            String coords = dataBean.getGPSCoords();// 纬度，经度
            String branchID = dataBean.getBranchID();
            String branchName = dataBean.getBranchName();
            String branchAddr = dataBean.getBranchAddr();
            String isRedPackBranch = dataBean.getIsRedPackBranch();
            String deposit = dataBean.getCouponsAmount();

            // Coordinates arrive as "latitude,longitude": for "31.2,121.4", split[0] is "31.2"
            // (latitude) and split[1] is "121.4" (longitude). A string with no comma throws here,
            // and a non-numeric part throws NumberFormatException when parsed below.
            String[] split = coords.split(",");
            String gpsSplit1 = split[0]; // 纬度
            String gpsSplit2 = split[1]; // 经度

            LatLng point = new LatLng(Double.parseDouble(gpsSplit1), Double.parseDouble(gpsSplit2));

            // The Bundle travels with the marker, so a tap handler can read the branch back by
            // these keys without another lookup.
            Bundle extraInfo = new Bundle();
            extraInfo.putString("BranchAddr", branchAddr);
            extraInfo.putString("BranchID", branchID);
            extraInfo.putString("BranchName", branchName);
            extraInfo.putString("GPSCoords", coords);
            extraInfo.putString("SurplusNum", carNums);
            extraInfo.putString("SurplusNum", carNums);

            extraInfo.putString("IsRedPackBranch", isRedPackBranch);
            extraInfo.putString("KEY_COUPONSAMOUNT", deposit);

            // Inflated with a null parent because the view only serves as the source of a bitmap
            // and is never attached to a window.
            View inflate = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.backbranch, null);

            // Boolean.valueOf is true only for "true", ignoring case, so any other value such as
            // "1" keeps the default background.
            if (!TextUtils.isEmpty(isRedPackBranch) && Boolean.valueOf(isRedPackBranch)) {
                inflate.findViewById(R.id.tv_car_number).setBackgroundResource(R.drawable.red_huan);
            }

            // fromView renders the view into the icon at this point, so the background change
            // above must happen before this call.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);

            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(point)
                    .extraInfo(extraInfo)
                    .icon(bitmapDescriptor);
            baiduMap.addOverlay(overlayOptions);
        }
    }


    /**
     * Does the same per-branch conversion but returns the markers instead of drawing them;
     * baiduMap is not read. A null or empty result gives an empty list, never null.
     */
    public List<MarkerItemBean> buildBranchMarkers(List<BackBranchBean> result,BaiduMap baiduMap) {
        List<MarkerItemBean> list = new ArrayList<>();
        if(result!=null&&result.size()>0){
            for (BackBranchBean data : result) {
                String carNums = data.getSurplusNum(); //车辆数量
                String coords = data.getGPSCoords();// 纬度，经度
                String branchID = data.getBranchID();
                String branchName = data.getBranchName();
                String branchAddr = data.getBranchAddr();
                String isRedPackBranch = data.getIsRedPackBranch();
                String deposit = data.getCouponsAmount();

                String[] split = coords.split(",");
                String gpsSplit1 = split[0]; // 纬度
                String gpsSplit2 = split[1]; // 经度

                LatLng point = new LatLng(Double.parseDouble(gpsSplit1), Double.parseDouble(gpsSplit2));

                Bundle extraInfo = new Bundle();
                extraInfo.putString("BranchAddr", branchAddr);
                extraInfo.putString("BranchID", branchID);
                extraInfo.putString("BranchName", branchName);
                extraInfo.putString("GPSCoords", coords);
                extraInfo.putString("SurplusNum", carNums);
                extraInfo.putString("SurplusNum", carNums);

                extraInfo.putString("IsRedPackBranch", isRedPackBranch);
                extraInfo.putString("KEY_COUPONSAMOUNT", deposit);
                // Tags these markers as back-branch markers, a key that the showBranchMarkers path
                // does not set.
                extraInfo.putString("BranchCarType", "BACK_BRANCH");

                View inflate = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.backbranch, null);

                if (!TextUtils.isEmpty(isRedPackBranch) && Boolean.valueOf(isRedPackBranch)) {
                    inflate.findViewById(R.id.tv_car_number).setBackgroundResource(R.drawable.red_huan);
                }

                MarkerItemBean markerItemBean = new MarkerItemBean(point,inflate);
                markerItemBean.setExtraInfo(extraInfo);
                // The bean's numeric surplus count is set to -1, while the real count stays as a
                // string under SurplusNum in the Bundle.
                markerItemBean.setSurplusNum(-1);
                list.add(markerItemBean);

            }
        }
        return list;
    }
}
