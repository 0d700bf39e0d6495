/*
 * Callbacks the order list presenter uses to push results to the screen: list pages, config plus
 * two caller-supplied strings, renter details, and the outcomes of operate, commit and delete
 * requests.
 */
package owner.order;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface OwnerOrderListView extends BaseView {

    void showOrderList(BaseResult<OrderBean.OrderListBean> result);

    void showConfig(ConfigInfo configBean, String carcleanShowtime, String carcleanShowtime1);

    void showRenterInfo(RenterInfoBean bean);

    void showOperateResult(BaseResult t);

    void showCommitResult(BaseResult t);

    void showDeleteResult(BaseResult t);
}
