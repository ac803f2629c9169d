/*
 * Shows one team's members in a searchable list, with an add-member screen and a per-member menu
 * for removal and admin changes. onFragmentCreate reads the team ID and builds the view model
 * before createView, which depends on it for loading state, members and the member map. The view
 * model reports every change through updateList, which swaps the empty view between progress and
 * text and refreshes the adapter. The adapter keeps no list of its own and reads
 * viewModel.getMembers() on each call, so entering or leaving search changes what it shows.
 * Members are reloaded each time the screen becomes fully visible.
 */
package com.dordador.river.ui.framgnets.team.members;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.TeamMemberCell;
import com.dordador.river.ui.components.EmptyTextProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.framgnets.team.addmember.TeamAddMemberActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

import msg.Team;

public class TeamMemberManageActivity extends BaseFragment implements TeamMemberManageViewModel.Delegate {

    /**
     * Ids passed back through the action bar click callback; -1 is kept for the back button, so
     * these must stay non-negative.
     */
    private static final int search_button = 0;
    private static final int add_button = 1;

    // View models
    private TeamMemberManageViewModel viewModel;

    // UI
    private ActionBarMenuItem addItem;
    private RecyclerListView listView;
    private EmptyTextProgressView emptyView;
    private ListAdapter adapter;

    // Vars
    private long teamID;

    /**
     * The arguments must carry a long under "teamID", which onFragmentCreate reads.
     */
    public TeamMemberManageActivity(Bundle args) {
        super(args);
    }

    @Override
    public boolean onFragmentCreate() {
        // The view model has to exist before createView runs, because createView reads its loading
        // state and the adapter reads its members.
        teamID = arguments.getLong("teamID");
        viewModel = new TeamMemberManageViewModel(teamID, this);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Destroying the view model cancels a pending load and clears its delegate, so no
        // updateList call reaches this fragment after teardown.
        viewModel.destroy();
    }

    @Override
    public View createView(final Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().Members());

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 comes from the back button image set above.
                if (id == -1) {
                    finishFragment();
                } else if (id == add_button) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("teamID", teamID);

                    TeamAddMemberActivity addMemberActivity = new TeamAddMemberActivity(bundle);
                    // Hands over the view model's member map, keyed by user ID, so the add screen
                    // can leave out people who are already members.
                    addMemberActivity.setIgnoredMembers(viewModel.getMembersDict());

