/*
 * Supplies a slide fragment whose whole content is one TextView with a fixed label, built in code
 * without a layout; initView and onClick do nothing.
 */
package com.sybetor.union.fragment.slidefragment;

import android.view.View;
import android.widget.TextView;

import com.sybetor.union.fragment.CommenBaseFragment;

public class ViolationRecordFragment extends CommenBaseFragment {
	@Override
	public View getContentView() {
		TextView textView=new TextView(getActivity());
		textView.setText("违章记录");
		return textView;
	}

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View v) {

	}
}
