/*
 * Shows a car's pictures in a two-column grid and replaces them one at a time. A tap stores the
 * slot's picture type in currentProcess and starts TakePhotoActivity. A result of 999 hands the
 * Base64 image to the presenter for upload. The uploaded value returns through onImageUploaded and
 * is saved against carId and currentProcess. onPictureSaved then writes the returned URL into the
 * slots of that type. currentProcess is the only link between the tap and the later save, so a new
 * tap before the save finishes changes which type the save uses.
 */
package com.sybetor.union.carowner.carmanage.carpics;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.bean.carmanage.CarPicsBean;
import com.sybetor.union.common.base.BaseActivity;

import app.carmanage.carpics.CarPicsPresenter;
import app.carmanage.carpics.CarPicsView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

/**
 * The car's pictures (extra "car_id"), one slot per picture type. Tapping a slot takes a photo,
 * uploads it and saves it as that slot's picture.
 */
public class CarPicsActivity extends BaseActivity<CarPicsPresenter> implements CarPicsView {

    public RecyclerView rvPics;
    public String carId;
    /**
     * Picture type of the slot being taken.
     */
    public int currentProcess;
    public BaseQuickAdapter<CarPicsBean.PicturesBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_pics;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        carId = getIntent().getStringExtra("car_id");
        rvPics = findViewById(R.id.rv_pics);
        findViewById(R.id.btn_commit).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<CarPicsBean.PicturesBean, BaseViewHolder>(R.layout.item_car_pic) {
            @Override
            protected void convert(BaseViewHolder helper, CarPicsBean.PicturesBean item) {
                // An empty or null URL counts as not uploaded, and such slots show the no_pic
                // placeholder instead of a Glide load.
                boolean uploaded = !TextUtils.isEmpty(item.getPicture_url());
                helper.setText(R.id.tv_pic_status, uploaded ? "已上传" : "未上传");
                ImageView ivPic = helper.getView(R.id.iv_pic);
                if (uploaded) {
                    Glide.with(helper.itemView.getContext()).load(item.getPicture_url()).into(ivPic);
                } else {
                    ivPic.setImageResource(R.mipmap.no_pic);
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Kept in a field because onActivityResult only receives the photo, and the save two
            // callbacks later still needs this type.
            currentProcess = adapter.getItem(position).getPicture_type();
            Intent intent = new Intent(this, TakePhotoActivity.class);
            intent.putExtra("switchComming", 3);
            // The picture type doubles as the request code, but onActivityResult branches on the
            // result code only.
            startActivityForResult(intent, currentProcess);
        });
        rvPics.setLayoutManager(new GridLayoutManager(this, 2));
        rvPics.setAdapter(adapter);
        presenter.loadCarPics(carId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the result that carries the photo under BASE64IMAGE; any other result, including
        // back, uploads nothing.
        if (resultCode == 999) {
            presenter.uploadImage(data.getStringExtra("BASE64IMAGE"));
        }
    }

    @Override
    public void showCarPics(CarPicsBean carPicsBean) {
        adapter.setNewData(carPicsBean.getPictures());
    }

    @Override
    public void onImageUploaded(String data) {
        // data is what the upload returned, saved as the picture for the slot type remembered at
        // tap time.
        presenter.savePicture(carId, data, currentProcess);
    }

    @Override
    public void onPictureSaved(String picUrl, int currentProcess) {
        // Every slot with a matching type gets the URL; the full rebind afterwards makes convert
        // load the new image and show the uploaded status.
        for (CarPicsBean.PicturesBean picture : adapter.getData()) {
            if (picture.getPicture_type() == currentProcess) {
                picture.setPicture_url(picUrl);
            }
        }
        adapter.notifyDataSetChanged();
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
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
