/*
 * Injects a TBoxBuyListActivity by handing its presenter provider and LoadingDialog provider to
 * the shared BaseActivityMembersInjector helpers, presenter first, then view. Unlike the fragment
 * injector, it sets no fields of its own, and a null instance is rejected before either helper
 * runs.
 */
package tbox.buylist;

import com.sybetor.union.carowner.tboxmanager.tboxbuylist.TBoxBuyListActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBoxBuyListActivity_MembersInjector implements MembersInjector<TBoxBuyListActivity> {
  public final Provider<TBoxBuyListPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public TBoxBuyListActivity_MembersInjector(
      Provider<TBoxBuyListPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    // componentProvider supplies the LoadingDialog that is later passed to injectView.
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<TBoxBuyListActivity> create(
      Provider<TBoxBuyListPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    return new TBoxBuyListActivity_MembersInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(TBoxBuyListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, componentProvider);
  }
}
