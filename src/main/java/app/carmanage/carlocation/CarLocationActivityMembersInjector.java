/*
 * Injects a CarLocationActivity's members in a fixed order. The presenter and LoadingDialog
 * providers go through the shared BaseActivityMembersInjector helpers, and then the activity's
 * context field is set directly from the Context provider. All three providers are held from
 * construction, and create is only a static shortcut for the constructor.
 */
package app.carmanage.carlocation;

import android.content.Context;

import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLocationActivityMembersInjector
    implements MembersInjector<CarLocationActivity> {
  public final Provider<CarLocationPresenter> presenterProvider;

  public final Provider<LoadingDialog> presenterModuleProvider;

  public final Provider<Context> contextProvider;

  public CarLocationActivityMembersInjector(
      Provider<CarLocationPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider,
      Provider<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.presenterModuleProvider = presenterModuleProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CarLocationActivity> create(
      Provider<CarLocationPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider,
      Provider<Context> contextProvider) {
    return new CarLocationActivityMembersInjector(
        presenterProvider, presenterModuleProvider, contextProvider);
  }

  @Override
  public void injectMembers(CarLocationActivity instance) {
    // Failing fast on null means no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, presenterModuleProvider);
    // Unlike the other two members, the context is assigned directly, so the activity's context
    // field must stay public for this class in another package to reach it.
    instance.context = contextProvider.get();
  }
}
