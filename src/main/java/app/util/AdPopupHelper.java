/*
 * Shows a promotional image dialog either from an already fetched result (showActivityDialog) or
 * after requesting home-page ad data from the server (loadHomeAds). Both paths build the same
 * dialog layout, load the image asynchronously and show the dialog only once the image has
 * arrived, so a failed image load means no dialog at all. Tapping the image opens H5Activity with
 * the ad's link and title and closes the dialog, while the close icon only dismisses it.
 * loadHomeAds also stores the last shown ad ID in preferences and skips an ad whose ID matches it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.AdBean;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.MainCounpons;
import com.sybetor.union.common.bean.BaseResult;
import com.google.gson.Gson;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 数据请求工具
 */
public class AdPopupHelper {

    /**
     * Used to build the dialogs, start the image loads and launch H5Activity, and held for the
     * helper's whole lifetime.
     */
    public final Context context;

    public AdPopupHelper(Context context) {
        this.context = context;
    }

    /**
     * Static accessor through which the anonymous callbacks reach the outer instance's context.
     */
    public static Context getContext(AdPopupHelper helper) {
        return helper.context;
    }

    /**
     * 弹出 广告 弹窗
     */
    public void showActivityDialog(BaseResult<MainCounpons> mainCounpons) {
        // A null result or null data returns without building any dialog.
        if (mainCounpons == null) {
            return;
        }
        MainCounpons resultcoupons = mainCounpons.getData();
        if (resultcoupons == null) {
            return;
        }
        final String activityImg = resultcoupons.getActivityImg();
        final String activityUrl = resultcoupons.getActivityURL();
        final String activityTitle = resultcoupons.getActivityTitle();

        // The dialog is created here but shown only from the image listener below.
        final Dialog dialog = new Dialog(context, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.ad_dialog);
        final ImageView iv_ad = dialog.findViewById(R.id.iv_ad);
        // The close icon dismisses without navigating, and it is made visible only after the image
        // has loaded.
        final ImageView mIvDelete = (ImageView) dialog.findViewById(R.id.iv_ad_delete);
        mIvDelete.setOnClickListener(view -> dialog.dismiss());
        iv_ad.setScaleType(ImageView.ScaleType.FIT_XY);
        // 图片加载完成后才显示弹窗
        DrawableRequestBuilder requestBuilder = Glide.with(context).load(activityImg);
        // Returning false on failure leaves error handling to Glide, and since show() is never
        // reached the dialog stays hidden.
        requestBuilder.listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> ivAdTarget, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable imageResource, String s, Target<GlideDrawable> ivAdTarget, boolean b, boolean b1) {
                // The drawable goes on the background, and returning false at the end also lets
                // Glide deliver it to iv_ad through into().
                iv_ad.setBackground(imageResource);
                mIvDelete.setVisibility(View.VISIBLE);
                iv_ad.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(AdPopupHelper.this), H5Activity.class);
                        // H5Activity receives these three extras, and loadHomeAds passes the same
                        // keys with its own link and title.
                        intent.putExtra("H5ACTIVITY", 15);
                        intent.putExtra("contUrl", activityUrl);
                        intent.putExtra("title", activityTitle);
                        getContext(AdPopupHelper.this).startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Outside touches no longer close the dialog, so the close icon or a tap on the
                // image is the only way out.
                dialog.setCanceledOnTouchOutside(false);
                android.view.WindowManager.LayoutParams params = dialog.getWindow()
                        .getAttributes();
                // Offsets the window 60 px from its gravity position, and
                // onWindowAttributesChanged applies this to the already shown window.
                params.x = 0;
                params.y = 60;
                dialog.onWindowAttributesChanged(params);
                return false;
            }


        });
        // Starts the asynchronous load, and the listener above decides whether the dialog ever
        // appears.
        requestBuilder.into(iv_ad);
    }


    /**
     * 首页 广告位 弹窗
     */
    public void loadHomeAds() {
        // The home-page ad request sends no parameters.
        HashMap<Object, Object> params = new HashMap<>();
        new ApiClient(context).request(params, Constants.HOMEPAGEADS, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString, int errorCode) {
                AdBean bean = new Gson().fromJson(responseString, AdBean.class);
                // A response whose success field is not the string "true" is dropped without a
                // dialog.
                if (!bean.getSuccess().equals("true")) {
                    return;
                }
                //初始化一个dialog
                final Dialog dialog = new Dialog(getContext(AdPopupHelper.this), R.style.edit_AlertDialog_style);
                dialog.setContentView(R.layout.ad_dialog);

                AdBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                final String picUrl = data.getPicUrl();
                final String id = data.getID();

                // The last shown ad ID is kept under the key "adID", and an ad with that same ID
                // returns here, so the dialog does not show again for it.
                String showName = SpHelper.getShowName(getContext(AdPopupHelper.this), "adID");
                if (id.equals(showName)) {
                    return;
                }
                // The ID is saved before the image loads, so an ad whose image then fails is still
                // treated as already shown next time.
                SpHelper.saveShowName("adID", id, getContext(AdPopupHelper.this));

                final String contUrl = data.getContUrl();
                final String title = data.getTitle();


                final ImageView iv_ad = (ImageView) dialog.findViewById(R.id.iv_ad);
                final ImageView mIvDelete = (ImageView) dialog.findViewById(R.id.iv_ad_delete);
                mIvDelete.setOnClickListener(view -> dialog.dismiss());
                iv_ad.setScaleType(ImageView.ScaleType.FIT_XY);

                // xUtils loads the picture, and only onSuccess shows the dialog, while cancel,
                // error and finish do nothing.
                x.image().bind(iv_ad, picUrl, new Callback.CommonCallback<Drawable>() {

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuccess(Drawable drawable) {
                        iv_ad.setImageDrawable(drawable);
                        mIvDelete.setVisibility(View.VISIBLE);
                        iv_ad.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(AdPopupHelper.this), H5Activity.class);
                            intent.putExtra("H5ACTIVITY", 15);
                            intent.putExtra("contUrl", contUrl);
                            intent.putExtra("title", title);
                            getContext(AdPopupHelper.this).startActivity(intent);
                            dialog.dismiss();
                        });
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        android.view.WindowManager.LayoutParams params = dialog.getWindow()
                                .getAttributes();
                        params.x = 0;
                        params.y = 60;
                        dialog.onWindowAttributesChanged(params);

                    }


                });

            }

            // Request failures are ignored, so no dialog appears.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        }, 1, false);
    }
}
