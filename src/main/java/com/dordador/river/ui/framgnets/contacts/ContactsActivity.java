/*
 * Lists the current contacts and, depending on the arguments, opens a chat with the tapped one,
 * hands it to a delegate, or collects several contacts for a new group. loadContacts rebuilds the
 * list from the repository at creation and again each time EventManager reports contactsLoaded.
 * The adapter reads the same list, and reads selectedContacts for its check boxes. In group mode
 * the done button asks for a title and calls createGroup with this fragment as its last argument.
 * A later chatDidCreated or chatDidFailCreate notification then opens the chat or shows an error.
 * onFragmentDestroy drops the subscription and both observers registered in onFragmentCreate.
 */
package com.dordador.river.ui.framgnets.contacts;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.TeamMemberCell;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import msg.CoreTypes;

/**
 * The contact list. A tap starts a chat, or hands the contact to the delegate when
 * "returnAsResult" is set. With "createGroup" the contacts are picked with check boxes and the
 * done button asks for a title and creates the group.
 */
public class ContactsActivity extends BaseFragment implements NotificationManager.NotificationCenterDelegate {
    /**
     * The add button appears only in plain list mode and the done button only in group mode. Both
     * share one click listener with the back button (-1).
     */
    private final static int add_button = 1;
    private final static int done_button = 2;

