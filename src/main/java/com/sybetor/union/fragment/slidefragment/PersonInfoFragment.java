/*
 * Shows the signed-in user's profile page (avatar, id, mobile, emergency contact, identity and
 * driver-licence verification, deposit state and WeChat authorization) and sends each row tap to
 * the screen that edits it. initView binds the views, reads the stored user once into userInfo3
 * and registers a receiver that onDestroy unregisters. onStart calls refreshUserInfo each time the
 * page shows, so edits made in other screens appear. A new avatar passes from onActivityResult
 * through the picker's crop step, an encoder callback, uploadHandler and the uploader. WeChat
 * binding runs through the ShareSDK platform, whose onComplete posts the OAuth data to the server.
 */
package com.sybetor.union.fragment.slidefragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.personals.BingingPhoneNumActivity;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.bean.WxUserinfo;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.gson.Gson;

import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.PlatformUtil;
import app.util.FontUtils;
import app.photo.PhotoPicker;
import app.util.ApiClient;
import app.util.ImageUploader;
import app.util.ImageLoaderHelper;
import app.util.ImageEncoder;
import app.carservice.FragmentWrapper;
import app.carservice.MessageDialog;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ShareSDK PlatformActionListener, so authorization results started from the
 * WeChat row come back to onComplete, onError and onCancel below.
 */
