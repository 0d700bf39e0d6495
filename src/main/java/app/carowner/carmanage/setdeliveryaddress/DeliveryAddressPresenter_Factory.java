/*
 * Creates DeliveryAddressPresenter instances on demand. get obtains a view and an ApiService from
 * the two providers, constructs a new presenter, and returns it once the stored members injector
 * has run on it. Nothing is cached between calls. Unlike the other presenter factories here, it
 * has no GreenDaoUtils provider, matching the presenter's two-argument constructor. create mirrors
 * the constructor.
 */
package app.carowner.carmanage.setdeliveryaddress;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryAddressPresenter_Factory implements Factory<DeliveryAddressPresenter> {
  public final MembersInjector<DeliveryAddressPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> serviceProvider;

  public DeliveryAddressPresenter_Factory(
      MembersInjector<DeliveryAddressPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeliveryAddressPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DeliveryAddressPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<DeliveryAddressPresenter> create(
      MembersInjector<DeliveryAddressPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider) {
    return new DeliveryAddressPresenter_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
