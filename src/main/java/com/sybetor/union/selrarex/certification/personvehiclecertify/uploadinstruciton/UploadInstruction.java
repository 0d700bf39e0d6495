/*
 * Activity that only supplies the act_upload_instruction layout to BaseActivity; its initView and
 * injectComponent hooks are left empty, so it adds no behavior.
 */
package com.sybetor.union.selrarex.certification.personvehiclecertify.uploadinstruciton;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;

/**
 * 上传资料说明页
 */

public class UploadInstruction extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_upload_instruction;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectComponent(PresenterComponent appComponent) {

    }


}
