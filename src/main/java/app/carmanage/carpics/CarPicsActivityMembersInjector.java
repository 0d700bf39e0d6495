/*
 * Injects a CarPicsActivity's members after construction by passing the presenter provider and
 * then the LoadingDialog provider to the shared BaseActivityMembersInjector helpers. Both
 * providers are fixed at construction, and create is a static shortcut for the constructor.
 */
package app.carmanage.carpics;

import com.sybetor.union.carowner.carmanage.carpics.CarPicsActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPicsActivityMembersInjector implements MembersInjector<CarPicsActivity> {
  public final Provider<CarPicsPresenter> presenterProvider;

  public final Provider<LoadingDialog> presenterModuleProvider;

  public CarPicsActivityMembersInjector(
      Provider<CarPicsPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider) {
    this.presenterProvider = presenterProvider;
    this.presenterModuleProvider = presenterModuleProvider;
  }

  public static MembersInjector<CarPicsActivity> create(
      Provider<CarPicsPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider) {
    return new CarPicsActivityMembersInjector(presenterProvider, presenterModuleProvider);
  }

  @Override
  public void injectMembers(CarPicsActivity instance) {
    // A null activity throws before either helper runs, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, presenterModuleProvider);
  }
}
