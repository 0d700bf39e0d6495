/*
 * Dagger factory that creates a fresh VehicleConfirmPresenter on each get() call from the view,
 * ApiService and GreenDaoUtils providers. It then runs the members injector on the presenter
 * before returning it.
 */
package app.vehicle.confirm;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleConfirmPresenter_Factory implements Factory<VehicleConfirmPresenter> {
  public final MembersInjector<VehicleConfirmPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  /**
   * Passed to the constructor, which queries the stored user once, so each new presenter reads the
   * user that is current at creation time.
   */
  public final Provider<GreenDaoUtils> utilsProvider;

  public VehicleConfirmPresenter_Factory(
      MembersInjector<VehicleConfirmPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VehicleConfirmPresenter get() {
    // The presenter is constructed before member injection, so constructor code cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehicleConfirmPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments.
   */
  public static Factory<VehicleConfirmPresenter> create(
      MembersInjector<VehicleConfirmPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    return new VehicleConfirmPresenter_Factory(
        membersInjector, viewProvider, apiServiceProvider, utilsProvider);
  }
}
