/*
 * Injects a T_BoxActivity the same way as the buy-list injector: a null check, then the presenter
 * provider and the LoadingDialog provider go to BaseActivityMembersInjector, presenter first.
 * Nothing is assigned directly on the activity.
 */
package tbox.pay;

import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBoxActivity_MembersInjector implements MembersInjector<T_BoxActivity> {
  public final Provider<TBoxPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public TBoxActivity_MembersInjector(
      Provider<TBoxPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<T_BoxActivity> create(
      Provider<TBoxPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    return new TBoxActivity_MembersInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(T_BoxActivity instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, componentProvider);
  }
}
