/*
 * Base presenter that owns an optional CompositeDisposable; it counts as attached while that field
 * is non-null, and detach disposes the field and then clears it.
 */
package app.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP模式的Presenter
 */
public class BasePresenter {
    public final String tag = getClass().getSimpleName();
    public CompositeDisposable subscription;

    /**
     * init() is called from this constructor, so a subclass override runs before the subclass's
     * own field initializers have run.
     */
    public BasePresenter() {
        init();
    }

    public void init() {
    }

    /**
     * A second call finds the field null, skips disposal, and only assigns null again.
     */
    public void detach() {
        if (isAttached()) {
            unsubscribe();
        }
        subscription = null;
    }

    public boolean isAttached() {
        return subscription != null;
    }

    public void unsubscribe() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
