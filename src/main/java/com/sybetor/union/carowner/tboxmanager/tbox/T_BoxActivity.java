/*
 * Shows one vehicle-box offer, lets the user choose to buy it or rent it for half a year or a
 * year, and to set a quantity, then shows the amount due and runs the payment. initView reads the
 * stored login record and asks the presenter for the offers. showTBoxList keeps the first offer in
 * tbox. onViewClicked recomputes the amount on each choice or quantity change, and the pay button
 * sends an order map to presenter.payOrder. showPayResult picks the next step by the static
 * payMethod, and the payment helper reports through payCallback, which opens the result dialog.
 */
package com.sybetor.union.carowner.tboxmanager.tbox;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.TBoxBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.carowner.tboxmanager.tboxbuylist.TBoxBuyListActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.views.LoweImageView;
import com.sybetor.union.views.PayPopupWindow;

import app.image.loader.ImageLoader2;
import app.image.loader.ImageLoader2.ImageRequest;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.pay.AliPayHelper;
import tbox.pay.TBoxView;
import tbox.pay.TBoxPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TBoxView so the presenter injected through injectComponent can hand back the offer
 * list, the order result and the payment parameters.
 */
public class T_BoxActivity extends BaseActivity<TBoxPresenter> implements TBoxView{

    @BindView(R.id.reference_title)
    public View referenceTitle;
    @BindView(R.id.tbox_name)
    public TextView tboxName;
    @BindView(R.id.tv_buy_price)
    public TextView tvBuyPrice;
    @BindView(R.id.tv_lease_price)
    public TextView tvLeasePrice;
    @BindView(R.id.check_buy)
    public CheckBox checkBuy;
    @BindView(R.id.check_lease_halfyears)
    public CheckBox checkLeaseHalfyears;
    @BindView(R.id.check_lease_years)
    public CheckBox checkLeaseYears;
    @BindView(R.id.tv_sub)
    public TextView tvSub;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.tv_shuldPay)
    public TextView tvShuldPay;
    @BindView(R.id.tv_btn_pay)
    public TextView tvBtnPay;
    @BindView(R.id.iv_tbox)
    public LoweImageView ivTbox;
    @BindDrawable(R.mipmap.icon_success)
    public Drawable success;
    @BindDrawable(R.mipmap.icon_failure)
    public Drawable failure;
    /**
     * Offer shown on screen; it is null until a non-empty list arrives, and while it is null every
     * click handler stops with a toast.
     */
    public TBoxBean tbox;
    /**
     * Static, so every instance of this screen shares it and it outlives them; it stays -1 until
     * the pay popup reports a method, and showPayResult switches on it, so any value other than 0,
     * 1 or 2 makes a successful order result do nothing.
     */
    public static int payMethod = -1;
    /**
     * Holds only the most recently shown result dialog; its OK button dismisses whatever this
     * field holds at the moment of the click.
     */
    public AlertDialog paySuccessDialog;
    /**
     * Login record read in initView; order user id and token come from it, and while it is null
     * the pay button does nothing.
     */
    public UserInfo userInfo;
    /**
     * Created in the pay popup listener when WeChat is chosen; showWxPayResult uses it, so that
     * result must follow a pay click that chose WeChat.
     */
    public WeChatPayHelper wxPayHelper;
    /**
     * Created in the pay popup listener when Alipay is chosen; showAlipayResult uses it, so that
     * result must follow a pay click that chose Alipay.
     */
    public AliPayHelper alipayHelper;
    /**
     * Shared by both payment helpers; the payment outcome ends here as a success or failure
     * dialog.
     */
    public PayCallback payCallback = new PayCallback() {
        @Override
        public void onPayFailed() {
            showPaySuccessDialog(failure, "支付失败");
        }

        @Override
        public void onPaySucceeded() {
            showPaySuccessDialog(success ,"支付成功");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_t_box;
    }

    @Override
    public void initView() {

        // The title texts are found inside referenceTitle rather than bound; tv_title1 and
        // tv_title3 are still bound as click targets and reach onViewClicked.
        TextView tv_title2 = referenceTitle.findViewById(R.id.tv_title2);
        TextView tv_title3 = referenceTitle.findViewById(R.id.tv_title3);
        tv_title2.setText("设备购买");
        tv_title3.setText("购买记录");

        // 从数据库中拿到登录实体类(登录信息实体)
        userInfo = new GreenDaoUtils(this).query();

        // Until showTBoxList sets tbox, every click only shows the no-data toast.
        presenter.loadTBoxList();

    }


    /**
     * Fills the screen from the offer and sets the starting choice by buymethod: "0" hides both
     * lease choices and shows the buy price, "1" preselects the half-year lease, hides buying and
     * shows six months of monthly rent, and "2" keeps all three choices and shows the buy price.
     */
    @Override
    public void showTBoxList(List<TBoxBean> tBoxBeans) {

        // Only the first element is used. An empty list leaves tbox null.
        tbox = tBoxBeans.isEmpty() ? null : tBoxBeans.get(0);

        if (tbox == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }

        // Without a picture URL the image view keeps what the layout gives it; otherwise no_pic
        // shows while the picture loads.
        if (!TextUtils.isEmpty(tbox.getTbox_pic())) {
            ImageRequest request = ImageLoader2.with(this).load(tbox.getTbox_pic());
            request.applyDefaults();
            request.placeholder(R.mipmap.no_pic);
            request.into(ivTbox);
        }

        tboxName.setText(tbox.getTitle());
        tvBuyPrice.setText(tbox.getBuy_price());
        tvLeasePrice.setText(tbox.getMonthrent_price());

        if ("0".equals(tbox.getBuymethod())) {
            tvShuldPay.setText("¥ " + tbox.getBuy_price());
            checkLeaseYears.setVisibility(View.GONE);
            checkLeaseHalfyears.setVisibility(View.GONE);
        } else if ("1".equals(tbox.getBuymethod())) {// 租用
            checkLeaseHalfyears.setChecked(true);
            // Plain double arithmetic, so a monthly rent of "30" shows as "¥ 180.0".
            tvShuldPay.setText("¥ " + (Double.parseDouble(tbox.getMonthrent_price())) * 6);
            checkBuy.setVisibility(View.GONE);
            // Unchecked as well as hidden, so the pay button's isChecked chain falls through to
            // the half-year branch.
            checkBuy.setChecked(false);
        } else if ("2".equals(tbox.getBuymethod())) {
            tvShuldPay.setText("¥ " + (tbox.getBuy_price()));
        }

    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }


    /**
     * Handles every bound click: the three choices and the quantity buttons rewrite tvShuldPay,
     * the title buttons navigate, and the pay button opens the payment popup.
     */
    @OnClick({R.id.tv_title1, R.id.tv_title3,
            R.id.check_buy, R.id.check_lease_halfyears, R.id.check_lease_years,
            R.id.tv_sub, R.id.tv_add,
            R.id.tv_btn_pay})
    public void onViewClicked(View view) {

        // This check comes before the switch, so with no offer even the back and record buttons
        // only show the toast.
        if (tbox == null) {
            ToastUtil.showToast("暂无数据");
            return;
        }

        // Whatever the names suggest, the "min" value is the yearly rent and the "max" value is
        // the monthly rent, and the lease branches below use them that way.
        String min_dept_price = tbox.getYearrent_price();
        String max_dept_price = tbox.getMonthrent_price();
        String limitPrices = tbox.getBuy_price();
        // The quantity lives only in tvNum's text; no field keeps it.
        String minbuymonths = tvNum.getText().toString().trim();

        // Month count for the half-year price; the yearly price uses the yearly rent with no month
        // factor.
        Double months = 6.0;
        Double businessCount_min = null;
        Double businessCount_max = null;
        Double businessCount_business = null;
        Integer buyNum = null;

        // Every click parses the prices and the quantity first. An empty rent price of a buy-only
        // offer stays null.
        // If any of them fails to parse, nothing else happens, not even navigation.
        try {
            businessCount_min = "0".equals(tbox.getBuymethod()) && TextUtils.isEmpty(min_dept_price) ? null : Double.parseDouble(min_dept_price);
            businessCount_max = "0".equals(tbox.getBuymethod()) && TextUtils.isEmpty(max_dept_price) ? null : Double.parseDouble(max_dept_price);
            businessCount_business = Double.parseDouble(limitPrices);
            buyNum = Integer.parseInt(minbuymonths);
        } catch (Exception e) {
            ToastUtil.showToast("数据异常请重试");
            return;
        }


        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                startActivity(new Intent(this, TBoxBuyListActivity.class));
                break;
            case R.id.check_buy:

                checkBuy.setChecked(true);
                checkLeaseHalfyears.setChecked(false);
                checkLeaseYears.setChecked(false);

                // Buy price times quantity: a price of "199" and a quantity of 3 give 199.0 × 3,
                // shown as "¥ 597.0", since the shown value keeps the scale that
                // BigDecimal.valueOf produced.
                BigDecimal business = BigDecimal.valueOf(businessCount_business)
                        .multiply(BigDecimal.valueOf(buyNum));

                if (business == null) {
                    return;
                }

                business.setScale(2,BigDecimal.ROUND_HALF_UP);

                tvShuldPay.setText("¥ " + business);

                break;
            case R.id.check_lease_halfyears:

                checkBuy.setChecked(false);
                checkLeaseHalfyears.setChecked(true);
                checkLeaseYears.setChecked(false);

                // Six months of monthly rent times quantity: a rent of "30" and a quantity of 2
                // give 6.0 × 30.0 × 2, shown as "¥ 360.00".
                BigDecimal min = BigDecimal.valueOf(months)
                        .multiply(BigDecimal.valueOf(businessCount_max))
                        .multiply(BigDecimal.valueOf(buyNum));

                if (min == null) {
                    return;
                }

                min.setScale(2,BigDecimal.ROUND_HALF_UP);
                tvShuldPay.setText("¥ " + min);
                break;
            case R.id.check_lease_years:

                checkBuy.setChecked(false);
                checkLeaseHalfyears.setChecked(false);
                checkLeaseYears.setChecked(true);

                // Yearly rent times quantity with no month factor: a rent of "300" and a quantity
                // of 2 give "¥ 600.0".
                BigDecimal max = BigDecimal.valueOf(businessCount_min).multiply(BigDecimal.valueOf(buyNum));

                if (max == null) {
                    return;
                }

                max.setScale(2,BigDecimal.ROUND_HALF_UP);
                tvShuldPay.setText("¥ " + max);
                break;
            case R.id.tv_sub:

                // The count only goes down while it is above 1, so this button never takes it
                // below 1; at 1 the click changes nothing.
                if (Integer.parseInt(tvNum.getText().toString()) > 1) {

                    tvNum.setText(String.valueOf(Integer.parseInt(tvNum.getText().toString()) - 1));

                    // Read again after the update, because buyNum still holds the count from
                    // before this click.
                    Integer buyNum2 = Integer.parseInt(tvNum.getText().toString().trim());

                    // The amount follows whichever choice is checked; with none checked the
                    // counter changes but the amount does not.
                    if (checkBuy.isChecked()) {
                        BigDecimal business2 = BigDecimal.valueOf(businessCount_business)
                                .multiply(BigDecimal.valueOf(buyNum2));

                        if (business2 == null) {
                            return;
                        }

                        business2.setScale(2,BigDecimal.ROUND_HALF_UP);
                        tvShuldPay.setText("¥ " + business2);

                    } else if (checkLeaseHalfyears.isChecked()) {// 半年
                        BigDecimal min2 = BigDecimal.valueOf(months)
                                .multiply(BigDecimal.valueOf(businessCount_max))
                                .multiply(BigDecimal.valueOf(buyNum2));
                        if (min2 == null) {
                            return;
                        }
                        min2.setScale(2,BigDecimal.ROUND_HALF_UP);
                        tvShuldPay.setText("¥ " + min2);

                    } else if (checkLeaseYears.isChecked()) {// 一年
                        BigDecimal max2 = BigDecimal.valueOf(businessCount_min)
                                .multiply(BigDecimal.valueOf(buyNum2));
                        if (max2 == null) {
                            return;
                        }
                        max2.setScale(2,BigDecimal.ROUND_HALF_UP);
                        tvShuldPay.setText("¥ " + max2);
                    }
                }
                break;
            case R.id.tv_add:

                // No upper bound; the new count is written first and then parsed again for the
                // amount, as in the minus branch.
                tvNum.setText(String.valueOf(Integer.parseInt(tvNum.getText().toString()) + 1));

                Integer buyNum3 = Integer.parseInt(tvNum.getText().toString().trim());


                if (checkBuy.isChecked()) {
                    BigDecimal business3 = BigDecimal.valueOf(businessCount_business).multiply(BigDecimal.valueOf(buyNum3));

                    if (business3 == null) {
                        return;
                    }
                    business3.setScale(2,BigDecimal.ROUND_HALF_UP);
                    tvShuldPay.setText("¥ " + business3);

                } else if (checkLeaseHalfyears.isChecked()) {// 半年
                    BigDecimal min3 = BigDecimal.valueOf(months)
                            .multiply(BigDecimal.valueOf(businessCount_max))
                            .multiply(BigDecimal.valueOf(buyNum3));
                    if (min3 == null) {
                        return;
                    }
                    min3.setScale(2,BigDecimal.ROUND_HALF_UP);
                    tvShuldPay.setText("¥ " + min3);

                } else if (checkLeaseYears.isChecked()) {// 一年
                    BigDecimal max3 = BigDecimal.valueOf(businessCount_min).multiply(BigDecimal.valueOf(buyNum3));

                    if (max3 == null) {
                        return;
                    }

                    max3.setScale(2,BigDecimal.ROUND_HALF_UP);

                    tvShuldPay.setText("¥ " + max3);
                }
                break;
            case R.id.tv_btn_pay:

                // 购买量
                String buyNum4 = tvNum.getText().toString().trim();

                // Without a stored login no popup is created and no message is shown.
                if (userInfo == null) {
                    return;
                }

                PayPopupWindow payPopupWindow = new PayPopupWindow(this,"");
                // Runs when the popup reports a choice; the helper for that method is created
                // before the order is sent, so the later payment callbacks can use it.
                payPopupWindow.setPayListener((password, method) -> {

                    // Stored before the WeChat check, so it stays set even when that check stops
                    // the order.
                    payMethod = method;

                    if (method == 1) {// 微信
                        wxPayHelper = new WeChatPayHelper(this);
                        // Without WeChat installed the order is never sent.
                        if (!wxPayHelper.isWeChatInstalled()) {
                            ToastUtil.showToast("请安装微信");
                            return;
                        }
                    } else if (method == 2) {// 支付宝
                        alipayHelper = new AliPayHelper(this, payCallback);
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("tbox_goodsid", tbox.getId());// tbox商品编号
                    map.put("user_id", userInfo.getUserId());
                    // The order fields follow the checked choice: the half-year lease sends the
                    // offer's minleasemonths as the term, the yearly lease sends "12", and buying
                    // sends no term; with nothing checked, neither buy_method nor buy_term is
                    // sent.
                    if (checkBuy.isChecked()) {
                        map.put("buy_method", "0");// 购买方式;购买0、租用1
                    } else if (checkLeaseHalfyears.isChecked()) {
                        map.put("buy_method", "1");
                        map.put("buy_term", tbox.getMinleasemonths());// 租赁期限（月）
                    } else if (checkLeaseYears.isChecked()) {
                        map.put("buy_method", "1");
                        map.put("buy_term", "12");
                    }
                    // buyNum4 was read when the pay button was clicked, not when the popup
                    // answered.
                    map.put("buy_num", buyNum4);// 购买数量
                    map.put("pay_method", method + "");// 支付方式;1,微信支付 2,支付宝支付
                    map.put("pay_source", "2");// 支付来源

                    // An empty password is left out of the map rather than sent as an empty value.
                    if (!TextUtils.isEmpty(password)) {
                        map.put("password", password);
                    }
                    map.put("token", userInfo.getToken());
                    presenter.payOrder(map);
                });
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void injectComponent(PresenterComponent appComponent) {
        appComponent
                .presenterModule(new ConfigModule(this))
                .inject(this);
    }

    /**
     * On success the order id and amount feed the step chosen by payMethod: 0 ends with the
     * success dialog, while 1 and 2 ask the presenter for WeChat or Alipay parameters. A failed
     * order shows the server message in the failure dialog.
     */
    @Override
    public void showPayResult(BaseResult<PayResultBean> result) {
        if (result.isSuccess()) {
            String order_id = result.getData().getOrder_id();
            String pay_amount = result.getData().getPay_amount();
            String name = getResources().getString(R.string.app_name_release);

            switch (payMethod) {
                case 0:
                    showPaySuccessDialog(success, "支付成功");
                    break;
                case 1:// 微信支付
                    presenter.wxPay(order_id, pay_amount,
                            name + "_约车Tbox支付", "约车Tbox支付");
                    break;
                case 2:// 支付宝支付
                    // Unlike the WeChat request this one also passes the login token, and its
                    // subject and body are the same app-name string.
                    presenter.aliPay(userInfo.getToken(),
                            order_id,
                            name + "_约车Tbox支付",
                            name + "_约车Tbox支付",
                            pay_amount);
                    break;
            }

        } else {
            showPaySuccessDialog(failure, result.getMsg());
        }
    }

    @Override
    public void showAlipayResult(AlipayResult result) {
        // Uses the helper built in the pay popup with payCallback, so the Alipay outcome reaches
        // the result dialog from there.
        alipayHelper.pay(result.getRequestParams());
    }

    @Override
    public void showWxPayResult(WxPayResult result) {
        // A null result stops here without any dialog.
        if(result == null){
            return;
        }
        wxPayHelper.sendPayRequest(result, payCallback);
    }

    /**
     * Inflates a new dialog on each call and stores it in paySuccessDialog, replacing any earlier
     * one; only the icon and the text differ between success and failure.
     */
    public final void showPaySuccessDialog(Drawable icon,String str) {
        View view = View.inflate(this, R.layout.item_pay_success_dialog, null);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_explain = view.findViewById(R.id.tv_explain);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        iv_icon.setImageDrawable(icon);
        tv_explain.setText(str);
        // Reads the field at click time, so it dismisses the latest dialog.
        tv_sure.setOnClickListener(v -> {
            Dialog dialog = paySuccessDialog;
            if(dialog != null && dialog.isShowing()){
                paySuccessDialog.dismiss();
            }
        });
        paySuccessDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // The back key can also close it.
        paySuccessDialog.setCancelable(true);
        paySuccessDialog.show();
    }
}
