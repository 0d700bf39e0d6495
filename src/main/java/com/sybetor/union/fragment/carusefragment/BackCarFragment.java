/*
 * Return-car screen for a rental order. bindViews reads OrderType, BranchName, isBackCar and
 * OrderID from the arguments and loads the default user. Pressing the return button sends a
 * back-car request tagged 2 once a location check passes, otherwise it asks for location.
 * requestCallback routes replies by tag: 1 to handleBranchCheck, 2 to handleBackCarResult, 3 to
 * handleCompleteResult. A successful return either shows a confirm dialog whose button awards
 * points (tag 3) or moves to BackCarLastStepFragment. The points reply then opens
 * OrderCompleteActivity when points are above zero, or LongOrderDetailFragment otherwise. Errors
 * are not acted on.
 */
package com.sybetor.union.fragment.carusefragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.payPakg.OrderCompleteActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.longtenancyfragment.LongOrderDetailFragment;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.ApiClient;
import app.util.FontUtils;
import app.util.LocationHelper;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.carservice.MessageDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 还车界面
 */
public class BackCarFragment extends CommenBaseFragment {
   public Button confirmButton;
   public FragmentTransaction transaction;
   public View contentView;
   public Bundle bundleArgs;
   public String orderType, branchName;
   public boolean isBackCar;
   public LocationHelper gpsHelper;
   public String longitude, latitude;
   public String orderId;
   public MessageDialog popupDialog;
   /**
    * The int type is the tag given to loadingDialog.request, so tags and cases must stay in step
    * when a request is added.
    */
   public ApiClient.ResponseCallback requestCallback = new ApiClient.ResponseCallback() {
      @Override
      public void onSuccess(String response, int type) {
         switch (type) {
            case 1:
               handleBranchCheck(response);
               break;
            case 2:
               handleBackCarResult(response);
               break;
            case 3:
               handleCompleteResult(response);
               break;
            default:
               break;
         }
      }

      @Override
      public void onError(Throwable error, boolean isOnCallback) {

      }
   };
   /**
    * Extra key under which the order money reaches OrderCompleteActivity.
    */
   public String moneyKey = "COMPLETEMONEY";

   @Override
   public View getContentView() {
      return contentView;
   }

   @Override
   public void initView() {
      // Begun here and used by showBranchConfirmFragment. A FragmentTransaction can be committed
      // only once, so the other navigation paths begin a new one.
      transaction = fragmentManager.beginTransaction();
      contentView = View.inflate(getActivity(), R.layout.fragment_backcar_confirm, null);
      confirmButton = (Button) contentView.findViewById(R.id.btn_backcar);
      bindViews(contentView);
   }

   public final void requestBackCar() {
      // Coordinates are read at request time and sent as "latitude,longitude" in GPSCoords.
      latitude = gpsHelper.getLatitude();
      longitude = gpsHelper.getLongitude();
      HashMap<Object, Object> map = new HashMap<>();
      map.put("CarID", bundleArgs.getString("CarID"));
      map.put("OrderID", bundleArgs.getString("OrderID"));
      map.put("Token", bundleArgs.getString("Token"));
      // userInfo comes from bindViews, which runs during initView, before any click can reach
      // here.
      map.put("UserID", userInfo.getUserId());
      map.put("UDID", ApiClient.getUdid());
      map.put("GPSCoords", latitude + "," + longitude);
      loadingDialog.request(map, Constants.BACKCAR, requestCallback, 2, true);
   }

