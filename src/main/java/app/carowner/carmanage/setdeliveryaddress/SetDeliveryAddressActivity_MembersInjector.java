/*
 * Injects a SetDeliveryAddressActivity by passing it, together with a DeliveryAddressPresenter
 * provider and a LoadingDialog provider, to the BaseActivityMembersInjector helpers. The two
 * providers are fixed at construction through create or the constructor.
 */
package app.carowner.carmanage.setdeliveryaddress;

import com.sybetor.union.carowner.carmanage.setdeliveryaddress.SetDeliveryAddressActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetDeliveryAddressActivity_MembersInjector
    implements MembersInjector<SetDeliveryAddressActivity> {
  public final Provider<DeliveryAddressPresenter> presenterProvider;

  public final Provider<LoadingDialog> dataSourceProvider;

  public SetDeliveryAddressActivity_MembersInjector(
      Provider<DeliveryAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<SetDeliveryAddressActivity> create(
      Provider<DeliveryAddressPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    return new SetDeliveryAddressActivity_MembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(SetDeliveryAddressActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched;
    // otherwise the presenter is injected first and then the LoadingDialog provider goes to
    // injectView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
  }
}
