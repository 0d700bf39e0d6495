/*
 * Lets the user choose five vehicle photos, one per slot, uploads each one, and closes with result
 * code 124 and the order id once all five are confirmed. A tap on a slot records its number in
 * selectImageID and calls choosePhoto. The picker's result comes back in takeSuccess, which
 * decodes, rotates and encodes the image, shows that slot's loading view and hands the data to
 * presenter.uploadCarPic. The presenter's answer arrives in onAlbumUploaded, which uses the
 * server's typeStatus to pick the slot to fill and mark as done.
 */
package com.sybetor.union.activity.toViewAndUploadPic.backcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import app.common.ActivityStack;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ApiClient;
import app.util.ImageEncoder;
import app.util.ToastUtil;
import app.util.UiUtil;

import app.image.loader.ImageLoader2;

public class BackCarViewPhoto extends PhotoBaseActivity {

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
    @BindView(R.id.iv_car_four)
    public ImageView ivCarFour;
    @BindView(R.id.rl_car_four)
    public RelativeLayout rlCarFour;
    @BindView(R.id.iv_car_five)
    public ImageView ivCarFive;
    @BindView(R.id.rl_car_five)
    public RelativeLayout rlCarFive;

    /**
     * Per-slot done flags. They are set only by a successful upload response and never reset, so a
     * slot that is uploaded again stays done. When all five are true, the screen finishes.
     */
    public boolean oneUploaded = false;
    public boolean twoUploaded = false;
    public boolean threeUploaded = false;
    public boolean fourUploaded = false;
    public boolean fiveUploaded = false;

    /**
     * Slot number 1 to 5 of the last tapped layout, or -1 before any tap. It picks which loading
     * view to show before an upload and which to hide on a failed response. On failure, the view
     * hidden is therefore that of the most recently tapped slot.
     */
    public int selectImageID = -1;

    /**
     * Read from the launching bundle's CarID, OrderID and SOURCE extras, and null when there were
     * no extras. orderId and source go into each upload, and orderId also goes into the result
     * intent.
     */
    public String carId, orderId, source;

    /**
     * Loading overlays for slots one to five, each shown while that slot's upload is in flight.
     */
    public View loadingOne, loadingTwo, loadingThree, loadingFour, loadingFive;

