/*
 * Dagger members injector for MoreCarActivity: it holds a MoreCarPresenter provider and a
 * LoadingDialog provider, and injectMembers hands the presenter provider to
 * BaseActivityMembersInjector.injectPresenter and then the dialog provider to injectView.
 */
package app.carmanage.morecar.presenter;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import com.sybetor.union.carowner.carmanage.morecar.MoreCarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCarActivityMembersInjector implements MembersInjector<MoreCarActivity> {
  public final Provider<MoreCarPresenter> moreCarPresenterProvider;

  /**
   * Despite its name this provider yields a LoadingDialog; it is the one given to injectView.
   */
  public final Provider<LoadingDialog> commonPresenterProvider;

  public MoreCarActivityMembersInjector(Provider<MoreCarPresenter> moreCarPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
      this.moreCarPresenterProvider = moreCarPresenterProvider;  
      this.commonPresenterProvider = commonPresenterProvider;  
  }  
  
  public static MembersInjector<MoreCarActivity> create(Provider<MoreCarPresenter> moreCarPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
     return new MoreCarActivityMembersInjector(moreCarPresenterProvider, commonPresenterProvider);
  }  

  @Override
  public void injectMembers(MoreCarActivity instance) {
    // A null activity throws before either helper runs, so the activity is never left half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     BaseActivityMembersInjector.injectPresenter(instance, moreCarPresenterProvider);   
     BaseActivityMembersInjector.injectView(instance, commonPresenterProvider);
  }
}
