/*
 * Screen for picking contacts to add to a team: it wires an action bar with search and a done
 * button, a checkbox list, and a progress swap on the done button to a TeamAddMemberViewModel,
 * which owns the contact and selection state. The fragment forwards user actions (search text, row
 * taps, done) to the view model and redraws through the Delegate callbacks updateList,
 * processingAddMembersChanged and showAlert. Contacts are requested when the fragment becomes
 * fully visible. Setting ignored members must happen before onFragmentCreate, because that is the
 * only point where they are handed to the view model.
 */
package com.dordador.river.ui.framgnets.team.addmember;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.TeamMemberCell;
import com.dordador.river.ui.components.ContextProgressView;
import com.dordador.river.ui.components.EmptyTextProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.utility.LayoutHelper;

import java.util.HashMap;

import msg.CoreTypes;
import msg.Team;

/**
 * Rows are read through viewModel.getContactList(), which returns either the full contact list or
 * the search results, so list positions always refer to whichever list is active.
 */
public class TeamAddMemberActivity extends BaseFragment implements TeamAddMemberViewModel.Delegate {

    private TeamAddMemberViewModel viewModel;
    private EmptyTextProgressView emptyView;
    private RecyclerListView listView;
    private ListAdapter adapter;

    private ActionBarMenuItem doneButton;
    private ContextProgressView editDoneItemProgress;
    private AnimatorSet editDoneItemAnimation;

    private long teamID;
    /**
     * Members already in the team, keyed by user ID; they are passed by reference to the view
     * model, where their rows are dimmed and cannot be toggled.
     */
    private HashMap<Long, Team.TeamMember> ignoreMembers;

    private final static int search_button = 0;
    private final static int done_button = 1;

    public TeamAddMemberActivity(Bundle args) {
        super(args);
    }

