/*
 * Sends identity-card data to the server for the logged-in user and passes each parsed reply to an
 * IdentityCardView. Two methods read an image file from a path, encode it with ImageEncoder and
 * post it to a face-side or back-side recognition endpoint. uploadCardImage posts a typed image.
 * submitIdentity first requests a person-auth token and then, chained on that reply, submits the
 * collected fields. The user is loaded once at construction; without it every method returns
 * having done nothing. Requests are subscribed on the IO scheduler and results are delivered on
 * the Android main thread.
 */
package app.identitycard.presenter;

import com.sybetor.union.bean.CardAuthenbean;
import com.sybetor.union.bean.CardBackBean;
import com.sybetor.union.bean.CardFaceBean;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.GetTokenBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ImageEncoder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IdentityCardPresenter extends BasePresenter {
    public ApiService apiService;
    public IdentityCardView view;
    /**
     * Read once in the constructor and never refreshed; when it is null, every public method
     * returns early without calling the view.
     */
    public UserInfo userInfo;

    /**
     * The view argument is cast, so a BaseView that does not implement IdentityCardView fails here
     * with ClassCastException; greenDaoUtils is used only for this query and is not stored.
     */
    public IdentityCardPresenter(ApiService apiService, BaseView view, GreenDaoUtils greenDaoUtils) {
        this.apiService = apiService;
        this.view = (IdentityCardView) view;
        userInfo = greenDaoUtils.query();
    }

    //识别照片正面
    public void uploadCardFace(final String path) {
        if (userInfo == null) {
            return;
        }
        // Wrapping the path in just() and encoding inside flatMap makes the file read and encoding
        // run on the IO scheduler set by subscribeOn below; calling encodeFile directly here would
        // run it on the calling thread before subscribeOn could take effect.
        Observable.just(path)
                .flatMap(new Function<String, ObservableSource<BaseResult<CardFaceBean>>>() {
                    @Override
                    public ObservableSource<BaseResult<CardFaceBean>> apply(String s) {
                        Map<String, String> map = new HashMap<>();
                        map.put("UserID", userInfo.getUserId());
                        map.put("ImageFileToBase64String", ImageEncoder.encodeFile(path));
                        return apiService.getIdCardFaceInfo(ParamUtils.buildParams(map));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CardFaceBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CardFaceBean> baseResult) {
                        view.showCardFace(baseResult.getData());
                    }
                });
    }

    //识别照片反面
    public void uploadCardBack(final String path) {
        if (userInfo == null) {
            return;
        }
        // Same flow as uploadCardFace; only the endpoint and the view callback differ.
        Observable.just(path)
                .flatMap(new Function<String, ObservableSource<BaseResult<CardBackBean>>>() {
                    @Override
                    public ObservableSource<BaseResult<CardBackBean>> apply(String s) {
                        Map<String, String> map = new HashMap<>();
                        map.put("UserID", userInfo.getUserId());
                        map.put("ImageFileToBase64String", ImageEncoder.encodeFile(path));
                        return apiService.getIdCardBackInfo(ParamUtils.buildParams(map));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CardBackBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CardBackBean> baseResult) {
                        view.showCardBack(baseResult.getData());
                    }
                });
    }

    //提交身份认证数据
    public void submitIdentity(final String face, final String front, final String back, final String name, final String idcard, final String date) {
        if (userInfo == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UserID", userInfo.getUserId());
        // Subscription to this token request happens on the IO scheduler set below, and the
        // chained request is made only after it emits.
        apiService.getPersonAuthToken(ParamUtils.buildParams(map))
                .flatMap(new Function<BaseResult<GetTokenBean>, ObservableSource<BaseResult>>() {
                    @Override
                    public ObservableSource<BaseResult> apply(BaseResult<GetTokenBean> baseResult) {
                        // The materials request is built from this method's arguments and the
                        // stored user id; for example, idcard goes under IdCard and date goes
                        // under IdCardExpiry.
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("UserID", userInfo.getUserId());
                        map1.put("IdCard", idcard);
                        map1.put("IdName", name);
                        map1.put("FacePic", face);
                        map1.put("IdCardFrontPic", front);
                        map1.put("IdCardBackPic", back);
                        map1.put("IdCardExpiry", date);
                        return apiService.getServerMaterials(ParamUtils.buildParams(map1));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult baseResult) {

                    }

                    // This override does not call super, so every emitted BaseResult, whatever its
                    // contents, goes straight to showSubmitResult; that is why handleSuccess is
                    // left empty.
                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.showSubmitResult(baseResult);
                    }
                });

    }

    //上传认证图片
    public void uploadCardImage(final String path, final String imageType) {
        if (userInfo == null) {
            return;
        }
        Observable.just(path)
                .flatMap(new Function<String, ObservableSource<BaseResult<CardAuthenbean>>>() {
                    @Override
                    public ObservableSource<BaseResult<CardAuthenbean>> apply(String s) {
                        // This map is passed to getAuthenticationImage as is, without
                        // ParamUtils.buildParams, and it adds AppId from Constants; the ImgeType
                        // key is sent exactly as it is spelled here.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("UserID", userInfo.getUserId());
                        map.put("ImgeType", imageType);
                        map.put("FileToBase64String", ImageEncoder.encodeFile(path));
                        map.put("AppId", Constants.APPID);
                        return apiService.getAuthenticationImage(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CardAuthenbean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CardAuthenbean> baseResult) {
                        view.showCardAuthen(baseResult.getData());
                    }
                });
    }
}
