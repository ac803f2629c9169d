/*
 * Supplies the rows of a side drawer list: one profile row at position 0, then the team rows when
 * they are shown, then the action rows. resetActions builds the action list and updateRows turns
 * it and teamsShown into row ranges. getItemViewType, onBindViewHolder, getTeam and getId all map
 * positions through those ranges, so both methods must run again whenever the teams or the actions
 * change, which the overridden notifyDataSetChanged does. The arrow on the profile cell toggles
 * team visibility through setTeamsShown, which saves the choice under "teamsShown" and animates
 * row inserts and removals.
 */
package com.dordador.river.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.cells.DrawerActionCell;
import com.dordador.river.ui.cells.DrawerProfileCell;
import com.dordador.river.ui.cells.TeamCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SideMenultItemAnimator;

import java.util.ArrayList;

import msg.CoreTypes;
public class DrawerLayoutAdapter extends RecyclerListView.SelectionAdapter {

    private final static int CELL_PROFILE = 1;
    private final static int CELL_ACTION = 2;
    private final static int CELL_TEAM = 3;
    private final ArrayList<Item> actions = new ArrayList<>();
    private final Context mContext;
    private int rowCount = 0;
    private DrawerProfileCell profileCell;
    /**
     * Each start/end pair is a half-open range [start, end) of adapter positions, and both values
     * are -1 while the section is absent.
     */
    private int profileRow;
    private int teamsStartRow;
    private int teamsEndRow;
    /**
     * Cached so the profile cell delegate can report it without querying the repository on each
     * call.
     */
    private int otherTeamsUnreadCount;
    private boolean teamsShown;
    private int actionsStartRow;
    private int actionEndRow;
    private final SideMenultItemAnimator itemAnimator;

    public DrawerLayoutAdapter(Context context, SideMenultItemAnimator animator) {
        super();
        mContext = context;
        itemAnimator = animator;
        // Rows are built once with teams hidden. checkTeamsShown may then switch teams on, and
        // that goes through notifyDataSetChanged, which rebuilds both lists.
        resetActions();
        updateRows();
        checkTeamsShown();
        updateOtherTeamsUnreadCount();
    }

    public void checkTeamsShown() {
        // Teams are listed only when there is more than one team and the saved preference (default
        // true) allows it.
        setTeamsShown(Repository.getInstance().teams().getTeams().size() > 1 && RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getBoolean("teamsShown", true), false);
    }

    public void updateOtherTeamsUnreadCount() {
        otherTeamsUnreadCount = Repository.getInstance().dialogs().getOtherTeamUnreadCount(Repository.getInstance().teams().getCurrentTeam().getID());
        if (profileCell != null) {
            // The profile cell is only known once a view holder has been created, so the dot is
            // refreshed only when it exists.
            profileCell.setArrowDotState();
        }
    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    @Override
    public void notifyDataSetChanged() {
        // Actions and rows are rebuilt before the RecyclerView is told, so any rebind that follows
        // sees consistent ranges.
        Logger.i("DrawerBug", "notifydatasetchanged");
        resetActions();
        updateRows();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(RecyclerView.ViewHolder holder) {
        // The profile row cannot be selected; every other row can.
        return holder.getAdapterPosition() != profileRow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case CELL_ACTION: {
                view = new DrawerActionCell(mContext);
                break;
            }
            case CELL_PROFILE: {
                // Kept in a field so setTeamsShown and updateOtherTeamsUnreadCount can update the
                // arrow and dot later.
                profileCell = new DrawerProfileCell(mContext);
                profileCell.setDelegate(new DrawerProfileCell.Delegate() {
                    @Override
                    public void onArrowClick() {
                        setTeamsShown(!isTeamsShown(), true);
                    }

                    @Override
                    public boolean isTeamsShown() {
                        return DrawerLayoutAdapter.this.isTeamsShown();
                    }

                    @Override
                    public int otherTeamsUnreadCount() {
                        return otherTeamsUnreadCount;
                    }
                });
                profileCell.postInit();
                view = profileCell;
                Logger.i("DrawerBug", "create profile cell");
                break;
            }
            case CELL_TEAM: {
                view = new TeamCell(mContext);
                break;
            }
        }
        //noinspection ConstantConditions
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerListView.Holder(view);
    }

    public boolean isTeamsShown() {
        return teamsShown;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case CELL_PROFILE: {
                // The field is reassigned on bind, so it points to the profile view that is
                // currently bound.
                profileCell = (DrawerProfileCell) holder.itemView;
                profileCell.setUser();
                break;
            }
            case CELL_ACTION: {
                // The range checks guard against positions that fall outside the current ranges,
                // in which case the cell is left unbound.
                if (position >= actionsStartRow && position < actionEndRow) {
                    Item item = actions.get(position - actionsStartRow);
                    DrawerActionCell cell = (DrawerActionCell) holder.itemView;
                    item.bind(cell);
                    cell.setPadding(0, 0, 0, 0);
                }
                break;
            }

            case CELL_TEAM: {
                if (position >= teamsStartRow && position < teamsEndRow) {
                    CoreTypes.Team team = Repository.getInstance().teams().getTeams().get(position - teamsStartRow);
                    TeamCell teamCell = (TeamCell) holder.itemView;
                    teamCell.setTeam(team);
                }
                break;
            }
        }
    }

