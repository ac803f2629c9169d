/*
 * Lists the account's other sessions and lets the user end any of them through a confirmation
 * dialog that calls AuthApi.terminateSessions. Data lives in SessionTerminateViewModel, which is
 * created in onFragmentCreate, loads each time the screen becomes fully visible, and calls back
 * through updateList. ListAdapter recomputes its row layout on every notifyDataSetChanged, so row
 * indices always match the current loading state and session count. Leaving through the back id or
 * the Login menu item emits loginSuccess with the authorization passed to the constructor and then
 * presents DialogsFragment. onFragmentDestroy detaches the view model so late responses do not
 * reach a destroyed view.
 */
package com.dordador.river.ui.framgnets.auth.sessionterminate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.AuthApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.EmptyCell;
import com.dordador.river.ui.cells.LoadingCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.cells.settings.InfoCell;
import com.dordador.river.ui.cells.settings.SessionTerminateCell;
import com.dordador.river.ui.components.EmptyTextProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import msg.Accounts;
import msg.Auth;
public class SessionTerminateActivity extends BaseFragment implements SessionTerminateViewModel.Delegate {
    private SessionTerminateViewModel viewModel;
    private ListAdapter adapter;

    private RecyclerListView listView;
    private EmptyTextProgressView emptyView;
    /**
     * Held only to be emitted on loginSuccess when the user leaves this screen. Nothing else here
     * reads it.
     */
    private Auth.AuthAuthorization authAuthorization;

    public SessionTerminateActivity(Auth.AuthAuthorization authAuthorization) {
        this.authAuthorization = authAuthorization;
    }

