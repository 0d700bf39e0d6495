/*
 * Uploads vehicle photos and hands the raw server result to a GetCarView on the Android main
 * thread.
 */
package app.getcar.inject;

import com.sybetor.union.bean.AlbumBean;
import com.sybetor.union.bean.UploadCarPic;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetCarPresenter extends BasePresenter {
    public GetCarView view;
    public ApiService apiService;

    /**
     * The view must implement GetCarView or the cast throws. The queryOfDefult result is
     * discarded, so only the call itself happens here.
     */
    public GetCarPresenter(ApiService apiService, BaseView view, GreenDaoUtils greenDaoUtils) {
        this.apiService = apiService;
        this.view = (GetCarView) view;
        greenDaoUtils.queryOfDefult();
    }

    /**
     * 上传车辆照片
     */
    public void uploadCarPic(UploadCarPic uploadCarPic) {
        // The UploadCarPic object goes to the service as is, without ParamUtils. The observer is
        // built with false, where the other presenters pass true.
        apiService.uploadOrderAlbums(uploadCarPic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<AlbumBean>>(view, false) {
                    @Override
                    public void onNext(BaseResult<AlbumBean> bean) {
                        view.onAlbumUploaded(bean);
                    }

                    @Override
                    public void handleSuccess(BaseResult<AlbumBean> albumBeanBaseResult) {

                    }
                });
    }
}
