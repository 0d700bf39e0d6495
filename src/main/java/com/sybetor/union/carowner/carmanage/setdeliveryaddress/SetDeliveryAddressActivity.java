/*
 * Lets the user pick a delivery address and returns it to the screen that opened this one.
 * initView shows an address passed in under the "address" extra. Tapping the address row starts
 * GetCarAddressAct with request code 103, and onActivityResult stores the PoiInfo sent back under
 * "key_address" and displays it. Confirming returns selectedAddress under "key_address" with
 * result code 103 and closes the screen.
 */
package com.sybetor.union.carowner.carmanage.setdeliveryaddress;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;

import app.carowner.carmanage.setdeliveryaddress.DeliveryAddressView;
import app.carowner.carmanage.setdeliveryaddress.DeliveryAddressPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

public class SetDeliveryAddressActivity extends BaseActivity<DeliveryAddressPresenter> implements DeliveryAddressView {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_car_delivery_address)
    public TextView tvCarDeliveryAddress;
    @BindView(R.id.tv_address_remark)
    public EditText tvAddressRemark;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.cl_main_view)
    public ConstraintLayout clMainView;

    /**
     * Current choice; stays null when nothing was passed in and nothing picked, and confirm then
     * returns a null extra.
     */
    public PoiInfo selectedAddress = null;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_delivery_address;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // When the opener passed no address, the row keeps the text from the layout.
        selectedAddress = getIntent().getParcelableExtra("address");
        if (selectedAddress!=null){
            tvCarDeliveryAddress.setText(selectedAddress.address);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @OnClick(R.id.tv_car_delivery_address)
    public void onClickAddress(View view) {
        Intent intent = new Intent(this, GetCarAddressAct.class);
        // onActivityResult only accepts a reply whose requestCode and resultCode are both 103, so
        // the picker must answer with result code 103.
        startActivityForResult(intent, 103);
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm() {
        Intent intent=new Intent();
        intent.putExtra("key_address",selectedAddress);
        // The result code is 103 rather than RESULT_OK, so the caller must compare against 103.
        setResult(103,intent);
        finish();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the picker closed without data, keeping the previous selection.
        if (data == null) {
            return;
        }
        if (requestCode == 103 && data != null && resultCode == 103) {
            selectedAddress = data.getParcelableExtra("key_address");
            // Shows the place name when the address is blank after trimming, e.g. an address of "
            // " displays name instead.
            if ("".equals(selectedAddress.address.trim())) {
                tvCarDeliveryAddress.setText(selectedAddress.name);
            } else {
                tvCarDeliveryAddress.setText(selectedAddress.address);
            }
        }
    }
}
