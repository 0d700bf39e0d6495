/*
 * An AppCompatEditText subclass that adds no behaviour of its own. Its three constructors forward
 * to the matching superclass ones, so it can be built in code or inflated from XML with or without
 * a default style attribute.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class RegionNumberEditText extends AppCompatEditText {

    public RegionNumberEditText(Context context) {
        super(context);
    }

    public RegionNumberEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionNumberEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
