/*
 * Popup that shows the user's progress through three steps, identity verification, driver licence
 * verification and paying a credit deposit, and links each unfinished step to its screen. The
 * constructor turns empty status strings from UserInfo into "0". It then sets each row's dot,
 * label, colour, detail text and clickability, and shows the header only when no step has started.
 * It configures the window but does not show it, so the caller must show it. Clicks go to
 * onViewClicked; the deposit button checks both verifications in a fixed order and uses
 * showEnsureDialog or showAuthDialog when one is missing, instead of opening the deposit screen.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.greendao.UserInfo;

import app.util.UiUtil;
import app.carservice.MessageDialog;

public class PersenIdentityPop extends PopupWindow {

    /**
     * Used to start every target activity and to build the message dialogs.
     */
    public final Context context;

    @BindView(R.id.iv_close_pop)
    public ImageView ivClosePop;
    @BindView(R.id.tv_identy_status)
    public TextView tvIdentyStatus;
    @BindView(R.id.tv_driver_status)
    public TextView tvDriverStatus;
    @BindView(R.id.tv_ensure_status)
    public TextView tvEnsureStatus;
    @BindView(R.id.dian1)
    public TextView dian1;
    @BindView(R.id.dian2)
    public TextView dian2;
    @BindView(R.id.dian3)
    public TextView dian3;
    /**
     * The yellow button background and yellow text mark a step still to do; gray text with no
     * background marks a step that is done or in progress.
     */
    @BindDrawable(R.drawable.btn_yellow)
    public Drawable btn_yellow;
    @BindColor(R.color.textColorYellow)
    public int cf90;
    @BindColor(R.color.textColorGray)
    public int c69;
    /**
     * dian_2 marks an unfinished step, and dian_1 marks a finished or in-progress one.
     */
    @BindDrawable(R.drawable.dian_2)
    public Drawable dian_2;
    @BindDrawable(R.drawable.dian_1)
    public Drawable dian_1;
    @BindView(R.id.tv_identy_detail)
    public TextView tvIdentyDetail;
    @BindView(R.id.tv_driver_detail)
    public TextView tvDriverDetail;
    @BindView(R.id.tv_ensure_detail)
    public TextView tvEnsureDetail;
    /**
     * Deposit row; it is hidden when hideEnsure is true.
     */
    @BindView(R.id.layou_ensure)
    public RelativeLayout layouEnsure;
    /**
     * Header, shown only when all three steps are still at their starting state.
     */
    @BindView(R.id.relativeLayout)
    public RelativeLayout layoutTitle;

    /**
     * Kept so that a deposit click can read the statuses again.
     */
    public UserInfo userInfo;

    public PersenIdentityPop(Context context,UserInfo userInfo,boolean hideEnsure) {
        super(context);
        this.context = context;
        this.userInfo=userInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_persen_indentity_pop, null);
        // Binding sets the click listeners, which makes those views clickable; the setClickable
        // calls below run afterwards and decide which status labels actually respond to clicks.
        ButterKnife.bind(this,view);
        String idCardAuthStatus;//0待认证，1认证成功 2认证失败，3到期，4认证中
        String carLiscenseAuthStatus;
        String levelId;
        // A null or empty status is treated as "0", not yet verified.
        if (TextUtils.isEmpty(userInfo.getIdCardAuthStatus())){
            idCardAuthStatus="0";
        }else
            idCardAuthStatus=userInfo.getIdCardAuthStatus();
        if (TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus())){
            carLiscenseAuthStatus="0";
        }else
            carLiscenseAuthStatus=userInfo.getCarLiscenceAuthStatus();
        // The level falls back to "0" in the same way.
        if (TextUtils.isEmpty(userInfo.getLevelId())){
            levelId="0";
        }else
            levelId=userInfo.getLevelId();
        if (hideEnsure){
            layouEnsure.setVisibility(View.GONE);
        }else {
            layouEnsure.setVisibility(View.VISIBLE);
        }

        // an unparsable level counts as 0
        double levl_real = 0;
        try {
            levl_real=Double.parseDouble(levelId);
        }catch (Exception e){

        }


        // A level below 2 means the deposit is unpaid. For example, "1.5" or "abc" (parsed as 0)
        // give the yellow to-do state, while "2" or "3.0" give the paid state.
        if (levl_real<2) {
            dian3.setBackground(dian_2);
            tvEnsureStatus.setText("去完成");
            tvEnsureStatus.setBackground(btn_yellow);
            tvEnsureStatus.setTextColor(cf90);
            tvEnsureDetail.setText("未缴纳");
            tvEnsureStatus.setClickable(true);
        }else {
            dian3.setBackground(dian_1);
            tvEnsureStatus.setText("已缴纳");
            tvEnsureStatus.setBackground(null);
            tvEnsureStatus.setTextColor(c69);
            tvEnsureDetail.setText("");
            tvEnsureStatus.setClickable(false);
        }

        // Codes 0, 2 and 3 show the clickable to-do state, each with its own detail text; 1 and 4
        // show a gray, unclickable label. Any other code matches no case and leaves the layout's
        // defaults in place.
        switch (idCardAuthStatus){
            case "0":
                dian1.setBackground(dian_2);
                tvIdentyStatus.setText("去完成");
                tvIdentyStatus.setBackground(btn_yellow);
                tvIdentyStatus.setTextColor(cf90);
                tvIdentyDetail.setText("未认证");
                tvIdentyStatus.setClickable(true);
                break;
            case "1":
                dian1.setBackground(dian_1);
                tvIdentyStatus.setText("审核成功");
                tvIdentyStatus.setBackground(null);
                tvIdentyStatus.setTextColor(c69);
                tvIdentyDetail.setText("");
                tvIdentyStatus.setClickable(false);
                break;
            case "2":
                dian1.setBackground(dian_2);
                tvIdentyStatus.setText("去完成");
                tvIdentyStatus.setBackground(btn_yellow);
                tvIdentyStatus.setTextColor(cf90);
                tvIdentyDetail.setText("认证失败");
                tvIdentyStatus.setClickable(true);
                break;
            case "3":
                dian1.setBackground(dian_2);
                tvIdentyStatus.setText("去完成");
                tvIdentyStatus.setBackground(btn_yellow);
                tvIdentyStatus.setTextColor(cf90);
                tvIdentyDetail.setText("到期，重新提交");
                tvIdentyStatus.setClickable(true);
                break;
            case "4":
                dian1.setBackground(dian_1);
                tvIdentyStatus.setText("认证中");
                tvIdentyStatus.setBackground(null);
                tvIdentyStatus.setTextColor(c69);
                tvIdentyDetail.setText("");
                tvIdentyStatus.setClickable(false);
                break;
        }

        // Same mapping as above, applied to the driver licence row.
        switch (carLiscenseAuthStatus){
            case "0":
                dian2.setBackground(dian_2);
                tvDriverStatus.setText("去完成");
                tvDriverStatus.setBackground(btn_yellow);
                tvDriverStatus.setTextColor(cf90);
                tvDriverDetail.setText("未认证");
                tvDriverStatus.setClickable(true);
                break;
            case "1":
                dian2.setBackground(dian_1);
                tvDriverStatus.setText("审核成功");
                tvDriverStatus.setBackground(null);
                tvDriverStatus.setTextColor(c69);
                tvDriverDetail.setText("");
                tvDriverStatus.setClickable(false);
                break;
            case "2":
                dian2.setBackground(dian_2);
                tvDriverStatus.setText("去完成");
                tvDriverStatus.setBackground(btn_yellow);
                tvDriverStatus.setTextColor(cf90);
                tvDriverDetail.setText("认证失败");
                tvDriverStatus.setClickable(true);
                break;
            case "3":
                dian2.setBackground(dian_2);
                tvDriverStatus.setText("去完成");
                tvDriverStatus.setBackground(btn_yellow);
                tvDriverStatus.setTextColor(cf90);
                tvDriverDetail.setText("到期，重新提交");
                tvDriverStatus.setClickable(true);
                break;
            case "4":
                dian2.setBackground(dian_1);
                tvDriverStatus.setText("认证中");
                tvDriverStatus.setBackground(null);
                tvDriverStatus.setTextColor(c69);
                tvDriverDetail.setText("");
                tvDriverStatus.setClickable(false);
                break;
        }

        // For example, statuses "0" and "0" with level "1" show the header; progress on any one
        // step hides it.
        if (idCardAuthStatus.equals("0")&&carLiscenseAuthStatus.equals("0")&&levl_real<2){
            layoutTitle.setVisibility(View.VISIBLE);
        }else {
            layoutTitle.setVisibility(View.GONE);
        }

        // These calls only configure the window; nothing here shows it.
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }



    @OnClick({R.id.iv_close_pop, R.id.tv_driver_status, R.id.tv_ensure_status,R.id.tv_identy_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_pop:
                dismiss();
                break;
            // The identity and driver labels open their screens and close the popup; they respond
            // only while their status is 0, 2 or 3.
            case R.id.tv_identy_status:
                Intent faceIntent = new Intent(context, TelraLiaAct.class);
                context.startActivity(faceIntent);
                dismiss();
                break;
            case R.id.tv_driver_status:
                Intent driverIntent = new Intent(context, DriverInfomationAct.class);
                context.startActivity(driverIntent);
                dismiss();
                break;
            case R.id.tv_ensure_status:
                String idCardAuthStatus_ensure;//0待认证，1认证成功 2认证失败，3到期，4认证中
                String carLiscenseAuthStatus_ensure;
                // The statuses are read again from the same UserInfo and normalised the same way
                // as in the constructor.
                if (TextUtils.isEmpty(userInfo.getIdCardAuthStatus())){
                    idCardAuthStatus_ensure="0";
                }else
                    idCardAuthStatus_ensure=userInfo.getIdCardAuthStatus();
                if (TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus())){
                    carLiscenseAuthStatus_ensure="0";
                }else
                    carLiscenseAuthStatus_ensure=userInfo.getCarLiscenceAuthStatus();
                // The checks run in order. A step in progress (4) shows a notice. Otherwise a
                // missing identity check prompts first, then a missing licence, and only both at
                // "1" open the deposit screen. For example, identity "1" with licence "2" leads to
                // showAuthDialog(1, ...).
                if ("4".equals(idCardAuthStatus_ensure) || "4".equals(carLiscenseAuthStatus_ensure)){
                showEnsureDialog();

                }else if (!"1".equals(idCardAuthStatus_ensure)){
                    showAuthDialog(0,"实人认证");
                }else if (!"1".equals(carLiscenseAuthStatus_ensure)){
                    showAuthDialog(1,"驾驶证认证");
                }else {
                // Only this branch closes the popup; the dialog branches leave it open behind the
                // dialog.
                Intent ensure = new Intent(context, EnsureGoldActivity.class);
                context.startActivity(ensure);
                dismiss();
                }
                break;
        }
    }


    /**
     * Notice with a single middle button, which only closes the dialog; the popup stays open.
     */
    public final void showEnsureDialog() {
        MessageDialog messageDialog = new MessageDialog(context);
        messageDialog.showConfirm(1,
                UiUtil.getString2(R.string.message_title),
                "缴纳信用保证金时，需要先身份认证",
                "",
                "确定");
        messageDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int position) {
                messageDialog.dismissDialog();
            }
        });
    }

    /**
     * authName is inserted into the message text, and type chooses where the button leads.
     */
    public final void showAuthDialog(int type, String authName) {

        MessageDialog messageDialog = new MessageDialog(context);
        messageDialog.showConfirm(1,
                UiUtil.getString2(R.string.message_title),
                "缴纳信用保证金时，需要先"+authName+"。点击确定后跳转",
                "",
                "确定");
        messageDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int position) {
                // Type 0 opens the identity screen and type 1 the licence screen, each after
                // closing the dialog; any other type leaves the button doing nothing, not even
                // closing the dialog.
                switch (type){
                    case 0:
                        messageDialog.dismissDialog();
                        context.startActivity(new Intent(context, TelraLiaAct.class));
                        break;
                    case 1:
                        messageDialog.dismissDialog();
                        context.startActivity(new Intent(context, DriverInfomationAct.class));
                        break;
                }

            }
        });
    }

}
