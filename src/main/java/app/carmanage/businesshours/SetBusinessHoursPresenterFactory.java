/*
 * Builds a fully injected SetBusinessHoursPresenter on demand. Each get() asks the BaseView and
 * ApiService providers for a value and passes both to the presenter constructor. It then runs the
 * held members injector on the new object and returns it, so constructor arguments are always
 * resolved before member injection. create is a static wrapper around the constructor.
 */
package app.carmanage.businesshours;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetBusinessHoursPresenterFactory implements Factory<SetBusinessHoursPresenter> {
  public final MembersInjector<SetBusinessHoursPresenter> membersInjector;

  public final Provider<BaseView> presenterModuleProvider;

  public final Provider<ApiService> apiServiceProvider;

  public SetBusinessHoursPresenterFactory(
      MembersInjector<SetBusinessHoursPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.presenterModuleProvider = presenterModuleProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetBusinessHoursPresenter get() {
    // A new presenter is built on every call; whether the view and service are shared between
    // calls depends on those providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SetBusinessHoursPresenter(
            presenterModuleProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SetBusinessHoursPresenter> create(
      MembersInjector<SetBusinessHoursPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SetBusinessHoursPresenterFactory(
        membersInjector, presenterModuleProvider, apiServiceProvider);
  }
}
