/*
 * Lists who may administer a group: row 0 is an "all members are admins" switch, and each later
 * row is one participant of chatInfo in list order. chatInfo comes from setChatInfo or the
 * repository, and it is reloaded whenever groupParticipantAdminChanged fires on the main thread. A
 * tap writes the change through the repository and updates the tapped cell at once, and the later
 * event reloads the list. Whether all members are admins is never stored here; allMembersAreAdmins
 * reads it from the group's flags each time.
 */
package com.dordador.river.ui.framgnets.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.TeamMemberCell;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import msg.CoreTypes;

/**
 * The admins of a group: "all members are admins", or one check per member, through
 * GroupsDataUnit.setAllMembersAreAdmins and updateGroupAdmin. The creator cannot be changed.
 */
public class SetAdminsActivity extends BaseFragment {
    private RecyclerListView listView;
    private ListAdapter listAdapter;
    private ProxyGroupFull chatInfo;
    private long chatID;
    /**
     * Holds the event subscription; onFragmentDestroy clears it so the list is no longer refreshed
     * after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SetAdminsActivity(Bundle args) {
        super(args);
    }

    /**
     * Calling this before onFragmentCreate skips the repository lookup there.
     */
    public void setChatInfo(ProxyGroupFull chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public boolean onFragmentCreate() {
        chatID = arguments.getLong("chat_id", 0);
        if (chatInfo == null) {
            chatInfo = Repository.getInstance().groups().getGroupFull(chatID);
        }
        // listAdapter is null until createView has run, so an event that arrives earlier only
        // reloads chatInfo.
        disposables.add(EventManager.getInstance().groupParticipantAdminChanged.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            // The whole group info is read again, since any participant's type may have changed,
            // and every row is rebound.
            chatInfo = Repository.getInstance().groups().getGroupFull(chatID);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }));
        return chatInfo != null;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        disposables.clear();
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().SetAdminsTitle());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = frameLayout;

        listView = new RecyclerListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setAdapter(listAdapter = new ListAdapter(context));
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    // The new value is the opposite of what the group's flags say now.
                    boolean allAdmins = !allMembersAreAdmins();
                    Repository.getInstance().groups().setAllMembersAreAdmins(chatID, allAdmins);
                    ((TextCheckCell) view).setChecked(allAdmins);
                    // The switch cell is set directly, and the member rows are rebound so that
                    // their dimming and checks follow allMembersAreAdmins.
                    listAdapter.notifyDataSetChanged();
                } else if (!allMembersAreAdmins()) {
                    // Row 0 is the switch, so participant i sits at position i + 1.
                    CoreTypes.GroupParticipant participant = chatInfo.participants.get(position - 1);
                    // The creator's row never changes.
                    if (participant.getType() == CoreTypes.ParticipantType.ParticipantTypeCreator) {
                        return;
                    }
                    // Flips the role: an admin becomes a member (false) and a member becomes an
                    // admin (true).
                    boolean admin = participant.getType() != CoreTypes.ParticipantType.ParticipantTypeAdmin;
                    // The checkbox is animated at once. chatInfo is left as it is until the
                    // admin-changed event reloads it.
                    Repository.getInstance().groups().updateGroupAdmin(chatID, participant.getUserID(), admin);
                    ((TeamMemberCell) view).getCheckBox().setChecked(admin, true);
                }
            }
        });
        return fragmentView;
    }

    /**
     * Without the admins flag every member of the group is an admin.
     */
    private boolean allMembersAreAdmins() {
        ProxyGroup group = Repository.getInstance().groups().getGroup(chatID);
        // A group that cannot be found counts as not all admins, which keeps the member rows
        // editable.
        return group != null && !group.flags.contains(CoreTypes.GroupFlags.GroupFlagsAdminsEnabled);
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private final Context context;

        ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // One switch row followed by one row for each participant.
            return 1 + chatInfo.participants.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Every row reports itself as enabled; the click handler is what ignores the creator
            // and rows locked by the switch.
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == 0 ? new TextCheckCell(context) : new TeamMemberCell(context, null, false, true);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            boolean allAdmins = allMembersAreAdmins();
            if (position == 0) {
                ((TextCheckCell) holder.itemView).setTextAndCheck(NewLocale.lang().SetAdminsAll(), allAdmins, true);
                return;
            }
            CoreTypes.GroupParticipant participant = chatInfo.participants.get(position - 1);
            // Falls back to a user built from the participant when the user record is not cached,
            // so each row still has something to show.
            ProxyUser user = Repository.getInstance().users().getUser(participant.getUserID());
            TeamMemberCell cell = (TeamMemberCell) holder.itemView;
            cell.update(user != null ? user : ProxyUser.create(participant));
            // A row is checked when everyone is an admin, or when the participant is anything
            // other than a plain member, which includes admins and the creator.
            cell.getCheckBox().setChecked(allAdmins || participant.getType() != CoreTypes.ParticipantType.ParticipantTypeMember, false);
            cell.setAlpha(allAdmins ? 0.5f : 1.0f);
        }
    }
}
