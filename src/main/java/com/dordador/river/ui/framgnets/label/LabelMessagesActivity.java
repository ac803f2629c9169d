/*
 * Shows the messages tagged with one label, drawn from any chat, as a list that fills in page by
 * page. onFragmentCreate resolves the label from the "label_id" argument, subscribes to
 * page-loaded and label-changed events, and requests the first page. Each page arrives in the
 * labelItemListDidLoad subscriber, which drops duplicates, links replies, moves two paging cursors
 * and splices the page into the shared messages list. ChatAdapter derives its rows from that list
 * and two end-reached flags, recomputing them on each notify call. Scrolling calls
 * checkScrollForLoad, where the loading flag holds back new requests while one is pending.
 */
package com.dordador.river.ui.framgnets.label;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyMessage.MessageType;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.cells.ChatUnreadCell;
import com.dordador.river.ui.cells.chat.ChatActionCell;
import com.dordador.river.ui.cells.chat.ChatLoadingCell;
import com.dordador.river.ui.cells.label.LabelMessageCell;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LabelMessagesActionBar;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.URLSpanNoUnderline;
import com.dordador.river.ui.components.URLSpanUserMention;
import com.dordador.river.ui.framgnets.LocationActivity;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.Browser;
import com.dordador.river.utility.ChatUtility;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.concurrency.DispatchQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import msg.Users;

/**
 * The loaded list, its lookup tables and the paging cursors are fields shared by the page
 * subscriber, the scroll listener, the menu delegate and the adapter. The page subscriber is
 * observed on the main thread, while the label refresh runs on whichever thread emits
 * labelListUpdated.
 */
public class LabelMessagesActivity extends BaseFragment {
    /**
     * Read from the "label_id" argument in onFragmentCreate, where -1 stands for a missing
     * argument and makes the fragment refuse to open; the labelListUpdated subscriber also uses it
     * to fetch the label again.
     */
    private int labelID;
    private TextView emptyView;
    /**
     * Resolved from the repository by labelID; its id is passed to every page request and compared
     * against each incoming page event, so it must be non-null before loadInitialMessages or
     * checkScrollForLoad run.
     */
    private ProxyLabel label;
    /**
     * Overlay holding a loader background and a spinner. It is created invisible, and the page
     * subscriber sets it invisible again once a page with new messages arrives or the first load
     * turns out empty.
     */
    private FrameLayout progressView;
    private View progressView2;
    private RadialProgressView progressBar;
    private FrameLayout emptyViewContainer;
    private LabelMessagesActionBar actionBarView;

    /**
     * Holds both event subscriptions made in onFragmentCreate; onFragmentDestroy disposes it so
     * neither callback runs against this fragment afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Pool of message cells prebuilt in createView (eight of them); onCreateViewHolder takes cells
     * from the front of this pool before it constructs new ones, so the first eight normal rows
     * reuse these instances.
     */
    private ArrayList<LabelMessageCell> chatMessageCellsCache = new ArrayList<>();

    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Source list for the adapter: the message at index i is shown at row messagesStartRow + i.
     * New pages are spliced in at a computed index rather than appended, so order follows the
     * insertion logic in the page subscriber.
     */
    protected ArrayList<MessageInterface> messages = new ArrayList<>();
    /**
     * Maps each message ID seen in any page to its latest object, including IDs skipped as
     * duplicates; it serves reply lookup for later pages and the message lookups of the
     * edit-labels delegate, and it is not cleared when a page replaces the list.
     */
    private LongSparseArray<MessageInterface> messagesDict = new LongSparseArray<>();
    /**
     * Used as a set of IDs already placed in messages (key and value are the same ID); a page
     * message whose ID is present here is not inserted again. It is cleared together with messages
     * when a page arrives with replaceMessages set.
     */
    private LongSparseArray<Long> arrayMessageDict = new LongSparseArray<>();
    /**
     * Selection map that the edit-labels delegate clears after an add operation.
     */
    private LongSparseArray<MessageInterface> selectedMessagesIds = new LongSparseArray<>();

    private RecyclerListView listView;

    /**
     * Stays true until a page adds messages or a second empty result confirms the list is empty;
     * while true, an empty page is treated as the initial load rather than the end of a scroll.
     */
    private boolean firstLoad = true;
    /**
     * Ensures an empty first result is retried exactly once through loadInitialMessages before the
     * empty view is shown.
     */
    private boolean retry00OnFirstLoad = false;

    /**
     * Paging cursors. A request for the next lower-ID page uses nextMaxID - 1 as its upper bound,
     * and a request for the next higher-ID page uses nextMinID + 1 as its lower bound; nextMinID
     * of 0 means no upward request is made. Both reset to 0 when a page replaces the list.
     */
    private long nextMaxID = 0;
    private long nextMinID = 0;
    /**
     * Starts true because onFragmentCreate issues the first request. Set before each request from
     * checkScrollForLoad or loadInitialMessages and cleared when the page subscriber finishes a
     * page, so scroll checks do not start a second request while one is pending.
     */
    private boolean loading = true;
    /**
     * minIDstReached marks the higher-ID end (top loading row) and maxIDstReached the lower-ID end
     * (bottom loading row); ChatAdapter.updateRows drops the matching loading row once a flag is
     * set, and checkScrollForLoad stops requesting in that direction.
     */
    private boolean minIDstReached = false;
    private boolean maxIDstReached = false;

    private FrameLayout contentView;
    /**
     * Created per label in onFragmentCreate and passed to every loadLabelMessages call made here.
     */
    private DispatchQueue loadMessagesQueue;

    public LabelMessagesActivity(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        // Prebuilds the cell pool only on the first view creation, so a recreated view keeps using
        // whatever cells remain in the pool.
        if (chatMessageCellsCache.isEmpty()) {
            for (int a = 0; a < 8; a++) {
                chatMessageCellsCache.add(new LabelMessageCell(context));
            }
        }
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(context);
        }

