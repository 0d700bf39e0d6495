/*
 * Fills the injectable fields of TransactonRecordActivity. injectMembers rejects a null activity,
 * then sets the base activity's presenter and loading-dialog view through
 * BaseActivityMembersInjector, and finally stores a presenter in the activity's own
 * transRecordPresenter field. create wraps the two providers into an injector.
 */
package app.transrecord;

import com.sybetor.union.selrarex.transactionRecord.TransactonRecordActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactonRecordActivity_MembersInjector
    implements MembersInjector<TransactonRecordActivity> {
  public final Provider<TransRecordPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public TransactonRecordActivity_MembersInjector(
      Provider<TransRecordPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TransactonRecordActivity> create(
      Provider<TransRecordPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new TransactonRecordActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(TransactonRecordActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter and view are fetched from their providers when injection runs, not when the
    // injector is created.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
    // presenterProvider.get() is called again here, so transRecordPresenter holds the same instance as the
    // base presenter only if the provider is scoped.
    instance.transRecordPresenter = presenterProvider.get();
  }
}
