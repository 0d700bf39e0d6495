/*
 * Dagger members injector for SelraRexDetailActivity. It hands a SelraRexDetailPresenter provider
 * and a LoadingDialog provider to BaseActivityMembersInjector, presenter first. A null activity is
 * rejected with NullPointerException before either provider is touched.
 */
package app.selrarex.detail;

import com.sybetor.union.selrarex.cardetail.SelraRexDetailActivity;

import app.mvp.BaseActivityMembersInjector;

import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelraRexDetailInjector implements MembersInjector<SelraRexDetailActivity> {
    public final Provider<SelraRexDetailPresenter> presenterProvider;

    /**
     * Supplies the LoadingDialog given to injectView.
     */
    public final Provider<LoadingDialog> modelProvider;

    public SelraRexDetailInjector(Provider<SelraRexDetailPresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SelraRexDetailActivity> create(Provider<SelraRexDetailPresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        return new SelraRexDetailInjector(presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(SelraRexDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.modelProvider);
        }
    }
}
