/*
 * A plain LinearLayout with no added behavior; its two constructors allow both creation in code
 * and inflation from XML.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the recharge amount grid (CustomAboveView takes it when it is built).
 */
public class CustomGroup extends LinearLayout {

    public CustomGroup(Context context) {
        super(context);
    }

    public CustomGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
