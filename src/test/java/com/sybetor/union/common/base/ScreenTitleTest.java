/*
 * Opens six screens in turn as a signed-in user and checks that each one's toolbar_title shows
 * that screen's own title.
 */
package com.sybetor.union.common.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;
import com.sybetor.union.carowner.finanncemanager.addbank.AddBankActivity;
import com.sybetor.union.carowner.tboxmanager.tboxbuylist.TBoxBuyListActivity;
import com.sybetor.union.main.evnotor.EvnoTorAct;
import com.sybetor.union.selrarex.record.ReservationRecordActivity;

import org.junit.Test;

import testing.AppTestBase;

/** The toolbar title comes from the screen's label: each screen names itself, not the app. */
public class ScreenTitleTest extends AppTestBase {

    @Test
    public void screensOpenedFromTheirCallersShowTheirOwnTitle() {
        signIn();
        Class<?>[] screens = {MyCarActivity.class, ViolationActivity.class, EvnoTorAct.class, TBoxBuyListActivity.class,
                AddBankActivity.class, ReservationRecordActivity.class};
        // Titles pair with screens by index, so the two arrays must keep the same length and
        // order.
        String[] titles = {"我的车辆", "我的违章", "邀请好友", "购买记录", "添加银行卡", "我的预约"};
        for (int i = 0; i < screens.length; i++) {
            // The cast lets start take a Class<?>; every entry in the array is an Activity
            // subclass.
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<Activity>) screens[i], intent(screens[i]));
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        }
    }
}