        hasOwnBackground = true;

        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the back button; 1 is the pen item added below with the same ID, which
                // opens the label editor for the current label.
                if (id == -1) {
                    finishFragment();
                } else if (id == 1) {
                    presentFragment(new EditLabelActivity(label));
                }
            }
        });
        ThemeManager.initChatResources(context, false);
        actionBar.createMenu().addItemWithWidth(1, R.drawable.pen_outline_24, DisplayUtility.dp(56));

        contentView = new FrameLayout(context);
        fragmentView = contentView;
        contentView.setBackgroundColor(NewTheme.colors().smoke());

        actionBarView = new LabelMessagesActionBar(context);
        actionBarView.setLabel(label);
        // The label header sits in the action bar with a 56 dp left inset for the back button,
        // none in preview mode, and 40 dp on the right for the pen item.
        actionBar.addView(actionBarView, 0, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT, !inPreviewMode ? 56 : 0, 0, 40, 0));

        listView = new RecyclerListView(context);

        listView.setClipToPadding(false);
        // Only bottom padding of 8 dp; with clipToPadding off, rows scroll through that padding
        // instead of being clipped above it.
        listView.setPadding(DisplayUtility.dp(0), DisplayUtility.dp(0), 0, DisplayUtility.dp(8));
        // Item animations are off, so the insertions and removals signalled by the page subscriber
        // take effect immediately.
        listView.setItemAnimator(null);
        listView.setInstantClick(true);
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        // The adapter assigned here replaces any adapter created earlier in this method, so this
        // instance is the one the page subscriber notifies.
        listView.setAdapter(chatAdapter = new ChatAdapter(context));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only message cells open anything; taps on action, unread or loading rows are
                // ignored.
                if (!(view instanceof LabelMessageCell)) {
                    return;
                }

                final ProxyMessage messageObject = ((LabelMessageCell) view).getMessageObject();
                // If the repository has no dialog for the message's peer, the tap does nothing;
                // otherwise the chat opens and is asked to scroll to this message by ID.
                if (Repository.getInstance().dialogs().getDialog(messageObject.peerID) == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putLong("peer_id", messageObject.peerID);
                bundle.putLong("scrollToMessageID", messageObject.id);
                presentFragment(new ChatFragment(bundle));
            }
        });
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // wasManualScroll becomes true on the first drag, fling or non-zero vertical scroll
            // and is not reset, so paging is driven only once the user has touched the list;
            // before that, only the delayed check scheduled by the page subscriber triggers loads.
            private float totalDy = 0;
            private final int scrollValue = DisplayUtility.dp(100);
            private boolean wasManualScroll;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    wasManualScroll = true;
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    wasManualScroll = true;
                    // Dragging the list hides the soft keyboard of whatever view currently has
                    // focus in the host activity.
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, cells now on screen are checked for auto-download,
                    // and, after manual scrolling, the list edges are checked with the large
                    // 25-row threshold.
                    checkAutoDownloadMessages();
                    if (wasManualScroll) {
                        checkScrollForLoad(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Invalidates on every scroll step so cell contents are redrawn while moving; the
                // edge check also runs on each step once scrolling is manual.
                listView.invalidate();
                if (!wasManualScroll && dy != 0) {
                    wasManualScroll = true;
                }

                if (wasManualScroll) {
                    checkScrollForLoad(true);
                }
            }
        });
        contentView.addView(listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        progressView = new FrameLayout(context);
        // The spinner overlay covers the whole content area and starts invisible.
        progressView.setVisibility(View.INVISIBLE);
        contentView.addView(progressView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT));

        progressView2 = new View(context);
        progressView2.setBackgroundResource(R.drawable.system_loader);
        // Both the loader background here and the empty-view background are tinted with the
        // theme's shared color filter.
        progressView2.getBackground().setColorFilter(ThemeManager.colorFilter);
        progressView.addView(progressView2, LayoutHelper.createFrame(36, 36, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(28));
        progressBar.setProgressColor(Color.WHITE);
        progressView.addView(progressBar, LayoutHelper.createFrame(32, 32, Gravity.CENTER));

        emptyViewContainer = new FrameLayout(context);
        emptyViewContainer.setVisibility(View.INVISIBLE);
        contentView.addView(emptyViewContainer, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The empty-state container consumes every touch. It is attached as the list's empty view
        // only after the initial load is confirmed empty.
        emptyViewContainer.setOnTouchListener((v, event) -> true);

        emptyView = new TextView(context);
        // Text comes from the locale bundle; the white text sits on the tinted system background
        // drawable.
        emptyView.setText(NewLocale.lang().NoMessages());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);

        emptyView.setTextColor(Color.WHITE);
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        emptyViewContainer.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        return fragmentView;
    }

    private void checkAutoDownloadMessages() {
        // Nothing to do before the list exists.
        if (listView == null) {
            return;
        }
        // Only currently attached children are examined, so messages scrolled out of view are not
        // auto-downloaded here.
        int count = listView.getChildCount();
        for (int a = 0; a < count; a++) {
            View view = listView.getChildAt(a);
            if (view instanceof LabelMessageCell) {
                ProxyMessage message = ((LabelMessageCell) view).getMessageObject();
                if (message != null && message.document != null) {
                    // A document whose main file is already a DiskFile is skipped; for any other
                    // file the message is passed to DownloadConfigs, which makes the auto-download
                    // decision.
                    if (message.document.getMainFile() instanceof DiskFile) {
                        continue;
                    }
                    DownloadConfigs.getInstance().autoDownloadMessage(message);
                }
            }
        }
    }

    /**
     * Requests at most one page per call: the first branch sets loading, which makes the second
     * branch's !loading test fail. useLargeThreshold picks how many rows may remain past the last
     * visible row before loading more below (25 when true, 5 when false).
     */
    public void checkScrollForLoad(boolean useLargeThreshold) {
        // Skipped while the app is paused or before the layout manager exists.
        if (layoutManager != null && !AppStateManager.appPaused) {
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // visibleItemCount is 0 when no row is laid out (NO_POSITION), otherwise computed from
            // the last visible position.
            int visibleItemCount = lastVisibleItem == RecyclerView.NO_POSITION ? 0 : Math.abs(layoutManager.findLastVisibleItemPosition() - lastVisibleItem) + 1;
            int totalItemCount = chatAdapter.getItemCount();

            // Example: 60 rows, last visible row 40 and a visible count of 1 give 60 - 40 - 1 = 19
            // remaining, which loads under the 25-row threshold but not under the 5-row one. The
            // request asks for messages below nextMaxID - 1 with this fragment's guid, so the
            // reply passes the subscriber's guid check.
            if (totalItemCount - lastVisibleItem - visibleItemCount <= (useLargeThreshold ? 25 : 5) && !loading && !maxIDstReached) {
                loading = true;
                Repository.getInstance().messages().loadLabelMessages(loadMessagesQueue, label.id, classGuid, -1L,
                        nextMaxID - 1, 0L, false, false, false, 0L, 0L, false);
            }
            // Near the top (first visible row at most 10) a higher-ID page is requested starting
            // at nextMinID + 1, but only once a first page has set nextMinID to a non-zero value.
            if (visibleItemCount > 0 && layoutManager.findFirstVisibleItemPosition() <= 10 && !minIDstReached && nextMinID != 0 && !loading) {
                loading = true;

                Repository.getInstance().messages().loadLabelMessages(loadMessagesQueue, label.id, classGuid, -1,
                        0, nextMinID + 1, false, true, false, 0L, 0L, false);
            }
        }
    }


    @Override
    public boolean onFragmentCreate() {
        // Missing arguments or a missing "label_id" return false before the queue or any
        // subscription is created.
        if ((getArguments() == null) || (labelID = getArguments().getInt("label_id", -1)) == -1) {
            return false;
        }

        // An ID that the repository cannot resolve also refuses creation, so label is non-null for
        // all later code.
        label = Repository.getInstance().labels().getLabel(labelID);
        if (label == null) {
            return false;
        }

        loadMessagesQueue = new DispatchQueue("messagesQueue-" + labelID);

        // Every page requested by this fragment comes back through this subscription, observed on
        // the main thread, which is where the list, the cursors and the adapter are changed.
        disposables.add(EventManager.getInstance()
                .labelItemListDidLoad
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] vals) throws Exception {
                        // Events carry a positional array: the guid and label ID identify the
                        // requester, and the fields read below give the messages, the request
                        // offset and minID, the replace flag, reply objects and whether a filter
                        // was used. Pages meant for another screen or label are dropped here.
                        int guid = (int) vals[0];
                        int labelID = (int) vals[1];
                        if (guid != classGuid || label.id != labelID) {
                            Logger.i("HolesBug", "messagesDidLoad return!!!!!");
                            return;
                        }

                        List<MessageInterface> arr = (List<MessageInterface>) vals[2];

                        long offsetID = (long) vals[3];
                        long minID = (long) vals[4];
                        boolean stillUnreadMessagesLeft = (boolean) vals[6];
                        boolean replaceMessages = (boolean) vals[8];
                        HashMap<Long, MessageInterface> replies = (HashMap<Long, MessageInterface>) vals[9];
                        boolean fetchedByFilter = (boolean) vals[10];

                        // A replacing page resets the list, the duplicate set, both cursors and
                        // both end flags before its messages are processed; messagesDict is kept.
                        if (replaceMessages) {
                            messages.clear();
                            arrayMessageDict.clear();
                            nextMinID = nextMaxID = 0;
                            maxIDstReached = minIDstReached = false;
                        }

                        ArrayList<MessageInterface> messageArrayList = new ArrayList<>();
                        for (MessageInterface messageObject : arr) {
                            // Duplicate IDs are not re-inserted, but the object is still stored in
                            // messagesDict below. New messages go through
                            // ChatUtility.fillOperation, and the returned object is the one stored
                            // in messagesDict.
                            if (arrayMessageDict.get(messageObject.getID()) == null) {
                                messageArrayList.add(messageObject);
                                arrayMessageDict.put(messageObject.getID(), messageObject.getID());
                                messageObject = ChatUtility.fillOperation(messageObject);

                                if (messageObject.getRepliedToID() != 0) {
                                    // Reply targets are looked up first in the replies map
                                    // delivered with this page, then among messages seen earlier;
                                    // when neither has the target, the reply link is left unset.
                                    MessageInterface replyMessageObject = replies.get(messageObject.getRepliedToID());
                                    if (replyMessageObject == null) {
                                        replyMessageObject = messagesDict.get(messageObject.getRepliedToID());
                                    }
                                    if (replyMessageObject != null) {
                                        messageObject.setRepliedTo(replyMessageObject);
                                    }
                                }
                            }

                            messagesDict.put(messageObject.getID(), messageObject);
                        }

                        // a filtered page smaller than a full batch (50), or an empty unfiltered page, is the end
                        if ((fetchedByFilter && arr.size() < 50) || (!fetchedByFilter && arr.size() == 0)) {
                            // A non-zero offset means the page was requested below a cursor, so
                            // the lower-ID end is reached; a non-zero minID means the higher-ID
                            // end; neither means the first page, which ends both. The loading
                            // row's old index is read before notifyItemRemoved calls updateRows,
                            // which then reports that row as -1.
                            if (offsetID != 0) {
                                maxIDstReached = true;
                                if (chatAdapter.loadingUpRow != -1) {
                                    chatAdapter.notifyItemRemoved(chatAdapter.loadingUpRow);
                                }
                            } else if (minID != 0) {
                                minIDstReached = true;
                                if (chatAdapter.loadingDownRow != -1) {
                                    chatAdapter.notifyItemRemoved(chatAdapter.loadingDownRow);
                                }
                            } else {
                                maxIDstReached = true;
                                minIDstReached = true;
                                if (chatAdapter.loadingUpRow != -1) {
                                    chatAdapter.notifyItemRemoved(chatAdapter.loadingUpRow);
                                }
                                if (chatAdapter.loadingDownRow != -1) {
                                    chatAdapter.notifyItemRemoved(chatAdapter.loadingDownRow);
                                }
                            }
                        }

                        // All page messages were duplicates or the page was empty.
                        if (messageArrayList.size() == 0) {
                            if (firstLoad && !retry00OnFirstLoad) {
                                retry00OnFirstLoad = true;
                                loading = false;
                                // بار اول ، بارگیری مجدد برای دانلود لیست
                                loadInitialMessages();
                                return;
                            }
                            // Second empty result on the first load: the list switches to the
                            // empty view and the spinner overlay is hidden.
                            if (firstLoad) {
                                firstLoad = false;
                                if (listView != null) {
                                    listView.setEmptyView(emptyViewContainer);
                                }
                                if (progressView != null) {
                                    progressView.setVisibility(View.INVISIBLE);
                                }
                            }
                            loading = false;
                            // A small-threshold check runs so that a direction that has not ended
                            // can still be requested.
                            checkScrollForLoad(false);
                            return;
                        }

                        if (progressView != null) {
                            progressView.setVisibility(View.INVISIBLE);
                        }

                        // Finds the last non-negative ID scanning from the end
                        // (minPositiveMessage) and the first non-negative ID scanning from the
                        // start (maxNegativeMessage); negative IDs are skipped, and elsewhere in
                        // this file a negative ID marks a message still being sent. Example: IDs
                        // [-5, 30, 20, -7] yield 20 and 30, which become nextMaxID and nextMinID
                        // for an initial page.
                        int minPositiveID = messageArrayList.size() - 1;
                        int maxNegativeID = 0;
                        MessageInterface minPositiveMessage = null;
                        MessageInterface maxNegativeMessage = null;
                        // Each iteration advances both scans by one step, so size iterations are
                        // enough to reach any non-negative ID from either end.
                        for (int i = 0; i < messageArrayList.size(); i++) {
                            if (minPositiveMessage == null || maxNegativeMessage == null) {
                                if (minPositiveMessage == null && minPositiveID >= 0) {
                                    if (messageArrayList.get(minPositiveID).getID() < 0) {
                                        minPositiveID--;
                                    } else {
                                        minPositiveMessage = messageArrayList.get(minPositiveID);
                                    }
                                }
                                if (maxNegativeMessage == null && maxNegativeID < messageArrayList.size()) {
                                    if (messageArrayList.get(maxNegativeID).getID() < 0) {
                                        maxNegativeID++;
                                    } else {
                                        maxNegativeMessage = messageArrayList.get(maxNegativeID);
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        // When every ID in the page is negative, the last and first page messages
                        // are used as the boundaries instead.
                        if (minPositiveMessage == null && messageArrayList.size() > 0) {
                            minPositiveMessage = messageArrayList.get(messageArrayList.size() - 1);
                        }
                        if (maxNegativeMessage == null && messageArrayList.size() > 0) {
                            maxNegativeMessage = messageArrayList.get(0);
                        }

                        // An unfiltered page shorter than 50 triggers one follow-up request beyond
                        // it with the last argument set; filtered pages never do.
                        boolean forward;
                        if (fetchedByFilter) {
                            forward = false;
                        } else {
                            forward = arr.size() < 50;
                        }
                        // A page loaded below a cursor: the lower cursor moves to the page's
                        // smallest non-negative boundary, and the upper cursor is taken from the
                        // first existing positive Normal or Action message, falling back to the
                        // page's own upper boundary when none exists.
                        if (offsetID != 0) {
                            if (forward) {
                                Repository.getInstance().messages().loadLabelMessages(loadMessagesQueue, label.id, guid, 0,
                                        minPositiveMessage.getID() - 1, 0, false, false, false, 0L, 0L, forward);
                            }
                            nextMaxID = minPositiveMessage.getID();
                            if (messages.size() > 0) {
                                MessageInterface maxMessage = null;
                                for (int i = 0; i < messages.size(); i++) {
                                    MessageInterface message = messages.get(i);
                                    if (message != null && message.getID() > 0 && (message.getType() == MessageType.Normal || message.getType() == MessageType.Action)) {
                                        maxMessage = message;
                                        break;
                                    }
                                }
                                if (maxMessage != null) {
                                    nextMinID = maxMessage.getID();
                                } else {
                                    nextMinID = maxNegativeMessage.getID();
                                }
                            } else {
                                nextMinID = maxNegativeMessage.getID();
                            }
                        } else if (minID != 0) {
                            if (forward) {
                                Repository.getInstance().messages().loadLabelMessages(loadMessagesQueue, label.id, guid, 0,
                                        0, maxNegativeMessage.getID() + 1, false, false, false, 0L, 0L, forward);
                            }
                            nextMinID = maxNegativeMessage.getID();
                            if (messages.size() > 0) {
                                MessageInterface minMessage = null;
                                for (int i = messages.size() - 1; i >= 0; i--) {
                                    MessageInterface message = messages.get(i);
                                    if (message != null && message.getID() > 0 && (message.getType() == MessageType.Normal || message.getType() == MessageType.Action)) {
                                        minMessage = message;
                                        break;
                                    }
                                }
                                if (minMessage != null) {
                                    nextMaxID = minMessage.getID();
                                } else {
                                    nextMaxID = minPositiveMessage.getID();
                                }
                            } else {
                                nextMaxID = minPositiveMessage.getID();
                            }
                        } else {
                            // First page: both cursors come from the page itself.
                            if (forward) {
                                Repository.getInstance().messages().loadLabelMessages(loadMessagesQueue, label.id, guid, 0,
                                        minPositiveMessage.getID() - 1, 0, false, false, false, 0L, 0L, forward);
                            }
                            nextMaxID = minPositiveMessage.getID();
                            nextMinID = maxNegativeMessage.getID();
                        }

                        // Works out where the page is spliced into messages, using the page's
                        // first non-negative message; a replacing page always goes at index 0.
                        int addedToTop = 0;
                        if (replaceMessages) {
                            addedToTop = 0;
                        } else {
                            addedToTop = 0;
                            for (int i = 0; i < messages.size(); i++) {
                                MessageInterface messageObject = messages.get(i);
                                // Higher-ID page: inserted before the first existing message it
                                // outranks by ID or create time. Example: existing [50, 40, 30]
                                // and a page topped by 60 gives index 0; if no existing message is
                                // outranked, the index stays 0.
                                if (minID != 0) {
                                    if (maxNegativeMessage.getID() > 0 && messageObject.getID() > 0 && maxNegativeMessage.getID() > messageObject.getID()) {
                                        addedToTop = i;
                                        break;
                                    }
                                    if (maxNegativeMessage.getCreateTime() > messageObject.getCreateTime() ||
                                            maxNegativeMessage.getID() > messageObject.getID()) {
                                        addedToTop = i;
                                        break;
                                    }
                                } else if (offsetID != 0) {
                                    if (maxNegativeMessage.getID() > 0 && messageObject.getID() > 0 && maxNegativeMessage.getID() < messageObject.getID()) {
                                        addedToTop = i + 1;
                                        continue;
                                    }
                                    if (maxNegativeMessage.getCreateTime() < messageObject.getCreateTime() ||
                                            maxNegativeMessage.getID() < messageObject.getID()) {
                                        addedToTop = i + 1;
                                    }
                                }
                            }
                            // Caps the index at the last list position.
                            if (addedToTop > messages.size()) {
                                addedToTop = messages.size() - 1;
                            }
                        }

                        boolean wasEmpty = messages.isEmpty();
                        // An empty list needs a full refresh; otherwise the inserted range is
                        // signalled at the adapter row, offset by messagesStartRow, which still
                        // holds the layout from before the insert when the argument is computed.
                        messages.addAll(addedToTop, messageArrayList);
                        if (wasEmpty) {
                            chatAdapter.notifyDataSetChanged();
                        } else if (messageArrayList.size() == 1) {
                            chatAdapter.notifyItemInserted(chatAdapter.messagesStartRow + addedToTop);
                        } else {
                            chatAdapter.notifyItemRangeInserted(chatAdapter.messagesStartRow + addedToTop, messageArrayList.size());
                        }
                        // Rebinds the attached cells after the insert.
                        updateVisibleRows();

                        firstLoad = false;

                        // The list is checked again 200 ms later with the small threshold, so a
                        // page that leaves the viewport near an unfinished edge leads to another
                        // request.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkScrollForLoad(false);
                            }
                        }, 200);

                        loading = false;
                    }
                }));

        // Refreshes the header whenever labels change; trampoline scheduling runs the callback on
        // the emitting thread. It re-reads the label by the labelID field, so label can become
        // null if the label is gone.
        disposables.add(EventManager.getInstance()
                .labelListUpdated
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] data) throws Exception {
                        label = Repository.getInstance().labels().getLabel(labelID);
                        if (actionBarView != null) {
                            actionBarView.setLabel(label);
                        }
                    }
                }));


        // The first request is sent only after both subscriptions exist, so its result event is
        // received.
        firstLoad = true;
        loadInitialMessages();

        return true;
    }

    /**
     * Builds the long-press style menu for the message at index position of messages (not an
     * adapter row). Item 15 carries the message ID to the label editor and is offered only when
     * the label feature is enabled; item 0 copies the text and is offered only for messages
     * without a document.
     */
    private void createMenu(View v, boolean single, int position) {
        if (getParentActivity() == null) {
            return;
        }

        MessageInterface message = messages.get(position);
        if (message != null) {
            ArrayList<MenuBuilderItem> items = new ArrayList<>();
            if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
                MenuBuilderItem item = new MenuBuilderItem(15, NewLocale.lang().EditLabels());
                item.extraData = message.getID();
                items.add(item);
            }
            if (message.getDocument() == null) {
                items.add(new MenuBuilderItem(0, NewLocale.lang().Copy()));
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            builder.setItems(items, new MenuBuilderOnItemClickListener() {
                @Override
                public void onMenuItemClick(Dialog dialog, MenuBuilderItem which) {
                    int i = which.id;
                    if (i == 15) { // edit labels
                        Long messageID = (Long) which.extraData;
                        ArrayList<Long> selectedIds = new ArrayList<>();
                        selectedIds.add(messageID);
                        // The editor works on a one-element list holding this message's ID and
                        // reports label changes back through the delegate below.
                        EditMessageLabelAlert editMessageLabelAlert = EditMessageLabelAlert.create(getParentActivity(), selectedIds, new EditMessageLabelAlert.SourceDelegate() {
                            @Override
                            public BaseFragment getFragment() {
                                return LabelMessagesActivity.this;
                            }

                            @Override
                            public void checkMessagesLabelsChange(List<Long> selectedMessages, List<Integer> selectedLabels, List<Integer> unSelectedLabels, boolean isAddOperation) {
                                // For each changed message this screen knows, unselected labels
                                // are removed and selected ones added without duplicates;
                                // savedMessage records whether anything actually changed.
                                for (int m = 0; m < selectedMessages.size(); m++) {
                                    Long messageID = selectedMessages.get(m);
                                    if (messagesDict.get(messageID) != null) {
                                        MessageInterface message = messagesDict.get(messageID);
                                        int messageIndex = -1;
                                        // The list index is searched only for IDs placed in
                                        // messages; IDs known just through messagesDict are
                                        // updated in place but not re-notified.
                                        if (arrayMessageDict.get(messageID) != null) {
                                            for (int a = 0; a < messages.size(); a++) {
                                                if (messages.get(a).getID() == messageID) {
                                                    messageIndex = a;
                                                    break;
                                                }
                                            }
                                        }
                                        boolean savedMessage = false;
                                        if (message != null) {
                                            if (unSelectedLabels != null && unSelectedLabels.size() > 0) {
                                                for (int u = 0; u < unSelectedLabels.size(); u++) {
                                                    if (message.getLabelIDs().contains(unSelectedLabels.get(u))) {
                                                        message.getLabelIDs().remove(unSelectedLabels.get(u));
                                                        savedMessage = true;
                                                    }
                                                }
                                            }
                                            if (selectedLabels != null && selectedLabels.size() > 0) {
                                                for (int s = 0; s < selectedLabels.size(); s++) {
                                                    if (!message.getLabelIDs().contains(selectedLabels.get(s))) {
                                                        message.getLabelIDs().add(selectedLabels.get(s));
                                                        savedMessage = true;
                                                    }
                                                }
                                            }

                                            messagesDict.put(message.getID(), message);
                                            if (messageIndex != -1) {
                                                arrayMessageDict.put(messageID, messageID);
                                            }

                                            // Only a changed message that is in the list gets a
                                            // row refresh; the adapter's notifyItemChanged also
                                            // recomputes the row layout first.
                                            if (savedMessage && messageIndex != -1) {
                                                messages.set(messageIndex, message);
                                                if (chatAdapter != null) {
                                                    chatAdapter.notifyItemChanged(messageIndex);
                                                }
                                            }
                                        }
                                    }
                                }

                                // After an add operation the selection is cleared and attached
                                // cells are rebound to show the new labels.
                                if (isAddOperation) {
                                    selectedMessagesIds.clear();
                                    updateVisibleRows();
                                }
                            }

                            @Override
                            public MessageInterface getMessage(long messageID) {
                                return messagesDict.get(messageID);
                            }

                            @Override
                            public long getPeerID() {
                                // This screen spans several chats, so it reports -1 as its peer ID
                                // to the label editor.
                                return -1;
                            }
                        });
                        showDialog(editMessageLabelAlert);

                    } else if (i == 0) {
                        ClipboardManager clipboard = (ClipboardManager) getParentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the message body as plain text to the system clipboard and
                        // confirms with a toast.
                        ClipData clip = ClipData.newPlainText("Text", message.getBody());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getParentActivity(), "Message copied", Toast.LENGTH_LONG).show();

                    }
                }
            });
            builder.setTitle(NewLocale.lang().Message());
            showDialog(builder.create());
        }
    }

    /**
     * Rebinds each attached message and action cell to the message it already holds, so the cells
     * redraw current data, then invalidates the list; cells that are not attached are refreshed
     * when they are bound again.
     */
    private void updateVisibleRows() {
        if (listView == null) {
            return;
        }
        int count = listView.getChildCount();
        for (int a = 0; a < count; a++) {
            View child = listView.getChildAt(a);

            if (child instanceof LabelMessageCell || child instanceof ChatActionCell) {
                if (child instanceof LabelMessageCell) {
                    LabelMessageCell cell = (LabelMessageCell) child;
                    ProxyMessage message = cell.getMessageObject();
                    cell.setMessageObject(cell.getMessageObject());

                } else if (child instanceof ChatActionCell) {
                    ChatActionCell cell = (ChatActionCell) child;
                    cell.setMessageObject(cell.getMessageObject());
                }
            }
        }
        listView.invalidate();
    }

    /**
     * Row layout: a loading row at the top while the higher-ID end is unreached, then one row per
     * message, then a loading row at the bottom while the lower-ID end is unreached. Every notify
     * override calls updateRows before the base notification and logs, rather than throws, any
     * exception it raises.
     */
    public class ChatAdapter extends RecyclerView.Adapter {

        /**
         * View types: 1 message cell, 2 action or time row, 3 unread divider, 4 loading row; 4 is
         * also the fallback for anything else.
         */
        public static final int MESSAGE_CELL_TYPE_NORMAL = 1;
        public static final int MESSAGE_CELL_TYPE_ACTION = 2;
        public static final int MESSAGE_CELL_TYPE_UNREAD = 3;
        public static final int MESSAGE_CELL_TYPE_LOADING = 4;

        private Context context;
        /**
         * Row indices computed by updateRows; -1 means the row is absent, and messagesEndRow is
         * exclusive.
         */
        private int loadingUpRow;
        private int loadingDownRow;
        private int messagesStartRow;
        private int messagesEndRow;
        private int rowCount;

        public ChatAdapter(Context ctx) {
            context = ctx;
        }

        /**
         * Example: 30 messages with neither end reached give loadingDownRow 0, messagesStartRow 1,
         * messagesEndRow 31, loadingUpRow 31 and rowCount 32. An empty list yields no rows at all,
         * loading rows included, with every index -1.
         */
        public void updateRows() {
            rowCount = 0;
            if (!messages.isEmpty()) {
                if (!minIDstReached) {
                    loadingDownRow = rowCount++;
                } else {
                    loadingDownRow = -1;
                }

                messagesStartRow = rowCount;
                rowCount += messages.size();
                messagesEndRow = rowCount;

                if (!maxIDstReached) {
                    loadingUpRow = rowCount++;
                } else {
                    loadingUpRow = -1;
                }
            } else {
                loadingUpRow = -1;
                loadingDownRow = -1;
                messagesStartRow = -1;
                messagesEndRow = -1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Normal message cells come from the prebuilt pool while it lasts; each cell created
            // or taken here gets a delegate bound to this fragment.
            View view = null;
            if (viewType == MESSAGE_CELL_TYPE_NORMAL) {
                if (!chatMessageCellsCache.isEmpty()) {
                    view = chatMessageCellsCache.get(0);
                    chatMessageCellsCache.remove(0);
                } else {
                    view = new LabelMessageCell(context);
                }
                ((LabelMessageCell) view).setDelegate(new LabelMessageCell.Delegate() {
                    @Override
                    public void didPressUrl(LabelMessageCell cell, final CharacterStyle url, boolean longPress) {
                        if (url instanceof URLSpanUserMention) {
                            final URLSpanUserMention mention = (URLSpanUserMention) url;
                            String mentionString = mention.getText();

                            // A mention with neither a user nor text does nothing; a resolved user
                            // opens that profile directly.
                            if (mention.getUser() == null && (mentionString == null || mentionString.isEmpty())) {
                                return;
                            }
                            if (mention.getUser() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("user_id", mention.getUser().id);
                                NewProfileActivity fragment = new NewProfileActivity(bundle);
                                fragment.setPlayProfileAnimation(1);
                                presentFragment(fragment);

                            } else {
                                //normal mention
                                if (mentionString.startsWith("@")) {
                                    mentionString = mentionString.substring(1);
                                }

                                final AlertDialog progressDialog = new AlertDialog(getParentActivity(), 3);
                                progressDialog.setOnCancelListener(dialog -> {
                                    setVisibleDialog(null);
                                });
                                setVisibleDialog(progressDialog);
                                progressDialog.show();
                                ContactApi.searchByUsername(mentionString, new RiverRequestDelegate() {
                                    @Override
                                    public void successResponse(MessageLite serverResponse) {
                                        // On success the dialog is dismissed after a 2000 ms delay
                                        // on the UI thread; the returned users are stored, and the
                                        // first one is opened only if the repository then returns
                                        // a user for that ID.
                                        Queues.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    progressDialog.dismiss();
                                                    visibleDialog = null;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (serverResponse instanceof Users.UsersMany) {
                                                    Users.UsersMany users_usersMany = (Users.UsersMany) serverResponse;
                                                    Repository.getInstance().users().putUsers(users_usersMany.getUsersList());

                                                    if (users_usersMany.getUsersList().size() > 0) {
                                                        ProxyUser userResult = Repository.getInstance().users().getUser(users_usersMany.getUsers(0).getID());

                                                        if (userResult != null) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putLong("user_id", userResult.id);
                                                            NewProfileActivity fragment = new NewProfileActivity(bundle);
                                                            fragment.setPlayProfileAnimation(1);
                                                            presentFragment(fragment);
                                                        }
                                                    }
                                                }
                                            }
                                        }, 2000);

                                    }

                                    @Override
                                    public void errorResponse(RiverError error) {
                                        // On failure the dialog is only dismissed; nothing else is
                                        // shown.
                                        Queues.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    progressDialog.dismiss();
                                                    visibleDialog = null;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });

                                    }
                                });

                                Log.i("MentionString", mentionString);
                            }


                        } else if (url instanceof URLSpanNoUnderline) {
                            URLSpanNoUnderline urlSpanNoUnderline = (URLSpanNoUnderline) url;
                            // Plain links open in the browser helper.
                            Browser.openUrl(getParentActivity(), urlSpanNoUnderline.getURL());
                        }
                    }

                    @Override
                    public void scrollToMessage(LabelMessageCell cell, ProxyMessage message) {
                        // Linear search by ID among loaded messages; a message that is not loaded
                        // causes no scroll.
                        int position = -1;
                        for (int i = 0; i < messages.size(); i++) {
                            MessageInterface mInterface = messages.get(i);
                            if (mInterface != null && mInterface.getID() == message.id) {
                                position = i;
                                break;
                            }
                        }
                        if (position == -1) {
                            return;
                        }
                        int[] location = new int[2];
                        contentView.getLocationOnScreen(location);
                        // The offset passed to the layout manager is the content view's top edge
                        // in screen coordinates.
                        int offset = location[1];
                        layoutManager.scrollToPositionWithOffset(messagesStartRow + position, offset);
                    }

                    @Override
                    public void openProfile(LabelMessageCell cell, ProxyMessage message, long peerID) {
                        Bundle bundle = new Bundle();
                        // A positive peer ID opens a user profile; any other value is passed as a
                        // chat ID.
                        if (peerID > 0) {
                            bundle.putLong("user_id", peerID);
                        } else {
                            bundle.putLong("chat_id", peerID);
                        }
                        NewProfileActivity fragment = new NewProfileActivity(bundle);
                        fragment.setPlayProfileAnimation(0);
                        presentFragment(fragment);
                    }

                    @Override
                    public void openMessageInChat(LabelMessageCell cell, ProxyMessage message) {
                        // Same behavior as tapping the row: it opens the source chat scrolled to
                        // this message, but only when the repository has that dialog.
                        if (Repository.getInstance().dialogs().getDialog(message.peerID) == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putLong("peer_id", message.peerID);
                        bundle.putLong("scrollToMessageID", message.id);
                        presentFragment(new ChatFragment(bundle));
                    }

                    @Override
                    public void downloadOrPreviewMessage(LabelMessageCell cell, ProxyMessage message) {
                        DocumentInterface document = message.document;
                        // Location and contact documents open dedicated screens; any other
                        // document acts on its main file's load state, and nothing happens when
                        // FileLoader has no state for it.
                        if (DocumentUtils.isLocation(document)) {
                            LocationActivity fragment = new LocationActivity();
                            fragment.setMessageObject(message);
                            presentFragment(fragment);

                        } else if (DocumentUtils.isContact(document)) {
                            DocumentContactData documentContact = (DocumentContactData) message.getDocument().getDocumentData();
                            FileUtility.openVCard(documentContact.getvCard(), documentContact.getFirstName(), documentContact.getLastName(), LabelMessagesActivity.this);
                        } else {
                            FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(document.getMainFile());
                            if (loadOperation == null ||
                                    loadOperation.state == null) {
                                return;
                            }

                            // A negative ID marks a message whose upload is still pending, which
                            // switches the in-progress and idle branches from download handling to
                            // upload handling.
                            boolean isSending = message.id < 0;

                            if (loadOperation.state == FileLoader.LoadOperationState.Complete) {

                                // Completed photos and videos open in the photo viewer; a video
                                // passes its thumbnail file as the second file, a photo passes its
                                // main file twice.
                                if (DocumentUtils.isPhoto(document) || DocumentUtils.isVideo(document)) {
                                    PhotoViewer.getInstance().setParentActivity(getParentActivity());
                                    if (DocumentUtils.isPhoto(document)) {
                                        PhotoViewer.getInstance().openPhoto(document.getMainFile(), document.getMainFile(), photoViewerProvider);
                                    } else {
                                        PhotoViewer.getInstance().openPhoto(document.getMainFile(), document.getThumbFile()  , photoViewerProvider);
                                    }

                                } else if (DocumentUtils.isFile(document)) {
                                    Activity parentActivity = null;

                                    try {
                                        parentActivity = getParentActivity();
                                    } catch (Exception e) {
                                        Logger.e(e);
                                    }
                                    // Opening a generic file is skipped without an activity, and
                                    // any exception from it is logged rather than thrown.
                                    try {
                                        if (parentActivity != null) {
                                            FileUtility.openForView(message, parentActivity);
                                        }
                                    } catch (Exception e) {
                                        Logger.e(e);
                                    }

                                } else if (DocumentUtils.isAudio(document)) {
                                    // Audio toggles playback: the current message is resumed when
                                    // paused and paused when playing, while any other message
                                    // starts playing; the cell's progress view icon is switched
                                    // and its progress reset in each case.
                                    boolean result = MediaController.getInstance().isPlayingMessage(message);
                                    if (result && MediaController.getInstance().isMessagePaused()) {
                                        MediaController.getInstance().playMessage(message);
                                        cell.getDocumentComponent().getProgressView().setIcon(1, false, true);
                                        cell.getDocumentComponent().getProgressView().setProgress(0, true);
                                    } else if (result) {
                                        MediaController.getInstance().pauseMessage(message);
                                        cell.getDocumentComponent().getProgressView().setIcon(0, false, true);
                                        cell.getDocumentComponent().getProgressView().setProgress(0, true);
                                    } else {
                                        MediaController.getInstance().playMessage(message);
                                        cell.getDocumentComponent().getProgressView().setIcon(1, false, true);
                                        cell.getDocumentComponent().getProgressView().setProgress(0, true);
                                    }
                                }
                            } else if (loadOperation.state == FileLoader.LoadOperationState.InProgress) {

                                // Tapping a pending upload cancels it: a local messageDeleted
                                // event goes out at once, the server delete follows, and the
                                // upload is cancelled whether that delete succeeds or fails.
                                if (isSending) {
                                    EventManager.getInstance().messageDeleted.onNext(new Object[]{
                                            message.peerID,
                                            message.getID()
                                    });

                                    ArrayList<Long> messageIDs = new ArrayList<>();
                                    messageIDs.add(message.getID());
                                    MessageApi.deleteMessage(UserStatusController.getInputPeer(message.peerID), messageIDs, false, new RiverRequestDelegate() {
                                        @Override
                                        public void successResponse(MessageLite response) {
                                            FileLoader.getInstance().cancelLoad(message.document.getMainFile());
                                        }

                                        @Override
                                        public void errorResponse(RiverError error) {
                                            Logger.e(error);
                                            FileLoader.getInstance().cancelLoad(message.document.getMainFile());
                                        }
                                    });
                                } else {
                                    // An in-progress download is cancelled.
                                    FileLoader.getInstance().cancelLoad(message);
                                }
                            } else {
                                // Idle state: a pending upload resumes only when its main file is
                                // a CloudFile, using that file's ID; otherwise the file is
                                // downloaded.
                                if (isSending) {
                                    if (document.getMainFile() instanceof CloudFile) {
                                        CloudFile cloudFile = (CloudFile) document.getMainFile();
                                        FileLoader.getInstance().resumeLoad(message.getID(), cloudFile.getFileID(), message.peerID);
                                    }
                                } else {
                                    FileLoader.getInstance().downloadFile(document.getMainFile());
                                }

                            }
                        }
                    }

                    @Override
                    public boolean canPerformAction() {
                        return true;
                    }
                });
            } else if (viewType == MESSAGE_CELL_TYPE_ACTION) {
                view = new ChatActionCell(context);
            } else if (viewType == MESSAGE_CELL_TYPE_UNREAD) {
                view = new ChatUnreadCell(context);
            } else if (viewType == MESSAGE_CELL_TYPE_LOADING) {
                view = new ChatLoadingCell(context);

            } else {
                view = new View(context);
            }
            // Every row is full width with wrap-content height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Loading rows always show their spinner.
            if (position == loadingDownRow || position == loadingUpRow) {
                ((ChatLoadingCell) holder.itemView).setProgressVisible(true);

            } else if (position >= messagesStartRow && position < messagesEndRow) {

                // Message rows map back to a list index through messagesStartRow; a null entry
                // leaves the recycled view as it was.
                MessageInterface message = messages.get(position - messagesStartRow);

                if (message == null) {
                    return;
                }
                if (holder.itemView instanceof LabelMessageCell) {
                    ((LabelMessageCell) holder.itemView).setMessageObject((ProxyMessage) message);
                } else if (message.getType().rawValue == MessageType.Action.rawValue) {
                    if (holder.itemView instanceof ChatActionCell) {
                        ((ChatActionCell) holder.itemView).setMessageObject((ProxyMessage) message);
                        holder.itemView.setAlpha(1.0f);
                    }
                } else if (message.getType().rawValue == MessageType.Time.rawValue) {
                    if (holder.itemView instanceof ChatActionCell) {
                        ((ChatActionCell) holder.itemView).setMessageObject((ProxyMessage) message);
                        holder.itemView.setAlpha(1.0f);
                    }
                } else if (message.getType().rawValue == MessageType.Unread.rawValue) {
                    if (holder.itemView instanceof ChatUnreadCell) {
                        ((ChatUnreadCell) holder.itemView).setText(NewLocale.lang().UnreadMessages());
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int i) {
            // Rows outside the message range, null messages and types other than Normal, Action,
            // Time or Unread all fall through to the loading type.
            if (i >= messagesStartRow && i < messagesEndRow) {
                MessageInterface message = messages.get(i - messagesStartRow);
                if (message != null) {
                    if (message.getType() == MessageType.Normal) {
                        return MESSAGE_CELL_TYPE_NORMAL;
                    } else if (message.getType() == MessageType.Action || message.getType().rawValue == MessageType.Time.rawValue) {
                        return MESSAGE_CELL_TYPE_ACTION;
                    } else if (message.getType() == MessageType.Unread) {
                        return MESSAGE_CELL_TYPE_UNREAD;
                    }
                }
            }

            return MESSAGE_CELL_TYPE_LOADING;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public void notifyDataSetChanged() {
            updateRows();
            try {
                super.notifyDataSetChanged();
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemChanged(int position) {
            updateRows();
            try {
                super.notifyItemChanged(position);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            updateRows();
            try {
                super.notifyItemRangeChanged(positionStart, itemCount);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemInserted(int position) {
            updateRows();
            try {
                super.notifyItemInserted(position);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemMoved(int fromPosition, int toPosition) {
            updateRows();
            try {
                super.notifyItemMoved(fromPosition, toPosition);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            updateRows();
            try {
                super.notifyItemRangeInserted(positionStart, itemCount);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemRemoved(int position) {
            updateRows();
            try {
                super.notifyItemRemoved(position);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            updateRows();
            try {
                super.notifyItemRangeRemoved(positionStart, itemCount);
            } catch (Exception e) {
                Logger.e(e);
            }
        }

        @Override
        public long getItemId(int position) {
            return -1;
        }
    }

    /**
     * Zero cursors ask for the first page; loading stays set until the page subscriber handles the
     * reply.
     */
    public void loadInitialMessages() {
        loading = true;
        Repository.getInstance().messages()
                .loadLabelMessages(loadMessagesQueue, label.id, classGuid, 0L, 0L, 0L,
                        false, false, false, 0L, 0L, false);
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Disposing stops both subscriptions, so page and label events are not delivered to this
        // destroyed fragment.
        disposables.dispose();
    }

    /**
     * Tells the photo viewer where the tapped image sits on screen, so it can open from and close
     * back to that cell.
     */
    PhotoViewer.PhotoViewerProvider photoViewerProvider = new PhotoViewer.EmptyPhotoViewerProvider() {
        @Override
        public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, ProxyFile fileLocation, int index) {
            int count = listView.getChildCount();

            for (int a = 0; a < count; a++) {
                View view = listView.getChildAt(a);
                ImageReceiver imageReceiver = null;
                if (fileLocation != null) {
                    if (view instanceof LabelMessageCell) {
                        LabelMessageCell cell = (LabelMessageCell) view;
                        ProxyMessage message = cell.getMessageObject();
                        if (message != null) {
                            // The match is by reference identity: the cell's document main file
                            // must be the same object passed to the viewer, and only attached
                            // cells are searched, so an off-screen image returns null.
                            if (message.document != null && message.document.getMainFile() == fileLocation) {
                                imageReceiver = cell.getMediaComponent().getImageView();
                            }
                        }
                    }
                }

                if (imageReceiver != null) {
                    int coords[] = new int[2];
                    view.getLocationInWindow(coords);
                    PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
                    object.viewX = coords[0];
                    // On versions before Lollipop the status bar height is subtracted from the
                    // window y coordinate.
                    object.viewY = coords[1] - (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? DisplayUtility.statusBarHeight : 0);
                    object.parentView = listView;
                    object.imageReceiver = imageReceiver;
                    object.thumb = imageReceiver.getBitmapSafe();
                    object.radius = imageReceiver.getRoundRadius();
                    return object;
                }
            }
            return null;
        }
    };

}