public class PersonInfoFragment extends CommenBaseFragment implements PlatformActionListener {
    /**
     * Fetched in initView and fetched again in onClick when null, so the authorize path has a
     * platform object before it calls into it.
     */
    public Platform wechatPlatform;
    public RelativeLayout cardLoadLayout;
    public RelativeLayout payPasswordLayout;
    public RelativeLayout loginPasswordLayout;
    /**
     * Snapshot of the stored user taken once in initView; unlike userInfo it is not reloaded in
     * onStart. onComplete writes the new open id into it after a successful bind, so a later tap
     * on the WeChat row returns early.
     */
    public UserInfo userInfo3;
    /**
     * Static, so it holds the avatar view of the most recent initView call, and that view is the
     * one handed to the uploader's response handler after an upload.
     */
    public static CircleImageView headImage;
    public TextView loginPasswordText;
    public TextView payPasswordText;
    public TextView userNameText;
    public TextView userStatusText;
    public TextView contactText;
    public TextView mobileText;
    public TextView creditText;
    public RelativeLayout mobileLayout;
    public View rootView;
    public RelativeLayout creditLayout;
    public RelativeLayout wechatLayout;
    public String driveLicense;
    public String idCardBackImage;
    /**
     * 身份证号码
     */
    public String idCardNumber;
    public RelativeLayout contactLayout;
    public TextView wechatStatusText;
    public TextView certifiedText;
    /**
     * 身份证验证状态
     */
    public String idCardAuthStatus;
    /**
     * 驾驶证验证状态
     */
    public String carLicenseStatus;
    public String driveLicenseStatus;
    /**
     * Captured in initView; the receiver is registered and unregistered on this activity, so the
     * same reference has to be kept until onDestroy.
     */
    public FragmentActivity hostActivity;
    /**
     * Closes the host activity when a broadcast carries the extra "Login" equal to "1"; a null
     * intent or any other value is ignored. It hears only the two actions added in
     * registerLoginReceiver.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            if ("1".equals(intent.getStringExtra("Login")))
                getActivity().finish();
        }
    };

    @Override
    public View getContentView() {
        // Null until initView has inflated the layout.
        return rootView;
    }

    @Override
    public void initView() {
        // Set first because registerLoginReceiver, called at the end of this method, registers on
        // this activity.
        hostActivity = getActivity();
        new FragmentWrapper(this);
        rootView = View.inflate(getActivity(), R.layout.fragment_slide_personinfo, null);
        View person_info_title = rootView.findViewById(R.id.personl_info_title);
        userNameText = (TextView) rootView.findViewById(R.id.tv_userName);
        mobileText = (TextView) rootView.findViewById(R.id.textView2);
        payPasswordText = (TextView) rootView.findViewById(R.id.tv_pay_password);
        userStatusText = (TextView) rootView.findViewById(R.id.tv_user_stutas);
        creditText = (TextView) rootView.findViewById(R.id.sesame_credit);
        creditLayout = (RelativeLayout) rootView.findViewById(R.id.rl_sesame_credit);
        contactLayout = (RelativeLayout) rootView.findViewById(R.id.rl_contact);
        contactLayout.setOnClickListener(this);
        contactText = (TextView) rootView.findViewById(R.id.tv_cantact);
        ImageView commonBack = (ImageView) person_info_title.findViewById(R.id.tv_title1);
        commonBack.setOnClickListener(this);
        TextView middleTV = (TextView) person_info_title.findViewById(R.id.tv_title2);
        middleTV.setText("个人信息");
        FontUtils.applyFont(middleTV);
        payPasswordLayout = (RelativeLayout) rootView.findViewById(R.id.rl_modify_pay_pwd);
        loginPasswordText = (TextView) rootView.findViewById(R.id.tv_login_password);
        loginPasswordLayout = (RelativeLayout) rootView.findViewById(R.id.rl_modify_login_pwd);
        cardLoadLayout = (RelativeLayout) rootView.findViewById(R.id.rl_card_load);
        headImage = (CircleImageView) rootView.findViewById(R.id.iv_head_image);
        View headImageLayout = rootView.findViewById(R.id.rl_head_image);
        headImageLayout.setOnClickListener(this);
        mobileLayout = (RelativeLayout) rootView.findViewById(R.id.rl_mobile);
        wechatStatusText = (TextView) rootView.findViewById(R.id.iscertified);
        wechatLayout = (RelativeLayout) rootView.findViewById(R.id.rl_wechat_certification);
        // wechatStatusText and certifiedText both look up R.id.iscertified, so they refer to the
        // same view, and both listener calls attach this fragment to it.
        certifiedText = (TextView) rootView.findViewById(R.id.iscertified);
        certifiedText.setOnClickListener(this);
        wechatStatusText.setOnClickListener(this);
        creditLayout.setOnClickListener(this);

        // Reads the default stored user once. With no user the WeChat row is hidden; otherwise its
        // label shows whether an app WeChat open id is stored.
        GreenDaoUtils daoUtilsAllUser = new GreenDaoUtils(UiUtil.getAppContext());
        userInfo3 = daoUtilsAllUser.queryOfDefult();

        if (userInfo3 == null) {
            rootView.findViewById(R.id.rl_wechat_certification).setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(userInfo3.getAppWXOpenID())) {
                wechatStatusText.setText("微信已授权");
            } else {
                wechatStatusText.setText("微信未授权");
            }
        }
        mobileLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        cardLoadLayout.setOnClickListener(this);
        payPasswordLayout.setOnClickListener(this);
        loginPasswordLayout.setOnClickListener(this);
        payPasswordText.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);

        // Fetched up front so the WeChat click handler normally finds it ready.
        wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        //注册LoginReceiver
        registerLoginReceiver();
    }

    //支付密码
    public final void openPayPasswordPage() {
        //修改支付密码
        if (userInfo == null)
            return;
        // Needs userInfo, which refreshUserInfo loads in onStart; with no stored user nothing
        // opens.
        Intent intent = new Intent(hostActivity, SettingPswdActivity.class);
        // A null or empty pay password adds flag 1 for first-time setup, as the comments describe;
        // an existing password adds 0.
        if (userInfo.getPayPassWord() == null || "".equals(userInfo.getPayPassWord())) {
            //没有设置过支付密码，需要用户先设置支付密码
            intent.addFlags(1);
        } else {
            //有支付密码 分行
            intent.addFlags(0);
        }
        startActivity(intent);
    }

    /**
     * Reloads the default user from the database and pushes its fields into the views. With no
     * stored user it returns before touching any view, so the earlier text stays in place.
     */
    public final void refreshUserInfo() {
        GreenDaoUtils daoUtils = new GreenDaoUtils(hostActivity);
        userInfo = daoUtils.queryOfDefult();
        if (userInfo == null)
            return;
        String headImg = userInfo.getHeadImg();
        // "".equals(headImg) is false for null, so the null check after it still keeps a null path
        // away from the image loader.
        if (!"".equals(headImg) && headImg != null) {
            new ImageLoaderHelper(getActivity()).displayImage(headImg, headImage, "1");
        }
        userNameText.setText(userInfo.getUserId());
        mobileText.setText(userInfo.getMobile());
        driveLicense = userInfo.getDriveLicense();
        driveLicenseStatus = userInfo.getDriveLicenseStatus();
        //身份证号码
        idCardNumber = userInfo.getIDCard();
        //身份证反面
        idCardBackImage = userInfo.getIDCardBack();
        //身份证验证状态
        idCardAuthStatus = TextUtils.isEmpty(userInfo.getIdCardAuthStatus()) ?
                "0" : userInfo.getIdCardAuthStatus();
        contactText.setText(userInfo.getUrgentTel());
        // An empty or missing status was mapped to "0" above, so a new user shows 未认证. A value
        // outside "0" to "4" falls to default and leaves the previous label text unchanged. For
        // example, "1" shows 认证成功.
        switch (idCardAuthStatus) {
            case "0":
                //未认证
                userStatusText.setText("未认证");
                break;
            case "1":
                //认证成功
                userStatusText.setText("认证成功");
                break;
            case "2":
                //认证失败
                userStatusText.setText("认证失败");

                break;
            case "3":
                //证件过期
                userStatusText.setText("证件过期");
                break;
            case "4":
                //认证中
                userStatusText.setText("认证中");
                break;
            default:
                break;
        }

        // Same mapping for the driver-licence status. The value is kept in carLicenseStatus
        // because the credit-row click reads it later to choose between a notice and the licence
        // form.
        carLicenseStatus = TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus()) ?
                "0" : userInfo.getCarLiscenceAuthStatus();
        switch (carLicenseStatus) {
            case "0":
                //未认证
                creditText.setText("未认证");
                break;
            case "1":
                //认证成功
                creditText.setText("认证成功");
                break;
            case "2":
                //认证失败
                creditText.setText("认证失败");
                break;
            case "3":
                //证件过期
                creditText.setText("证件过期");
                break;
            case "4":
                //认证中
                creditText.setText("认证中");
                break;
            default:
                break;
        }

