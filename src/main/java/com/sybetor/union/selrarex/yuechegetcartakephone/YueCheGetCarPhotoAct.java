/*
 * Screen where the user photographs five car views and uploads each one, then returns the order id
 * to the caller once all five are confirmed. Tapping a tile stores its number in selectedIndex and
 * opens the photo picker inherited from the base class. takeSuccess encodes the chosen image as
 * Base64, sends it through the presenter and shows that tile's spinner. The presenter answers in
 * onAlbumUploaded, which fills the tile named by the response, sets its uploaded flag and finishes
 * with result code 123 once every flag is set. A token error instead calls GreenDaoUtils.delete
 * and opens the login screen.
 */
package com.sybetor.union.selrarex.yuechegetcartakephone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bumptech.glide.Glide;

public class YueCheGetCarPhotoAct extends PhotoBaseActivity {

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
     * Read from the launching Intent in initView. It stays null when the Intent has no extras.
     */
    public String carId;

    /**
     * One flag per tile, set only by a successful upload response. Both the commit button and
     * onAlbumUploaded need all five set before the screen closes.
     */
    public boolean uploadedOne = false,
            uploadedTwo = false,
            uploadedThree = false,
            uploadedFour = false,
            uploadedFive = false;

    /**
     * Read from the ORDERID extra in initView and handed back in the result Intent, so it is null
     * when the launching Intent has no extras.
     */
    public String orderId;

    /**
     * Spinner overlays for the five tiles, looked up by id in initView; takeSuccess and
     * onAlbumUploaded assume initView has already set them.
     */
    public View loadingOne, loadingTwo, loadingThree, loadingFour, loadingFive;

    /**
     * Number from 1 to 5 of the last tapped tile, or -1 before any tap; a value outside 1 to 5
     * makes the spinner switches do nothing, though the upload still carries it.
     */
    public int selectedIndex = -1;
    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yue_che_get_car_photo;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        new ApiClient(YueCheGetCarPhotoAct.this);
        loadingOne = findViewById(R.id.loading_1);
        loadingTwo = findViewById(R.id.loading_2);
        loadingThree = findViewById(R.id.loading_3);
        loadingFour = findViewById(R.id.loading_4);
        loadingFive = findViewById(R.id.loading_5);
        LinearLayout loadingLayoutone = (LinearLayout) loadingOne.findViewById(R.id.dialog_loading_view);
        // Only the first overlay's tip text is set here; the other four keep what their layout
        // gives them.
        TextView tipTextView = (TextView) loadingOne.findViewById(R.id.tipTextView);
        tipTextView.setText("正在上传...");

