/*
 * Shows one message together with the list of users who have seen it, under a chat-style action
 * bar for the peer that owns the message. The fragment resolves the peer from its arguments and
 * creates a MessageInfoViewModel. The view model loads the message right away and loads the
 * viewers each time the fragment becomes fully visible. It calls back through updateList, which
 * either shows a full-screen progress view or rebuilds the adapter's row layout from the view
 * model's loading flags and viewer list. The action bar subtitle is worked out once, when the view
 * is created, from network, sync, typing and presence state.
 */
package com.dordador.river.ui.framgnets.chat.MessageInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.sdk.SyncStatus;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.DrawableHolderCell;
import com.dordador.river.ui.cells.EmptyCell;
import com.dordador.river.ui.cells.LoadingCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.cells.chat.ChatActionCell;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.components.ChatActionBar;
import com.dordador.river.ui.components.DialogsProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.themes.colors.ColorsInterface;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import msg.CoreTypes;

/**
 * Acts as the view model's delegate. The view model must be created in onFragmentCreate before
 * createView or updateList can use it.
 */
public class MessageInfoActivity extends BaseFragment implements MessageInfoViewModel.Delegate {
    /**
     * Resolved from the "peer_id" argument. Every later lookup of user, group, typing state and
     * the close-chat match uses its ID.
     */
    private CoreTypes.InputPeer inputPeer;
    private ProxyUser user;
    private ProxyGroup group;
    private ChatActionBar actionBarView;
    private long messageID;
    private MessageInfoViewModel viewModel;
    private RecyclerListView listView;
    private ListAdapter listAdapter;
    private FrameLayout contentView;
    private DialogsProgressView dialogsProgressView;
    /**
     * Holds the close-chat subscription and is disposed in onFragmentDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public MessageInfoActivity(Bundle args) {
        super(args);
    }

    /**
     * Returning false when the peer can't be resolved means the view model is never built and no
     * subscription is made.
     */
    @Override
    public boolean onFragmentCreate() {
        inputPeer = UserStatusController.getInputPeer(arguments.getLong("peer_id"));
        if (inputPeer == null) {
            return false;
        }

        messageID = arguments.getLong("message_id");

        // Only user, external-user and group peers get a cached model; for any other type both
        // user and group stay null.
        switch (inputPeer.getType()) {
            case PeerUser:
            case PeerExternalUser:
                user = Repository.getInstance().users().getUser(inputPeer.getID());

                break;
            case PeerGroup:
                group = Repository.getInstance().groups().getGroup(inputPeer.getID());

                break;
        }

        viewModel = new MessageInfoViewModel(inputPeer, messageID);
        viewModel.setDelegate(this);
        // The message is requested at creation, while the viewers are only requested later in
        // onBecomeFullyVisible.
        viewModel.loadMessage();

        // Both scheduling and delivery use the trampoline scheduler, so the handler runs on
        // whichever thread emits the event.
        disposables.add(EventManager.getInstance().closeChats
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe((peerID) -> {
                    // A null or zero peer ID means close every chat, so this fragment removes
                    // itself from the stack without a finish animation. Any other ID closes the
                    // fragment only when it matches this peer.
                    if (peerID == null || peerID == 0L) {
                        removeSelfFromStack();
                    } else {
                        if (peerID == inputPeer.getID()) {
                            finishFragment();
                        }
                    }
                }));

        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();

        // Disposing first stops close-chat events from reaching the fragment while it is being
        // torn down.
        disposables.dispose();

        // The delegate is cleared before onDestroy so the view model can't call updateList on a
        // fragment that is going away.
        viewModel.setDelegate(null);
        viewModel.onDestroy();
        viewModel = null;
    }

    @Override
    protected void onBecomeFullyVisible() {
        // Runs again each time the fragment comes back to full visibility, so the seen-by list is
        // fetched again then.
        super.onBecomeFullyVisible();

        viewModel.loadViewers();
    }

