/*
 * Shows the user's call history as a paged list fetched from the server 50 records at a time,
 * using the creation time of the last loaded record as the cursor for the next page. Scrolling
 * near the end calls loadData, whose responses are appended to phoneCallRecordList on the UI
 * thread. A long press starts a selection mode that tracks call IDs in selectedObjects, and
 * confirming delete sends those IDs to the server and removes matching records locally. The inner
 * ListAdapter turns phoneCallRecordList and the loadingMore flag into row positions, recomputing
 * them on every notify call it overrides.
 */
package com.dordador.river.call.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.call.CallHelpers;
import com.dordador.river.call.ui.cells.CallCell;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.chat.ChatLoadingCell;
import com.dordador.river.ui.components.NumberTextView;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import msg.ChatPhone;

public class CallHistoryActivity extends BaseFragment {
    /**
     * Compile-time switch read once in createView to decide whether the delete item is added to
     * the action mode bar.
     */
    private static final boolean DELETE_OPTION = true;
    /**
     * Menu item id of the delete action, matched in the action bar click handler; id -1 is handled
     * there as the back button instead.
     */
    private static final int delete = 2;
    private TextView emptyView;
    private FrameLayout emptyViewContainer;
    private LinearLayoutManager layoutManager;
    private ListAdapter listAdapter;
    private RecyclerListView listView;
    /**
     * True only while a page after the first is being requested; updateRows adds a loading row
     * while it is set, and checkForLoadMore does nothing while it is set.
     */
    private boolean loadingMore;
    /**
     * Set when a response holds fewer than 50 records, after which loadData sends no more
     * requests.
     */
    private boolean maxIDReached;
    private RadialProgressView progressBar;
    private FrameLayout progressView;
    private View progressView2;
    private NumberTextView selectedMessagesCountTextView;
    private ArrayList<View> actionModeViews = new ArrayList<>();
    /**
     * Row data in server page order; the last element's createdOn value is the cursor for the next
     * request.
     */
    private List<ChatPhone.PhoneCallRecord> phoneCallRecordList = new ArrayList<>();
    /**
     * Holds call IDs rather than row positions, so selection still matches the right records after
     * rows are removed or appended.
     */
    private Set<Long> selectedObjects = new HashSet<>();
    /**
     * Stays true until the first successful response; each request keeps its own copy in
     * firstLoadFinal because this field changes when that response arrives.
     */
    private boolean firstLoad = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setTitle(NewLocale.lang().CallHistory());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Back exits selection mode first when it is active, and closes the fragment only
                // when no selection is shown.
                if (id == -1) {
                    if (actionBar.isActionModeShowed()) {
                        stopSelecting(true);
                    } else {
                        finishFragment();
                    }
                } else if (id == delete) {
                    showDeleteAlert();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        fragmentView = frameLayout;

        listView = new RecyclerListView(context);
        // The layout manager is kept in a field because checkForLoadMore reads item counts and the
        // last visible position from it.
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        listView.setAdapter(listAdapter = new ListAdapter(context));
        frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1f));
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback; checkForLoadMore itself filters out the calls
                // that should not load anything.
                checkForLoadMore(false);
            }
        });

        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListenerExtended() {
            @Override
            public void onItemClick(View view, int position, float x, float y) {
                if (!(view instanceof CallCell)) {
                    return;
                }
                CallCell cell = (CallCell) view;
                ChatPhone.PhoneCallRecord phoneCallRecord = cell.getCurrentCallRecordObject();
                CallHistoryActivity.this.onItemClick(cell, phoneCallRecord, false, x, y);
            }
        });

        listView.setOnItemLongClickListener(new RecyclerListView.OnItemLongClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                if (!(view instanceof CallCell)) {
                    return false;
                }
                CallCell cell = (CallCell) view;
                ChatPhone.PhoneCallRecord phoneCallRecord = cell.getCurrentCallRecordObject();
                CallHistoryActivity.this.onItemClick(cell, phoneCallRecord, true, 0, 0);
                return true;
            }
        });

        final ActionBarMenu actionMode = actionBar.createActionMode();
        selectedMessagesCountTextView = new NumberTextView(actionMode.getContext());
        selectedMessagesCountTextView.setTextSize(18);
        selectedMessagesCountTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        selectedMessagesCountTextView.setTextColor(NewTheme.colors().actionBarActionModeItemsIcon());
        actionMode.addView(selectedMessagesCountTextView, LayoutHelper.createLinear(0, -1, 1.0f, 65, 0, 0, 0));
        // Returning true makes the counter consume its own touches.
        selectedMessagesCountTextView.setOnTouchListener((v, event) -> true);

        if (DELETE_OPTION)
            actionModeViews.add(actionMode.addItemWithWidth(delete, R.drawable.msg_delete, DisplayUtility.dp(54), NewLocale.lang().Delete()));

        progressView = new FrameLayout(context);
        // The spinner starts visible only when no records are loaded yet; the first response hides
        // it whether it succeeds or fails.
        progressView.setVisibility(phoneCallRecordList.size() != 0 ? View.INVISIBLE : View.VISIBLE);
        frameLayout.addView(progressView, LayoutHelper.createFrame(-1, -1, Gravity.TOP | Gravity.LEFT));

        progressView2 = new View(context);
        progressView2.setBackgroundResource(R.drawable.system_loader);
        progressView2.getBackground().setColorFilter(ThemeManager.colorFilter);
        progressView.addView(progressView2, LayoutHelper.createFrame(36, 36, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(28));
        progressBar.setProgressColor(0xffffffff);
        progressView.addView(progressBar, LayoutHelper.createFrame(32, 32, Gravity.CENTER));

        emptyViewContainer = new FrameLayout(context);
        // Stays invisible until the first page comes back empty, when it is registered as the
        // list's empty view.
        emptyViewContainer.setVisibility(View.INVISIBLE);
        frameLayout.addView(emptyViewContainer, LayoutHelper.createFrame(-1, -2, Gravity.CENTER));
        emptyViewContainer.setOnTouchListener((v, event) -> true);

        emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoCallLog());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(0xffffffff);
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        emptyViewContainer.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        return fragmentView;
    }

    /**
     * Works in two modes. On a long press, or while action mode is shown, the record's call ID is
     * toggled in selectedObjects; action mode opens while at least one ID is selected and closes
     * once the set is empty. Otherwise the tap is hit-tested: in LTR on a 360dp-wide cell, x at or
     * beyond 314dp (the last 46dp) opens the peer's profile, and in RTL x at or below 46dp does.
     * Any other tap starts a call, except for peer type 2, which gets no call.
     */
    private void onItemClick(CallCell cell, ChatPhone.PhoneCallRecord phoneCallRecord, boolean isLongClick, float x, float y) {
        if (isLongClick || actionBar.isActionModeShowed()) {

            if (!selectedObjects.contains(phoneCallRecord.getCallID())) {
                selectedObjects.add(phoneCallRecord.getCallID());
                cell.setChecked(true, true);
            } else {
                selectedObjects.remove(phoneCallRecord.getCallID());
                cell.setChecked(false, true);
            }

            if (selectedObjects.size() > 0) {
                startSelecting();
            } else {
                stopSelecting(true);
            }

            // Runs after start or stop, so the counter also reflects an emptied selection.
            updateSelectingCount();
        } else {
            // && binds tighter than ||, so this reads (RTL and left edge) or (LTR and right edge).
            if (NewLocale.isRTL() && x <= DisplayUtility.dp(46) || !NewLocale.isRTL() && x >= cell.getMeasuredWidth() - DisplayUtility.dp(46)) {
                Bundle agrs = new Bundle();

                // Peer type 2 is opened as a chat profile using chat_id, and every other type is
                // opened as a user using user_id.
                if (phoneCallRecord.getPeerType() == 2) {
                    agrs.putLong("chat_id", phoneCallRecord.getPeerID());
                } else {
                    agrs.putLong("user_id", phoneCallRecord.getPeerID());
                }

                presentFragment(new NewProfileActivity(agrs));
            } else {
                if (phoneCallRecord.getPeerType() == 2) {
                    return;
                }
                CallHelpers.startCall(Repository.getInstance().users().getUser(phoneCallRecord.getPeerID()), getParentActivity());
            }
        }
    }

    private void updateSelectingCount() {
        selectedMessagesCountTextView.setNumber(selectedObjects.size(), false);
    }

    /**
     * Returns early when action mode is already shown, so selecting further rows does not replay
     * the animation. Otherwise each action item is scaled vertically from 0.1 to 1 over 200ms,
     * pivoting at half the action bar height so it grows from its vertical centre.
     */
    private void startSelecting() {
        if (actionBar.isActionModeShowed()) {
            return;
        }

        actionBar.showActionMode();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        for (int a = 0; a < actionModeViews.size(); a++) {
            View view = actionModeViews.get(a);
            view.setPivotY(ActionBar.getCurrentActionBarHeight() / 2.0f);
            DisplayUtility.clearDrawableAnimation(view);
            animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.1f, 1.0f));
        }
        animatorSet.playTogether(animators);
        animatorSet.setDuration(200);
        animatorSet.start();

    }

    /**
     * Returns early when action mode is hidden, leaving selectedObjects untouched. Otherwise it
     * clears the selection, hides the bar and unchecks only the cells currently attached. Cells
     * off screen pick up the cleared state in onViewAttachedToWindow when they are shown again.
     */
    private void stopSelecting(boolean deselect) {

        if (!actionBar.isActionModeShowed()) {
            return;
        }

        selectedObjects.clear();
        actionBar.hideActionMode();

        int count = listView.getChildCount();
        for (int k = 0; k < count; k++) {
            View child = listView.getChildAt(k);
            if (child instanceof CallCell) {
                ((CallCell) child).setChecked(false, deselect);
            }
        }

    }

    /**
     * Loads when five or fewer rows remain past the last visible one. For example, with 50 items
     * and the last visible position at 44, 50 > 49 returns early; at 45, 50 > 50 fails and
     * loadData runs, which stops by itself once maxIDReached is set.
     */
    private void checkForLoadMore(boolean force) {
        int itemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (loadingMore || itemCount > lastVisibleItem + 5) {
            return;
        }
        loadData();
    }

    /**
     * Asks for confirmation before sending the selected call IDs to the server. The list is
     * changed only after a success response, and both outcomes end selection mode on the UI
     * thread.
     */
    private void showDeleteAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().DeleteCalls());
        builder.setMessage(NewLocale.lang().DeleteSelectedCallsText());
        builder.setPositiveButton(NewLocale.lang().Delete(), (dialogInterface, i) -> {
            // A copy taken at confirm time lets the request and the later local removal use the
            // same IDs even after stopSelecting clears the live set.
            Set<Long> toDelete = new HashSet<>(selectedObjects);
            CallApi.deleteCallHistory(toDelete, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite body) {
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {

                            List<Integer> indices = new ArrayList<>();
                            boolean isDeleted = false;

                            for (int i = 0; i < phoneCallRecordList.size(); i++) {
                                ChatPhone.PhoneCallRecord thisCallRecord = phoneCallRecordList.get(i);
                                if (toDelete.contains(thisCallRecord.getCallID())) {
                                    indices.add(i);
                                    isDeleted = true;
                                }
                            }

                            // remove from the end so earlier indices stay valid
                            for (int i = indices.size() - 1; i >= 0; i--) {
                                phoneCallRecordList.remove((int) indices.get(i));
                            }

                            // The adapter is refreshed only when at least one local record matched
                            // a deleted ID.
                            if (isDeleted) {
                                if (listAdapter != null) {
                                    listAdapter.notifyDataSetChanged();
                                }
                            }
                            stopSelecting(false);
                        }
                    });
                }

                @Override
                public void errorResponse(RiverError error) {
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the records stay in place, but the selection is still
                            // dropped.
                            stopSelecting(false);
                        }
                    });
                }
            });
        });
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        AlertDialog alertDialog = builder.create();
        showDialog(alertDialog);
        // The positive button is recolored after the dialog is shown, and the recolor is skipped
        // when no button is returned.
        TextView button = (TextView) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setTextColor(NewTheme.colors().brick());
        }
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();

        // Starts the first request here, and also retries whenever the fragment becomes visible
        // while the list is still empty.
        if (phoneCallRecordList.size() == 0) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds rows on return only when there are records to show.
        if (listAdapter != null && phoneCallRecordList.size() > 0) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void loadData() {

        // Once the end has been reached this only notifies removal of any loading row and sends no
        // request.
        if (maxIDReached) {
            if (listAdapter.loadingRow != -1) {
                listAdapter.notifyItemRemoved(listAdapter.loadingRow);
            }
            return;
        }

        // A cursor of 0 requests the first page, and it also leaves loadingMore false so no
        // loading row is added for that request.
        long maxItemID = 0;
        if (phoneCallRecordList.size() != 0) {
            maxItemID = phoneCallRecordList.get(phoneCallRecordList.size() - 1).getCreatedOn();
        }

        loadingMore = maxItemID != 0;
        if (loadingMore) {
            if (listAdapter != null) {
                // Recomputes rows so updateRows appends the loading row while the next page is
                // fetched.
                listAdapter.notifyDataSetChanged();
            }

        }

        boolean firstLoadFinal = firstLoad;

        // The page size 50 must match the count < 50 end-of-data check in the response handler.
        CallApi.getCallHistory(50, maxItemID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite body) {

                // Any other body type is ignored.
                if (!(body instanceof ChatPhone.PhoneCallsMany)) {
                    return;
                }

                ChatPhone.PhoneCallsMany phoneCallsMany = (ChatPhone.PhoneCallsMany) body;

                // The first page is applied immediately, while later pages are applied after a
                // 500ms delay on the UI thread.
                long responseTime = firstLoadFinal ? 0 : 500;

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Users and groups from the response are cached first, so later lookups by
                        // peer ID, such as startCall in onItemClick, can find them.
                        Repository.getInstance().users().putUsers(phoneCallsMany.getUsersList());
                        Repository.getInstance().groups().putGroups(phoneCallsMany.getGroupsList());

                        int count = phoneCallsMany.getPhoneCallsList().size();

                        // For example, a full page of 50 leaves paging open, while a page of 37
                        // marks the end.
                        if (count < 50) {
                            maxIDReached = true;
                        } else {
                            maxIDReached = false;
                        }

                        if (loadingMore) {
                            loadingMore = false;
                            if (listAdapter != null) {
                                if (listAdapter.loadingRow != -1) {
                                    // The old loadingRow is read as the argument before the
                                    // override's updateRows recomputes rows without it, so the
                                    // removed position is the row that was showing.
                                    listAdapter.notifyItemRemoved(listAdapter.loadingRow);
                                }
                            }
                        }

                        if (firstLoadFinal) {
                            // The first page replaces whatever records are held rather than
                            // appending to them.
                            phoneCallRecordList.clear();
                        }

                        phoneCallRecordList.addAll(phoneCallsMany.getPhoneCallsList());
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }

                        // The field is checked here, not the captured copy, so only the first
                        // response to arrive sets up the empty view and hides the spinner.
                        if (firstLoad) {
                            firstLoad = false;
                            if (phoneCallsMany.getPhoneCallsList().size() == 0) {
                                if (listView != null) {
                                    listView.setEmptyView(emptyViewContainer);
                                }
                            }

                            if (progressView != null) {
                                progressView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, responseTime);

            }

            @Override
            public void errorResponse(RiverError error) {
                // maxIDReached is left unchanged, so a later scroll or becoming visible again can
                // retry the same cursor.
                Logger.e("CallController", "Error on get call history : ", error);
                Queues.runOnUIThread(() -> {
                    if (loadingMore) {
                        loadingMore = false;
                        if (listAdapter != null && listAdapter.loadingRow != -1) {
                            listAdapter.notifyItemRemoved(listAdapter.loadingRow);
                        }
                    }
                    // The spinner is hidden only for the request that was sent as the first load.
                    if (firstLoadFinal && progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });

    }

    /**
     * Rows are laid out as records in [itemsStart, itemsEnd), followed by one loading row while
     * loadingMore is set. For example, 120 records while loading gives itemsStart 0, itemsEnd 120,
     * loadingRow 120 and rowCount 121. These fields are valid only after updateRows, which the
     * notify overrides run first.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private final Context mContext;
        private static final int CELL_TYPE_CALL = 1;
        private static final int CELL_TYPE_LOADING = 2;
        private int rowCount;
        private int itemsStart;
        private int itemsEnd;
        private int loadingRow;

        public ListAdapter(Context context) {
            mContext = context;
        }

        /**
         * Resets all indices to -1 before rebuilding, so loadingRow stays -1 when no page is being
         * loaded.
         */
        private void updateRows() {
            rowCount = 0;
            itemsStart = -1;
            itemsEnd = -1;
            loadingRow = -1;

            itemsStart = rowCount;
            rowCount += phoneCallRecordList.size();
            itemsEnd = rowCount;

            if (loadingMore) {
                loadingRow = rowCount++;
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // Rows are recomputed before notifying, so getItemCount agrees with the data the
            // RecyclerView is told about.
            updateRows();
            super.notifyDataSetChanged();
        }

        @Override
        public void notifyItemRemoved(int position) {
            // The removal is notified after the recount, which is why callers pass the old
            // loadingRow position.
            updateRows();
            super.notifyItemRemoved(position);
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // The loading row cannot be clicked or selected.
            return holder.getAdapterPosition() != loadingRow;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            switch (viewType) {
                case CELL_TYPE_CALL:
                    view = new CallCell(mContext);
                    break;
                case CELL_TYPE_LOADING:
                    view = new ChatLoadingCell(mContext);
                    break;
                default:
                    // Positions outside both ranges get type -1 from getItemViewType and are
                    // rejected here.
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }

            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            View view = holder.itemView;
            if (view instanceof CallCell) {
                CallCell callCell = (CallCell) view;
                // Subtracting itemsStart maps an adapter position to a list index; it is 0 with
                // the current layout.
                ChatPhone.PhoneCallRecord foo = phoneCallRecordList.get(holder.getAdapterPosition() - itemsStart);
                callCell.setChecked(selectedObjects.contains(foo.getCallID()), false);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();

            switch (type) {
                case CELL_TYPE_CALL:
                    // Only the record is bound here; the checked state is restored in
                    // onViewAttachedToWindow.
                    ChatPhone.PhoneCallRecord bar = phoneCallRecordList.get(position - itemsStart);
                    CallCell cell = (CallCell) holder.itemView;
                    cell.setCallObject(bar);
                    break;
                case CELL_TYPE_LOADING:
                    ChatLoadingCell loadingCell = (ChatLoadingCell) holder.itemView;
                    loadingCell.setProgressVisible(true);
                    break;
            }
        }

        @Override
        public int getItemViewType(int i) {
            // Record rows are checked before the loading row, and the loading row sits right after
            // itemsEnd.
            if (i >= itemsStart && i < itemsEnd) {
                return CELL_TYPE_CALL;
            } else if (i == loadingRow) {
                return CELL_TYPE_LOADING;
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            // Includes the loading row while loadingMore is set.
            return rowCount;
        }
    }
}
