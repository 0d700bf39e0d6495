package d.f.a.g.b.withdraw;

import app.mvp.BaseView;

/**
 * 申请提现相关接口
 */
public interface WithdrawView extends BaseView {
}
