/*
 * Checks that the licence photo screens show a tappable placeholder drawable in every empty slot
 * before anything is uploaded. The own-licence screen also labels its two slots with the face and
 * back page names. The other-owner screen, started with car_actual_owner_type 2, has five slots:
 * both licence pages, both ID card sides and the letter of authority.
 */
package com.sybetor.union.carowner.carmanage.cartravelicense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.sybetor.union.carowner.carmanage.cartravelicenseother.CarTraveLicenseOtherActivity;

import org.junit.Test;

import testing.AppTestBase;

/** Licence photos: before any upload each slot shows something to tap, with its word. */
public class CarTraveLicenseActivityTest extends AppTestBase {

    @Test
    public void emptyPhotoSlotsShowAPlaceholder() throws Exception {
        signIn();
        // No server answers are registered, so every slot stays in its empty state.
        CarTraveLicenseActivity licence = start(CarTraveLicenseActivity.class, intent(CarTraveLicenseActivity.class));
        assertNotNull(licence.ivVehiclePositive.getDrawable());
        assertNotNull(licence.ivBack.getDrawable());
        assertEquals("行驶证正页", licence.tvFaceStatus.getText().toString());
        assertEquals("行驶证副页", licence.tvBackStatus.getText().toString());

        // 行驶证(非本人) on the car's details: licence, the owner's ID card and the letter of authority
        CarTraveLicenseOtherActivity other = start(CarTraveLicenseOtherActivity.class, intent(CarTraveLicenseOtherActivity.class)
                .putExtra("car_actual_owner_type", "2").putExtra("car_id", "72"));
        for (ImageView slot : new ImageView[]{other.ivVehiclePositive, other.ivVehicleBack, other.ivIdcardPositive,
                other.ivIdcardBack, other.ivPowerOfAttorney}) {
            assertNotNull(slot.getDrawable());
        }
    }
}
