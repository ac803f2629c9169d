/*
 * Shows a stored user's phone number and two name fields, and saves the edited names as a contact.
 * onFragmentCreate reads the user id and mode from the arguments, and createView builds the layout
 * from the stored user. The done button calls saveContact only while the first name is non-empty.
 * saveContact writes the new names into the repository before the request is sent and puts the old
 * names back if the request fails, so the local copy shows the change at once. The static
 * createField helper also builds the fields of NewContactActivity.
 */
package com.dordador.river.ui.framgnets.contacts;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.phoneformat.PhoneFormat;

/**
 * Adds a known user ("addContact") to the contacts or edits a contact's name, with
 * ContactApi.addContactByID.
 */
public class ContactAddActivity extends BaseFragment {
    /**
     * Menu item id of the done button; the back button arrives as -1 in the same click listener.
     */
    private final static int done_button = 1;

    private EditTextBoldCursor firstNameField;
    private EditTextBoldCursor lastNameField;
    private long userID;
    private boolean addContact;

    public ContactAddActivity(Bundle args) {
        super(args);
    }

    @Override
    public boolean onFragmentCreate() {
        // A missing id reads as 0, and the lookup below then decides whether the screen can open.
        userID = arguments.getLong("user_id", 0);
        addContact = arguments.getBoolean("addContact", false);
        // Reports false when no stored user has this id. createView and saveContact look the user
        // up again without a null check, so both depend on this result.
        return Repository.getInstance().users().getUser(userID) != null;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(addContact ? NewLocale.lang().AddContactTitle() : NewLocale.lang().EditContact());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button && firstNameField.length() != 0) {
                    saveContact();
                }
            }
        });
        actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));

        ProxyUser user = Repository.getInstance().users().getUser(userID);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = linearLayout;

        TextView phoneTextView = new TextView(context);
        phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        phoneTextView.setTextColor(NewTheme.colors().gale());
        // A null or empty number shows the hidden-number text. Otherwise "+" is prefixed to the
        // stored number before it goes through PhoneFormat.
        phoneTextView.setText(user.phoneNumber == null || user.phoneNumber.isEmpty() ? NewLocale.lang().MobileHidden() : PhoneFormat.getInstance().format("+" + user.phoneNumber));
        linearLayout.addView(phoneTextView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 24, 24, 24, 0));

        firstNameField = createField(context, NewLocale.lang().FirstName(), user.firstName);
        linearLayout.addView(firstNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 24, 24, 0));
        lastNameField = createField(context, NewLocale.lang().LastName(), user.lastName);
        linearLayout.addView(lastNameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 16, 24, 0));
        return fragmentView;
    }

    /**
     * Builds a single-line themed field whose gravity follows the text direction of the locale. A
     * null text leaves the field empty, so only the hint shows. Callers may change the input type
     * afterwards, as NewContactActivity does for the phone field.
     */
    public static EditTextBoldCursor createField(Context context, String hint, String text) {
        EditTextBoldCursor field = new EditTextBoldCursor(context);
        field.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        field.setHintTextColor(NewTheme.colors().gale());
        field.setTextColor(NewTheme.colors().hurricane());
        field.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
        field.setCursorColor(NewTheme.colors().hurricane());
        field.setCursorSize(DisplayUtility.dp(20));
        field.setCursorWidth(1.5f);
        field.setSingleLine(true);
        field.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        field.setHint(hint);
        if (text != null) {
            field.setText(text);
        }
        return field;
    }

    /**
     * Changes the shared user object in place and stores it before the server answers.
     */
    private void saveContact() {
        ProxyUser user = Repository.getInstance().users().getUser(userID);
        // The previous names are kept in finals so the error callback can restore them.
        final String oldFirstName = user.firstName;
        final String oldLastName = user.lastName;
        user.firstName = firstNameField.getText().toString();
        user.lastName = lastNameField.getText().toString();
        Repository.getInstance().users().putUser(user);
        ContactApi.addContactByID(user, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // The contact list is asked again, so the new or renamed contact shows everywhere.
                Queues.runOnUIThread(() -> {
                    Repository.getInstance().contacts().checkContacts(false);
                    finishFragment();
                });
            }

            @Override
            public void errorResponse(RiverError error) {
                // On failure the screen stays open with the edited text still in the fields, so
                // the user can tap done again.
                Logger.e(error);
                // The restore runs on the UI thread, the same thread that runs saveContact from
                // the menu click, so both writes to the user happen on one thread.
                Queues.runOnUIThread(() -> {
                    user.firstName = oldFirstName;
                    user.lastName = oldLastName;
                    Repository.getInstance().users().putUser(user);
                });
            }
        });
    }
}
