/*
 * Callbacks the delayed-task presenter invokes on the main thread, each only with non-null data:
 * the delay application answer and the uploaded picture results.
 */
package ui.delayedtask;

import com.sybetor.union.bean.jalmerel.ApplyDelayBean;
import com.sybetor.union.bean.jalmerel.UpPicResultBean;

import app.mvp.BaseView;

import java.util.List;

public interface DelayedTaskView extends BaseView {

    public void  showApplyDelay(ApplyDelayBean applyDelayBean);
    public void showPicUploadResult(List<UpPicResultBean> upItems);
}
