/*
 * Builds a fully injected CarLocationPresenter each time get() is called. For the constructor, the
 * view, ApiService and GreenDaoUtils providers are each queried once per call, in that order. Only
 * then does the held members injector run on the new presenter, which is returned. create wraps
 * the constructor so the four dependencies can be wired in one static call.
 */
package app.carmanage.carlocation;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarLocationPresenterFactory implements Factory<CarLocationPresenter> {
  public final MembersInjector<CarLocationPresenter> membersInjector;

  public final Provider<BaseView> presenterModuleProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> utilsProvider;

  public CarLocationPresenterFactory(
      MembersInjector<CarLocationPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    this.membersInjector = membersInjector;
    this.presenterModuleProvider = presenterModuleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CarLocationPresenter get() {
    // Because the presenter constructor queries GreenDaoUtils for the user, each get() repeats
    // that lookup.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CarLocationPresenter(
            presenterModuleProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
  }

  public static Factory<CarLocationPresenter> create(
      MembersInjector<CarLocationPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    return new CarLocationPresenterFactory(
        membersInjector, presenterModuleProvider, apiServiceProvider, utilsProvider);
  }
}
