/*
 * The callback the preview presenter fires when a company submission succeeds.
 */
package app.certification.companypreview;

import app.mvp.BaseView;

public interface CompanyPreviewView extends BaseView {
    void onSubmitSuccess();
}
