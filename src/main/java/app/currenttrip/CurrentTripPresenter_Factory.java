/*
 * Dagger factory that builds a new CurrentTripPresenter on each get(). It calls the view and
 * repository providers for constructor arguments, then runs the members injector on the new object
 * before returning it. create is the static way to wire the three dependencies without calling any
 * of them.
 */
package app.currenttrip;

import app.di.provider.OrderRepository;
import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CurrentTripPresenter_Factory implements Factory<CurrentTripPresenter> {
  public final MembersInjector<CurrentTripPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<OrderRepository> modelProvider;

  public CurrentTripPresenter_Factory(MembersInjector<CurrentTripPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<OrderRepository> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CurrentTripPresenter get() {
    // The presenter is built first, then member-injected. MembersInjectors.injectMembers returns
    // that same instance, which is why it can be cast back.
    return (CurrentTripPresenter) MembersInjectors.injectMembers(membersInjector, new CurrentTripPresenter(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<CurrentTripPresenter> create(MembersInjector<CurrentTripPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<OrderRepository> modelProvider) {
    return new CurrentTripPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
