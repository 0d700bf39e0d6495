/*
 * Shows the delegated-handling quote for one violation and starts payment for it. initViews
 * inflates the layout, wires the back and pay buttons and calls bindData, which reads the
 * violation from the "data" argument and computes totalPrice. getContentView only returns the view
 * built there, so initViews must run first.
 */
package com.sybetor.union.fragment.violationFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.ViolationDealitBean;

import app.util.FontUtils;

public class OthersDisposeFrag extends ViolationBaseFragment {

    public Button btnPayWz;
    public Context context;
    public TextView tvSumPice;
    public TextView tvPiceOfMeifen;
    public TextView tvFenshu;
    public TextView tvDanjia;
    public TextView tvOrderid;
    public View rootView;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initViews() {
        context = getActivity();
        rootView = View.inflate(context, R.layout.weizhangweituo_activity, null);
        btnPayWz = (Button) rootView.findViewById(R.id.btn_pay_wz);
        tvSumPice = (TextView) rootView.findViewById(R.id.tv_sum_pice);
        tvPiceOfMeifen = (TextView) rootView.findViewById(R.id.tv_pice_of_meifen);
        tvFenshu = (TextView) rootView.findViewById(R.id.tv_fenshu);
        tvDanjia = (TextView) rootView.findViewById(R.id.tv_danjia);
        tvOrderid = (TextView) rootView.findViewById(R.id.tv_orderid);
        View titleBox = rootView.findViewById(R.id.personl_info_title);
        ImageView back = (ImageView) titleBox.findViewById(R.id.tv_title1);
        back.setOnClickListener(this);
        TextView tv = (TextView) titleBox.findViewById(R.id.tv_title2);
        tv.setText("委托处理");
        FontUtils.applyFont(tv);
        FontUtils.applyFont(tv);
        btnPayWz.setOnClickListener(this);
        bindData();
    }

    public void bindData() {

        violationData = (ViolationDealitBean.DataEntity) getArguments().get("data");
        tvOrderid.setText(violationData.getOrderId());
        tvDanjia.setText(violationData.getViolationPrice() + "元");
        tvFenshu.setText(violationData.getViolationScore() + "分");
        tvPiceOfMeifen.setText(violationData.getScorePrice() + "元/分");

        // Total is the fine plus points times the price per point. For example, price "200", score
        // "3" and "50" per point give 200 + 3 × 50.0 = 350.0, shown as "350.0元". The score must be
        // an integer string and both prices decimal strings, or parsing throws
        // NumberFormatException.
        totalPrice = Double.parseDouble(violationData.getViolationPrice()) + Integer.parseInt(violationData.getViolationScore()) * (Double.parseDouble(violationData.getScorePrice()));
        orderId = violationData.getOrderId();
        violationId = String.valueOf(violationData.getID());
        tvSumPice.setText(totalPrice.toString() + "元");
    }

    public String orderId;
    public String violationId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_wz:
                Intent intent = new Intent(context, PaymentForApp.class);
                // totalPrice is set by bindData, so payment depends on initViews having bound the
                // data.
                intent.putExtra("Price", totalPrice.toString());
                intent.putExtra("payType", "违章支付");
                intent.putExtra("ViolationID", violationId);
                startActivity(intent);

                // The host activity closes right after payment starts, so leaving payment does not
                // return here.
                getActivity().finish();
                break;
            case R.id.tv_title1:
                // Back asks ViolationDetailActivity to switch its shown fragment instead of
                // finishing.
                ViolationDetailActivity.switchFragment(1, null);
                break;

        }
    }

    public Double totalPrice;


}
