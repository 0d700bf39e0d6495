/*
 * Callbacks the car-pictures presenter invokes on the main thread after each successful request.
 */
package app.carmanage.carpics;

import com.sybetor.union.bean.carmanage.CarPicsBean;

import app.mvp.BaseView;

public interface CarPicsView extends BaseView {
    void showCarPics(CarPicsBean carPicsBean);

    void onPictureSaved(String picUrl, int currentProcess);

    void onImageUploaded(String data);
}