    /**
     * Returns null for any position outside the team range, including the profile and action rows.
     */
    public CoreTypes.Team getTeam(int position) {
        if (position < teamsStartRow || position >= teamsEndRow) {
            return null;
        }
        return Repository.getInstance().teams().getTeams().get(position - teamsStartRow);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == profileRow) {
            return CELL_PROFILE;
        } else if (position >= actionsStartRow && position < actionEndRow) {
            return CELL_ACTION;
        } else if (position >= teamsStartRow && position < teamsEndRow) {
            return CELL_TEAM;
        }
        // -1 is returned for positions that belong to no section.
        return -1;
    }

    private void resetActions() {
        actions.clear();

        // A signed-out user gets no actions at all, leaving only the profile row and possibly team
        // rows.
        if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
            return;
        }
        actions.add(new Item(R.id.menu_newGroup, NewLocale.lang().NewGroup(), R.drawable.menu_newgroup));
        // The same menu id is given a different label depending on whether the current team is
        // personal.
        if (Repository.getInstance().teams().currentTeamIsPersonal()) {
            actions.add(new Item(R.id.menu_contacts, NewLocale.lang().Contacts(), R.drawable.outline_people_24px));
        } else {
            actions.add(new Item(R.id.menu_contacts, NewLocale.lang().GroupMembers(), R.drawable.outline_people_24px));
        }
        actions.add(new Item(R.id.menu_calls_history, NewLocale.lang().CallHistory(), R.drawable.ic_call));
        actions.add(new Item(R.id.menu_saved_messages, NewLocale.lang().SavedMessages(), R.drawable.outline_saved_messages_24px));

        if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
            actions.add(new Item(R.id.menu_labels, NewLocale.lang().Labels(), R.drawable.label_outline_24));
        }


        // Invite appears only for a personal team, while Settings is always added last.
        if (Repository.getInstance().teams().currentTeamIsPersonal()) {
            actions.add(new Item(R.id.menu_invite_friend, NewLocale.lang().InviteFriends(), R.drawable.outline_group_add_24px));
        }
        actions.add(new Item(R.id.menu_settings, NewLocale.lang().Settings(), R.drawable.outline_settings_24px));
    }

    public int getId(int position) {
        if (position < actionsStartRow || position >= actionEndRow) {
            return -1;
        }
        return actions.get(position - actionsStartRow).id;
    }

    /**
     * Example: with teams shown, 3 teams and 6 actions, this gives profile 0, teams [1,4), actions
     * [4,10) and rowCount 10.
     */
    private void updateRows() {
        rowCount = 0;

        profileRow = -1;
        teamsStartRow = -1;
        teamsEndRow = -1;
        actionsStartRow = -1;
        actionEndRow = -1;
        profileRow = rowCount++;

        if (this.teamsShown && Repository.getInstance().teams().getTeams().size() > 0) {
            teamsStartRow = rowCount;
            // Compound assignment advances rowCount and also records it as the exclusive end of
            // the range.
            teamsEndRow = rowCount += Repository.getInstance().teams().getTeams().size();
        }
        if (actions.size() > 0) {
            actionsStartRow = rowCount;
            actionEndRow = rowCount += actions.size();
        }
    }

    public void setTeamsShown(boolean show, boolean animated) {
        if (teamsShown == show) {
            return;
        }
        // A toggle that arrives while the animator is running is dropped, and teamsShown stays
        // unchanged.
        if (itemAnimator.isRunning()) {
            return;
        }

        teamsShown = show;
        if (profileCell != null) {
            profileCell.setArrowState(animated);
        }
        // SharedPreferences commit writes synchronously, so the choice is saved before the rows
        // are changed.
        RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putBoolean("teamsShown", teamsShown).commit();
        if (animated) {
            // The old start is saved before updateRows because hiding resets teamsStartRow to -1,
            // yet the removal must name the positions the rows held before.
            final int oldRowStart = teamsStartRow;
            updateRows();
            itemAnimator.setShouldClipChildren(false);
            if (teamsShown) {
                // After showing, the new team rows start at 1, just after the profile row, and
                // their count equals the number of teams.
                notifyItemRangeInserted(teamsStartRow, Repository.getInstance().teams().getTeams().size());
            } else {
                notifyItemRangeRemoved(oldRowStart, Repository.getInstance().teams().getTeams().size());
            }
            Logger.i("DrawerBug", "insert delete");
        } else {
            notifyDataSetChanged();
        }

    }

    /**
     * Holds one drawer action: the menu id that getId returns, plus the label and icon shown by
     * its cell.
     */
    private static class Item {
        public int icon;
        public String text;
        public int id;

        public Item(int id, String text, int icon) {
            this.icon = icon;
            this.id = id;
            this.text = text;
        }

        public void bind(DrawerActionCell cell) {
            cell.setTextAndIcon(text, icon);
        }
    }
}
