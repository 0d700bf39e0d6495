/*
 * Drives the pick-up inspection screen, where the user photographs three car slots and each photo
 * is uploaded as soon as it is taken. Tapping a slot stores its number in selectedCar and opens
 * the photo picker. takeSuccess rotates and Base64-encodes the picture, shows that slot's spinner
 * and hands the upload to the presenter with orderId and source. onAlbumUploaded marks a slot done
 * from the server's reply and shows the returned picture; once all three slots are done it sets
 * result 123 and finishes. The screen also closes when an "action_finish_getCarphoto" broadcast
 * arrives, but only if an order id was supplied.
 */
package com.sybetor.union.activity.toViewAndUploadPic.getcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.toViewAndUploadPic.PhotoBaseActivity;
import com.sybetor.union.bean.AlbumBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.jph.takephoto.model.TResult;

import app.image.loader.ImageLoader2;
import app.di.provider.ConfigModule;
import app.di.component.PresenterComponent;
import app.common.ActivityStack;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.ImageEncoder;
import app.util.ApiClient;

import java.util.ArrayList;

/**
 * @Description 提车验车拍照
 */
public class GetCarViewPhoto extends PhotoBaseActivity {


    @BindView(R.id.iv_car_one)
    public ImageView ivCarOne;
    @BindView(R.id.rl_car_one)
    public RelativeLayout rlCarOne;
    @BindView(R.id.iv_car_two)
    public ImageView ivCarTwo;
    @BindView(R.id.rl_car_two)
    public RelativeLayout rlCarTwo;
    @BindView(R.id.iv_car_three)
    public ImageView ivCarThree;
    @BindView(R.id.rl_car_three)
    public RelativeLayout rlCarThree;


    /**
     * Read from the "ORDERID" extra and sent with every upload; when it is empty, initView returns
     * before registering finishReceiver.
     */
    public String orderId;
    /**
     * Read from the "SOURCE" extra and passed unchanged into every upload's parameters.
     */
    public String source;
    /**
     * Per-slot progress views, looked up in initView; a slot's view is shown when its upload
     * starts and hidden when a result for that slot arrives.
     */
    public View loadingOne;
    public View loadingTwo;
    public View loadingThree;
    /**
     * Set only by successful upload results and never cleared, so retaking a finished slot keeps
     * it counted; all three true closes the screen.
     */
    public boolean carOneDone = false;
    public boolean carTwoDone = false;
    public boolean carThreeDone = false;

    /**
     * Slot 1 to 3 from the last tap, or -1 before any tap; with -1 takeSuccess shows no spinner
     * but still uploads with slot -1.
     */
    public int selectedCar = -1;

    // set once finishReceiver has been registered in initView
    private boolean receiverRegistered = false;

