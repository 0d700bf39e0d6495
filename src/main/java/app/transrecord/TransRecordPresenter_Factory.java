/*
 * Builds TransRecordPresenter instances for Dagger. Each get() call takes an ApiService and a view
 * from their providers, constructs a new presenter, and then runs the members injector on it
 * before returning it. create is the static way to wire the injector and the two providers into a
 * factory.
 */
package app.transrecord;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransRecordPresenter_Factory implements Factory<TransRecordPresenter> {
  public final MembersInjector<TransRecordPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public TransRecordPresenter_Factory(
      MembersInjector<TransRecordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransRecordPresenter get() {
    // The presenter is constructed first and only then member-injected, so its constructor cannot
    // rely on any injected field.
    return (TransRecordPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new TransRecordPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<TransRecordPresenter> create(
      MembersInjector<TransRecordPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    return new TransRecordPresenter_Factory(membersInjector, apiServiceProvider, viewProvider);
  }
}
