/*
 * Lets the user pick a membership type and pay its credit deposit by WeChat or Alipay. initView
 * finds the views and asks the presenter for the user's types; onUserTypesLoaded fills the screen
 * from the first type, and the popup listener set in onStart switches to another. The pay button
 * calls submitPayment, whose recharge result then leads, through the method saved when the request
 * was sent, to a WeChat or Alipay order and the matching pay helper. A successful payment, or a
 * recharge with no amount to pay, stores the chosen level in the local user record and closes this
 * screen and any open H5Activity.
 */
package com.sybetor.union.activity.ensuregold;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.personals.CardUploadActivity;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.UserTypeBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.pay.presenter.PayListener;
import app.pay.presenter.PayPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.common.ActivityStack;
import app.util.ToastUtil;
import app.util.ApiClient;
import lib.core.app.widget.SelectPopup;

import java.util.HashMap;
import java.util.List;

public class EnsureGoldActivity extends BaseActivity<PayPresenter> implements View.OnClickListener, PayListener {
    public TextView ensureGoldText;// 信用保证金
    public TextView messageText;// 会员类型备注
    public TextView typeValueText;// 会员选择
    public ImageView wxIcon;
    public ImageView zfbIcon;
    public RelativeLayout wxLayout;
    public RelativeLayout zfbLayout;
    public CheckBox wxCheck;
    public CheckBox zfbCheck;
    public Button payButton;
    /**
     * Both helpers are created anew on each pay tap and kept in fields, so that the order
     * callbacks further down can reach them.
     */
    public AliPayHelper alipayPayer;
    public WeChatPayHelper wxPayer;
    public String ensureGoldAmount; // 信用保证金金额
    public int payType = 1;// 充值类型（1标识微信，2标识支付宝）
    /**
     * Set to 0 for WeChat and 1 for Alipay. It is -1 when the amount is zero or not a number, in
     * which case no pay helper is needed. updatePayMethodState and the two pay-row clicks set it.
     */
    public int selectedPayMethod = -1;
    /**
     * Copy of selectedPayMethod taken in submitPayment, so onRechargeResult acts on the method
     * that was chosen when the request went out, even if the user taps another row while it is
     * pending.
     */
    private int pendingPayMethod = -1;
    public UserInfo userInfo;
    public int authState = -1;// 用户认证状态
    public SelectPopup<UserTypeBean> typePopup;
    /**
     * Filled once the presenter returns the types; the popup's item positions index into this
     * list.
     */
    public List<UserTypeBean> userTypes;
    /**
     * Null until the types load, and the pay click refuses to go on while it is null.
     */
    public UserTypeBean selectedType;

    public TextView dayNumberText;  // 会员类型的退款说明

    public Context context;

    public LinearLayout memberLayout;
    public EditText memberNumberInput;

    public GreenDaoUtils greenDaoUtils;

