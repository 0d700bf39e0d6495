/*
 * Loads one or two legal texts in turn, shows them together and then submits agreement for each
 * code. initView fills legalCodes and requests only the first text. showLegalDetail shows each
 * reply and requests the next, so the texts arrive in list order. 同意 sends every submission at
 * once, and showAgreementResult counts the successes against legalCodes.size().
 */
package com.sybetor.union.redcar.agreement;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.jalmerel.LegalDetailBean;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.redpack.agreement.JalmeRelAgreementPresenter;
import app.redpack.agreement.JalmeRelAgreementView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the legal text of extra "LegalCode" (and of "SERVERLEGALCODE" after it, when given) and,
 * on 同意, submits the agreement of the user ("UserID", "Token") for each code. When every code is
 * agreed the screen returns result 123; 不同意 or back returns nothing.
 */
public class JalmeRelAgreementActivity extends BaseActivity<JalmeRelAgreementPresenter> implements JalmeRelAgreementView {

    public TextView tvLegalTitle, tvLegalContent;
    /**
     * Always holds the LegalCode extra first, even when it is null, and holds the SERVERLEGALCODE
     * extra second when that is not empty.
     */
    public final List<String> legalCodes = new ArrayList<>();
    /** Texts shown so far, in the order of legalCodes. */
    public int loaded;
    /** Codes the server has accepted since the last tap on 同意. */
    public int agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jalme_rel_agreement;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        tvLegalTitle = findViewById(R.id.tv_legal_title);
        tvLegalContent = findViewById(R.id.tv_legal_content);
        legalCodes.add(getIntent().getStringExtra("LegalCode"));
        String privacyCode = getIntent().getStringExtra("SERVERLEGALCODE");
        if (!TextUtils.isEmpty(privacyCode)) {
            legalCodes.add(privacyCode);
        }
        // Finishing without setResult leaves the caller with the default canceled result.
        findViewById(R.id.btn_disagree).setOnClickListener(v -> finish());
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Each tap restarts the count at zero before every code is sent again.
            agreed = 0;
            String userId = getIntent().getStringExtra("UserID");
            String token = getIntent().getStringExtra("Token");
            for (String code : legalCodes) {
                presenter.submitAgreement(code, userId, token);
            }
        });
        presenter.loadLegalDetail(legalCodes.get(0));
    }

    @Override
    public void showLegalDetail(LegalDetailBean data) {
        // The first text sets the toolbar and both views. Later texts are appended after a line
        // break in the title and a blank line in the content.
        if (loaded == 0) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(data.getLegalTitle());
            tvLegalTitle.setText(data.getLegalTitle());
            tvLegalContent.setText(Html.fromHtml(data.getLegalCont()));
        } else {
            tvLegalTitle.append("\n" + data.getLegalTitle());
            tvLegalContent.append("\n\n");
            tvLegalContent.append(Html.fromHtml(data.getLegalCont()));
        }
        loaded++;
        // With two codes, loaded goes from 0 to 1 and the second text is requested; then it goes
        // from 1 to 2 and the chain stops.
        if (loaded < legalCodes.size()) {
            presenter.loadLegalDetail(legalCodes.get(loaded));
        }
    }

    @Override
    public void showAgreementResult(boolean isSuccess) {
        // The short-circuit keeps a failed submission from counting. With two codes the screen
        // closes on the second success, and after a failure it stays open until 同意 is tapped
        // again.
        if (isSuccess && ++agreed == legalCodes.size()) {
            setResult(123);
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
