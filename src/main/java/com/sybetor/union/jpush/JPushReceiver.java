/*
 * Handles JPush broadcasts for the app and turns them into local effects. Custom messages are
 * parsed as JSON, and their "state" field picks one of four actions: update the stored default
 * user with GreenDaoUtils and broadcast UI refreshes, rebroadcast an order update, post a
 * reservation count on EventBus, or open a low-battery alert over the current activity. A received
 * notification may be read aloud with TtsHelper. An opened notification starts one detail screen,
 * chosen from its extras, or falls back to MainActivity. The receiver keeps no fields, so each
 * broadcast is handled on its own.
 */
package com.sybetor.union.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.sybetor.union.BaseApp;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.LowBateyEvent;
import com.sybetor.union.bean.VoiceBean;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.branchalert.RedPackageAlertActivity;
import com.google.gson.Gson;

import app.common.ActivityStack;
import app.util.SpHelper;
import app.util.TtsHelper;
import app.util.UiUtil;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Dispatches on the intent action; registration id, rich-push callback and connection-change
     * broadcasts reach their branches but do nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // 接收Registration Id
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Only a non-empty custom message is parsed; the JPush notification branches below
            // read EXTRA_EXTRA instead.
            String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject json_obj = new JSONObject(content);
                    // optString returns "" when "state" is absent, so such a message matches no
                    // branch and is ignored.
                    String state = json_obj.optString("state");
                    if ("userInfo".equals(state)) {
                        JSONObject json = json_obj.optJSONObject("data");
                        if (json == null) {
                            return;
                        }
                        // Every field is read with optString, so a missing key yields "" and the
                        // TextUtils.isEmpty checks below skip it.
                        String userStatus = json.optString("UserStatus");
                        String userBalance = json.optString("Balance");
                        String userLevel = json.optString("LevelId");
                        String userleName = json.optString("LevelName");
                        String driveLicenseStatus = json.optString("DriveLicenseStatus");
                        String iDCardBackStatus = json.optString("IDCardBackStatus");
                        String idcardStatus = json.optString("IDCardStatus");
                        String idCardAuthStatus = json.optString("IdCardAuthStatus");
                        String carLiscenceAuthStatus = json.optString("CarLiscenceAuthStatus");
                        String updata = json.optString("updateOrder");
                        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(UiUtil.getAppContext());
                        // The message only changes the stored default user record; with no such
                        // record there is nothing to update and no broadcast is sent.
                        UserInfo userInfo =greenDaoUtils.queryOfDefult();
                        if (userInfo==null){
                            return;
                        }
                        // Each non-empty status field sets its value on the record and sends its
                        // own "INTENT_FORUICHANGE" broadcast; a message with three non-empty
                        // status fields therefore sends three identical broadcasts.
                        if (!TextUtils.isEmpty(idCardAuthStatus)) {
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                            userInfo.setIdCardAuthStatus(idCardAuthStatus);
                        }
                        if (!TextUtils.isEmpty(carLiscenceAuthStatus)) {
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                            userInfo.setCarLiscenceAuthStatus(carLiscenceAuthStatus);
                        }

                        if (!TextUtils.isEmpty(driveLicenseStatus)) {
                            userInfo.setDriveLicenseStatus(driveLicenseStatus);
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        if (!TextUtils.isEmpty(iDCardBackStatus)) {
                            userInfo.setIDCardBackStatus(iDCardBackStatus);
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        if (!TextUtils.isEmpty(idcardStatus)) {
                            userInfo.setIDCardStatus(idcardStatus);
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        // The level is applied only when both LevelId and LevelName are present; a
                        // message carrying only LevelId leaves the stored level unchanged.
                        if (!TextUtils.isEmpty(userLevel) && !TextUtils.isEmpty(userleName)) {
                            userInfo.setLevelId(userLevel);
                            userInfo.setLevelName(userleName);
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        if (!TextUtils.isEmpty(userStatus)) {
                            userInfo.setUserStatus(userStatus);
                            Intent mIntent = new Intent();
                            mIntent.setAction("INTENT_FORUICHANGE");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        // Balance goes out on a separate action and carries the new value as the
                        // "Balance" extra, unlike the status broadcasts, which carry no data.
                        if (!TextUtils.isEmpty(userBalance)) {
                            userInfo.setBalance(userBalance);
                            Intent mIntent = new Intent();
                            mIntent.putExtra("Balance",userBalance);
                            mIntent.setAction("intent_balancechance");
                            UiUtil.getAppContext().sendBroadcast(mIntent);
                        }
                        // All setters above only change the in-memory record; this single update
                        // writes them to the database, after the broadcasts have already been
                        // sent.
                        greenDaoUtils.update(userInfo);
                    } else if ("updateOrder".equals(state)) {
                        Intent mIntent = new Intent();
                        mIntent.setAction("updateOrder");
                        UiUtil.getAppContext().sendBroadcast(mIntent);
                    } else if ("orderReserveUpdateEvent".equals(state)) {
                        // As in the "userInfo" branch, a message without a "data" object is
                        // dropped.
                        JSONObject json = json_obj.optJSONObject("data");
                        if (json == null) {
                            return;
                        }
                        // A missing key gives "", and that empty string is still posted.
                        String order_reserve_count = json.optString("order_reserve_count");
                        // Posts the bare count string on the bus, so subscribers are matched by
                        // the String type, not by a dedicated event class. Sticky, so the badge
                        // still reaches MainActivity when it registers again in onResume.
                        EventBus.getDefault().postSticky(order_reserve_count);
                    }else if ("lowpower".equals(state)) {
                        // Unlike the other branches, the whole message content, not its "data"
                        // object, is mapped onto LowBateyEvent by Gson.
                        Gson gson = new Gson();
                        LowBateyEvent lowBateyEvent = gson.fromJson(content, LowBateyEvent.class);
                        Activity topActivity = ActivityStack.getInstance().currentActivity();
                        // The alert needs a running activity to start from; when ActivityStack
                        // tracks none, the low-battery message is dropped.
                        if (topActivity == null) {
                            return;
                        }
                        // Starting from an activity context means no FLAG_ACTIVITY_NEW_TASK is
                        // needed here, unlike the notification-opened branch.
                        Intent batteryIntent = new Intent(topActivity, RedPackageAlertActivity.class);
                        batteryIntent.putExtra("lowBateyEvent", lowBateyEvent);
                        // Passes the current value of the static MainActivity.currentLocation,
                        // whatever it holds when the message arrives.
                        batteryIntent.putExtra("location", MainActivity.currentLocation);
                        topActivity.startActivity(batteryIntent);

                    }
                } catch (JSONException e) {
                    // Only org.json failures are caught here; malformed custom messages are logged
                    // and otherwise ignored.
                    e.printStackTrace();
                }
            }
            // 接收到推送下来的自定义消息
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // 接收到推送下来的通知
            //自定义数据
            String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (content != null) {
                // The notification's extras JSON is mapped onto VoiceBean with the app's shared
                // Gson instance.
                VoiceBean voiceBean = BaseApp.gson.fromJson(content, VoiceBean.class);
                String voiceText = voiceBean.getVoiceText();
                // Speech needs both a voice text and SpHelper.isOnline(context) to be true;
                // otherwise the notification is shown without being spoken.
                if (voiceText != null && SpHelper.isOnline(context)) {
                    TtsHelper.getInstance().getEngine().speak(voiceText);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // 用户点击打开了通知
            if (context == null) {
                return;
            }
            String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // With empty extras, none of the detail checks run and the tap falls through to
            // opening MainActivity.
            if (!TextUtils.isEmpty(content)) {
                VoiceBean voiceBean = BaseApp.gson.fromJson(content, VoiceBean.class);
                String deductionOrderId = voiceBean.getDeduction();  //代扣订单
                String violationId = voiceBean.getViolation();      //违章缴费
                // Targets are tried in a fixed order and each one returns after starting its
                // screen; extras that carry both a deduction id and a violation id open only
                // LongOrderDetailActivity.
                if (!TextUtils.isEmpty(deductionOrderId)) {
                    Intent deductionIntent = new Intent(context, LongOrderDetailActivity.class);
                    deductionIntent.putExtra("OrderID", deductionOrderId);
                    // The order status extra is always the fixed string "3" for this screen.
                    deductionIntent.putExtra("orderstatus", "3");
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    deductionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(deductionIntent);
                    return;
                }

                if (!TextUtils.isEmpty(violationId)) {
                    Intent deductionIntent;
                    deductionIntent = new Intent(context, ViolationDetailActivity.class);         //违章缴费页面
                    deductionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    deductionIntent.putExtra("ViolationID", violationId);
                    context.startActivity(deductionIntent);
                    return;
                }

                String b2pOrder = voiceBean.getB2pOrder();
                String orderId = voiceBean.getOrderId();
                // Both b2pOrder and orderId must be non-empty, but only orderId is passed on, as
                // "order_detail".
                if (!TextUtils.isEmpty(b2pOrder) && !TextUtils.isEmpty(orderId)) {
                    Intent deductionIntent;
                    deductionIntent = new Intent(context, OwnerOrderDetailAct.class);
                    deductionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    deductionIntent.putExtra("order_detail", orderId);
                    context.startActivity(deductionIntent);
                    return;
                }
            }
            //打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // 接收网络变化 连接/断开
        }
    }

}