    @Override
    public boolean onFragmentCreate() {
        teamID = arguments.getLong("teamID");
        viewModel = new TeamAddMemberViewModel(teamID, this);
        // Copies the current reference only, so a setIgnoredMembers call made after this line
        // never reaches the view model.
        viewModel.setIgnoredMembers(ignoreMembers);
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Clears the view model's delegate so late network or search callbacks do not touch this
        // destroyed fragment's views.
        viewModel.destroy();
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().AddMember());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            public void onItemClick(int id) {
                // Id -1 finishes the fragment; done_button starts adding the selected contacts as
                // regular members (asAdmin false); any other id is ignored here.
                if (id == -1) {
                    finishFragment();
                } else if (id == done_button) {
                    viewModel.addMembers(false);
                }
            }
        });
        actionBar.setBackButtonImage((R.drawable.ic_ab_back));
        actionBar.setAllowOverlayTitle(true);

        ActionBarMenu menu = actionBar.createMenu();
        menu.addItem(search_button, R.drawable.ic_ab_search).setIsSearchField(true).setActionBarMenuItemSearchListener(new ActionBarMenuItem.ActionBarMenuItemSearchListener() {
            @Override
            public void onSearchExpand() {
                if (doneButton != null) {
                    doneButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSearchCollapse() {
                if (doneButton != null) {
                    doneButton.setVisibility(View.VISIBLE);
                }

                viewModel.search(null);
                viewModel.setIsSearching(false);
                adapter.notifyDataSetChanged();
                listView.setFastScrollVisible(true);
                listView.setVerticalScrollBarEnabled(false);
                listView.setEmptyView(null);
                emptyView.setText(NewLocale.lang().NoMembers());
            }

            @Override
            public void onTextChanged(EditText editText) {
                // Text events can arrive before the adapter exists; without this guard
                // notifyDataSetChanged would fail.
                if (adapter == null) {
                    return;
                }
                String text = editText.getText().toString();
                // Only non-empty text switches into search mode; empty text still goes to search
                // below, which clears the results.
                if (text.length() != 0) {
                    viewModel.setIsSearching(true);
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

                viewModel.search(text);
            }
        }).getSearchField().setHint(NewLocale.lang().Search());

        // The done button and its progress overlay exist only when the user may add to this team,
        // so doneButton and editDoneItemProgress stay null otherwise.
        if (Repository.getInstance().teams().hasPermissionToAddUser(Repository.getInstance().teams().getTeam(teamID))) {
            doneButton = menu.addItem(done_button, R.drawable.ic_done);
            editDoneItemProgress = new ContextProgressView(context, 0);
            // The progress view fills the done button so showProgressView can cross-fade between
            // the icon and the spinner in the same spot.
            doneButton.addView(editDoneItemProgress, LayoutHelper.createFrame(-1, -1.0f));
            editDoneItemProgress.setVisibility(View.INVISIBLE);
        }

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        emptyView = new EmptyTextProgressView(context);
        // The view model starts with loading set, so the first layout shows the spinner until
        // updateList reports the load result.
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
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(true);
        listView.setVerticalScrollbarPosition(NewLocale.isRTL() ? RecyclerListView.SCROLLBAR_POSITION_LEFT : RecyclerListView.SCROLLBAR_POSITION_RIGHT);
        frameLayout.addView(listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TeamMemberCell cell = (TeamMemberCell) view;
                // Rows of ignored members do nothing when tapped, matching the dimmed look set in
                // onBindViewHolder.
                if (viewModel.ignoreMember(viewModel.getContactList().get(position).getID())) {
                    return;
                }

                // Selection is keyed by user ID inside the view model, so a contact picked while
                // searching stays selected when the full list returns.
                if (viewModel.isSelected(position)) {
                    viewModel.removeFromSelected(position);
                    cell.getCheckBox().setChecked(false, true);
                } else {
                    viewModel.addToSelected(position);
                    cell.getCheckBox().setChecked(true, true);
                }
            }
        });

        return fragmentView;
    }

    /**
     * Must be called before the fragment is created; see onFragmentCreate.
     */
    public void setIgnoredMembers(HashMap<Long, Team.TeamMember> ignoreMembers) {
        this.ignoreMembers = ignoreMembers;
    }

    /**
     * Swaps the done icon and the progress spinner; with animated false the end state is applied
     * at once, otherwise both views scale and fade over 150 ms. Needs doneButton, which exists
     * only when the permission check in createView passed.
     */
    private void showProgressView(boolean show, boolean animated) {
        if (editDoneItemAnimation != null) {
            // Cancelling fires onAnimationCancel while the field still points at the old set,
            // which nulls it, so the old set's end handler then skips hiding a view the new state
            // needs.
            editDoneItemAnimation.cancel();
        }
        if (!animated) {
            if (show) {
                doneButton.getContentView().setScaleX(0.1f);
                doneButton.getContentView().setScaleY(0.1f);
                doneButton.getContentView().setAlpha(0.0f);
                editDoneItemProgress.setScaleX(1.0f);
                editDoneItemProgress.setScaleY(1.0f);
                editDoneItemProgress.setAlpha(1.0f);
                doneButton.getContentView().setVisibility(View.INVISIBLE);
                editDoneItemProgress.setVisibility(View.VISIBLE);
                doneButton.setEnabled(false);
            } else {
                editDoneItemProgress.setScaleX(0.1f);
                editDoneItemProgress.setScaleY(0.1f);
                editDoneItemProgress.setAlpha(0.0f);
                doneButton.getContentView().setScaleX(1.0f);
                doneButton.getContentView().setScaleY(1.0f);
                doneButton.getContentView().setAlpha(1.0f);
                doneButton.getContentView().setVisibility(View.VISIBLE);
                editDoneItemProgress.setVisibility(View.INVISIBLE);
                doneButton.setEnabled(true);
            }
        } else {
            editDoneItemAnimation = new AnimatorSet();
            if (show) {
                // The spinner must be visible before it can animate in; the icon is hidden only
                // when the animation ends.
                editDoneItemProgress.setVisibility(View.VISIBLE);
                doneButton.setEnabled(false);
                editDoneItemAnimation.playTogether(
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "scaleX", 0.1f),
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "scaleY", 0.1f),
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "alpha", 0.0f),
                        ObjectAnimator.ofFloat(editDoneItemProgress, "scaleX", 1.0f),
                        ObjectAnimator.ofFloat(editDoneItemProgress, "scaleY", 1.0f),
                        ObjectAnimator.ofFloat(editDoneItemProgress, "alpha", 1.0f));
            } else {
                doneButton.getContentView().setVisibility(View.VISIBLE);
                doneButton.setEnabled(true);
                editDoneItemAnimation.playTogether(
                        ObjectAnimator.ofFloat(editDoneItemProgress, "scaleX", 0.1f),
                        ObjectAnimator.ofFloat(editDoneItemProgress, "scaleY", 0.1f),
                        ObjectAnimator.ofFloat(editDoneItemProgress, "alpha", 0.0f),
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "scaleX", 1.0f),
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "scaleY", 1.0f),
                        ObjectAnimator.ofFloat(doneButton.getContentView(), "alpha", 1.0f));
            }
            editDoneItemAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the current animation may hide views; an end callback from a replaced
                    // set would otherwise hide the wrong view.
                    if (editDoneItemAnimation != null && editDoneItemAnimation.equals(animation)) {
                        if (!show) {
                            editDoneItemProgress.setVisibility(View.INVISIBLE);
                        } else {
                            doneButton.getContentView().setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (editDoneItemAnimation != null && editDoneItemAnimation.equals(animation)) {
                        editDoneItemAnimation = null;
                    }
                }
            });
            editDoneItemAnimation.setDuration(150);
            editDoneItemAnimation.start();
        }
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();
        // loadContacts returns early once contacts exist, so becoming visible again does not
        // request them a second time.
        viewModel.loadContacts();
    }

    @Override
    public void processingAddMembersChanged(boolean processing) {
        showProgressView(processing, true);

        listView.setClickable(!processing);
        listView.setFocusable(!processing);
        listView.setEnabled(!processing);
        listView.setFocusableInTouchMode(!processing);
        listView.setAlpha(processing ? 0.5f : 1.0f);

        // The view model reports false only after all add requests have answered or the wait has
        // timed out, so the screen closes whatever the individual results were.
        if (processing == false) {
            finishFragment();
        }
    }

    @Override
    public void updateList() {
        // Called after both loading and searching; the empty view shows a spinner while either is
        // in progress and its text otherwise.
        if (viewModel.isLoading()) {
            emptyView.showProgress();
        } else {
            emptyView.showTextView();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AppName());
        builder.setMessage(message);
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        showDialog(builder.create());
    }

    /**
     * Every row is one TeamMemberCell bound to the same position in viewModel.getContactList().
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private Context mContext;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // All rows report enabled; ignored members are blocked in the click listener instead.
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout view = new TeamMemberCell(mContext, null, false, true);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TeamMemberCell cell = (TeamMemberCell) holder.itemView;
            CoreTypes.ContactUser user = viewModel.getContactList().get(position);
            cell.update(Repository.getInstance().users().getUser(user.getID()));
            // Passing false sets the checkbox without animation, as recycled rows must not animate
            // on rebind.
            cell.getCheckBox().setChecked(viewModel.isSelected(position), false);
            if (viewModel.ignoreMember(user.getID())) {
                cell.setAlpha(0.5f);
            } else {
                cell.setAlpha(1.0f);
            }
        }

        @Override
        public int getItemCount() {
            return viewModel.getContactList().size();
        }
    }
}
