/*
 * Supplies a CompanyPreviewAct with a presenter and a LoadingDialog taken from two providers.
 * create builds the injector, and injectMembers hands each provider to
 * BaseActivityMembersInjector, presenter first and then the dialog.
 */
package app.certification.companypreview;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companypreview.CompanyPreviewAct;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyPreviewActivity_MembersInjector
    implements MembersInjector<CompanyPreviewAct> {
  public final Provider<CompanyPreviewPresenter> presenterProvider;

  /**
   * Although named viewProvider, this provides the LoadingDialog that injectView receives.
   */
  public final Provider<LoadingDialog> viewProvider;

  public CompanyPreviewActivity_MembersInjector(
      Provider<CompanyPreviewPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CompanyPreviewAct> create(
      Provider<CompanyPreviewPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new CompanyPreviewActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CompanyPreviewAct instance) {
    // Fails fast with a NullPointerException, so neither provider is asked for a value when there
    // is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
