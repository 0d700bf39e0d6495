/*
 * Fills the dependencies of a WithdrawActivity. It passes the activity with the WithdrawPresenter
 * provider to BaseActivityMembersInjector.injectPresenter, then with the LoadingDialog provider to
 * injectView. The two providers are fixed at construction, through create or the constructor, and
 * held in final fields, so the injector can serve any number of activities.
 */
package d.f.a.g.b.withdraw;

import com.sybetor.union.carowner.finanncemanager.shenqingtixian.WithdrawActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivityInjector implements MembersInjector<WithdrawActivity> {
  public final Provider<WithdrawPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public WithdrawActivityInjector(Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new WithdrawActivityInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, componentProvider);
    }
  }
}
