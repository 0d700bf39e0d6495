/*
 * Callback the list presenter uses to show loaded cars with their total count.
 */
package app.redcar.list;

import com.sybetor.union.bean.jalmerel.JalmeRelBean;

import app.mvp.BaseView;

import java.util.List;

public interface RedCarListView extends BaseView {

    void showRedPackCars(List<JalmeRelBean.JalmeRelListBean> redPackCars, int totalCount);
}
