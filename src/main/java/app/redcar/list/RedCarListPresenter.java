/*
 * Presenter for the red car list screen that drives two network calls through ApiService and
 * reports back to a RedCarListView. loadRedPackCars sends a paged request tagged with a position
 * and hands a non-null car list, with its total count, to the view. shareInviteFriends asks the
 * server to encode a source string and opens a share with the result. Both requests run through
 * RxJava and reach the view through ResultObserver, and shareListener receives the outcome of each
 * share.
 */
package app.redcar.list;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;
import com.sybetor.union.common.bean.BaseResult;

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
import java.util.List;

public class RedCarListPresenter extends BasePresenter {
    public RedCarListView view;
    public ApiService apiService;
    public ShareHelper shareUtils;

    public RedCarListPresenter(BaseView baseView, ApiService apiService) {
        // The cast means the view passed in must implement RedCarListView, or construction fails
        // with a ClassCastException.
        view = (RedCarListView) baseView;
        this.apiService = apiService;
        shareUtils = new ShareHelper(BaseApp.getAppContext());
    }

    /**
     * Arguments come in the order page, size, coordinates, which differs from the map screen
     * presenter's loadRedPackCars.
     */
    public void loadRedPackCars(int CurrentPage, int PageSize, String GPSCoords) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("GPSCoords", GPSCoords);
        paramsMap.put("CurrentPage", String.valueOf(CurrentPage));
        paramsMap.put("PageSize", String.valueOf(PageSize));
        paramsMap.put("AppId", Constants.APPID);
        // Request runs on Schedulers.io() and the result is delivered on the main thread, so view
        // calls are safe on the UI thread.
        apiService.getJalmeRelList(ParamUtils.buildParams(paramsMap)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<JalmeRelBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<JalmeRelBean> result) {
                        JalmeRelBean resultBean = result.getData();
                        // When the response has no data or no list, nothing is passed to the view,
                        // so the screen keeps what it showed before.
                        if (null != resultBean) {
                            List<JalmeRelBean.JalmeRelListBean> redPackCars = resultBean.getJalmeRelList();
                            if (null != redPackCars) {
                                view.showRedPackCars(redPackCars, resultBean.getTotalCount());
                            }
                        }
                    }
                });
    }

    public void shareInviteFriends(String source) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("SourceStr", source);
        apiService.encryptString(ParamUtils.buildParams(paramsMap)).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        String encryptStr = result.getData();
                        // A non-empty result is appended to Constants.SHAREREGINST to form the
                        // shared content, with the two string resources as title and detail; an
                        // empty result shows the server message as a toast instead.
                        if (!"".equals(encryptStr)) {
                            //调用分享
                            String title = BaseApp.getAppContext().getResources().getString(R.string
                                    .share_msg_invite_friends);
                            String detail = BaseApp.getAppContext().getResources().getString(R.string
                                    .share_msg_detail);
                            shareUtils.share(shareListener, Constants.SHAREREGINST + encryptStr, title,
                                    detail);
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }

                    }
                });
    }


    /**
     * This field is initialised while the presenter is constructed, so it exists before any share
     * starts. onComplete only logs the action code, onCancel does nothing, and onError toasts the
     * throwable's text.
     */
    public PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享成功返回的数据
            Log.e("++", i + "");
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            //分享失败返回的数据
            ToastUtil.showToast(throwable.toString());
        }
    };
}