        // Extras are optional: without them carId, orderId and source stay null, and the null
        // orderId and source are still passed to the upload and the result.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            carId = bundle.getString("CarID");
            orderId = bundle.getString("ORDERID");
            source = bundle.getString("SOURCE");
        }
    }

    /**
     * A tile tap only records which tile the next photo belongs to before opening the picker. The
     * commit button closes the screen only when all five flags are set, returning result code 123
     * with ORDERID; otherwise it shows a retry toast.
     */
    @OnClick({R.id.rl_car_one, R.id.rl_car_two, R.id.rl_car_three, R.id.rl_car_four, R.id.rl_car_five, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_car_one:
                selectedIndex = 1;
                choosePhoto();
                break;
            case R.id.rl_car_two:
                selectedIndex = 2;
                choosePhoto();
                break;
            case R.id.rl_car_three:
                selectedIndex = 3;
                choosePhoto();
                break;
            case R.id.rl_car_four:
                selectedIndex = 4;
                choosePhoto();
                break;
            case R.id.rl_car_five:
                selectedIndex = 5;
                choosePhoto();
                break;
            case R.id.btn_commit:
                if (uploadedOne && uploadedTwo && uploadedThree && uploadedFour && uploadedFive) {
                    Intent intent = new Intent();
                    intent.putExtra("ORDERID", orderId);
                    setResult(123, intent);
                    finish();
                } else {
                    ToastUtil.showToast("尚未全部上传或上传失败，请重试");
                }
                break;
        }
    }

    @Override
    public void onStatusText(String status) {

    }

    @Override
    public void takeSuccess(TResult result) {
        TImage image = result.getImage();
        // An image with no original path gets an empty path; otherwise the compressed file's path
        // is the one encoded.
        String path = image.getOriginalPath() == null ? "" : image.getCompressPath();
        String comPath = "";
        String base64File = ImageEncoder.encodeFile(path);
        // TextUtils.isEmpty covers both null and an empty string, so a failed encoding stops here
        // with a toast, sending no request and showing no spinner.
        if (!TextUtils.isEmpty(base64File)) {
            comPath = base64File;
        } else {
            ToastUtil.showToast("图片处理失败，请重试！");
            return;
        }
        // The literal "1" and selectedIndex go into the parameters; the tile to fill is later
        // chosen from the response's type status, not from selectedIndex.
        presenter.uploadCarPic(buildUploadParams("1", selectedIndex, comPath, orderId, source));
        // The spinner is shown after the request is issued. A response in onAlbumUploaded hides
        // it, unless it is a failure with no error code.
        switch (selectedIndex) {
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
    }

    /**
     * On success the tile is picked by typeStatus "1" to "5", which sets that flag, hides the
     * spinner and loads the returned picture URL with Glide; any other status changes no tile but
     * still runs the all-five check. Because the check runs after every success, the screen closes
     * by itself once the fifth distinct tile succeeds, for example after responses 1, 2, 2, 3, 4,
     * 5. A failure with an empty error code is ignored and leaves the spinner showing.
     */
    @Override
    public void onAlbumUploaded(BaseResult<AlbumBean> o) {
        if (o.isSuccess()) {
            AlbumBean data = o.getData();
            switch (data.getTypeStatus()) {
                case "1":
                    uploadedOne = true;
                    prepareImageView(ivCarOne);
                    Glide.with(this).load(data.getPicurl()).into(ivCarOne);
                    loadingOne.setVisibility(View.GONE);
                    break;
                case "2":
                    uploadedTwo = true;
                    loadingTwo.setVisibility(View.GONE);
                    prepareImageView(ivCarTwo);
                    Glide.with(this).load(data.getPicurl()).into(ivCarTwo);
                    break;
                case "3":
                    uploadedThree = true;
                    loadingThree.setVisibility(View.GONE);
                    prepareImageView(ivCarThree);
                    Glide.with(this).load(data.getPicurl()).into(ivCarThree);
                    break;
                case "4":
                    uploadedFour = true;
                    prepareImageView(ivCarFour);
                    Glide.with(this).load(data.getPicurl()).into(ivCarFour);
                    loadingFour.setVisibility(View.GONE);
                    break;
                case "5":
                    uploadedFive = true;
                    prepareImageView(ivCarFive);
                    Glide.with(this).load(data.getPicurl()).into(ivCarFive);
                    loadingFive.setVisibility(View.GONE);
                    break;
            }
            if (uploadedOne && uploadedTwo && uploadedThree && uploadedFour && uploadedFive) {
                Intent intent = new Intent();
                intent.putExtra("ORDERID", orderId);
                setResult(123, intent);
                finish();
            }
            return;
        }
        if (!TextUtils.isEmpty(o.getErrcode())) {
            // A token error calls GreenDaoUtils.delete, asks ActivityStack to finish all but
            // MainActivity and starts the login screen from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK because that context is not an activity; no spinner is hidden
            // on this path.
            if ("TOKEN_ERROR".equals(o.getErrcode())) {
                new GreenDaoUtils().delete();
                ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                Intent intent = new Intent(UiUtil.getAppContext(), LoginAndRegistActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UiUtil.getAppContext().startActivity(intent);
                return;
            }
            // Other error codes hide the spinner of selectedIndex, the tile last tapped when the
            // response arrives, then call showConfirm and toast the server message.
            switch (selectedIndex) {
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
            ToastUtil.showToast(o.getMsg());
        }
    }

    /**
     * Picker failure and cancel only dismiss ApiClient's loading indicator; no tile spinner is
     * showing yet, since takeSuccess is what shows it.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ApiClient.dismissLoading();

    }

    @Override
    public void takeCancel() {
        ApiClient.dismissLoading();

    }

    @Override
    public void onDestroyCleanup() {

    }

    @Override
    public void onLoadFinished() {

    }
}
