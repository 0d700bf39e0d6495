package app.lordevik.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

/**
 * Presenter that holds no state after it is built.
 */
public class VerifyTraveLicensePresenter extends BasePresenter {

  public VerifyTraveLicensePresenter(
      BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
    // Nothing is kept: the view type is only checked and the user is only queried
    VerifyTraveLicenseView licenseView = (VerifyTraveLicenseView) view;
    // The result is discarded; only the call itself happens.
    greenDaoUtils.query();
  }
}
