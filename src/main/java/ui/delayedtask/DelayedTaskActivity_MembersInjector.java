/*
 * Dagger members injector for DelayedTaskActivity. It holds three providers, and each
 * injectMembers call fills the activity's presenter, then its loading dialog, then its
 * locationClient field, in that fixed order. The static create method and the constructor build
 * the same injector.
 */
package ui.delayedtask;

import com.sybetor.union.redcar.delayedtask.DelayedTaskActivity;

import app.common.LoadingDialog;
import app.common.LocationHelper;

import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayedTaskActivity_MembersInjector implements MembersInjector<DelayedTaskActivity> {
  public final Provider<DelayedTaskPresenter> presenterProvider;

  public final Provider<LoadingDialog> baseProvider;

  /**
   * Despite its name, this provider supplies the LocationHelper that is assigned to
   * locationClient.
   */
  public final Provider<LocationHelper> userInfoProvider;

  public DelayedTaskActivity_MembersInjector(Provider<DelayedTaskPresenter> presenterProvider, Provider<LoadingDialog> baseProvider, Provider<LocationHelper> userInfoProvider) {  
      this.presenterProvider = presenterProvider;
      this.baseProvider = baseProvider;
      this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<DelayedTaskActivity> create(Provider<DelayedTaskPresenter> presenterProvider, Provider<LoadingDialog> baseProvider, Provider<LocationHelper> userInfoProvider) {  
      return new DelayedTaskActivity_MembersInjector(presenterProvider, baseProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(DelayedTaskActivity instance) {  
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, baseProvider);
      // get() runs on every injection, so each injected activity receives whatever the provider
      // returns at that moment.
      instance.locationClient = userInfoProvider.get();
    }
  }
}
