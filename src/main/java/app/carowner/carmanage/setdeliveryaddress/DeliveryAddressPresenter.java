package app.carowner.carmanage.setdeliveryaddress;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;

/**
 * Keeps neither the view nor the api service.
 */
public class DeliveryAddressPresenter extends BasePresenter {

    public DeliveryAddressPresenter(BaseView view, ApiService service) {
        // Only checks that the view is a DeliveryAddressView; nothing is stored.
        DeliveryAddressView deliveryAddressView = (DeliveryAddressView) view;
    }
}
