/*
 * Sends image lists to the server, applies the server's answer to the stored user record, and runs
 * a three-second countdown dialog after a driving licence upload. uploadImages signs the request
 * with the default user's token plus a nonce and timestamp and passes the raw response to an
 * UploadCallback; handleUploadResponse parses such a response, picks one image kind from the
 * returned URLs, updates the local user record, and may refresh a view or start the countdown. The
 * countdown keeps its dialog, timer and handler in static fields, so only one countdown is tracked
 * and a new one replaces the old references.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.bean.UploadPicBean;
import com.sybetor.union.fragment.slidefragment.PersonInfoFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {

    /**
     * Set by showCountdownDialog; the timer thread posts each tick through it so the UI work runs
     * on the thread that created it.
     */
    public static Handler countdownHandler;
    public   Context context;
    public   ImageView imageView;
    public File cache;
    public static Timer countdownTimer;
    public static Dialog countdownDialog;


    public ImageUploader(Context context) {
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what==1){
                    Bitmap bm=(Bitmap)msg.obj;
                    getImageView(ImageUploader.this).setImageBitmap(bm);
                }
            }
        };
        // Kept for the database and request calls in uploadImages; the cache directory below comes
        // from the same context.
        this.context=context;
        int maxMemory=(int)(Runtime.getRuntime().maxMemory()/8);
        new LruCache<String,Bitmap>(maxMemory){
            @Override
            public int sizeOf(String key ,Bitmap bitmap){
                return bitmap.getRowBytes()*bitmap.getHeight();
            }
        };
        cache=context.getCacheDir();
    }

    public static ImageView getImageView(ImageUploader uploader) {
        return uploader.imageView;
    }

    /**
     * Returns with no request and no callback when no default user is stored. The callback
     * receives only successful responses, since onError does nothing.
     */
    public void uploadImages(List<ImageUploadBean> list, final UploadCallback callback, boolean showloading){
        GreenDaoUtils greenDaoUtils=new GreenDaoUtils(context);
        UserInfo user=greenDaoUtils.queryOfDefult();
        if ( null == user){
            return;
        }
        String token=user.getToken();
        List<ImageUploadBean>list1=new ArrayList<>();
        UploadPicBean picBean=new UploadPicBean();

        // The items are copied into a new list so the request bean does not hold the caller's
        // list.
        for (int i=0;i<list.size();i++){
            list1.add(list.get(i));
        }
        picBean.setList(list1);
        // Nonce, app id and timestamp are set on every request together with the user's token and
        // id.
        picBean.setNonce(ApiClient.generateNonce());
        picBean.setAppId(Constants.APPID);
        picBean.setTimestamp(ApiClient.currentTimestamp());
        picBean.setToken(token);
        picBean.setUserID(user.getUserId());
       String requestString= BaseApp.gson.toJson(picBean);
        final ApiClient apiClient=new ApiClient(context);
        apiClient.post(requestString, Constants.UPLOADIMAGE, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String response,int statusCode) {
                if (null != callback){
                    callback.onUploaded(response);
                }
            }

            @Override
            public void onError(Throwable error,boolean show) {
            }
        },showloading);
    }

    /**
     * Reads "success" as text, so both JSON true and the string "true" pass; otherwise the
     * server's msg is shown as a toast. The data field is taken as a string and parsed again as a
     * JSON object.
     */
    public static void handleUploadResponse(String result,ImageView imageView,Context context,String type){
        JSONObject json=null;
        try {
            json = new JSONObject(result);
            String success = json.has("success") ? json.getString("success") : "";
            String msg = json.has("msg") ? json.getString("msg") : "";
            String data = json.has("data") ? json.getString("data") : "";
            if ("true".equals(success)) {
                JSONObject dataJson=new JSONObject(data);
                String headImgUrl=dataJson.has("HeadImgURL")?dataJson.getString("HeadImgURL"):"";
                String IDCardFrontUrl=dataJson.has("IDCardFrontURL")?dataJson.getString("IDCardFrontURL"):"";
                String IDCardVersoUrl=dataJson.has("IDCardVersoURL")?dataJson.getString("IDCardVersoURL"):"";
                String DrivingLicenceUrl=dataJson.has("DrivingLicenceURL")?dataJson.getString("DrivingLicenceURL"):"";
                String ViolationUrl=dataJson.has("ViolationURL")?dataJson.getString("ViolationURL"):"";
                GreenDaoUtils greenDaoUtils=new GreenDaoUtils(context);
                UserInfo info=greenDaoUtils.query();
                // Only the first URL that is neither empty nor the literal "null" is used, checked
                // in this order; e.g. with HeadImgURL "null" and IDCardVersoURL set, the
                // back-of-ID branch runs and any later URL is ignored.
                if (!"".equals(headImgUrl)&&!"null".equals(headImgUrl)){//上传头像
                    ToastUtil.showToast("上传成功");
                    ImageLoaderHelper helper=new ImageLoaderHelper(context);
                    helper.displayImage(headImgUrl,PersonInfoFragment.headImage,"1");
                    info.setHeadImg(headImgUrl);
                    greenDaoUtils.update(info);
                }else if (!"".equals(IDCardFrontUrl)&&!"null".equals(IDCardFrontUrl)){//身份证正面
                    info.setIDCard(IDCardFrontUrl);
                    greenDaoUtils.update(info);


                }else if (!"".equals(IDCardVersoUrl)&&!"null".equals(IDCardVersoUrl)){//身份证反面
                    ToastUtil.showToast("上传成功");
                    info.setIDCardBack(IDCardVersoUrl);
                    greenDaoUtils.update(info);

                }else if (!"".equals(DrivingLicenceUrl)&&!"null".equals(DrivingLicenceUrl)){//驾驶证
                    ToastUtil.showToast("上传成功");
                    info.setDriveLicense(DrivingLicenceUrl);
                    greenDaoUtils.update(info);
                    // Casts the context to Activity, so this branch needs handleUploadResponse to
                    // be given an Activity.
                    showCountdownDialog((Activity) context);

                }else if (!"".equals(ViolationUrl)&&!"null".equals(ViolationUrl)){//违章图片
                    ToastUtil.showToast("上传成功");
                    ImageLoaderHelper helper=new ImageLoaderHelper(context);
                    helper.displayImage(ViolationUrl,imageView,"2");
                    // The violation URL is saved under the caller's type key and shown in the
                    // given view.
                    SpHelper.saveShowNameValue(type,ViolationUrl,context);
                }
            } else {
                ToastUtil.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run on a thread with a Looper, normally the UI thread, because the no-argument Handler
     * below binds to the calling thread.
     */
    public static void showCountdownDialog(final Activity activity) {
        View view= View.inflate(activity, R.layout.setting_pswd_item,null);
        final TextView tv_msg=(TextView)view.findViewById(R.id.tv_messg);

        TextView tv_cancel=(TextView)view.findViewById(R.id.tv_cancel);
        TextView tv_ok=(TextView)view.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and stops the timer but keeps the activity open; OK
                // stops the timer and finishes the activity.
                ImageUploader.getCountdownDialog().cancel();
                ImageUploader.getCountdownTimer().cancel();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCountdownTimer().cancel();
                activity.finish();
            }
        });

        countdownDialog=new AlertDialog.Builder(activity)
                .setCancelable(false).setView(view).create();
        countdownDialog.setCanceledOnTouchOutside(false);

        countdownHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // show() runs on every tick, so the dialog first appears with the first tick, one
                // second after the call.
                getCountdownDialog().show();
                if(msg.what>0){
                    tv_msg.setText("  "+msg.what + "s后为您跳转至上一级");
                    tv_msg.setTextColor(UiUtil.getColor2(R.color.black_6));
                }else{
                    if(getCountdownDialog()!=null){
                        getCountdownDialog().dismiss();
                    }
                    activity.finish();
                    getCountdownTimer().cancel();
                }
                super.handleMessage(msg);
            }
        };

        //添加定时器
        countdownTimer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            public int maxTime = 3;
            @Override
            public void run() {
                // Counts down before sending, so ticks at 1, 2 and 3 seconds send 2, 1 and 0; the
                // 0 tick dismisses the dialog, finishes the activity and cancels the timer.
                if (maxTime > 0)
                    maxTime--;
                Message message=new Message();
                message.what=maxTime;
                getCountdownHandler().sendMessage(message);
            }
        };
        //每隔一秒发送一个消息
        countdownTimer.schedule(timerTask, 1000,1000);
    }

    public static Timer getCountdownTimer() {
        return countdownTimer;
    }

    public static Handler getCountdownHandler() {
        return countdownHandler;
    }

    public static void dismissCountdownDialog() {
        if(countdownDialog!=null&&countdownDialog.isShowing()){
            countdownDialog.dismiss();
        }
    }

    public static Dialog getCountdownDialog() {
        return countdownDialog;
    }

    /**
     * Decodes the file as RGB_565 to halve memory per pixel; returns null when the file cannot be
     * decoded.
     */
    public static Bitmap loadBitmap(String imageUrl){
        Bitmap bitmap=null;
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inPreferredConfig= Bitmap.Config.RGB_565;
        bitmap=BitmapFactory.decodeFile(imageUrl,options);
         return bitmap;
    }


    public interface UploadCallback{
        void onUploaded(String content);
    }
}
