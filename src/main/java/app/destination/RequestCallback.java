/*
 * Receives every ApiClient reply for DestinationPresenter and routes it by request code. Code 2
 * shows the tips dialog, 3 draws free areas, 1 handles order creation, and 0 hands the branch list
 * to DestinationPresenter2. Both success and error first stop the static swipe-refresh spinner.
 * The tips dialog is kept in a field so that ConfirmClickListener can dismiss it through
 * getDialog.
 */
package app.destination;

import com.sybetor.union.R;
import com.sybetor.union.chosebackcaroption.DestinationActivity;

import app.carservice.MessageDialog;
import app.util.ApiClient;
import app.util.UiUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestCallback implements ApiClient.ResponseCallback {

    public final DestinationPresenter presenter;
    public MessageDialog dialog;

    public RequestCallback(DestinationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        // The spinner is stopped before routing; an unknown request code does nothing else.
        DestinationActivity.swipeRefresh.setRefreshing(false);
        switch (requestCode) {
            case 2: { // tips request
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    final String message = jsonObject.optString("msg");
                    // The field is replaced on each tips reply; ConfirmClickListener reaches it
                    // through getDialog when a button is pressed.
                    dialog = new MessageDialog(DestinationPresenter.getActivity(presenter));
                    dialog.showConfirm(2, UiUtil.getString2(R.string.message_title), message, "一会儿再说", "确定用车");
                    dialog.setOnMiddlePopClickListener(new ConfirmClickListener(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: { // free area request
                // A null reply skips drawing; drawFreeAreas separately ignores an empty one.
                if (s == null)
                    return;
                DestinationPresenter.handleFreeAreasResponse(presenter, s);
                break;
            }
            case 1: { // create order request
                DestinationPresenter.handleOrderResult(presenter, s);
                break;
            }
            case 0: { // back branch list request
                // The branch list reply is drawn as branch markers.
                DestinationPresenter.getMapView(presenter).searchNearbyAddress(s);
                break;
            }
        }
    }

    public static MessageDialog getDialog(RequestCallback c) {
        return c.dialog;
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        // An error only stops the spinner; no message is shown and isOnCallback is not read.
        if (DestinationActivity.swipeRefresh != null)
            DestinationActivity.swipeRefresh.setRefreshing(false);
    }
}
