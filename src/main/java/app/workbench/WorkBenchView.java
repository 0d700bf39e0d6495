/*
 * Screen contract for the workbench. WorkBenchPresenter reads the paging values from it and
 * reports list results, list errors, config and order operation results back through its show
 * methods.
 */
package app.workbench;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.bean.WorkBenchBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface WorkBenchView extends BaseView {
    void showWorkBench(BaseResult<WorkBenchBean> result);
    void showWorkBenchError(BaseResult<WorkBenchBean> result);
    int getPageIndex();
    String getPageSize();
    /**
     * adminId and orderId are the values given to loadConfig, returned unchanged alongside the
     * loaded config.
     */
    void showConfig(ConfigInfo configInfo, String adminId, String orderId);
    void showOperationResult(BaseResult result);
    void showCurrentTrips(BaseResult<List<CurrentTrip>> result);
    void showRenterInfo(BaseResult<RenterInfoBean> result);
    void showStatusResult(BaseResult result);
    void showActionResult(BaseResult result);
}
