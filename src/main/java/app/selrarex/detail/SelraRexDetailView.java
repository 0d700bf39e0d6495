package app.selrarex.detail;

import com.sybetor.union.bean.selrarex.SelraRexDetailBean;

import app.mvp.BaseView;

/**
 * Receives a car's unwrapped, non-null detail bean from SelraRexDetailPresenter.
 */
public interface SelraRexDetailView extends BaseView {

    void showSelraRexDetail(SelraRexDetailBean data);
}
