/*
 * Dagger members injector for CarOwnerCertifyAct. It passes a CarOwnerAuthPresenter provider and a
 * LoadingDialog provider to BaseActivityMembersInjector. Unlike the CertificationAct injector, it
 * sets no GreenDaoUtils field. A null activity raises NullPointerException before any provider is
 * used.
 */
package app.selrarex.certification.carowner;

import com.sybetor.union.selrarex.certification.carownercertify.CarOwnerCertifyAct;

import app.mvp.BaseActivityMembersInjector;

import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOwnerCertifyActInjector implements MembersInjector<CarOwnerCertifyAct> {
    public final Provider<CarOwnerAuthPresenter> presenterProvider;

    public final Provider<LoadingDialog> modelProvider;

    public CarOwnerCertifyActInjector(Provider<CarOwnerAuthPresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<CarOwnerCertifyAct> create(Provider<CarOwnerAuthPresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        return new CarOwnerCertifyActInjector(presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(CarOwnerCertifyAct instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is injected before the LoadingDialog; both calls receive providers,
            // not built objects.
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.modelProvider);
        }
    }
}
