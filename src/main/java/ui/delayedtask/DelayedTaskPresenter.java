/*
 * Presenter for the delayed-task screen: it sends a delay application and a picture upload through
 * ApiService and passes non-null results to DelayedTaskView. Both requests run on the RxJava io
 * scheduler and deliver on the Android main thread. Both depend on the UserInfo read once from
 * greenDAO when the presenter is built, so without a stored user neither method sends anything and
 * no callback fires.
 */
package ui.delayedtask;

import com.sybetor.union.bean.jalmerel.ApplyDelayBean;
import com.sybetor.union.bean.jalmerel.UpPicResultBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.net.ApiService;
import app.net.ResultObserver;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.util.ParamUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class DelayedTaskPresenter extends BasePresenter {

    public DelayedTaskView view;

    public ApiService api;

    /**
     * This is a snapshot taken in the constructor; later changes to the stored user are not seen
     * by this instance.
     */
    public UserInfo userInfo;

    public DelayedTaskPresenter(BaseView view, ApiService api, GreenDaoUtils greenDaoUtils) {
        super();
        // The cast throws ClassCastException if the injected view does not implement
        // DelayedTaskView.
        this.view = (DelayedTaskView) view;
        this.api = api;
        userInfo = greenDaoUtils.query();
    }

    /**
     * Static accessor that the anonymous observers below use to reach the outer presenter's view.
     */
    public static DelayedTaskView getView(DelayedTaskPresenter presenter) {
        return presenter.view;
    }

    public void applyDelay(HashMap<String,String> bodyMap) {
        if (userInfo != null) {
            // The caller's map is modified in place, and any existing UserID or Token entries are
            // overwritten.
            bodyMap.put("UserID", userInfo.getUserId());
            bodyMap.put("Token", userInfo.getToken());
            api.applyDelay(ParamUtils.buildParams(bodyMap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<ApplyDelayBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<ApplyDelayBean> applyDelayBeanBaseResult) {
                            ApplyDelayBean applyDelayBean = applyDelayBeanBaseResult.getData();
                            // A success with no data leaves the view untouched.
                            if (applyDelayBean != null) {
                                getView(DelayedTaskPresenter.this).showApplyDelay(applyDelayBean);
                            }
                        }
                    });
        }
    }

    public void uploadPics(JsonElement jsonElement) {
        if (userInfo != null) {
            // The body is sent as JSON rather than through ParamUtils, and it carries only the
            // token, not the user ID, next to the picture details.
            JsonObject object = new JsonObject();;
            object.addProperty("Token", userInfo.getToken());
            object.add("B2PAlbumsPicDetail", jsonElement);
            api.uploadPic(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<UpPicResultBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<UpPicResultBean>> listBaseResult) {
                            List<UpPicResultBean> upItems = listBaseResult.getData();
                            // A null list means no callback, while an empty list is still passed
                            // on.
                            if (upItems != null) {
                                getView(DelayedTaskPresenter.this).showPicUploadResult(upItems);
                            }
                        }
                    });
        }
    }
}
