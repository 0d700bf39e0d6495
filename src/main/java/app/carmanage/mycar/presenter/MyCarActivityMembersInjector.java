/*
 * Dagger members injector for MyCarActivity, wiring a MyCarPresenter provider and a LoadingDialog
 * provider into the activity; injectMembers calls BaseActivityMembersInjector.injectPresenter and
 * then injectView.
 */
package app.carmanage.mycar.presenter;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarActivityMembersInjector implements MembersInjector<MyCarActivity> {
  public final Provider<MyCarPresenter> myCarPresenterProvider;

  /**
   * Despite the name this provider yields a LoadingDialog; it is the one passed to injectView.
   */
  public final Provider<LoadingDialog> commonPresenterProvider;

  public MyCarActivityMembersInjector(Provider<MyCarPresenter> myCarPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
      this.myCarPresenterProvider = myCarPresenterProvider;  
      this.commonPresenterProvider = commonPresenterProvider;  
  }  
  
  public static MembersInjector<MyCarActivity> create(Provider<MyCarPresenter> myCarPresenterProvider, Provider<LoadingDialog> commonPresenterProvider) {  
     return new MyCarActivityMembersInjector(myCarPresenterProvider, commonPresenterProvider);
  }  

  @Override
  public void injectMembers(MyCarActivity instance) {
    // Null input throws before either helper runs, so the activity is never left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     BaseActivityMembersInjector.injectPresenter(instance, myCarPresenterProvider);   
     BaseActivityMembersInjector.injectView(instance, commonPresenterProvider);
  }
}
