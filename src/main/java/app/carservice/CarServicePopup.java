/*
 * Popup window whose content depends on the integer type passed to a constructor: a photo or map
 * chooser, a no-car notice, a car-remind form or an apply-branch form. Clicks go through the
 * shared clickListener. The remind and apply-branch buttons first reverse-geocode a location taken
 * from MainActivity statics, then geoCodeListener posts the form's spinner values with
 * applyCallback; other buttons are passed to the OnPopupItemListener. The order path runs from
 * submitCreateOrder to orderCallback, which opens the billing screen or a message dialog whose
 * confirm button picks a screen by the server's errcode. Fields such as clickedView, location,
 * userInfo, responseJson and orderJson carry state between these asynchronous steps, so each later
 * step relies on an earlier one having set them.
 */
package app.carservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sybetor.union.R;
import com.sybetor.union.activity.CarBliingActivity;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.BackBranches;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;

import app.callback.EmptyGeoCodeListener;
import app.identity.IdentityChecker;
import app.util.ApiClient;
import app.util.SpHelper;
import app.util.ToastUtil;
import app.util.UiUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarServicePopup extends PopupWindow {

	/**
	 * Used to inflate layouts, send requests and start activities; the order error dialog casts it
	 * to MainActivity, so the order path needs a popup built with that activity.
	 */
	public Context context;
	/**
	 * Read once in each constructor; every popup takes the full screen width, and the no-car popup
	 * takes a third of the height.
	 */
	public int screenHeight;
	public int screenWidth;
	
	/**
	 * Assigned only by showApplyBranchPopup, so submitApplyBranch needs that popup to have been
	 * built first.
	 */
	public Spinner villageSpinner;
	public Spinner peopleSpinner;
	public Spinner businessSpinner;
	/**
	 * Assigned only by showCarRemindPopup and read later by submitCarRemind.
	 */
	public Spinner timeSpinner;
	public Spinner mileSpinner;
	
	/**
	 * Set only by the three-argument constructor; while it is null, the remind and apply-branch
	 * popups are built but not shown.
	 */
	public View anchorView;
	/**
	 * When null, clickListener ignores clicks entirely and does not even dismiss the popup.
	 */
	public OnPopupItemListener bottomPopupListener;

	/**
	 * Cleared and then set by startReverseGeocode, and read again by the submit methods once the
	 * geocode result arrives.
	 */
	public LatLng location;
	/**
	 * Set by submitCreateOrder and later passed to IdentityChecker when the server answers
	 * USER_UNAPPROVED.
	 */
	public UserInfo userInfo;

	/**
	 * Last create-order response and its data object, kept so the error dialog's click handler can
	 * read errcode and IDs after the response handler has returned.
	 */
	public JSONObject responseJson;

	public JSONObject orderJson;

	public HashMap<Object, Object> orderParams;

	/**
	 * Position in branches whose BranchID submitCreateOrder sends as BackBranchID.
	 */
	public int selectedIndex;

	/**
	 * Dialog currently on screen; showTwoButtonPopup dismisses any previous one before replacing
	 * it.
	 */
	public MessageDialog messagePopup;

	/**
	 * Must be filled from outside before submitCreateOrder, which indexes it with selectedIndex.
	 */
	public List<BackBranches.DataBean> branches;

	/**
	 * Read only by showNoCarPopup. When that runs from the constructor the field still holds
	 * false, so a true value only takes effect if showNoCarPopup is called again later.
	 */
	public boolean hasBranch;

	/**
	 * True after a pick from the branch list and false after one from the social list; picks from
	 * any other list leave it as it was.
	 */
	public boolean branchSelected;

	public int pendingType;

	/**
	 * Set on every click; startReverseGeocode and geoCodeListener branch on its id, so it must be
	 * set before geocoding starts.
	 */
	public View clickedView;

	public void setOnBottomPopupWindowClickListener(OnPopupItemListener bottomPopupListener) {
		this.bottomPopupListener = bottomPopupListener;
	}

	/**
	 * Receives the view id of any clicked button that this class does not handle itself.
	 */
	public interface OnPopupItemListener {
		void onItemSelected(int id);
	}

	// 创建后未挂到任何控件上的监听器
	{
		new AdapterView.OnItemClickListener() {
			// Sends a fixed CompID with Type 1 to GETTIPS using code 1003, so orderCallback shows
			// the returned msg in a two-button dialog.
			public final void requestTips() {
				HashMap<Object, Object> map = new HashMap<Object, Object>();
				map.put("CompID", "co201001");
				map.put("Type", "1");
				new ApiClient(context).request(map, Constants.GETTIPS, orderCallback, 1003);
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is stored before dismissing so that a later submitCreateOrder uses
				// branches at this position.
				selectedIndex = position;
				int viewId = parent.getId();
				dismiss();
				if (viewId == R.id.list_branch) {
					branchSelected = true;
				} else if (viewId == R.id.list_social) {
					branchSelected = false;
				}
				requestTips();
			}
		};
		new MessageDialog.OnDialogClickListener() {
			@Override
			public void onClick2(int btnId) {
				if (btnId == R.id.tv_cancel) {
					messagePopup.dismissDialog();
				} else if (btnId == R.id.tv_sure) {
					messagePopup.dismissDialog();
					submitCreateOrder();
				}
			}
		};
	}

	/**
	 * A null context returns early, leaving context null and no content built.
	 */
	public CarServicePopup(AppCompatActivity context, int type, View anchorView) {
		super(context);
		if (context == null) return;
		this.context = context;
		this.anchorView  = anchorView;

		WindowManager wm = (WindowManager) UiUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();

		// Content is built inside the constructor, so fields assigned on the instance afterwards,
		// such as hasBranch, are not in place yet; the listener is only read at click time.
		showPopupByType(type);
	}

	/**
	 * Without an anchor, types 3, 4 and 5 build their content but are never shown, so the caller
	 * has to show the popup.
	 */
	public CarServicePopup(Context context, int type) {
		super(context);
		if (context == null) return;
		this.context = context;

		WindowManager wm = (WindowManager) UiUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();

		showPopupByType(type);
	}

	/**
	 * Type 1 is the photo chooser, 2 no-car, 3 car remind, 4/5 apply branch and 6 the map chooser. Other values
	 * leave the popup without content.
	 */
	public final void showPopupByType(int type) {
		switch (type) {
		case 1:
			showPhotoChooser(null);
			break;
		case 2:
			showNoCarPopup(null);
			break;
		case 3:
			showCarRemindPopup(null);
			break;
		case 4:
		case 5:
			showApplyBranchPopup(null);
			break;
		case 6:
			showMapChooser(null);
			break;
		default:
			break;
		}
	}

	/**
	 * The popup is not shown here; taps on either map entry reach the listener through
	 * clickListener with that entry's view id.
	 */
	public final void showMapChooser(View view) {
		View popupView = LayoutInflater.from(context).inflate(R.layout.chose_map, null);
		setContentView(popupView);
		setWidth(screenWidth);
		setHeight(LayoutParams.WRAP_CONTENT);

		// 设置popupWindow显示和消失动画
		setAnimationStyle(R.style.popupwindow_animation);
		// 使其聚集；要想监听菜单里控件的事件就必须要调用此方法
		setFocusable(true);

		setBackgroundDrawable(new BitmapDrawable());// 这么设置按其他地方才能消失
		// 设置其可以触除
		setOutsideTouchable(true);

		TextView baidu = (TextView) popupView.findViewById(R.id.tv_mapbaidu);
		TextView gaode = (TextView) popupView.findViewById(R.id.tv_mapgaode);
		baidu.setOnClickListener(clickListener);
		gaode.setOnClickListener(clickListener);
	}
	
	/**
	 * Built like the map chooser; both entries report their view ids through clickListener, and
	 * the caller shows the popup.
	 */
	public final void showPhotoChooser(View view) {
		View popupView = LayoutInflater.from(context).inflate(R.layout.choose_pic, null);
		setContentView(popupView);
		setWidth(screenWidth);
		setHeight(LayoutParams.WRAP_CONTENT);

		// 设置popupWindow显示和消失动画
		setAnimationStyle(R.style.popupwindow_animation);
		// 使其聚集；要想监听菜单里控件的事件就必须要调用此方法
		setFocusable(true);

		setBackgroundDrawable(new BitmapDrawable());// 这么设置按其他地方才能消失
		// 设置其可以触除
		setOutsideTouchable(true);

		TextView paizhao = (TextView) popupView.findViewById(R.id.paizhao);
		TextView xiangce = (TextView) popupView.findViewById(R.id.xiangce);
		paizhao.setOnClickListener(clickListener);
		xiangce.setOnClickListener(clickListener);
	}

	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			clickedView = v;
			if (bottomPopupListener != null) {
				dismiss();
				// These two buttons run the geocode-and-submit path instead of reporting to the
				// listener; the popup is dismissed first in either case.
				if (v.getId() == R.id.btn_setting_carremind || v.getId() == R.id.btn_setting_applybranch) {
					startReverseGeocode();
				} else {
					bottomPopupListener.onItemSelected(v.getId());
				}
			}
		}
	};

	/**
	 * 附近无车界面
	 */
	public final void showNoCarPopup(View view) {
		// Both buttons share clickListener, so they reach onItemSelected with their own view ids.
		View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_bottom, null);
		Button btnAlertCar = (Button) popupView.findViewById(R.id.btn_alert_car);
		btnAlertCar.setOnClickListener(clickListener);
		Button btnApplyBranch = (Button) popupView.findViewById(R.id.btn_apply_branch);
		// With a branch known, the apply button is hidden and the message names
		// MainActivity.currentAreaName instead of saying "nearby".
		if (hasBranch) {
			btnApplyBranch.setVisibility(View.GONE);

			LayoutParams layoutParams = btnAlertCar.getLayoutParams();
			LinearLayout.LayoutParams mLayout = (LinearLayout.LayoutParams) layoutParams;
		} else {
			btnApplyBranch.setOnClickListener(clickListener);
		}

		TextView tvMessage = (TextView) popupView.findViewById(R.id.tv_message);
		tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_15sp));
		if (hasBranch) {
			tvMessage.setText("对不起，" + MainActivity.currentAreaName + "暂无可用车辆\n您可以");
		} else {
			tvMessage.setText("对不起，附近暂无可用车辆\n您可以");
		}


		setContentView(popupView);
		setWidth(screenWidth);
		// For example, a 1920-pixel-high screen gives a 640-pixel popup.
		setHeight(screenHeight / 3);

		// 设置popupWindow显示和消失动画
		setAnimationStyle(R.style.popupwindow_animation);
		// 使其聚集；要想监听菜单里控件的事件就必须要调用此方法
		setFocusable(true);

		setBackgroundDrawable(new BitmapDrawable());// 这么设置按其他地方才能消失
		// 设置其可以触除
		setOutsideTouchable(true);
	}

	/**
	 * 有车提醒
	 */
	public final void showCarRemindPopup(View view) {
		// The choices offered come from the times and miles array resources; whatever is selected
		// when the button is tapped is sent by submitCarRemind.
		View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_bottom2, null);
		Button btnSetting2 = (Button) popupView.findViewById(R.id.btn_setting_carremind);
		btnSetting2.setOnClickListener(clickListener);

		timeSpinner = (Spinner) popupView.findViewById(R.id.sp_time);
		ArrayAdapter<CharSequence> timeAdapter = ArrayAdapter.createFromResource(context, R.array.times, android.R.layout.simple_spinner_item);
		timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeSpinner.setAdapter(timeAdapter);

		mileSpinner = (Spinner) popupView.findViewById(R.id.sp_mile);
		ArrayAdapter<CharSequence> mileAdapter = ArrayAdapter.createFromResource(context, R.array.miles, android.R.layout.simple_spinner_item);
		mileAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mileSpinner.setAdapter(mileAdapter);

		setContentView(popupView);
		setWidth(screenWidth);
		setHeight(LayoutParams.WRAP_CONTENT);

		// 设置popupWindow显示和消失动画
		setAnimationStyle(R.style.popupwindow_animation);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());// 这么设置按其他地方才能消失
		setOutsideTouchable(true);

		if (this.anchorView == null) return;
		// The popup is placed at the bottom of the anchor's window with no offset.
		showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Picks the point to look up from the clicked button's id and starts an asynchronous reverse
	 * geocode, whose result arrives in geoCodeListener.
	 */
	public final void startReverseGeocode() {
		location = null;
		GeoCoder mSearch = GeoCoder.newInstance();

		switch (clickedView.getId()) {
		case R.id.btn_setting_carremind:
			// Type 1 means MainActivity.remindCoords holds a saved "lat,lng" string; for example
			// "30.5,114.3" gives LatLng(30.5, 114.3). A string without a comma throws when the
			// second part is read.
			if (MainActivity.remindLocationType == 1) {
				String geoAddress = MainActivity.remindCoords;
				location = new LatLng(Double.parseDouble(geoAddress.split(",")[0]), Double.parseDouble(geoAddress.split(",")[1]));
			} else {
				location = MainActivity.currentLatLng;
			}
			break;
		case R.id.btn_setting_applybranch:
			location = MainActivity.currentLatLng;
			break;
		default:
			break;
		}

		// With no location the popup has already been dismissed, and nothing is sent or shown.
		if (location == null) return;
		mSearch.setOnGetGeoCodeResultListener(geoCodeListener);
		mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(location));
	}

	public EmptyGeoCodeListener geoCodeListener = new EmptyGeoCodeListener() {
		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			super.onGetReverseGeoCodeResult(result);
			// A null result still leads to a submission, with a null address.
			String address = result == null ? null : result.getAddress();

			if (clickedView.getId() == R.id.btn_setting_carremind) {
				// Reset to 0 so the next remind uses the current position unless type 1 is set
				// again.
				MainActivity.remindLocationType = 0;
				submitCarRemind(address);
			} else if (clickedView.getId() == R.id.btn_setting_applybranch) {
				submitApplyBranch(address);
			}
		}
	};

	/**
	 * 请求有车提醒
	 *
	 * @param address
	 */
	public final void submitCarRemind(String address) {
		// Needs location and both remind spinners to be set; request code 1 makes applyCallback
		// use the remind title.
		UserInfo userInfo = new GreenDaoUtils(context).query();
		if (userInfo == null) return;

		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("UserID", userInfo.getUserId());
		map.put("Lat", String.valueOf(location.latitude));
		map.put("Lng", String.valueOf(location.longitude));
		map.put("Address", address);
		map.put("Time", timeSpinner.getSelectedItem().toString());
		map.put("Radius", mileSpinner.getSelectedItem().toString());

		new ApiClient(context).request(map, Constants.APPLYCARREMIND, applyCallback, 1);
	}

	/**
	 * Shared by both submissions: requestCode 1 gives the remind title and 2 the apply-branch
	 * title, and any other code gives a null title. Success is a string comparison with "true";
	 * otherwise msg is shown as a toast.
	 */
	public ApiClient.ResponseCallback applyCallback = new ApiClient.ResponseCallback() {
		@Override
		public void onSuccess(String json, int requestCode) {
			try {
				JSONObject response = new JSONObject(json);
				String success = response.optString("success");
				String msg = response.optString("msg");
				if ("true".equals(success)) {
					final MessageDialog dialog = new MessageDialog(context);
					String title = requestCode == 1 ? UiUtil.getString2(R.string.youchetixing) : (requestCode == 2 ? UiUtil.getString2(R.string.shenqingjianzhan) : null);
					dialog.showConfirm(1, title, msg, null, "确定");

					dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
						@Override
						public void onClick2(int id) {
							dialog.dismissDialog();
						}
					});
				} else {
					ToastUtil.showToast(msg);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Request failures produce no message to the user.
		@Override
		public void onError(Throwable ex, boolean isOnCallback) {
		}
	};

	/**
	 * 请求申请建站
	 *
	 * @param address
	 */
	public final void submitApplyBranch(String address) {
		// Needs location and the three apply-branch spinners to be set; request code 2 makes
		// applyCallback use the apply-branch title.
		UserInfo userInfo = new GreenDaoUtils(context).query();
		if (userInfo == null) return;

		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("UserID", userInfo.getUserId());
		map.put("Lat", String.valueOf(location.latitude));
		map.put("Lng", String.valueOf(location.longitude));
		map.put("Address", address);
		map.put("NearbyVillage", villageSpinner.getSelectedItem().toString());
		String people = peopleSpinner.getSelectedItem().toString();
		// Any people option containing "以上" is sent as "20000", and the other options are sent as
		// their text.
		if (people.contains("以上")) people = "20000";
		map.put("PeppleNum", people);
		// The selected item object itself is put here, not its string form as in the other fields.
		map.put("BCNum", businessSpinner.getSelectedItem());


		new ApiClient(context).request(map, Constants.APPLYSTORE, applyCallback, 2);
	}

	/**
	 * 申请建站界面
	 */
	public final void showApplyBranchPopup(View view) {
		// Each spinner is filled from its own array resource, and submitApplyBranch reads all
		// three selections.
		View popupView = LayoutInflater.from(context).inflate(R.layout.pop_applybranch, null);
		Button btnSetting3 = (Button) popupView.findViewById(R.id.btn_setting_applybranch);
		btnSetting3.setOnClickListener(clickListener);

		villageSpinner = (Spinner) popupView.findViewById(R.id.sp_xiaoqu);
		ArrayAdapter<CharSequence> timeAdapter = ArrayAdapter.createFromResource(context, R.array.xiaoqus, android.R.layout.simple_spinner_item);
		timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		villageSpinner.setAdapter(timeAdapter);

		peopleSpinner = (Spinner) popupView.findViewById(R.id.sp_people);
		ArrayAdapter<CharSequence> mileAdapter = ArrayAdapter.createFromResource(context, R.array.peoples, android.R.layout.simple_spinner_item);
		mileAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		peopleSpinner.setAdapter(mileAdapter);

		businessSpinner = (Spinner) popupView.findViewById(R.id.sp_shangquan);
		ArrayAdapter<CharSequence> bscountAdapter = ArrayAdapter.createFromResource(context, R.array.shangquans, android.R.layout.simple_spinner_item);
		bscountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		businessSpinner.setAdapter(bscountAdapter);

		setContentView(popupView);
		setWidth(screenWidth);
		setHeight(LayoutParams.WRAP_CONTENT);

		// 设置popupWindow显示和消失动画
		setAnimationStyle(R.style.popupwindow_animation);
		// 使其聚集；要想监听菜单里控件的事件就必须要调用此方法
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());// 这么设置按其他地方才能消失
		// 设置其可以触除
		setOutsideTouchable(true);

		if (this.anchorView == null) return;
		showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Code 1002 is the create-order answer and is followed by a refresh broadcast that keeps the
	 * map level; code 1003 carries tip text, shown in a dialog whose confirm button creates the
	 * order.
	 */
	public ApiClient.ResponseCallback orderCallback = new ApiClient.ResponseCallback() {
		@Override
		public void onSuccess(String content, int requestType) {
			switch (requestType) {
			case 1002:
				handleCreateOrderResponse(content);
				sendRefreshBroadcast(false);
				break;
			case 1003:
				try {
					JSONObject json = new JSONObject(content);
					showTwoButtonPopup(json.optString("msg"), "一会儿再说", "确定用车");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		}

		// Search mode and its hint are reset before parsing, so they change even when the JSON is
		// malformed. On success it opens the billing screen with OrderID and ORDERSTATUS;
		// otherwise it shows msg and, on confirm, opens a screen chosen by errcode.
		public final void handleCreateOrderResponse(String json) {
			try {
				MainActivity.isSearchCar = false;
				MainActivity.searchView.setQueryHint(UiUtil.getString2(R.string.search_branch));

				responseJson = new JSONObject(json);
				orderJson = responseJson.optJSONObject("data");
				final String message = responseJson.optString("msg");
				orderJson = responseJson.optJSONObject("data");

				if ("true".equals(responseJson.optString("success"))) { // 下单成功
					String orderId = (String) orderJson.opt("OrderID");
					String orderStatus = (String) orderJson.opt("OrderStatus");

					Intent intent = new Intent(context, CarBliingActivity.class);
					intent.putExtra("OrderID", orderId);
					intent.putExtra("ORDERSTATUS", orderStatus);
					context.startActivity(intent);
				} else { // 下单失败，根据返回错误码判断
					messagePopup = new MessageDialog(context);
					messagePopup.showConfirm(1, UiUtil.getString2(R.string.message_title), message, null, "确定");
					messagePopup.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {

						@Override
						public void onClick2(int btnId) { // 点完确定后，根据具体的错误，跳转到相应的页面
							messagePopup.dismissDialog();

							// Throws ClassCastException unless the popup was built with a
							// MainActivity.
							MainActivity activity = (MainActivity) context;
							
							View focusView = activity.getCurrentFocus();
							if (focusView != null) {
								ApiClient.hideKeyboard(focusView.getWindowToken(), activity);
							}
							
							// Read from the stored response field; an empty errcode only closes
							// the dialog.
							String errCode = responseJson.optString("errcode");

							if (TextUtils.isEmpty(errCode)) return;

							if (errCode.equals("ORDER_EXIST")) {

								context.startActivity(new Intent(context, OrderActivity.class));

							} else if (errCode.equals("ORDER_ARREARS")) {

								String orderId = orderJson.optString("OrderID");
								Intent intent = new Intent(context, OrderDetailActivity.class);
								intent.putExtra("OrderID", orderId);
								context.startActivity(intent);

							} else if ("VIOLATION_EXIST".equals(errCode)) {

								String violationId = orderJson.optString("ViolationID");
								Intent intent = new Intent(context, ViolationDetailActivity.class);
								intent.putExtra("ViolationID", violationId);
								context.startActivity(intent);

							} else if ("ZMSCORE_UNAUTHO".equals(errCode)) {

								Intent intent = new Intent(context, H5Activity.class);
								intent.putExtra("H5ACTIVITY", 1);
								context.startActivity(intent);

							} else if ("USER_UNAPPROVED".equals(errCode)) {

								// Uses the userInfo field saved by the submitCreateOrder call that
								// produced this response; no screen opens when no intent is
								// returned.
								Intent intent = IdentityChecker.getAuthIntent(userInfo, context);
								if (intent != null) context.startActivity(intent);

							} else if ("CAR_USED".equals(errCode)) {

								/**
								 * 车辆租赁中
								 */

							} else if ("ENSURE_GOLD_NONE".equals(errCode)) {

								/**
								 * 车辆押云币不足
								 */
								Intent intent = new Intent(context, EnsureGoldActivity.class);
								context.startActivity(intent);
							}
						}
					});
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Throwable ex, boolean isOnCallback) {
		}
	};

	/**
	 * Sends the order for MainActivity.carOverlayDetail. The return branch comes from branches at
	 * selectedIndex, which must be a valid position. Nothing is sent if no user is stored.
	 */
	public void submitCreateOrder() {
		// Builds a fresh parameter map on each call from the stored user,
		// MainActivity.carOverlayDetail and the chosen return branch, and sends it with code 1002
		// so orderCallback handles the reply.
		orderParams = new HashMap<Object, Object>();
		userInfo = new GreenDaoUtils(context).query();
		if (userInfo != null) {
			String userId = userInfo.getUserId();
			orderParams.put("UserID", userId);
			orderParams.put("CompID", "co201001");
			String iop = MainActivity.carOverlayDetail.getIOP();
			// IOP is added only when that check flag is on.
			if (OrderCheck.config.isIfCheck()) orderParams.put("IOP", iop);
			orderParams.put("OrderType", "1");
			String carId = MainActivity.carOverlayDetail.getCarID();
			orderParams.put("CarID", carId);
			// Throws if branches is null or selectedIndex is outside its range.
			String backBranchId = branches.get(selectedIndex).getBranchID();
			orderParams.put("BackBranchID", backBranchId);
			orderParams.put("Source", "3");
			orderParams.put("Token", userInfo.getToken());
			orderParams.put("UDID", ApiClient.getUdid());
			orderParams.put("Ver", "3");
			orderParams.put("DevName", ApiClient.getDeviceName());
			// GPSCoords is a "lat,lng" string and is sent only when a current location is known.
			if (MainActivity.currentLocation != null) {
				orderParams.put("GPSCoords", MainActivity.currentLocation.getLatitude() + "," + MainActivity.currentLocation.getLongitude());
			}
			new ApiClient(context).request(orderParams, Constants.CREATEORDER, orderCallback, 1002);
		}
	}

	/**
	 * Shows a two-button dialog. Cancel calls clearLocationCache with the stored longitude, sends
	 * a refresh broadcast that changes the map level and leaves car-search mode; confirm creates
	 * the order.
	 */
	public final void showTwoButtonPopup(String msg, String leftBtnText, String rightBtnText) {
		if (messagePopup != null) {
			messagePopup.dismissDialog();
		}

		messagePopup = new MessageDialog(context);
		messagePopup.showConfirm(2, UiUtil.getString2(R.string.message_title), msg, leftBtnText, rightBtnText);

		messagePopup.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {

			@Override
			public void onClick2(int btnId) {
				messagePopup.dismissDialog();
				switch (btnId) {
				case R.id.tv_cancel:
					ApiClient.clearLocationCache(SpHelper.getLocationLng(context));
					sendRefreshBroadcast(true);
					MainActivity.isSearchCar = false;
					MainActivity.searchView.setQueryHint(UiUtil.getString2(R.string.search_branch));
					break;

				case R.id.tv_sure:
					submitCreateOrder();
					break;

				default:
					break;
				}
			}
		});
	}

	/**
	 * The flag picks the action: true sends "send_broadcase_toshow_branches_changemaplevel" and
	 * false sends "sendBroadcaseToshowBranches". The later setAction replaces the one set before
	 * it.
	 */
	public void sendRefreshBroadcast(boolean needChangeMapLevel) {
		Intent intent = new Intent();
		intent.setAction("sendBroadcaseToshowBranches");

		if (needChangeMapLevel) {
			intent.setAction("send_broadcase_toshow_branches_changemaplevel");
		} else {
			intent.setAction("sendBroadcaseToshowBranches");
		}
		context.sendBroadcast(intent);
	}
}
