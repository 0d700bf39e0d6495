/*
 * Checks both ways the address picker hands back a place: tapping the first row of its own list,
 * and relaying a place returned by the search screen. Either path must set result code 103 with a
 * PoiInfo under key_address and then finish. The expected coordinates are the position the test
 * environment gives the picker, which is also forwarded to the search screen as its starting
 * location.
 */
package com.sybetor.union.selrarex.getcaraddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.selrarex.getcaraddress.searchaddress.SearchAddressAct;

import org.junit.Test;

import testing.AppTestBase;

/** Picking a delivery address: the current position, or a place found by the search screen, goes back as result 103. */
public class GetCarAddressActTest extends AppTestBase {

    @Test
    public void currentPositionOrASearchedPlaceIsReturned() throws Exception {
        signIn();
        GetCarAddressAct picker = start(GetCarAddressAct.class, intent(GetCarAddressAct.class));
        // Rows depend on an asynchronous position lookup, so this waits until the list is both
        // filled and laid out before clicking.
        assertTrue(waitFor(() -> picker.adapter.getData().size() > 0 && picker.recyclerView.getChildCount() > 0));
        picker.recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, shadowOf(picker).getResultCode());
        PoiInfo here = shadowOf(picker).getResultIntent().getParcelableExtra("key_address");
        // The first row carries the current position, so its coordinates are compared within 1e-6.
        assertEquals(31.2304, here.location.latitude, 1e-6);
        assertEquals(121.4737, here.location.longitude, 1e-6);
        assertTrue(picker.isFinishing());

        GetCarAddressAct again = start(GetCarAddressAct.class, intent(GetCarAddressAct.class));
        // The search screen is handed currentLatLng as its location extra, so the test waits for
        // it before tapping search.
        assertTrue(waitFor(() -> again.currentLatLng != null));
        again.findViewById(R.id.tv_search).performClick();
        Intent search = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddressAct.class.getName(), search.getComponent().getClassName());
        assertEquals(31.2304, ((LatLng) search.getParcelableExtra("location")).latitude, 1e-6);
        PoiInfo found = new PoiInfo();
        found.address = "南京东路1号";
        found.location = new LatLng(31.24, 121.48);
        // The picker must pass the search screen's place straight through as its own 103 result;
        // the address text is checked unchanged.
        shadowOf(again).receiveResult(search, 103, new Intent().putExtra("key_address", found));
        assertEquals(103, shadowOf(again).getResultCode());
        assertEquals("南京东路1号", ((PoiInfo) shadowOf(again).getResultIntent().getParcelableExtra("key_address")).address);
        assertTrue(again.isFinishing());
    }
}
