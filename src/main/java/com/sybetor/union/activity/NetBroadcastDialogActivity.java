/*
 * Dialog-style activity that lets the user open system Settings or dismiss. It extends plain
 * Activity but registers itself on the app-wide activity stack from onCreate to onDestroy, as
 * BaseActivity does.
 */
package com.sybetor.union.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;

/**
 * <br/>Description: 网络广播展示的Dialog
 */
public class NetBroadcastDialogActivity extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Pushed after setContentView and removed in onDestroy, so the stack holds this dialog
        // only while it exists.
        BaseApp.getActivityStack().pushActivity(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApp.getActivityStack().removeActivity(this);
    }

    public final int getLayoutId() {
        return R.layout.dialog_net_broadcast;
    }

    public final void initViews() {
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        TextView setting = findViewById(R.id.setting);
        TextView concel = findViewById(R.id.concel);
        setting.setOnClickListener(this);
        concel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting) {
            // ACTION_SETTINGS opens the main system settings page; the dialog then finishes, so it
            // is gone when the user returns.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            finish();
        } else if (id == R.id.concel) {
            finish();
        }
    }
}
