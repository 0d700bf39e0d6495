/*
 * Fills in the injected members of a SetBusinessHoursActivity after it is constructed. It holds
 * two providers, and injectMembers hands each one to a shared BaseActivityMembersInjector helper:
 * the presenter provider first, then the LoadingDialog provider. The create method is only a
 * static shortcut for the constructor.
 */
package app.carmanage.businesshours;

import com.sybetor.union.carowner.carmanage.businesshours.SetBusinessHoursActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBusinessHoursActivityMembersInjector implements MembersInjector<SetBusinessHoursActivity> {
  public final Provider<SetBusinessHoursPresenter> presenterProvider;

  public final Provider<LoadingDialog> presenterModuleProvider;

  public SetBusinessHoursActivityMembersInjector(
      Provider<SetBusinessHoursPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider) {
    this.presenterProvider = presenterProvider;
    this.presenterModuleProvider = presenterModuleProvider;
  }

  public static MembersInjector<SetBusinessHoursActivity> create(
      Provider<SetBusinessHoursPresenter> presenterProvider,
      Provider<LoadingDialog> presenterModuleProvider) {
    return new SetBusinessHoursActivityMembersInjector(presenterProvider, presenterModuleProvider);
  }

  @Override
  public void injectMembers(SetBusinessHoursActivity instance) {
    // A null target is rejected at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, presenterModuleProvider);
  }
}
