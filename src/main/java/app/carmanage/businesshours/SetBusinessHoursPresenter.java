package app.carmanage.businesshours;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

public class SetBusinessHoursPresenter extends BasePresenter {

    /**
     * The cast fails with ClassCastException unless the view implements SetBusinessHoursView.
     */
    public SetBusinessHoursPresenter(BaseView baseView, ApiService apiService) {
        // The view must implement SetBusinessHoursView; it is not kept.
        SetBusinessHoursView view = (SetBusinessHoursView) baseView;
    }
}
