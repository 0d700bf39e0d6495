/*
 * The callback for a finished company vehicle file upload.
 */
package app.certification.companyvehicle;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface CompanyVehicleView extends BaseView {
    /**
     * The position is the same int the caller passed to uploadFile.
     */
    void onFileUploaded(BaseResult<String> baseResult, int position);
}
