/*
 * Dagger members injector for PerfectCarInfoActivity. It stores a PerfectCarInfoPresenter provider
 * and a LoadingDialog provider, and injectMembers passes the first to injectPresenter and the
 * second to injectView on BaseActivityMembersInjector.
 */
package app.carmanage.perfectcarinfo.presenter;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectCarInfoActivityMembersInjector implements MembersInjector<PerfectCarInfoActivity> {
  public final Provider<PerfectCarInfoPresenter> perfectCarInfoPresenterProvider;

  public final Provider<LoadingDialog> commonPresenterProvider;

  public PerfectCarInfoActivityMembersInjector(Provider<PerfectCarInfoPresenter> perfectCarInfoPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
      this.perfectCarInfoPresenterProvider = perfectCarInfoPresenterProvider;  
      this.commonPresenterProvider = commonPresenterProvider;  
  }  
  
  public static MembersInjector<PerfectCarInfoActivity> create(Provider<PerfectCarInfoPresenter> perfectCarInfoPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
     return new PerfectCarInfoActivityMembersInjector(perfectCarInfoPresenterProvider, commonPresenterProvider);
  }  

  @Override
  public void injectMembers(PerfectCarInfoActivity instance) {
    // Rejecting null first keeps both helper calls from receiving a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     BaseActivityMembersInjector.injectPresenter(instance, perfectCarInfoPresenterProvider);   
     // The LoadingDialog provider goes to injectView only after the presenter has been injected.
     BaseActivityMembersInjector.injectView(instance, commonPresenterProvider);
  }
}
