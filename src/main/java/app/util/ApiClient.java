/*
 * Sends POST requests to absolute URLs through the app's shared OkHttpClient. request() sends form
 * fields and post() sends JSON; both go through send(), which may show the loading dialog,
 * enqueues the call, and posts every outcome to mainHandler. There the dialog is dismissed before
 * the callback runs. The dialog and the fallback activity are static, so there is only one spinner
 * at a time across all clients, and any finished request closes it. The remaining static helpers
 * cover device data, input checks, login, network and location settings, caches, and Baidu map
 * drawing.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.views.LVCircularRing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import app.core.MainApplication;
import app.di.component.AppComponent;
import app.push.AliasHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts to the absolute URLs in Constants through the app's OkHttpClient and hands the raw body
 * and the caller's request id back on the main thread; also the static helpers the screens share.
 */
public class ApiClient {

    /**
     * Both methods run on the main thread. requestId returns the id the caller passed, so one
     * callback can tell several requests apart.
     */
    public interface ResponseCallback {
        void onSuccess(String body, int requestId);

        /**
         * @param isOnCallback true when onSuccess itself threw
         */
        void onError(Throwable ex, boolean isOnCallback);
    }

    /**
     * One dialog shared by every ApiClient: showLoading replaces the current one, and any finished
     * request dismisses it, even when another request is still running.
     */
    public static Dialog loadingDialog;
    /**
     * Set by init; used as the dialog owner when this client's context is not an activity.
     */
    public static Activity activity;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    public void request(Map<?, ?> params, String url, ResponseCallback cb) {
        // Requests without an id report 0, and they show the loading dialog.
        request(params, url, cb, 0, true);
    }

    public void request(Map<?, ?> params, String url, ResponseCallback cb, int id) {
        request(params, url, cb, id, true);
    }

