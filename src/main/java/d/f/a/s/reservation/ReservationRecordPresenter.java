/*
 * Loads and cancels reservation records for the locally stored user. The constructor reads that
 * user once through GreenDaoUtils.query(). loadReservationList sends the user's id and token with
 * paging and a keyword through ApiService, doing the work on io and delivering results on the main
 * thread. A successful page reaches the view as the list plus a page count, and cancellation goes
 * through OrderRepository and hands the view the response data.
 */
package d.f.a.s.reservation;

import com.sybetor.union.bean.selrarex.ReservationOrderBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ReservationRecordPresenter extends BasePresenter {
    public ApiService netService;
    public OrderRepository orderModel;
    public UserInfo userInfo;
    public ReservationRecordView view;

    public ReservationRecordPresenter(BaseView baseView, ApiService apiService, OrderRepository orderRepository, GreenDaoUtils greenDaoUtils) {
        this.view = (ReservationRecordView) baseView;
        this.orderModel = orderRepository;
        this.netService = apiService;
        // The user is read only here and reused for every request; loadReservationList needs it to
        // be non-null.
        this.userInfo = greenDaoUtils.query();
    }

    public void loadReservationList(int pageIndex, int pageSize, String keyword) {
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", this.userInfo.getUserId());
        hashMap.put("page_index", String.valueOf(pageIndex));
        hashMap.put("page_size", String.valueOf(pageSize));
        // A null keyword is sent as an empty keyword.
        hashMap.put("keyword", keyword == null ? "" : keyword);
        hashMap.put("token", this.userInfo.getToken());
        this.netService.getReserveOrderList(ParamUtils.buildParams(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<ReservationOrderBean>>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult<ReservationOrderBean> baseResult) {
                ReservationOrderBean reservationOrderBean = baseResult.getData();
                if (reservationOrderBean != null) {
                    List<ReservationOrderBean.OrderReserveListBean> orderReserveList = reservationOrderBean.getOrderReserveList();
                    // Page count defaults to "0" when missing. A value such as "3" becomes 3
                    // through Integer.parseInt, and a non-numeric value throws
                    // NumberFormatException.
                    String str = "0";
                    if (!(reservationOrderBean.getPage_count() == null)) {
                        str = reservationOrderBean.getPage_count();
                    }
                    // If the data or its list is null, the view gets no call at all.
                    if (orderReserveList != null) {
                        ReservationRecordPresenter.this.view.showReservationList(orderReserveList, Integer.parseInt(str));
                        return;
                    }
                }
            }
        });
    }

    public void cancelReservation(String str) {
        // Sends the reservation id with the fixed operation code "1".
        this.orderModel.operateReserve(str, "1", new ResultObserver<BaseResult>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                ReservationRecordPresenter.this.view.onReservationCancelled(baseResult.getData());
            }
        });
    }
}
