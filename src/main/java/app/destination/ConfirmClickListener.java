/*
 * Handles clicks on the tips dialog that RequestCallback builds. The dialog is dismissed on every
 * click. Only the tv_sure button does more: it opens the search UI when the network is connected,
 * and opens the system network settings otherwise.
 */
package app.destination;

import com.sybetor.union.R;
import com.sybetor.union.chosebackcaroption.DestinationActivity;

import app.carservice.MessageDialog;
import app.util.ApiClient;

public class ConfirmClickListener implements MessageDialog.OnDialogClickListener {
    public final RequestCallback callback;

    public ConfirmClickListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick2(int v) {
        // The dialog is read from the callback that created it, so RequestCallback must have
        // stored it before a click arrives.
        RequestCallback.getDialog(callback).dismissDialog();
        switch (v) {
            case R.id.tv_sure:
                if (ApiClient.isNetworkConnected(DestinationActivity.activity)) {
                    DestinationPresenter.getMapView(callback.presenter).showSearch();
                } else {
                    ApiClient.openNetworkSettings(DestinationActivity.activity);
                }
                break;
        }
    }
}
