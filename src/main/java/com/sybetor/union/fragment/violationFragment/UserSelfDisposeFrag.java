/*
 * Lets the user handle a violation themselves by photographing the result and submitting it.
 * Tapping either image opens TakePhotoActivity with request 1; the returned Base64 image is
 * previewed and uploaded, and the URL in the upload response is kept in resultImageUrl. The submit
 * button proceeds only once that URL is non-empty. It then sends the violation id, the handling
 * status, the URL and the stored user's token, and on success closes the host activity and opens
 * ViolationActivity. initViews builds the view and loads the order and the preference key, so it
 * must run before getContentView and onStart.
 */
package com.sybetor.union.fragment.violationFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.bean.ViolationDealitBean;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.carservice.FragmentWrapper;
import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ImageUploader;
import app.util.SpHelper;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSelfDisposeFrag extends ViolationBaseFragment {

    public TextView tvdingdan;
    public TextView zcDingdanhao;
    public ImageView image;
    public Button zxBtnTijiao;
    public ImageView preView;
    public LinearLayout llBiaozhunLinear;
    public Context context;
    public String userId;
    public LinearLayout llUpPic;
    public View rootView;

    public UserSelfDisposeFrag() {
        //处理图片上传消息（what == 5），创建后未保存引用
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 5 carries the Base64 image in obj and goes through the same single-image
                // upload and ViolationURL extraction as uploadImage.
                if (msg.what == 5) {
                    String imageBase64 = msg.obj.toString();
                    List<ImageUploadBean> list = new ArrayList<>();
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setType("5");
                    imageUploadBean.setByteArr(imageBase64);
                    list.add(imageUploadBean);
                    new ImageUploader(context).uploadImages(list, new ImageUploader.UploadCallback() {
                        @Override
                        public void onUploaded(String str) {
                            ApiClient.dismissLoading();
                            if (str != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(str);
                                    String success = "";
                                    if (jsonObject.has("success")) {
                                        success = jsonObject.getString("success");
                                    }
                                    String msg = "";
                                    if (jsonObject.has("msg")) {
                                        msg = jsonObject.getString("msg");
                                    }
                                    String data = "";
                                    if (jsonObject.has("data")) {
                                        data = jsonObject.getString("data");
                                    }
                                    if ("true".equals(success)) {
                                        JSONObject object = new JSONObject(data);
                                        String violationUrl = "";
                                        if (object.has("ViolationURL")) {
                                            violationUrl = object.getString("ViolationURL");
                                        }
                                        resultImageUrl = violationUrl;
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, false);
                }
            }
        };
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initViews() {
        context = getActivity();
        rootView = View.inflate(getActivity(), R.layout.weizhangzichu_activity, null);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(context);
        // userInfo holds the default user, whose token submitViolation sends.
        userInfo = greenDaoUtils.queryOfDefult();
        new FragmentWrapper(this);

        View titleBox = rootView.findViewById(R.id.personl_info_title);
        ImageView back = (ImageView) titleBox.findViewById(R.id.tv_title1);
        back.setOnClickListener(this);
        TextView tv = (TextView) titleBox.findViewById(R.id.tv_title2);
        tv.setText("自行处理");
        FontUtils.applyFont(tv);
        tvdingdan = (TextView) rootView.findViewById(R.id.tv_dingdan);
        tvdingdan.setOnClickListener(this);
        zcDingdanhao = (TextView) rootView.findViewById(R.id.zc_dingdanhao);
        zcDingdanhao.setOnClickListener(this);
        image = (ImageView) rootView.findViewById(R.id.imageView);
        image.setOnClickListener(this);
        llUpPic = (LinearLayout) rootView.findViewById(R.id.ll_upPic);
        llUpPic.setOnClickListener(this);
        zxBtnTijiao = (Button) rootView.findViewById(R.id.zx_Btn_tijiao);
        zxBtnTijiao.setOnClickListener(this);
        LinearLayout biaozhunLinear = (LinearLayout) rootView.findViewById(R.id.zichuliLyaout);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_lineraryLayout);
        llBiaozhunLinear = (LinearLayout) rootView.findViewById(R.id.ll_biaozhunLinear);

        preView = (ImageView) rootView.findViewById(R.id.iv_preView);
        preView.setOnClickListener(this);
        // The order is loaded last and needs the fragment arguments to hold the violation under
        // "data".
        loadOrderData();

    }

    /**
     * Copies the sample area's width and height onto the photo view so the chosen image fills the
     * same box; MATCH_PARENT or WRAP_CONTENT constants are copied as they are.
     */
    public final void syncPreviewSize() {
        ViewGroup.LayoutParams layoutParams = llBiaozhunLinear.getLayoutParams();
        ViewGroup.LayoutParams preViewLayoutParam = image.getLayoutParams();
        preViewLayoutParam.height = layoutParams.height;
        preViewLayoutParam.width = layoutParams.width;
        image.setLayoutParams(preViewLayoutParam);
    }

    public String orderId;
    public String violationId;
    public String savedUrl;
    public static String savedUrlKey;

    public void loadOrderData() {
        new ImageUploader(context);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(context);
        // query() must return a stored user here, because its user id is read directly.
        userId = greenDaoUtils.query().getUserId();
        violationData = (ViolationDealitBean.DataEntity) getArguments().get("data");
        orderId = violationData.getOrderId();
        // The preference key is "SAVEURLFORSP" followed by the violation id, so id 42 gives
        // "SAVEURLFORSP42". Because the field is static, it holds the key of the last order loaded
        // by any instance.
        savedUrlKey = "SAVEURLFORSP";
        violationId = String.valueOf(violationData.getID());
        savedUrlKey = savedUrlKey + violationId;

    }

    /**
     * Set only by a successful upload. An upload that succeeds without a ViolationURL sets it to
     * "", which still blocks submission.
     */
    public String resultImageUrl;

    /**
     * The token comes from the userInfo loaded in initViews. The response goes to
     * handleSubmitResponse only when it is non-empty, and request errors show nothing to the user.
     */
    public final void submitViolation() {
        ApiClient apiClient = new ApiClient(context);
        HashMap<Object, Object> param = new HashMap<>();
        param.put("ID", violationId);
        param.put("HandlingStatus", "2");//[2]自行处理
        param.put("ViolationSelfPic", resultImageUrl);
        param.put("Token", userInfo.getToken());
        apiClient.request(param, Constants.UPDATEORDERVIOLATION, new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String str, int type) {
                        if (str != null && !"".equals(str)) {
                            handleSubmitResponse(str);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }
                }, 1
        );
    }

    //提交后回调处理
    public final void handleSubmitResponse(String str) {
        // A missing "success" key counts as failure, and a missing "msg" shows an empty toast. On
        // success the host activity is finished before ViolationActivity is started from this
        // fragment.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
            String success = "";
            if (jsonObject.has("success")) {
                success = jsonObject.getString("success");
            }
            String msg = "";
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }

            if ("true".equals(success)) {
                getActivity().finish();
                ToastUtil.showToast("提交成功");
                Intent intent = new Intent(context, ViolationActivity.class);
                startActivity(intent);
            } else {
                ToastUtil.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the image as a single upload of type "5". The callback hides the loading indicator
     * first, even when the response is null, then stores ViolationURL on success or shows the
     * server message otherwise.
     */
    public final void uploadImage(String imageBase64) {

        List<ImageUploadBean> list = new ArrayList<>();
        ImageUploadBean imageUploadBeanV = new ImageUploadBean();
        imageUploadBeanV.setType("5");

        imageUploadBeanV.setByteArr(imageBase64);

        list.add(imageUploadBeanV);
        ImageUploader imageUploader = new ImageUploader(context);
        imageUploader.uploadImages(list, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String str) {
                ApiClient.dismissLoading();
                if (str != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(str);
                        String success = "";
                        if (jsonObject.has("success")) {
                            success = jsonObject.getString("success");
                        }
                        String msg = "";
                        if (jsonObject.has("msg")) {
                            msg = jsonObject.getString("msg");
                        }

                        String data = "";
                        if (jsonObject.has("data")) {
                            data = jsonObject.getString("data");
                        }

                        if ("true".equals(success)) {

                            JSONObject object = new JSONObject(data);
                            String violationUrl = "";
                            if (object.has("ViolationURL")) {
                                violationUrl = object.getString("ViolationURL");
                            }
                            resultImageUrl = violationUrl;
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, false);
    }

    @RequiresApi(api = 19)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 for request 1, the code both photo taps use, is handled. Both the
        // Base64 image and the Picurl path must be non-empty, or nothing is shown or uploaded.
        if (resultCode == 999) {
            if (requestCode == 1) {
                String base64Image = data.getStringExtra("BASE64IMAGE");
                String s = data.getStringExtra("Picurl");
                if (TextUtils.isEmpty(base64Image) || TextUtils.isEmpty(s)) {
                    return;
                }
                // The preview shows the local picture path while the Base64 copy is uploaded.
                loadImage(s, image);
                uploadImage(base64Image);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title1:
                ViolationDetailActivity.switchFragment(1, null);
                break;
            case R.id.imageView:
                // The photo view and the preview both start the same capture, with switchComming 2
                // and request code 1.
                Intent inten = new Intent(activity, TakePhotoActivity.class);
                inten.putExtra("switchComming", 2);
                startActivityForResult(inten, 1);
                break;
            case R.id.iv_preView:
                Intent inten2 = new Intent(activity, TakePhotoActivity.class);
                inten2.putExtra("switchComming", 2);
                startActivityForResult(inten2, 1);
                break;
            case R.id.zx_Btn_tijiao:
                // Submission waits for an uploaded image URL; without one, only a prompt is shown.
                if (TextUtils.isEmpty(resultImageUrl)) {
                    ToastUtil.showToast("请上传违章处理结果图片");
                } else {
                    submitViolation();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores an image URL saved for this order. loadImage skips null or empty values, so
        // nothing is shown when none was saved.
        savedUrl = SpHelper.getShowNameValue(context, savedUrlKey);
        loadImage(savedUrl, image);
    }

    /**
     * Binds the URL with xUtils' image loader and then resizes the view to match the sample area;
     * a null or empty URL changes nothing.
     */
    public final void loadImage(String url, ImageView imageView) {
        if (url == null || "".equals(url)) {
            return;
        }
        org.xutils.x.image().bind(imageView, url);
        syncPreviewSize();
    }
}
