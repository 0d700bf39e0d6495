/*
 * Fetches a reservation's detail and confirms a reservation for the user stored in the local
 * database. The user is read once in the constructor. The OrderRepository field is filled
 * afterwards by field injection. loadDetail calls ApiService directly, while confirmOrder goes
 * through OrderRepository. Both send results to a ReservationDetailView.
 */
package app.reservation.detail;

import com.sybetor.union.bean.selrarex.ReservationDetailBean;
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

import javax.inject.Inject;

public class ReservationDetailPresenter extends BasePresenter {
   public ReservationDetailView view;
   public ApiService repository;
   /**
    * Snapshot from dbUtils.query() taken at construction; a later login or logout is not reflected
    * until a new presenter is built.
    */
   public UserInfo user;
   /**
    * Assigned by ReservationDetailPresenter_MembersInjector after the constructor returns, so it
    * is still null during construction.
    */
   @Inject
   public OrderRepository model;

   public ReservationDetailPresenter(BaseView view, ApiService repository, GreenDaoUtils dbUtils) {
      this.view = (ReservationDetailView)view;
      this.repository = repository;
      this.user = dbUtils.query();
   }

   public void loadDetail(String orderId) {
      // Nothing to load without a logged-in user
      if (this.user == null) {
         return;
      } else {
         HashMap params = new HashMap();
         params.put("order_id", orderId);
         // The user id and token are taken from the stored user, so the request carries that
         // user's credentials alongside the order id.
         params.put("user_id", this.user.getUserId());
         params.put("token", this.user.getToken());
         this.repository.getReservationDetail(ParamUtils.buildParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<ReservationDetailBean>>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult<ReservationDetailBean> result) {
               ReservationDetailBean data = result.getData();
               if (data != null) {
                  ReservationDetailPresenter.this.view.showDetail(data);
               }

            }
         });
      }
   }

   public void confirmOrder(String orderId) {
      // Unlike loadDetail, this path does not check the stored user. Its success handler passes
      // getData() on without a null check.
      this.model.operateReserve(orderId, "1", new ResultObserver<BaseResult>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult result) {
            ReservationDetailPresenter.this.view.showResult(result.getData());
         }
      });
   }
}
