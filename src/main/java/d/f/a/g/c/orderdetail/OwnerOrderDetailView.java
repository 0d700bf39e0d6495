package d.f.a.g.c.orderdetail;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OwnerOrderDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * 车主订单详情相关接口
 */
public interface OwnerOrderDetailView extends BaseView {

    /**
     * 展示订单信息
     */
    void showOrderDetail(OwnerOrderDetailBean bean);

    /**
     * 展示取消订单或删除订单结果
     */
    void showActionResult(BaseResult result);

    /**
     * 展示确认收货结果
     */
    void showReceiptResult(BaseResult result);

    /**
     * 展示评价结果
     */
    void showReviewResult(BaseResult result);

    /**
     * 展示配置信息
     */
    void showConfig(ConfigInfo config, String lat, String lng);
}
