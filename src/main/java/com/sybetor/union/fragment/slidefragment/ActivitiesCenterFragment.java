/*
 * Builds the fragment's content as a bare TextView with a fixed label, created anew on each
 * getContentView call; initView and onClick do nothing.
 */
package com.sybetor.union.fragment.slidefragment;

import android.view.View;
import android.widget.TextView;

import com.sybetor.union.fragment.CommenBaseFragment;

public class ActivitiesCenterFragment extends CommenBaseFragment  {

    @Override
    public View getContentView() {

        TextView textView = new TextView(getActivity());
        textView.setText("活动中心");
        return textView;

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
