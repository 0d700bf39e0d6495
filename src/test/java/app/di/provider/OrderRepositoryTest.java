/*
 * Covers what OrderRepository sends and what it returns. Each case builds a new repository from
 * the app component's data source and a GreenDaoUtils, and calls it with observers that collect
 * successes into lists. Because replies arrive asynchronously, each case polls with waitFor. The
 * helpers signIn, answer, request, waitFor and server come from AppTestBase. After signIn, request
 * bodies are expected to carry user U1001 and token T1001.
 */
package app.di.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.MainApplication;
import app.di.component.AppComponent;
import app.mvp.BaseView;
import app.net.ResultObserver;
import testing.AppTestBase;

/** The order repository the order, trip and owner presenters use: what it sends, what it hands back. */
public class OrderRepositoryTest extends AppTestBase {

    /**
     * A view that does nothing, so observers can run without any screen.
     */
    private static final BaseView VIEW = new BaseView() {
        public void showLoading() { }
        public void hideLoading() { }
        public void showMessage(String message) { }
    };

    private static OrderRepository repository() {
        AppComponent component = (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        return new OrderRepository(component.dataSourceProvider.get(), new GreenDaoUtils());
    }

    /**
     * Each success is appended to the given list, and the tests count entries to know that a reply
     * has arrived.
     */
    private static <T extends BaseResult> ResultObserver<T> into(List<T> results) {
        return new ResultObserver<T>(VIEW, false) {
            @Override
            public void handleSuccess(T result) {
                results.add(result);
            }
        };
    }

    @Test
    public void orderListSendsUserAndPageAndHandsBackTheOrders() throws Exception {
        signIn();
        // The scripted reply holds an order count of "2" and two empty orders.
        answer("/api/order/orderlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\","
                + "\"data\":{\"OrderCount\":\"2\",\"Using\":\"1\",\"OrderList\":[{},{}]}}");
        List<BaseResult<OrderBean.OrderListBean>> results = new ArrayList<>();
        OrderRepository repository = repository();
        // Asks for page 3. The body must carry page_index 3, and page_size 10 even though no size
        // is passed.
        repository.getOrderList("1", "2", 3, into(results));
        assertTrue(waitFor(() -> results.size() == 1));
        assertEquals("2", results.get(0).getData().OrderCount);
        assertEquals(2, results.get(0).getData().OrderList.size());
        String body = request("/api/order/orderlist").body;
        assertTrue(body, body.contains("\"user_id\":\"U1001\"") && body.contains("\"token\":\"T1001\"")
                && body.contains("\"page_size\":\"10\"") && body.contains("\"page_index\":\"3\""));

        // With isFirstPage set, the same call sends page_index 1 instead of 3.
        repository.isFirstPage = true;
        repository.getOrderList("1", "2", 3, into(results));
        assertTrue(waitFor(() -> results.size() == 2));
        assertTrue(request("/api/order/orderlist").body.contains("\"page_index\":\"1\""));
    }

    @Test
    public void orderTypePicksTheListEndpointAndUnknownTypesSendNothing() throws Exception {
        signIn();
        List<BaseResult<OrderBean.OrderListBean>> results = new ArrayList<>();
        OrderRepository repository = repository();
        // Type "2" goes to a form-encoded long-order list with UserID, CurrentPage and PageSize
        // fields, and type "5" goes to /order/orderlist.
        repository.getOrderListByType("2", "0", 2, into(results));
        assertTrue(waitFor(() -> request("/order/longorderlist") != null));
        String form = request("/order/longorderlist").body;
        assertTrue(form, form.contains("UserID=U1001") && form.contains("CurrentPage=2") && form.contains("PageSize=10"));
        repository.getOrderListByType("5", "0", 1, into(results));
        assertTrue(waitFor(() -> request("/order/orderlist") != null));
        // Type "3" must send nothing, so the request count is taken just before the call and
        // compared after it.
        int sent = server.requests().size();
        repository.getOrderListByType("3", "0", 1, into(results));
        // There is no reply to wait for, so a fixed pause gives any stray request time to arrive.
        Thread.sleep(200);
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void returnStatusGoesToOrderBackAndChangedReturnBranchCarriesTheAppId() throws Exception {
        signIn();
        answer("/api/order/orderback", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"ok\"}");
        answer("/branch/changebackbranch", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"B7\"}");
        List<BaseResult> back = new ArrayList<>();
        List<BaseResult<String>> branch = new ArrayList<>();
        OrderRepository repository = repository();
        repository.queryOrderStatus("O9", into(back));
        // Both calls are in flight together, and one waitFor covers both replies.
        repository.submitReturnOrder("O9", "B7", "1", into(branch));
        assertTrue(waitFor(() -> back.size() == 1 && branch.size() == 1));
        assertTrue(request("/api/order/orderback").body.contains("\"order_id\":\"O9\""));
        assertEquals("B7", branch.get(0).getData());
        String body = request("/branch/changebackbranch").body;
        // The return-branch body carries Constants.APPID as AppId next to the branch id.
        assertTrue(body, body.contains("\"AppId\":\"" + Constants.APPID + "\"") && body.contains("\"BranchID\":\"B7\""));
    }

    @Test
    public void withNoUserTheGuardedCallsSendNothing() throws Exception {
        // With the stored user deleted, the repository has no user when it is built, so neither
        // guarded call sends a request. The count is taken after the delete so only these calls
        // are measured.
        new GreenDaoUtils().delete();
        int sent = server.requests().size();
        List<BaseResult<OrderBean.OrderListBean>> results = new ArrayList<>();
        OrderRepository repository = repository();
        assertNull(repository.currentUser);
        repository.getOrderList("1", "2", 1, into(results));
        repository.getOrderListByType("1", "0", 1, into(results));
        Thread.sleep(200);
        assertEquals(sent, server.requests().size());
    }
}