    @Override
    public View createView(Context context) {
        // The list and the progress view are stacked in one FrameLayout, so the progress view
        // covers the list when it is visible.
        fragmentView = contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Item ID -1 is the back button set below; it finishes the fragment.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        actionBar.setBackButtonDrawable(new BackDrawable(false));
        hasOwnBackground = true;

        listView = new RecyclerListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(listAdapter = new ListAdapter(context));
        contentView.addView(listView, LayoutHelper.createFrame(-1, -1));

        dialogsProgressView = new DialogsProgressView(context);
        // Starts hidden; updateList shows it only while both the message and the viewers are still
        // loading.
        dialogsProgressView.setVisibility(View.INVISIBLE);
        contentView.addView(dialogsProgressView, LayoutHelper.createFrame(-1, -1));

        actionBarView = new ChatActionBar(context, inputPeer, this, false);

        // Added at index 0, so it sits under the other action bar children. Outside preview mode
        // it leaves a 56dp left margin for the back button, and it always leaves a 40dp right
        // margin.
        actionBar.addView(actionBarView, 0, LayoutHelper.createFrame(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.TOP | Gravity.LEFT, (!inPreviewMode ? 56 : 0), 0, 40, 0
        ));

        // The subtitle is set once here; nothing else in this class calls checkSubtitle again.
        checkSubtitle();

        return fragmentView;
    }