    /**
     * 从本地读取用户信息
     */
    public final void loadUserAuthState() {
        // With no stored user, userInfo becomes null and the method returns before authState is
        // reset, so the earlier value stays.
        userInfo = new GreenDaoUtils(context).queryOfDefult();
        if(userInfo==null) return;
        String zmScore=userInfo.getZMScore();
        String userStatus=userInfo.getUserStatus();
        String driveLicense=userInfo.getDriveLicense();
        String iDCard=userInfo.getIDCard();
        String iDCardBack=userInfo.getIDCardBack();
        // Outcomes: 1 when there is no ZM score. 2 when the status is not "1" and no license or ID
        // card image is stored. 3 when the status is not "1" and at least one of those images is
        // stored. -1 for status "1" with a score. The tv_gotodo click picks its target screen from
        // this value.
        authState=-1;

        if(TextUtils.isEmpty(zmScore)){//未芝麻认证
            authState=1;
        }else {
            if(!"1".equals(userStatus)){//审核不通过

                if(!TextUtils.isEmpty(driveLicense)
                        ||!TextUtils.isEmpty(iDCard)
                        ||!TextUtils.isEmpty(iDCardBack)){
                    authState=3;
                }else {
                    authState=2;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, the user record and authState are read again each time the
        // screen becomes visible, for example after coming back from CardUploadActivity or
        // H5Activity. typePopup and greenDaoUtils come from initView, which must have run first.
        userInfo=greenDaoUtils.queryOfDefult();

        loadUserAuthState();

        // 为会员类型选择框添加点击监听
        typePopup.setOnItemClickListener((parent, view, position, id) -> {
            typePopup.dismiss();
            selectedType = userTypes.get(position);
            // The refund line embeds the type's order days: for example, getOrderDay() of 30 gives
            // "用车结束30日后".
            dayNumberText.setText("2、信用保证金不可抵扣用车费用、违章罚款、车损事故损失费用、不开具发票;"
                    + "\n3、用车结束" + selectedType.getOrderDay() + "日后，无未支付订单、无违章，可申请退款。");
            String ensureGold = selectedType.getEnsureGold();
            typeValueText.setText(selectedType.getName());
            ensureGoldText.setText(ensureGold);
            messageText.setText(selectedType.getRemark());

            // Type ID "5" is the only one that shows the member-number input, whose text is sent
            // as ActCode on payment.
            if ("5".equals(selectedType.getID())) {
                memberLayout.setVisibility(View.VISIBLE);
            } else {
                memberLayout.setVisibility(View.GONE);
            }
            // Runs on every pick because types can differ in amount: a type whose EnsureGold is
            // "0" disables both pay rows and sets selectedPayMethod to -1.
            updatePayMethodState(ensureGold);
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_value:
                // The dropdown matches the type text's width and the arrow turns up;
                // onDismissListener turns it back down.
                typePopup.setWidth(typeValueText.getWidth());
                typePopup.showAsDropDown(typeValueText);
                setTypeIcon(R.drawable.icon_up);
                break;
            case R.id.btn_pay_ensuregold:

                if(selectedType==null){
                    ToastUtil.showToast("请选择会员类别");
                    return;
                }
                // The amount and type are taken from selectedType at tap time, not from the text
                // shown in ensureGoldText.
                ensureGoldAmount = selectedType.getEnsureGold();
                String typeID = selectedType.getID(); // 会员类型ID
                // If this is empty after trimming, submitPayment leaves ActCode out of the
                // request.
                String actCode = memberNumberInput.getText().toString().trim();
                // Only a positive amount goes through payType. For example, "199" with payType 2
                // submits PaymentType "2". "0", blank or non-numeric text is sent as PaymentType
                // "1" with selectedPayMethod at -1, so onRechargeResult finishes without opening
                // any pay helper.
                if(parseAmount(ensureGoldAmount)>0){
                    switch (payType) {
                        case 1:
                            // The helper is kept in wxPayer because onWxPayResult later uses it to
                            // send the WeChat pay request.
                            wxPayer = new WeChatPayHelper(context);
                            // 先查询是否安装了微信，再执行下一步操作
                            if (wxPayer.isWeChatInstalled()) {
                                // 信用保证金充值
                                submitPayment("1", ensureGoldAmount,typeID, actCode, true);
                            } else {
                                ToastUtil.showToast("请安装微信");
                                // With no WeChat installed, nothing is submitted and the
                                // loading spinner is closed.
                                ApiClient.dismissLoading();
                            }
                            break;
                        case 2:
                            // alipayPayer has to exist before the Alipay order comes back, since
                            // onAlipayResult calls pay on it.
                            alipayPayer = new AliPayHelper(context, paymentCallback);
                            // 信用保证金充值
                            if(selectedType==null){
                                ToastUtil.showToast("请选择会员类别");
                                return;
                            }
                            submitPayment("2", ensureGoldAmount,selectedType.getID(), actCode, true);
                            break;
                    }
                }else {
                    submitPayment("1", ensureGoldAmount,typeID, actCode, true);
                }

                break;
            case R.id.tv_gotodo:
                // Any value outside 1 to 3, including the initial -1, leaves this click without
                // effect.
                switch (authState) {
                    case 1:
                        Intent alipayIntent = new Intent(context, H5Activity.class);
                        alipayIntent.setAction("ZMScore");
                        startActivity(alipayIntent);
                        break;
                    case 2:
                        Intent uploadIntent = new Intent(context, CardUploadActivity.class);
                        uploadIntent.addFlags(0);
                        startActivity(uploadIntent);
                        break;
                    case 3:
                        Intent h5 = new Intent(context, H5Activity.class);
                        h5.putExtra("H5ACTIVITY", 6);
                        startActivity(h5);
                        break;
                }
                break;
            case R.id.rl_ensureGold_wx:
                // selectWxPay sets payType itself, while the Alipay row sets payType here because
                // selectZxbPay only updates the check boxes.
                selectedPayMethod = 0;
                selectWxPay();
                break;
            case R.id.rl_ensureGold_zfb:
                payType = 2;
                selectedPayMethod = 1;
                selectZxbPay();
                break;
            case R.id.tv_title1:
                finish();
                break;
        }
    }
    // 修改支付类型（支付宝）
    private void selectZxbPay() {
        zfbCheck.setChecked(true);
        wxCheck.setChecked(false);
    }
    // 修改支付类型（微信）
    public final void selectWxPay() {
        payType = 1;
        wxCheck.setChecked(true);
        zfbCheck.setChecked(false);
    }

    // 统一下单（信用保证金充值）
    public final void submitPayment(String paymentType, String money, String userTypeId, String actCode, boolean showLoading) {
        // userInfo must be non-null, since its id and token are read without a check; the
        // presenter's answer arrives in onRechargeResult.
        HashMap<String, String> params = new HashMap<>();
        // 公共参数
        params.put("UserID", userInfo.getUserId());
        params.put("PaymentType", paymentType);
        params.put("Money", money);
        params.put("Token", userInfo.getToken());
        params.put("paySource", "2");
        // 业务参数
        params.put("UserTypeID", userTypeId);
        if (!TextUtils.isEmpty(actCode)) {
            params.put("ActCode", actCode);
        }

        pendingPayMethod = selectedPayMethod;
        presenter.recharge(params);
    }

    // 支付后返回结果回调
    public PayCallback paymentCallback = new PayCallback() {
        @Override
        public void onPaySucceeded() {

            // Saves the paid type as the user's level, so the local record carries the new level
            // after this screen closes.
            if(userInfo!=null&&selectedType!=null){
                userInfo.setLevelName(selectedType.getName());
                userInfo.setLevelId(selectedType.getID());
                greenDaoUtils.update(userInfo);
            }

            finish();
            finishH5Activity();
        }
        @Override
        public void onPayFailed() {
            // A failed payment only closes the loading spinner, and the screen stays open for
            // another try.
            ApiClient.dismissLoading();
        }
    };

    @Override
    public void onUserTypesLoaded(List<UserTypeBean> results) {
        // With a null or empty list the screen is left as it is, and selectedType stays as before.
        if (results == null || results.size() <= 0) {
            return;
        }
        userTypes = results;
        // The first type is the default: a list [A, B] shows A's name, amount, remark and refund
        // days.
        selectedType = userTypes.get(0);

        dayNumberText.setText("2、信用保证金不可抵扣用车费用、违章罚款、车损事故损失费用、不开具发票；"
                + "\n3、用车结束" + selectedType.getOrderDay() + "日后，无未支付订单、无违章，可申请退款。");
        String ensureGold = selectedType.getEnsureGold();
        updatePayMethodState(ensureGold);
        ensureGoldText.setText(ensureGold);
        messageText.setText(results.get(0).getRemark());

        typePopup.setData(results);
        typePopup.setOnDismissListener(onDismissListener);
        typeValueText.setText(results.get(0).getName());
        // With a single type there is nothing to choose, so tapping the type text no longer opens
        // the dropdown.
        if (results.size() <= 1) {
            typeValueText.setOnClickListener(null);
        }

        if ("5".equals(selectedType.getID())) {
            memberLayout.setVisibility(View.VISIBLE);
        } else {
            memberLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAlipayResult(AlipayResult results) {
        // Relies on alipayPayer having been created in the Alipay branch of the pay click.
        alipayPayer.pay(results.getRequestParams());
    }

    @Override
    public void onWxPayResult(WxPayResult results) {
        if (results == null) {
            return;
        }
        // The same paymentCallback is given to the Alipay helper, so both methods end in the same
        // success and failure handling.
        wxPayer.sendPayRequest(results,paymentCallback);
    }

    @Override
    public void onRechargeResult(BaseResult<RechargeResultBean> results) {
        if(results.isSuccess()){
            RechargeResultBean data = results.getData();
            String appName = getResources().getString(R.string.app_name_release);
            // A success without data stops here and does nothing further.
            if(data== null) return;
            // 0 requests a WeChat order and 1 an Alipay order. The else branch (-1, no amount to
            // pay) saves the level and closes at once, since there is nothing left to pay.
            if(pendingPayMethod == 0) {
                // 微信支付
                presenter.createWxOrder(data.getOrderNumber(),data.getMoney(),appName+"_信用保证金","信用保证金");
            } else if (pendingPayMethod == 1) {
                // 支付宝
                presenter.createAlipayOrder(userInfo.getToken(),data.getOrderNumber(),appName+"_信用保证金",appName+"_信用保证金",data.getMoney());
            } else {
                if(userInfo!=null&&selectedType!=null){
                    userInfo.setLevelName(selectedType.getName());
                    userInfo.setLevelId(selectedType.getID());
                    greenDaoUtils.update(userInfo);
                }

                finishH5Activity();
                finish();
            }
        }else {
            // The server message is always shown on failure. TOKEN_ERROR also deletes the local
            // user, closes every activity except MainActivity and opens the login screen in a new
            // task.
            String errcode = results.getErrcode();
            if(!TextUtils.isEmpty(errcode)){
                switch (errcode) {
                    case "TOKEN_ERROR":
                        new GreenDaoUtils().delete();
                        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                        Intent activity_sybetor = new Intent(this, LoginAndRegistActivity.class);
                        activity_sybetor.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(activity_sybetor);
                        break;
                }
            }
            ToastUtil.showToast(results.getMsg());
        }
    }

    public final void finishH5Activity() {
        // H5Activity.instance is a static reference, and it is closed only when it is set.
        if(H5Activity.instance!=null)
            H5Activity.instance.finish();
    }

    /**
     * Returns 0.0 for null, blank or non-numeric text, so "abc" gives 0.0 and "12.5" gives 12.5,
     * and callers can compare with 0 without catching anything.
     */
    public final Double parseAmount(String amount) {
        Double doubleValue=0.0;
        try {
            doubleValue=Double.parseDouble(amount);

        } catch (Exception e) {
            return  0.0;
        }
        return doubleValue;
    }

    public final void updatePayMethodState(String ensureGold) {
        // A positive amount enables both pay rows and preselects WeChat (selectedPayMethod 0,
        // payType 1). Zero or non-numeric text switches both icons, unchecks both boxes and
        // removes the row listeners, so neither row can be picked.
        if(parseAmount(ensureGold)>0){
            wxIcon.setImageResource(R.mipmap.pay_wx);
            zfbIcon.setImageResource(R.mipmap.pay_zfb);
            selectedPayMethod = 0;
            payType = 1;
            zfbCheck.setChecked(false);
            wxCheck.setChecked(true);
            zfbLayout.setOnClickListener(this);
            wxLayout.setOnClickListener(this);
        }else {
            wxIcon.setImageResource(R.mipmap.wx_fous);
            zfbIcon.setImageResource(R.mipmap.zfb_fous);
            selectedPayMethod = -1;
            zfbCheck.setChecked(false);
            wxCheck.setChecked(false);
            zfbLayout.setOnClickListener(null);
            wxLayout.setOnClickListener(null);
        }
    }

    /**
     * Restores the down arrow whenever the popup closes, whether or not an item was picked.
     */
    public PopupWindow.OnDismissListener onDismissListener = () -> setTypeIcon(R.drawable.icon_down);

    public final void setTypeIcon(int resID) {
        Drawable drawable = getResources().getDrawable(resID);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to its
        // own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        typeValueText.setCompoundDrawables(null, null, drawable, null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_ensure_gold;
    }

    @Override
    public void initView() {
        context=this;
        View view = findViewById(R.id.personl_info_title);
        new ApiClient(context);
        // greenDaoUtils must be set here, since onStart and both success paths write through it.
        greenDaoUtils=new GreenDaoUtils(context);
        userInfo=new GreenDaoUtils(context).queryOfDefult();
        ImageView tvTitle1 = (ImageView) view.findViewById(R.id.tv_title1);
        tvTitle1.setOnClickListener(this);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        tvTitle2.setText("信用保证金充值");
        ensureGoldText = (TextView) findViewById(R.id.tv_ensure_gold);
        wxLayout = (RelativeLayout) findViewById(R.id.rl_ensureGold_wx);
        zfbLayout = (RelativeLayout) findViewById(R.id.rl_ensureGold_zfb);
        messageText = (TextView) findViewById(R.id.tv_messageOfDay);
        memberLayout = (LinearLayout) findViewById(R.id.ll_member);

        dayNumberText = (TextView) findViewById(R.id.tv_userDayNumber);
        RelativeLayout rlEvsureGold = (RelativeLayout) findViewById(R.id.rl_ensure_gold);
        wxCheck = (CheckBox) findViewById(R.id.cb_wx);
        zfbCheck = (CheckBox) findViewById(R.id.cb_zfb);
        payButton = (Button) findViewById(R.id.btn_pay_ensuregold);
        typeValueText = (TextView)findViewById(R.id.tv_value);
        typeValueText = (TextView)findViewById(R.id.tv_value);
        typeValueText.setOnClickListener(this);
        wxIcon = (ImageView)findViewById(R.id.iv_wx);
        zfbIcon = (ImageView)findViewById(R.id.iv_zfb);
        memberNumberInput = (EditText) findViewById(R.id.car_member_number);
        // The popup starts empty; onUserTypesLoaded fills it and sets its dismiss listener.
        typePopup = new SelectPopup<>(this);
        // userInfo must be non-null here, as its id is read without a check. The list of types
        // comes back through onUserTypesLoaded.
        presenter.loadUserTypes(userInfo.getUserId());
        // The pay rows get their listeners later, from updatePayMethodState, depending on the
        // amount.
        bindClickListeners();
    }

    @Override
    public void injectComponent(PresenterComponent configComponent) {
        configComponent.presenterModule(new ConfigModule(EnsureGoldActivity.this)).inject(this);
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
    public final void bindClickListeners() {
        payButton.setOnClickListener(this);
        findViewById(R.id.tv_gotodo).setOnClickListener(this);
    }
}
