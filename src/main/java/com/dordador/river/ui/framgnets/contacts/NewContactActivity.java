/*
 * Creates a contact either from a name and a phone number or, when the phone is empty, from a
 * username taken from the arguments. createView fills the fields from the deep-link argument
 * values. saveContact checks the input and chooses the request. All three requests end in the
 * shared delegate, which clears donePressed on the UI thread and then either refreshes the
 * contacts and closes the screen or shows an alert. donePressed blocks a second request while one
 * is pending.
 */
package com.dordador.river.ui.framgnets.contacts;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import java.util.Collections;

import msg.Contacts;
import msg.CoreTypes;
import msg.Users;

/**
 * A new contact by name and phone number (imported with ContactApi.sendContacts), or by the
 * username of an rvr://new_contact link.
 */
public class NewContactActivity extends BaseFragment {
    private final static int done_button = 1;

    private EditTextBoldCursor firstNameField;
    private EditTextBoldCursor lastNameField;
    private EditTextBoldCursor phoneField;
    private String username;
    private boolean donePressed;

    public NewContactActivity(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().NewContact());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button) {
                    saveContact();
                }
            }
        });
        actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));

        // Missing arguments are treated as an empty bundle, so every prefilled value and the
        // username read as null and the fields start empty.
        Bundle args = arguments != null ? arguments : new Bundle();
        username = args.getString("deepLinkUsername");

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = linearLayout;

        firstNameField = ContactAddActivity.createField(context, NewLocale.lang().FirstName(), args.getString("deepLinkFirstName"));
        linearLayout.addView(firstNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 24, 24, 0));
        lastNameField = ContactAddActivity.createField(context, NewLocale.lang().LastName(), args.getString("deepLinkLastName"));
        linearLayout.addView(lastNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 16, 24, 0));
        phoneField = ContactAddActivity.createField(context, NewLocale.lang().PhoneMobile(), args.getString("deepLinkPhoneNumber"));
        // Replaces the text input type set by createField with the phone keypad.
        phoneField.setInputType(InputType.TYPE_CLASS_PHONE);
        linearLayout.addView(phoneField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 16, 24, 0));
        return fragmentView;
    }

    private void saveContact() {
        final String firstName = firstNameField.getText().toString();
        final String lastName = lastNameField.getText().toString();
        final String phone = PhoneFormat.stripExceptNumbers(phoneField.getText().toString());
        // Returns silently while a request is pending, when the first name is empty, or when there
        // is neither a phone number nor a username. The check uses the processed phone value, not
        // the raw field text.
        if (donePressed || firstName.isEmpty() || (phone.isEmpty() && (username == null || username.isEmpty()))) {
            return;
        }
        donePressed = true;
        // An empty phone means the username path. When a phone number is present it is used and
        // the username is ignored.
        if (phone.isEmpty()) {
            ContactApi.searchByUsername(username, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite response) {
                    Users.UsersMany usersMany = (Users.UsersMany) response;
                    if (usersMany.getUsersCount() == 0) {
                        // An empty search result goes through the error path, so donePressed is
                        // reset and the unknown-error alert shows.
                        errorResponse(RiverError.Server);
                        return;
                    }
                    // Only the first search result is used, renamed to the typed names before it
                    // is added.
                    ProxyUser user = ProxyUser.create(usersMany.getUsers(0));
                    user.firstName = firstName;
                    user.lastName = lastName;
                    // Reuses the shared delegate, so this outcome is handled like the phone
                    // import.
                    ContactApi.addContactByID(user, delegate);
                }

                @Override
                public void errorResponse(RiverError error) {
                    // Forwards the error so the reset and the alert happen on the UI thread.
                    delegate.errorResponse(error);
                }
            });
        } else {
            CoreTypes.PhoneContact contact = CoreTypes.PhoneContact.newBuilder()
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setPhone(phone)
                    .build();
            // Sends a one-element list holding the single typed contact.
            ContactApi.sendContacts(Collections.singletonList(contact), false, delegate, 0, false);
        }
    }

    /**
     * Shared by all three requests. Each callback posts to the UI thread before it touches
     * donePressed or any view.
     */
    private final RiverRequestDelegate delegate = new RiverRequestDelegate() {
        @Override
        public void successResponse(MessageLite response) {
            // An import that finds no user for the number comes back empty.
            boolean notRegistered = response instanceof Contacts.ContactsImported && ((Contacts.ContactsImported) response).getContactUsersCount() == 0;
            Queues.runOnUIThread(() -> {
                donePressed = false;
                // When the import finds no user, the typed names appear in the alert and the
                // screen stays open for correction.
                if (notRegistered) {
                    showAlert(NewLocale.lang().ContactNotRegistered(firstNameField.getText() + " " + lastNameField.getText()));
                    return;
                }
                Repository.getInstance().contacts().checkContacts(false);
                finishFragment();
            });
        }

        @Override
        public void errorResponse(RiverError error) {
            Queues.runOnUIThread(() -> {
                // Clearing the flag lets the user tap done again after the alert.
                donePressed = false;
                showAlert(NewLocale.lang().UnknownError());
            });
        }
    };

    private void showAlert(String message) {
        // Without a parent activity no dialog can be built, so the message is dropped.
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AppName());
        builder.setMessage(message);
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        showDialog(builder.create());
    }
}
