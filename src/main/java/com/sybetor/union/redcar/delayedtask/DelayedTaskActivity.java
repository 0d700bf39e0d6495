/*
 * Shows the form for asking to extend an order's task time: minutes, a reason, up to three photos,
 * and a map centred on the device's current position. Each photo returned by TakePhotoActivity is
 * stored twice, at the same index: its local path in imagePaths for the grid, and its base64
 * payload in picDetails for upload. Submitting checks the fields, asks for confirmation, then
 * hands the serialized picDetails to the presenter's uploadPics. The uploaded URLs come back
 * through showPicUploadResult, which builds the request and calls applyDelay, and showApplyDelay
 * closes the screen. The location listener is registered in initView and removed in onDestroy.
 */
package com.sybetor.union.redcar.delayedtask;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.bean.jalmerel.ApplyDelayBean;
import com.sybetor.union.bean.jalmerel.B2PAlbumsPicDetail;
import com.sybetor.union.bean.jalmerel.UpPicResultBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.views.RecycleViewDivider;
import com.google.gson.JsonElement;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.common.LocationHelper;
import ui.delayedtask.DelayedTaskView;
import ui.delayedtask.DelayedTaskPresenter;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.ApiClient;
import app.carservice.MessageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ Description：延迟任务
 */
public class DelayedTaskActivity extends BaseActivity<DelayedTaskPresenter> implements DelayedTaskView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edt_delayed_time)
    public EditText edtDelayedTime;
    @BindView(R.id.ll_delay)
    public LinearLayout llDelay;
    @BindView(R.id.edt_apply_reason)
    public EditText edtApplyReason;
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.btn_add_image)
    public Button btnAddImage;
    @BindView(R.id.ll_image)
    public LinearLayout llImage;
    @BindView(R.id.mapview)
    public MapView mMapview;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    public DelayedTaskAdapter adapter;
    /**
     * Parallel to picDetails. Every add and every remove touches both lists at the same position,
     * so index i in each refers to the same photo.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Each entry holds the photo as base64 text, its file name and a category. This list, not
     * imagePaths, is what gets serialized and uploaded.
     */
    public List<B2PAlbumsPicDetail> picDetails = new ArrayList<B2PAlbumsPicDetail>();
    /**
     * Read from the "OrderId" extra in initView and sent as "OrderID". It is null if the starting
     * Intent lacks that extra.
     */
    public String orderId;

    public BaiduMap baiduMap;//百度地图对象
    /**
     * Not assigned in this class, yet initView calls methods on it. It must therefore be non-null
     * before initView runs.
     */
    public LocationHelper locationClient;//百度地图定位对象


    @Override
    public int getLayoutId() {
        return R.layout.activity_delayed_task;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Builds the presenter module around this activity as its view and injects this activity's
        // dependencies, including the presenter.
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("OrderId");
        adapter = new DelayedTaskAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.openLoadAnimation();
        // Three columns, so the at most three allowed photos fill a single row.
        rv.setLayoutManager(new GridLayoutManager(this,3, LinearLayout.VERTICAL,false));
        rv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.C_ff)));
        rv.setAdapter(adapter);
        mMapview.showZoomControls(false);
        // 获取地图控制器
        baiduMap = mMapview.getMap();
        // 显示定位图层
        baiduMap.setMyLocationEnabled(true);
        // 开启交通图
        baiduMap.setTrafficEnabled(true);
        // The listener is registered before start() so that no location fix arrives without a
        // receiver.
        locationClient.registerListener(locationListener);
        locationClient.configure();
        locationClient.start();
        // Keeps the soft keyboard closed when the screen opens, even though it has two text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With no photos yet, this hands the adapter null rather than the empty list.
        refreshImages();
    }

    @OnClick(R.id.btn_add_image)
    public void onclickAddImage() {
        // The limit is counted on imagePaths. With 2 photos a third can be taken; with 3 the toast
        // is shown instead.
        if (imagePaths.size() < 3) {
            Intent intent = new Intent(this, TakePhotoActivity.class);
            intent.putExtra("switchComming", 3);
            // The photo comes back through onActivityResult, which matches on the result code 999
            // and not on this request code.
            startActivityForResult(intent, 1);
        } else {
            showMessage("限制上传三张照片！");
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Only an exactly empty string is rejected, so text made only of spaces passes.
        if (edtDelayedTime.getText().toString().equals("")) {
            showMessage("请输入延长时间！");
            return;
        }
        if (edtApplyReason.getText().toString().equals("")) {
            showMessage("请填写备注信息，说明情况！");
            return;
        }
        if (imagePaths.size() <= 0) {
            showMessage("请实景拍照，限制三张以内！");
            return;
        }
        final MessageDialog dialog = new MessageDialog(this);
        // Nothing is sent until the user confirms. Only the sure button starts the upload; cancel
        // just closes the dialog.
        dialog.showConfirm(2, null, "提交申请后不可修改，且只能申请延迟一次！",
                UiUtil.getString2(R.string.cancel), UiUtil.getString2(R.string.sure));
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setIcon(true, 0);
        dialog.setDialogCancelable(true);
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int switchId) {

                switch (switchId) {
                    case R.id.tv_sure:
                        if (imagePaths.size() > 0) {
                            // 转JSON
                            JsonElement jsonElement = BaseApp.gson.toJsonTree(picDetails);
                            presenter.uploadPics(jsonElement);
                        }
                        dialog.dismissDialog();

                        break;
                    case R.id.tv_cancel:

                        dialog.dismissDialog();
                        break;
                }
            }
        });

    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * 图片点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Both lists lose the same position, which keeps them aligned. The adapter holds
                // imagePaths itself, so notifyDataSetChanged shows the removal.
                imagePaths.remove(position);
                picDetails.remove(position);
                adapter1.notifyDataSetChanged();
                break;
            case R.id.iv_image:
                String imagePath = imagePaths.get(position);
                break;
        }
    }

    public final void refreshImages() {
        // The list object itself is passed, so later changes to imagePaths appear after a notify
        // without calling setNewData again.
        adapter.setNewData((imagePaths.size() > 0) ? imagePaths : null);
        adapter.loadMoreComplete();
    }

    //申请延迟
    @Override
    public void showApplyDelay(ApplyDelayBean applyDelayBean) {
        showMessage("申请成功,请等待审核！");
        finish();

    }

    @Override
    public void showPicUploadResult(List<UpPicResultBean> beans) {
        // Joins the uploaded URLs with ";". For URLs a, b and c it yields "a;b;c", with no
        // separator before the first one.
        StringBuilder sb = new StringBuilder();
        for (UpPicResultBean bean : beans) {
            if (sb.toString().equals("")) {
                sb.append(bean.getPicurl());
            } else {
                sb.append(";" + bean.getPicurl());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderID", orderId);
        // The minutes text is sent exactly as typed, without being parsed to a number.
        params.put("ApplyMinutes", edtDelayedTime.getText().toString());
        params.put("ApplyReason", edtApplyReason.getText().toString());
        params.put("ApplyImages", sb.toString());
        // Uses the location held statically by MainActivity, not the fixes this screen's own
        // listener receives.
        BDLocation location = MainActivity.currentLocation;//获取当地位置
        if (location != null) {
            params.put("ApplyLocation", location.getAddress().address);
            // Sends "latitude,longitude", for example "30.5,114.3". When no location is known,
            // both location fields are sent as empty strings.
            params.put("ApplyCoord", MainActivity.currentLocation.getLatitude() + "," + MainActivity.currentLocation.getLongitude());
        } else {
            params.put("ApplyLocation", "");
            params.put("ApplyCoord", "");
        }
        presenter.applyDelay(params);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the result code that carries a new photo; any other result code is ignored.
        switch (resultCode) {
            case 999:
                String s = data.getStringExtra("BASE64IMAGE");
                // "Picurl" is a file path. Only its last segment becomes the upload file name:
                // "/x/y/p.jpg" gives "p.jpg".
                String s2 = data.getStringExtra("Picurl");
                B2PAlbumsPicDetail b2PAlbumsPicDetail = new B2PAlbumsPicDetail();
                b2PAlbumsPicDetail.setByteArr(s);
                String name = new File(s2).getName();
                b2PAlbumsPicDetail.setFileName(name);
                b2PAlbumsPicDetail.setImgCategory("9");
                picDetails.add(b2PAlbumsPicDetail);
                // The path is added after the detail, at the same index, and refreshImages then
                // shows the new photo.
                imagePaths.add(s2);
                refreshImages();
                break;
        }


    }

    /**
     * ------------百度定位Listener-------------
     */
    /**
     * 百度地图定位控件系列
     */
    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes are skipped. Each valid fix moves the location marker, using its radius
            // as accuracy, and animates the map there at zoom level 15.
            if (bdLocation != null) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MyLocationData.Builder builderLocationData = new MyLocationData.Builder();
                builderLocationData.latitude(bdLocation.getLatitude())
                        .accuracy(bdLocation.getRadius())
                        .longitude(bdLocation.getLongitude());
                baiduMap.setMyLocationData(builderLocationData.build());
                ApiClient.animateTo(latLng, 15, baiduMap);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Undoes initView's setup: the listener comes off first, then the client stops. The null
        // check covers mMapview having been cleared by the view binding's unbind.
        locationClient.unregisterListener(locationListener);
        locationClient.stop();
        if (mMapview != null) {
            mMapview.onDestroy();
        }
        super.onDestroy();
    }
}
