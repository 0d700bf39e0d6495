/*
 * Shows a status screen whose centre text comes from the "key_msg" intent extra; its back button
 * closes the screen and opens MainActivity.
 */
package com.sybetor.union.selrarex.certifiting;

import app.mvp.BasePresenter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.component.PresenterComponent;
import app.reservation.base.ReservationBaseView;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.main.MainActivity;

public class CertificatingAct extends BaseActivity<BasePresenter> implements ReservationBaseView {
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.btn_back)
    public Button btnBack;
    /**
     * Holds the text last read from the intent, or null when the extra is absent.
     */
    public String msg;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    @BindView(R.id.tv_middle_msg)
    public TextView tvMiddleMsg;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when "key_msg" is missing, and TextView shows null as
            // empty text, so the middle line is simply blank in that case.
            msg = intent.getStringExtra("key_msg");
            tvMiddleMsg.setText(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires btn_back to onViewClicked; until this runs those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_certificating;
    }

    /**
     * The view callbacks do nothing on this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
        // finish only schedules the close, so the startActivity after it still runs and
        // MainActivity opens as this screen goes away.
        startActivity(new Intent(this, MainActivity.class));
    }
}
