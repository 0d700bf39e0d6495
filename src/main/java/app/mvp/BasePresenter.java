package app.mvp;

import f.a.y.a_2;

/**
 * MVP模式的Presenter
 */
public class BasePresenter {
    public final String tag = getClass().getSimpleName();
    public a_2 subscription;

    public BasePresenter() {
        init();
    }

    public void init() {
    }

    public void detach() {
        if (isAttached()) {
            unsubscribe();
        }
        subscription = null;
    }

    public boolean isAttached() {
        return false;
    }

    public void unsubscribe() {
        if (subscription != null) {
            subscription.a();
        }
    }
}
