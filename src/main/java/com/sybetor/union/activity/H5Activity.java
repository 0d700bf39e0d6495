/*
 * Hosts a web page inside a WebView and links it to native screens. The launch intent picks the
 * page: an intent action or an integer page type under "H5ACTIVITY" selects a URL constant and a
 * title, which initListeners loads. Script in the page calls native code through a JsBridge
 * exposed as "android". The bridge posts Messages to messageHandler, whose what codes update the
 * title, open other activities, save user fields in the local database or ask the server to
 * encrypt the user id for an invite share. File inputs in the page go through chooseFile, a picker
 * dialog, runtime permission requests and onActivityResult, which hands the chosen file back to
 * the page's pending callback. The WebView, progress bar and current instance sit in static fields
 * that each new instance overwrites in initViews.
 */
package com.sybetor.union.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;

import app.core.JsBridge;
import app.config.AppConfig;
import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ShareHelper;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.photo.PhotoPicker;
import app.webview.H5ChromeClient;
import app.base.core.util.webview.ImageFileUtil;
import app.webview.PermissionUtils;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.SettingDialog;
import app.ui.bar.BarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to H5ChromeClient in initData as its FileChooser, which is how page file requests reach
 * chooseFile.
 */
public class H5Activity extends BaseActivity implements View.OnClickListener, H5ChromeClient.FileChooser {

    /**
     * Static, so one value is shared by all instances and outlives the activity; initViews
     * reassigns it, so after a second H5Activity starts this points at the newer page.
     */
    public static WebView webView;
    public static WebView getWebView() {
        return webView;
    }

