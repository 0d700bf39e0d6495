/*
 * Runs the car data form for car 88. It loads the option lists from the config endpoint and the
 * saved values from the literal data endpoint, shows them, lets the mileage, displacement and rent
 * be changed, and posts the whole record to the update endpoint. Option fields are stored as enum
 * values and shown through the matching enum_description, so car_color "3" appears as 白色.
 * Displacement and rent are edited in activities started for result. Their returned beans, under
 * result codes 101 and 102, replace both the shown and the sent values.
 */
package com.sybetor.union.carowner.carmanage.confirmcarinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.carowner.carmanage.displacement.CarDisplacementActivity;
import com.sybetor.union.carowner.carmanage.setcarrent.SetCarRentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** A car's full data (checklist 车辆信息): saved data shown, displacement and rent changed, mileage kept in range, sent. */
public class ConfirmCarInfoActivityTest extends AppTestBase {

    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    /**
     * Builds a one-entry enum list, which is the shape the config endpoint uses for each option
     * list.
     */
    static String enums(String value, String text) {
        return "[{\"enum_value\":\"" + value + "\",\"enum_description\":\"" + text + "\"}]";
    }

    @Test
    public void showsTheSavedDataChangesDisplacementAndRentAndSends() throws Exception {
        signIn();
        answer("/api/car/config", ok("{\"car_gearbox_type_enum\":" + enums("1", "自动") + ",\"car_seat_count_enum\":" + enums("5", "5座")
                + ",\"car_skylight_type_enum\":" + enums("2", "全景") + ",\"car_reverse_driving_assistant_enum\":" + enums("1", "倒车影像")
                + ",\"car_drive_type_enum\":" + enums("1", "前驱") + ",\"car_color_enum\":" + enums("3", "白色")
                + ",\"oil_type_enum\":" + enums("95", "95号") + "}"));
        answer("/api/car/literaldata", ok("{\"plate_number\":\"沪A12345\",\"first_brand_id\":\"7\",\"first_brand_name\":\"宝马\","
                + "\"serie_id\":\"12\",\"serie_name\":\"X5\",\"year_id\":\"2015\",\"year_name\":\"2015款\",\"spec_id\":\"345\",\"spec_name\":\"3.0T\","
                + "\"owner_name\":\"张三\",\"frame_number\":\"LBV123\",\"reg_year\":\"2015-6-1\",\"inspection_expiration_time\":\"2027-6-1\","
                + "\"output_id\":\"30\",\"output_name\":\"3.0T\",\"mileage\":\"8\",\"normal_price\":\"200\",\"feast_price\":\"260\","
                + "\"week_price\":\"1300\",\"month_price\":\"5000\",\"traffic_place\":\"人民广场\",\"traffic_place_gps_latitude\":\"31.23\","
                + "\"traffic_place_gps_longitude\":\"121.47\",\"gear_box\":\"1\",\"seat_count\":\"5\",\"car_skylight_type\":\"2\","
                + "\"car_reverse_driving_assistant\":\"1\",\"car_drive_type\":\"1\",\"car_color\":\"3\",\"oil_type\":\"95\","
                + "\"has_navigator\":\"true\",\"has_automobile_data_recorder\":\"false\",\"has_child_safety_seat\":\"false\",\"has_false_key\":\"true\"}"));
        answer("/api/car/updateliteralinfo", ok("\"88\""));
        ConfirmCarInfoActivity screen = start(ConfirmCarInfoActivity.class, intent(ConfirmCarInfoActivity.class)
                .putExtra("car_id", "88").putExtra("car_status", "-1"));

        // The brand, series and year names are joined with single spaces once both asynchronous
        // loads have finished.
        assertTrue(waitFor(() -> "宝马 X5 2015款".equals(text(screen, R.id.tv_car_brands))));
        // The plate field shows the plate without its first character, while the full "沪A12345" is
        // still what gets sent.
        assertEquals("A12345", text(screen, R.id.tv_car_number));
        assertEquals("白色", text(screen, R.id.tv_car_color));
        // The rent summary uses only the normal and feast prices; the week and month prices are
        // not shown.
        assertEquals("平日:200元/天，节日:260元/天", text(screen, R.id.tv_car_rent));

        EditText mileage = screen.findViewById(R.id.tv_car_driven_mileage);
        // Mileage is held to the range 0 to 20. Typing 25 is replaced by 20 at once and a toast
        // asks for a value in range, and the clamped "20" is what is later sent.
        mileage.setText("25");
        assertEquals("20", mileage.getText().toString());
        assertEquals("请重新编辑行驶里程，要求输入0~20之间的公里数！", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_car_displacement));
        Intent displacement = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CarDisplacementActivity.class.getName(), displacement.getComponent().getClassName());
        CarDisplacementBean output = new CarDisplacementBean();
        output.output_id = "20";
        output.output_name = "2.0T";
        shadowOf(screen).receiveResult(displacement, 101, new Intent().putExtra("Displacement", output));
        assertEquals("2.0T", text(screen, R.id.tv_car_displacement));

        click(screen.findViewById(R.id.tv_car_rent));
        Intent rent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SetCarRentActivity.class.getName(), rent.getComponent().getClassName());
        // The rent editor is started with type 1 and the saved spec_id 345.
        assertEquals(1, rent.getIntExtra("type", -1));
        assertEquals("345", rent.getStringExtra("car_spec_id"));
        RentalPriceBean prices = new RentalPriceBean();
        prices.setNormal_price("180");
        prices.setFeast_price("250");
        // Result code 102 with a RentalPriceBean updates both shown prices, just as 101 with a
        // CarDisplacementBean updated the displacement above.
        shadowOf(screen).receiveResult(rent, 102, new Intent().putExtra("RentalPriceBean", prices));
        assertEquals("平日:180元/天，节日:250元/天", text(screen, R.id.tv_car_rent));

        click(screen.findViewById(R.id.btn_confirm));
        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/api/car/updateliteralinfo").body;
        // The sent record mixes unchanged saved fields with the edited ones: output_id 20 from the
        // displacement pick, normal_price 180 from the rent editor and mileage 20 after clamping.
        assertTrue(sent, sent.contains("\"car_id\":\"88\"") && sent.contains("\"plate_number\":\"沪A12345\"")
                && sent.contains("\"output_id\":\"20\"") && sent.contains("\"normal_price\":\"180\"") && sent.contains("\"mileage\":\"20\"")
                && sent.contains("\"gear_box\":\"1\"") && sent.contains("\"car_color\":\"3\"") && sent.contains("\"has_false_key\":\"true\""));
    }

    static String text(ConfirmCarInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then drains the main looper so that started activities and text updates can be
     * checked at once.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
