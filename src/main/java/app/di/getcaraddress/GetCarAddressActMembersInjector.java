/*
 * Fills the injectable fields of a GetCarAddressAct from four providers. The presenter and the
 * LoadingDialog go through BaseActivityMembersInjector's injectPresenter and injectView. The
 * location helper, a Context and the activity's own addressPresenter field are then set directly.
 * A component builds the injector once through create, then calls injectMembers for each activity
 * instance, after the activity object exists and before it reads those fields.
 */
package app.di.getcaraddress;

import android.content.Context;

import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;

import app.common.LoadingDialog;
import app.common.LocationHelper;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCarAddressActMembersInjector implements MembersInjector<GetCarAddressAct> {
  public final Provider<GetCarAddressPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog handed to injectView; the name does not match the type.
   */
  public final Provider<LoadingDialog> dataSourceProvider;

  public final Provider<LocationHelper> locationClientProvider;

  public final Provider<Context> contextProvider;

  public GetCarAddressActMembersInjector(
      Provider<GetCarAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider,
      Provider<LocationHelper> locationClientProvider,
      Provider<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.locationClientProvider = locationClientProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GetCarAddressAct> create(
      Provider<GetCarAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider,
      Provider<LocationHelper> locationClientProvider,
      Provider<Context> contextProvider) {
    return new GetCarAddressActMembersInjector(
        presenterProvider, dataSourceProvider, locationClientProvider, contextProvider);
  }

  @Override
  public void injectMembers(GetCarAddressAct instance) {
    // A null activity fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
    // Every call to injectMembers asks each provider again, so whether the activity gets a new or
    // shared object is decided by the provider's binding.
    instance.locationClient = locationClientProvider.get();
    instance.context = contextProvider.get();
    // The activity also keeps its own reference to a presenter instance.
    instance.addressPresenter = presenterProvider.get();
  }
}
