/*
 * Dagger members injector for JoinTheCarPlatformActivity. That activity's presenter is a
 * ProvincePresenter, and it also receives a LoadingDialog provider; both go to
 * BaseActivityMembersInjector. Passing null to injectMembers throws NullPointerException and
 * injects nothing.
 */
package app.selrarex.certification.platform;

import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity;

import app.mvp.BaseActivityMembersInjector;

import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinTheCarPlatformActivityInjector implements MembersInjector<JoinTheCarPlatformActivity> {
    /**
     * Provides the ProvincePresenter that loads administrative areas for this screen.
     */
    public final Provider<ProvincePresenter> presenterProvider;

    public final Provider<LoadingDialog> modelProvider;

    public JoinTheCarPlatformActivityInjector(Provider<ProvincePresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<JoinTheCarPlatformActivity> create(Provider<ProvincePresenter> presenterProvider, Provider<LoadingDialog> modelProvider) {
        return new JoinTheCarPlatformActivityInjector(presenterProvider, modelProvider);
    }

    @Override
    public void injectMembers(JoinTheCarPlatformActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.modelProvider);
        }
    }
}
