package app.splash;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

/**
 * Takes a view and an API service only to fit the factory; neither is stored, so this presenter
 * can make no calls.
 */
public class SplashPresenter extends BasePresenter {

    public SplashPresenter(BaseView baseView, ApiService apiService) {
        // The injected dependencies are not kept by this presenter.
    }

}
