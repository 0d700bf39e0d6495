/*
 * Fills the injected members of a SetJalneRelActivity from a JalneRelPresenter provider and a
 * LoadingDialog provider, both fixed at construction. injectMembers rejects a null activity with a
 * NullPointerException. It then passes the presenter provider and then the LoadingDialog provider
 * to the shared BaseActivityMembersInjector helpers. create simply wraps the constructor.
 */
package app.jalnerel.presenter;

import com.sybetor.union.carowner.carmanage.jalnerel.SetJalneRelActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetJalneRelActivityMembersInjector
    implements MembersInjector<SetJalneRelActivity> {
  public final Provider<JalneRelPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public SetJalneRelActivityMembersInjector(
      Provider<JalneRelPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SetJalneRelActivity> create(
      Provider<JalneRelPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new SetJalneRelActivityMembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SetJalneRelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection runs before the LoadingDialog injection.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
