/*
 * Injects a SelraRexFragment through BaseFragmentMembersInjector. injectMembers passes the
 * presenter provider to injectPresenter and then the LoadingDialog provider to injectView. A
 * component builds the injector with create and calls injectMembers once per fragment instance.
 */
package app.di.selrarex;

import com.sybetor.union.selrarex.main.SelraRexFragment;

import dagger.MembersInjector;

import app.common.LoadingDialog;
import app.mvp.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fragment fields of SelraRexFragment; despite its name, modelProvider
 * supplies the LoadingDialog.
 */
public final class SelraRexFragmentMembersInjector implements MembersInjector<SelraRexFragment> {
  public final Provider<SelraRexPresenter> presenterProvider;

  public final Provider<LoadingDialog> modelProvider;


  public SelraRexFragmentMembersInjector(
      Provider<SelraRexPresenter> presenterProvider,
      Provider<LoadingDialog> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelraRexFragment> create(
      Provider<SelraRexPresenter> presenterProvider,
      Provider<LoadingDialog> modelProvider) {
    return new SelraRexFragmentMembersInjector(presenterProvider,modelProvider);
  }

  @Override
  public void injectMembers(SelraRexFragment instance) {
    // Null fragments are rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, modelProvider);
  }
}
