/*
 * Fills the injected members of a VerifyTraveLicenseActivity from a VerifyTraveLicensePresenter
 * provider and a LoadingDialog provider, both fixed at construction. injectMembers rejects a null
 * activity with a NullPointerException before touching either provider. It then passes the
 * presenter provider and then the LoadingDialog provider to the shared BaseActivityMembersInjector
 * helpers. create simply wraps the constructor.
 */
package app.lordevik.presenter;

import com.sybetor.union.carowner.carmanage.verify.VerifyTraveLicenseActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyTraveLicenseActivityMembersInjector
    implements MembersInjector<VerifyTraveLicenseActivity> {
  public final Provider<VerifyTraveLicensePresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public VerifyTraveLicenseActivityMembersInjector(
      Provider<VerifyTraveLicensePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<VerifyTraveLicenseActivity> create(
      Provider<VerifyTraveLicensePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new VerifyTraveLicenseActivityMembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(VerifyTraveLicenseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection runs before the LoadingDialog injection.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