    /**
     * Closes the activity on any broadcast matching the filter registered in initView, whatever
     * the intent carries.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public GetCarViewPhoto() {
        new ArrayList<>();
    }


    @Override
    public void showMessage(String caught) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_car_view_photo;
    }


    /**
     * The loading views and extras are read before the order-id check, so they are set even when
     * the receiver is skipped.
     */
    @Override
    public void initView() {
        new ApiClient(this);
        loadingOne = findViewById(R.id.loading_1);
        loadingTwo = findViewById(R.id.loading_2);
        loadingThree = findViewById(R.id.loading_3);
        orderId = getIntent().getStringExtra("ORDERID");
        source = getIntent().getStringExtra("SOURCE");
        // Without an order id the receiver is never registered and receiverRegistered stays false,
        // so onDestroy skips unregisterReceiver, which throws IllegalArgumentException for a
        // receiver that is not registered.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        //注册拍照界面的接收器
        IntentFilter intentFilter = new IntentFilter("action_finish_getCarphoto");
        registerReceiver(finishReceiver, intentFilter);
        receiverRegistered = true;
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void injectComponent(PresenterComponent parentComponent) {
        parentComponent
                .presenterModule(new ConfigModule(this))
                .inject(this);
    }


    /**
     * 取消拍照
     */
    @Override
    public void takeCancel() {
        // Only the loading dialog is dismissed; selectedCar keeps the tapped slot, so the next
        // photo still goes to it.
        ApiClient.dismissLoading();
    }

    /**
     * 拍照失败
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ApiClient.dismissLoading();
    }

    /**
     * 拍照成功
     */
    @Override
    public void takeSuccess(TResult result) {
        // Example: tapping slot 2 sets selectedCar to 2, so this path shows loadingTwo and uploads
        // with slot 2, orderId and source.
        String local = result.getImage().getOriginalPath();
        Bitmap bitmap = BitmapFactory.decodeFile(local);
        int degree = readPictureDegree(local);
        // The degree read from the image file is applied before encoding, so the uploaded bitmap
        // carries that rotation.
        bitmap = rotateBitmap(bitmap, degree);
        String imgBase64 = ImageEncoder.encodeBitmap(bitmap);
        // An empty encoding stops here, before any spinner is shown or request sent, and the user
        // is asked to retry.
        if (TextUtils.isEmpty(imgBase64)) {
            ToastUtil.showToast("图片处理失败，请重试！");
            return;
        }
        switch (selectedCar) {
            case 1:
                loadingOne.setVisibility(View.VISIBLE);
                break;
            case 2:
                loadingTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                loadingThree.setVisibility(View.VISIBLE);
                break;
        }

        presenter.uploadCarPic(buildUploadParams("1", selectedCar, imgBase64, orderId, source));
    }


    /**
     * 查看车辆拍摄照片的返回结果
     *
     * @param data 返回结果
     */

    @Override
    public void onAlbumUploaded(BaseResult<AlbumBean> data) {
        // The slot is taken from the server's typeStatus, not from selectedCar; any value other
        // than "1" to "3" changes no slot but still reaches the all-done check.
        if (data.isSuccess()) {
            AlbumBean bean = data.getData();
            switch (bean.getTypeStatus()) {
                case "1":
                    carOneDone = true;
                    prepareImageView(ivCarOne);
                    ImageLoader2.with(this).load(bean.getPicurl()).into(ivCarOne);
                    loadingOne.setVisibility(View.GONE);
                    break;
                case "2":
                    carTwoDone = true;
                    prepareImageView(ivCarTwo);
                    ImageLoader2.with(this).load(bean.getPicurl()).into(ivCarTwo);
                    loadingTwo.setVisibility(View.GONE);
                    break;
                case "3":
                    carThreeDone = true;
                    prepareImageView(ivCarThree);
                    ImageLoader2.with(this).load(bean.getPicurl()).into(ivCarThree);
                    loadingThree.setVisibility(View.GONE);
                    break;
            }
            // Checked after every success, so the screen closes on whichever upload completes the
            // third slot.
            if (carOneDone && carTwoDone && carThreeDone) {
                setResult(123);
                finish();
            }
        } else {
            // A failure with an empty error code does nothing, leaving the slot's spinner visible.
            if (!TextUtils.isEmpty(data.getErrcode())) {
                // On a token error the stored data is deleted, every activity except MainActivity
                // is finished and login is opened; FLAG_ACTIVITY_NEW_TASK is needed because it
                // starts from the application context rather than an activity.
                if ("TOKEN_ERROR".equals(data.getErrcode())) {
                    GreenDaoUtils greenDaoUtils = new GreenDaoUtils();
                    greenDaoUtils.delete();
                    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                    Intent intent = new Intent(UiUtil.getAppContext(), LoginAndRegistActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    UiUtil.getAppContext().startActivity(intent);
                } else {
                    // Other failures hide the spinner of the last tapped slot, which may differ
                    // from the slot whose upload failed if the user tapped again meanwhile.
                    switch (selectedCar) {
                        case 1:
                            loadingOne.setVisibility(View.GONE);
                            break;
                        case 2:
                            loadingTwo.setVisibility(View.GONE);
                            break;
                        case 3:
                            loadingThree.setVisibility(View.GONE);
                            break;
                    }
                    showConfirm("确定");
                    ToastUtil.showToast(data.getMsg());
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the receiver exists only when initView got an order id.
        if (receiverRegistered) {
            unregisterReceiver(finishReceiver);
        }
    }


    /**
     * Each slot records its number before opening the picker, so takeSuccess knows where the photo
     * belongs.
     */
    @OnClick({R.id.rl_car_one, R.id.rl_car_three, R.id.rl_car_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car_one:
                selectedCar = 1;
                choosePhoto();
                break;
            case R.id.rl_car_two:
                selectedCar = 2;
                choosePhoto();
                break;
            case R.id.rl_car_three:
                selectedCar = 3;
                choosePhoto();
                break;
            default:
                break;
        }


    }
}
