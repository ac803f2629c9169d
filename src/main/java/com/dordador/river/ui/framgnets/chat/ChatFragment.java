/*
 * Keeps one peer's history in loadedMessages and messagesDict, which every path changes together.
 * Pages requested from the repository come back through messagesDidLoad, while sends, edits,
 * deletions, reads and reactions arrive through other EventManager streams. Each of these ends in
 * updateRows, which rebuilds the rows a reversed list shows newest first. onFragmentCreate
 * subscribes and asks for the first page before any view exists, so createView repeats updateRows
 * and the post-load scroll. Paging runs one request at a time under loading, and outgoing content
 * passes through dispatchWithReply so the reply bar applies.
 */
package com.dordador.river.ui.framgnets.chat;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidcore.recyclerview.widget.GridLayoutManager;
import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.controllers.units.messagesender.SendMessageUtils;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.ChatManager;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.ChatUnreadCell;
import com.dordador.river.ui.cells.TextSelectionHelper;
import com.dordador.river.ui.cells.chat.ChatActionCell;
import com.dordador.river.ui.cells.chat.ChatLoadingCell;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.components.ActionBarMediaPlayer;
import com.dordador.river.ui.components.BotKeyboardView;
import com.dordador.river.ui.components.ChatActionBar;
import com.dordador.river.ui.components.NumberTextView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SizeNotifierFrameLayout;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanNoUnderline;
import com.dordador.river.ui.components.URLSpanUserMention;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.Menu.ChatActionBarMenuController;
import com.dordador.river.ui.framgnets.chat.Menu.ChatContextMenuController;
import com.dordador.river.ui.framgnets.chat.Reaction.MessageReactionDetailsAlert;
import com.dordador.river.ui.framgnets.chat.Reaction.ReactionSlideView;
import com.dordador.river.ui.framgnets.chat.RelativeList.commands.BotCommandsQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListController;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListType;
import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.popup.ContextMenuPopup;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.Browser;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.HashUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.LocationProvider;
import com.dordador.river.utility.SendMessageHelper;
import com.dordador.river.utility.audio.audioinfo.AudioInfo;
import com.dordador.river.utility.concurrency.DispatchQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import msg.Client;
import msg.CoreTypes;
import msg.Updates;

/**
 * The chat screen of one peer (Bundle: "peer_id", optional "scrollToMessageID"). It loads the
 * history page by page through MessagesDataUnit, keeps it live from the update events, marks what
 * it shows as read, and hosts the input panel, the keyboards, the context and action-mode menus,
 * the mention/command/inline list and the reply, edit and pinned bars.
 */
public class ChatFragment extends BaseFragment implements DialogsFragment.DialogsActivityDelegate {
    /**
     * These ids serve at once as attach menu item ids, startActivityForResult request codes and,
     * for attach_location, the permission request code; onActivityResultFragment switches on them.
     */
    private static final int attach_photo = 1;
    private static final int attach_video = 2;
    private static final int attach_document = 3;
    private static final int attach_music = 4;
    private static final int attach_location = 5;
    private static final int attach_contact = 6;

    /**
     * Resolved from "peer_id" in onFragmentCreate; every load, send and event filter uses its id.
     */
    public CoreTypes.InputPeer inputPeer;
    public ProxyGroup group;
    /**
     * Background queue named after the peer, handed to each repository load and reply lookup;
     * onFragmentDestroy cleans it up.
     */
    public DispatchQueue loadMessagesQueue;
    /**
     * Message id to message. didSelectDialogs reads the keys sorted ascending and then clears the
     * map.
     */
    public HashMap<Long, MessageInterface> forwardingMessageIDs = new HashMap<>();
    public NumberTextView selectedMessagesCountTextView;
    public TextSelectionHelper.ChatListTextSelectionHelper textSelectionHelper;

    private ProxyUser currentUser;
    /**
     * The newest read incoming and outgoing ids. They start from the dialog, and the code here
     * only ever raises them; they are passed to every load so new messages get their seen state.
     */
    private long lastReadInbox;
    private long lastReadOutbox;
    /**
     * The newest incoming message that was read when the chat opened; the unread row goes above
     * the first one after it. 0 when nothing was unread.
     */
    private long unreadAfterID;

    /**
     * Loaded messages, newest first (pending ones, with negative ids, before all), and the rows
     * built from them with day and unread rows, also newest first.
     */
    private final ArrayList<MessageInterface> loadedMessages = new ArrayList<>();
    /**
     * Id lookup for loadedMessages. addMessages, removeMessages and replaceMessage change both
     * together, and it also answers "is this id loaded" for jumps, replies and drafts.
     */
    private final LongSparseArray<MessageInterface> messagesDict = new LongSparseArray<>();
    /**
     * Rebuilt from scratch by updateRows; the adapter row for index i is messagesStartRow + i.
     */
    private final ArrayList<MessageInterface> messages = new ArrayList<>();
    /**
     * True from a page request until its page arrives; checkScrollForLoad asks for nothing while
     * it is set, so at most one page is in flight from scrolling.
     */
    private boolean loading;
    /**
     * Guards the one-time check in onMessagesLoaded that follows a jump target older than the
     * first page.
     */
    private boolean firstLoaded;
    /**
     * True once a page brought nothing new going back in time; it stops older loads and lets the
     * oldest message get its day row.
     */
    private boolean endReached;
    /**
     * Starts true because the first load is the newest page; a jump to an older message sets it
     * false until a forward page comes back empty or the newest page is reloaded.
     */
    private boolean forwardEndReached = true;
    /**
     * Pending jump target, 0 for none; checkScrollAfterLoad clears it once the message is loaded
     * and shown.
     */
    private long scrollToMessageID;
    /**
     * Id of the message cells draw highlighted; set when a jump is made with select.
     */
    private long highlightMessageID;

    private SizeNotifierFrameLayout contentView;
    private RecyclerListView chatListView;
    private ChatLayoutManager chatLayoutManager;
    private ChatAdapter chatAdapter;
    private ChatActionBar avatarContainer;
    private ChatActivityEnterView chatActivityEnterView;
    private FrameLayout fieldPanel;
    private TextView fieldPanelTitle;
    private TextView fieldPanelText;
    private TextView pinnedMessageView;
    private ImageView pagedownButton;
    private RecyclerListView relativeListView;
    private TextView emptyView;
    /**
     * While true the content view drops layout requests; set through setGlobalIgnoreLayout.
     */
    private boolean globalIgnoreLayout;
    /**
     * Where the caret stood at the last text change: the word before it is what the list
     * above the input panel answers, and what a pick from it replaces.
     */
    private int relativeListCursor;
    /**
     * Starts true so markAsRead sends nothing before onResume.
     */
    private boolean isPaused = true;

    /**
     * Replying and editing exclude each other: each showFieldPanel method clears the other field,
     * and hideFieldPanel clears both.
     */
    private MessageInterface replyingMessageObject;
    private MessageInterface editingMessageObject;
    private ProxyMessage pinnedMessageObject;
    /**
     * Kept so a keyboard that arrives before createView can be shown once the views exist.
     */
    private MessageInterface botKeyboardMessage;

    private ContextMenuPopup popupWindow;
    private AnimatorSet popupWindowAnimatorSet;
    private View scrimView;
    private final Paint scrimPaint = new Paint();
    private PopupWindow reactionPopup;
    /**
     * Non-null only while a location is being fetched; sendCurrentLocation ignores calls until it
     * is cleared.
     */
    private LocationProvider locationProvider;

    private KeyboardsController keyboardsController;
    private ChatContextMenuController contextMenuController;
    private ChatActionBarMenuController actionBarMenuController;
    private RelativeListController relativeListController;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChatFragment(Bundle args) {
        super(args);
    }

