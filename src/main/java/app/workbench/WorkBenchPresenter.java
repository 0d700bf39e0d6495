/*
 * Drives the workbench screen. It loads the paged order list directly through ApiService and runs
 * the other order operations through OrderRepository, forwarding each success to a matching
 * WorkBenchView method. The user record is read once from GreenDaoUtils when the presenter is
 * built and supplies the user id and token for list requests. Every callback is a ResultObserver
 * bound to the view, and only the list request overrides failure handling.
 */
package app.workbench;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.bean.WorkBenchBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.provider.OrderRepository;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WorkBenchPresenter extends BasePresenter {
    public final OrderRepository repository;
    public final WorkBenchView view;
    public final UserInfo userInfo;
    public final ApiService apiService;

    public WorkBenchPresenter(OrderRepository orderRepository, BaseView view, GreenDaoUtils greenDaoUtils,ApiService service) {
        this.apiService = service ;
        this.repository = orderRepository;
        this.view = (WorkBenchView) view;
        // Queried once in the constructor, so a user saved later is not seen here; a null result
        // makes loadWorkBench do nothing.
        userInfo = greenDaoUtils.query();
    }


    public void loadRenterInfo(String userId) {
        repository.getRenterInfo(userId, new ResultObserver<BaseResult<RenterInfoBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<RenterInfoBean> result) {
                view.showRenterInfo(result);
            }
        });

    }


    public void loadCurrentTrips(String orderId, String adminId) {
        // operateReserve here and operateOrder in loadTripStatus both report through
        // showCurrentTrips, so the view cannot tell which call produced a result.
        repository.operateReserve(orderId, adminId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showCurrentTrips(baseResult);
            }
        });
    }


    public void submitCarAction(String isSuccess, String adminId) {
        repository.updateOrderCartCode(isSuccess, adminId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showActionResult(baseResult);
            }
        });
    }

    public void loadWorkBench() {
        // Without a stored user there is no id or token to send, so the request is skipped and the
        // view gets no callback at all.
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", userInfo.getUserId());
        // Page index and size are read from the view at call time; the int page index is converted
        // to text, while the page size is already a string.
        paramMap.put("page_index", String.valueOf(view.getPageIndex()));
        paramMap.put("page_size", view.getPageSize());
        paramMap.put("token",userInfo.getToken());
        apiService.getWorkBench(ParamUtils.buildParams(paramMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<WorkBenchBean>>(view,false) {
                    @Override
                    public void handleFailure(BaseResult<WorkBenchBean> workBenchBeanBaseResult) {
                        view.showWorkBenchError(workBenchBeanBaseResult);
                    }

                    @Override
                    public void handleSuccess(BaseResult<WorkBenchBean> workBenchBeanBaseResult) {
                        view.showWorkBench(workBenchBeanBaseResult);
                    }
                });
    }

    public void setRefreshing(boolean isFirstPage) {
        // Stores the flag on the shared repository rather than in the presenter; nothing in this
        // class reads it back.
        repository.isFirstPage = isFirstPage;
    }

    public void loadConfig(String adminId, String orderId) {
        repository.getConfigInfo(new ResultObserver<BaseResult<ConfigInfo>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<ConfigInfo> result) {
                // adminId and orderId are captured by the callback and handed back with the
                // config, so the view knows which order the config was loaded for.
                view.showConfig(result.getData(), adminId, orderId);
            }
        });
    }

    public void checkOrderState(String orderID) {
        // A raw ResultObserver is used, so the result arrives untyped.
        repository.confirmOrder(orderID, new ResultObserver(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showOperationResult(baseResult);
            }
        });
    }

    public void loadUpdateState(String orderId) {
        repository.cancelReserve(orderId, new ResultObserver<BaseResult>(view,true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showStatusResult(baseResult);
            }
        });
    }

    public void loadTripStatus(String orderId, String adminId) {
        repository.operateOrder(orderId, adminId, new ResultObserver<BaseResult>(view,true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showCurrentTrips(baseResult);
            }
        });
    }
}