    /**
     * Removes the giftCouponsByCoupId key from the page's localStorage. From API 19 on it runs the
     * script with evaluateJavascript and no result callback. Below 19 it loads a javascript: URL
     * and then reloads the page. It does nothing while no WebView has been assigned.
     */
    public static void clearLocalStorage() {
        if (webView != null){
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                webView.evaluateJavascript("window.localStorage.removeItem('giftCouponsByCoupId')", null);
            } else {
                webView.loadUrl("javascript:(function({window.localStorage.removeItem('giftCouponsByCoupId')})()");
                webView.reload();
            }
        }
    }

    /**
     * Static like webView and assigned in initViews; nothing in this class reads it afterwards.
     */
    public static ProgressBar progressBar;
    /**
     * Most recently created instance, assigned in initViews.
     */
    public static H5Activity instance;
    /**
     * Page URL and title chosen in initListeners; both stay null when neither the action nor the
     * page type matches a case.
     */
    public String url, title;

    /**
     * The Intent the activity was started with, read once in bindViews; onNewIntent does not
     * update this field.
     */
    public Intent launchIntent;
    /**
     * Value of the "H5ACTIVITY" int extra, -1 when absent.
     */
    public int pageType;
    /**
     * Only "perCard" and "ZMScore" are recognised. pageType is checked afterwards and wins when it
     * also matches a case.
     */
    public String action;//应用外的请求，通过action来判断

    public TextView titleView;
    public TextView rightTitleView;
    /**
     * Used only for the encryption request in postEncryptedString.
     */
    public ApiClient httpHelper;
    /**
     * Shares either the current SaleDetail URL or the invite link built from the server reply.
     */
    public ShareHelper shareHelper;

    /**
     * Recolored only for page type 21.
     */
    public RelativeLayout titleLayout;

    /**
     * Receives the messages that the JsBridge built in initViews posts. It was created on the main
     * thread during field initialization, so it runs there and may touch views. msg.what selects
     * the action: 1 sets the title, 2 navigates, 3 saves the score, 4 saves the emergency contact,
     * 5 opens EnsureGoldActivity and 6 starts the invite share. The default user row is read again
     * for every message.
     */
    public final Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GreenDaoUtils greenDaoUtils = new GreenDaoUtils(UiUtil.getAppContext());
            UserInfo user = greenDaoUtils.queryOfDefult();

            //回调标题
            if (msg.what == 1) {
                String title = (String) msg.obj;
                titleView.setText(title);
            }

            //点击
            if (msg.what == 2) {
                // JsBridge msg
                String istoH5 = (String) msg.obj;
                // Maps the bridge string to an index first. "1" closes this page, "2" opens
                // OrderActivity and "3" opens ViolationActivity; any other string leaves position
                // at -1 and nothing happens.
                int position = -1;
                switch (istoH5) {
                    case "1":
                        position = 0;
                        break;
                    case "2":
                        position = 1;
                        break;
                    case "3":
                        position = 2;
                        break;
                }
                switch (position) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        startActivity(new Intent(H5Activity.this, OrderActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(H5Activity.this, ViolationActivity.class));
                        break;
                }
            }

            //回调芝麻分
            if (msg.what == 3) {
                final String scoSesame = (String) msg.obj;
                // An empty or null score ends handling of this message here, before the user row
                // is touched.
                if (TextUtils.isEmpty(scoSesame)) return;
                if (user != null) {
                    //设置芝麻分
                    user.setZMScore(scoSesame.trim());
                    greenDaoUtils = new GreenDaoUtils(H5Activity.this);
                    greenDaoUtils.update(user);

                    String userStatus = user.getUserStatus();
                    String DriLicenseURL = user.getDriveLicense();
                    String idCardURL = user.getIDCard();
                    String idCardBackURL = user.getIDCardBack();
                    // For status "-1", "2" or "3": if none of the three document image URLs is
                    // stored, the user is sent to TelraLiaAct and this page closes; if any of them
                    // is stored, the identity page Constants.PERCARD loads in this WebView
                    // instead. Status "1" or "0" closes the page, and any other status leaves it
                    // open.
                    if ("-1".equals(userStatus) || "2".equals(userStatus) || "3".equals(userStatus)) {
                        //未实名认证或正在审核中或审核失败
                        if (TextUtils.isEmpty(DriLicenseURL) && TextUtils.isEmpty(idCardURL) && TextUtils.isEmpty(idCardBackURL)) {
                            Intent intent = new Intent(H5Activity.this, TelraLiaAct.class);
                            intent.addFlags(0);
                            startActivity(intent);
                            H5Activity.this.finish();
                        } else {
                            getWebView().loadUrl(Constants.PERCARD);
                        }
                    } else if ("1".equals(userStatus) || "0".equals(userStatus)) {
                        finish();
                    }
                }
            }

            //补充紧急联系人
            if (msg.what == 4) {
                String emergencyMobile = (String) msg.obj;
                if (TextUtils.isEmpty(emergencyMobile)) return;
                // For "0" nothing is saved; the page closes in both cases.
                if (!"0".equals(emergencyMobile)) {
                    //设置紧急联系人
                    user.setUrgentTel(emergencyMobile);
                    greenDaoUtils = new GreenDaoUtils(H5Activity.this);
                    greenDaoUtils.update(user);
                }
                finish();
            }
            if (msg.what == 5) {
                startActivity(new Intent(H5Activity.this, EnsureGoldActivity.class));

            }
            if (msg.what == 6) {
                // Sends the user id for encryption. The reply arrives in responseCallback under
                // request id 0, which builds the invite link from it.
                postEncryptedString(user.getUserId());
            }
        }
    };

    /**
     * Makes sure the directory from ImageFileUtil.getImageDir exists, creating missing parents
     * too; the mkdirs result is not checked.
     */
    public final void createImageDir() {
        String imageDir = ImageFileUtil.getImageDir();
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_webview;
    }

    /**
     * Reads the launch intent and wires up the title bar. It calls webView.setWebViewClient, so
     * webView must already be assigned, which is why initViews finds it first. The receiver
     * registered here is unregistered in onDestroy, so the two calls form a pair.
     */
    public final void bindViews() {

        titleLayout = findViewById(R.id.personl_info_title);

        launchIntent = getIntent();
        // -1 when the extra is missing, which matches no case in initListeners.
        pageType = launchIntent.getIntExtra("H5ACTIVITY", -1);
        action = launchIntent.getAction();


        ImageView titleLift = findViewById(R.id.tv_title1);
        titleLift.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title2);
        rightTitleView = findViewById(R.id.tv_title3);
        rightTitleView.setOnClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(JsBridge.FINISH_H5);
        registerReceiver(finishReceiver, filter);

        // Loads every non-empty URL in this WebView instead of handing it to another app;
        // returning true tells WebView the navigation was handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

    }

    @Override
    public void initViews() {

        // webView and progressBar must be assigned before bindViews runs below.
        webView = findViewById(R.id.webview1);
        progressBar = findViewById(R.id.progressBar1);
        // Exposes the bridge to page script under the name android; the bridge posts to
        // messageHandler.
        webView.addJavascriptInterface(new JsBridge(this, messageHandler), "android");
        instance = this;
        httpHelper = new ApiClient(this);
        shareHelper = new ShareHelper(this);

        bindViews();
    }

    @Override
    public void initListeners() {
        //应用外的链接跳转到h5
        if (action != null) {
            if (action.equals("perCard")) {
                url = Constants.PERCARD;
                title = "身份认证";
            } else if (action.equals("ZMScore")) {
                url = Constants.SESAME;
                title = "芝麻信用";
            }

        }
        // Each page type picks one URL constant and title. Type 5 also shows a share label at the
        // right, 15 takes both values from the "title" and "contUrl" extras, 19 adds the car id as
        // a query parameter and 21 recolors the status bar and title bar. Types not listed keep
        // whatever the action branch above set, or null.
        switch (pageType) {
            case 1:
                url = Constants.SESAME;
                title = "芝麻信用";
                break;
            case 2:
                url = Constants.HUODONGZHONGXIN;
                title = "活动中心";
                break;
            case 3:
                url = Constants.CHANGJIANWENTI;
                title = "帮助中心";
                break;
            case 4:
                url = Constants.LIANXIWOMEN;
                title = "联系我们";
                break;
            case 5:
                url = Constants.HUODONGZHONGXIN;
                rightTitleView.setText("分享");
                title = "活动中心";
                break;
            case 6:
                url = Constants.PERCARD;
                title = "身份认证";
                break;
            case 7:
                url = Constants.KAIFAPIAO;
                title = "发票";
                break;
            case 8:
                url = Constants.YHXYUrl;
                title = "会员协议";
                break;
            case 9:
                url = Constants.XINSHOUZHINAN;
                title = "驾驶指南";
                break;
            case 10:
                url = Constants.ABOUT_AS;
                title = "客服指南";
                break;
            case 11:
                url = Constants.COUPON;
                title = "优惠券";
                break;
            case 12:
                url = Constants.COUPONS;
                title = "优惠券";
                break;
            case 13:
                url = Constants.GIFTCOUPONS;
                title = "礼品券";
                break;
            case 14:
                url = Constants.RECHARGELIST;
                title = "申请退款";
                break;
            case 15:
                // Page type 15 expects a Bundle of extras; getString returns null for a missing
                // key.
                Bundle bundle = launchIntent.getExtras();
                title = bundle.getString("title");
                url = bundle.getString("contUrl");
                break;
            case 16:
                url = Constants.ENSUREGOLD;
                title = "信用保证金";
                break;
            case 17:
                url = Constants.BUJITIONS;
                title = "不计免赔";
                break;
            case 18:
                url = Constants.URGENT;
                title = "紧急联系人";
                break;
            case 19:
                String carid = launchIntent.getStringExtra("carid");
                url = Constants.AREAING;
                if (!TextUtils.isEmpty(carid)) {
                    // The id is appended as-is after a leading "?", e.g. carid "A12" gives
                    // Constants.AREAING + "?CarID=A12".
                    url += "?CarID=" + carid;
                }
                title = "运营区域";
                break;
            case 20:
                url = Constants.ENJOYRULES;
                title = "会员权益";
                break;
            case 21:
                url = Constants.MALL;
                title = "易行优选";
                // The status bar and title bar share the ponit_mall color on this page only.
                BarUtils.setStatusBarColor(this, UiUtil.getColor2(R.color.ponit_mall),false);
                titleLayout.setBackgroundColor(UiUtil.getColor2(R.color.ponit_mall));
                break;

            //风险提示
            case 22:
                 url = Constants.dangerTip;
                 title = "风险提示";
                 break;
            //开票须知
            case 23:
                url = Constants.fpNeedKnow;
                title = "开票须知";
                break;

            case 24:
                url = Constants.txNeedKnow;
                title = "提现说明";
                break;

            case 25:
                url = Constants.jfNeedKnow;
                title = "计费说明";
                break;

            case 26:
                url = Constants.LAWSLIST;
                title = "法规条款";
                break;

            case 27:
                url = Constants.carOwnerKnow;
                title = "车主协议";
                break;

            case 28:
                url = Constants.MarketingActivities;
                title = "营销活动";

                break;

            case 29:
                url = Constants.MarketingActivitiesDetail;
                title = "营销活动详情";

                break;

            case 30:
                url = Constants.NEWHANDER;
                title = "新手指南";
                break;

        }
        // Runs for every page type, so initViews must already have assigned titleView and webView.
        titleView.setText(title);
        FontUtils.applyFont(titleView);
        webView.loadUrl(url);
    }

    /**
     * Sets up the WebView settings, the chrome client and the WebViewClient that stays in effect,
     * then makes sure the image directory exists.
     */
    @Override
    public void initData() {
        GreenDaoUtils daoUtils = new GreenDaoUtils(this);
        UserInfo userInfo = daoUtils.queryOfDefult();

        // A WebView keeps only one WebViewClient, so this one, and the one from bindViews, is
        // replaced by the client set further down in this method.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // The later setBlockNetworkImage(false) overrides this true value, so network images do
        // load.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);

        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");


        webView.requestFocus();
        //5.0以上加如下代码
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The chrome client gets this activity as its FileChooser, which leads page file inputs to
        // chooseFile.
        webView.setWebChromeClient(new H5ChromeClient(this));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url != null && url.contains("SaleDetail")) {
                    rightTitleView.setVisibility(View.VISIBLE);
                    rightTitleView.setText("分享");
                } else if (url != null && url.contains("Coupon") && !url.contains("Coupons")) {
                    rightTitleView.setText("优惠券须知");
                    rightTitleView.setTextColor(UiUtil.getColor2(R.color.C_ff));
                    rightTitleView.setVisibility(View.VISIBLE);
                } else {
                    rightTitleView.setVisibility(View.GONE);
                }
                // Cookies are written to storage after each load, through CookieSyncManager below
                // API 21 and CookieManager.flush from 21 on.
                if (Build.VERSION.SDK_INT < 21) {
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieManager.getInstance().flush();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing "tel:" is opened by an external activity through ACTION_VIEW,
                // and the WebView then moves to the usercenter page under
                // AppConfig.serviceBaseUrl. Every other URL loads in place.
                if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    view.loadUrl(AppConfig.serviceBaseUrl + "usercenter");
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        createImageDir();

    }


    /**
     * Closes this page when a broadcast with action JsBridge.FINISH_H5 arrives; it is registered
     * in bindViews.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && JsBridge.FINISH_H5.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // tv_title1 is the back icon; tv_title3 is the right label whose text onPageFinished sets.
        switch (v.getId()) {

            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
                UserInfo user = greenDaoUtils.queryOfDefult();
                // Nothing happens while no default user is stored.
                if (user == null) {
                    return;
                }

                String url = webView.getUrl();
                if (url != null && url.contains("SaleDetail")) {
                    // A SaleDetail page without an id= parameter gets a toast and no share.
                    if (!url.contains("id=")) {
                        ToastUtil.showToast("请选择活动类型");
                        return;
                    }
                    String param = url.substring(url.indexOf("?"), url.length());
                    // Shares the current page URL itself with a fixed title and text; the outcome
                    // goes to shareListener.
                    shareHelper.share(shareListener, url, "易行邀你领红包", "易行邀你领取共享出行大礼包！");

                } else if (url != null && url.contains("Coupon") && !url.contains("Coupons")) {
                    // On a single-coupon page the label loads the coupon notice page in this
                    // WebView.
                    webView.loadUrl(Constants.yhqNeedKnow);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in bindViews.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when there is no history is the key passed to
        // the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only pageType is refreshed. url, title and action keep their old values, and nothing is
        // reloaded here.
        setIntent(intent);
        pageType = intent.getIntExtra("H5ACTIVITY", -1);
    }

    /**
     * 提交需要加密的字符串
     */
    public final void postEncryptedString(String sourcestr) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("SourceStr", sourcestr);
        // Request id 0 routes the reply to the share branch in responseCallback.
        httpHelper.request(params, Constants.ENCRYSTR, responseCallback, 0, false);
    }

    /**
     * Parses the reply as JSON with optional success, msg and data fields, each an empty string
     * when missing. For request 0, success "true" with non-empty data shares
     * Constants.SHAREREGINST + data using the app's invite strings. Any other success value shows
     * msg as a toast. Malformed JSON is only logged.
     */
    public ApiClient.ResponseCallback responseCallback = new ApiClient.ResponseCallback() {

        @Override
        public void onSuccess(String answerJSon, int request_id) {
            {
                if (TextUtils.isEmpty(answerJSon)) return;
                try {
                    JSONObject json = new JSONObject(answerJSon);
                    String success = "";
                    if (json.has("success")) success = json.getString("success");

                    String msg = "";
                    if (json.has("msg")) msg = json.getString("msg");

                    // 默认的数据对象
                    String data = "";
                    if (json.has("data")) data = json.getString("data");
                    switch (request_id) {
                        case 0:
                            if ("true".equals(success)) {
                                if ("".equals(data)) return;
                                String shareTitle = BaseApp.getAppContext().getResources().getString(R.string.share_msg_invite_friends);
                                String shareContent = BaseApp.getAppContext().getResources().getString(R.string.share_msg_detail);
                                String url = Constants.SHAREREGINST + data;
                                shareHelper.share(shareListener, url, shareTitle, shareContent);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable error, boolean isOnCallback) {

        }
    };


    /**
     * Reports share errors as a toast of the throwable text; completion is only logged and cancel
     * is ignored.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtil.showToast(throwable.toString());
        }

        @Override
        public void onComplete(Platform platform, int action,
                               java.util.HashMap<String, Object> result) {
            Log.e("++", action + "");
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };

    /**
     * webView 加载选择照片的兼容处理
     */
    private static final int TAKE_PHOTO = 0;
    /**
     * Request codes for picker results; onActivityResult accepts both TAKE_PHOTO (0) and
     * CHOOSE_PHOTO (1).
     */
    private static final int CHOOSE_PHOTO = 1;
    /**
     * Single-Uri callback, read in onActivityResult below API 21 and in cancelFileChooser.
     */
    public ValueCallback<Uri> filePathCallback;
    //android 5.0以上使用
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Intent from ImageFileUtil.createCameraIntent, kept so onActivityResult can work out the
     * photo path from it.
     */
    public Intent cameraIntent;

    /**
     * Stores the page's pending callback and shows the picker. Returning true tells WebView the
     * request is being handled, so the callback has to receive a value or null later;
     * onActivityResult and cancelFileChooser do that.
     */
    @Override
    public boolean chooseFile(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {

        filePathCallbacks = callback;
        showImagePickerDialog();
        return true;
    }

    /**
     * Shows a two-item dialog. Cancelling it runs CancelListener, which answers the page with
     * null. When a needed permission is missing on API 23+, the page callback is answered with
     * null and permissions are requested, so the user has to pick again after granting them.
     */
    public void showImagePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new CancelListener());

        builder.setTitle("请选择操作");
        String[] items = new String[]{"相册", "拍照"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    //相册

                    if ((PermissionUtils.isAboveMarshmallow() && !PermissionUtils.hasPermission(H5Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE))) {
                        ToastUtil.showToast("请去\"设置\"中开启本应用的图片媒体访问权限");
                        cancelFileChooser();
                        requestCameraPermissions();
                        return;
                    }

                    // Any failure to build or start the intent answers the page with null, so its
                    // input is not left waiting.
                    try {
                        cameraIntent = ImageFileUtil.createCameraIntent();
                        startActivityForResult(cameraIntent, TAKE_PHOTO);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请去\"设置\"中开启本应用的图片媒体访问权限");
                        cancelFileChooser();
                    }
                } else {
                    //拍照
                    //在android 6.0以上需要该权限

                    if (PermissionUtils.isAboveMarshmallow()) {
                        if (!PermissionUtils.hasPermission(H5Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastUtil.showToast("请去\"设置\"中开启本应用的图片媒体访问权限");
                            cancelFileChooser();
                            requestCameraPermissions();
                            return;
                        } else if (!PermissionUtils.hasPermission(H5Activity.this, Manifest.permission.CAMERA)) {
                            ToastUtil.showToast("请去\"设置\"中开启本应用的相机权限");
                            cancelFileChooser();
                            requestCameraPermissions();
                            return;
                        }
                    }

                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23+ this either opens the camera at once or asks for
                            // permission and opens it from cameraPermissionListener.
                            requestPermissionByCode(101);
                        } else {
                            PhotoPicker.getInstance().openCamera(H5Activity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请去\"设置\"中开启本应用的相机和图片媒体访问权限");
                        cancelFileChooser();
                    }
                }
            }

        });
        builder.show();
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than OK answers whichever callback is pending with null and stops here.
        if (resultCode != Activity.RESULT_OK) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
            }
            return;
        }
        // For the two picker codes, the file path comes from cameraIntent and the returned data.
        // An existing file is passed as a file Uri: singly below API 21, and as a one-item array
        // from 21 on.
        if (requestCode == TAKE_PHOTO || requestCode == CHOOSE_PHOTO) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (null == filePathCallback)
                        return;
                    String pathResult = ImageFileUtil.getPathFromResult(this, cameraIntent, data);

                    if (!TextUtils.isEmpty(pathResult)) {
                        File file = new File(pathResult);
                        if (file.exists()) {
                            Uri uri = Uri.fromFile(file);
                            filePathCallback.onReceiveValue(uri);
                        }
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == filePathCallbacks)
                        return;
                    String pathResult = ImageFileUtil.getPathFromResult(this, cameraIntent, data);

                    if (!TextUtils.isEmpty(pathResult)) {
                        File file = new File(pathResult);
                        if (file.exists()) {
                            Uri uri = Uri.fromFile(file);
                            filePathCallbacks.onReceiveValue(new Uri[]{uri});
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 新的图片选择器操作
        PhotoPicker.getInstance().handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoResultListener() {
            @Override
            public void onResultPath(String path) {
                Uri uri = Uri.fromFile(new File(path));
                filePathCallbacks.onReceiveValue(new Uri[]{uri});
            }

            @Override
            public void onResultError(String message) {

            }

            @Override
            public void onResultCancel(String message) {

            }
        });
    }

    /**
     * Only acts on API 23+. Code 100 asks for write-storage and opens the gallery on success
     * through storagePermissionListener. Code 101 opens the camera at once when camera and
     * write-storage are both granted; otherwise it asks and continues in cameraPermissionListener.
     * Other codes do nothing.
     */
    public void requestPermissionByCode(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (requestCode) {
                case 100:
                    Request storageRequest = AndPermission.with(this);
                    storageRequest.requestCode(100);
                    storageRequest.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    storageRequest.callback(storagePermissionListener);
                    storageRequest.start();
                    break;
                case 101:
                    if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Request request = AndPermission.with(this);
                        request.requestCode(101);
                        request.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                        request.callback(cameraPermissionListener);
                        request.start();
                    } else {
                        PhotoPicker.getInstance().openCamera(this);
                    }
                    break;
            }
        }
    }

    /**
     * Runs when the picker dialog is cancelled, for example with back or a touch outside it.
     */
    public class CancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            cancelFileChooser();
        }
    }

    /**
     * Answers the pending page callback with null and clears it, so the next request starts fresh.
     * Only one field is handled per call, and the single-Uri one is checked first.
     */
    public final void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 请求相机、文件读取、文件储存权限
     */
    public final void requestCameraPermissions() {
        // 小于6.0无需申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult under code 102, which shows a tip
            // for denied permissions and cancels the file chooser.
            List<String> permissions = new ArrayList<>();
            // 添加文件储存权限
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 添加文件读取权限
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // 添加相机权限
            permissions.add(Manifest.permission.CAMERA);
            // 发起请求
            PermissionUtils.requestPermissions(this, 102, permissions);
        }
    }

    /**
     * Collects the permissions whose result is not granted, only on API 23+, and turns them into
     * one toast. Storage permissions map to permission_storage and camera to permission_camera.
     * Each label is prefixed with a comma and substring(1) drops the first one, so labels A and B
     * give "A,B". Read and write storage both add the storage label, so it can appear twice.
     */
    public void showPermissionDeniedTip(String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!PermissionUtils.isAboveMarshmallow()) continue;
                String permission = permissions[i];
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.size() > 0) {
            StringBuilder deniedTip = new StringBuilder();
            for (int i = 0; i < deniedPermissions.size(); i++) {
                String permission = deniedPermissions.get(i);
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    deniedTip.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    deniedTip.append("," + getString(R.string.permission_storage));
                } else if (Manifest.permission.CAMERA.equals(permission)) {
                    deniedTip.append("," + getString(R.string.permission_camera));
                }
            }
            ToastUtil.showToast("请允许使用\"" + deniedTip.substring(1).toString() + "\"权限, 以正常使用APP的所有功能.");
        }
    }

    /**
     * Answer to request 100 (storage): the gallery opens once it is granted.
     */
    public final PermissionListener storagePermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> perms) {
            PhotoPicker.getInstance().openGallery(H5Activity.this);
        }

        @Override
        public void onFailed(int requestCode, List<String> perms) {
            // When the user has refused permanently, a settings dialog explains how to grant the
            // permission; otherwise the failure passes silently.
            if (AndPermission.hasAlwaysDeniedPermission(H5Activity.this, perms)) {
                SettingDialog settingsDialog = AndPermission.defaultSettingDialog(H5Activity.this, 101);
                settingsDialog.setTitle(getString(R.string.permission_storage));
                settingsDialog.setMessage(getString(R.string.permission_avatar));
                settingsDialog.setNegativeButton(getString(R.string.cancel_value), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                settingsDialog.show();
            }
        }
    };

    /**
     * Answer to request 101 (camera): the camera opens once it is granted.
     */
    public final PermissionListener cameraPermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> perms) {
            PhotoPicker.getInstance().openCamera(H5Activity.this);
        }

        @Override
        public void onFailed(int requestCode, List<String> perms) {
            // Same settings-dialog handling as storagePermissionListener, but with the
            // request-error title.
            if (AndPermission.hasAlwaysDeniedPermission(H5Activity.this, perms)) {
                SettingDialog settingsDialog = AndPermission.defaultSettingDialog(H5Activity.this, 101);
                settingsDialog.setTitle(getString(R.string.permission_request_error));
                settingsDialog.setMessage(getString(R.string.permission_avatar));
                settingsDialog.setNegativeButton(getString(R.string.cancel_value), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                settingsDialog.show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 102 comes from requestCameraPermissions: denied permissions are shown and any
        // pending page callback gets null. All other codes go to the superclass.
        switch (requestCode) {
            case 102:
                showPermissionDeniedTip(permissions, grantResults);
                cancelFileChooser();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
