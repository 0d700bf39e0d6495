/*
 * Supplies a CompanyVehicleActivity with a presenter and a LoadingDialog from two providers.
 * create builds the injector, and injectMembers delegates to BaseActivityMembersInjector,
 * injecting the presenter before the dialog.
 */
package app.certification.companyvehicle;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companyvehiclecertify.CompanyVehicleActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyVehicleActivity_MembersInjector
    implements MembersInjector<CompanyVehicleActivity> {
  public final Provider<CompanyVehiclePresenter> presenterProvider;

  /**
   * Despite its name, this supplies the LoadingDialog passed to injectView.
   */
  public final Provider<LoadingDialog> viewProvider;

  public CompanyVehicleActivity_MembersInjector(
      Provider<CompanyVehiclePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CompanyVehicleActivity> create(
      Provider<CompanyVehiclePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new CompanyVehicleActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CompanyVehicleActivity instance) {
    // A null target throws at once, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
