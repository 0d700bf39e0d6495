/*
 * Supplies a PersonVehicleActivity with a presenter and a LoadingDialog through
 * BaseActivityMembersInjector. The presenter is injected first, then the dialog.
 */
package app.certification.personvehicle;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import com.sybetor.union.selrarex.certification.personvehiclecertify.PersonVehicleActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonVehicleActivity_MembersInjector
    implements MembersInjector<PersonVehicleActivity> {
  public final Provider<PersonVehiclePresenter> presenterProvider;

  /**
   * Holds the LoadingDialog provider despite the field name.
   */
  public final Provider<LoadingDialog> viewProvider;

  public PersonVehicleActivity_MembersInjector(
      Provider<PersonVehiclePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PersonVehicleActivity> create(
      Provider<PersonVehiclePresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new PersonVehicleActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PersonVehicleActivity instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
