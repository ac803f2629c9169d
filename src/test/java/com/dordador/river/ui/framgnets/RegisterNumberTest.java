/*
 * Drives a fresh number through sign-up under Robolectric: the phone screen, the texted code, then
 * the name form, and checks the signed-in account's stored name.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.enterPhone;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.smsCode;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.typeCode;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.auth.RegisterNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterNumberTest {

    /** An unknown number goes on to registration and signs in with the name given. */
    @Test
    public void newNumberRegisters() {
        String phone = "989121110001";
        // Launch comes first, since enterPhone expects the phone-number screen on top.
        LaunchActivity activity = launch();

        // Java evaluates arguments left to right, so enterPhone submits the number before smsCode
        // reads the log for the code it caused.
        typeCode(enterPhone(activity, phone), smsCode(phone));
        waitFor(() -> top(activity) instanceof RegisterNumberFragment);
        // The form's first field takes the first name and the second the last name.
        List<EditText> names = views(top(activity).getFragmentView(), EditText.class);
        names.get(0).setText("Nima");
        names.get(1).setText("Rad");
        // The done action on the last field submits the form.
        names.get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);

        waitFor(() -> top(activity) instanceof DialogsFragment);
        // Reads the current account's user from the local repository, not the server.
        ProxyUser me = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
        assertEquals("Nima Rad", me.firstName + " " + me.lastName);
    }
}
