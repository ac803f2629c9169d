/*
 * Edits the title of one group. onFragmentCreate reads the group id and only opens the screen if
 * the repository knows that group. createView prefills the field with the current title. The done
 * handler trims the input, ignores a blank title, and asks the repository to change the title only
 * when it differs from the stored one.
 */
package com.dordador.river.ui.framgnets.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.framgnets.contacts.ContactAddActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

/**
 * Renames a group ("chat_id") with GroupsDataUnit.changeGroupTitle.
 */
public class GroupChangeNameActivity extends BaseFragment {
    private final static int done_button = 1;

    private EditTextBoldCursor nameField;
    private long chatID;

    public GroupChangeNameActivity(Bundle args) {
        super(args);
    }

    @Override
    public boolean onFragmentCreate() {
        // A missing id becomes 0, and the screen opens only if the repository resolves that id to
        // a group.
        chatID = arguments.getLong("chat_id", 0);
        return Repository.getInstance().groups().getGroup(chatID) != null;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().GroupName());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button) {
                    String title = nameField.getText().toString().trim();
                    if (title.isEmpty()) {
                        // A blank title sends nothing and leaves the screen open, so the user can
                        // correct the input.
                        return;
                    }
                    // The stored title is read again at tap time. An unchanged title skips the
                    // request, but the screen still closes.
                    if (!title.equals(Repository.getInstance().groups().getGroup(chatID).title)) {
                        Repository.getInstance().groups().changeGroupTitle(chatID, title);
                    }
                    finishFragment();
                }
            }
        });
        actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = linearLayout;

        ProxyGroup group = Repository.getInstance().groups().getGroup(chatID);
        nameField = ContactAddActivity.createField(context, NewLocale.lang().EnterGroupNamePlaceholder(), group.title);
        // Puts the cursor after the prefilled title, ready for editing.
        nameField.setSelection(nameField.length());
        linearLayout.addView(nameField, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 24, 24, 24, 0));
        return fragmentView;
    }
}
