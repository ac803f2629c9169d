/*
 * Signs in by phone code against a server whose SMS messages appear in the Robolectric log under
 * tag RiverServer. The first code shows that login before registering fails, and is then used to
 * register. A second code shows that a wrong code is refused and the right one signs in as the
 * same user. That user's ID is then expected in UserConfig and in the userconfing preferences.
 */
package com.dordador.river.network;

import static com.dordador.river.api.ApiTestSupport.call;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dordador.river.api.AuthApi;
import com.dordador.river.managers.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.Function;

import msg.Auth;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The code from the SMS signs in; a wrong code is refused, an unknown number must register. */
    @Test
    public void signsInByCode() {
        String phone = "989120000001";
        Auth.AuthSentCode sent = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        assertEquals("Server E02:PHONE", error(d -> AuthApi.login(sms(phone), phone, sent.getPhoneCodeHash(), d, 0)));
        Auth.AuthAuthorization registered = (Auth.AuthAuthorization) call(d -> AuthApi.register(sms(phone), phone, sent.getPhoneCodeHash(), "Sara", "A", d, 0));

        Auth.AuthSentCode again = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        assertEquals("Server E01:PHONE_CODE", error(d -> AuthApi.login("00000", phone, again.getPhoneCodeHash(), d, 0)));
        Auth.AuthAuthorization signedIn = (Auth.AuthAuthorization) call(d -> AuthApi.login(sms(phone), phone, again.getPhoneCodeHash(), d, 0));
        long userID = registered.getUser().getID();
        assertEquals(userID, signedIn.getUser().getID());
        assertEquals(userID, UserConfig.getInstance().getRiverConnection().getUserID());
        assertEquals(userID, RuntimeEnvironment.getApplication().getSharedPreferences("userconfing", Context.MODE_PRIVATE).getLong("userID", 0));
    }

    /** The last code the SMS stand-in sent to phone. */
    private static String sms(String phone) {
        String sms = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RiverServer")) {
            sms = item.msg.startsWith("SMS to " + phone) ? item.msg : sms;
        }
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    /**
     * Runs a request that must fail and returns the message of the AssertionError that call throws
     * for it; a request that succeeds fails the test with "no error".
     */
    private static String error(Function<RiverRequestDelegate, Long> request) {
        try {
            call(request);
        } catch (AssertionError e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }
}
