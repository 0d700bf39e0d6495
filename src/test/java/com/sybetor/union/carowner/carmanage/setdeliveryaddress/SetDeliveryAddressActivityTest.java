/*
 * Starts the delivery-address screen with a preset POI and checks what it shows and what it
 * returns. The preset's address appears in the label. Confirming finishes with result code 103 and
 * the POI under key_address, the same code and key the release test feeds back to its address
 * picker.
 */
package com.sybetor.union.carowner.carmanage.setdeliveryaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** Delivery address of the trading rules (交易规则 -> 交车地址): the address passed in is shown and returned on confirm. */
public class SetDeliveryAddressActivityTest extends AppTestBase {

    @Test
    public void showsAndReturnsThePresetAddress() {
        signIn();
        PoiInfo preset = new PoiInfo();
        preset.name = "人民广场";
        preset.address = "黄浦区人民大道200号";
        preset.location = new LatLng(31.23, 121.47);
        SetDeliveryAddressActivity screen = start(SetDeliveryAddressActivity.class,
                intent(SetDeliveryAddressActivity.class).putExtra("address", preset));
        // The address is not blank, so the label shows the address itself rather than the POI
        // name.
        assertEquals("黄浦区人民大道200号", ((TextView) screen.findViewById(R.id.tv_car_delivery_address)).getText().toString());

        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(103, shadowOf(screen).getResultCode());
        PoiInfo returned = shadowOf(screen).getResultIntent().getParcelableExtra("key_address");
        assertEquals("黄浦区人民大道200号", returned.address);
        // The coordinates survive the round trip through the parcelable extra.
        assertEquals(121.47, returned.location.longitude, 1e-9);
    }
}
