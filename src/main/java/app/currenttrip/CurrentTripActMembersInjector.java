/*
 * Fills a CurrentTripAct with its dependencies: injectMembers rejects a null activity, hands the
 * presenter and LoadingDialog providers to the base activity's injector, then sets three of the
 * activity's own fields from the providers. Each get() call is a separate request, so whether
 * presenter2 is the same object as the base presenter depends on how presenterProvider is scoped.
 */
package app.currenttrip;

import android.content.Context;

import com.sybetor.union.selrarex.currenttrip.CurrentTripAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import app.map.MapNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CurrentTripActMembersInjector implements MembersInjector<CurrentTripAct> {
  public final Provider<CurrentTripPresenter> presenterProvider;

  public final Provider<LoadingDialog> serviceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MapNavigator> preferenceProvider;

  public CurrentTripActMembersInjector(Provider<CurrentTripPresenter> presenterProvider, Provider<LoadingDialog> serviceProvider, Provider<Context> contextProvider, Provider<MapNavigator> preferenceProvider) {
    this.presenterProvider = presenterProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<CurrentTripAct> create(Provider<CurrentTripPresenter> presenterProvider, Provider<LoadingDialog> serviceProvider, Provider<Context> contextProvider, Provider<MapNavigator> preferenceProvider) {
    return new CurrentTripActMembersInjector(presenterProvider, serviceProvider, contextProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CurrentTripAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class fields are filled first, then the fields declared on CurrentTripAct itself.
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, serviceProvider);
      instance.presenter2 = presenterProvider.get();
      instance.context = contextProvider.get();
      instance.mapNavigator = preferenceProvider.get();
    }
  }
}
