package com.dordador.river.ui.framgnets;

import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.smsCode;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dordador.river.data.Repository;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.framgnets.auth.EnterPhoneCodeFragment;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;
import com.dordador.river.ui.framgnets.auth.RegisterNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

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

    /** J3: an unknown number goes on to registration and signs in with the name given. */
    @Test
    public void newNumberRegisters() {
        String phone = "989121110001";
        LaunchActivity activity = launch();

        typeCode(enterPhone(activity, phone), smsCode(phone));
        waitFor(() -> top(activity) instanceof RegisterNumberFragment);
        List<EditText> names = views(top(activity).getFragmentView(), EditText.class);
        names.get(0).setText("Nima");
        names.get(1).setText("Rad");
        names.get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);

        waitFor(() -> top(activity) instanceof DialogsFragment);
        ProxyUser me = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
        assertEquals("Nima Rad", ProxyUser.formatName(me));
    }

    /** Types the number on the first screen and returns the code screen's fields. */
    private static List<EditText> enterPhone(LaunchActivity activity, String phone) {
        assertTrue(top(activity) instanceof EnterPhoneNumberFragment);
        EditText phoneField = views(top(activity).getFragmentView(), EditText.class).get(0);
        phoneField.setText(phone);
        phoneField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        waitFor(() -> top(activity) instanceof EnterPhoneCodeFragment);
        return views(top(activity).getFragmentView(), EditText.class);
    }

    /** One digit per field, as typed; the last one submits. */
    private static void typeCode(List<EditText> fields, String code) {
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(code.substring(i, i + 1));
        }
    }
}
