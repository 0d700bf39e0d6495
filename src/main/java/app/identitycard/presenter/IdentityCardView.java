/*
 * Callbacks through which IdentityCardPresenter delivers results; each one is called from an
 * observer after observeOn has switched to the Android main thread.
 */
package app.identitycard.presenter;

import com.sybetor.union.bean.CardAuthenbean;
import com.sybetor.union.bean.CardBackBean;
import com.sybetor.union.bean.CardFaceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface IdentityCardView extends BaseView {
    //识别正面
    void showCardFace(CardFaceBean faceBean);

    //识别反面
    void showCardBack(CardBackBean cardBackBean);

    //提交结果
    void showSubmitResult(BaseResult baseResult);

    //识别结果
    void showCardAuthen(CardAuthenbean authenbean);
}
