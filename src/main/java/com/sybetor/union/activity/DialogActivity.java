/*
 * Dialog-styled activity that shows a message from an Intent and offers one button. The button
 * opens LoginAndRegistActivity and closes this dialog.
 */
package com.sybetor.union.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.util.FontUtils;
import app.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到webSocket消息时显示
 */
public class DialogActivity extends Activity implements View.OnClickListener {
    private List<String> data = new ArrayList<>();
    /**
     * Extra key holding the message text; it is read only when the Intent's action is "websocket".
     */
    public String messageKey = "LOGINMESSAGE";//传过来的intent 数据key 值

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        Intent intent = getIntent();
        String message = null;
        // For any other action, or a null Intent, message stays null and the message view is left
        // empty.
        if (intent != null) {
            if ("websocket".equals(intent.getAction())) {
                message = intent.getExtras().getString(messageKey);
            }
        }
        TextView title = (TextView) findViewById(R.id.tv_title);
        FontUtils.applyFont(title);//字体转换
        title.setText(UiUtil.getString2(R.string.message_title));
        TextView message1 = (TextView) findViewById(R.id.tv_message);
        message1.setTextColor(UiUtil.getColor2(R.color.C_62));
        message1.setText(message);
        TextView sure = (TextView) findViewById(R.id.tv_sure);
        sure.setOnClickListener(this);
        // Touching outside the dialog does nothing, so the button is the only on-screen way to
        // close it.
        setFinishOnTouchOutside(false);//点空白区域无反应
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The application context only names the target class; startActivity is still
                // called on this activity.
                Intent intent = new Intent(UiUtil.getAppContext(), LoginAndRegistActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