    @Override
    public void showMessage(String message) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_back_car_view_photo;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this))
                .inject(this);
    }

    @Override
    public void initView() {
        new ApiClient(BackCarViewPhoto.this);

        loadingOne = findViewById(R.id.loading_1);
        loadingTwo = findViewById(R.id.loading_2);
        loadingThree = findViewById(R.id.loading_3);
        loadingFour = findViewById(R.id.loading_4);
        loadingFive = findViewById(R.id.loading_5);
        LinearLayout dialog_loading_view = loadingOne.findViewById( R.id.dialog_loading_view );
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            carId = bundle.getString("CarID");
            orderId = bundle.getString("OrderID");
            source = bundle.getString("SOURCE");

        }
    }

    @Override
    public void initData() {
        // initData shows the loading indicator and loadData hides it; nothing is fetched in
        // between.
        showLoading2();
    }

    @Override
    public void loadData() {
        hideLoading2();
    }

    //点击事件
    @OnClick({R.id.rl_car_one, R.id.rl_car_two, R.id.rl_car_three, R.id.rl_car_four, R.id.rl_car_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car_one:
                selectImageID = 1;
                choosePhoto();
                break;
            case R.id.rl_car_two:
                selectImageID = 2;
                choosePhoto();
                break;
            case R.id.rl_car_three:
                selectImageID = 3;
                choosePhoto();
                break;
            case R.id.rl_car_four:
                selectImageID = 4;
                choosePhoto();
                break;
            case R.id.rl_car_five:
                selectImageID = 5;
                choosePhoto();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {

        TImage image = result.getImage();
        String originalPath = image.getOriginalPath();
        // A null path becomes empty so decodeFile still gets a string; decodeFile returns null
        // when the file can't be decoded.
        if (originalPath == null) {
            originalPath = "";
        }

        String imageString;

        Bitmap bmp = BitmapFactory.decodeFile(originalPath);

        // The degree read from the file is applied to the bitmap before encoding, so the encoded
        // data comes from the rotated image.
        int degree = readPictureDegree(originalPath);

        bmp = rotateBitmap( bmp, degree );

        imageString = ImageEncoder.encodeBitmap(bmp);

        // An empty encoding aborts before any loading view is shown or any upload is sent, leaving
        // the slot as it was.
        if (TextUtils.isEmpty(imageString)) {
            ToastUtil.showToast("图片处理失败，请重试！");
            return;
        }
        // A selectImageID outside 1 to 5 shows no loading view, but the upload below still goes
        // out.
        switch (selectImageID){
            case 1:
                loadingOne.setVisibility(View.VISIBLE);
                break;
            case 2:
                loadingTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                loadingThree.setVisibility(View.VISIBLE);
                break;
            case 4:
                loadingFour.setVisibility(View.VISIBLE);
                break;
            case 5:
                loadingFive.setVisibility(View.VISIBLE);
                break;
        }
        // The literal "2" and the slot number are passed with the encoded image, the order id and
        // the source to build the request.
        presenter.uploadCarPic(buildUploadParams("2", selectImageID, imageString, orderId, source));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed or cancelled pick only dismisses ApiClient's loading dialog; no slot state
        // changes.
        ApiClient.dismissLoading();
    }

    @Override
    public void takeCancel() {

        ApiClient.dismissLoading();
    }

    @Override
    public void onAlbumUploaded(BaseResult<AlbumBean> t) {
        if (t.isSuccess()) {

            AlbumBean albumBean = t.getData();
            String typeStatus = albumBean.getTypeStatus();
            int status = -1;
            // typeStatus "1" to "5" maps to slot index 0 to 4, so a reply with "3" fills the third
            // slot. Any other value leaves status at -1, so no slot changes, though the all-done
            // check still runs.
            switch (typeStatus){
                case "1":
                    status = 0;
                    break;
                case "2":
                    status = 1;
                    break;
                case "3":
                    status = 2;
                    break;
                case "4":
                    status = 3;
                    break;
                case "5":
                    status = 4;
                    break;
            }
            // Each case marks its slot done, hides its loading view, and loads the returned
            // picture URL into that slot's image after prepareImageView.
            switch (status){
                case 0:
                    oneUploaded = true;
                    prepareImageView(ivCarOne);
                    ImageLoader2.with(BackCarViewPhoto.this).load(albumBean.getPicurl()).into(ivCarOne);
                    loadingOne.setVisibility(View.GONE);
                    break;
                case 1:
                    twoUploaded = true;
                    loadingTwo.setVisibility(View.GONE);
                    prepareImageView(ivCarTwo);
                    ImageLoader2.with(BackCarViewPhoto.this).load(albumBean.getPicurl()).into(ivCarTwo);
                    break;
                case 2:
                    threeUploaded = true;
                    loadingThree.setVisibility(View.GONE);
                    prepareImageView(ivCarThree);
                    ImageLoader2.with(BackCarViewPhoto.this).load(albumBean.getPicurl()).into(ivCarThree);
                    break;
                case 3:
                    fourUploaded = true;
                    prepareImageView(ivCarFour);
                    ImageLoader2.with(BackCarViewPhoto.this).load(albumBean.getPicurl()).into(ivCarFour);
                    loadingFour.setVisibility(View.GONE);
                    break;
                case 4:
                    fiveUploaded = true;
                    prepareImageView(ivCarFive);
                    ImageLoader2.with(BackCarViewPhoto.this).load(albumBean.getPicurl()).into(ivCarFive);
                    loadingFive.setVisibility(View.GONE);
                    break;
            }
            // Fires only once all five flags are true, returning the order id with result code 124
            // to the caller.
            if (oneUploaded && twoUploaded && threeUploaded && fourUploaded && fiveUploaded){
                Intent intent = new Intent();
                intent.putExtra("OrderID", orderId);
                setResult(124, intent);
                finish();
            }
        } else {
            // A failure without an errcode changes nothing, so the slot's loading view stays
            // visible.
            if (!TextUtils.isEmpty(t.getErrcode())) {
                // TOKEN_ERROR deletes the GreenDao-stored data, closes every activity except
                // MainActivity and opens the login screen. FLAG_ACTIVITY_NEW_TASK is required
                // because the start comes from the application context rather than from an
                // activity.
                if ("TOKEN_ERROR".equals(t.getErrcode())) {
                    GreenDaoUtils daoUtils = new GreenDaoUtils();
                    daoUtils.delete();
                    ActivityStack.getInstance().finishAllExcept( MainActivity.class );
                    Intent intent = new Intent(UiUtil.getAppContext(), LoginAndRegistActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    UiUtil.getAppContext().startActivity(intent);
                } else {
                    // Other errors hide the loading view of the slot held in selectImageID, then
                    // show a confirm prompt and the server message.
                    switch (selectImageID){
                        case 1:
                            loadingOne.setVisibility(View.GONE);
                            break;
                        case 2:
                            loadingTwo.setVisibility(View.GONE);
                            break;
                        case 3:
                            loadingThree.setVisibility(View.GONE);
                            break;
                        case 4:
                            loadingFour.setVisibility(View.GONE);
                            break;
                        case 5:
                            loadingFive.setVisibility(View.GONE);
                            break;
                    }
                    showConfirm("确定");
                    ToastUtil.showToast(t.getMsg());

                }
            }
        }
    }
}
