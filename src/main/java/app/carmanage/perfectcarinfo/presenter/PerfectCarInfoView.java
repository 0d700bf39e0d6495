package app.carmanage.perfectcarinfo.presenter;

import app.mvp.BaseView;

import com.sybetor.union.bean.carmanage.CarDataIntegralityStatusBean;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;

/**
 * 描述：车务状态及车辆信息完善Views
 */
public interface PerfectCarInfoView extends BaseView{
    /**
     * 显示某车辆数据完成整度
     */
    void showDataIntegrality(CarDataIntegralityStatusBean CarDataIntegralityStatusBean);

    /**
     * 显示预约车辆信息
     */
    void showReservationDetail(SelraRexDetailBean selraRexDetailBean);
}
