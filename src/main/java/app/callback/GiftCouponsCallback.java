/*
 * Callback that receives the list of loaded gift coupon entries.
 */
package app.callback;

import com.sybetor.union.bean.GetGiftCouponsBean;

import java.util.List;

/**
 * @class describe : 优惠卷加载的回调
 */
public interface GiftCouponsCallback {
    void onCouponsLoaded(List<GetGiftCouponsBean.DataBean> data);
}
