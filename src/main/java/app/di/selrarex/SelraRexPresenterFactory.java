/*
 * Each get call pulls a BaseView and an ApiService from their providers, in the order the
 * SelraRexPresenter constructor takes them. It returns a new presenter after running member
 * injection on it. A component obtains the factory through create and asks it for a presenter
 * wherever one is injected.
 */
package app.di.selrarex;

import dagger.MembersInjector;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds SelraRexPresenter from a view and a model, then runs member injection on it.
 */
public final class SelraRexPresenterFactory implements Factory<SelraRexPresenter> {
  public final MembersInjector<SelraRexPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> modelProvider;

  public SelraRexPresenterFactory(
      MembersInjector<SelraRexPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static Factory<SelraRexPresenter> create(
      MembersInjector<SelraRexPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> modelProvider) {
    return new SelraRexPresenterFactory(membersInjector, viewProvider, modelProvider);
  }

  @Override
  public SelraRexPresenter get() {
    SelraRexPresenter instance =
        new SelraRexPresenter(viewProvider.get(), modelProvider.get());
    // Injection follows construction, so the constructor cannot depend on injected fields.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
