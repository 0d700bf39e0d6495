/*
 * Splash screen that gets one location fix and then routes to either the guide pager or
 * MainActivity. initView first finishes the activity if it was only brought to the front.
 * Otherwise it checks the fine-location and phone-state permissions, requesting them under code
 * 102 when missing. Once they are granted, startLocating registers a one-shot listener whose first
 * fix is stored in location and triggers jumpToNext. A permanent denial shows a dialog that opens
 * the app's settings under code 101, and onActivityResult re-checks on return. startLocating and
 * onDestroy both dereference locationClient, which this class never assigns, so it must be
 * populated before initView runs.
 */
package com.sybetor.union.activity.guideActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.main.MainActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.common.LocationHelper;
import app.location.LocationBase;
import app.location.MyLocationUpdater;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {


    /**
     * Starts at 0 for each instance and is incremented only in jumpToNext, so the stored count is
     * always 1 after any jump. First launch: stored 0 leads to the guide and 1 is saved. Every
     * later launch: stored 1 leads to MainActivity and 1 is saved again.
     */
    public int launchCount;
    /**
     * Shared by getNo, which creates it, dialogShowListener, which wires its buttons, and
     * onActivityResult, which dismisses it once access is granted.
     */
    public AlertDialog permissionDialog;
    public BDLocation location;

    public LocationHelper locationClient;
    /**
     * AndPermission.hasPermission is given both strings together, so locating starts only when
     * both are granted.
     */
    public String[] permissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE"};
    /**
     * Shown when the library asks for a rationale. Agreeing resumes the pending request. Refusing
     * cancels it and ends the process.
     */
    public RationaleListener permissionRationale = (requestCode, request) -> new AlertDialog.Builder(SplashActivity.this)
            .setCancelable(false)
            .setTitle(getString(R.string.message_title))
            .setMessage(getString(R.string.permission_location_refuse_hite))
            .setPositiveButton(getString(R.string.message_button_agree), (dialog, which) -> {
                dialog.cancel();
                request.resume();
            })
            .setNegativeButton(getString(R.string.message_button_refuse), (dialog, which) -> {
                dialog.cancel();
                request.cancel();
                System.exit(0);
            }).show();

    /**
     * Matched to request code 102 through the annotation. It starts a separate MyLocationUpdater
     * and then the one-shot fix that leads to navigation.
     */
    @PermissionYes(102)
    private void getYes(List<String> grantPermissions) {
        LocationBase locationUpdater = new MyLocationUpdater();
        locationUpdater.prepare();
        locationUpdater.startLocation();
        startLocating();
    }

    @PermissionNo(102)
    private void getNo(List<String> denyPermissions) {
        boolean permanentlyDenied = AndPermission.hasAlwaysDeniedPermission(this, denyPermissions);
        // A denial that is not permanent ends the process at once; only a permanent denial gets
        // the dialog that leads to settings.
        if (!permanentlyDenied) {
            System.exit(0);
        } else {
            int message = R.string.permission_location_hite;
            // Only the first denied permission picks the text. [READ_PHONE_STATE] gives the phone
            // message, while [ACCESS_FINE_LOCATION, READ_PHONE_STATE] gives the location message.
            if (denyPermissions != null && denyPermissions.size() > 0 && denyPermissions.get(0).equals("android.permission.READ_PHONE_STATE")) {
                message = R.string.permission_phone_hite;
            }
            // The buttons get null listeners here because the real ones are attached in onShow.
            // Attaching them that way stops a tap from automatically dismissing the dialog.
            permissionDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setTitle(R.string.message_title)
                    .setMessage(message).create();
            permissionDialog.setOnShowListener(dialogShowListener);
            permissionDialog.show();
        }
    }

    /**
     * The dialog's buttons can be fetched only after it is shown. The positive button opens this
     * app's settings page under code 101 and leaves the dialog up; the negative button ends the
     * process.
     */
    public DialogInterface.OnShowListener dialogShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            Button btn = getPermissionDialog(SplashActivity.this).getButton(AlertDialog.BUTTON_POSITIVE);
            Button btn2 = getPermissionDialog(SplashActivity.this).getButton(AlertDialog.BUTTON_NEGATIVE);
            btn.setOnClickListener(v -> {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivityForResult(intent, 101);
            });
            btn2.setOnClickListener(v -> System.exit(0));
        }
    };


    public final void startLocating() {
        locationClient.configure();
        // The listener unregisters itself on its first callback, so only one fix is stored and
        // jumpToNext runs only once.
        locationClient.registerListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation loc) {
                locationClient.unregisterListener(this);
                setLocation(SplashActivity.this, loc);
                enterNextPage(SplashActivity.this);
            }
        });
        locationClient.start();
    }

    public void checkAndLocate() {

        requestLocationPermission();
    }

    public void checkRestart() {

        ImageView splashImageView = ((ImageView) findViewById(R.id.splash_icon));

        // When the flag is set, this launch only re-surfaced an existing task. Finishing reveals
        // the screen underneath, and initView then sees isFinishing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            finish();
            return;
        }
    }

    /**
     * The static helpers let the anonymous location listener reach the activity's fields through
     * an explicit activity argument.
     */
    public static BDLocation setLocation(SplashActivity activity, BDLocation location) {
        activity.location = location;
        return location;
    }

    public static AlertDialog getPermissionDialog(SplashActivity activity) {
        return activity.permissionDialog;
    }

    public static void enterNextPage(SplashActivity activity) {
        activity.jumpToNext();
    }

    public final void jumpToNext() {

        SharedPreferences guideSharedPreferences = getSharedPreferences("IsFirst", MODE_PRIVATE);
        int lc = guideSharedPreferences.getInt("IsFirst", 0);
        Intent intent = new Intent();
        // The fix may still be null here if jumpToNext is reached without a location; the extra is
        // then null.
        intent.putExtra("key_location", location);
        //根据lc判断跳转引导界面/主界面
        if (lc == 0) {
            intent.setClass(this, SecondActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        // The count is written after startActivity but before finish, so it is saved even though
        // this screen closes right after.
        launchCount += 1;
        SharedPreferences.Editor editor = guideSharedPreferences.edit();
        editor.putInt("IsFirst", launchCount);
        editor.commit();
        finish();
    }

    /**
     * With both permissions already granted, locating starts at once. Otherwise callback(this)
     * routes the result to the methods annotated with code 102, and the rationale dialog may
     * interrupt the request first.
     */
    public final void requestLocationPermission() {
        if (AndPermission.hasPermission(this, permissions)) {
            startLocating();
        } else {
            Request request = AndPermission.with(this);
            request.requestCode(102);
            request.permission(permissions);
            request.rationale(permissionRationale);
            request.callback(this);
            request.start();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splish;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        checkRestart();
        // A splash that checkRestart finished asks for no permission and no fix.
        if (!isFinishing()) checkAndLocate();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from the settings page count. If access is still missing, nothing happens
        // and the settings dialog stays open for another try.
        if (101 == requestCode) {
            if (AndPermission.hasPermission(this, permissions)) {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                startLocating();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates even when the fix already arrived and the listener was removed.
        locationClient.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
