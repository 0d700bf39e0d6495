/*
 * Drives ResultObserver through a fake BaseView that logs each call into one list. It covers
 * session expiry, success behind the spinner, business failures, the logged-out case and the
 * transport error toasts. Two tests send a real order-status request through OrderRepository,
 * built from the app component's data source. They use a canned reply for /api/order/orderback and
 * wait on the background answer. The other two call onNext and onError directly.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.redcar.delayedtask.DelayedTaskActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.core.MainApplication;
import app.di.component.AppComponent;
import app.di.provider.OrderRepository;
import app.mvp.BaseView;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import testing.AppTestBase;

/** Failing requests and the spinner: session expiry, not logged in, transport errors. */
public class ResultObserverTest extends AppTestBase {

    /**
     * Logs showLoading, hideLoading and shown messages in call order, so the tests can assert on
     * order as well as presence.
     */
    private final List<String> calls = new ArrayList<>();
    private final BaseView view = new BaseView() {
        public void showLoading() { calls.add("showLoading"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void showMessage(String message) { calls.add(message); }
    };

    private ResultObserver<BaseResult> observer() {
        // The view is passed together with true. In the transport test, building the observer
        // already logs hideLoading as the first entry.
        return new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                calls.add("success");
            }
        };
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void expiredTokenDropsTheUserClosesScreensAndOpensLogin() throws Exception {
        signIn();
        // The canned reply fails with errcode TOKEN_ERROR; its msg is what the toast should show.
        answer("/api/order/orderback", "{\"success\":false,\"msg\":\"登录已过期\",\"errcode\":\"TOKEN_ERROR\",\"data\":null}");
        // An open page is needed so the test can see that expiry finishes screens already on the
        // stack.
        H5Activity page = start(H5Activity.class, intent(H5Activity.class).putExtra("H5ACTIVITY", 3));
        AppComponent component = (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        new OrderRepository(component.dataSourceProvider.get(), new GreenDaoUtils()).queryOrderStatus("O1", observer());
        // This wait only proves the request started; by the time it returns, the expiry handling
        // below is expected to have run.
        assertTrue(waitFor(() -> calls.contains("showLoading")));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(calls.contains("success"));
        // Expiry deletes the stored default user.
        assertNull(new GreenDaoUtils().queryOfDefult());
        assertTrue(page.isFinishing());
        Intent login = nextStarted();
        assertEquals(LoginAndRegistActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with FLAG_ACTIVITY_NEW_TASK, as it is launched after the
        // current screens are finished.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aScreenRequestShowsTheSpinnerUntilItsAnswer() throws Exception {
        signIn();
        answer("/api/order/orderback", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"ok\"}");
        DelayedTaskActivity screen = start(DelayedTaskActivity.class, intent(DelayedTaskActivity.class).putExtra("OrderId", "O1"));
        AppComponent component = (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        List<String> answered = new ArrayList<>();
        new OrderRepository(component.dataSourceProvider.get(), new GreenDaoUtils()).queryOrderStatus("O1",
                new ResultObserver<BaseResult>(screen, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        answered.add("ok");
                    }
                });
        Dialog spinner = screen.loadingDialog.dialog;
        // The spinner is already showing straight after the call returns, before any reply has
        // arrived.
        assertTrue(spinner.isShowing());
        // It closes once the success reply is handled, and handleSuccess runs exactly once.
        assertTrue(waitFor(() -> !spinner.isShowing()));
        assertEquals(1, answered.size());
    }

    @Test
    public void otherFailuresOnlyToastAndLoggedOutQueriesOpenLogin() {
        signIn();
        // A failed result built by Gson with no data field is passed straight to onNext, with no
        // network involved.
        BaseResult failed = new Gson().fromJson("{\"success\":false,\"msg\":\"余额不足\",\"errcode\":\"PAY_ERROR\"}", BaseResult.class);
        observer().onNext(failed);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // An ordinary failure only shows the toast: the stored user remains and no screen is
        // started.
        assertTrue(new GreenDaoUtils().queryOfDefult() != null);
        assertNull(nextStarted());

        // With the user deleted, query() returns null. Per the next asserts, that call alone shows
        // the notLogined toast and starts the login screen.
        new GreenDaoUtils().delete();
        assertNull(new GreenDaoUtils().query());
        assertEquals(text(R.string.notLogined), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void transportErrorsShowTheirToastAndHideTheSpinner() {
        ResultObserver<BaseResult> observer = observer();
        // The observer's constructor has already logged hideLoading; after the first error,
        // showLoading appears as the second entry.
        assertEquals("hideLoading", calls.get(0));
        observer.onError(new ConnectException());
        assertEquals(text(R.string.connect_error), ShadowToast.getTextOfLatestToast());
        assertEquals("showLoading", calls.get(1));
        observer.onError(new SocketTimeoutException());
        assertEquals(text(R.string.connect_timeout), ShadowToast.getTextOfLatestToast());
        // A retrofit HttpException, here a 500 with an empty plain-text body, maps to the
        // bad_network text.
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        assertEquals(text(R.string.bad_network), ShadowToast.getTextOfLatestToast());
        observer.onError(new JsonParseException("bad"));
        assertEquals(text(R.string.parse_error), ShadowToast.getTextOfLatestToast());
        observer.onError(new IllegalArgumentException());
        assertEquals(text(R.string.illeagal_argument), ShadowToast.getTextOfLatestToast());
        // Any exception type not matched above falls through to unknown_error.
        observer.onError(new IllegalStateException());
        assertEquals(text(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
    }
}