    /**
     * Chooses one subtitle in priority order: network status 0 shows "waiting for network", status
     * 1 shows "connecting", an out-of-sync or syncing SDK shows "updating", then typing users,
     * then group membership or user presence. The subtitle is drawn in the accent color only when
     * a user is online, and in the gale color otherwise.
     */
    private void checkSubtitle() {
        if (actionBarView == null) {
            return;
        }

        // Only set true in the branch where the user is online; it picks the accent color at the
        // end.
        boolean animated = false;
        if (inputPeer.getType() == CoreTypes.PeerType.PeerUser ||
                inputPeer.getType() == CoreTypes.PeerType.PeerExternalUser) {
            // Re-reads the user and group from the repository so the header shows current data
            // rather than what was cached in onFragmentCreate.
            user = Repository.getInstance().users().getUser(inputPeer.getID());
            actionBarView.setUser(user);
        } else if (inputPeer.getType() == CoreTypes.PeerType.PeerGroup) {
            group = Repository.getInstance().groups().getGroup(inputPeer.getID());
            if (actionBarView != null) {
                actionBarView.setGroup(group);
            }
        }

        if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 0) {
            actionBarView.changeSubtitle("waiting for network...");

            // Change the typing animation
            actionBarView.setTypingAnimation(false, CoreTypes.TypingAction.TypingActionCancel);
        } else if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 1) {
            actionBarView.changeSubtitle("connecting...");
            actionBarView.setTypingAnimation(false, CoreTypes.TypingAction.TypingActionCancel);
        } else {
            SyncStatus syncStatus = RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus();

            // The typing and presence branches below are reached only when the network is neither
            // 0 nor 1 and the SDK is in neither of these two sync states.
            if (syncStatus == SyncStatus.OutOfSync || syncStatus == SyncStatus.Syncing) {
                actionBarView.changeSubtitle("updating...");
                actionBarView.setTypingAnimation(false, CoreTypes.TypingAction.TypingActionCancel);
            } else {
                // Typing status
                HashMap<Long, UserStatusController.TypingValue> inputMap = UserStatusController.getInstance().
                        getTypingUsersInPeerFast(inputPeer.getID());
                // A null or empty map means nobody is typing, so control falls to the membership
                // or presence subtitle.
                if (inputMap != null && inputMap.size() > 0) {
                    if (inputPeer.getType() == CoreTypes.PeerType.PeerUser ||
                            inputPeer.getType() == CoreTypes.PeerType.PeerExternalUser) {
                        // Show 'Typing...' or ... for whom?
                        String statusTxt = null;
                        // The second argument is false for one-to-one chats and true for groups,
                        // the only difference between the two branches.
                        statusTxt = UserStatusController.formatTypingString(inputMap, false, false);
                        actionBarView.changeSubtitle(statusTxt);

                        // Change the typing animation
                        UserStatusController.TypingValue firstEntry = new ArrayList<>(inputMap.values()).get(0);
                        // The animation uses the action of the first value in the map's iteration
                        // order. A null entry falls back to plain typing.
                        actionBarView.setTypingAnimation(true, firstEntry != null ? firstEntry.typingAction : CoreTypes.TypingAction.TypingActionTyping);
                    } else {
                        String statusTxt = null;
                        statusTxt = UserStatusController.formatTypingString(inputMap, true, false);
                        actionBarView.changeSubtitle(statusTxt);

                        // Change the typing animation
                        UserStatusController.TypingValue firstEntry = new ArrayList<>(inputMap.values()).get(0);
                        actionBarView.setTypingAnimation(true, firstEntry != null ? firstEntry.typingAction : CoreTypes.TypingAction.TypingActionTyping);
                    }
                } else {
                    // Needs the group found just above; if the repository had no group, no
                    // subtitle is set here.
                    if (inputPeer.getType() == CoreTypes.PeerType.PeerGroup && group != null) {
                        // A group marked non-participant reads "You left" whatever its user count.
                        if (group.flags.contains(CoreTypes.GroupFlags.GroupFlagsNonParticipant)) {
                            actionBarView.changeSubtitle("You left");

                        } else {
                            // Fetched again to read userCount. For example, 5 gives "5 Members", 1
                            // gives "Just you", and 0 or less gives "You left".
                            ProxyGroup dbGroup = Repository.getInstance().groups().getGroup(inputPeer.getID());
                            if (dbGroup.userCount > 0) {
                                if (dbGroup.userCount > 1) {
                                    actionBarView.changeSubtitle(dbGroup.userCount + " Members");
                                } else {
                                    actionBarView.changeSubtitle("Just you");
                                }
                            } else {
                                actionBarView.changeSubtitle("You left");
                            }
                        }

                    } else if (inputPeer.getType() == CoreTypes.PeerType.PeerUser ||
                            inputPeer.getType() == CoreTypes.PeerType.PeerExternalUser) {
                        if (user != null) {
                            // One-element array used as an out-parameter, so formatUserStatus can
                            // return both the status text and whether the user is online.
                            boolean[] isOnline = new boolean[1];
                            String onlineTxt = LocaleUtility.formatUserStatus(user, isOnline);
                            if (isOnline[0]) {
                                actionBarView.changeSubtitle(NewLocale.lang().Online());
                                // An online user gets the localized Online text instead of the
                                // formatted status, and this flag turns the subtitle
                                // accent-colored.
                                animated = true;
                            } else {
                                actionBarView.changeSubtitle(onlineTxt);
                            }
                        }
                    }

                    // Change the typing animation
                    actionBarView.setTypingAnimation(false, CoreTypes.TypingAction.TypingActionCancel);
                }
            }
        }

        int color;
        ColorsInterface colors = NewTheme.colors();
        if (animated) {
            color = colors.accent();
        } else {
            color = colors.gale();
        }

        // Applied on every path, including the early network and sync branches, where animated is
        // still false.
        actionBarView.changeSubtitleColor(color);
    }

    /**
     * Delegate callback from the view model. It returns early if the view hasn't been created yet,
     * since the adapter only exists after createView.
     */
    @Override
    public void updateList() {
        if (listAdapter == null) {
            return;
        }

        // The progress view shows only while both loads are pending. Once the message has arrived
        // the list is shown, with its own loading row for the viewers.
        if (viewModel.isLoadingViewers() && viewModel.isLoadingMessage()) {
            dialogsProgressView.setVisibility(View.VISIBLE);
        } else {
            dialogsProgressView.setVisibility(View.INVISIBLE);
            // The adapter's override recomputes the row indices before refreshing.
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lays the screen out as a fixed sequence of rows whose positions are recomputed in
     * updateRows. Each row index field is -1 when that row is absent. getItemViewType maps a
     * position back to a cell type by comparing it against these indices.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        /**
         * These constants are the RecyclerView view types. onCreateViewHolder must handle each
         * one.
         */
        private static final int CELL_TYPE_SECTION = 0;
        private static final int CELL_TYPE_TIME = 1;
        private static final int CELL_TYPE_MESSAGE = 2;
        private static final int CELL_TYPE_HEADER = 3;
        private static final int CELL_TYPE_USER = 4;
        private static final int CELL_TYPE_LOADING = 5;
        private static final int CELL_TYPE_EMPTY = 6;
        private static final int CELL_TYPE_EXTRA = 7;
        private Context mContext;

        /**
         * Row positions for the current layout; updateRows assigns them and getItemViewType reads
         * them.
         */
        private int rowCount;
        private int seenByEndRow;
        private int seenByStartRow;
        private int seenByEmptyRow;
        private int seenByLoadingRow;
        private int timeSectionRow;
        private int timeRow;
        private int messageTopSectionRow;
        private int messageRow;
        private int seenBySectionRow;
        private int seenByHeaderRow;
        private int lastSectionRow;
        private int seenByEndExtraRow;

        public ListAdapter(Context context) {
            mContext = context;
        }

        /**
         * Layout with the message loaded: rows 0 to 5 are time spacer, date, message spacer,
         * message, seen-by spacer and header, then the seen-by part, then a closing spacer. For
         * example, 3 viewers put users at 6, 7 and 8, give seenByEndRow 9, put the extra padding
         * row at 9 and the last spacer at 10, for a rowCount of 11.
         */
        private void updateRows() {
            rowCount = 0;

            timeSectionRow = -1;
            timeRow = 1;
            messageTopSectionRow = -1;
            messageRow = -1;
            seenBySectionRow = -1;
            seenByHeaderRow = -1;
            seenByLoadingRow = -1;
            seenByEmptyRow = -1;
            seenByStartRow = -1;
            seenByEndRow = -1;
            seenByEndExtraRow = -1;

            // While the message is loading, rowCount stays 0, so the list is empty.
            if (viewModel.isLoadingMessage()) {
                return;
            }

            timeSectionRow = rowCount++;
            timeRow = rowCount++;
            messageTopSectionRow = rowCount++;
            messageRow = rowCount++;
            seenBySectionRow = rowCount++;
            seenByHeaderRow = rowCount++;

            // The seen-by part is exactly one of three things: a single loading row, one row per
            // viewer plus a padding row, or a single placeholder row.
            if (viewModel.isLoadingViewers()) {
                seenByLoadingRow = rowCount++;

            } else {
                if (viewModel.getUsersWhoSeen().size() > 0) {
                    seenByStartRow = rowCount;
                    rowCount += viewModel.getUsersWhoSeen().size();
                    // seenByEndRow is exclusive, one past the last user row. getItemViewType
                    // relies on this with its half-open range check.
                    seenByEndRow = rowCount;

                    // Shares its position with seenByEndRow; the user range excludes that
                    // position, so it resolves to the padding row.
                    seenByEndExtraRow = rowCount++;

                } else {
                    seenByEmptyRow = rowCount++;
                }
            }

            // Always assigned when the message is loaded, so a closing spacer always ends the
            // list.
            lastSectionRow = rowCount++;
        }

        @Override
        public void notifyDataSetChanged() {
            // Rows must be recomputed before the superclass notifies observers, or getItemCount
            // and getItemViewType would report the old layout.
            updateRows();
            super.notifyDataSetChanged();
        }

        /**
         * Only viewer rows respond to selection; spacers, header, message and placeholders do not.
         */
        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return holder.getItemViewType() == CELL_TYPE_USER;
        }

        /**
         * Each view type builds its own cell. Any other value throws, including the -1 that
         * getItemViewType returns for an unmatched position.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case CELL_TYPE_SECTION:
                    view = new EmptyCell(mContext);

                    break;
                case CELL_TYPE_TIME:
                    view = new ChatActionCell(mContext);
                    break;
                case CELL_TYPE_MESSAGE: {
                    NewMessageCell messageCell = new NewMessageCell(mContext, false,
                            NewMessageCell.ViewType.MessageList);
                    view = messageCell;
                    // The message cell is drawn in full, not in the trimmed form used inside a
                    // chat list.
                    messageCell.setFullyDraw(true);
                    break;
                }
                case CELL_TYPE_HEADER:
                    view = new HeaderCell(mContext,
                            8,0, false);
                    ((HeaderCell) view).setHeight(34);
                    ((HeaderCell) view).getTextView().setTypeface(NewTheme.typefaces().robotoMedium());
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_USER:
                    view = new UserCell(mContext, 0, 0, false);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_LOADING:
                    view = new LoadingCell(mContext, DisplayUtility.dp(32), DisplayUtility.dp(74));
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_EMPTY: {
                    DrawableHolderCell drawableHolderCell = new DrawableHolderCell(mContext);
                    drawableHolderCell.setDrawable(mContext.getResources().getDrawable(R.drawable.seen_by_place_holder));
                    drawableHolderCell.setDrawableColor(NewTheme.colors().hurricane());
                    drawableHolderCell.setHeight(DisplayUtility.dp(74));
                    drawableHolderCell.setBackgroundColor(NewTheme.colors().white());
                    view = drawableHolderCell;
                    break;
                }
                // Plain view whose height is forced to exactly 8dp whatever the parent offers,
                // giving white padding below the last viewer.
                case CELL_TYPE_EXTRA:
                    view = new View(mContext) {
                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(8), MeasureSpec.EXACTLY));
                        }
                    };
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }
            return new RecyclerListView.Holder(view);
        }

        /**
         * Section cells are reused for every spacer, so the height is set from the position on
         * each bind.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_SECTION:
                    EmptyCell emptyCell = (EmptyCell) holder.itemView;
                    // Only the spacer above the message is 16dp. The spacer before the date, the
                    // seen-by spacer and the closing spacer are all 24dp.
                    if (position == timeSectionRow) {
                        emptyCell.setHeight(DisplayUtility.dp(24));

                    } else if (position == messageTopSectionRow) {
                        emptyCell.setHeight(DisplayUtility.dp(16));

                    } else if (position == seenBySectionRow) {
                        emptyCell.setHeight(DisplayUtility.dp(24));

                    } else {
                        emptyCell.setHeight(DisplayUtility.dp(24));

                    }

                    break;
                case CELL_TYPE_TIME:
                    ChatActionCell cell = (ChatActionCell) holder.itemView;
                    // The date cell shows the start-of-day time of the message, cast to int.
                    cell.setCustomDate((int) viewModel.getMessageObject().getStartDayTime(), false);

                    break;
                case CELL_TYPE_MESSAGE:
                    NewMessageCell messageCell = (NewMessageCell) holder.itemView;
                    messageCell.setMessageObject(viewModel.getMessageObject(), true, true, false);

                    break;
                case CELL_TYPE_HEADER:
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == seenByHeaderRow) {
                        headerCell.setText(NewLocale.lang().SeenBy());
                    }

                    break;
                case CELL_TYPE_USER:
                    UserCell userCell = (UserCell) holder.itemView;
                    // Guards against a user cell bound at a position outside the viewer range, in
                    // which case nothing is set.
                    if (position >= seenByStartRow && position < seenByEndRow) {
                        // The position is turned into an index into the viewer list; with
                        // seenByStartRow 6, position 8 reads the third viewer.
                        Long userID = viewModel.getUsersWhoSeen().get(position - seenByStartRow);
                        ProxyUser user = Repository.getInstance().users().getUser(userID);
                        // A viewer missing from the repository skips setData, so the cell keeps
                        // whatever it last showed.
                        if (user == null) {
                            break;
                        }

                        // The second line prefers the phone number, then the username, then an
                        // empty string.
                        String number = user.phoneNumber != null ? user.phoneNumber :
                                user.username != null ? user.username : "";

                        userCell.setData(user, null, number, 0, true);
                    }

                    break;
            }
        }

        /**
         * The order of checks matters: the half-open user range is tested before the padding row,
         * because the padding row shares seenByEndRow's position.
         */
        @Override
        public int getItemViewType(int i) {
            // All four spacer positions share the section type; they differ only in the height set
            // in onBindViewHolder.
            if (i == timeSectionRow || i == messageTopSectionRow
                    || i == seenBySectionRow || i == lastSectionRow) {
                return CELL_TYPE_SECTION;

            } else if (i == timeRow) {
                return CELL_TYPE_TIME;

            } else if (i == messageRow) {
                return CELL_TYPE_MESSAGE;

            } else if (i == seenByHeaderRow) {
                return CELL_TYPE_HEADER;

            } else if (i >= seenByStartRow && i < seenByEndRow) {
                // With no viewers both bounds are -1, so this range matches nothing.
                return CELL_TYPE_USER;

            } else if (i == seenByLoadingRow) {
                return CELL_TYPE_LOADING;

            } else if (i == seenByEmptyRow) {
                return CELL_TYPE_EMPTY;

            } else if (i == seenByEndExtraRow) {
                return CELL_TYPE_EXTRA;
            }

            // Reached only for a position that matches no row. onCreateViewHolder would reject
            // this value.
            return -1;
        }

        /**
         * Stays 0 until updateRows has run with the message loaded.
         */
        @Override
        public int getItemCount() {
            return rowCount;
        }
    }
}
