/*
 * Shows the branch car sheet on a bare host activity with one car, then taps the car to bring up
 * its detail in the sheet's child container. It confirms use through the tips dialog and checks
 * how each createorder reply is handled. An open order leads through the dialog's confirm to the
 * orders screen. A made order opens the order detail and removes the sheet. An open violation
 * leads to the violation detail. A car already taken puts the list fragment back. Each case builds
 * a new sheet, since the first one is removed.
 */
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
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.syneren.branch.CurrentBranchCarListFragment;
import com.sybetor.union.syneren.cardetail.CurrentBranchCarDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

/** The branch's car sheet, a car's detail and using it while another order is open. */
public class CurrentBranchDialogFragmentTest extends AppTestBase {

    /**
     * Clicks, then idles the main looper so fragment swaps and dialogs have happened before
     * checks.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in a user with both the id card and licence checks marked passed and level 2, and
     * stores that user. It also grants fine location with GPS enabled and sets the tips reply.
     * Then it shows the sheet with one car and taps that car.
     */
    private static CurrentBranchDialogFragment sheetWithOneCar() throws Exception {
        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("1");
        user.setLevelId("2");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answer("/user/gettips", "{\"success\":true,\"msg\":\"请在30分钟内取车\",\"errcode\":\"\",\"data\":null}");
        // IOP 10 later shows in tvIop and, with its box checked, goes out with the order.
        CarOverlayDetail car = new CarOverlayDetail();
        car.CarID = "C9";
        car.TypeName = "EU5";
        car.LicnecePlate = "沪C99999";
        car.Power = "80";
        car.Price = "0.5元/分钟";
        car.IOP = "10";
        List<CarOverlayDetail> cars = new ArrayList<>();
        cars.add(car);
        // A plain AppCompatActivity driven through setup is enough to host the dialog fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CurrentBranchDialogFragment sheet = CurrentBranchDialogFragment.newInstance(cars);
        // show commits the fragment asynchronously, so the looper is idled before the sheet's view
        // is looked up.
        sheet.show(host.getSupportFragmentManager(), "CurrentBranchDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.getView().findViewById(R.id.rv_car_list);
        // Tapping the first car is what puts the detail fragment into fragment_container, where
        // detail() reads it back.
        tap(list.getChildAt(0));
        return sheet;
    }

    private static CurrentBranchCarDetailFragment detail(CurrentBranchDialogFragment sheet) {
        return (CurrentBranchCarDetailFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Confirms the tips dialog and waits for the order answer's dialog (or screen). */
    private static void useCar(CurrentBranchCarDetailFragment detail) throws Exception {
        // Kept so the wait can tell the tips dialog apart from any dialog shown earlier.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(detail.btnConfirm);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        // The request count before confirming, so the wait below sees the createorder request go
        // out.
        int sent = server.requests().size();
        tap(tips.findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> server.requests().size() > sent));
        // Replies differ in whether they start an activity or show a newer dialog with a confirm
        // button, so either ends the wait.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != tips && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
    }

    /** A car with a premium-insurance price and no raise price shows a 0.00 surcharge. */
    @Test
    public void pickACarSeeItsPricesAndUseItWhileAnOrderIsOpenGoesToMyOrders() throws Exception {
        // An ORDER_EXIST failure; its message dialog's confirm should lead to the orders screen.
        answer("/order/createorder", "{\"success\":false,\"msg\":\"您有未完成的订单\",\"errcode\":\"ORDER_EXIST\",\"data\":null}");
        CurrentBranchCarDetailFragment detail = detail(sheetWithOneCar());
        assertEquals("沪C99999", detail.tvCarNumber.getText().toString());
        assertEquals("0.00", detail.tvDynamicIncreasePrice.getText().toString());
        assertEquals("10", detail.tvIop.getText().toString());

        // The box is checked so the order request is expected to carry IOP 10.
        detail.chbIop.setChecked(true);
        useCar(detail);
        // The order request is JSON with the car id, IOP and the signed-in user id and token.
        String sent = request("/order/createorder").body;
        assertTrue(sent, sent.contains("\"CarID\":\"C9\"") && sent.contains("\"IOP\":\"10\"") && sent.contains("\"UserID\":\"U1001\"")
                && sent.contains("\"Token\":\"T1001\""));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent orders = nextStarted();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
    }

    /** The order answer's other branches: made (order screen, sheet closed), an open violation, the car taken meanwhile (back to the list). */
    @Test
    public void orderAnswersOpenTheOrderTheViolationOrGoBackToTheList() throws Exception {
        // A made order: its id goes to the order detail under OrderID and its status 2 under
        // orderstatus.
        answer("/order/createorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"S5\",\"OrderStatus\":\"2\"}}");
        CurrentBranchDialogFragment sheet = sheetWithOneCar();
        useCar(detail(sheet));
        Intent order = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("S5", order.getStringExtra("OrderID"));
        assertEquals("2", order.getStringExtra("orderstatus"));
        // The sheet is expected to remove itself after opening the order; the wait allows for the
        // asynchronous removal.
        assertTrue(waitFor(() -> !sheet.isAdded()));

        // A VIOLATION_EXIST failure carries the violation id in data, which the confirm passes on
        // under ViolationID.
        answer("/order/createorder", "{\"success\":false,\"msg\":\"您有未处理的违章\",\"errcode\":\"VIOLATION_EXIST\",\"data\":{\"ViolationID\":\"V3\"}}");
        CurrentBranchDialogFragment second = sheetWithOneCar();
        useCar(detail(second));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent violation = nextStarted();
        assertEquals(ViolationDetailActivity.class.getName(), violation.getComponent().getClassName());
        assertEquals("V3", violation.getStringExtra("ViolationID"));

        // A CAR_USED failure; confirming is expected to put the list fragment back into this third
        // sheet's container.
        answer("/order/createorder", "{\"success\":false,\"msg\":\"车辆已被使用\",\"errcode\":\"CAR_USED\",\"data\":null}");
        CurrentBranchDialogFragment third = sheetWithOneCar();
        useCar(detail(third));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(third.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof CurrentBranchCarListFragment);
    }
}
