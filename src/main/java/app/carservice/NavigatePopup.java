/*
 * Shows a full-width popup with a branch's name, distance and address, plus a button that starts
 * order creation. The constructor reads the Bundle passed in and fills the inflated gotohere_pop
 * layout. It then configures the size, the animation and dismissal on outside taps. Tapping the
 * iv_desgohere view closes the popup and then calls the create-order listener if one has been set.
 */
package app.carservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ApiClient;
import app.util.UiUtil;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;

public class NavigatePopup extends PopupWindow implements View.OnClickListener {

	private final Bundle args;

	public NavigatePopup(Context context,Bundle bundle) {
		super(context);
		this.args = bundle;
		final View view = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.gotohere_pop, null);
		bindViews(view);
		setContentView(view);
		// 设置弹框的宽度和高度
		setWidth(ApiClient.getScreenWidth());
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出的动画效果
		setAnimationStyle(R.style.popupwindow_animation);
		// 点击弹出框以外的区域,该框消失
		setFocusable(true);
		// 设置下面这两个参数才能使外部点击有效
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
	}

	@SuppressLint("SetTextI18n")
	private void bindViews(View view) {
		// The caller must supply BranchAddr, BranchName, GPSCoords and a LatLng under
		// CHOSELOCATION; ApiClient.getDistance derives the distance text from the last two.
		String destLocation = args.getString("BranchAddr");
		String destName = args.getString("BranchName");
		String GPSLocation = args.getString("GPSCoords");
		LatLng destGPSCoord = args.getParcelable("CHOSELOCATION");
		String distance = ApiClient.getDistance(GPSLocation,destGPSCoord);

		//目的地
		view.findViewById(R.id.iv_desgohere).setOnClickListener(this);
		TextView tv_destname = (TextView)view.findViewById(R.id.tv_desbranchname);
		TextView tv_destLocation = (TextView)view.findViewById(R.id.tv_des_dis_address);

		tv_destname.setText(destName);
		// Joins the distance, the unit 千米 (kilometres), the specialstring resource and the address
		// into one line.
		tv_destLocation.setText(distance+"千米"+UiUtil.getString2(R.string.specialstring)+destLocation);


	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.iv_desgohere) {
			dismiss();
			if (orderListener != null) {orderListener.onCreateOrder();}
		}
	}
	public interface OnCreateOrderListener {
		void onCreateOrder();
	}

	private OnCreateOrderListener orderListener;

	public void setOnCreateOrderListener(OnCreateOrderListener listener) {
		this.orderListener = listener;
	}

}
