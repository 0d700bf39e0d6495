/*
 * Runs a two-step phone-number change screen inside one fragment container, with two step tabs
 * above it that are recolored to show the current step. initViews fills the static view, manager
 * and fragment fields and shows the first-step fragment. After that, fragments call the static
 * switchStep without needing a reference to the activity: step 2 pushes a new second-step fragment
 * and step 1 pops back. The statics are shared by every instance and are never cleared in this
 * class, so switchStep and highlightStep work only after initViews has run.
 */
package com.sybetor.union.activity.personals;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.personalFragment.BingingFristFrag;
import com.sybetor.union.fragment.personalFragment.BingingSecondFrag;

/**
 * @desc：更换手机号
 */

public class BingingPhoneNumActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so that switchStep can reach the tabs; highlightStep dereferences all four, so they
     * must be set by initViews before any step switch.
     */
    public static RelativeLayout firstStepLayout;
    public static RelativeLayout secondStepLayout;
    public static TextView firstStepText;
    public static TextView secondStepText;
    /**
     * Overwritten on every step-2 switch, so it only ever holds the most recently begun
     * transaction.
     */
    public static FragmentTransaction transaction;


    @Override
    public int getLayoutId() {
        return R.layout.binging_phone_num;
    }


    public static FragmentManager fragmentManager;

    public static CommenBaseFragment currentFragment;


    /**
     * Flag 1 selects the first tab and pops the back stack; flag 2 selects the second tab and
     * pushes the second-step fragment; any other value does nothing. There is no null check on
     * fragmentManager, so initViews must have run first.
     */
    public static void switchStep(int fragmentFlag) {
        switch (fragmentFlag) {
            case 1:
                highlightStep(firstStepLayout, firstStepText);
                fragmentManager.popBackStack();
                break;
            case 2:
                highlightStep(secondStepLayout, secondStepText);
                transaction = fragmentManager.beginTransaction();
                // Adding to the back stack is what lets the step-1 branch's popBackStack undo this
                // replace and bring back the first-step fragment.
                transaction.addToBackStack(null);
                transaction.replace(R.id.vp_binging_phonenum, new BingingSecondFrag(), null).commit();
                break;
        }
    }

    //    未选中的背景颜色
    public static int unselectedBgColor = 0xFFDDDDDD;
    //未选中的文字颜色
    public static int unselectedTextColor = 0xFF666666;
    //被选中的背景颜色
    public static int selectedBgColor = Color.WHITE;
    //                被选中的文字颜色
    public static int selectedTextColor = 0xFF1A1A1A;

    /**
     * 修改选中状态
     */
    public static void highlightStep(View layout, TextView textView) {
        // All four views are reset before the chosen pair is painted, so exactly one tab looks
        // selected whichever pair is passed in.
        firstStepLayout.setBackgroundColor(unselectedBgColor);
        secondStepLayout.setBackgroundColor(unselectedBgColor);
        firstStepText.setTextColor(unselectedTextColor);
        secondStepText.setTextColor(unselectedTextColor);
        layout.setBackgroundColor(selectedBgColor);
        textView.setTextColor(selectedTextColor);
    }

    @Override
    public void initViews() {
        firstStepLayout = (RelativeLayout) findViewById(R.id.rl_frist_setp);
        secondStepLayout = (RelativeLayout) findViewById(R.id.rl_second_setp);
        View title = findViewById(R.id.personl_info_title);
        ImageView tvTitle1 = (ImageView) title.findViewById(R.id.tv_title1);
        tvTitle1.setOnClickListener(this);
        TextView tvTitle2 = (TextView) title.findViewById(R.id.tv_title2);
        tvTitle2.setText("更换手机号");
        FrameLayout pager = (FrameLayout) findViewById(R.id.vp_binging_phonenum);
        firstStepText = (TextView) findViewById(R.id.tv_firstStep);
        secondStepText = (TextView) findViewById(R.id.tv_secondStep);
        // Stored statically so that fragments can drive switchStep through the activity's own
        // manager.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        currentFragment = new BingingFristFrag();
        // This first replace is not added to the back stack, so the first-step fragment is the
        // base that a pop returns to. currentFragment is assigned only here and is not updated by
        // switchStep.
        transaction.replace(R.id.vp_binging_phonenum, currentFragment, null).commit();
    }

    @Override
    public void onClick(View v) {
        // Only the title's back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
        }
    }
}
