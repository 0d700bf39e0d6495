/*
 * Fills a SearchAddressAct. The base presenter and the LoadingDialog go through
 * BaseActivityMembersInjector's injectPresenter and injectView. A Context and the activity's own
 * searchPresenter field are then set directly from providers. A component makes the injector with
 * create and calls injectMembers for each activity instance after the activity exists.
 */
package app.di.searchaddress;

import android.content.Context;

import com.sybetor.union.selrarex.getcaraddress.searchaddress.SearchAddressAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressActMembersInjector implements MembersInjector<SearchAddressAct> {
  public final Provider<SearchAddressPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog passed to injectView.
   */
  public final Provider<LoadingDialog> dataSourceProvider;

  public final Provider<Context> contextProvider;

  public SearchAddressActMembersInjector(
      Provider<SearchAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider,
      Provider<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SearchAddressAct> create(
      Provider<SearchAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider,
      Provider<Context> contextProvider) {
    return new SearchAddressActMembersInjector(
        presenterProvider, dataSourceProvider, contextProvider);
  }

  @Override
  public void injectMembers(SearchAddressAct instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
    instance.context = contextProvider.get();
    // Filled from the same provider as the base presenter; whether both fields end up holding one
    // object depends on how that provider is bound.
    instance.searchPresenter = presenterProvider.get();
  }
}
