/*
 * Signs an existing account back in through the phone and code screens, first with a wrong code
 * and then with the texted one. Ten extra device sessions are opened for the number beforehand, so
 * sign-in stops on the session screen. There one session is terminated before the app can go on to
 * the dialog list. The row helper scrolls a position into view before reading its texts, since a
 * RecyclerView only has holders for laid-out rows.
 */
package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.tap;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.enterPhone;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.latestAlert;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.list;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.register;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.smsCode;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.top;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.dordador.river.module.RiverModule;
import com.dordador.river.notification.Phone;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.auth.sessionterminate.SessionTerminateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInByCodeTest {

    /**
     * A known number signs in by the SMS code; a wrong code is refused and the fields clear.
     * With ten sessions on other phones, the active sessions show each one's device, version and
     * address and their count; one is terminated and the sign-in goes on.
     */
    @Test
    public void knownNumberSignsInByCode() throws Exception {
        String phone = "989121110002";
        register(phone, "Sara", "Karimi");
        // Logging out makes launch open on the phone screen, which enterPhone asserts.
        RiverModule.getInstance().getAccountManagerInstance().logOut(true, false, 0, false);
        for (int i = 0; i < 10; i++) {
            // Each device name and version is numbered by i; for example, i = 3 gives version 2.3,
            // which is why the version check below allows one digit after the dot.
            new Phone(phone, ScreensTestSupport::smsCode, "Android:-Pixel " + i, "2." + i);
        }
        LaunchActivity activity = launch();

        List<EditText> codeFields = enterPhone(activity, phone);
        // Five zeros fill all five fields, and the last one submits the wrong code.
        typeCode(codeFields, "00000");
        // A refused code clears the fields, seen here on the fifth one.
        waitFor(() -> codeFields.get(4).length() == 0);
        assertTrue(latestAlert().isShowing());

        latestAlert().dismiss();
        typeCode(codeFields, smsCode(phone));
        // Ten sessions fill 14 rows of the session list; the wait also covers the screen change.
        waitFor(() -> top(activity) instanceof SessionTerminateActivity && list(top(activity)).getAdapter().getItemCount() == 14);
        RecyclerListView sessions = list(top(activity));
        assertTrue(row(sessions, 0).get(1).getText().toString().startsWith("Your account has 10 sessions"));
        assertTrue(row(sessions, 3).get(0).getText().toString().matches("River Android 2\\.\\d"));
        // The sessions were opened from this machine, so their address is the loopback one.
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), row(sessions, 3).get(1).getText().toString());

        tapRow(sessions, 3);
        // The positive button confirms ending the session tapped at row 3.
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // Both the row count and the header's session count drop by one.
        waitFor(() -> sessions.getAdapter().getItemCount() == 13);
        assertTrue(row(sessions, 0).get(1).getText().toString().startsWith("Your account has 9 sessions"));
        // Item 1 of the action bar menu carries on with the sign-in.
        tap(top(activity).getActionBar().createMenu().getItem(1));
        waitFor(() -> top(activity) instanceof DialogsFragment);
        assertTrue(RiverModule.getInstance().getAccountManagerInstance().isAuthenticated());
    }

    /** The texts of the list's row at position, scrolled into view. */
    private static List<TextView> row(RecyclerListView list, int position) {
        list.scrollToPosition(position);
        // idle lets the scroll lay the row out before its holder is read.
        idle();
        return views(list.findViewHolderForAdapterPosition(position).itemView, TextView.class);
    }
}
