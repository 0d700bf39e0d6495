/*
 * Opens the reservation order detail screen with canned orders, the way the records list does. A
 * booked order with pick-up one hour away shows its status, code and place. Its photo button
 * starts the pick-up photo screen for a result. Its cancel dialog warns of the penalty because
 * pick-up falls inside the configured window. Confirming sends the cancel request and is expected
 * to reload the detail. A far-off pick-up gets the plain question instead, and an order awaiting
 * its second payment shows only the pay bar.
 */
package com.sybetor.union.selrarex.selraRexOrderDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import testing.AppTestBase;

/** A booked reservation order, opened as the records list opens it: pick-up photos, or cancel inside the penalty window. */
public class CarOrderDetailActTest extends AppTestBase {

    /**
     * Clicks, then idles the main looper so listeners and shown dialogs have settled before
     * assertions.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookedOrderOffersPickUpPhotosAndWarnsOfThePenaltyWhenCancelledLate() throws Exception {
        signIn();
        // Pick-up time one hour from now, in minute format; with the 2-hour window from the config
        // reply this lands inside the penalty window, which is what the warning check relies on.
        String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 3600_000L));
        // tstatus 2 is expected to read 已预定, and if_get_take_picture true goes with the photo
        // button reading 拍照取车.
        answer("/api/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O8\",\"tstatus\":\"2\","
                + "\"if_get_take_picture\":\"true\",\"get_cart_code\":\"5566\",\"brand_name\":\"大众\",\"version_name\":\"朗逸\","
                + "\"make_get_date\":\"" + soon + "\",\"make_back_date\":\"2099-01-01 10:00\",\"if_give_car\":false,\"traffic_place\":\"人民广场\","
                + "\"day_price\":\"398\",\"all_price\":\"428\"}}");
        // cancle_order_times 2 is the number that reappears at the start of the warning text
        // checked below.
        answer("/api/config/info", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cancle_order_times\":\"2\"}}");
        answer("/api/order/cancelorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // The order id extra is what the detail request must carry as order_id.
        CarOrderDetailAct screen = start(CarOrderDetailAct.class, intent(CarOrderDetailAct.class).putExtra("key_yueche_order_id", "O8"));
        assertTrue(waitFor(() -> screen.orderDetail != null));
        assertTrue(request("/api/order/orderdetail").body.contains("\"order_id\":\"O8\""));
        assertEquals("已预定", screen.tvOrderStutas.getText().toString());
        assertEquals("5566", screen.tvOrderWord.getText().toString());
        assertEquals("人民广场", screen.tvGetCarPlace.getText().toString());
        assertEquals(View.VISIBLE, screen.tvCancleOrder.getVisibility());
        assertEquals("拍照取车", screen.tvPhotographGetCar.getText().toString());

        tap(screen.tvPhotographGetCar);
        // The photo screen is started for a result, so it is read from the started-for-result
        // record; the order id travels under ORDERID.
        Intent photos = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(YueCheGetCarPhotoAct.class.getName(), photos.getComponent().getClassName());
        assertEquals("O8", photos.getStringExtra("ORDERID"));

        tap(screen.tvCancleOrder);
        // The dialog can appear only after the config and detail work finishes, so the test waits
        // for a showing dialog that already has its confirm button.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        String warning = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
        assertTrue(warning, warning.contains("2小时内取消订单将按平台规则收取违约金"));
        // The detail is re-answered with tstatus 0 before confirming, because the test expects the
        // screen to fetch the detail again after cancelling and read its status from this second
        // reply.
        answer("/api/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O8\",\"tstatus\":\"0\"}}");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The confirm tap only starts the cancel request, so the test waits until it has been
        // recorded.
        assertTrue(waitFor(() -> request("/api/order/cancelorder") != null));
        String cancel = request("/api/order/cancelorder").body;
        assertTrue(cancel, cancel.contains("\"order_id\":\"O8\"") && cancel.contains("\"operation_type\":\"1\""));
        // 已取消 can only come from the tstatus 0 reply, so this shows the reload happened after the
        // cancel.
        assertTrue(waitFor(() -> "已取消".equals(screen.tvOrderStutas.getText().toString())));
    }

    /** Cancelling well before pick-up asks the plain question; an order waiting for its second payment shows only the pay bar with the amount. */
    @Test
    public void earlyCancelAsksPlainlyAndASecondPaymentShowsItsAmount() throws Exception {
        signIn();
        // A pick-up far in the future puts the cancel outside the 2-hour window, so the dialog
        // should ask the plain question without penalty text.
        answer("/api/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O9\",\"tstatus\":\"1\","
                + "\"make_get_date\":\"2099-01-01 10:00\",\"if_give_car\":false}}");
        answer("/api/config/info", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cancle_order_times\":\"2\"}}");
        CarOrderDetailAct early = start(CarOrderDetailAct.class, intent(CarOrderDetailAct.class).putExtra("key_yueche_order_id", "O9"));
        assertTrue(waitFor(() -> early.orderDetail != null));
        assertEquals("未付款", early.tvOrderStutas.getText().toString());
        tap(early.tvCancleOrder);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null));
        assertEquals("确定要取消订单吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // Closes the dialog without confirming, so no cancel request is sent for this order.
        ShadowDialog.getLatestDialog().dismiss();

        // A new detail reply for the second screen: tstatus 5 with two_pay_price 120, expected to
        // read 待支付.
        answer("/api/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"O10\",\"tstatus\":\"5\","
                + "\"two_pay_price\":\"120\",\"if_give_car\":false}}");
        CarOrderDetailAct unpaid = start(CarOrderDetailAct.class, intent(CarOrderDetailAct.class).putExtra("key_yueche_order_id", "O10"));
        assertTrue(waitFor(() -> unpaid.orderDetail != null));
        assertEquals("待支付", unpaid.tvOrderStutas.getText().toString());
        // For this status the pay bar replaces the appointment bar: one is VISIBLE and the other
        // GONE.
        assertEquals(View.VISIBLE, unpaid.layoutPayButtom.getVisibility());
        assertEquals(View.GONE, unpaid.layoutBottomAppointment.getVisibility());
        // The button text embeds two_pay_price, so 120 becomes ￥120 inside the label.
        assertEquals("去支付(待支付费用:￥120)", unpaid.tvPayButton.getText().toString());
    }
}
