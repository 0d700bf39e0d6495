/*
 * Dagger factory for TBoxBuyListPresenter. Each get() takes an ApiService and a BaseView from its
 * providers, constructs the presenter, and passes it through the members injector before returning
 * it; create is a static shortcut for the constructor.
 */
package tbox.buylist;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TBoxBuyListPresenter_Factory implements Factory<TBoxBuyListPresenter> {
  public final MembersInjector<TBoxBuyListPresenter> membersInjector;

  public final Provider<ApiService> repositoryProvider;

  public final Provider<BaseView> viewProvider;

  public TBoxBuyListPresenter_Factory(
      MembersInjector<TBoxBuyListPresenter> membersInjector,
      Provider<ApiService> repositoryProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TBoxBuyListPresenter get() {
    // The view provider's value must implement TBoxBuyListView, since the presenter constructor
    // casts it.
    return MembersInjectors.injectMembers(membersInjector, new TBoxBuyListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<TBoxBuyListPresenter> create(
      MembersInjector<TBoxBuyListPresenter> membersInjector,
      Provider<ApiService> repositoryProvider,
      Provider<BaseView> viewProvider) {
    return new TBoxBuyListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
