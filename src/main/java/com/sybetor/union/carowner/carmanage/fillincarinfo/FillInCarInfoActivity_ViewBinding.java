/*
 * Butter Knife binding for the car form, which finds thirteen views by id and stores them in the
 * activity's fields. Four of them (plate, brands, address and confirm) also get click listeners
 * that call the activity's matching click methods. Those four views are also kept in this object
 * so unbind can detach their listeners after clearing the activity's fields.
 */
package com.sybetor.union.carowner.carmanage.fillincarinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class FillInCarInfoActivity_ViewBinding implements Unbinder {
    public FillInCarInfoActivity target;

    /**
     * Kept only so unbind can remove the listeners, and set back to null there.
     */
    public View carPlateView;
    public View carBrandsView;
    public View carAddressView;
    public View confirmView;

    @UiThread
    public FillInCarInfoActivity_ViewBinding(FillInCarInfoActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // One local is reused for each clickable view; it is looked up raw first because the
        // listener must be set on the View itself.
        View view;
        // The error text names both the field and the method, because a missing id breaks both of
        // them.
        view = Utils.findRequiredView(source, R.id.tv_car_plate, "field 'tvCarPlate' and method 'onClickCarPlate'");
        target.tvCarPlate = Utils.castView(view, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
        carPlateView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, which limits double submits through onClickConfirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls through the constructor parameter, not this.target, so the call still
                // works after unbind nulls the field. unbind removes these listeners for that
                // reason.
                target.onClickCarPlate();
            }
        });

        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", EditText.class);

        // Same pattern as the plate view: find the raw view, cast it into the field, keep it for
        // unbind and attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_car_brands, "field 'tvCarBrands' and method 'onClickCarBrands'");
        target.tvCarBrands = Utils.castView(view, R.id.tv_car_brands, "field 'tvCarBrands'", TextView.class);
        carBrandsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCarBrands();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_car_address, "field 'tvCarAddress' and method 'onClickCarAddress'");
        target.tvCarAddress = Utils.castView(view, R.id.tv_car_address, "field 'tvCarAddress'", TextView.class);
        carAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCarAddress();
            }
        });

        target.evCarOwner = Utils.findRequiredViewAsType(source, R.id.ev_car_owner, "field 'evCarOwner'", EditText.class);
        target.rgIsOwmerCar = Utils.findRequiredViewAsType(source, R.id.rg_is_owner_car, "field 'rgIsOwmerCar'", RadioGroup.class);
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", RadioButton.class);
        target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", RadioButton.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);

        // The confirm button is bound last; its listener leads into the form's validation and
        // submission.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickConfirm();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FillInCarInfoActivity target = this.target;
        // Guards against unbinding twice, as in the other bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvCarPlate = null;
        target.tvCarNumber = null;
        target.tvCarBrands = null;
        target.tvCarAddress = null;
        target.evCarOwner = null;
        target.rgIsOwmerCar = null;
        target.btnYes = null;
        target.btnNo = null;
        target.llCarInfo = null;
        target.btnConfirm = null;

        // Detaching each listener drops the view's reference to the anonymous class that holds the
        // activity. The views must still be non-null here, so this runs before their fields are
        // cleared.
        carPlateView.setOnClickListener(null);
        carPlateView = null;

        carBrandsView.setOnClickListener(null);
        carBrandsView = null;

        carAddressView.setOnClickListener(null);
        carAddressView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
