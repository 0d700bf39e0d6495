/*
 * Supplies SetCarRentPresenter instances to the dependency graph. get pulls a view, an ApiService
 * and a GreenDaoUtils from the three providers and constructs a fresh presenter. It returns that
 * presenter after the stored members injector has processed it. No instance is cached, so each
 * call produces a new presenter with its own user lookup. create simply forwards to the
 * constructor.
 */
package app.carowner.carmanage.setcarrent;

import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import app.mvp.BaseView;
import app.net.ApiService;

import javax.inject.Provider;

public final class SetCarRentPresenter_Factory implements Factory<SetCarRentPresenter> {
  public final MembersInjector<SetCarRentPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> serviceProvider;

  public final Provider<GreenDaoUtils> userInfoProvider;

  public SetCarRentPresenter_Factory(
      MembersInjector<SetCarRentPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<GreenDaoUtils> userInfoProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public SetCarRentPresenter get() {
    // Because construction precedes member injection, a view that is not a SetCarRentView fails
    // here with ClassCastException before the injector runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SetCarRentPresenter(viewProvider.get(), serviceProvider.get(), userInfoProvider.get()));
  }

  public static Factory<SetCarRentPresenter> create(
      MembersInjector<SetCarRentPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<GreenDaoUtils> userInfoProvider) {
    return new SetCarRentPresenter_Factory(
        membersInjector, viewProvider, serviceProvider, userInfoProvider);
  }
}
