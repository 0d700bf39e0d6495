/*
 * Runs the T-Box purchase screen against canned replies. The first test sees the offer at its buy
 * price and opens the purchase records. It then switches to a yearly lease, raises the count to
 * two, and pays by Alipay. The order request must carry the goods id, buy_method 1, a 12-month
 * term, two devices and pay_method 2. The sign request must use the returned order number, and the
 * flow ends in a failure dialog. The second test raises the count on a buy-only offer, leaves by
 * the back button, and checks the toast shown for an empty offer list.
 */
package com.sybetor.union.carowner.tboxmanager.tbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.tboxmanager.tboxbuylist.TBoxBuyListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Buy a T-Box (drawer 设备购买): offer shown, records reachable, one-year lease of two devices priced, ordered and paid by Alipay. */
public class T_BoxActivityTest extends AppTestBase {

    @Test
    public void leasesTwoDevicesForAYearAndPaysByAlipay() throws Exception {
        signIn();
        answer("/api/car/tboxlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[{\"id\":\"T1\",\"title\":\"车载T-Box\","
                + "\"buymethod\":\"2\",\"buy_price\":\"299.0\",\"monthrent_price\":\"35.5\",\"yearrent_price\":\"360.0\",\"minleasemonths\":\"6\"}]}");
        answer("/api/car/tboxorderpay", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"TB100\",\"pay_amount\":\"720.00\"}}");
        answer("/AliPay/GetSign", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"RequestParams\":\"app_id=1&biz_content=x\"}}");
        T_BoxActivity screen = start(T_BoxActivity.class, intent(T_BoxActivity.class));

        // The offer list loads asynchronously, so this waits for the title.
        assertTrue(waitFor(() -> "车载T-Box".equals(text(screen, R.id.tbox_name))));
        // Before any choice the price shown is the buy price for one device.
        assertEquals("¥ 299.0", text(screen, R.id.tv_shuldPay));

        click(screen.findViewById(R.id.tv_title3));
        assertEquals(TBoxBuyListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        click(screen.findViewById(R.id.check_lease_years));
        click(screen.findViewById(R.id.tv_add));
        assertEquals("2", text(screen, R.id.tv_num));
        // Yearly rent 360.0 times two devices gives 720.0.
        assertEquals("¥ 720.0", text(screen, R.id.tv_shuldPay));

        click(screen.findViewById(R.id.tv_btn_pay));
        // The payment method chooser is a PopupWindow, found through the application's shadow
        // rather than the activity.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pay.getContentView().findViewById(R.id.ll_ailpay));
        click(pay.getContentView().findViewById(R.id.confirm_pay));

        // The sign request comes after the order request, so once it is logged both bodies can be
        // read.
        assertTrue(waitFor(() -> request("/AliPay/GetSign") != null));
        String order = request("/api/car/tboxorderpay").body;
        assertTrue(order, order.contains("\"tbox_goodsid\":\"T1\"") && order.contains("\"buy_method\":\"1\"")
                && order.contains("\"buy_term\":\"12\"") && order.contains("\"buy_num\":\"2\"") && order.contains("\"pay_method\":\"2\""));
        // OrderNo is the order_id from the tboxorderpay reply.
        assertTrue(request("/AliPay/GetSign").body.contains("OrderNo=TB100"));
        // the Alipay stand-in answers unpaid
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_explain) != null));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_explain)).getText().toString());
    }

    @Test
    public void aBuyOnlyOfferWithoutRentsIsBoughtAndLeftAndNoOfferSaysSo() throws Exception {
        signIn();
        // This offer has buymethod 0 and empty rent prices, so only buying applies.
        answer("/api/car/tboxlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[{\"id\":\"T2\",\"title\":\"车载T-Box\","
                + "\"buymethod\":\"0\",\"buy_price\":\"299.0\",\"monthrent_price\":\"\",\"yearrent_price\":\"\",\"minleasemonths\":\"6\"}]}");
        T_BoxActivity screen = start(T_BoxActivity.class, intent(T_BoxActivity.class));
        assertTrue(waitFor(() -> "车载T-Box".equals(text(screen, R.id.tbox_name))));
        click(screen.findViewById(R.id.check_buy));
        click(screen.findViewById(R.id.tv_add));
        assertEquals("2", text(screen, R.id.tv_num));
        click(screen.findViewById(R.id.tv_title1));
        // The back button finishes the screen even with a count changed.
        assertTrue(screen.isFinishing());

        // The list reply is replaced with an empty array before a new screen is started.
        answer("/api/car/tboxlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[]}");
        start(T_BoxActivity.class, intent(T_BoxActivity.class));
        assertTrue(waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Reads the current text of a TextView on the T-Box screen.
     */
    static String text(T_BoxActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then idles the main looper so the price, popup and started activities are updated.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
