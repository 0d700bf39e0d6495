/*
 * Handles the click on the dialog that offers to download a missing map app: any click first
 * dismisses the dialog, and only the sure button sends the user to the app store. It does this
 * through MapChooserListener.openMarketFor with the package name given at construction.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import com.sybetor.union.R;

import app.carservice.MessageDialog;

/**
 * @desc listener for the dialog that offers to download a map app.
 */

public class DownloadDialogListener implements MessageDialog.OnDialogClickListener {
    public final MapChooserListener mapChooser;
    public final MessageDialog dialog;
    public final String packageName;

    public DownloadDialogListener(MapChooserListener mapChooser, MessageDialog dialog, String packageName) {
        this.mapChooser = mapChooser;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick2(int which) {
        // Dismissed before the switch, so the dialog closes whichever button was pressed.
        dialog.dismissDialog();
        switch (which) {
            // Other ids, such as the cancel button, fall through to default and do nothing more.
            case R.id.tv_sure:
                MapChooserListener.openMarketFor(mapChooser, packageName);
                break;
            default:
                break;
        }
    }
}
