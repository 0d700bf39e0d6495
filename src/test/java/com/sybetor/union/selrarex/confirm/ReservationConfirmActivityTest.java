/*
 * Covers a confirmed reservation with home delivery, paid from the balance. The detail answer
 * fills in the delivery address and prices. Tapping the address opens a map chooser, and its entry
 * opens the map at the delivery point. Switching invoicing asks the server to recalculate. Paying
 * creates the payment and opens the pay popup; after the password dialog it sends the balance
 * payment and moves to the order detail. Reservation id R5 is used for the detail, the
 * recalculation and the reservation pay, and the returned order id O8 is used for the final
 * payment and the next screen.
 */
package com.sybetor.union.selrarex.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Confirming and paying a confirmed reservation with home delivery, from the balance. */
public class ReservationConfirmActivityTest extends AppTestBase {

    /**
     * Clicks, then drains the main looper so popups, dialogs and started intents exist for the
     * next step.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The delivery point's map is labelled with the delivery address, not the pick-up one. */
    @Test
    public void deliveryReservationShowsItsAddressRecalculatesAndPaysFromTheBalance() throws Exception {
        UserInfo user = signIn();
        // The user is saved with a pay password before the screen opens; the test then expects a
        // password dialog when paying.
        user.setPayPassWord("set");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        // Installs a package under the map app's name so the address popup's map entry has
        // something to launch.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        answer("/api/order/orderreservepaydetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{"
                + "\"car_detail\":{\"brand_name\":\"大众朗逸\",\"gear_box\":\"1\",\"get_car_address\":\"人民广场\",\"latitude\":\"31.23\","
                + "\"longitude\":\"121.47\",\"price\":\"199\",\"seat_count\":\"5\",\"version_pic\":\"\"},"
                + "\"order_detail\":{\"order_id\":\"O8\",\"if_givecar\":true,\"give_car_address\":\"南京东路1号\",\"give_car_gps\":\"31.24,121.48\","
                + "\"give_price\":\"30\",\"if_fulloil\":false,\"full_oilprice\":\"0\",\"day_price\":\"398\",\"pre_pay_price\":\"428\","
                + "\"make_getdate\":\"2027-01-10\",\"make_backdate\":\"2027-01-12\"}}}");
        ReservationConfirmActivity screen = start(ReservationConfirmActivity.class, intent(ReservationConfirmActivity.class).putExtra("reserve_id", "R5"));
        assertTrue(waitFor(() -> screen.orderDetail != null));
        assertTrue(request("/api/order/orderreservepaydetail").body.contains("\"order_id\":\"R5\""));
        assertEquals("南京东路1号", screen.tvGiveCarAddress.getText().toString());
        assertEquals("¥30", screen.tvGiveCarPrice.getText().toString());
        // The payable amount shows pre_pay_price 428, which is the 398 day price plus 30 for
        // delivery; the full-oil row is gone because if_fulloil is false.
        assertEquals("¥428", screen.tvPayableAmount.getText().toString());
        assertEquals(View.GONE, screen.llFullOilPrice.getVisibility());

        tap(screen.tvGiveCarAddress);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_mapbaidu));
        String map = nextStarted().getDataString();
        // The map intent's data names the delivery GPS 31.24,121.48 and address, not the pick-up
        // point 31.23,121.47.
        assertTrue(map, map.contains("latlng:31.24,121.48") && map.contains("name:南京东路1号"));

        answer("/api/order/orderreservecalcamount", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"448\"}");
        // Counted before the switch, so the wait below needs at least two new requests before it
        // reads the recalculation body.
        int loads = server.requests().size();
        tap(screen.switchInvoicing);
        assertTrue(waitFor(() -> server.requests().size() >= loads + 2));
        String calc = request("/api/order/orderreservecalcamount").body;
        // Turning invoicing on is expected to send operate_type 4 and operate_value 1 for
        // reservation R5.
        assertTrue(calc, calc.contains("\"operate_type\":\"4\"") && calc.contains("\"operate_value\":\"1\"") && calc.contains("\"order_id\":\"R5\""));

        // Paying goes through two endpoints: the reservation pay for R5 returns order O8, which
        // the later order pay uses.
        answer("/api/order/orderreservepay", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O8\",\"pay_amount\":\"428\"}}");
        answer("/api/order/orderpay", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O8\",\"pay_amount\":\"428\"}}");
        tap(screen.btnPay);
        // payPopupWindow is set only after the reservation pay answer arrives, so waiting on it
        // orders the request check below.
        assertTrue(waitFor(() -> screen.payPopupWindow != null));
        assertTrue(request("/api/order/orderreservepay").body.contains("\"order_id\":\"R5\""));
        tap(screen.payPopupWindow.confirmPay);
        // The password prompt is an AlertDialog; six digits go into its first input view before it
        // is confirmed.
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.pwd_input_view1)).setText("123456");
        tap(password.findViewById(R.id.tv_sure));
        assertTrue(waitFor(screen::isFinishing));
        String pay = request("/api/order/orderpay").body;
        // The final payment must use order O8, pay_type 0, pay_times 1, order_source 2, and a
        // password field that is not empty.
        assertTrue(pay, pay.contains("\"order_id\":\"O8\"") && pay.contains("\"pay_type\":\"0\"") && pay.contains("\"pay_times\":\"1\"")
                && pay.contains("\"order_source\":\"2\"") && !pay.contains("\"pass_word\":\"\""));
        Intent detail = nextStarted();
        assertEquals(CarOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        // The order detail receives the server's order id O8, not the reservation id.
        assertEquals("O8", detail.getStringExtra("key_yueche_order_id"));
    }
}
