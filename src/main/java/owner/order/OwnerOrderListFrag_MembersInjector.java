/*
 * Fills the injectable members of an OwnerOrderListFrag after the fragment exists. After a null
 * check, the presenter and the LoadingDialog go to the shared BaseFragmentMembersInjector helpers,
 * and the fragment's helper field is set directly from a third provider. The three providers are
 * fixed at construction and reused on every injectMembers call.
 */
package owner.order;

import com.sybetor.union.carowner.ordermanage.ownerorderlist.OwnerOrderListFrag;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;
import app.map.MapNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerOrderListFrag_MembersInjector implements MembersInjector<OwnerOrderListFrag> {
  public final Provider<OwnerOrderListPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public final Provider<MapNavigator> adapterProvider;

  public OwnerOrderListFrag_MembersInjector(
      Provider<OwnerOrderListPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider,
      Provider<MapNavigator> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerOrderListFrag> create(
      Provider<OwnerOrderListPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider,
      Provider<MapNavigator> adapterProvider) {
    return new OwnerOrderListFrag_MembersInjector(presenterProvider, viewProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerOrderListFrag instance) {
    // Rejecting null here fails fast with a clear message, before either base helper or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, viewProvider);
    // This is assigned directly, so helper must be a non-private field of OwnerOrderListFrag; each
    // call takes a fresh value from adapterProvider.get().
    instance.helper = adapterProvider.get();
  }
}
