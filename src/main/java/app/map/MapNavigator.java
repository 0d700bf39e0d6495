/*
 * Sends the user to an external map app for a "lat,lng" place. showMapFromView pops a two-item
 * chooser, and a tap on either item dismisses it and calls navigate. navigate opens the store page
 * if that app is missing. Otherwise it builds a Baidu direction URI from the coordinates as given,
 * or a Gaode URI after turning them into Gaode coordinates with convertCoords. The shared instance
 * is created lazily under the class lock.
 */
package app.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sybetor.union.R;

import app.util.ApiClient;

/**
 * Offers the installed map apps (Baidu, Gaode) for navigation to a "lat,lng" place; a missing app
 * is offered in the market.
 */
public class MapNavigator {

    public static final String BAIDU = "com.baidu.BaiduMap";
    public static final String GAODE = "com.autonavi.minimap";

    public static MapNavigator instance;

    public static synchronized MapNavigator getInstance() {
        if (instance == null) {
            instance = new MapNavigator();
        }
        return instance;
    }

    /**
     * Shows the chooser at the bottom of the anchor's window; a place without coordinates opens
     * nothing.
     */
    public void showMapFromView(final String gps, final String name, View anchor) {
        // Returns before inflating anything, so a null or empty place shows no popup at all.
        if (TextUtils.isEmpty(gps)) {
            return;
        }
        final Context context = anchor.getContext();
        View content = LayoutInflater.from(context).inflate(R.layout.chose_map, null);
        // The popup is focusable, so it takes key events while shown and the back key can close
        // it.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that taps outside the popup can dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Any item other than tv_mapbaidu counts as Gaode.
                navigate(context, v.getId() == R.id.tv_mapbaidu ? BAIDU : GAODE, gps, name);
            }
        };
        content.findViewById(R.id.tv_mapbaidu).setOnClickListener(choose);
        content.findViewById(R.id.tv_mapgaode).setOnClickListener(choose);
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void navigate(Context context, String app, String gps, String name) {
        String uri;
        // A missing app gets a toast and then its store page instead of navigation.
        if (!ApiClient.isAppInstalled(app)) {
            Toast.makeText(context, BAIDU.equals(app) ? "未检测到百度地图" : "未检测到高德地图", Toast.LENGTH_SHORT).show();
            uri = "market://details?id=" + app;
        } else if (BAIDU.equals(app)) {
            // Baidu takes the "lat,lng" text as it is, together with the place name, in driving
            // mode.
            uri = "baidumap://map/direction?destination=latlng:" + gps + "|name:" + name + "&mode=driving";
        } else {
            // p[0] is latitude; convertCoords returns {lng, lat}, which is why lat reads lngLat[1]
            // and lon reads lngLat[0].
            String[] p = gps.split(",");
            double[] lngLat = ApiClient.convertCoords(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
            uri = "androidamap://navi?sourceApplication=" + context.getPackageName() + "&poiname=" + name
                    + "&lat=" + lngLat[1] + "&lon=" + lngLat[0] + "&dev=0&style=2";
        }
        try {
            // A store URI is left open to any app that can handle it, while map URIs are pinned to
            // the chosen package so no other app can take them.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(uri.startsWith("market") ? null : app));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开地图", Toast.LENGTH_SHORT).show();
        }
    }
}
