/*
 * Wires a reservation fragment's layout views into its fields and routes clicks on some of them
 * back to the fragment. The constructor looks up each view by id inside source, casts it to the
 * field's type and stores it on target. Four views (pick-up time, return time, confirm, select
 * car) get listeners that forward to target.onViewClicked, and they are also kept here so unbind
 * can detach them. unbind must come after the constructor and only once: it nulls every field it
 * set on target and removes the four listeners, and a second call throws.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class LongReservationFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; unbind treats a null value as bindings already
	 * released.
	 */
	public LongReservationFragment target;

	/**
	 * Kept only so unbind can remove the click listener from the pick-up time view; the other
	 * three view fields serve the same purpose for their views.
	 */
	public View viewPickCarTime;

	public View viewReturnCarTime;

	public View viewConfirm;

	public View viewSelectCar;

	@UiThread
	public LongReservationFragment_ViewBinding(final LongReservationFragment target, View source) {
		this.target = target;

		View view;
		target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
		target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
		target.tvBrandsCarType = Utils.findRequiredViewAsType(source, R.id.tv_brands_car_type, "field 'tvBrandsCarType'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
		target.tvGearbox = Utils.findRequiredViewAsType(source, R.id.tv_gearbox, "field 'tvGearbox'", TextView.class);
		target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
		target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
		target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
		target.tvPickCarBranch = Utils.findRequiredViewAsType(source, R.id.tv_pick_car_branch, "field 'tvPickCarBranch'", TextView.class);
		// The pick-up time view is both a field and a click target, so it is found once as a plain
		// View, then cast for the field and reused for the listener.
		view = Utils.findRequiredView(source, R.id.tv_pick_car_time, "field 'tvPickCarTime' and method 'onViewClicked'");
		target.tvPickCarTime = Utils.castView(view, R.id.tv_pick_car_time, "field 'tvPickCarTime'", TextView.class);
		viewPickCarTime = view;
		// The debouncing listener filters rapid repeated taps. All four listeners forward to the
		// same target method, passing the clicked view, so that method must tell the sources apart
		// itself.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.msReturnCarBranch = Utils.findRequiredViewAsType(source, R.id.ms_return_car_branch, "field 'msReturnCarBranch'", MaterialSpinner.class);
		view = Utils.findRequiredView(source, R.id.tv_return_car_time, "field 'tvReturnCarTime' and method 'onViewClicked'");
		target.tvReturnCarTime = Utils.castView(view, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
		viewReturnCarTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.llBranchInfo = Utils.findRequiredViewAsType(source, R.id.ll_branch_info, "field 'llBranchInfo'", LinearLayout.class);
		target.tvVehicleDeposit = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_deposit, "field 'tvVehicleDeposit'", TextView.class);
		target.tvLongCostUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_long_cost_unit_price, "field 'tvLongCostUnitPrice'", TextView.class);
		target.tvLongCost = Utils.findRequiredViewAsType(source, R.id.tv_long_cost, "field 'tvLongCost'", TextView.class);
		target.tvLongDiscount = Utils.findRequiredViewAsType(source, R.id.tv_long_discount, "field 'tvLongDiscount'", TextView.class);
		target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
		target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.long_reservation_confirm, "field 'longReservationConfirm' and method 'onViewClicked'");
		target.longReservationConfirm = Utils.castView(view, R.id.long_reservation_confirm, "field 'longReservationConfirm'", TextView.class);
		viewConfirm = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// The select-car view has no field on target; it is bound only for its click.
		view = Utils.findRequiredView(source, R.id.tv_select_car, "method 'onViewClicked'");
		viewSelectCar = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LongReservationFragment target = this.target;
		// Target is cleared before any field is touched, so a second call finds null and throws
		// instead of nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.svRoot = null;
		target.ivImage = null;
		target.tvBrandsCarType = null;
		target.tvPrice = null;
		target.tvPower = null;
		target.tvGearbox = null;
		target.tvSeat = null;
		target.tvStock = null;
		target.llCarInfo = null;
		target.tvPickCarBranch = null;
		target.tvPickCarTime = null;
		target.msReturnCarBranch = null;
		target.tvReturnCarTime = null;
		target.llBranchInfo = null;
		target.tvVehicleDeposit = null;
		target.tvLongCostUnitPrice = null;
		target.tvLongCost = null;
		target.tvLongDiscount = null;
		target.tvTotal = null;
		target.llCost = null;
		target.longReservationConfirm = null;

		// Removing the listeners stops the views from holding the fragment through the anonymous
		// listener classes after unbind.
		viewPickCarTime.setOnClickListener(null);
		viewPickCarTime = null;
		viewReturnCarTime.setOnClickListener(null);
		viewReturnCarTime = null;
		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
		viewSelectCar.setOnClickListener(null);
		viewSelectCar = null;
	}
}
