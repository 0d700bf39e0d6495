/*
 * Callback through which GetCarPresenter hands each photo upload result to the screen on the main
 * thread.
 */
package app.getcar.inject;

import com.sybetor.union.bean.AlbumBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface GetCarView extends BaseView {

    /**
     * 照片上传结果回调
     */
    void onAlbumUploaded(BaseResult<AlbumBean> result);
}
