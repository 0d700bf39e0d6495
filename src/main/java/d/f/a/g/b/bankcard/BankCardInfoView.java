package d.f.a.g.b.bankcard;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * 银行卡相关接口
 */
public interface BankCardInfoView extends BaseView {

    /**
     * 展示绑定结果
     */
    void showBindResult(BaseResult result);

}
