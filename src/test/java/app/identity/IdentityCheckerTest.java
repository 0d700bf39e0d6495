/*
 * Checks which screen IdentityChecker.getAuthIntent picks for a user from two auth status strings,
 * the ID card first and then the licence. It returns null once both statuses are "1".
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The identity gate sends the user to the first paper still missing: ID card, then licence. */
public class IdentityCheckerTest extends AppTestBase {

    /**
     * Builds a bare UserInfo with only the two statuses set and asks for the intent in the
     * Robolectric application. It returns the target class name, or null when no intent comes
     * back.
     */
    private static String next(String idCard, String licence) {
        UserInfo user = new UserInfo();
        user.setIdCardAuthStatus(idCard);
        user.setCarLiscenceAuthStatus(licence);
        Context context = RuntimeEnvironment.getApplication();
        android.content.Intent intent = IdentityChecker.getAuthIntent(user, context);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void missingIdCardGoesToTheFaceCheckThenMissingLicenceToTheLicenceForm() {
        assertEquals(TelraLiaAct.class.getName(), next(null, null));
        // The ID-card status is checked before the licence. A card status other than "1" goes to
        // TelraLiaAct even when the licence is "1".
        assertEquals(TelraLiaAct.class.getName(), next("4", "1"));
        assertEquals(DriverInfomationAct.class.getName(), next("1", "0"));
        assertNull(next("1", "1"));
    }
}