    /**
     * Sends the parameters as form fields (POST).
     */
    public void request(Map<?, ?> params, String url, ResponseCallback cb, int id, boolean showLoading) {
        FormBody.Builder form = new FormBody.Builder();
        // Each value is turned into text with String.valueOf, so a null value is sent as the text
        // "null".
        for (Map.Entry<String, Object> e : ParamUtils.<Object>buildParams(params).entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()).build(), cb, id, showLoading);
    }

    /**
     * Sends a JSON body (POST).
     */
    public void post(String json, String url, ResponseCallback cb, boolean showLoading) {
        // JSON posts always report request id 0.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        send(new Request.Builder().url(url).post(body).build(), cb, 0, showLoading);
    }

    public void send(Request request, final ResponseCallback cb, final int id, boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls these callbacks on a background thread, so the dialog and the
                // caller are only touched after switching to the main looper.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        cb.onError(e, false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                try {
                    // The body is read completely off the main thread; a read failure closes the
                    // response and goes through onFailure, so the caller sees a single onError.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                // Closed once the body is read, so the connection goes back to the pool before the
                // main-thread work runs.
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Any non-2xx code drops the body: a 404 becomes onError(IOException("HTTP
                        // 404"), false).
                        if (code < 200 || code >= 300) {
                            cb.onError(new IOException("HTTP " + code), false);
                            return;
                        }
                        // An exception thrown in onSuccess is caught and passed to onError with
                        // isOnCallback true, so it does not crash the main thread.
                        try {
                            cb.onSuccess(body, id);
                        } catch (Throwable t) {
                            cb.onError(t, true);
                        }
                    }
                });
            }
        });
    }

    /**
     * The app component's OkHttpClient, the one Retrofit uses.
     */
    public static OkHttpClient getClient() {
        // Assumes the application object is a MainApplication whose component is an AppComponent;
        // anything else throws ClassCastException.
        return ((AppComponent) ((MainApplication) UiUtil.getAppContext()).getAppComponent()).okHttpClientProvider.get();
    }

    /**
     * Shows the spinner over this client's activity, or the one MainActivity handed to init.
     */
    public void showLoading() {
        // An activity context wins; otherwise the static activity from init is used.
        Context owner = context instanceof Activity ? context : activity;
        // With no owner, or with an owner that is finishing, no dialog is shown; the request
        // itself still runs.
        if (owner == null || ((Activity) owner).isFinishing()) {
            return;
        }
        // Closes any earlier dialog first, so only one is ever showing.
        dismissLoading();
        loadingDialog = new Dialog(owner, R.style.MyDialogStyle);
        loadingDialog.setContentView(R.layout.loading_view);
        // Touches outside the dialog do not close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        ((LVCircularRing) loadingDialog.findViewById(R.id.lv_ghost)).startAnim();
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                // A failed dismiss, for example when the owner window is already gone, is only
                // logged.
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared in every case, so a dialog that failed to dismiss is not kept.
        loadingDialog = null;
    }

    public static void init(Activity main) {
        activity = main;
    }

    /**
     * Registers the device as push alias unless the user switched push off.
     */
    public static void initPush() {
        // Only the exact stored text "false" turns push off; null or any other value registers the
        // alias.
        if (!"false".equals(SpHelper.getJpushTag(UiUtil.getAppContext()))) {
            AliasHelper.setAlias(getUdid());
        }
    }

    // ---- device ----

    @SuppressWarnings("deprecation")
    public static String getUdid() {
        // Tries the telephony device id first; a SecurityException or an empty id falls back to
        // Settings.Secure.ANDROID_ID.
        Context ctx = UiUtil.getAppContext();
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        } catch (Exception ignored) {
        }
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getVersion() {
        try {
            Context ctx = UiUtil.getAppContext();
            // Returns "" when the package info cannot be found.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            Context ctx = UiUtil.getAppContext();
            // Returns 0 when the package info cannot be found.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String generateNonce() {
        // A random UUID without dashes, so 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String currentTimestamp() {
        // Whole seconds, truncated: 5999 ms becomes "5".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static boolean isAppInstalled(String pkg) {
        try {
            // Any package the package manager can return counts as installed;
            // NameNotFoundException means it is not.
            UiUtil.getAppContext().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getScreenWidth() {
        return UiUtil.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of one row, measured from the adapter's first item.
     */
    public static int getItemHeight(ListView list, ListAdapter adapter) {
        // Measures item 0 with unspecified size limits in both directions and uses its height for
        // every row, so the adapter must hold at least one item.
        View item = adapter.getView(0, null, list);
        item.measure(0, 0);
        return item.getMeasuredHeight();
    }

    // ---- input ----

    public static boolean isMobileNumber(String phone) {
        // Needs exactly 11 digits, a leading 1 and then 3 to 9: a number starting "15" passes, one
        // starting "12" fails, and null gives false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True (with the field's hint as toast) when the field holds no text.
     */
    public static boolean isEmpty(EditText edit) {
        // Trimmed first, so a field holding only spaces counts as empty; the hint is shown only
        // when one is set.
        if (TextUtils.isEmpty(edit.getText().toString().trim())) {
            if (edit.getHint() != null) {
                ToastUtil.showToast(edit.getHint().toString());
            }
            return true;
        }
        return false;
    }

    public static void hideKeyboard(IBinder token, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A touch outside the focused text field closes the keyboard.
     */
    public static boolean shouldHideKeyboard(View v, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; any other view gives false.
        return v instanceof EditText && isTouchOutside(v, ev);
    }

    public static boolean isTouchOutside(View v, MotionEvent ev) {
        if (v == null) {
            return false;
        }
        int[] l = {0, 0};
        v.getLocationInWindow(l);
        // The comparisons are strict, so a touch exactly on an edge counts as outside: with the
        // view at x = 100 and width 50, x = 120 is inside and x = 100 is outside.
        return !(ev.getX() > l[0] && ev.getX() < l[0] + v.getWidth()
                && ev.getY() > l[1] && ev.getY() < l[1] + v.getHeight());
    }

    // ---- login ----

    public static boolean isLoggedIn(Context context) {
        // Logged in means queryOfDefult returns a record; no session check is made.
        return new GreenDaoUtils(context).queryOfDefult() != null;
    }

    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginAndRegistActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- network and location services ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        return info != null && info.isConnected();
    }

    public static void showNoNetworkTip(Context context) {
        Toast.makeText(context, R.string.bad_network, Toast.LENGTH_SHORT).show();
    }

    public static void openNetworkSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /**
     * Location permission granted and a location provider switched on.
     */
    public static boolean checkLocation(Activity activity) {
        // Only fine location is checked, so an app holding only coarse location gets false.
        if (activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location being on is enough.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Asks the user to switch location on and opens the location settings.
     */
    public static void requestLocation(Context context) {
        Toast.makeText(context, "请打开定位服务", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Same rule as openLogin: a non-activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- caches ----

    /**
     * Drops the stored "Location" coordinates the given value was read from.
     */
    public static void clearLocationCache(String lng) {
        // The argument only decides whether anything happens; when it is non-empty, the whole
        // "Location" preferences file is cleared, not one key.
        if (!TextUtils.isEmpty(lng)) {
            SharedPreferences sp = UiUtil.getAppContext().getSharedPreferences("Location", Context.MODE_PRIVATE);
            sp.edit().clear().apply();
        }
    }

    /**
     * Empties the in-memory image cache so a changed picture under the same URL loads anew.
     */
    public static void clearCache() {
        // Only the memory cache is emptied; Glide's disk cache stays, and clearMemory must run on
        // the main thread.
        Glide.get(UiUtil.getAppContext()).clearMemory();
    }

    // ---- map ----

    public static void animateTo(LatLng target, int zoom, BaiduMap map) {
        // The map moves to the target with an animation; the zoom is an int here.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(zoom).build()));
    }

    /**
     * "lat,lng" to a point.
     */
    public static LatLng parseLatLng(String gps) {
        String[] p = gps.split(",");
        // Latitude comes first; text without a comma throws ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        return new LatLng(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
    }

    /**
     * Metres between two "lat,lng" points.
     */
    public static double distance(String gpsA, String gpsB) {
        // Both points go through parseLatLng, so both must be "lat,lng" text.
        return DistanceUtil.getDistance(parseLatLng(gpsA), parseLatLng(gpsB));
    }

    /**
     * Kilometres (one decimal) from a "lat,lng" point to the given point.
     */
    public static String getDistance(String gps, LatLng to) {
        // Metres are divided by 1000 and formatted with the default locale: 12345 m gives "12.3".
        return String.format("%.1f", DistanceUtil.getDistance(parseLatLng(gps), to) / 1000);
    }

    /**
     * Baidu (bd09) to Gaode (gcj02) coordinates; returns {lng, lat}.
     */
    public static double[] convertCoords(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        // Index 0 is longitude and index 1 is latitude, the reverse of the argument order.
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    public static void drawRadiusCircle(LatLng center, int radius, BaiduMap map) {
        // The radius is in metres on the Baidu map, with a 5-pixel outline; each call adds another
        // overlay and does not replace the last one.
        map.addOverlay(new CircleOptions().fillColor(0x0AFFFF00).center(center).stroke(new Stroke(5, 0x50424242)).radius(radius));
    }

    public static ArrayList<LatLng> toLatLngs(FreeAreaBean.DataBean.PolygonBean polygon) {
        ArrayList<LatLng> list = new ArrayList<>();
        // The points keep the polygon's order, which the drawn outline follows.
        for (FreeAreaBean.DataBean.PolygonBean.PointBean p : polygon.getPoints()) {
            list.add(new LatLng(p.getLat(), p.getLng()));
        }
        return list;
    }

    /**
     * Shows the battery icon for the given charge to the left of the text.
     */
    public static void setPowerIcon(String power, TextView view) {
        // The icon goes only on the left; the top, right and bottom drawables are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(UiUtil.getPowerIcon(power, view), 0, 0, 0);
    }
}