        // Deposit label: a null level id leaves the previous text. The level is parsed as a
        // double, so "1.5" gives 1.5 and shows 未缴纳, "2" shows 已缴纳, and an unparsable value such as
        // "abc" falls back to 0 and counts as unpaid.
        if (userInfo.getLevelId() == null)return;
        String levelId = userInfo.getLevelId();
        double levelIdDouble;
        try {
            levelIdDouble = Double.parseDouble(levelId);
        } catch (Exception e) {
            levelIdDouble = 0;
        }
        if (levelIdDouble < 2) {
            loginPasswordText.setText("未缴纳");
        } else {
            loginPasswordText.setText("已缴纳");
        }
    }

    /**
     * Listens for the custom action and the boot-completed action on the host activity. onDestroy
     * unregisters the same receiver, so this has to run before onDestroy; Android throws when
     * asked to unregister a receiver that is not registered.
     */
    public void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sybetor.union");
        filter.addAction("android.intent.action.BOOT_COMPLETED");
        hostActivity.registerReceiver(loginReceiver, filter);
    }


    @TargetApi(19)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the shared PhotoPicker read the result. A camera shot or a gallery pick is sent to
        // the crop step with this fragment as the target, so the crop's result comes back through
        // this method.
        PhotoPicker.getInstance().handleActivityResult(activity, requestCode, resultCode, data,
                new PhotoPicker.PhotoResultListener() {
                    @Override
                    public void onPhotoTaken(String imagePath) {
                        PhotoPicker.getInstance().cropImage(PersonInfoFragment.this, imagePath);
                    }

                    @Override
                    public void onPhotoPicked(String imagePath) {
                        PhotoPicker.getInstance().cropImage(PersonInfoFragment.this, imagePath);
                    }

                    @Override
                    public void onPhotoCropped(final String imagePath) {
                        // Shows the cropped file locally at once, so the avatar changes while the
                        // encode and upload are still pending.
                        Glide.with(activity)
                                .load(imagePath)
                                .into((ImageView) rootView.findViewById(R.id.iv_head_image));
                        // An empty encoding stops here and nothing is uploaded. Otherwise the
                        // string goes to uploadHandler with what 4.
                        new ImageEncoder(activity).uploadImage(imagePath, true, new ImageEncoder.EncodedCallback() {
                            @Override
                            public void onEncoded(String encodedStr) {
                                if (TextUtils.isEmpty(encodedStr)) {
                                    return;
                                }
                                Message message = new Message();
                                message.obj = encodedStr;
                                message.what = 4;
                                uploadHandler.sendMessage(message);
                            }
                        });
                    }
                });
    }

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the fragment.
     * The encoder callback can therefore post from any thread while the upload starts on that
     * thread. Messages other than what 4 are ignored.
     */
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4) {
                String encodeString = msg.obj.toString();
                // Wraps the single encoded image in a one-item list with type "4", because the
                // uploader takes a list of beans.
                List<ImageUploadBean> uploadBeanList = new ArrayList<>();
                ImageUploadBean uploadBean = new ImageUploadBean();
                uploadBean.setType("4");
                uploadBean.setByteArr(encodeString);
                uploadBeanList.add(uploadBean);
                ImageUploader uploader = new ImageUploader(hostActivity);
                uploader.uploadImages(uploadBeanList, new ImageUploader.UploadCallback() {
                    @Override
                    public void onUploaded(String headImg) {
                        // A null response applies nothing. Otherwise the response handler updates
                        // the shared avatar view, and the API cache is cleared so later requests
                        // fetch the changed user data instead of cached replies.
                        if (null != headImg) {
                            ImageUploader.handleUploadResponse(headImg, headImage, hostActivity, "");
                            //如果修改了 用户的信息 需要清空map里面的值防止 无法更新
                            ApiClient.clearCache();
                        }
                    }
                }, false);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Each tapped view opens its editing screen; ids not listed fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_title1:
                getActivity().finish();
                break;
            // The avatar and its row both open TakePhotoActivity with switchComming 1, rather than
            // the picker used in onActivityResult.
            case R.id.iv_head_image:
            case R.id.rl_head_image:
                //头像上传
                {
                    Intent intent = new Intent(getActivity(), TakePhotoActivity.class);
                    intent.putExtra("switchComming", 1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_card_load:
                {
                    Intent intent = new Intent(hostActivity, TelraLiaAct.class);
                    hostActivity.startActivity(intent);
                }
                break;
            case R.id.rl_mobile:
                Intent modIntent = new Intent(hostActivity, BingingPhoneNumActivity.class);
                hostActivity.startActivity(modIntent);
                break;
            case R.id.rl_contact:
                // The contact row opens the web page activity with page code 18.
                Intent intent = new Intent(hostActivity, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 18);
                startActivity(intent);

                break;
            case R.id.rl_modify_pay_pwd:
                openPayPasswordPage();
                break;
            case R.id.rl_modify_login_pwd:
                // Reloads the user before deciding, so the checks use the current stored state
                // rather than what refreshUserInfo saw at onStart.
                GreenDaoUtils daoUtils = new GreenDaoUtils(getActivity());
                userInfo = daoUtils.queryOfDefult();
                if (userInfo == null) {
                    return;
                }
                String authStatus = TextUtils.isEmpty(userInfo.getIdCardAuthStatus()) ?
                        "0" : userInfo.getIdCardAuthStatus();
                String licenseStatus = TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus()) ?
                        "0" : userInfo.getCarLiscenceAuthStatus();
                // The checks run in order. Any status "4" shows a wait notice. Otherwise an
                // identity status other than "1" asks for real-person verification, then a licence
                // status other than "1" asks for licence verification. For example, identity "1"
                // with licence "2" passes the first two checks and shows the licence prompt.
                if ("4".equals(authStatus) || "4".equals(licenseStatus)) {
                    showMessageDialog("缴纳信用保证金时，需要先身份认证");
                    return;
                }
                if (!"1".equals(authStatus)) {
                    showCertificationDialog(0, "实人认证");
                    break;
                }
                if (!"1".equals(licenseStatus)) {
                    showCertificationDialog(1, "驾驶证认证");
                    break;
                }
                // Only when both are verified does the level decide: below 2 (unparsable counts as
                // 0) opens EnsureGoldActivity, and 2 or more opens H5Activity page 16.
                if (userInfo.getLevelId() == null) {
                    return;
                }
                //如果认证成功则进行处理
                String userLevelId = userInfo.getLevelId();
                double userLevelIdDouble;
                try {
                    userLevelIdDouble = Double.parseDouble(userLevelId);
                } catch (Exception e) {
                    userLevelIdDouble = 0;
                }
                if (userLevelIdDouble < 2) {
                    Intent validateIntent = new Intent(getActivity(), EnsureGoldActivity.class);
                    startActivity(validateIntent);
                } else {
                    Intent ensureGoldIntent = new Intent(getActivity(), H5Activity.class);
                    ensureGoldIntent.putExtra("H5ACTIVITY", 16);
                    startActivity(ensureGoldIntent);
                }
                break;
            case R.id.tv_pay_password:
                openPayPasswordPage();
                break;
            case R.id.rl_sesame_credit:
                // Uses carLicenseStatus cached by refreshUserInfo. "4" and "1" only show a notice;
                // any other value, including null before the first refresh, opens the
                // driver-licence form.
                if ("4".equals(carLicenseStatus)) {
                    showMessageDialog("您的证件已提交，请耐心等待");
                } else if ("1".equals(carLicenseStatus)) {
                    showMessageDialog("您的驾驶证已经认证，无需重复提交哦");
                } else {
                    Intent driverIntent = new Intent(getActivity(), DriverInfomationAct.class);
                    startActivity(driverIntent);
                }

                break;
            case R.id.rl_wechat_certification://微信认证
            case R.id.iscertified:
                // A stored open id means the account is already bound, so the tap does nothing.
                // The row is hidden in initView when userInfo3 was null.
                if (!TextUtils.isEmpty(userInfo3.getAppWXOpenID())) {
                    return;
                }
                if (PlatformUtil.isWechatInstalled()) {
                    if(wechatPlatform==null){
                        wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                    }
                    // A still-valid earlier authorization is removed first, so authorize() asks
                    // the user again and onComplete receives fresh credentials.
                    if (wechatPlatform.isAuthValid()) {
                        wechatPlatform.removeAccount(true);
                    }
                    wechatPlatform.setPlatformActionListener(this);
                    wechatPlatform.authorize();
                } else {
                    // When the WeChat app is not installed, offers to open the app-market page for
                    // its package instead.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage("未检测到微信");
                    dialog.setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openAppMarket("com.tencent.mm");
                        }
                    });
                    dialog.setNegativeButton("取消", null);
                    dialog.show();
                }

                break;

            default:
                break;
        }
    }

    public final void openAppMarket(String packageName) {
        String url = "market://details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 只带确定按钮的提示框
     */
    public final void showMessageDialog(String eventText) {
        // Single-button dialog whose middle button only dismisses it.
        final MessageDialog dialog = new MessageDialog(getActivity());
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title),
                eventText, "", "确定");
        dialog.setOnMiddlePopClickListener(v -> dialog.dismissDialog());

    }

    /**
     * 重新认证提示框
     */
    public final void showCertificationDialog(int type, final String operationType) {
        // The message names the missing verification. After dismissing, the button opens
        // TelraLiaAct for type 0 or DriverInfomationAct for type 1.
        final MessageDialog dialog = new MessageDialog(getActivity());
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title),
                "缴纳信用保证金时，需要先" + operationType + "。点击确定后跳转"
                , "", "确定");
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int which) {
                switch (type) {
                    case 0:
                        //实人验证
                        dialog.dismissDialog();
                        startActivity(new Intent(getActivity(), TelraLiaAct.class));
                        break;
                    case 1:
                        //驾驶证验证
                        dialog.dismissDialog();
                        startActivity(new Intent(getActivity(), DriverInfomationAct.class));
                        break;
                }
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Reads the platform's stored authorization record as JSON and maps it onto WxUserinfo. It
        // then sends the user id, provider name "weixin", open id, token and expiry to the OAUTH
        // endpoint.
        String userInfo = platform.getDb().exportData();
        final WxUserinfo wxUserinfo = new Gson().fromJson(userInfo, WxUserinfo.class);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("UserID", userInfo3.getUserId());
        map.put("OAuthName", "weixin");
        map.put("OAuthID", wxUserinfo.getOpenid());
        map.put("OAuthAccessToken", wxUserinfo.getToken());
        map.put("OAuthExpires", wxUserinfo.getExpiresIn());

        ApiClient apiClient = new ApiClient(UiUtil.getAppContext());
        apiClient.request(map, Constants.OAUTH, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String data, int id) {
                try {
                    JSONObject dataJo = new JSONObject(data);
                    // optString turns a boolean true into "true" and a missing key into "", so
                    // only a true success field marks WeChat as authorized. On failure or a JSON
                    // error the label stays unchanged.
                    String success = dataJo.optString("success");
                    if ("true".equals(success)) {
                        wechatStatusText.setText("微信已授权");
                        // Storing the open id in userInfo3 makes the next tap on the WeChat row
                        // return early.
                        userInfo3.setAppWXOpenID(wxUserinfo.getOpenid());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        }, 1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerLoginReceiver in initView, on the same host activity.
        hostActivity.unregisterReceiver(loginReceiver);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Shows the platform's error message as a toast.
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs the request again through AndPermission for the two known codes: 101 opens the
        // gallery on success and 100 opens the camera. On a permanent denial, a settings dialog
        // appears whose cancel button dismisses it; both branches give that dialog request code
        // 101.
        switch (requestCode) {
            case 101:
                AndPermission.with(this).requestCode(requestCode).permission(permissions).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> list) {
                        PhotoPicker.getInstance().openGallery(PersonInfoFragment.this);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> list) {
                        if (AndPermission.hasAlwaysDeniedPermission(activity, list)) {
                            SettingDialog dialog = AndPermission.defaultSettingDialog(activity, 101);
                            dialog.setTitle(getString(R.string.permission_request_error));
                            dialog.setMessage(getString(R.string.permission_avatar));
                            dialog.setNegativeButton(getString(R.string.cancel_value), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }).start();
                break;
            case 100:
                AndPermission.with(this).requestCode(requestCode).permission(permissions).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> list) {
                        PhotoPicker.getInstance().openCamera(PersonInfoFragment.this);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> list) {
                        if (AndPermission.hasAlwaysDeniedPermission(activity, list)) {
                            SettingDialog dialog = AndPermission.defaultSettingDialog(activity, 101);
                            dialog.setTitle(getString(R.string.permission_storage));
                            dialog.setMessage(getString(R.string.permission_avatar));
                            dialog.setNegativeButton(getString(R.string.cancel_value), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here rather than in initView means that returning from any screen launched by
        // this page redraws the changed fields.
        refreshUserInfo();
    }

}
