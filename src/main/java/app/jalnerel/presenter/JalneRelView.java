/*
 * View callbacks for plain result strings and for loaded authorization info.
 */
package app.jalnerel.presenter;

import com.sybetor.union.bean.carmanage.SaveAuthInfoBean;

import app.mvp.BaseView;

public interface JalneRelView extends BaseView {
  void showMessage3(String result);

  void showAuthInfo(SaveAuthInfoBean info);
}
