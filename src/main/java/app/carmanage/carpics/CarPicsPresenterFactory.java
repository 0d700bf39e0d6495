/*
 * Produces a fully injected CarPicsPresenter on each get(). It takes one value each from the view,
 * ApiService and GreenDaoUtils providers, builds the presenter with them, then runs the held
 * members injector on it before returning it. The presenter reads its user inside the constructor,
 * so each get() does a fresh lookup. create is a static shortcut for the constructor.
 */
package app.carmanage.carpics;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarPicsPresenterFactory implements Factory<CarPicsPresenter> {
  public final MembersInjector<CarPicsPresenter> membersInjector;

  public final Provider<BaseView> presenterModuleProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> utilsProvider;

  public CarPicsPresenterFactory(
      MembersInjector<CarPicsPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    this.membersInjector = membersInjector;
    this.presenterModuleProvider = presenterModuleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CarPicsPresenter get() {
    // Constructor arguments are resolved before member injection, so injected members are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CarPicsPresenter(
            presenterModuleProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
  }

  public static Factory<CarPicsPresenter> create(
      MembersInjector<CarPicsPresenter> membersInjector,
      Provider<BaseView> presenterModuleProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    return new CarPicsPresenterFactory(
        membersInjector, presenterModuleProvider, apiServiceProvider, utilsProvider);
  }
}
