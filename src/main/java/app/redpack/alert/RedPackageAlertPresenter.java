/*
 * Presenter that asks OrderRepository for alert info with the user id, token and a fixed "2"
 * argument, then passes the whole BaseResult to the view on success. Threading and request
 * building are left to OrderRepository.
 */
package app.redpack.alert;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ApiService;
import app.net.ResultObserver;

public class RedPackageAlertPresenter extends BasePresenter{
    public final RedPackageAlertView view;
    public final OrderRepository service;

    public RedPackageAlertPresenter(ApiService apiService, BaseView view, OrderRepository service) {
        this.view = (RedPackageAlertView) view;
        this.service = service;
    }

    public void loadAlert(String userId, String token) {
        // The observer is bound to the view with the same true flag the other presenters pass.
        service.getAlertInfo(userId, token, "2", new ResultObserver<BaseResult<String>>(view, true){
            @Override
            public void handleSuccess(BaseResult<String> result) {
                view.showAlert(result);
            }
        });
    }
}
