/*
 * Builds the settings screen shown inside SlideActivity: a push-notification switch, a voice
 * switch, cache clearing, help, legal and contact pages, an upgrade check and logout.
 * getContentView inflates the layout and sets both switches from SpHelper preferences and the
 * login state. It then registers this fragment as the one click and checked-change listener, so
 * onClick and onCheckedChanged dispatch by view id. Switch changes are written back through
 * SpHelper, and the push alias is set or cleared through AliasHelper. Logout and the back arrow
 * both close the fragment through SlideActivity.removeFragment.
 */
package com.sybetor.union.fragment.slidefragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.tencent.bugly.beta.Beta;

import app.push.AliasHelper;
import app.util.ApiClient;
import app.lib.core.util.CacheUtils;
import app.util.FontUtils;
import app.util.SpHelper;

public class SettingFragment extends CommenBaseFragment implements CompoundButton.OnCheckedChangeListener {
	public View rootView;

	public Context context;
	public RelativeLayout regulatoryLayout;// 法律法规
	public RelativeLayout helpCenterLayout;// 帮助中心
	public RelativeLayout contactUsLayout;//联系我们
	public RelativeLayout versionLayout; // 当前版本
	public Button exitLoginButton; // 退出登录
	public SwitchCompat pushSwitch;
	public RelativeLayout clearCacheLayout; // 清除缓存
	public TextView cacheSizeText; //缓存大小
	public Intent intent;
	public SwitchCompat voiceSwitch;
	public TextView versionText;

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	public View getContentView() {
		rootView = View.inflate(getActivity(), R.layout.setting_layout, null);
		context = getActivity();
		// userInfo is inherited from the base fragment; a null result here means no stored user,
		// which hides the logout button further down.
		userInfo = new GreenDaoUtils(context).queryOfDefult();
		pushSwitch = rootView.findViewById(R.id.tv_switch);
		voiceSwitch = rootView.findViewById(R.id.tv_switch_voice);
		View view = rootView.findViewById(R.id.personl_info_title);			//title layout
		ImageView iv_back = (ImageView) view.findViewById(R.id.tv_title1);
		TextView tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
		tv_title2.setText("设置");
		FontUtils.applyFont(tv_title2);
		iv_back.setOnClickListener(this);
		// The stored tag is a string, and null (never written) counts as on, so a logged-in user
		// sees push enabled by default; a logged-out user always sees it off.
		String retainJPushID = SpHelper.getJpushTag(activity);
		if (ApiClient.isLoggedIn(activity)) {
			if ("true".equals(retainJPushID)||retainJPushID == null) {
				pushSwitch.setChecked(true);
			} else {
				pushSwitch.setChecked(false);
			}
		} else {
			pushSwitch.setChecked(false);
		}
		if (SpHelper.isOnline(activity)) {
			voiceSwitch.setChecked(true);
		} else {
			voiceSwitch.setChecked(false);
		}
		// Listeners are attached only after the setChecked calls above, so setting the initial
		// states does not fire onCheckedChanged and rewrite the preferences or the alias.
		voiceSwitch.setOnCheckedChangeListener(this);
		pushSwitch.setOnCheckedChangeListener(this);
		regulatoryLayout = (RelativeLayout) rootView.findViewById(R.id.rl_regulatory_provisions);
		helpCenterLayout = (RelativeLayout) rootView.findViewById(R.id.rl_help_center);
		contactUsLayout = (RelativeLayout) rootView.findViewById(R.id.rl_contact_us);
		versionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_current_versiom);
		exitLoginButton = (Button) rootView.findViewById(R.id.btn_exit_login);
		ImageView iv_version = (ImageView) rootView.findViewById(R.id.iv_version);
		versionText = (TextView) rootView.findViewById(R.id.tv_version);
		clearCacheLayout = (RelativeLayout) rootView.findViewById(R.id.rl_clear_cache);
		cacheSizeText = (TextView) rootView.findViewById(R.id.tv_num_cache);

		regulatoryLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		helpCenterLayout.setOnClickListener(this);
		contactUsLayout.setOnClickListener(this);
		exitLoginButton.setOnClickListener(this);
        versionText.setText(ApiClient.getVersion());
		versionLayout.setOnClickListener(this);
			// A failure while measuring the cache is only logged, and the size text keeps whatever
			// the layout gives it.
			try {
				cacheSizeText.setText(CacheUtils.getCacheSize(getActivity()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		// With no stored user the logout button is removed from the layout with GONE rather than
		// disabled.
		if (userInfo==null){
			exitLoginButton.setVisibility(View.GONE);
		}
		return rootView;
	}

	@Override
	public void initView() {

	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.tv_switch:
				// Turning push on while logged out opens the login screen instead of setting an
				// alias, but the tag below is still saved as true.
				if (isChecked) {
					if (!ApiClient.isLoggedIn(activity))
                        ApiClient.openLogin(activity);
					else{
						AliasHelper.setAlias(ApiClient.getUdid());
					}
				} else {
					// Turning push off sends an empty alias; both the on and off branches end by
					// saving isChecked as the tag.
					AliasHelper.setAlias("");
				}
				SpHelper.setJpushTag(activity,isChecked);
				break;
			case R.id.tv_switch_voice:
				// The voice switch only saves its state; no other action is taken.
				SpHelper.setOnline(activity,isChecked);
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_regulatory_provisions: //法律法规

				// The H5Activity cases differ only in the integer passed as the H5ACTIVITY extra,
				// and contact-us also passes a webURL.
				intent = new Intent(context, H5Activity.class);
				intent.putExtra("H5ACTIVITY", 26);
				startActivity(intent);
				break;
			case R.id.rl_current_versiom:
				// The version check is handed to Bugly's Beta upgrade flow.
				Beta.checkUpgrade();
				break;

			case R.id.rl_help_center://帮助中心
				intent = new Intent(context, H5Activity.class);
				intent.putExtra("H5ACTIVITY", 3);
				startActivity(intent);
				break;
			case R.id.rl_contact_us://联系我们
				intent = new Intent(context, H5Activity.class);
				intent.putExtra("H5ACTIVITY", 4);
				intent.putExtra("webURL", Constants.LIANXIWOMEN);
				startActivity(intent);
				break;

			case R.id.rl_clear_cache://清除缓存
				// Clearing waits for the confirmation dialog, which gets an empty title.
				showConfirmDialog("", "确认清除缓存？");

				break;
			case R.id.btn_exit_login://退出登录
				// The push alias is cleared and the stored user deleted before the fragment is
				// removed.
				AliasHelper.setAlias("");
				new GreenDaoUtils(context).delete();
				SlideActivity.removeFragment(this, getActivity());
				break;

			case R.id.tv_title1:

				SlideActivity.removeFragment(this, getActivity());
				break;
			default:
				break;
		}

	}

    /**
     * 提示是否清理缓存的Dialog
     */
    public final void showConfirmDialog(String title, String message) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(message);

        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The cache is cleared first and then measured again, so the shown size is what
                // remains; a measuring failure is only logged.
                CacheUtils.clearCache(getActivity());
			    try {
				    cacheSizeText.setText(CacheUtils.getCacheSize(getActivity()));
			    } catch (Exception e) {
				    e.printStackTrace();
			    }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

}
