package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.enterPhone;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.smsCode;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.typeCode;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInByCodeTest {

    /** J2: a known number signs in by the SMS code; a wrong code is refused and the fields clear. */
    @Test
    public void knownNumberSignsInByCode() {
        String phone = "989121110002";
        register(phone, "Sara", "Karimi");
        RiverModule.getInstance().getAccountManagerInstance().logOut(true, false, 0, false);
        LaunchActivity activity = launch();

        List<EditText> codeFields = enterPhone(activity, phone);
        typeCode(codeFields, "00000");
        waitFor(() -> codeFields.get(4).length() == 0);
        assertTrue(latestAlert().isShowing());

        latestAlert().dismiss();
        typeCode(codeFields, smsCode(phone));
        waitFor(() -> top(activity) instanceof DialogsFragment);
        assertTrue(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
    }
}