    @Override
    public boolean onFragmentCreate() {
        // An unknown peer makes creation fail by returning false.
        inputPeer = UserStatusController.getInputPeer(arguments.getLong("peer_id"));
        if (inputPeer == null) {
            return false;
        }
        scrollToMessageID = arguments.getLong("scrollToMessageID", 0);
        // Only one of group and currentUser is set; updateSubtitle refreshes whichever it is.
        if (inputPeer.getType() == CoreTypes.PeerType.PeerGroup) {
            group = Repository.getInstance().groups().getGroup(inputPeer.getID());
        } else {
            currentUser = Repository.getInstance().users().getUser(inputPeer.getID());
        }
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
        if (dialog != null) {
            lastReadInbox = dialog.lastInboxMessageID;
            lastReadOutbox = dialog.lastOutBoxReadMessageID;
            // Kept only when the dialog has unread messages: with lastInboxMessageID 120 and 3
            // unread, incoming messages above 120 are the unread ones and the unread row goes
            // above 121.
            unreadAfterID = dialog.unreadCount > 0 ? dialog.lastInboxMessageID : 0;
        }
        // Black with alpha 0 draws nothing; the context menu raises the alpha to dim the chat.
        scrimPaint.setColor(0xff000000);
        scrimPaint.setAlpha(0);
        loadMessagesQueue = new DispatchQueue("chatMessagesQueue-" + inputPeer.getID());

        contextMenuController = new ChatContextMenuController(inputPeer);
        actionBarMenuController = new ChatActionBarMenuController(inputPeer);
        // The context menu and the action-bar menu reach this fragment and its activity through
        // their delegates.
        ChatContextMenuController.Delegate menuDelegate = new ChatContextMenuController.Delegate() {
            @Override
            public ChatFragment getChatFragment() {
                return ChatFragment.this;
            }

            @Override
            public Activity getActivity() {
                return getParentActivity();
            }
        };
        contextMenuController.setDelegate(menuDelegate);
        actionBarMenuController.setDelegate(new ChatActionBarMenuController.Delegate() {
            @Override
            public ChatFragment getChatFragment() {
                return ChatFragment.this;
            }

            @Override
            public Activity getActivity() {
                return getParentActivity();
            }
        });
        // Attached before createView because setBotKeyboard and onBackPressed use it.
        keyboardsController = new KeyboardsController();
        keyboardsController.onAttach(this);

        // Messages loaded or received before createView are measured with the chat's paints.
        ThemeManager.initChatResources(null, true);
        // Subscribing comes before the first load so its page, however soon it comes, finds a
        // listener.
        subscribeEvents();
        loading = true;
        // The first page, around the jump target if one was given (0 otherwise); it returns
        // through messagesDidLoad with this classGuid.
        Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, scrollToMessageID,
                0, 0, false, false, true, lastReadInbox, lastReadOutbox, false);
        // The pinned message and the bot keyboard come back through pinMessageDidLoad and
        // botKeyboardDidLoad.
        Repository.getInstance().pinMessages().loadPinnedMessage(inputPeer, false);
        Repository.getInstance().botKeyboards().loadBotKeyboard(inputPeer.getID());
        return true;
    }

    private void subscribeEvents() {
        EventManager events = EventManager.getInstance();
        // Each handler is moved to the main thread, so the message lists are only touched there.
        disposables.add(events.messagesDidLoad.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            // Pages asked for by another screen for the same peer carry a different classGuid and
            // are ignored.
            if ((Integer) args[0] != classGuid) {
                return;
            }
            // Positions used: 2 the page, 3 and 4 the id bounds, 6 whether it was a forward load,
            // 8 whether it replaces what is loaded.
            onMessagesLoaded((List<ProxyMessage>) args[2], (Long) args[3], (Long) args[4], (Boolean) args[6], (Boolean) args[8]);
        }));
        // Pending messages for this peer are added as an update, so a list at the bottom follows
        // the new message.
        disposables.add(events.messageSendResponse.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            ArrayList<MessageInterface> added = new ArrayList<>();
            for (Client.ClientPendingMessage pendingMessage : (List<Client.ClientPendingMessage>) args[0]) {
                if (pendingMessage.getPeerID() != inputPeer.getID()) {
                    continue;
                }
                ProxyMessage message = ProxyMessage.create(pendingMessage, messagesDict, true);
                if (message != null) {
                    added.add(message);
                }
            }
            addMessages(added, true);
        }));
        // Only args[1], the id of the pending message that was sent, is used: that entry is
        // removed.
        disposables.add(events.pendingMessageDidSent.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (args[1] != null) {
                removeMessages(Collections.singletonList((Long) args[1]));
            }
        }));
        disposables.add(events.peerManyNewMessageReceived.observeOn(AndroidSchedulers.mainThread()).subscribe(peerNewMessages -> {
            // While newer pages are still unloaded, a live message would sit after a gap, so it is
            // left for the forward load.
            if (peerNewMessages.getPeerID() != inputPeer.getID() || !forwardEndReached) {
                return;
            }
            ArrayList<MessageInterface> added = new ArrayList<>();
            for (Updates.UpdateNewMessage update : peerNewMessages.toSortedArray()) {
                ProxyMessage message = ProxyMessage.create(update.getMessage(), lastReadInbox, lastReadOutbox, true);
                if (message != null) {
                    added.add(message);
                }
                // A bot's newest reply keyboard (or its removal) becomes the chat's bot keyboard.
                if (message != null && !message.isOutOwner() && ProxyMessage.isValidKeyboardToSave(message) && added.size() == 1) {
                    Repository.getInstance().botKeyboards().putBotKeyboard(inputPeer.getID(), message);
                }
            }
            addMessages(added, true);
        }));
        disposables.add(events.messageEdited.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] == inputPeer.getID()) {
                replaceMessage((CoreTypes.UserMessage) args[1]);
            }
        }));
        // args[0] of -1 carries a list of ids from any peer, another value a single id for that
        // peer; ids not loaded here are skipped by removeMessages.
        disposables.add(events.messageDeleted.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] == -1L) {
                removeMessages((List<Long>) args[1]);
            } else if ((Long) args[0] == inputPeer.getID()) {
                removeMessages(Collections.singletonList((Long) args[1]));
            }
        }));
        // Marks content (such as a voice message) read and redraws the visible cells.
        disposables.add(events.messagesReadContent.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            MessageInterface message = messagesDict.get((Long) args[0]);
            if (message != null) {
                message.setContentRead(true);
                updateVisibleRows();
            }
        }));
        // Fills in the replied-to messages asked for by addMessages; args[2] maps message id to
        // the loaded reply target.
        disposables.add(events.replyMessagesDidLoad.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] != inputPeer.getID()) {
                return;
            }
            for (Map.Entry<Long, Object> entry : ((HashMap<Long, Object>) args[2]).entrySet()) {
                MessageInterface message = messagesDict.get(entry.getKey());
                if (message instanceof ProxyMessage) {
                    ((ProxyMessage) message).repliedTo = (MessageInterface) entry.getValue();
                }
            }
            updateRows();
        }));
        disposables.add(events.pinMessageDidLoad.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] == inputPeer.getID()) {
                pinnedMessageObject = (ProxyMessage) args[1];
                updatePinnedMessageView(true);
            }
        }));
        disposables.add(events.botKeyboardDidLoad.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] == inputPeer.getID()) {
                setBotKeyboard((MessageInterface) args[1]);
            }
        }));
        // Both the counters and the user's own reactions are replaced, then the rows are rebuilt.
        disposables.add(events.updateReaction.observeOn(AndroidSchedulers.mainThread()).subscribe(update -> {
            MessageInterface message = messagesDict.get(update.getMessageID());
            if (update.getPeer().getID() == inputPeer.getID() && message instanceof ProxyMessage) {
                ((ProxyMessage) message).setReactionList(update.getCounterList());
                ((ProxyMessage) message).setUsedReactions(update.getYourReactionsList());
                updateRows();
            }
        }));
        disposables.add(events.messagesLabelAdded.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> onLabelsChanged(args, true)));
        disposables.add(events.messagesLabelRemoved.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> onLabelsChanged(args, false)));
        disposables.add(events.userTypingUpdate.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if ((Long) args[0] == inputPeer.getID()) {
                updateSubtitle();
            }
        }));
        // Only a higher mark counts; seen state is rechecked for server messages (positive ids)
        // only, since pending ones have negative ids.
        disposables.add(events.manyMaxReadOutboxIDUpdated.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            Long maxID = ((LongSparseArray<Long>) args[0]).get(inputPeer.getID());
            if (maxID != null && maxID > lastReadOutbox) {
                lastReadOutbox = maxID;
                for (MessageInterface message : loadedMessages) {
                    if (message instanceof ProxyMessage && message.getID() > 0) {
                        ((ProxyMessage) message).checkSeen(lastReadInbox, lastReadOutbox);
                    }
                }
                updateVisibleRows();
            }
        }));
        // Only the mark is raised here; nothing is redrawn.
        disposables.add(events.manyMaxReadInboxIDUpdated.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            Long maxID = ((LongSparseArray<Long>) args[0]).get(inputPeer.getID());
            if (maxID != null && maxID > lastReadInbox) {
                lastReadInbox = maxID;
            }
        }));
        // The trampoline scheduler runs the handler on the emitting thread at once. A null or 0 id
        // removes this screen from the stack whatever its peer; a matching id closes it.
        disposables.add(events.closeChats.subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline()).subscribe(peerID -> {
            if (peerID == null || peerID == 0L) {
                removeSelfFromStack();
            } else if (peerID == inputPeer.getID()) {
                finishFragment();
            }
        }));
        // The recording events only switch the input panel between the field and the timer; they
        // are skipped before createView.
        disposables.add(events.recordStarted.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (chatActivityEnterView != null) {
                chatActivityEnterView.setRecordingAudio(true);
            }
        }));
        disposables.add(events.recordProgressChanged.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (chatActivityEnterView != null) {
                chatActivityEnterView.setRecordTime((Long) args[0]);
            }
        }));
        disposables.add(events.recordStopped.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (chatActivityEnterView != null) {
                chatActivityEnterView.setRecordingAudio(false);
            }
        }));
        disposables.add(events.recordStartError.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (chatActivityEnterView != null) {
                chatActivityEnterView.setRecordingAudio(false);
            }
        }));
        // A finished record: {file path, duration in seconds, waveform}.
        disposables.add(events.audioDidSent.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            // Sent through dispatchWithReply, so a voice message replies to the message in the
            // reply bar.
            MessageSendObject.Voice voice = new MessageSendObject.Voice(inputPeer);
            voice.setFilePath((String) args[0]);
            voice.setDuration((Integer) args[1]);
            voice.setWaveForm((byte[]) args[2]);
            dispatchWithReply(voice);
        }));
    }

    @Override
    public View createView(Context context) {
        // The content view paints the wallpaper itself.
        hasOwnBackground = true;
        // The call with a context, after the one without it in onFragmentCreate.
        ThemeManager.initChatResources(context, false);
        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Back in selection mode leaves that mode and redraws the checkboxes instead of
                // closing the chat.
                if (id == -1) {
                    if (actionBar.isActionModeShowed()) {
                        actionBarMenuController.clearList();
                        actionBarMenuController.hideActionMode();
                        updateVisibleRows();
                    } else {
                        finishFragment();
                    }
                } else {
                    actionBarMenuController.onActionbarItemClick(id);
                }
            }
        });
        // The selection counter takes the free width of the action mode, and the menu controller
        // adds its items after it.
        ActionBarMenu actionMode = actionBar.createActionMode();
        selectedMessagesCountTextView = new NumberTextView(actionMode.getContext());
        selectedMessagesCountTextView.setTextSize(18);
        selectedMessagesCountTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        selectedMessagesCountTextView.setTextColor(NewTheme.colors().actionBarActionModeItemsIcon());
        actionMode.addView(selectedMessagesCountTextView, LayoutHelper.createLinear(0, LayoutHelper.MATCH_PARENT, 1.0f, Gravity.LEFT, 65, 0, 0, 0));
        actionBarMenuController.addViews(actionMode);

        avatarContainer = new ChatActionBar(context, inputPeer, this, false);
        actionBar.addView(avatarContainer, 0, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT, !inPreviewMode ? 56 : 0, 0, 40, 0));
        avatarContainer.setOnClickListener(v -> openProfile(inputPeer.getID()));
        // The audio player and call bar sit under the bar, which grows by their height.
        ActionBarMediaPlayer mediaPlayer = new ActionBarMediaPlayer(context, this) {
            @Override
            public void setViewHeight(int height) {
                super.setViewHeight(height);
                actionBar.setExtraHeight(height);
                actionBar.requestLayout();
            }
        };
        actionBar.addView(mediaPlayer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM, 0, 0, 0, 0));

        // The content view places the list, panels and keyboards itself, from the bottom up.
        // Example with height 1000, keyboard 300, strip 40 and input panel 48: the input top is
        // 612, the strip starts at 660, the keyboard at 700, a 48 high reply bar at 564 and the
        // 144 high mention list at 420.
        contentView = new SizeNotifierFrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The list is measured again after super with an exact height: the space above the
                // input panel minus a visible pinned bar, so 612 - 60 gives 552.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int listHeight = getInputTop(getMeasuredHeight()) - (pinnedMessageView.getVisibility() == VISIBLE ? pinnedMessageView.getMeasuredHeight() : 0);
                chatListView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, listHeight), MeasureSpec.EXACTLY));
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                int height = b - t;
                int keyboardHeight = keyboardsController.getKeyboardHeight();
                int inputTop = getInputTop(height);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    int top;
                    // Horizontal positions come from super.onLayout; only the tops change here.
                    if (child == chatActivityEnterView) {
                        top = inputTop;
                    } else if (child == keyboardsController.getContentView()) {
                        top = height - keyboardHeight - keyboardsController.getHeight(child);
                    } else if (keyboardsController.isKeyboard(child)) {
                        top = height - keyboardHeight;
                    } else if (child == fieldPanel) {
                        top = inputTop - child.getMeasuredHeight();
                    } else if (child == relativeListView || child == pagedownButton) {
                        top = inputTop - (fieldPanel.getVisibility() == VISIBLE ? fieldPanel.getMeasuredHeight() : 0) - child.getMeasuredHeight() - (child == pagedownButton ? DisplayUtility.dp(8) : 0);
                    } else if (child == chatListView) {
                        top = pinnedMessageView.getVisibility() == VISIBLE ? pinnedMessageView.getMeasuredHeight() : 0;
                    } else {
                        continue;
                    }
                    child.layout(child.getLeft(), top, child.getRight(), top + child.getMeasuredHeight());
                }
            }

            @Override
            public void requestLayout() {
                // Lets layout passes be held back while setGlobalIgnoreLayout(true) is in effect.
                if (globalIgnoreLayout) {
                    return;
                }
                super.requestLayout();
            }

            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // The context menu dims everything but the pressed message.
                if (scrimView != null && scrimPaint.getAlpha() > 0) {
                    canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), scrimPaint);
                    canvas.save();
                    canvas.translate(chatListView.getLeft() + scrimView.getLeft(), chatListView.getTop() + scrimView.getTop());
                    scrimView.draw(canvas);
                    canvas.restore();
                }
            }
        };
        contentView.setBackgroundColor(NewTheme.colors().wallpaper());
        fragmentView = contentView;
        textSelectionHelper = new TextSelectionHelper.ChatListTextSelectionHelper();

        chatListView = new RecyclerListView(context);
        // No item animator: updateRows refreshes the whole data set each time.
        chatListView.setItemAnimator(null);
        // Rows may draw into the 4dp padding at both ends while scrolling.
        chatListView.setClipToPadding(false);
        chatListView.setPadding(0, DisplayUtility.dp(4), 0, DisplayUtility.dp(4));
        chatListView.setLayoutManager(chatLayoutManager = new ChatLayoutManager(context));
        chatListView.setAdapter(chatAdapter = new ChatAdapter(context));
        // Message and service cells answer a tap; in selection mode it toggles the message,
        // otherwise the context menu opens at the touch point.
        chatListView.setOnItemClickListener((RecyclerListView.OnItemClickListenerExtended) (view, position, x, y) -> {
            MessageInterface message = view instanceof NewMessageCell ? ((NewMessageCell) view).getMessageObject()
                    : view instanceof ChatActionCell ? ((ChatActionCell) view).getMessageObject() : null;
            if (message == null) {
                return;
            }
            if (actionBar.isActionModeShowed()) {
                actionBarMenuController.checkMessage(message);
            } else {
                contextMenuController.createContextMenu(view, x, y);
            }
        });
        chatListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each scroll may ask for the next page and updates the jump-down button.
                checkScrollForLoad();
                updatePagedownButton();
            }
        });
        contentView.addView(chatListView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoMessages());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(0xffffffff);
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        emptyView.setVisibility(View.GONE);
        contentView.addView(emptyView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));

        pinnedMessageView = new TextView(context);
        pinnedMessageView.setBackgroundColor(NewTheme.colors().white());
        pinnedMessageView.setTextColor(NewTheme.colors().black());
        pinnedMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        pinnedMessageView.setSingleLine(false);
        pinnedMessageView.setMaxLines(2);
        pinnedMessageView.setEllipsize(TextUtils.TruncateAt.END);
        pinnedMessageView.setPadding(DisplayUtility.dp(16), DisplayUtility.dp(6), DisplayUtility.dp(16), DisplayUtility.dp(6));
        pinnedMessageView.setVisibility(View.GONE);
        // Tapping the pinned bar jumps to the pinned message, loading its page if needed, and
        // highlights it.
        pinnedMessageView.setOnClickListener(v -> {
            if (pinnedMessageObject != null) {
                scrollToMessageId(pinnedMessageObject.id, true, true);
            }
        });
        contentView.addView(pinnedMessageView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP));

        pagedownButton = new ImageView(context);
        pagedownButton.setImageResource(R.drawable.arrow_down_16);
        pagedownButton.setScaleType(ImageView.ScaleType.CENTER);
        pagedownButton.setBackgroundResource(R.drawable.system);
        // INVISIBLE, not GONE, so it keeps its measured size for onLayout.
        pagedownButton.setVisibility(View.INVISIBLE);
        pagedownButton.setOnClickListener(v -> scrollToLastMessage());
        contentView.addView(pagedownButton, LayoutHelper.createFrame(46, 46, Gravity.RIGHT | Gravity.TOP, 0, 0, 8, 0));

        relativeListView = new RecyclerListView(context);
        relativeListView.setLayoutManager(new LinearLayoutManager(context));
        relativeListView.setBackgroundColor(NewTheme.colors().white());
        relativeListView.setVisibility(View.GONE);
        // Fixed at 144dp; onLayout puts it right above the reply bar or the input panel.
        contentView.addView(relativeListView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 144, Gravity.TOP));
        createRelativeList();

        fieldPanel = new FrameLayout(context);
        fieldPanel.setBackgroundColor(NewTheme.colors().white());
        fieldPanel.setVisibility(View.GONE);
        fieldPanelTitle = new TextView(context);
        fieldPanelTitle.setTextColor(NewTheme.colors().accent());
        fieldPanelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        fieldPanel.addView(fieldPanelTitle, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP, 16, 4, 48, 0));
        fieldPanelText = new TextView(context);
        fieldPanelText.setTextColor(NewTheme.colors().black());
        fieldPanelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        fieldPanelText.setSingleLine(true);
        fieldPanelText.setEllipsize(TextUtils.TruncateAt.END);
        fieldPanel.addView(fieldPanelText, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP, 16, 24, 48, 4));
        ImageView closeFieldPanel = new ImageView(context);
        closeFieldPanel.setImageResource(R.drawable.close_16);
        closeFieldPanel.setScaleType(ImageView.ScaleType.CENTER);
        // When editing, the field held the message being edited, so closing empties it; a reply
        // bar keeps the typed text.
        closeFieldPanel.setOnClickListener(v -> {
            if (editingMessageObject != null) {
                chatActivityEnterView.setFieldText("");
            }
            hideFieldPanel();
        });
        fieldPanel.addView(closeFieldPanel, LayoutHelper.createFrame(48, 48, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        contentView.addView(fieldPanel, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.TOP));

        chatActivityEnterView = new ChatActivityEnterView(context, inputPeer);
        chatActivityEnterView.setDelegate(new ChatActivityEnterView.Delegate() {
            @Override
            public void onMessageSend(CharSequence message) {
                sendMessage(message);
            }

            @Override
            public void onTextChanged(CharSequence text, int cursor) {
                // The action-bar controller can turn typing into a reply while messages are
                // selected.
                if (actionBarMenuController.isStartReplyOnTextChange()) {
                    actionBarMenuController.triggerReplyOnTextChange();
                }
                checkRelativeList(text, cursor);
            }

            @Override
            public void onAttachButtonPressed() {
                openAttachMenu();
            }

            @Override
            public void onKeyboardsButtonPressed() {
                keyboardsController.toggleKeyboardsPanel();
            }

            @Override
            public void needStartRecordAudio(int state) {
                // Start only for state 1; stopRecording gets true only for state 0, which sends
                // the record.
                if (state == 1) {
                    MediaController.getInstance().startRecording();
                } else {
                    MediaController.getInstance().stopRecording(state == 0);
                }
            }
        });
        // Gravity.TOP here is a placeholder position; onLayout moves the panel to getInputTop.
        contentView.addView(chatActivityEnterView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.TOP));
        // The keyboard views are added after the input panel, and onLayout places them under it.
        keyboardsController.createViews(context, contentView);
        // Shows a bot keyboard that arrived before the views existed.
        setBotKeyboard(botKeyboardMessage);

        // The draft is loaded after the input panel exists; its reply bar only comes back if the
        // replied message is already loaded.
        loadDraft();
        updateSubtitle();
        updatePinnedMessageView(false);
        // Picks up a page that came back before createView.
        updateRows();
        checkScrollAfterLoad();
        return fragmentView;
    }

    /**
     * The top of the input panel when the layout is height tall: above the custom keyboard and
     * the keyboards' icon strip.
     */
    private int getInputTop(int height) {
        // With height 1000, keyboard 300, strip 40 and input panel 48 this gives 612; with no
        // keyboard open the first two terms are 0.
        return height - keyboardsController.getKeyboardHeight() - keyboardsController.getHeight(keyboardsController.getContentView()) - chatActivityEnterView.getMeasuredHeight();
    }

    /**
     * Mentions in groups, inline bots after "@name ", and bot commands after "/" are offered in
     * the list above the input panel.
     */
    private void createRelativeList() {
        relativeListController = new RelativeListController(relativeListView);
        // The controller tells when to show or hide the list.
        relativeListController.setDelegate(visibility -> {
            // Gallery results (GIFs, photos) show in a grid, the rest in a list.
            boolean grid = relativeListController.getListType() == RelativeListType.Grid;
            // The layout manager is swapped only when the type changes, between a 3-column grid
            // and a plain list.
            if (grid != relativeListView.getLayoutManager() instanceof GridLayoutManager) {
                relativeListView.setLayoutManager(grid ? new GridLayoutManager(relativeListView.getContext(), 3) : new LinearLayoutManager(relativeListView.getContext()));
            }
            relativeListView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        });

        DefaultInlineQueryController inlineQueryController = new DefaultInlineQueryController(inputPeer);
        // A picked inline result is sent at once as a reply to the message in the bar, and the
        // field, list and bar are cleared.
        inlineQueryController.setItemClickDelegate((results, item) -> {
            SendMessageHelper.getInstance().sendBotInlineQuery(inputPeer.getID(), item, results, replyingMessageObject);
            chatActivityEnterView.setFieldText("");
            relativeListController.hide();
            hideFieldPanel();
        });
        relativeListController.registerDataProvider(inlineQueryController);

        // Offers the "@all" entry and leaves the current user out.
        MentionQueryController mentionQueryController = new MentionQueryController() {
            @Override
            public boolean showMentionAll() {
                return true;
            }

            @Override
            public boolean showSelfUser() {
                return false;
            }

            @Override
            public CoreTypes.InputPeer getInputPeer() {
                return inputPeer;
            }
        };
        // A user mention is inserted as a span over the formatted name, so the text keeps who is
        // meant, followed by a space; the other entry inserts "@all ".
        mentionQueryController.setItemClickDelegate(cellObject -> {
            if (cellObject instanceof MentionQueryController.MentionCellObject.User) {
                ProxyUser user = ((MentionQueryController.MentionCellObject.User) cellObject).getUser();
                SpannableStringBuilder mention = new SpannableStringBuilder(ProxyUser.formatForMention(user));
                mention.setSpan(new URLSpanUserMention(user, null, 0), 0, mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replaceCurrentWord(mention.append(' '));
            } else {
                replaceCurrentWord("@all ");
            }
        });
        relativeListController.registerDataProvider(mentionQueryController);

        BotCommandsQueryController botCommandsQueryController = new BotCommandsQueryController(inputPeer);
        // A tap sends the command at once; a long press puts it into the field to be completed.
        botCommandsQueryController.setItemClickDelegate(new BotCommandsQueryController.ItemClickDelegate() {
            @Override
            public void onItemClick(CoreTypes.BotCommands botCommand) {
                SendMessageHelper.getInstance().sendBotCommand(inputPeer.getID(), "/" + botCommand.getCommand(), replyingMessageObject);
                chatActivityEnterView.setFieldText("");
                relativeListController.hide();
                hideFieldPanel();
            }

            @Override
            public boolean onItemLongClick(CoreTypes.BotCommands botCommand) {
                replaceCurrentWord("/" + botCommand.getCommand() + " ");
                return true;
            }
        });
        relativeListController.registerDataProvider(botCommandsQueryController);
    }

    /**
     * The word that ends at the caret decides what the list offers: "@name" mentions, "/command"
     * commands; the whole text "@bot query" inline results.
     */
    private void checkRelativeList(CharSequence text, int cursor) {
        // The caret is clamped to the text and kept for replaceCurrentWord: text "hi @jo" with the
        // caret at 6 scans back to 3 and queries with the word "@jo".
        cursor = relativeListCursor = Math.max(0, Math.min(cursor, text.length()));
        int start = cursor;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        // The whole text goes along too, for the inline-bot form that spans several words.
        relativeListController.checkQuery(text.toString(), text.subSequence(start, cursor).toString());
    }

    private void replaceCurrentWord(CharSequence replacement) {
        // Works on a copy of the field's text and writes it back through setFieldText, which
        // neither fires the delegate nor reopens the list.
        SpannableStringBuilder text = new SpannableStringBuilder(chatActivityEnterView.getEditField().getText());
        // Clamped again because the text may be shorter than at the last change.
        int cursor = Math.min(relativeListCursor, text.length());
        int start = cursor;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        // "hi @jo" with cursor 6 becomes "hi @john " when "@john " replaces characters 3 to 6;
        // setFieldText then puts the caret at the end of the whole text.
        text.replace(start, cursor, replacement);
        chatActivityEnterView.setFieldText(text);
        relativeListController.hide();
    }

    //region Messages

    private void onMessagesLoaded(List<ProxyMessage> list, long maxID, long minID, boolean loadInverse, boolean clearData) {
        // Any arriving page ends the wait, so checkScrollForLoad may ask again.
        loading = false;
        if (clearData) {
            loadedMessages.clear();
            messagesDict.clear();
        }
        // A page may repeat its bound message, so a page that brings nothing not yet shown is the end.
        boolean nothingNew = true;
        for (ProxyMessage message : list) {
            // An empty page also counts as nothing new, so an empty page ends paging in that
            // direction.
            nothingNew &= messagesDict.get(message.id) != null;
        }
        if (loadInverse) {
            forwardEndReached = nothingNew;
        } else {
            endReached = nothingNew;
        }
        // Newer messages go in below the rows shown, which keep their place on the screen.
        MessageInterface newest = loadInverse && chatListView != null && !loadedMessages.isEmpty() ? loadedMessages.get(0) : null;
        // Looked up before the list changes: the view of the current newest row, whose bottom is
        // restored after the page is added.
        RecyclerView.ViewHolder newestRow = newest == null ? null : chatListView.findViewHolderForAdapterPosition(chatAdapter.messagesStartRow + messages.indexOf(newest));
        addMessages(new ArrayList<>(list), false);
        if (newestRow != null) {
            // In the reversed list the offset is the gap below the row: list height 1000, bottom
            // padding 8 and old bottom 900 give 92, so the row stays where it was.
            chatLayoutManager.scrollToPositionWithOffset(chatAdapter.messagesStartRow + messages.indexOf(newest), chatListView.getHeight() - chatListView.getPaddingBottom() - newestRow.itemView.getBottom());
        }
        if (!firstLoaded) {
            firstLoaded = true;
            // Jumping to a message that is older than the first page loads its page instead.
            if (scrollToMessageID != 0 && messagesDict.get(scrollToMessageID) == null && !list.isEmpty()) {
                // The page around the target does not reach the newest messages, so newer pages
                // are left to load; return keeps the scroll until that page arrives.
                forwardEndReached = false;
                loading = true;
                Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, scrollToMessageID,
                        scrollToMessageID + 1, 0, false, false, true, lastReadInbox, lastReadOutbox, false);
                return;
            }
        }
        // A page that replaced the list, or a pending jump, decides the scroll position anew.
        if (clearData || scrollToMessageID != 0) {
            checkScrollAfterLoad();
        }
        // A page that leaves the list short of the screen asks for the next one once it is laid out.
        if (chatListView != null) {
            // Posted so the check sees the rows after layout.
            chatListView.post(this::checkScrollForLoad);
        }
    }

    /**
     * Once both the first page and the list are there: to the message asked for, else to the
     * newest one.
     */
    private void checkScrollAfterLoad() {
        // Before createView nothing can scroll; createView calls this again.
        if (chatListView == null) {
            return;
        }
        // The jump happens only once the target is loaded, and is then forgotten.
        if (scrollToMessageID != 0) {
            if (messagesDict.get(scrollToMessageID) != null) {
                scrollToMessageId(scrollToMessageID, true, true);
                scrollToMessageID = 0;
            }
        } else if (forwardEndReached) {
            scrollToLastMessage();
        }
    }

    /**
     * Adds messages (and replaces ones with the same id), loads the messages they reply to, and
     * marks them read; fromUpdate keeps the list at the bottom if it was there.
     */
    private void addMessages(List<MessageInterface> added, boolean fromUpdate) {
        // An empty batch still rebuilds the rows, so the empty view and loading rows follow the
        // new flags.
        if (added.isEmpty()) {
            updateRows();
            return;
        }
        // Measured before the list changes, since new rows move the visible positions.
        boolean atBottom = isAtBottom();
        ArrayList<Long> replied = new ArrayList<>();
        HashMap<Long, Long> repliedMap = new HashMap<>();
        // A message with an id already loaded replaces the old object in both the list and the
        // map; a repeated id in the batch keeps the later one.
        for (MessageInterface message : added) {
            MessageInterface old = messagesDict.get(message.getID());
            if (old != null) {
                loadedMessages.remove(old);
            }
            loadedMessages.add(message);
            messagesDict.put(message.getID(), message);
        }
        // Reply targets already loaded are linked at once; the others are collected (message id to
        // target id) for loadMessageReplies, whose answer arrives through replyMessagesDidLoad.
        for (MessageInterface message : added) {
            if (message.getRepliedToID() > 0 && message.getRepliedTo() == null) {
                MessageInterface target = messagesDict.get(message.getRepliedToID());
                if (target != null) {
                    message.setRepliedTo(target);
                } else {
                    replied.add(message.getRepliedToID());
                    repliedMap.put(message.getID(), message.getRepliedToID());
                }
            }
        }
        // Pending messages (negative ids) go first, newest created first, then server messages by
        // id descending: ids -2 (created 50), 10, -1 (created 60) and 12 sort to -1, -2, 12, 10.
        Collections.sort(loadedMessages, (m1, m2) -> {
            if ((m1.getID() < 0) != (m2.getID() < 0)) {
                return m1.getID() < 0 ? -1 : 1;
            }
            if (m1.getID() < 0) {
                return Long.compare(m2.getCreateTime(), m1.getCreateTime());
            }
            return Long.compare(m2.getID(), m1.getID());
        });
        Repository.getInstance().messages().loadMessageReplies(loadMessagesQueue, inputPeer, replied, repliedMap, lastReadInbox, lastReadOutbox);
        updateRows();
        // A live message moves the list to the bottom only if it was already there.
        if (fromUpdate && atBottom) {
            scrollToLastMessage();
        }
        // Each addition may move the read mark up.
        markAsRead();
    }

    private void removeMessages(List<Long> ids) {
        boolean changed = false;
        for (Long id : ids) {
            // Ids not loaded are skipped, and the rows are rebuilt only if one was removed.
            MessageInterface message = messagesDict.get(id);
            if (message != null) {
                messagesDict.remove(id);
                loadedMessages.remove(message);
                changed = true;
            }
        }
        if (changed) {
            updateRows();
        }
    }

    /**
     * Puts the new state of a shown message in its place, keeping what it replies to.
     */
    private void replaceMessage(CoreTypes.UserMessage userMessage) {
        // Only a message already loaded is replaced; edits to others are ignored here.
        MessageInterface old = messagesDict.get(userMessage.getID());
        ProxyMessage message = old == null ? null : ProxyMessage.create(userMessage, lastReadInbox, lastReadOutbox, true);
        if (message != null) {
            message.repliedTo = old.getRepliedTo();
            // The index is kept, so the order stands without sorting again.
            loadedMessages.set(loadedMessages.indexOf(old), message);
            messagesDict.put(message.id, message);
            updateRows();
        }
    }

    /**
     * Rebuilds the rows from the loaded messages, with a day row above each day's first message
     * and the unread row above the first unread one.
     */
    private void updateRows() {
        // Rows are built newest to oldest; a row added after a message lies above it on screen
        // because the list is reversed.
        messages.clear();
        for (int i = 0; i < loadedMessages.size(); i++) {
            MessageInterface message = loadedMessages.get(i);
            messages.add(message);
            MessageInterface older = i + 1 < loadedMessages.size() ? loadedMessages.get(i + 1) : null;
            // The unread row goes above an incoming message newer than unreadAfterID whose older
            // neighbour is read or outgoing, or above the oldest message once history is complete.
            // With unreadAfterID 120 and messages 123, 122, 121, 120, it lands between 121 and
            // 120.
            if (unreadAfterID != 0 && message.getID() > unreadAfterID && !message.isOutOwner()
                    && (older == null || older.getID() <= unreadAfterID || older.isOutOwner()) && (older != null || endReached)) {
                messages.add(ProxyMessage.createUnreadMessageType(message.getStartDayTime(), unreadAfterID));
            }
            // A day row goes above the oldest message of each day, and above the very oldest only
            // once no older page is left.
            if (older == null ? endReached : older.getStartDayTime() != message.getStartDayTime()) {
                messages.add(ProxyMessage.createTimeMessageType(message.getStartDayTime(), message.getCreateTime()));
            }
        }
        if (emptyView != null) {
            // The empty text shows only when no rows are left and no page is awaited.
            emptyView.setVisibility(messages.isEmpty() && !loading ? View.VISIBLE : View.GONE);
        }
        if (chatAdapter != null) {
            // The adapter recounts its rows in its notifyDataSetChanged.
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells the server the newest incoming message shown is read while the chat is in front.
     */
    private void markAsRead() {
        // Nothing is marked while paused, with nothing loaded, or while newer pages are unloaded,
        // since the newest message is not known then.
        if (isPaused || loadedMessages.isEmpty() || !forwardEndReached) {
            return;
        }
        // The first positive id in the newest-first list is the newest server message, incoming or
        // not; pending messages are skipped.
        long maxID = 0;
        for (MessageInterface message : loadedMessages) {
            if (message.getID() > 0) {
                maxID = message.getID();
                break;
            }
        }
        if (maxID <= lastReadInbox) {
            return;
        }
        // The mark is raised before the request, so later calls do not repeat it; a failed request
        // is only logged.
        lastReadInbox = maxID;
        MessageApi.readMessages(inputPeer, maxID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0);
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
        // The local dialog gets the new mark and no unread count, and the unread totals are
        // recomputed.
        if (dialog != null && dialog.lastInboxMessageID < maxID) {
            dialog.lastInboxMessageID = maxID;
            dialog.unreadCount = 0;
            Repository.getInstance().dialogs().updateUnreadCounts();
        }
    }

    private void checkScrollForLoad() {
        if (loading || chatLayoutManager == null || loadedMessages.isEmpty()) {
            return;
        }
        int first = chatLayoutManager.findFirstVisibleItemPosition();
        int last = chatLayoutManager.findLastVisibleItemPosition();
        // Older history loads when the last visible row is within 5 rows of the top end: 50 rows
        // with row 46 visible asks for the next page.
        if (!endReached && last != RecyclerView.NO_POSITION && last >= chatAdapter.getItemCount() - 5) {
            loading = true;
            long oldest = 0;
            // Walks up from the oldest message until it finds a positive id, skipping pending
            // messages, as the bound for the older page.
            for (int i = loadedMessages.size() - 1; i >= 0 && oldest <= 0; i--) {
                oldest = loadedMessages.get(i).getID();
            }
            Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, 0,
                    oldest, 0, false, false, false, lastReadInbox, lastReadOutbox, false);
        } else if (!forwardEndReached && first != RecyclerView.NO_POSITION && first <= 5) {
            loading = true;
            long newest = 0;
            for (MessageInterface message : loadedMessages) {
                if (message.getID() > 0) {
                    newest = message.getID();
                    break;
                }
            }
            Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, 0,
                    0, newest, true, false, false, lastReadInbox, lastReadOutbox, false);
        }
    }

    private boolean isAtBottom() {
        if (chatLayoutManager == null || chatAdapter == null) {
            // Before the list exists the chat counts as at the bottom.
            return true;
        }
        int first = chatLayoutManager.findFirstVisibleItemPosition();
        // Position 0 is the bottom row, and one row of slack still counts as at the bottom.
        return first == RecyclerView.NO_POSITION || first <= 1;
    }

    private void scrollToLastMessage() {
        // With newer pages unloaded the newest page is loaded instead and replaces the list; the
        // flag is set first so checkScrollAfterLoad scrolls to the bottom when it arrives.
        if (!forwardEndReached) {
            forwardEndReached = true;
            loading = true;
            Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, 0,
                    0, 0, false, false, true, lastReadInbox, lastReadOutbox, false);
            return;
        }
        if (chatListView != null && chatAdapter.getItemCount() > 0) {
            chatListView.stopScroll();
            // Position 0 with offset 0 is the bottom of the reversed list.
            chatLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void updatePagedownButton() {
        // Shown when the list is scrolled up or newer pages are unloaded, since in both cases the
        // newest message is off screen.
        boolean show = !isAtBottom() || !forwardEndReached;
        pagedownButton.setTag(show ? 1 : null);
        pagedownButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void scrollToMessageId(long id, boolean select, boolean animated) {
        MessageInterface message = messagesDict.get(id);
        if (message == null) {
            // Not loaded: its page replaces the list and the jump happens when it arrives.
            scrollToMessageID = id;
            forwardEndReached = false;
            loading = true;
            // The page is bounded by the id and id + 1, the same request the first load makes for
            // a jump target older than its page.
            Repository.getInstance().messages().loadMessages(loadMessagesQueue, inputPeer, classGuid, id,
                    id + 1, 0, false, false, true, lastReadInbox, lastReadOutbox, false);
            return;
        }
        if (select) {
            highlightMessageID = id;
        }
        int index = messages.indexOf(message);
        if (chatListView != null && index >= 0) {
            // The row is placed 48dp above the list's bottom edge, and visible cells are rebound
            // to show the highlight.
            chatLayoutManager.scrollToPositionWithOffset(chatAdapter.messagesStartRow + index, DisplayUtility.dp(48));
            updateVisibleRows();
        }
    }

    public MessageInterface getMessage(long id) {
        return messagesDict.get(id);
    }

    public void messageDeleted(long id) {
        removeMessages(Collections.singletonList(id));
    }

    /**
     * Rebinds only the attached message cells, without a data-set change; enough for selection,
     * seen state and labels.
     */
    public void updateVisibleRows() {
        if (chatListView == null) {
            return;
        }
        for (int i = 0; i < chatListView.getChildCount(); i++) {
            View child = chatListView.getChildAt(i);
            if (child instanceof NewMessageCell) {
                bindMessageCell((NewMessageCell) child, ((NewMessageCell) child).getMessageObject());
            }
        }
    }

    private void onLabelsChanged(Object[] args, boolean added) {
        if ((Long) args[0] != inputPeer.getID()) {
            return;
        }
        // args[2] holds the message ids and args[3] the labels, used as added or removed depending
        // on the event.
        checkMessagesLabelsChange((List<Long>) args[2], added ? (List<Integer>) args[3] : null, added ? null : (List<Integer>) args[3], true);
    }

    public void checkMessagesLabelsChange(List<Long> messageIds, List<Integer> addedChatLabels, List<Integer> deletedChatLabels, boolean modified) {
        for (Long id : messageIds) {
            MessageInterface message = messagesDict.get(id);
            if (!(message instanceof ProxyMessage)) {
                continue;
            }
            ArrayList<Integer> labels = ((ProxyMessage) message).labels;
            // Removals are applied before additions, and a label already present is not added
            // twice.
            if (deletedChatLabels != null) {
                labels.removeAll(deletedChatLabels);
            }
            if (addedChatLabels != null) {
                for (Integer label : addedChatLabels) {
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                }
            }
        }
        updateVisibleRows();
    }

    //endregion

    //region Sending

    private void sendMessage(CharSequence text) {
        // Copied because the input panel clears its own text right after this returns.
        Spanned spanned = new SpannableStringBuilder(text);
        // While editing, the text goes to the server as an edit and no new message or draft change
        // is made.
        if (editingMessageObject != null) {
            editMessage(editingMessageObject, spanned);
            hideFieldPanel();
            return;
        }
        dispatchWithReply(new MessageSendObject.Text(inputPeer, spanned));
        // Sending clears the saved draft for this chat.
        SendMessageHelper.getInstance().saveDraft(inputPeer.getID(), null, null, true);
    }

    private void dispatchWithReply(MessageSendObject messageSendObject) {
        // Every outgoing item from this screen takes the current reply target, then the bar is
        // cleared and the list goes to the bottom.
        messageSendObject.setReplyToMessageObject(replyingMessageObject);
        Controllers.getInstance().messageSender().dispatch(messageSendObject);
        hideFieldPanel();
        scrollToLastMessage();
    }

    private void editMessage(MessageInterface message, Spanned text) {
        RiverRequestDelegate delegate = new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        };
        // Messages with a document are edited through their caption, others through their body.
        // Each request gets a random 64-bit id, and the shown message changes only when
        // messageEdited arrives; errors are only logged.
        if (message.getDocument() != null) {
            MessageApi.editMessageCaption(message.getID(), HashUtility.randomInt64(), inputPeer, text.toString(), SendMessageUtils.getEntities(text), delegate, 0);
        } else {
            MessageApi.editMessageBody(message.getID(), HashUtility.randomInt64(), inputPeer, text.toString(), SendMessageUtils.getEntities(text), delegate, 0);
        }
    }

    private void openAttachMenu() {
        if (getParentActivity() == null) {
            return;
        }
        ArrayList<MenuBuilderItem> items = new ArrayList<>();
        items.add(new MenuBuilderItem(attach_photo, NewLocale.lang().AttachPhoto()));
        items.add(new MenuBuilderItem(attach_video, NewLocale.lang().AttachVideo()));
        items.add(new MenuBuilderItem(attach_document, NewLocale.lang().AttachDocument()));
        items.add(new MenuBuilderItem(attach_music, NewLocale.lang().AttachMusic()));
        items.add(new MenuBuilderItem(attach_location, NewLocale.lang().ChatLocation()));
        items.add(new MenuBuilderItem(attach_contact, NewLocale.lang().AttachContact()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setItems(items, (dialog, item) -> {
            if (item.id == attach_location) {
                // From API 23 the permission is asked for first, with attach_location as the
                // request code; the answer comes back in onRequestPermissionsResultFragment.
                if (Build.VERSION.SDK_INT >= 23 && getParentActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    getParentActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, attach_location);
                    return;
                }
                sendCurrentLocation();
                return;
            }
            Intent intent;
            if (item.id == attach_contact) {
                intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(item.id == attach_photo ? "image/*" : item.id == attach_video ? "video/*" : item.id == attach_music ? "audio/*" : "*/*");
            }
            try {
                // The item id is the request code that onActivityResultFragment switches on;
                // failing to start a picker is only logged.
                startActivityForResult(intent, item.id);
            } catch (Exception e) {
                Logger.e(e);
            }
        });
        showDialog(builder.create());
    }

    /**
     * The answer to the attach menu's location request: a grant sends the location, a denial
     * explains why there is none.
     */
    @Override
    public void onRequestPermissionsResultFragment(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != attach_location) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendCurrentLocation();
        } else {
            showAlert(NewLocale.lang().AppName(), NewLocale.lang().PermissionNoLocationPosition());
        }
    }

    /**
     * Sends what the attach menu picked; requestCode is the menu item.
     */
    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or one without a Uri sends nothing.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The type comes from the result, else from the content resolver, and stays null if
        // neither knows it.
        String mime = data.getType() != null ? data.getType() : getParentActivity() != null ? getParentActivity().getContentResolver().getType(uri) : null;
        MessageSendObject messageSendObject;
        switch (requestCode) {
            case attach_photo: {
                MessageSendObject.Photo photo = new MessageSendObject.Photo(inputPeer);
                photo.setUri(uri);
                photo.setMimeType(mime);
                messageSendObject = photo;
                break;
            }
            case attach_video: {
                MessageSendObject.Video video = new MessageSendObject.Video(inputPeer);
                video.setUri(uri);
                video.setMimeType(mime);
                messageSendObject = video;
                break;
            }
            case attach_music: {
                MessageSendObject.Audio audio = new MessageSendObject.Audio(inputPeer);
                audio.setUri(uri);
                String path = FileUtility.getPath(uri);
                // A Uri without a file path is copied into the cache first, so the audio metadata
                // can be read from a file.
                audio.setFilePath(path != null ? path : FileUtility.copyFileToCache(uri, FileUtility.getFileExtension(uri)));
                AudioInfo audioInfo = audio.getFilePath() != null ? AudioInfo.getAudioInfo(new File(audio.getFilePath())) : null;
                audio.setTitle(audioInfo != null && audioInfo.getTitle() != null ? audioInfo.getTitle() : "");
                audio.setPerformer(audioInfo != null && audioInfo.getArtist() != null ? audioInfo.getArtist() : "");
                // Milliseconds are cut to whole seconds: 215300 gives 215; without metadata title
                // and performer are empty and duration 0.
                audio.setDuration(audioInfo != null ? (int) (audioInfo.getDuration() / 1000) : 0);
                messageSendObject = audio;
                break;
            }
            case attach_document:
                messageSendObject = new MessageSendObject.File(inputPeer, uri, mime);
                break;
            case attach_contact:
                // A failed contact query gives null and nothing is sent.
                messageSendObject = createContact(uri);
                break;
            default:
                // Codes this screen did not start are ignored.
                return;
        }
        if (messageSendObject != null) {
            dispatchWithReply(messageSendObject);
        }
    }

    private MessageSendObject createContact(Uri uri) {
        // The cursor is closed by try-with-resources; only the first row's name and number are
        // read.
        try (Cursor cursor = getParentActivity().getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.getString(0) == null ? "" : cursor.getString(0);
            // The name is split at its first space: "X Y Z" gives first name "X" and last name "Y
            // Z"; without a space the last name is empty.
            int space = name.indexOf(' ');
            MessageSendObject.Contact contact = new MessageSendObject.Contact(inputPeer);
            contact.setFirstName(space < 0 ? name : name.substring(0, space));
            contact.setLastName(space < 0 ? "" : name.substring(space + 1));
            contact.setPhoneNumber(cursor.getString(1));
            return contact;
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    private void sendCurrentLocation() {
        // One fetch at a time; a second request while one runs is dropped.
        if (locationProvider != null) {
            return;
        }
        locationProvider = new LocationProvider(new LocationProvider.LocationProviderDelegate() {
            @Override
            public void onLocationAcquired(Location location) {
                // The provider is stopped and cleared before sending, so a new request can start
                // afterwards.
                locationProvider.stop();
                locationProvider = null;
                dispatchWithReply(new MessageSendObject.Location(inputPeer, (float) location.getLatitude(), (float) location.getLongitude()));
            }

            @Override
            public void onUnableLocationAcquire() {
                locationProvider.stop();
                locationProvider = null;
                showAlert(NewLocale.lang().AppName(), NewLocale.lang().PermissionNoLocationPosition());
            }
        });
        locationProvider.start();
    }

    private void loadDraft() {
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
        if (dialog != null && dialog.draftBody != null && dialog.draftBody.length() > 0) {
            chatActivityEnterView.setFieldText(dialog.draftBody);
            // The reply bar comes back only if the replied message is already loaded.
            if (dialog.draftMessage != null && dialog.draftMessage.getReplyTo() > 0 && messagesDict.get(dialog.draftMessage.getReplyTo()) != null) {
                showFieldPanelForReply(true, messagesDict.get(dialog.draftMessage.getReplyTo()));
            }
        }
    }

    //endregion

    //region Bars

    public MessageInterface getReplyingMessageObject() {
        return replyingMessageObject;
    }

    public void showFieldPanelForReply(boolean show, MessageInterface message) {
        if (!show || message == null) {
            hideFieldPanel();
            return;
        }
        // Opening the reply bar ends any edit, and the field keeps what was typed.
        editingMessageObject = null;
        replyingMessageObject = message;
        // The sender's name, or the generic reply title when the message has no sender.
        fieldPanelTitle.setText(message.getSender() != null ? ProxyUser.formatName(message.getSender()) : NewLocale.lang().Reply());
        fieldPanelText.setText(message.getBody());
        fieldPanel.setVisibility(View.VISIBLE);
        keyboardsController.showKeyboard(KeyboardsController.Keyboard.OS);
    }

    public void showFieldPanelForEdit(boolean show, MessageInterface message) {
        if (!show || message == null) {
            hideFieldPanel();
            return;
        }
        replyingMessageObject = null;
        editingMessageObject = message;
        fieldPanelTitle.setText(NewLocale.lang().EditMessage());
        fieldPanelText.setText(message.getBody());
        fieldPanel.setVisibility(View.VISIBLE);
        // A document message is edited through its caption, other messages through their body.
        CharSequence text = message.getDocument() != null && message instanceof ProxyMessage ? ((ProxyMessage) message).caption : message.getBody();
        chatActivityEnterView.setFieldText(text == null ? "" : text);
        keyboardsController.showKeyboard(KeyboardsController.Keyboard.OS);
    }

    public void hideFieldPanel() {
        replyingMessageObject = null;
        editingMessageObject = null;
        // Before createView there is no bar, but the reply and edit targets are still cleared.
        if (fieldPanel != null) {
            fieldPanel.setVisibility(View.GONE);
        }
    }

    public void updatePinnedMessageView(boolean animated) {
        if (pinnedMessageView == null) {
            return;
        }
        // The bar hides while messages are selected; its visibility also changes the list's height
        // in onMeasure.
        boolean show = pinnedMessageObject != null && !actionBar.isActionModeShowed();
        if (show) {
            pinnedMessageView.setText(TextUtils.concat(NewLocale.lang().PinnedMessage(), "\n", pinnedMessageObject.getBody()));
        }
        pinnedMessageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateSubtitle() {
        if (avatarContainer == null) {
            return;
        }
        // The group or user is read again from the repository each time, so name and status stay
        // current.
        HashMap<Long, UserStatusController.TypingValue> typing = UserStatusController.getInstance().getTypingUsersInPeerFast(inputPeer.getID());
        if (group != null) {
            avatarContainer.setGroup(group = Repository.getInstance().groups().getGroup(inputPeer.getID()));
        } else {
            avatarContainer.setUser(currentUser = Repository.getInstance().users().getUser(inputPeer.getID()));
        }
        if (typing != null && !typing.isEmpty()) {
            avatarContainer.changeSubtitle(UserStatusController.formatTypingString(typing, group != null, false));
            // The values of a HashMap have no set order, so with several people typing, any one of
            // them picks the animation.
            UserStatusController.TypingValue first = new ArrayList<>(typing.values()).get(0);
            avatarContainer.setTypingAnimation(true, first != null ? first.typingAction : CoreTypes.TypingAction.TypingActionTyping);
        } else {
            avatarContainer.changeSubtitle(currentUser != null ? LocaleUtility.formatUserStatus(currentUser, null) : "");
            avatarContainer.setTypingAnimation(false, CoreTypes.TypingAction.TypingActionCancel);
        }
    }

    /**
     * Shows the reply keyboard a bot sent in this chat; its buttons act like inline ones.
     */
    private void setBotKeyboard(MessageInterface message) {
        // Stored before the view check, so createView can apply it later.
        botKeyboardMessage = message;
        ProxyBotReplyMarkup markup = message instanceof ProxyMessage ? ((ProxyMessage) message).getReplyMarkup() : null;
        if (fragmentView == null) {
            return;
        }
        // A hide markup closes the keyboards; any other non-keyboard markup leaves them as they
        // are.
        if (!(markup instanceof ProxyBotReplyMarkup.Keyboard)) {
            if (markup instanceof ProxyBotReplyMarkup.KeyboardHide) {
                keyboardsController.hideKeyboards(true);
            }
            return;
        }
        // The keyboard view is created again for each markup; its presses act on the stored
        // message.
        BotKeyboardView botKeyboardView = (BotKeyboardView) keyboardsController.getBotChatKeyboard().createViews(getParentActivity());
        botKeyboardView.setButtons((ProxyBotReplyMarkup.Keyboard) markup);
        botKeyboardView.setDelegate(button -> didPressBotButton(botKeyboardMessage, button));
        keyboardsController.showKeyboard(KeyboardsController.Keyboard.Bot);
    }

    //endregion

    //region Actions

    public void createDeleteMessagesAlert(ArrayList<Long> ids, boolean pinned) {
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AreYouSureDeleteMessagesTitle());
        builder.setMessage(NewLocale.lang().AreYouSureDeleteMessagesAction());
        builder.setPositiveButton(NewLocale.lang().Delete(), (dialog, which) -> deleteMessages(ids, false));
        // Deleting for everyone is offered except in a group whose data is loaded.
        if (inputPeer.getType() != CoreTypes.PeerType.PeerGroup || group == null) {
            builder.setNeutralButton(NewLocale.lang().DeleteForAll(), (dialog, which) -> deleteMessages(ids, true));
        }
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    private void deleteMessages(ArrayList<Long> ids, boolean revoke) {
        // Messages leave the list only after the server confirms, on the UI thread; selection mode
        // ends at once either way.
        MessageApi.deleteMessage(inputPeer, ids, revoke, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                Queues.runOnUIThread(() -> removeMessages(ids));
            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        });
        actionBarMenuController.clearList();
        actionBarMenuController.hideActionMode();
        updateVisibleRows();
    }

    /**
     * The forward target: the messages in forwardingMessageIDs go to each picked dialog, and a
     * single pick other than this chat opens that chat.
     */
    @Override
    public void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> dids, CharSequence message, boolean param) {
        // The ids are taken and cleared before sending, so the selection is gone even if a request
        // fails.
        ArrayList<Long> ids = new ArrayList<>(forwardingMessageIDs.keySet());
        Collections.sort(ids);
        forwardingMessageIDs.clear();
        actionBarMenuController.clearList();
        actionBarMenuController.hideActionMode();
        updateVisibleRows();
        // Each picked dialog gets the forwarded messages and the typed comment; ids that resolve
        // to no peer are skipped.
        for (Long did : dids) {
            CoreTypes.InputPeer to = UserStatusController.getInputPeer(did);
            if (to == null) {
                continue;
            }
            if (!ids.isEmpty()) {
                MessageApi.forwardMessages(HashUtility.randomInt64(), inputPeer, to, false, ids, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        Logger.e(error);
                    }
                });
            }
            if (message != null && message.length() > 0) {
                Controllers.getInstance().messageSender().dispatch(new MessageSendObject.Text(to, new SpannableStringBuilder(message)));
            }
        }
        // A single pick of another chat opens it; otherwise the picker just closes.
        if (dids.size() == 1 && dids.get(0) != inputPeer.getID()) {
            Bundle args = new Bundle();
            args.putLong("peer_id", dids.get(0));
            fragment.presentFragment(new ChatFragment(args), true);
        } else {
            fragment.finishFragment();
        }
    }

    public void showAlert(String title, String text) {
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(title);
        builder.setMessage(text);
        builder.setPositiveButton(NewLocale.lang().OK(), null);
        showDialog(builder.create());
    }

    public void showOpenUrlAlert(String url, boolean ask) {
        if (getParentActivity() == null) {
            return;
        }
        // Without ask the link opens at once; with it the URL is shown first and opens on confirm.
        if (!ask) {
            Browser.openUrl(getParentActivity(), url);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AppName());
        builder.setMessage(url);
        builder.setPositiveButton(NewLocale.lang().Open(), (dialog, which) -> Browser.openUrl(getParentActivity(), url));
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    private void openProfile(long peerID) {
        Bundle args = new Bundle();
        // Positive peer ids open a user profile, others a chat profile.
        args.putLong(peerID > 0 ? "user_id" : "chat_id", peerID);
        presentFragment(new NewProfileActivity(args));
    }

    private void didPressBotButton(MessageInterface message, ProxyBotButton button) {
        if (button == null) {
            return;
        }
        if (button instanceof ProxyBotButton.URL) {
            showOpenUrlAlert(((ProxyBotButton.URL) button).url, true);
        } else if (button instanceof ProxyBotButton.CallBack) {
            SendMessageHelper.getInstance().sendCallback(message, button, this);
        } else if (button instanceof ProxyBotButton.RequestGeoLocation) {
            SendMessageHelper.getInstance().sendCurrentLocation(message, button);
        } else if (button instanceof ProxyBotButton.RequestPhone) {
            // Sharing the phone sends the current user's own name and number as a contact, without
            // a reply target.
            ProxyUser self = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            if (self != null) {
                MessageSendObject.Contact contact = new MessageSendObject.Contact(inputPeer);
                contact.setFirstName(ProxyUser.getFirstName(self));
                contact.setLastName(ProxyUser.getLastName(self));
                contact.setPhoneNumber(self.phoneNumber);
                Controllers.getInstance().messageSender().dispatch(contact);
            }
        } else if (button instanceof ProxyBotButton.SwitchInline) {
            ProxyUser bot = message != null ? message.getSender() : null;
            if (bot != null && bot.username != null) {
                // Puts "@botname query" into the field, which the inline list then answers.
                chatActivityEnterView.setFieldText("@" + bot.username + " " + ((ProxyBotButton.SwitchInline) button).query);
            }
        } else if (button instanceof ProxyBotButton.Text) {
            Controllers.getInstance().messageSender().dispatch(new MessageSendObject.Text(inputPeer, new SpannableStringBuilder(button.text)));
        }
    }

    private void didPressUrl(CharacterStyle url, boolean longPress) {
        if (url instanceof URLSpanUserMention) {
            ProxyUser user = ((URLSpanUserMention) url).getUser();
            if (user != null) {
                openProfile(user.id);
            }
        } else if (url instanceof URLSpanBotCommand) {
            SendMessageHelper.getInstance().sendBotCommand(inputPeer.getID(), ((URLSpanBotCommand) url).getURL(), null);
        } else if (url instanceof URLSpan) {
            // A long press, or a link of the no-underline kind, asks before opening; other links
            // open directly.
            showOpenUrlAlert(((URLSpan) url).getURL(), longPress || url instanceof URLSpanNoUnderline);
        }
    }

    private void openReactionMenu(NewMessageCell cell, ProxyMessage message, float x, float y) {
        if (getParentActivity() == null) {
            return;
        }
        ReactionSlideView view = new ReactionSlideView(getParentActivity(), message.usedReactions != null ? message.usedReactions : new ArrayList<>(), new ReactionSlideView.Delegate() {
            @Override
            public void removeReaction(String reaction) {
                SendMessageHelper.getInstance().removeReaction(inputPeer, message.id, reaction);
                reactionPopup.dismiss();
            }

            @Override
            public void addReaction(String reaction) {
                SendMessageHelper.getInstance().sendReaction(inputPeer, message.id, reaction);
                reactionPopup.dismiss();
            }
        });
        // The popup is focusable and closes on an outside touch; both reaction callbacks dismiss
        // it.
        reactionPopup = new PopupWindow(view, DisplayUtility.dp(241), DisplayUtility.dp(58), true);
        reactionPopup.setOutsideTouchable(true);
        // Placed 120dp left of the touch, clamped to the screen's left edge, and 58dp, its own
        // height, above it.
        reactionPopup.showAtLocation(chatListView, Gravity.TOP | Gravity.LEFT, (int) Math.max(0, cell.getLeft() + x - DisplayUtility.dp(120)), (int) (chatListView.getY() + cell.getTop() + y - DisplayUtility.dp(58)));
    }

    private void openPhoto(NewMessageCell cell) {
        ProxyMessage message = cell.getMessageObject();
        if (message == null || message.document == null || getParentActivity() == null) {
            return;
        }
        PhotoViewer.getInstance().setParentActivity(getParentActivity());
        // The viewer animates from the cell's photo: its window position, image, thumbnail and
        // corner radius; no image means no origin.
        PhotoViewer.getInstance().openPhoto(message.document.getMainFile(), new PhotoViewer.EmptyPhotoViewerProvider() {
            @Override
            public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, com.dordador.river.models.file.ProxyFile fileLocation, int index) {
                if (cell.getPhotoImage() == null) {
                    return null;
                }
                int[] coords = new int[2];
                cell.getLocationInWindow(coords);
                PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
                object.viewX = coords[0];
                object.viewY = coords[1];
                object.parentView = chatListView;
                object.imageReceiver = cell.getPhotoImage();
                object.thumb = object.imageReceiver.getBitmapSafe();
                object.radius = object.imageReceiver.getRoundRadius();
                return object;
            }
        });
    }

    //endregion

    //region Host members used by the menus and keyboards

    public ChatActivityEnterView getChatActivityEnterView() {
        return chatActivityEnterView;
    }

    public RecyclerListView getListView() {
        return chatListView;
    }

    public ChatLayoutManager getListLayoutManager() {
        return chatLayoutManager;
    }

    public SizeNotifierFrameLayout getContentView() {
        return contentView;
    }

    public View getPagedownButton() {
        return pagedownButton;
    }

    public ContextMenuPopup getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(ContextMenuPopup popupWindow) {
        this.popupWindow = popupWindow;
    }

    public AnimatorSet getPopupWindowAnimatorSet() {
        return popupWindowAnimatorSet;
    }

    public void setPopupWindowAnimatorSet(AnimatorSet popupWindowAnimatorSet) {
        this.popupWindowAnimatorSet = popupWindowAnimatorSet;
    }

    public View getScrimView() {
        return scrimView;
    }

    public void setScrimView(View scrimView) {
        this.scrimView = scrimView;
    }

    public Paint getScrimBackgroundPaint() {
        return scrimPaint;
    }

    public ProxyUser getCurrentUser() {
        return currentUser;
    }

    public HashMap<Long, MessageInterface> getForwardingMessageIDs() {
        return forwardingMessageIDs;
    }

    public ChatActionBarMenuController getActionBarMenuController() {
        return actionBarMenuController;
    }

    /**
     * Called by the menus to hold back layout passes of the content view while it is set.
     */
    public void setGlobalIgnoreLayout(boolean ignore) {
        globalIgnoreLayout = ignore;
    }

    //endregion

    //region Life cycle

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        keyboardsController.onResume();
        ChatManager.getInstance().setLastVisibleDialogId(inputPeer.getID(), true);
        // The chat is marked read on return, since messages may have arrived while paused.
        markAsRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        keyboardsController.onPause();
        ChatManager.getInstance().setLastVisibleDialogId(inputPeer.getID(), false);
        // The field is saved as a draft with its reply target, except while editing, when the text
        // is not a draft.
        if (chatActivityEnterView != null && editingMessageObject == null) {
            SendMessageHelper.getInstance().saveDraft(inputPeer.getID(), chatActivityEnterView.getEditField().getText(), replyingMessageObject, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // false means the press was used here; otherwise the keyboards controller decides.
        if (actionBar.isActionModeShowed()) {
            actionBarMenuController.clearList();
            actionBarMenuController.hideActionMode();
            updateVisibleRows();
            return false;
        }
        return keyboardsController.onBackPressed();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Disposing first stops events from reaching a destroyed screen.
        disposables.dispose();
        keyboardsController.onDestroy();
        if (relativeListController != null) {
            relativeListController.destroy();
        }
        if (locationProvider != null) {
            locationProvider.stop();
        }
        loadMessagesQueue.cleanupQueue();
    }

    //endregion

    private void bindMessageCell(NewMessageCell cell, ProxyMessage message) {
        if (message == null) {
            return;
        }
        // Grouping looks at the neighbours in the row list: index - 1 is the newer row and index +
        // 1 the older one.
        int index = messages.indexOf(message);
        MessageInterface newer = index > 0 ? messages.get(index - 1) : null;
        MessageInterface older = index >= 0 && index + 1 < messages.size() ? messages.get(index + 1) : null;
        cell.setMessageObject(message, isSameSender(message, newer), isSameSender(message, older), true);
        boolean selecting = actionBar.isActionModeShowed();
        // Checkboxes show only in selection mode; the highlight follows the last jump.
        cell.setCheckBoxVisible(selecting, false);
        cell.setChecked(actionBarMenuController.isMessageSelected(message.id), false, false);
        cell.setHighlighted(message.id == highlightMessageID);
    }

    private static boolean isSameSender(MessageInterface message, MessageInterface other) {
        // Only a normal message from the same sender groups with this one; a day or unread row
        // between them breaks the group.
        return other != null && other.getType() == ProxyMessage.MessageType.Normal && other.getSender() != null
                && message.getSender() != null && other.getSender().id == message.getSender().id;
    }

    /**
     * The list's layout manager, newest row at the bottom; scrolling stops while the context menu
     * is open.
     */
    public static class ChatLayoutManager extends LinearLayoutManager {
        private boolean canScrollVertically = true;

        public ChatLayoutManager(Context context) {
            // Reversed, so position 0 is the bottom row and the list starts there.
            super(context, VERTICAL, true);
        }

        public void setCanScrollVertically(boolean value) {
            canScrollVertically = value;
        }

        @Override
        public boolean canScrollVertically() {
            // Both this flag and the base class must allow scrolling.
            return canScrollVertically && super.canScrollVertically();
        }
    }

    /**
     * Maps adapter positions to the rows in messages, with loading rows at either end while pages
     * are left.
     */
    private class ChatAdapter extends RecyclerListView.SelectionAdapter {
        private static final int TYPE_MESSAGE = 0;
        private static final int TYPE_ACTION = 1;
        private static final int TYPE_UNREAD = 2;
        private static final int TYPE_LOADING = 3;

        private final Context context;
        private int rowCount;
        private int messagesStartRow;

        ChatAdapter(Context context) {
            this.context = context;
        }

        /**
         * Newest first, laid out from the bottom: a loading row while newer pages are left, the
         * messages, then a loading row while older pages are left.
         */
        private void updateRowsCount() {
            // With 20 rows and pages left both ways there are 22 positions: 0 is the bottom
            // loading row, 1 to 20 the rows, 21 the top loading row; no rows means no positions.
            messagesStartRow = !messages.isEmpty() && !forwardEndReached ? 1 : 0;
            rowCount = messagesStartRow + messages.size() + (!messages.isEmpty() && !endReached ? 1 : 0);
        }

        @Override
        public void notifyDataSetChanged() {
            // The count is updated before the list asks for it.
            updateRowsCount();
            super.notifyDataSetChanged();
        }

        private MessageInterface getMessageAt(int position) {
            int index = position - messagesStartRow;
            // Positions outside the rows are the loading rows and give null.
            return index >= 0 && index < messages.size() ? messages.get(index) : null;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only message and service cells take touches.
            return holder.getItemViewType() == TYPE_MESSAGE || holder.getItemViewType() == TYPE_ACTION;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public int getItemViewType(int position) {
            MessageInterface message = getMessageAt(position);
            if (message == null) {
                return TYPE_LOADING;
            } else if (message.getType() == ProxyMessage.MessageType.Normal) {
                return TYPE_MESSAGE;
            } else if (message.getType() == ProxyMessage.MessageType.Unread) {
                return TYPE_UNREAD;
            }
            return TYPE_ACTION;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_MESSAGE) {
                // Each message cell reports to cellDelegate and knows this fragment.
                NewMessageCell cell = new NewMessageCell(context, true, NewMessageCell.ViewType.MessageList);
                cell.parentFragment = ChatFragment.this;
                cell.setDelegate(cellDelegate);
                view = cell;
            } else if (viewType == TYPE_ACTION) {
                view = new ChatActionCell(context);
            } else if (viewType == TYPE_UNREAD) {
                view = new ChatUnreadCell(context);
            } else {
                view = new ChatLoadingCell(context);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageInterface message = getMessageAt(position);
            if (holder.itemView instanceof NewMessageCell) {
                bindMessageCell((NewMessageCell) holder.itemView, (ProxyMessage) message);
            } else if (holder.itemView instanceof ChatActionCell) {
                ((ChatActionCell) holder.itemView).setMessageObject((ProxyMessage) message);
            } else if (holder.itemView instanceof ChatUnreadCell) {
                ((ChatUnreadCell) holder.itemView).setText(NewLocale.lang().UnreadMessages());
            } else if (holder.itemView instanceof ChatLoadingCell) {
                ((ChatLoadingCell) holder.itemView).setProgressVisible(true);
            }
        }
    }

    /**
     * Routes message cell touches to the fragment: menus, profiles, jumps to replied messages,
     * links, media and bot buttons.
     */
    private final NewMessageCell.ChatMessageCellDelegate cellDelegate = new NewMessageCell.ChatMessageCellDelegate() {
        @Override
        public boolean canPerformActions() {
            return true;
        }

        @Override
        public void didLongPress(NewMessageCell cell) {
            if (actionBar.isActionModeShowed()) {
                actionBarMenuController.checkMessage(cell.getMessageObject());
            } else {
                // A long press opens the menu at the cell's center; in selection mode it toggles
                // the message.
                contextMenuController.createContextMenu(cell, cell.getWidth() / 2f, cell.getHeight() / 2f);
            }
        }

        @Override
        public void didPressUserAvatar(NewMessageCell cell, ProxyUser user) {
            if (user != null) {
                openProfile(user.id);
            }
        }

        @Override
        public boolean didPressReplyMessage(NewMessageCell cell, long id) {
            scrollToMessageId(id, true, true);
            return true;
        }

        @Override
        public void didPressSenderName(NewMessageCell cell, long peerId) {
            openProfile(peerId);
        }

        @Override
        public void didPressUrl(NewMessageCell cell, CharacterStyle characterStyle, boolean longPress) {
            ChatFragment.this.didPressUrl(characterStyle, longPress);
        }

        @Override
        public void didPressImage(NewMessageCell cell) {
            openPhoto(cell);
        }

        @Override
        public boolean needPlayMessage(NewMessageCell cell) {
            ProxyMessage message = cell.getMessageObject();
            // An incoming voice message is marked as listened to before it plays.
            if (message.isVoice() && !message.isOutOwner() && !message.isContentRead()) {
                Repository.getInstance().messages().setContentRead(inputPeer, message.id);
            }
            MediaController.getInstance().playMessage(message);
            return true;
        }

        @Override
        public void needOpenMenu(NewMessageCell cell, ProxyMessage message, float x, float y) {
            contextMenuController.createContextMenu(cell, x, y);
        }

        @Override
        public void needOpenReactionMenu(NewMessageCell cell, ProxyMessage message, float x, float y) {
            openReactionMenu(cell, message, x, y);
        }

        @Override
        public void needOpenReactionDetailsMenu(NewMessageCell cell, ProxyMessage message) {
            if (getParentActivity() != null) {
                showDialog(new MessageReactionDetailsAlert(getParentActivity(), inputPeer, message.id));
            }
        }

        @Override
        public void didPressCancelSendButton(NewMessageCell cell) {
            ProxyMessage message = cell.getMessageObject();
            // Cancelling an upload also removes the pending message from the list.
            FileLoader.getInstance().cancelLoad(message);
            messageDeleted(message.id);
        }

        @Override
        public void didPressBotButton(NewMessageCell cell, ProxyBotButton button) {
            ChatFragment.this.didPressBotButton(cell.getMessageObject(), button);
        }

        @Override
        public TextSelectionHelper.ChatListTextSelectionHelper getTextSelectionHelper() {
            return textSelectionHelper;
        }
    };
}
