/*
 * Connects GetCarViewPhoto's layout to its fields and click handler through ButterKnife. The
 * constructor finds each slot's image view and layout in source, stores them in the target's
 * fields and gives each layout a click listener that calls onViewClicked. unbind reverses this,
 * clearing the target's fields and detaching the three listeners.
 */
package com.sybetor.union.activity.toViewAndUploadPic.getcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class GetCarViewPhoto_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone, so a second unbind throws.
     */
    public GetCarViewPhoto target;

    /**
     * The clickable layouts are kept here so unbind can remove their listeners after the target's
     * own fields are cleared.
     */
    public View rlCarOneView;
    public View rlCarTwoView;
    public View rlCarThreeView;

    @UiThread
    public GetCarViewPhoto_ViewBinding(final GetCarViewPhoto target, View source) {
        this.target = target;

        target.ivCarOne = Utils.findRequiredViewAsType(source, R.id.iv_car_one, "field 'ivCarOne'", ImageView.class);
        // The description string names the field and method and is used in the error raised when
        // the view is missing or of the wrong type.
        View view = Utils.findRequiredView(source, R.id.rl_car_one, "field 'rlCarOne' and method 'onViewClicked'");
        target.rlCarOne = Utils.castView(view, R.id.rl_car_one, "field 'rlCarOne'", RelativeLayout.class);
        rlCarOneView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCarTwo = Utils.findRequiredViewAsType(source, R.id.iv_car_two, "field 'ivCarTwo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_two, "field 'rlCarTwo' and method 'onViewClicked'");
        target.rlCarTwo = Utils.castView(view, R.id.rl_car_two, "field 'rlCarTwo'", RelativeLayout.class);
        rlCarTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCarThree = Utils.findRequiredViewAsType(source, R.id.iv_car_three, "field 'ivCarThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_three, "field 'rlCarThree' and method 'onViewClicked'");
        target.rlCarThree = Utils.castView(view, R.id.rl_car_three, "field 'rlCarThree'", RelativeLayout.class);
        rlCarThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * The target is copied to a local before the field is cleared so its fields can still be
     * nulled; listeners are detached last.
     */
    @Override
    @CallSuper
    public void unbind() {
        GetCarViewPhoto target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivCarOne = null;
        target.rlCarOne = null;
        target.ivCarTwo = null;
        target.rlCarTwo = null;
        target.ivCarThree = null;
        target.rlCarThree = null;

        rlCarOneView.setOnClickListener(null);
        rlCarOneView = null;
        rlCarTwoView.setOnClickListener(null);
        rlCarTwoView = null;
        rlCarThreeView.setOnClickListener(null);
        rlCarThreeView = null;
    }
}
