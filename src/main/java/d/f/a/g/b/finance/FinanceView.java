package d.f.a.g.b.finance;

import com.sybetor.union.bean.FinanceBean;
import com.sybetor.union.bean.IncomeBean;
import com.sybetor.union.bean.WithDrawBean;

import app.mvp.BaseView;

/**
 * 财务相关接口
 */
public interface FinanceView extends BaseView {

    /**
     * 展示提现列表
     */
    void showWithdraw(WithDrawBean bean);

    /**
     * 展示收入列表
     */
    void showIncome(IncomeBean bean);

    /**
     * 展示财务统计信息
     */
    void showFinance(FinanceBean bean);
}
