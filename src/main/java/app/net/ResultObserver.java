/*
 * RxJava observer base for API calls. onNext sends each result to the subclass's handleSuccess or
 * to handleFailure according to isSuccess, and onError maps the exception type to a localized
 * toast. A failure with a message shows that message as a toast; if its errcode is TOKEN_ERROR,
 * the code also clears the GreenDao store, finishes every tracked activity except MainActivity,
 * and opens the login screen. The constructor calls hideLoading when cancel is true, and
 * onComplete and onError call showLoading.
 */
package app.net;

import android.content.Intent;
import android.text.TextUtils;

import com.sybetor.union.R;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.google.gson.JsonParseException;

import app.mvp.BaseView;
import app.common.ActivityStack;
import app.util.ToastUtil;
import app.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResultObserver<T extends BaseResult> implements Observer<T> {
    /**
     * The view that receives the loading calls.
     */
    public final BaseView presenter;

    public ResultObserver(BaseView presenter, boolean cancel) {
        this.presenter = presenter;
        if (cancel) {
            presenter.hideLoading();
        }
    }

    /**
     * Reached only from handleFailure, and only when the message is non-empty. Local data is
     * deleted before the activity stack is cleared and login is launched.
     */
    public final void handleTokenError(T result){
        String errcode = result.getErrcode();
        if (!TextUtils.isEmpty(errcode)) {
            switch (errcode) {
                case "TOKEN_ERROR":
                    new GreenDaoUtils().delete();
                    // MainActivity is removed from the stack without being finished.
                    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                    Intent intent = new Intent(UiUtil.getAppContext(), LoginAndRegistActivity.class);
                    // NEW_TASK is required because the start comes from the application context,
                    // not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    UiUtil.getAppContext().startActivity(intent);
                    break;
            }
        }
    }

    public void handleFailure(T result) {
        String msg = result.getMsg();
        // A failure with an empty message is ignored entirely, including a TOKEN_ERROR code.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
            handleTokenError(result);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T result) {
        if (result.isSuccess()) {
            handleSuccess(result);
        } else {
            handleFailure(result);
        }
    }

    @Override
    public void onComplete() {
        presenter.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Checks run in order, and the first match wins. A SocketTimeoutException is an
        // InterruptedIOException, so it gives CONNECT_TIMEOUT; a ConnectException is caught
        // earlier as CONNECT_ERROR.
        presenter.showLoading();
        if (e instanceof HttpException) {     //   HTTP错误
            showError(ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            showError(ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            showError(ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            showError(ErrorType.PARSE_ERROR);   //  解析错误
        } else if (e instanceof IllegalArgumentException) {
            showError(ErrorType.ILLEGAL_ARGUMENT);
        } else {
            showError(ErrorType.UNKNOWN_ERROR);
        }
    }

    /**
     * Maps each type to a string resource. The default case covers UNKNOWN_ERROR.
     */
    public final void showError(ErrorType type) {
        int resId;
        switch (type) {
            case CONNECT_ERROR:
                resId = R.string.connect_error;
                break;
            case CONNECT_TIMEOUT:
                resId = R.string.connect_timeout;
                break;
            case BAD_NETWORK:
                resId = R.string.bad_network;
                break;
            case PARSE_ERROR:
                resId = R.string.parse_error;
                break;
            case ILLEGAL_ARGUMENT:
                resId = R.string.illeagal_argument;
                break;
            default:
                resId = R.string.unknown_error;
        }

        ToastUtil.showToast(UiUtil.getString2(resId));
    }

    /**
     * Called only for results whose isSuccess is true.
     */
    public abstract void handleSuccess(T result);

    public enum ErrorType {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR,
        ILLEGAL_ARGUMENT
    }

}
