/*
 * Sets the presenter field of a RedPackageAlertActivity straight from its provider, after
 * rejecting a null activity. Unlike the other injectors here, it does not use
 * BaseActivityMembersInjector and sets no loading dialog.
 */
package app.redpack.alert;

import com.sybetor.union.redcar.branchalert.RedPackageAlertActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPackageAlertMembersInjector implements MembersInjector<RedPackageAlertActivity> {
  public final Provider<RedPackageAlertPresenter> presenterProvider;

  public RedPackageAlertMembersInjector(Provider<RedPackageAlertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPackageAlertActivity> create(
      Provider<RedPackageAlertPresenter> presenterProvider) {
    return new RedPackageAlertMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPackageAlertActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so its scope decides whether activities share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }

}
