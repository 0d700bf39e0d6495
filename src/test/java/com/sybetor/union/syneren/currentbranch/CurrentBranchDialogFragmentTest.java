package com.sybetor.union.syneren.currentbranch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.syneren.cardetail.CurrentBranchCarDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

/** J18/J19: the branch's car sheet, a car's detail and using it while another order is open. */
public class CurrentBranchDialogFragmentTest extends AppTestBase {

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** S3: a car with a premium-insurance price and no raise price shows a 0.00 surcharge. */
    @Test
    public void pickACarSeeItsPricesAndUseItWhileAnOrderIsOpenGoesToMyOrders() throws Exception {
        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("1");
        user.setLevelId("2");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answer("/user/gettips", "{\"success\":true,\"msg\":\"请在30分钟内取车\",\"errcode\":\"\",\"data\":null}");
        answer("/order/createorder", "{\"success\":false,\"msg\":\"您有未完成的订单\",\"errcode\":\"ORDER_EXIST\",\"data\":null}");

        CarOverlayDetail car = new CarOverlayDetail();
        car.CarID = "C9";
        car.TypeName = "EU5";
        car.LicnecePlate = "沪C99999";
        car.Power = "80";
        car.Price = "0.5元/分钟";
        car.IOP = "10";
        List<CarOverlayDetail> cars = new ArrayList<>();
        cars.add(car);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CurrentBranchDialogFragment sheet = CurrentBranchDialogFragment.newInstance(cars);
        sheet.show(host.getSupportFragmentManager(), "CurrentBranchDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.getView().findViewById(R.id.rv_car_list);
        tap(list.getChildAt(0));
        CurrentBranchCarDetailFragment detail = (CurrentBranchCarDetailFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("沪C99999", detail.tvCarNumber.getText().toString());
        assertEquals("0.00", detail.tvDynamicIncreasePrice.getText().toString());
        assertEquals("10", detail.tvIop.getText().toString());

        detail.chbIop.setChecked(true);
        tap(detail.btnConfirm);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> request("/order/createorder") != null));
        String sent = request("/order/createorder").body;
        assertTrue(sent, sent.contains("\"CarID\":\"C9\"") && sent.contains("\"IOP\":\"10\"") && sent.contains("\"UserID\":\"U1001\"")
                && sent.contains("\"Token\":\"T1001\""));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent orders = nextStarted();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
    }
}
