/*
 * Shows a refund request form. initView inflates the layout, makes this fragment the click
 * listener of each control and fills the balance label from userInfo; getContentView then returns
 * that root. onClick routes by view id: the title image pops the back stack, the two check boxes
 * pick a pay type, and the button checks the typed amount against the stored balance before
 * posting a refund request through ApiClient. The chosen pay type lives in a static field, so all
 * instances share it and it is kept between visits. A successful server reply closes the hosting
 * activity.
 */
package com.sybetor.union.fragment.slidefragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.ApiClient;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyFragment extends CommenBaseFragment{

    public View rootView;
    public EditText balanceInput;
    public Button transferButton;
    public CheckBox  wxCheckBox,zfbCheckBox;
    /**
     * Static with a default of "1", so a new form starts with whatever type was last picked in the
     * process, not with any state read from the check boxes.
     */
    public static String  payType = "1" ;
    public TextView balanceView;
    public Context context;

    @Override
    public View getContentView() {
        // Returns null until initView has run, because rootView is only assigned there.
        return rootView;
    }

    @Override
    public void initView() {
        context = getActivity();
        // userInfo is loaded once here and reused on each button click, so the balance compared
        // later is the one read at setup.
        userInfo = new GreenDaoUtils((FragmentActivity)context).query();
        rootView = (View) View.inflate(getActivity(),R.layout.apply_fragment,null);
        View titleLayout = rootView.findViewById(R.id.personl_info_title);
        ImageView pre_img = (ImageView) titleLayout.findViewById(R.id.tv_title1);
        TextView title_Tv = (TextView) titleLayout.findViewById(R.id.tv_title2);
        pre_img.setOnClickListener(this);
        title_Tv.setText("申请退款");
        balanceView = (TextView) rootView.findViewById(R.id.tv_balance);
        transferButton = (Button) rootView.findViewById(R.id.btn_bill_tobalance);
        balanceInput = (EditText) rootView.findViewById(R.id.et_input_balance);
        wxCheckBox = (CheckBox) rootView.findViewById(R.id.cb_wx);
        zfbCheckBox = (CheckBox) rootView.findViewById(R.id.cb_zfb);
        // The input field has no case in onClick, so its clicks reach the default branch and do
        // nothing.
        balanceInput.setOnClickListener(this);
        zfbCheckBox.setOnClickListener(this);
        wxCheckBox.setOnClickListener(this);
        transferButton.setOnClickListener(this);

        balanceView.setText(userInfo.getBalance());

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title1:
                // The back arrow pops the top back-stack entry, whereas a successful refund
                // finishes the whole activity.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_bill_tobalance:
                String balance = userInfo.getBalance();
                String input = balanceInput.getText().toString();
                // An empty field is rejected before any parsing. Whitespace-only input is not
                // empty, so it reaches the parse below, fails there and shows the
                // insufficient-balance toast.
                if(!TextUtils.isEmpty(input)){
                    // Requires the balance to be strictly greater than the input, so asking for
                    // the whole balance is refused. Both strings must parse as numbers, or
                    // the request is refused as an insufficient balance.
                    boolean enough;
                    try {
                        enough = Double.parseDouble(balance)>Double.parseDouble(input);
                    } catch (Exception e) {
                        enough = false;
                    }
                    // For example, balance "50.5" and input "20" give 50.5 > 20.0, so the request
                    // is sent. Input "50.5" gives false and shows the insufficient-balance toast.
                    if(enough){
                        // The amount is sent as the raw typed string, not the parsed double, along
                        // with the user id, the current static pay type and the token.
                        HashMap<Object,Object> map = new HashMap<>();
                        map.put("Money",input);
                        map.put("UserID",userInfo.getUserId());
                        map.put("Type",payType);
                        map.put("Token",userInfo.getToken());
                        new ApiClient(getActivity()).request(map, Constants.APPLYREFUND, new ApiClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String s, int status) {

                                // A null body is ignored with no toast.
                                if(s == null){
                                    return;
                                }
                                try {
                                    JSONObject json = new JSONObject(s);
                                    String msg = "";
                                    String success = "";
                                    if (json.has("msg")) {
                                        msg = json.getString("msg");
                                    }
                                    if (json.has("success")) {
                                        // optString turns a JSON boolean true into "true", so both
                                        // a boolean and a string value pass the check below.
                                        success = json.optString("success");
                                    }
                                    if (json.has("data")) {
                                        json.getString("data");
                                    }
                                    // Any other value, or a missing success key, counts as
                                    // failure; in both cases the server's msg is shown.
                                    if ("true".equals(success)) {
                                        ToastUtil.showToast(msg);
                                        getActivity().finish();

                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON only logs the stack trace, and the user sees
                                    // no message.
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {

                            }
                        },1);

                    }else{
                        ToastUtil.showToast("账户余额不足");
                    }
                }else{
                    ToastUtil.showToast("输入金额为空");
                }
                break;

            case R.id.cb_wx:
                // Each click forces this box on and the other off, so tapping a checked box again
                // leaves it checked and the pair acts as a single choice.
                payType = "1"; //微信
                wxCheckBox.setChecked(true);
                zfbCheckBox.setChecked(false);
                break;
            case R.id.cb_zfb:
                payType = "2";  //支付宝
                zfbCheckBox.setChecked(true);
                wxCheckBox.setChecked(false);
                break;

            default:
                break;
        }

    }
}