                    presentFragment(addMemberActivity);
                }
            }
        });

        ActionBarMenu menu = actionBar.createMenu();
        menu.addItem(search_button, R.drawable.ic_ab_search).setIsSearchField(true).setActionBarMenuItemSearchListener(new ActionBarMenuItem.ActionBarMenuItemSearchListener() {
            @Override
            public void onSearchExpand() {
                // From here getMembers() returns the search results instead of the full list, so
                // the list shows only matches.
                viewModel.setIsSearching(true);
                if (addItem != null) {
                    addItem.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSearchCollapse() {
                if (addItem != null) {
                    addItem.setVisibility(View.VISIBLE);
                }

                // search(null) clears the results and the saved query while searching is still
                // true; only then does the flag go back and the full list return.
                viewModel.search(null);
                viewModel.setIsSearching(false);

                adapter.notifyDataSetChanged();
                listView.setFastScrollVisible(true);
                listView.setVerticalScrollBarEnabled(false);
                // Detaching the empty view and restoring the "no members" text undoes what
                // onTextChanged set for search mode.
                listView.setEmptyView(null);
                emptyView.setText(NewLocale.lang().NoMembers());
            }

            @Override
            public void onTextChanged(EditText editText) {
                // The search item is built before the adapter is assigned further down, so an
                // early text event is ignored.
                if (adapter == null) {
                    return;
                }

                String text = editText.getText().toString();
                // Only non-empty text switches the list into result mode; empty text still reaches
                // search(), which clears the results.
                if (text.length() != 0) {
                    if (listView != null) {
                        adapter.notifyDataSetChanged();
                        listView.setFastScrollVisible(false);
                        listView.setVerticalScrollBarEnabled(true);
                    }

                    if (emptyView != null && listView != null) {
                        listView.setEmptyView(emptyView);
                        emptyView.setText(NewLocale.lang().NoResult());
                    }
                }

                // The filtering runs off the UI thread, and the matches arrive later through
                // updateList.
                viewModel.search(text);
            }
        }).getSearchField().setHint(NewLocale.lang().Search());

        // The add button exists only with this permission; otherwise addItem stays null, which is
        // why the search callbacks check it.
        if (Repository.getInstance().teams().hasPermissionToAddUser(Repository.getInstance().teams().getTeam(teamID))) {
            addItem = menu.addItem(add_button, R.drawable.add);
        }

        // Setup UI
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        emptyView = new EmptyTextProgressView(context);
        // The view can be built after a load has already finished, so the empty view starts in
        // whichever state matches.
        if (viewModel.isLoading()) {
            emptyView.showProgress();
        } else {
            emptyView.showTextView();
        }
        emptyView.setText(NewLocale.lang().NoMembers());
        frameLayout.addView(emptyView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new RecyclerListView(context);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter = new ListAdapter(context));
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(true);
        // The scrollbar goes on the side where lines end: right for left-to-right locales, left
        // for right-to-left ones.
        listView.setVerticalScrollbarPosition(!NewLocale.isRTL() ? View.SCROLLBAR_POSITION_RIGHT : View.SCROLLBAR_POSITION_LEFT);
        frameLayout.addView(listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list the adapter counts, so during a search it
                // points into the results.
                Team.TeamMember teamMember = viewModel.getMembers().get(position);
                if (teamMember == null) {
                    return;
                }

                Bundle args = new Bundle();
                args.putLong("user_id", teamMember.getUserID());
                presentFragment(new NewProfileActivity(args));
            }
        });
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView's dragging state; starting to drag the list while
                // searching hides the keyboard.
                if (newState == 1) {
                    if (viewModel.isSearching()) {
                        DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                    }
                }
            }
        });

        adapter.notifyDataSetChanged();

        return fragmentView;
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();

        // Reloads each time the screen becomes fully visible, for example after returning from the
        // add screen; loadMembers cancels any earlier request.
        viewModel.loadMembers();
    }

    /**
     * Builds the options from permissions: id 0 removes, 1 promotes, 2 demotes. For example, a
     * user with remove permission who opens a non-admin member sees ids 0 and 1; without that
     * permission the list is empty.
     */
    private void showThreeDotAlert(ProxyUser user) {
        if (getParentActivity() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());

        ArrayList<MenuBuilderItem> arrayList = new ArrayList<>();
        if (Repository.getInstance().teams().hasPermissionToRemoveMember(Repository.getInstance().teams().getTeam(teamID))) {
            arrayList.add(new MenuBuilderItem(0, NewLocale.lang().RemoveFromTeam(), R.drawable.mdi_remove_circle_outline));
        }

        if (Repository.getInstance().teams().hasPermissionToRemoveMember(Repository.getInstance().teams().getTeam(teamID)) &&
                !viewModel.getMember(user.getID()).getAdmin()) {
            arrayList.add(new MenuBuilderItem(1, NewLocale.lang().AddAdmin(), R.drawable.mdi_group_add_white));
        } else if (Repository.getInstance().teams().hasPermissionToRemoveMember(Repository.getInstance().teams().getTeam(teamID)) &&
                viewModel.getMember(user.getID()).getAdmin()) {
            arrayList.add(new MenuBuilderItem(2, NewLocale.lang().RemoveFromAdmin(), R.drawable.mdi_remove_circle_outline));
        }

        // Dispatches on the item's id, not its row, so the branches hold whichever rows were
        // added.
        builder.setItems(arrayList, (dialog, item) -> {
            if (item.id == 0) {
                viewModel.removeMember(user.getID());
            } else if (item.id == 1) {
                viewModel.promoteMember(user.getID());
            } else if (item.id == 2) {
                viewModel.demoteMember(user.getID());
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setItemColor(0, NewTheme.colors().brick(), NewTheme.colors().brick());
        dialog.setItemColor(1, NewTheme.colors().hurricane(), NewTheme.colors().hurricane());
        dialog.setItemColor(2, NewTheme.colors().brick(), NewTheme.colors().brick());

        showDialog(dialog);
    }

    @Override
    public void updateList() {
        // The view model can call back before createView has built the views, for example after a
        // member-update event; nothing is drawn then.
        if (emptyView == null) {
            return;
        }

        // While a load or search runs, the adapter is not refreshed; the data is redrawn once
        // loading is false.
        if (viewModel.isLoading()) {
            emptyView.showProgress();
        } else {
            emptyView.showTextView();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds only the context; every count and row comes from the view model when the list asks.
     */
    public class ListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        public ListAdapter(Context ctx) {
            context = ctx;
        }

        @Override
        public int getItemCount() {
            // The count follows the searching flag, so it is the number of matches during a
            // search.
            return viewModel.getMembers().size();
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The remove permission is checked each time a cell is created and passed into it; the
            // three-dot callback opens the member menu.
            TeamMemberCell cell = new TeamMemberCell(
                    context,
                    new TeamMemberCell.Delegate() {
                        @Override
                        public void onThreeDotClicked(ProxyUser user) {
                            showThreeDotAlert(user);
                        }
                    },
                    Repository.getInstance().teams().hasPermissionToRemoveMember(
                            Repository.getInstance().teams().getTeam(teamID)
                    ),
                    false
            );
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(cell);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TeamMemberCell teamMemberCell = (TeamMemberCell) holder.itemView;

            Team.TeamMember teamMember = viewModel.getMembers().get(position);
            if (teamMember == null) {
                return;
            }

            // Users come from the repository cache that loadMembers fills, so a member whose user
            // is not cached is left unbound.
            ProxyUser user = Repository.getInstance().users().getUser(teamMember.getUserID());
            if (user == null) {
                return;
            }

            teamMemberCell.update(user);
            if (teamMemberCell.getAdminTextView() != null) {
                if (teamMember.getAdmin()) {
                    teamMemberCell.getAdminTextView().setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the admin label still takes up its space in
                    // the row.
                    teamMemberCell.getAdminTextView().setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
