/*
 * Drives the car-release screen end to end against canned back-end replies. An empty submit is
 * rejected first. The brand picker and the address picker are then answered through result codes
 * 100 and 103, and the plate, number and owner fields are typed. The submit is checked both by the
 * JSON the screen posts and by the checklist screen it opens. The local click helper idles the
 * main looper after every tap, so posted UI work has run before the next assertion.
 */
package com.sybetor.union.carowner.carmanage.fillincarinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
import com.sybetor.union.carowner.carmanage.fenrino.FenriNoActivity;
import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Release a car (drawer 发布车辆): pick brand and address, submit the basic data, go on to the checklist. */
public class FillInCarInfoActivityTest extends AppTestBase {

    @Test
    public void registersACarWithPickedBrandAndAddressThenOpensItsChecklist() throws Exception {
        signIn();
        answer("/api/car/addbasicauth", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"88\"}");
        FillInCarInfoActivity screen = start(FillInCarInfoActivity.class, intent(FillInCarInfoActivity.class));

        // Nothing has been entered yet, so the first submit stops at the plate-number prompt.
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写车牌号码！", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_car_brands));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FenriNoActivity.class.getName(), picker.getComponent().getClassName());
        CarBrandFirstBean.BrandsBean brand = new CarBrandFirstBean.BrandsBean();
        brand.name = "宝马";
        CarSeriesBean series = new CarSeriesBean();
        series.car_serie_id = 12;
        series.car_serie_name = "X5";
        CarYearBean year = new CarYearBean();
        year.car_year_name = "2015款";
        CarSpecBean spec = new CarSpecBean();
        spec.car_spec_id = "345";
        // Result code 100 is the one the screen takes as the brand picker's answer, and it reads
        // the four beans back under these extra keys.
        shadowOf(screen).receiveResult(picker, 100, new Intent().putExtra("CarBrandBean", brand)
                .putExtra("CarSerieBean", series).putExtra("CarYearBean", year).putExtra("CarSpecBean", spec));
        // The label joins brand name, series name and year name with single spaces. The series id
        // 12 and spec id "345" are not shown; they are kept for the request.
        assertEquals("宝马 X5 2015款", ((TextView) screen.findViewById(R.id.tv_car_brands)).getText().toString());

        click(screen.findViewById(R.id.tv_car_address));
        Intent addressPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        PoiInfo poi = new PoiInfo();
        poi.name = "人民广场";
        // The address is blank, so the label falls back to the POI name, as the next assertion
        // shows.
        poi.address = " ";
        poi.location = new LatLng(31.23, 121.47);
        shadowOf(screen).receiveResult(addressPicker, 103, new Intent().putExtra("key_address", poi));
        assertEquals("人民广场", ((TextView) screen.findViewById(R.id.tv_car_address)).getText().toString());

        ((TextView) screen.findViewById(R.id.tv_car_plate)).setText("沪");
        ((EditText) screen.findViewById(R.id.tv_car_number)).setText("A12345");
        ((EditText) screen.findViewById(R.id.ev_car_owner)).setText("张三");
        click(screen.findViewById(R.id.btn_confirm));

        // The screen finishes only after the addbasicauth reply arrives, so this waits instead of
        // asserting at once.
        assertTrue(waitFor(() -> screen.isFinishing()));
        String sent = request("/api/car/addbasicauth").body;
        // The plate is sent as prefix plus number ("沪" + "A12345" gives "沪A12345"). The int series
        // id 12 goes out as the string "12", and the latitude comes from the picked POI.
        assertTrue(sent, sent.contains("\"plate_number\":\"沪A12345\"") && sent.contains("\"serie_id\":\"12\"")
                && sent.contains("\"spec_id\":\"345\"") && sent.contains("\"traffic_place_latitude\":\"31.23\""));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PerfectCarInfoActivity.class.getName(), next.getComponent().getClassName());
        // The car id handed to the checklist is the data field "88" of the addbasicauth reply.
        assertEquals("88", next.getStringExtra("car_id"));
    }

    /** A tap, then the main looper runs (ButterKnife's click listeners take one tap per frame). */
    static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted, including ButterKnife re-enabling taps, so a
        // later click on the same button is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
