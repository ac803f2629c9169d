package com.dordador.river.ui.framgnets;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.views;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dordador.river.api.AuthApi;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.ShellTestSupport;
import com.dordador.river.ui.adapters.DrawerLayoutAdapter;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.auth.EnterPhoneCodeFragment;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import msg.Auth;
import msg.CoreTypes;

/**
 * What a person does on the screens: reads the SMS code, finds the fields and lists of a screen,
 * taps menu items and dialog buttons, waits while the SDK stand-in answers and the UI's delayed
 * steps run.
 */
public final class ScreensTestSupport {
    private ScreensTestSupport() {
    }

    static BaseFragment top(LaunchActivity activity) {
        return activity.riverUI.actionBarLayout.getLastFragment();
    }

    /** Runs the main looper (its clock too) until the condition holds. */

    /** The code in the last SMS the stand-in "sent" to the phone. */
    static String smsCode(String phone) {
        String sms = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RiverServer")) {
            sms = item.msg.startsWith("SMS to " + phone) ? item.msg : sms;
        }
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    /** Registers the phone's account through AuthApi, which also signs this app in as it. */
    static CoreTypes.User register(String phone, String firstName, String lastName) {
        Auth.AuthSentCode sent = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        Auth.AuthAuthorization authorization = (Auth.AuthAuthorization) call(d -> AuthApi.register(smsCode(phone), phone, sent.getPhoneCodeHash(), firstName, lastName, d, 0));
        return authorization.getUser();
    }



    /** The same call as a tap on the action bar item (or sub item) with this id. */
    static void clickMenu(BaseFragment fragment, int id) {
        fragment.getActionBar().getActionBarMenuOnItemClick().onItemClick(id);
        idle();
    }

    static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void clickPositive() {
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types the number on the first sign-in screen and returns the code screen's fields. */
    static List<EditText> enterPhone(LaunchActivity activity, String phone) {
        assertTrue(top(activity) instanceof EnterPhoneNumberFragment);
        EditText phoneField = views(top(activity).getFragmentView(), EditText.class).get(0);
        phoneField.setText(phone);
        phoneField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        waitFor(() -> top(activity) instanceof EnterPhoneCodeFragment);
        return views(top(activity).getFragmentView(), EditText.class);
    }

    /** One digit per field, as typed; the last one submits. */
    static void typeCode(List<EditText> fields, String code) {
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(code.substring(i, i + 1));
        }
    }

    /** Opens the drawer and taps its row with this id. */
    public static void openFromDrawer(LaunchActivity activity, int id) {
        activity.riverUI.drawerLayoutContainer.openDrawer(true);
        ShellTestSupport.tapRow(activity.riverUI.sideMenu, drawerRow(activity, id));
    }

    static RecyclerListView list(BaseFragment fragment) {
        return views(fragment.getFragmentView(), RecyclerListView.class).get(0);
    }

    private static int drawerRow(LaunchActivity activity, int id) {
        DrawerLayoutAdapter adapter = (DrawerLayoutAdapter) activity.riverUI.sideMenu.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getId(position) == id) {
                return position;
            }
        }
        throw new AssertionError("no drawer row " + id);
    }
}
