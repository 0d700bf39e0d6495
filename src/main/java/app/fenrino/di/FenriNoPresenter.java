package app.fenrino.di;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

public class FenriNoPresenter extends BasePresenter {

    /**
     * A view of any other BaseView type makes this cast throw ClassCastException, so construction
     * fails.
     */
    public FenriNoPresenter(BaseView view, ApiService apiService) {
        // only checks the view type; the cast result is not kept
        FenriNoView fenriNoView = (FenriNoView) view;
    }
}
