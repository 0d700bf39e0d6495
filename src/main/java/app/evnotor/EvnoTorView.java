/*
 * View contract, whose showEvnoTor is called only with non-null data.
 */
package app.evnotor;

import com.sybetor.union.bean.EvnoTorBean;

import app.mvp.BaseView;

public interface EvnoTorView extends BaseView{
    void showEvnoTor(EvnoTorBean data);
}
