/*
 * Dagger members injector for CertificationAct that fills three of its members.
 * BaseActivityMembersInjector receives the presenter provider and the LoadingDialog provider, and
 * the greenDaoUtils field is set directly from its own provider. injectMembers rejects a null
 * activity with a NullPointerException before touching any provider.
 */
package app.selrarex.certification;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.selrarex.certification.CertificationAct;

import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.mvp.BaseActivityMembersInjector;

public final class CertificationActInjector implements MembersInjector<CertificationAct> {
    public final Provider<AuthInfoPresenter> presenterProvider;

    /**
     * Supplies the LoadingDialog that injectView receives.
     */
    public final Provider<LoadingDialog> modelProvider;

    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

    public CertificationActInjector(Provider<AuthInfoPresenter> presenterProvider, Provider<LoadingDialog> modelProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    public static MembersInjector<CertificationAct> create(Provider<AuthInfoPresenter> presenterProvider, Provider<LoadingDialog> modelProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new CertificationActInjector(presenterProvider, modelProvider, greenDaoUtilsProvider);
    }

    @Override
    public void injectMembers(CertificationAct instance) {
        if (instance == null) {
            // Fails fast, so no provider is asked for a value when there is nothing to inject
            // into.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.modelProvider);
            // Unlike the other activity injectors shown, this one also assigns greenDaoUtils,
            // calling its provider once per injection.
            instance.greenDaoUtils = this.greenDaoUtilsProvider.get();
        }
    }
}
