/*
 * Handles the choice made in the map chooser popup: for Baidu Map or AMap it checks that the app
 * is installed, splits the branch coordinates at the comma and calls the fragment's matching open
 * method. When the app is missing it shows a download dialog whose DownloadDialogListener comes
 * back through openMarketFor to open the store page for that package.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.content.Intent;
import android.net.Uri;

import com.sybetor.union.R;

import app.util.ApiClient;
import app.util.UiUtil;
import app.carservice.CarServicePopup;
import app.carservice.MessageDialog;

/**
 * @desc chooser which navigate tools.
 */
public class MapChooserListener implements CarServicePopup.OnPopupItemListener {
    /**
     * Filled on each selection from coordString; the fragment skips the popup for empty
     * coordinates, so it is set before use.
     */
    public String[] coords;
    public final LongOrderDetailFragment fragment;
    public final String coordString;
    public final String title;

    public MapChooserListener(LongOrderDetailFragment fragment, String branchGps, String title) {
        this.fragment = fragment;
        coordString = branchGps;
        this.title = title;
    }

    public static void openMarketFor(MapChooserListener listener, String packageName) {
        listener.openMarket(packageName);
    }

    @Override
    public void onItemSelected(int which) {
        boolean isInstalledBaidu = ApiClient.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstalledGaode = ApiClient.isAppInstalled("com.autonavi.minimap");
        if (!coordString.isEmpty()) {
            // For "30.5,114.3", coords[0] is "30.5" and coords[1] is "114.3"; Baidu receives them
            // in that order as latitude and longitude.
            coords = coordString.split(",");
        }
        switch (which) {
            case R.id.tv_mapbaidu://百度地图
                if (isInstalledBaidu) {
                    fragment.openBaiduMap(coords[0], coords[1], title);
                } else {
                    showDownloadDialog("未检测到百度地图", "com.baidu.BaiduMap");
                }
                break;
            case R.id.tv_mapgaode://高德地图
                if (isInstalledGaode) {
                    // The converted pair is read as end[0] longitude and end[1] latitude, matching
                    // the longitude-first parameter order of openGaodeMap.
                    double[] end = ApiClient.convertCoords(Double.valueOf(coords[0]), Double.valueOf(coords[1]));
                    String longitude = Double.toString(end[0]);
                    String latitude = Double.toString(end[1]);
                    fragment.openGaodeMap(longitude, latitude, title);
                } else {
                    showDownloadDialog("未检测到高德地图", "com.autonavi.minimap");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出下载框
     */
    public final void showDownloadDialog(String prefix, String packageName) {
        // The dialog is built on the fragment's host activity, and its listener gets the dialog so
        // a click can dismiss it.
        MessageDialog dialog = new MessageDialog(LongOrderDetailFragment.getHostActivity(fragment));
        dialog.showConfirm(2, UiUtil.getString2(R.string.message_title), prefix, "取消", "去下载");
        dialog.setOnMiddlePopClickListener(new DownloadDialogListener(this, dialog, packageName));
    }

    /**
     * 打开应用商店
     */
    public final void openMarket(String packageName) {
        // The market URI is started from the fragment as an ACTION_VIEW intent.
        String str = "market://details?id=" + packageName;
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setData(Uri.parse(str));
        fragment.startActivity(localIntent);
    }
}
