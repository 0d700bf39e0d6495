/*
 * Builds CarSpecPresenter instances for the dependency graph. Each get call asks the view,
 * ApiService and GreenDaoUtils providers for a value and constructs a new presenter with them. It
 * then lets the stored members injector act on that presenter before returning it. Nothing is
 * cached, so repeated calls yield separate presenters. create is a static shortcut to the
 * constructor.
 */
package app.carowner.carmanage.fenrino.carspec;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSpecPresenter_Factory implements Factory<CarSpecPresenter> {
  public final MembersInjector<CarSpecPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> serviceProvider;

  public final Provider<GreenDaoUtils> userInfoProvider;

  public CarSpecPresenter_Factory(
      MembersInjector<CarSpecPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<GreenDaoUtils> userInfoProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public CarSpecPresenter get() {
    // The constructor runs first, so the cast to CarSpecView and the user lookup happen before any
    // member injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CarSpecPresenter(viewProvider.get(), serviceProvider.get(), userInfoProvider.get()));
  }

  public static Factory<CarSpecPresenter> create(
      MembersInjector<CarSpecPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<GreenDaoUtils> userInfoProvider) {
    return new CarSpecPresenter_Factory(
        membersInjector, viewProvider, serviceProvider, userInfoProvider);
  }
}
