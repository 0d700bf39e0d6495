/*
 * Presenter for the EvnoTor screen that makes two server calls through ApiService. Each call
 * builds a parameter map, passes it through ParamUtils.buildParams, runs on the io scheduler and
 * delivers its result on the Android main thread to a ResultObserver bound to the view. The
 * current user is read once from greendao in the constructor, so loadEvnoTor uses that snapshot
 * and does nothing when no user was stored. shareInvite first gets a string back from
 * encryptString, then appends it to Constants.SHAREREGINST and hands the link to ShareHelper,
 * which reports the outcome to platformListener.
 */
package app.evnotor;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.EvnoTorBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ShareHelper;
import app.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EvnoTorPresenter extends BasePresenter{
    public EvnoTorView view;
    public UserInfo userInfo;

    public ApiService apiService;
    public ShareHelper shareHelper;

    /**
     * The cast throws ClassCastException if the injected view does not implement EvnoTorView.
     */
    public EvnoTorPresenter(BaseView view, ApiService service, GreenDaoUtils greenDaoUtils) {
        this.view = (EvnoTorView) view;
        this.apiService = service;
        // The user is taken once here, so a login or logout after construction is not seen by
        // loadEvnoTor.
        this.userInfo = greenDaoUtils.query();
        shareHelper = new ShareHelper(BaseApp.getAppContext());
    }

    public void loadEvnoTor() {
        // With no stored user, no request is sent and the view gets no callback.
        if (userInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("UserId", userInfo.getUserId());
            params.put("Token", userInfo.getToken());
            apiService.getEvnoTorCount(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<EvnoTorBean>>(view, true){
                        @Override
                        public void handleSuccess(BaseResult<EvnoTorBean> result) {
                            EvnoTorBean bean= result.getData();
                            // A response without data leaves the screen unchanged.
                            if (bean!=null){
                                view.showEvnoTor(bean);
                            }
                        }
                    });
        }
    }

    public void shareInvite(String sourceStr) {
        Map<String, String> params = new HashMap<>();
        params.put("SourceStr", sourceStr);
        apiService.encryptString(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true){
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        String str = result.getData();
                        // Only an exact empty string falls through to the toast branch, which
                        // shows the server's message instead of sharing.
                        if (!"".equals(str)){
                            String title= BaseApp.getAppContext().getResources().getString(R.string.share_msg_invite_friends);
                            String content = BaseApp.getAppContext().getResources().getString(R.string.share_msg_detail);
                            // The share link is the constant prefix followed by the returned
                            // string, so a prefix "P" and data "abc" give "Pabc".
                            shareHelper.share(platformListener,
                                    Constants.SHAREREGINST + str,title, content);
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when
     * shareInvite's callback passes it to ShareHelper.
     */
    public PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Logs the action code that the platform reports on completion.
            Log.e("++", "" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // The toast shows the throwable's toString text, which is its class name plus its
            // message.
            ToastUtil.showToast(throwable.toString());
        }

        @Override
        public void onCancel(Platform platform, int i) {}
    };
}