    @Override
    public boolean onFragmentCreate() {
        // Created before createView runs, so isLoading() is already true from the view model's
        // constructor and the first layout shows progress.
        viewModel = new SessionTerminateViewModel(this);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();

        // destroy() nulls the delegate and cancels the pending request, so updateList is not
        // called on views of a destroyed fragment.
        viewModel.destroy();
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().ActiveSessions());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Both ids do the same thing: -1 and the Login item (id 1, added below). The
                // emission comes first. A trampoline subscriber such as
                // TokenAuthInProgressActivity's runs its handler inside onNext, before this
                // presentFragment call.
                if (id == -1) {
                    EventManager.getInstance().loginSuccess.onNext(authAuthorization);
                    presentFragment(new DialogsFragment(null), true);
                } else if (id == 1) {
                    EventManager.getInstance().loginSuccess.onNext(authAuthorization);
                    presentFragment(new DialogsFragment(null), true);
                }
            }
        });
        actionBar.setBackButtonDrawable(new BackDrawable(true));
        actionBar.createMenu().addItem(1, NewLocale.lang().Login()).setIconColor(NewTheme.colors().accent());

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        emptyView = new EmptyTextProgressView(context);
        // The state is chosen here because the view can be rebuilt after loading has ended. After
        // that, updateList keeps it in step.
        if (viewModel.isLoading()) {
            emptyView.showProgress();
        } else {
            emptyView.showTextView();
        }
        emptyView.setText(NewLocale.lang().NoSessions());
        frameLayout.addView(emptyView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));

        listView = new RecyclerListView(context);
        listView.setAdapter(adapter = new ListAdapter(context));
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setEmptyView(emptyView);
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only session rows accept taps. While loading, or when there are no sessions,
                // both bounds are -1. Then position >= -1 is true for every row, so the method
                // returns. Example: start 3 and end 6 allow positions 3, 4 and 5.
                if (position < adapter.sessionStartRow || position >= adapter.sessionsEndRow || getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setTitle(NewLocale.lang().AppName());
                builder.setMessage(NewLocale.lang().TerminateSessionQuestion());
                builder.setPositiveButton(NewLocale.lang().OK(), ((dialog, which) -> {
                    // The activity can go away while the dialog is still open, so this is checked
                    // again on confirm.
                    if (getParentActivity() == null) {
                        return;
                    }

                    // The index is computed when OK is pressed, from the position captured at tap
                    // time. For example, position 5 with sessionStartRow 3 selects
                    // sessions.get(2).
                    Accounts.AccountAuthorization authorization = viewModel.getSessions().get(position - adapter.sessionStartRow);

                    AuthApi.terminateSessions(authorization.getAuthID(), new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            // The server reply may arrive off the UI thread. The list change and
                            // the adapter refresh are posted together so the adapter never sees a
                            // half-updated list.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The remove(Object) overload is used because the argument is
                                    // a message, not an index. The refresh that follows reruns
                                    // updateRows, which moves sessionsEndRow back by one.
                                    viewModel.getSessions().remove(authorization);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            // Only the failure is logged. The session stays in the list and the
                            // user sees no message.
                            Logger.e(error);
                        }
                    });
                }));
                builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                showDialog(builder.create());
            }
        });
        // This call runs updateRows. Without it, rowCount would stay 0 and no rows would exist
        // before the first updateList.
        adapter.notifyDataSetChanged();
        return fragmentView;
    }

    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();

        // Reloads on every full appearance. loadData cancels any request still in flight first, so
        // repeated visits don't stack requests.
        viewModel.loadData();
    }

    @Override
    public void updateList() {
        // The view model calls this once with loading true before it requests, and again after a
        // success or an error.
        if (viewModel.isLoading()) {
            emptyView.showProgress();
        } else {
            emptyView.showTextView();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Row order is info, spacer, header, then either one loading row or one row per session, then
     * a closing spacer. Each position field holds -1 when its row is absent.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private static final int CELL_TYPE_INFO = 1;
        private static final int CELL_TYPE_SECTION = 2;
        private static final int CELL_TYPE_HEADER = 3;
        private static final int CELL_TYPE_SESSION = 4;
        private static final int CELL_TYPE_LOADING = 5;

        private Context mContext;

        private int rowCount;

        private int infoRow;
        private int sessionsSectionRow;
        private int sessionsHeaderRow;
        private int sessionStartRow;
        private int sessionsEndRow;
        private int endSection;
        private int sessionsLoadingRow;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only session rows are enabled, which matches the position check in the click
            // listener.
            int viewType = holder.getItemViewType();
            return viewType == CELL_TYPE_SESSION;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;

            switch (viewType) {
                case CELL_TYPE_INFO:
                    view = new InfoCell(mContext);
                    break;
                case CELL_TYPE_SECTION:
                    view = new EmptyCell(mContext);
                    break;
                case CELL_TYPE_HEADER:
                    view = new HeaderCell(mContext, 16, 0, false);
                    ((HeaderCell) view).setTextColor(NewTheme.colors().accent());
                    break;
                case CELL_TYPE_SESSION:
                    view = new SessionTerminateCell(mContext);
                    break;
                case CELL_TYPE_LOADING:
                    view = new LoadingCell(mContext, DisplayUtility.dp(32f), DisplayUtility.dp(74f));
                    break;
            }
            // Every cell gets full width and wraps its height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_INFO:
                    InfoCell infoCell = (InfoCell) holder.itemView;
                    // The info text receives the current session count, so it changes after a
                    // termination once rows are rebound.
                    infoCell.setText(NewLocale.lang().PleaseTerminateSessionTitle(), NewLocale.lang().PleaseTerminateSessionContent(viewModel.getSessions().size()));
                    break;
                case CELL_TYPE_SECTION:
                    EmptyCell emptyCell = (EmptyCell) holder.itemView;
                    emptyCell.setHeight(DisplayUtility.dp(32f));
                    break;
                case CELL_TYPE_HEADER:
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    headerCell.setText(NewLocale.lang().Sessions());
                    break;
                case CELL_TYPE_SESSION:
                    SessionTerminateCell terminateCell = (SessionTerminateCell) holder.itemView;
                    // Rechecks the range before indexing sessions, using the same offset as the
                    // click handler.
                    if (position >= sessionStartRow && position < sessionsEndRow) {
                        terminateCell.update(viewModel.getSessions().get(position - sessionStartRow));
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == infoRow) {
                return CELL_TYPE_INFO;
            } else if (position == sessionsSectionRow || position == endSection) {
                return CELL_TYPE_SECTION;
            } else if (position == sessionsHeaderRow) {
                return CELL_TYPE_HEADER;
            } else if (position >= sessionStartRow && position < sessionsEndRow) {
                return CELL_TYPE_SESSION;
            } else if (position == sessionsLoadingRow) {
                return CELL_TYPE_LOADING;
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        /**
         * Worked examples. While loading, rows 0 to 4 are info, spacer, header, loading and end,
         * so rowCount is 5. With 3 sessions, sessions fill 3 to 5 (start 3, end 6), end is 6 and
         * rowCount is 7. With none, end is 3 and rowCount is 4.
         */
        private void updateRows() {
            rowCount = 0;
            // The reset to -1 matters. No real position equals -1, and the range check start <= p
            // < end fails when both are -1.
            infoRow = -1;
            sessionsSectionRow = -1;
            sessionsHeaderRow = -1;
            sessionStartRow = -1;
            sessionsEndRow = -1;
            sessionsLoadingRow = -1;
            endSection = -1;

            infoRow = rowCount++;
            sessionsSectionRow = rowCount++;
            sessionsHeaderRow = rowCount++;

            if (viewModel.isLoading()) {
                sessionsLoadingRow = rowCount++;
            } else if (viewModel.getSessions().size() > 0) {
                sessionStartRow = rowCount;
                rowCount += viewModel.getSessions().size();
                sessionsEndRow = rowCount;
            }
            endSection = rowCount++;
        }

        @Override
        public void notifyDataSetChanged() {
            // Overriding here makes every refresh, including those from updateList and the delete
            // callback, recompute the row layout before RecyclerView asks for items.
            updateRows();
            super.notifyDataSetChanged();
        }
    }
}
