/*
 * Injects a MobilYZ activity with a BindCardPresenter and a loading dialog, passing the stored
 * providers to BaseActivityMembersInjector when injectMembers runs.
 */
package app.bindcard;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import com.sybetor.union.carowner.finanncemanager.mobilyz.MobilYZ;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilYZInjector implements MembersInjector<MobilYZ> {
  public final Provider<BindCardPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public MobilYZInjector(
      Provider<BindCardPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MobilYZ> create(
      Provider<BindCardPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new MobilYZInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(MobilYZ instance) {
    // A null target fails fast before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then the loading dialog; the helper receives providers rather than
    // instances.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, componentProvider);
  }
}
