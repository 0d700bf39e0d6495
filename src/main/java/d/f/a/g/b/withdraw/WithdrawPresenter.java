/*
 * Presenter whose constructor only casts the given view to WithdrawView, failing with
 * ClassCastException for other view types.
 */
package d.f.a.g.b.withdraw;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

/**
 * 申请提现相关接口
 */
public class WithdrawPresenter extends BasePresenter {

    public WithdrawPresenter(ApiService apiService, BaseView view) {
        WithdrawView withdrawView = (WithdrawView) view;
    }
}
