/*
 * Connects LoginAndRegistActivity to its inflated layout. The constructor looks up the two input
 * fields, the two buttons and the two icons in source and assigns them to the activity's fields.
 * It routes clicks on both buttons to onViewClicked and loads the bound colors, drawables and
 * string. unbind must be called at most once: it clears the view fields and both click listeners,
 * and a second call throws.
 */
package com.sybetor.union.redcar.login;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class LoginAndRegistActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; the null value marks that the bindings are already cleared.
     */
    public LoginAndRegistActivity target;

    /**
     * The two button views are kept only so that unbind can detach their click listeners.
     */
    public View loginView;
    public View sendVerView;

    @UiThread
    public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target, View source) {
        this.target = target;

        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
        View view;
        // Required lookups throw an exception naming the field when the layout lacks the id, so a
        // layout without either button fails at binding time.
        view = Utils.findRequiredView(source, R.id.btn_sendVer, "field 'btnSendVer' and method 'onViewClicked'");
        target.btnSendVer = Utils.castView(view, R.id.btn_sendVer, "field 'btnSendVer'", Button.class);
        sendVerView = view;
        // The debouncing listener keeps a rapid double tap from calling onViewClicked twice at
        // once; both buttons share that handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivInputphone = Utils.findRequiredViewAsType(source, R.id.iv_inputphone, "field 'ivInputphone'", ImageView.class);
        target.ivInputpswd = Utils.findRequiredViewAsType(source, R.id.iv_inputpswd, "field 'ivInputpswd'", ImageView.class);

        // The resources are used only for the string; colors and drawables are resolved through
        // ContextCompat with the same context.
        Resources resources = source.getContext().getResources();
        target.resendTextColor = ContextCompat.getColor(source.getContext(), R.color.C_6a);
        target.black_4 = ContextCompat.getColor(source.getContext(), R.color.black_4);
        target.noInputPhone = ContextCompat.getDrawable(source.getContext(), R.mipmap.no_input_phone);
        target.noInputpswd = ContextCompat.getDrawable(source.getContext(), R.mipmap.no_input_pswd);
        target.InputPhone = ContextCompat.getDrawable(source.getContext(), R.mipmap.input_phone);
        target.Inputpswd = ContextCompat.getDrawable(source.getContext(), R.mipmap.input_pswd);

        target.msg_legal = resources.getString(R.string.msg_legal);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAndRegistActivity target = this.target;
        // Reading target into a local before clearing it lets the field nulling below proceed
        // after the guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only view references are cleared; the colors, drawables and msg_legal remain set on the
        // activity.
        target.etNum = null;
        target.etVerNum = null;
        target.btnSendVer = null;
        target.btnLogin = null;
        target.ivInputphone = null;
        target.ivInputpswd = null;

        sendVerView.setOnClickListener(null);
        sendVerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
