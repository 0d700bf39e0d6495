/*
 * Fills a JalmeRelAgreementActivity with its presenter and then its loading dialog, both through
 * the shared BaseActivityMembersInjector helpers, after rejecting a null activity. Unlike the
 * EvnoTor injector, it sets no greendao helper.
 */
package app.redpack.agreement;

import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for JalmeRelAgreementActivity: sets the presenter and the loading
 * dialog.
 */
public final class JalmeRelAgreementMembersInjector implements MembersInjector<JalmeRelAgreementActivity> {
  public final Provider<JalmeRelAgreementPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog that injectView places on the activity.
   */
  public final Provider<LoadingDialog> serviceProvider;

  public JalmeRelAgreementMembersInjector(
      Provider<JalmeRelAgreementPresenter> presenterProvider,
      Provider<LoadingDialog> serviceProvider) {
    this.presenterProvider = presenterProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<JalmeRelAgreementActivity> create(
      Provider<JalmeRelAgreementPresenter> presenterProvider,
      Provider<LoadingDialog> serviceProvider) {
    return new JalmeRelAgreementMembersInjector(presenterProvider, serviceProvider);
  }

  @Override
  public void injectMembers(JalmeRelAgreementActivity instance) {
    // Throws before any provider is asked, so no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, serviceProvider);
  }
}