   public final void showBranchConfirmFragment() {
      transaction.addToBackStack(null);
      BranchConfirmFragment branchConfirmFragment = new BranchConfirmFragment();
      branchConfirmFragment.setArguments(bundleArgs);
      transaction.replace(R.id.fragment_container, branchConfirmFragment).commit();
   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.tv_title1:
            activity.getSupportFragmentManager().popBackStack();
            break;
         case R.id.btn_backcar:
            if (ApiClient.checkLocation(activity)) {
               requestBackCar();
            } else {
               ApiClient.requestLocation((Context) activity);
            }
            break;
         default:
            break;
      }
   }

   public final void showConfirmDialog() {
      popupDialog = new MessageDialog(activity);
      // Cannot be dismissed by tapping outside, so the user has to press the button to move on.
      popupDialog.setDialogCancelable(false);
      popupDialog.showConfirm(1, UiUtil.getString2(R.string.message_backCar), "已提交申请，网点工作人员会尽快处理", null, "好的");
      popupDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
         @Override
         public void onClick2(int i) {
            // Only the sure button awards points; the reply comes back with tag 3.
            if (i == R.id.tv_sure) {
               sendPoint(orderId);
            }
         }
      });
   }

   public final void handleBackCarResult(String result) {
      try {
         JSONObject jsonObject = new JSONObject(result);
         String success = jsonObject.optString("success");
         String errCode = jsonObject.optString("errcode");
         String msg = jsonObject.optString("msg");
         if ("true".equals(success)) {
            // Orders of type "2" end at the confirm dialog; any other type moves on to
            // BackCarLastStepFragment with this fragment's arguments.
            if ("2".equals(orderType)) {
               showConfirmDialog();
               return;
            }
            transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            BackCarLastStepFragment fragment = new BackCarLastStepFragment();
            fragment.setArguments(getArguments());
            transaction.replace(R.id.fragment_container, fragment).commit();
         } else {
            // 不在还车区域
            if ("NotInBranch".equals(errCode)) {
               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
               builder.setTitle("还车提醒").setPositiveButton("拨号", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                     Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UiUtil.getString2(R.string.com_phone_num)));
                     // Starts the dialer as a new task.
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     startActivity(intent);
                  }
               }).setMessage("您预约的还车网点为" + branchName + "\n如更改还车网点请拨打:" + UiUtil.getString2(R.string.com_phone_num))
                     .setNegativeButton("取消", null)
                     .create();
               builder.show();
               return;
            }
            ToastUtil.showToast(msg);
         }
      } catch (JSONException e) {
         // Malformed JSON is only logged, and the screen stays unchanged.
         e.printStackTrace();
      }
   }

   public final void bindViews(View containerView) {
      View titleLayout = containerView.findViewById(R.id.personl_info_title);
      userInfo = new GreenDaoUtils(getActivity()).queryOfDefult();
      // 返回按钮
      ImageView backButton = (ImageView) titleLayout.findViewById(R.id.tv_title1);
      backButton.setOnClickListener(this);
      TextView tv_title2 = (TextView) titleLayout.findViewById(R.id.tv_title2);
      tv_title2.setText("确认还车");
      FontUtils.applyFont(tv_title2);
      titleLayout.findViewById(R.id.tv_title3).setVisibility(View.INVISIBLE);
      confirmButton.setOnClickListener(this);
      // getArguments must not be null; this bundle is the fragment's own, so later changes to it
      // are seen by every fragment it is passed to.
      bundleArgs = getArguments();
      orderType = bundleArgs.getString("OrderType");
      // 网点名称
      branchName = bundleArgs.getString("BranchName");
      // Only changes the button label, to "提前还车" or "我要还车".
      isBackCar = bundleArgs.getBoolean("isBackCar", false);
      if (isBackCar) {
         confirmButton.setText("提前还车");
      } else {
         confirmButton.setText("我要还车");
      }
      gpsHelper = new LocationHelper();
      orderId = bundleArgs.getString("OrderID");
   }

   public final void handleBranchCheck(String result) {
      try {
         JSONObject jsonObject = new JSONObject(result);
         String success = jsonObject.optString("success");
         String msg = jsonObject.optString("msg");
         if ("true".equals(success)) {
            JSONObject data = jsonObject.optJSONObject("data");
            String branchName = data.optString("BranchName");
            // Writes the branch name returned by the server into the shared bundle before it is
            // handed to BranchConfirmFragment.
            bundleArgs.putString("BranchName", branchName);
            String isInArea = data.optString("IsInArea");
            // Inside the area, the user goes to the branch confirmation page; otherwise the
            // back-car request is sent straight away.
            if ("true".equals(isInArea)) {
               // 跳转到网点确认页面
               showBranchConfirmFragment();
            } else {
               requestBackCar();
            }
         } else {
            ToastUtil.showToast(msg);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   // 赠送积分
   public final void sendPoint(String orderId) {
      HashMap<Object, Object> map = new HashMap<>();
      map.put("OrderID", orderId);
      map.put("UserID", userInfo.getUserId());
      map.put("Token", userInfo.getToken());
      loadingDialog.request(map, Constants.SENDPOINT, requestCallback, 3, true);
   }

   public final void handleCompleteResult(String response) {
      if (TextUtils.isEmpty(response)) {
         return;
      }
      JSONObject object;
      String success = "";
      String money = "";
      String point = "";
      try {
         object = new JSONObject(response);
         String data;
         // Missing keys keep their empty defaults, so a reply without success or data does
         // nothing.
         if (object.has("success")) {
            success = object.getString("success");
         }
         if (object.has("msg")) {
            object.getString("msg");
         }
         if (object.has("data")) {
            data = object.getString("data");
         } else {
            data = "";
         }
         if ("true".equals(success) && !TextUtils.isEmpty(data)) {
            JSONObject orderObj = new JSONObject(data);
            if (orderObj.has("Money")) {
               money = orderObj.getString("Money");
            }
            double giftPoint;
            if (orderObj.has("GiftPoint")) {
               point = orderObj.getString("GiftPoint");
            }
            // For example, GiftPoint "15" gives 15.0 and opens the completion screen, while an
            // empty or unparsable value becomes 0 and shows the order detail.
            if (TextUtils.isEmpty(point)) {
               giftPoint = 0;
            } else {
               try {
                  giftPoint = Double.parseDouble(point);
               } catch (Exception e) {
                  giftPoint = 0;
               }
            }
            if (giftPoint > 0) {
               Intent intent = new Intent(getActivity(), OrderCompleteActivity.class);
               intent.putExtra(moneyKey, money);
               intent.putExtra("ORDERID", orderId);
               // Sent as a double, so the receiver must read it as one.
               intent.putExtra("order_point", giftPoint);
               startActivity(intent);
               // Closes the host activity after the completion screen opens.
               getActivity().finish();
            } else {
               // This replacement is not added to the back stack, so back does not return to this
               // screen.
               transaction = fragmentManager.beginTransaction();
               LongOrderDetailFragment longOrderDetailFragment = new LongOrderDetailFragment();
               longOrderDetailFragment.setArguments(getArguments());
               transaction.replace(R.id.fragment_contains, longOrderDetailFragment).commit();
            }
            // The confirm dialog is closed after either outcome, once the points reply has
            // succeeded.
            if (popupDialog != null && popupDialog.isDialogShowing()) {
               popupDialog.dismissDialog();
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }
}