    private RecyclerListView listView;
    private ListAdapter listAdapter;
    private ContactsActivityDelegate delegate;
    /**
     * Only the keys (user ids) are checked. Set after onFragmentCreate, the map takes effect only
     * at the next contactsLoaded reload.
     */
    private HashMap<Long, ProxyUser> ignoreUsers;
    /**
     * Filled only by loadContacts. List positions index directly into it, both in the click
     * listener and in the adapter.
     */
    private final ArrayList<ProxyUser> contacts = new ArrayList<>();
    /**
     * Ids of the checked contacts in group mode, in tap order. loadContacts does not clear this
     * list, so checks survive a reload.
     */
    private final ArrayList<Long> selectedContacts = new ArrayList<>();
    /**
     * Holds the contactsLoaded subscription so onFragmentDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean destroyAfterSelect;
    private boolean returnAsResult;
    private boolean createGroup;
    private String selectAlertString;

    public ContactsActivity(Bundle args) {
        super(args);
    }

    public void setDelegate(ContactsActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public void setIgnoreUsers(HashMap<Long, ProxyUser> users) {
        ignoreUsers = users;
    }

    @Override
    public boolean onFragmentCreate() {
        // Without arguments all flags stay false and selectAlertString stays null, which gives a
        // plain list that opens chats.
        if (arguments != null) {
            destroyAfterSelect = arguments.getBoolean("destroyAfterSelect", false);
            returnAsResult = arguments.getBoolean("returnAsResult", false);
            createGroup = arguments.getBoolean("createGroup", false);
            selectAlertString = arguments.getString("selectAlertString");
        }
        // Reloads on the main thread because loadContacts notifies the adapter.
        disposables.add(EventManager.getInstance().contactsLoaded.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> loadContacts()));
        NotificationManager.getInstance().addObserver(this, NotificationManager.chatDidCreated);
        NotificationManager.getInstance().addObserver(this, NotificationManager.chatDidFailCreate);
        // The first load runs before createView, so listAdapter is still null here and only the
        // list is filled.
        loadContacts();
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        disposables.clear();
        NotificationManager.getInstance().removeObserver(this, NotificationManager.chatDidCreated);
        NotificationManager.getInstance().removeObserver(this, NotificationManager.chatDidFailCreate);
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        // Group mode shows the done button; result mode shows no button; the plain list shows the
        // add button.
        if (createGroup) {
            actionBar.setTitle(NewLocale.lang().NewGroup());
            actionBar.createMenu().addItemWithWidth(done_button, R.drawable.ic_done, DisplayUtility.dp(56));
        } else {
            actionBar.setTitle(returnAsResult ? NewLocale.lang().SelectContact() : NewLocale.lang().Contacts());
            if (!returnAsResult) {
                actionBar.createMenu().addItem(add_button, R.drawable.mdi_person_add);
            }
        }
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == add_button) {
                    // An empty bundle carries no prefilled values, so NewContactActivity starts
                    // with empty fields.
                    presentFragment(new NewContactActivity(new Bundle()));
                } else if (id == done_button) {
                    showGroupTitleAlert();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = frameLayout;

        TextView emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoContacts());
        emptyView.setTextColor(NewTheme.colors().gale());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        emptyView.setGravity(Gravity.CENTER);
        frameLayout.addView(emptyView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        listView = new RecyclerListView(context);
        listView.setEmptyView(emptyView);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setAdapter(listAdapter = new ListAdapter(context));
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps on positions outside the current list.
                if (position < 0 || position >= contacts.size()) {
                    return;
                }
                ProxyUser user = contacts.get(position);
                if (createGroup) {
                    // remove returns true when the id was already checked, so a tap toggles the
                    // selection. For example, with [5] selected, a tap on user 5 empties the list
                    // and unchecks the box; a second tap adds 5 back and checks it with animation.
                    boolean selected = selectedContacts.remove(user.id);
                    if (!selected) {
                        selectedContacts.add(user.id);
                    }
                    ((TeamMemberCell) view).getCheckBox().setChecked(!selected, true);
                } else if (returnAsResult && delegate != null) {
                    didSelectResult(user);
                } else {
                    Bundle args = new Bundle();
                    args.putLong("peer_id", user.id);
                    presentFragment(new ChatFragment(args), destroyAfterSelect);
                }
            }
        });
        return fragmentView;
    }

    /**
     * The contacts of the current team, without the ignored users and the user himself.
     */
    private void loadContacts() {
        // Rebuilds the list from scratch, so ignored users and the current user are dropped again
        // on every reload.
        contacts.clear();
        long selfID = RiverModule.getInstance().getAccountManagerInstance().currentUserID();
        // Iterates over a copy of the repository list, so changes to that list during the loop do
        // not affect it.
        for (CoreTypes.ContactUser contactUser : new ArrayList<>(Repository.getInstance().contacts().contacts)) {
            if (contactUser.getID() == selfID || (ignoreUsers != null && ignoreUsers.containsKey(contactUser.getID()))) {
                continue;
            }
            ProxyUser user = Repository.getInstance().users().getUser(contactUser.getID());
            // Prefers the stored user and falls back to one built from the contact record, so a
            // contact with no stored user still appears.
            contacts.add(user != null ? user : ProxyUser.create(contactUser));
        }
        // listAdapter is null until createView runs.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void didSelectResult(ProxyUser user) {
        // With no confirmation text, or with no activity to host a dialog, the contact is
        // delivered at once.
        if (selectAlertString == null || getParentActivity() == null) {
            delegate.didSelectContact(user, null, this);
            if (destroyAfterSelect) {
                finishFragment();
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AppName());
        // The confirmation text is followed by a space and the contact's formatted name.
        builder.setMessage(selectAlertString + " " + ProxyUser.formatName(user));
        builder.setPositiveButton(NewLocale.lang().OK(), (dialog, which) -> {
            // Cancel closes the dialog without delivering anything; only OK calls the delegate.
            delegate.didSelectContact(user, null, this);
            if (destroyAfterSelect) {
                finishFragment();
            }
        });
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    private void showGroupTitleAlert() {
        if (getParentActivity() == null) {
            return;
        }
        // An empty selection only shows a hint and creates nothing.
        if (selectedContacts.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            builder.setTitle(NewLocale.lang().AppName());
            builder.setMessage(NewLocale.lang().ChooseAtLeastOneUser());
            builder.setPositiveButton(NewLocale.lang().OK(), null);
            showDialog(builder.create());
            return;
        }
        EditTextBoldCursor titleField = new EditTextBoldCursor(getParentActivity());
        titleField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleField.setTextColor(NewTheme.colors().hurricane());
        titleField.setHintTextColor(NewTheme.colors().gale());
        titleField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(getParentActivity(), false));
        titleField.setSingleLine(true);
        titleField.setHint(NewLocale.lang().EnterGroupNamePlaceholder());

        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().GroupName());
        builder.setView(titleField);
        builder.setPositiveButton(NewLocale.lang().Create(), (dialog, which) -> {
            // The title is trimmed, so a title made only of spaces creates nothing.
            String title = titleField.getText().toString().trim();
            if (!title.isEmpty()) {
                // Passes a copy of the selection, so later taps do not change the member list of
                // the request.
                Repository.getInstance().groups().createGroup(title, new ArrayList<>(selectedContacts), null, 0, this);
            }
        });
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Outside group mode these notifications are ignored, though the observers stay registered
        // in every mode.
        if (!createGroup) {
            return;
        }
        if (id == NotificationManager.chatDidCreated) {
            // The new group opens in place of this screen.
            Bundle bundle = new Bundle();
            // Expects the first argument to be the new chat's id as a Long.
            bundle.putLong("peer_id", (Long) args[0]);
            presentFragment(new ChatFragment(bundle), true);
        } else if (id == NotificationManager.chatDidFailCreate && getParentActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            builder.setTitle(NewLocale.lang().AppName());
            builder.setMessage(NewLocale.lang().ErrorOccurred());
            builder.setPositiveButton(NewLocale.lang().OK(), null);
            showDialog(builder.create());
        }
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private final Context context;

        ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Every row is tappable.
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The last argument is createGroup, so rows get a check box only in group mode. The
            // admin label is hidden when the cell has one.
            TeamMemberCell view = new TeamMemberCell(context, null, false, createGroup);
            if (view.getAdminTextView() != null) {
                view.getAdminTextView().setVisibility(View.GONE);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TeamMemberCell cell = (TeamMemberCell) holder.itemView;
            ProxyUser user = contacts.get(position);
            cell.update(user);
            if (cell.getCheckBox() != null) {
                // Sets the box without animation, so a recycled cell shows the stored selection of
                // its new contact.
                cell.getCheckBox().setChecked(selectedContacts.contains(user.id), false);
            }
        }
    }

    public interface ContactsActivityDelegate {
        /**
         * Both call sites in this class pass null as the second argument.
         */
        void didSelectContact(ProxyUser user, String param, ContactsActivity activity);
    }
}
