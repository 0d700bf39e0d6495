/*
 * Moves an ImageView in a CoordinatorLayout in step with a HomeBottomView. The layout calls
 * layoutDependsOn to choose the dependency, then calls onDependentViewChanged whenever that
 * dependency moves or resizes.
 */
package com.sybetor.union.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sybetor.union.views.HomeBottomView;

public class TipBehavior
        extends CoordinatorLayout.Behavior<ImageView> {

    public TipBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof HomeBottomView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        // Offset is the dependency's translation minus its height, capped at 0. With height 200
        // and translation 0 the child moves up 200. With translation 250 the result is 50, clamped
        // to 0, so the child never drops below its laid-out position.
        child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
