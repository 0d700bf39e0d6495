/*
 * Covers the rent settings screen in its two modes, chosen by the "type" extra. With type 0 and a
 * car id, it loads the saved data and the allowed day-price range, shows the address tab, applies
 * a holiday scale, and saves to the server before finishing. With type 1 plus a spec and
 * registration year, it shows only the price tab, demands both day prices, and hands them back as
 * a result instead of saving. setUp registers every reply both tests need.
 */
package com.sybetor.union.carowner.carmanage.setcarrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.RentalPriceBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testing.AppTestBase;

/** Rent settings (my cars 设置 / car data 租金): prices and delivery address of a car. */
public class SetCarRentActivityTest extends AppTestBase {

    /**
     * Wraps a JSON fragment as a successful reply. The fragment must already be valid JSON, which
     * is why settransactionrole gets a quoted empty string.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void setUp() throws Exception {
        signIn();
        // A single scale item, so the scale group gets exactly one radio button.
        answer("/api/car/feastprice/scaleitems", ok("[{\"enum_description\":\"1.5倍\",\"enum_value\":\"1.5\"}]"));
        answer("/api/carprice/dayprice", ok("{\"min_price\":\"100\",\"max_price\":\"500\"}"));
        answer("/api/car/literaldata", ok("{\"normal_price\":\"200\",\"feast_price\":\"260\",\"week_price\":\"1300\",\"month_price\":\"5000\","
                + "\"traffic_place\":\"人民广场\",\"traffic_place_gps_latitude\":\"31.23\",\"traffic_place_gps_longitude\":\"121.47\","
                + "\"spec_id\":\"345\",\"reg_year\":\"2015-6-1\"}"));
        answer("/api/owner/car/settransactionrole", ok("\"\""));
    }

    @Test
    public void savesTheSavedPricesWithANewHolidayScaleForACar() throws Exception {
        SetCarRentActivity screen = start(SetCarRentActivity.class, intent(SetCarRentActivity.class)
                .putExtra("type", 0).putExtra("car_id", "72"));
        RadioGroup scales = screen.findViewById(R.id.rg_scales_feast_normal);

        // The price range and the scales come from separate requests, so both are awaited; the max
        // is shown with the 元 suffix.
        assertTrue(waitFor(() -> "500元".equals(text(screen, R.id.tv_max_price)) && scales.getChildCount() == 1));
        assertEquals("200", text(screen, R.id.tv_price));
        assertEquals("人民广场", text(screen, R.id.tv_car_delivery_address));
        // The spec 345 sent to dayprice comes from the literaldata reply, so this request follows
        // that one.
        assertTrue(request("/api/carprice/dayprice").body.contains("\"car_spec\":\"345\""));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_address_set).getVisibility());
        scales.getChildAt(0).performClick();
        // Tapping the 1.5 scale derives the holiday price from the normal price: 200 × 1.5 = 300,
        // which replaces the saved 260.
        assertEquals("300", text(screen, R.id.tv_holiday_price));

        confirm(screen);
        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/api/owner/car/settransactionrole").body;
        // The save carries the car id from the intent, the unchanged normal price, the scaled
        // holiday price and the loaded delivery place.
        assertTrue(sent, sent.contains("\"car_id\":\"72\"") && sent.contains("\"normal_price\":\"200\"")
                && sent.contains("\"feast_price\":\"300\"") && sent.contains("\"traffic_place\":\"人民广场\""));
    }

    @Test
    public void forANewCarReturnsThePricesInsteadOfSavingAndWantsBothDayPrices() throws Exception {
        SetCarRentActivity screen = start(SetCarRentActivity.class, intent(SetCarRentActivity.class)
                .putExtra("type", 1).putExtra("car_spec_id", "345").putExtra("car_reg_year", "2015-6-1"));
        assertTrue(waitFor(() -> "100元".equals(text(screen, R.id.tv_min_price))));
        // A new car gets only the price tab, with no address tab.
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        // Baseline of save requests, to prove that confirming in this mode never posts one.
        long saved = server.requests().stream().filter(r -> r.path.endsWith("settransactionrole")).count();

        confirm(screen);
        // The normal price starts empty for a new car, so the first confirm stops at the
        // normal-price prompt.
        assertEquals("请设置平日租金", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.tv_price)).setText("180");
        ((TextView) screen.findViewById(R.id.tv_holiday_price)).setText("");
        confirm(screen);
        // With the normal price set and the holiday price cleared, the holiday-price prompt comes
        // next.
        assertEquals("请设置节日租金", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.tv_holiday_price)).setText("250");
        confirm(screen);
        assertTrue(screen.isFinishing());
        // Result code 102 carries both prices back in a RentalPriceBean extra.
        assertEquals(102, shadowOf(screen).getResultCode());
        RentalPriceBean prices = (RentalPriceBean) shadowOf(screen).getResultIntent().getSerializableExtra("RentalPriceBean");
        assertEquals("180", prices.getNormal_price());
        assertEquals("250", prices.getFeast_price());
        assertEquals(saved, server.requests().stream().filter(r -> r.path.endsWith("settransactionrole")).count());
    }

    /** Taps 确定 in the title bar. */
    static void confirm(SetCarRentActivity screen) {
        // Idling first runs pending UI work so the toolbar holds its 确定 view before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.toolbar).findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view with that text; if none was found this throws, so the toolbar must
        // already show it.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(SetCarRentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
