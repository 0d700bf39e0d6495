/*
 * Exercises the long-term rental booking from start to order. The book helper serves a car list
 * with two types and one return branch, opens the activity for branch B1, and fills in the return
 * branch, a pick-up time and a return time two days later. The tests then check the derived
 * prices, the posted order form, the switch to another car type, and how the confirm button reacts
 * to an unverified user and to server error codes. Every step that clicks goes through tap, so
 * posted main-thread work has finished before the next assertion.
 */
package com.sybetor.union.activity.longtenancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sybetor.union.R;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.fragment.longtenancyfragment.LongReservationFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;

import testing.AppTestBase;

/** Long-term rental booking: car list, return branch, times, price, order. */
public class LongTenancyActivityTest extends AppTestBase {

    /**
     * The success envelope with its data value left open, so each reply appends its payload and
     * the closing brace.
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * With false the user is only signed in. With true, both auth statuses are set to 1 and the
     * level to 2, then written back to the database, which the confirm tap treats as enough to
     * place an order.
     */
    private static void verifiedUser(boolean verified) {
        UserInfo user = signIn();
        if (verified) {
            user.setIdCardAuthStatus("1");
            user.setCarLiscenceAuthStatus("1");
            user.setLevelId("2");
            new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; it
     * returns null when nothing matches. It reaches dialog buttons that have no id in the app's
     * own layouts.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idling the main looper after the click runs everything the click posted, such as dialogs,
     * popups and text updates.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the booking for branch B1 and fills it in: return branch B2, pick-up now, return two days later. */
    private static LongReservationFragment book() throws Exception {
        // The first car type has prices for 1 and 2 days, and its 2-day entry carries a discount
        // of -20 (200 down to 180). The second type has no price table, only a base price and a
        // deposit.
        answer("/branch/longbranchcarlist", OK + "{\"CarList\":[{\"CarTypeId\":\"T1\",\"CarTypeName\":\"轩逸\",\"CompTypeId\":\"CT1\",\"CarNumber\":3,"
                + "\"BasePrice\":100,\"CarDeposit\":500,\"PriceInfo\":[{\"Days\":1,\"TotalPrice\":100,\"TotalPriceDiscount\":100},"
                + "{\"Days\":2,\"TotalPrice\":200,\"TotalDiscountMoney\":-20,\"TotalPriceDiscount\":180}]},"
                + "{\"CarTypeId\":\"T2\",\"CarTypeName\":\"朗逸\",\"CompTypeId\":\"CT2\",\"CarNumber\":1,\"BasePrice\":150,\"CarDeposit\":800}],"
                + "\"BackBranchList\":[{\"BranchId\":\"B2\",\"BranchName\":\"东站\",\"OpeningTime\":\"00:00-23:59\"}]}}");
        LongBranchBean branch = new LongBranchBean();
        branch.BranchID = "B1";
        branch.BranchName = "西站";
        branch.OpeningTime = "00:00-23:59";
        LongTenancyActivity screen = start(LongTenancyActivity.class,
                intent(LongTenancyActivity.class).putExtra("BranchID", "B1").putExtra("Branch", branch));
        // The activity's fragment field holds the booking form; the car list is filled
        // asynchronously, so the test waits for it to be non-null.
        LongReservationFragment booking = (LongReservationFragment) screen.fragment;
        assertTrue(waitFor(() -> booking.carList != null));
        assertEquals("轩逸", booking.tvBrandsCarType.getText().toString());
        assertEquals("西站", booking.tvPickCarBranch.getText().toString());
        // Before any days are chosen, the total is only the first car's deposit of 500.
        assertEquals("¥500.00", booking.tvTotal.getText().toString());

        tap(booking.msReturnCarBranch);
        // MaterialSpinner does not expose its list, so reflection reads the private listView
        // field. The tap above has already opened the dropdown so the list is populated.
        Field list = MaterialSpinner.class.getDeclaredField("listView");
        list.setAccessible(true);
        ListView branches = (ListView) list.get(booking.msReturnCarBranch);
        branches.performItemClick(null, 0, 0);
        assertEquals("东站", booking.msReturnCarBranch.getText().toString());

        tap(booking.rootView.findViewById(R.id.tv_pick_car_time));
        // Confirming the picker without changes takes its preset value as the pick-up time, and
        // only the format of that value is checked.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String pick = booking.tvPickCarTime.getText().toString();
        assertTrue(pick, pick.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // 2 * 24 * 3600 * 1000 is 172,800,000 ms, so the return time is the pick-up plus two days,
        // reformatted with the same pattern.
        String back = format.format(format.parse(pick).getTime() + 2 * 24 * 3600 * 1000L);
        // the time picker's answer for the return time, two days after the pick-up
        booking.setTimeText(booking.tvReturnCarTime, back);
        assertEquals(back, booking.tvReturnCarTime.getText().toString());
        return booking;
    }

    @Test
    public void bookingShowsThePriceForTheDaysAndOpensTheLongOrders() throws Exception {
        verifiedUser(true);
        answer("/order/createlongorder", OK + "{\"OrderID\":\"L1\",\"OrderType\":\"2\",\"Amount\":\"680\"}}");
        LongReservationFragment booking = book();
        // The unit price line is days times the base price: 2 * ¥100.00.
        assertEquals("(2*¥100.00元/天)", booking.tvLongCostUnitPrice.getText().toString());
        assertEquals("-¥20.00", booking.tvLongDiscount.getText().toString());
        // Total = 2-day discounted price 180 + deposit 500 = 680, and the -20 discount shows on
        // its own line.
        assertEquals("¥680.00", booking.tvTotal.getText().toString());
        assertTrue(booking.longReservationConfirm.isEnabled());

        tap(booking.longReservationConfirm);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_number) != null));
        String sent = request("/order/createlongorder").body;
        // The body carries the signed-in user's ID and token, the chosen type's CompTypeId (not
        // CarTypeId), and the two branches picked in book.
        assertTrue(sent, sent.contains("UserID=U1001") && sent.contains("CompCarTypeID=CT1") && sent.contains("GetBranchID=B1")
                && sent.contains("BackBranchID=B2") && sent.contains("Source=3") && sent.contains("Token=T1001"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent orders = nextStarted();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // Confirming the success dialog opens the order list filtered to long orders and closes
        // the booking screen.
        assertEquals(OrderActivity.OrderType.order_long, orders.getSerializableExtra("order_type"));
        assertTrue(booking.getActivity().isFinishing());
    }

    /** Another car type chosen in the picker replaces the first and asks for the return time again. */
    @Test
    public void choosingAnotherCarTypeShowsItsPriceAndClearsTheReturnTime() throws Exception {
        verifiedUser(true);
        LongReservationFragment booking = book();
        tap(booking.rootView.findViewById(R.id.tv_select_car));
        // The car picker is started for a result, so the test starts it by hand from the recorded
        // intent.
        Intent choose = shadowOf(booking.getActivity()).getNextStartedActivity();
        assertEquals(CarSelectActivity.class.getName(), choose.getComponent().getClassName());
        CarSelectActivity picker = start(CarSelectActivity.class, choose);
        assertEquals(2, picker.carListView.getAdapter().getCount());
        picker.carListView.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Result code 1 is what the booking screen expects back, and it is passed on unchanged in
        // receiveResult below.
        assertEquals(1, shadowOf(picker).getResultCode());

        shadowOf(booking.getActivity()).receiveResult(choose, 1, shadowOf(picker).getResultIntent());
        assertEquals("朗逸", booking.tvBrandsCarType.getText().toString());
        assertEquals("¥150.00元/天", booking.tvPrice.getText().toString());
        assertEquals("¥800.00", booking.tvTotal.getText().toString());
        // Changing the car empties the return time, and with no days the total falls back to the
        // new deposit of 800, leaving confirm disabled.
        assertEquals("", booking.tvReturnCarTime.getText().toString());
        assertFalse(booking.longReservationConfirm.isEnabled());
    }

    @Test
    public void unverifiedUserIsStoppedAndOrderErrorsOpenWhatTheirCodeNames() throws Exception {
        verifiedUser(false);
        LongReservationFragment booking = book();
        // Requests from earlier tests stay on the server, so the count is taken before the tap and
        // compared after it, rather than expected to be zero.
        long orders = server.requests().stream().filter(r -> r.path.endsWith("/order/createlongorder")).count();
        tap(booking.longReservationConfirm);
        PopupWindow identity = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(identity);
        assertEquals(orders, server.requests().stream().filter(r -> r.path.endsWith("/order/createlongorder")).count());
        tap(identity.getContentView().findViewById(R.id.tv_identy_status));
        assertEquals(TelraLiaAct.class.getName(), nextStarted().getComponent().getClassName());

        verifiedUser(true);
        // Clearing the fragment's user field drops the unverified copy it held before the record
        // was updated.
        booking.user = null;
        // An arrears error code makes the dialog's confirm open the long order detail for the
        // OrderID in data.
        answer("/order/createlongorder", "{\"success\":false,\"msg\":\"有欠款\",\"errcode\":\"ORDER_ARREARS\",\"data\":{\"OrderID\":\"L9\",\"OrderType\":\"2\"}}");
        tap(booking.longReservationConfirm);
        assertTrue(waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有欠款") != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent arrears = nextStarted();
        assertEquals(LongOrderDetailActivity.class.getName(), arrears.getComponent().getClassName());
        assertEquals("L9", arrears.getStringExtra("OrderID"));

        // A violation error code leads instead to the violation detail, keyed by the ViolationID
        // in data.
        answer("/order/createlongorder", "{\"success\":false,\"msg\":\"有违章\",\"errcode\":\"VIOLATION_EXIST\",\"data\":{\"ViolationID\":\"V5\"}}");
        tap(booking.longReservationConfirm);
        assertTrue(waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有违章") != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent violation = nextStarted();
        assertEquals(ViolationDetailActivity.class.getName(), violation.getComponent().getClassName());
        assertEquals("V5", violation.getStringExtra("ViolationID"));
    }
}
