package app.selrarex.certification.platform;

import com.sybetor.union.bean.ProvinceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

/**
 * Receives the province list result from ProvincePresenter, on the main thread.
 */
public interface ProvinceView extends BaseView {

    void showProvinces(BaseResult<List<ProvinceBean>> br);
}
