/*
 * Dagger members injector for EnsureGoldActivity. It fills the activity's presenter and its
 * LoadingDialog-backed field by delegating both to the BaseActivityMembersInjector helpers, using
 * the providers it was given when created.
 */
package app.pay.presenter;

import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnsureGoldInjector implements MembersInjector<EnsureGoldActivity> {
 
  public final Provider<PayPresenter> presenterProvider;
  public final Provider<LoadingDialog> serviceProvider;

  public EnsureGoldInjector(Provider<PayPresenter> presenterProvider, Provider<LoadingDialog> serviceProvider) {

    this.presenterProvider = presenterProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EnsureGoldActivity> create(Provider<PayPresenter> presenterProvider,Provider<LoadingDialog> serviceProvider) {

    return new EnsureGoldInjector(presenterProvider,serviceProvider);
  }

  @Override
  public void injectMembers(EnsureGoldActivity instance) {
    // Rejects null early with a descriptive message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The presenter is injected first, then the view-side field.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, serviceProvider);
  }
}
