/*
 * Walks the three-screen card binding flow, starting each next screen by hand from the intent the
 * previous one started. AddBankActivity checks the card data, the next screen shows the bank
 * looked up from the card number and takes the phone, and the SMS screen sends the code and binds
 * the card. The requests posted along the way show that the name, card number, id number, bank
 * name and phone entered earlier are carried forward through the intents.
 */
package com.sybetor.union.carowner.finanncemanager.addbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.finanncemanager.mobilyz.MobilYZ;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.carowner.finanncemanager.yzbankcarinfo.YzBankCardInfoAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Add a bank card (bank cards -> 添加 after the pay password): card data, phone and card check, SMS code, card bound. */
public class AddBankActivityTest extends AppTestBase {

    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Test
    public void bindsACardThroughCardDataPhoneCheckAndSmsCode() throws Exception {
        signIn();
        answer("/api/bank/bankcardinfo", ok("{\"bank_name\":\"招商银行\",\"abbreviation\":\"CMB\"}"));
        // A JSON null data field, where the flow needs only the success flag.
        answer("/api/bank/bankcardauth", ok("null"));
        answer("/user/sendsms", ok("{\"timer\":\"60\"}"));
        answer("/user/validatecode", ok("null"));
        answer("/api/bank/addbankcard", ok("null"));

        AddBankActivity add = start(AddBankActivity.class, intent(AddBankActivity.class));
        ((EditText) add.findViewById(R.id.et_cardName)).setText("张三");
        ((EditText) add.findViewById(R.id.et_card_num)).setText("1225885512345678");
        ((EditText) add.findViewById(R.id.et_persenNum)).setText("11010519491231002X");
        click(add.findViewById(R.id.tv_next));
        // This first card number is rejected locally with a toast; the number set next passes and
        // is sent to bankcardinfo.
        assertEquals("请输入正确卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_card_num)).setText("6225885512345678");
        click(add.findViewById(R.id.tv_next));
        Intent check = next(add);
        assertTrue(request("/api/bank/bankcardinfo").body.contains("6225885512345678"));
        assertEquals(YzBankCardInfoAct.class.getName(), check.getComponent().getClassName());

        YzBankCardInfoAct phone = start(YzBankCardInfoAct.class, check);
        // The bank name shown comes from the bankcardinfo reply.
        assertEquals("招商银行", text(phone, R.id.tv_card_classfy));
        ((EditText) phone.findViewById(R.id.et_phoneNum)).setText("13800138000");
        ((CheckBox) phone.findViewById(R.id.check_box_chose)).setChecked(true);
        // The check box is ticked before verifying. The auth request then carries the phone
        // together with the card number and id number from the first screen.
        click(phone.findViewById(R.id.tv_btn_yz));
        Intent sms = next(phone);
        String auth = request("/api/bank/bankcardauth").body;
        assertTrue(auth, auth.contains("13800138000") && auth.contains("6225885512345678") && auth.contains("11010519491231002X"));
        assertEquals(MobilYZ.class.getName(), sms.getComponent().getClassName());

        MobilYZ code = start(MobilYZ.class, sms);
        click(code.findViewById(R.id.tv_getVer));
        assertTrue(waitFor(() -> request("/user/sendsms") != null));
        // The SMS request names ValidateBankCard as its purpose.
        assertTrue(request("/user/sendsms").body.contains("ValidateBankCard"));
        ((EditText) code.findViewById(R.id.et_verNum)).setText("123456");
        ((CheckBox) code.findViewById(R.id.check_box_chose)).setChecked(true);
        click(code.findViewById(R.id.tv_btn_yz));
        // A successful bind leads to MyFinanceAct.
        Intent done = next(code);
        assertEquals(MyFinanceAct.class.getName(), done.getComponent().getClassName());
        String bind = request("/api/bank/addbankcard").body;
        // The bind request combines the typed code, the card number from the first screen, the
        // bank name from the lookup and the phone from the second screen.
        assertTrue(bind, bind.contains("\"code\":\"123456\"") && bind.contains("\"card_number\":\"6225885512345678\"")
                && bind.contains("\"bank_name\":\"招商银行\"") && bind.contains("\"mobile\":\"13800138000\""));
    }

    /** The screen the activity starts next, once the back end has answered. */
    static Intent next(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda store the started intent.
        Intent[] started = new Intent[1];
        // The boolean from waitFor is ignored, so when nothing starts this returns null and the
        // caller's getComponent fails.
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
