/*
 * Runs the chat list screen. It builds the screen's views: a list of dialogs, a search field that
 * swaps in a global search adapter, an empty-text and progress placeholder, and a floating "start
 * chat" button. A tapped peer either opens its chat or, in select mode, goes to a delegate.
 * onFragmentCreate reads the launch arguments and subscribes to many EventManager streams, all
 * held in one CompositeDisposable that onFragmentDestroy disposes. The updateDialogList stream
 * rebuilds dialogList, which DialogsAdapter reads directly, and smaller streams patch single rows.
 * Because createView may not have run when events arrive, most handlers first check that views and
 * adapters exist. onResume runs a one-time permission check, and checkSubtitle keeps the bar's
 * subtitle in step with network and sync state.
 */
package com.dordador.river.ui.framgnets;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.LanguageInterface;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.sdk.SyncStatus;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.activities.RiverActivity;
import com.dordador.river.ui.adapters.GlobalSearchAdapter;
import com.dordador.river.ui.adapters.GlobalSearchHelper;
import com.dordador.river.ui.cells.chat.DialogCell;
import com.dordador.river.ui.components.AccountAlert;
import com.dordador.river.ui.components.ActionBarMediaPlayer;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.CombinedDrawable;
import com.dordador.river.ui.components.DialogsFragmentActionbar;
import com.dordador.river.ui.components.EmptyTextProgressView;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.UnreadMenuDrawable;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.label.EditMessageLabelAlert;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.AlertUtility;
import com.dordador.river.utility.DeviceUtility;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Client;
import msg.CoreTypes;

public class DialogsFragment extends BaseFragment {
    /**
     * Dialog-type codes read from the "dialogsType" argument. Both FORWARD and SHARE turn on the
     * filtered list, with the saved-messages entry first, and drop message hits from global
     * search.
     */
    public static final int DIALOGS_TYPE_FORWARD = 3;
    public static final int DIALOGS_TYPE_SHARE = 4;
    /**
     * Menu item id given to the search item added in createView.
     */
    private static final int search_button = 0;
    private static Path roundPath;
    private static RectF bitmapRect;
    private static Paint erasePaint;
    private static Paint roundPaint;
    /**
     * One interpolator shared by every floating-button animation in hideFloatingButton.
     */
    private final AccelerateDecelerateInterpolator floatingInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Starts true and is cleared the first time onResume finds an activity on API 23+, so the
     * runtime-permission check runs at most once per instance.
     */
    private boolean checkPermission = true;
    private FrameLayout progressView;
    private View progressView2;
    private EmptyTextProgressView emptyView;
    private RadialProgressView progressBar;
    private LinearLayoutManager layoutManager;
    private DialogsAdapter dialogsAdapter;
    private RecyclerListView listView;
    private AlertDialog permissionDialog;
    private boolean searching;
    private ActionBarMenuItem searchItem;
    private boolean scrollUpdated;
    private LinearLayout floatingButton;
    private ImageView floatingButtonImageView;
    private TextView floatingButtonTextView;
    private UnreadMenuDrawable menuDrawable;
    /**
     * Current floating-button state, using the codes of hideFloatingButton: 0 icon only, 1 moved
     * off screen, 2 icon with text. It starts at 2 because the button is created showing its text.
     */
    private int floatingVisibility = 2;
    private String onSelectDialogBody;
    private String title;
    private DialogsActivityDelegate delegate;
    /**
     * When true, the screen is a picker: taps hand peer ids to the delegate instead of opening
     * chats, there is no floating button, no long-press menu and no drawer, and the subtitle shows
     * a title instead of connection state.
     */
    private boolean onlySelect = false;
    /**
     * Defaults to the theme's addHamburgerMenu condition. createView passes its negation as the
     * second argument of setBackButtonDrawable.
     */
    private boolean addHamburgerMenu;
    private FrameLayout emptyViewContainer;
    /**
     * Whether to keep asking for contacts access. It is loaded from preferences in
     * onFragmentCreate and persisted again whenever the contacts dialog or the permission result
     * changes it.
     */
    private boolean askAboutContacts = true;
    private ProxyUser currentUserFull;
    private AvatarDrawable currentUserAvatar;
    private DialogsFragmentActionbar actionbarView;
    private ActionBarMediaPlayer actionBarMediaPlayer;
    private EditMessageLabelAlert editLabelsAlert;
    private GlobalSearchAdapter searchAdapter;
    /**
     * One of the DIALOGS_TYPE_ codes, or 0 when not given. It decides list filtering and search
     * types, and is passed to each DialogCell on bind.
     */
    private int dialogsType;
    private boolean searchWas;
    /**
     * Set by closeSearch on non-tablets so that onBecomeFullyHidden collapses the search field
     * later, instead of right away.
     */
    private boolean closeSearchFieldOnHide;
    /**
     * In select mode, asks for OK/Cancel confirmation before the delegate receives the chosen
     * peer.
     */
    private boolean showDialogOnSelect = false;
    private RecyclerView sideMenu;
    /**
     * Backing list of DialogsAdapter, indexed by adapter position. updateDialogList clears and
     * refills it, updateDialogItem replaces single entries in place, and a team sync empties it.
     */
    private ArrayList<ProxyDialog> dialogList = new ArrayList<>();
    /**
     * Peer chosen from search results. It is written to recent searches and reset to null when the
     * search field is finally closed, in closeSearch on tablets or in onBecomeFullyHidden
     * otherwise.
     */
    private Long searchDialogId;

    private AccountAlert accountAlert;
    /**
     * Holds every event subscription made in onFragmentCreate so that one dispose call in
     * onFragmentDestroy ends them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int prevPosition;
    private int prevTop;



    /**
     * With a delegate set, isMainDialogList returns false. In select mode, taps do nothing while
     * the delegate is null.
     */
    public void setDelegate(DialogsActivityDelegate dialogsActivityDelegate) {
        delegate = dialogsActivityDelegate;
    }

    public DialogsFragment() {
    }

    /**
     * The bundle becomes the base class arguments read by onFragmentCreate, with keys onlySelect,
     * dialogsType, showDialogOnSelect, onSelectDialogBody, dialogsTitle and addHamburgerMenu.
     */
    public DialogsFragment(Bundle bundle) {
        super(bundle);
    }

    /**
     * Reads the launch arguments, subscribes to the event streams that keep dialogList and the
     * action bar current, and starts the current user's profile loads. It returns true so the base
     * class goes on creating the fragment. The subscriptions run before createView, so each
     * handler that touches views must tolerate them being null.
     */
    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();

        /**
         * Read data from arguments
         */
        if (arguments != null) {

            onlySelect = arguments.getBoolean("onlySelect", false);
            dialogsType = arguments.getInt("dialogsType", 0);
            showDialogOnSelect = arguments.getBoolean("showDialogOnSelect", false);
            onSelectDialogBody = arguments.getString("onSelectDialogBody", null);
            title = arguments.getString("dialogsTitle", null);
            // A missing key falls back to the theme condition, the same value used when there are
            // no arguments at all.
            addHamburgerMenu = arguments.getBoolean("addHamburgerMenu", NewTheme.conditions().addHamburgerMenu());

        } else {

            // Without arguments, every field gets the same default the getters above would give
            // for a missing key.
            onlySelect = false;
            dialogsType = 0;
            showDialogOnSelect = false;
            onSelectDialogBody = null;
            title = null;
            addHamburgerMenu = NewTheme.conditions().addHamburgerMenu();
        }

        /**
         * Events
         */
        disposables.add(EventManager.getInstance().appStateChanged
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean appPaused) throws Exception {
                        // Handles appStateChanged on the emitting thread. It reloads dialogs only
                        // after createView has built the list and while the global
                        // AppStateManager.appPaused flag is false; the emitted appPaused value
                        // itself is not consulted.
                        if (listView == null) {
                            return;
                        }
                        if (AppStateManager.appPaused) {
                            return;
                        }
                        Repository.getInstance().dialogs().update();
                    }
                }));
        disposables.add(EventManager.getInstance().teamSyncStatusChanged
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // During a team sync, the old team's rows are dropped and the spinner
                        // replaces the list. The empty view is detached so "no conversations" does
                        // not show under the spinner. Only progressView is null-checked, because
                        // createView creates emptyViewContainer and listView alongside it.
                        if (Repository.getInstance().teams().syncingTeam()) {
                            checkSubtitle();
                            dialogList.clear();
                            if (progressView != null) {
                                progressView.setVisibility(View.VISIBLE);
                                emptyViewContainer.setVisibility(View.INVISIBLE);
                                listView.setEmptyView(null);
                            }
                            if (dialogsAdapter != null) {
                                dialogsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().updateDialogList
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // While a team is still syncing, every list update keeps the list empty,
                        // and the progress view set by teamSyncStatusChanged stays up.
                        if (Repository.getInstance().teams().syncingTeam()) {
                            dialogList.clear();
                            if (dialogsAdapter != null) {
                                dialogsAdapter.notifyDataSetChanged();
                            }
                            return;
                        } else {
                            // The first update after the sync ends hides the spinner and
                            // reattaches the empty view that the sync handler detached.
                            if (progressView != null && progressView.getVisibility() == View.VISIBLE) {
                                progressView.setVisibility(View.GONE);
                            }
                            if (listView != null && listView.getEmptyView() == null) {
                                listView.setEmptyView(emptyViewContainer);
                            }
                        }
                        checkSubtitle();

                        // The event carries the full dialog list in args[0]. It is copied into
                        // dialogList, never kept by reference.
                        ArrayList<ProxyDialog> dialogs = (ArrayList<ProxyDialog>) args[0];
                        dialogList.clear();

                        // Forward and share pickers put the saved-messages dialog first. When it
                        // was added, the current user's own dialog is skipped so that peer is not
                        // listed twice.
                        if (dialogsType == DIALOGS_TYPE_SHARE || dialogsType == DIALOGS_TYPE_FORWARD) {
                            ProxyDialog savedMessageDialog = Repository.getInstance().dialogs().getSavedMessagesDialog();
                            if (savedMessageDialog != null) {
                                dialogList.add(savedMessageDialog);
                            }
                            for (ProxyDialog dialog : dialogs) {
                                if (savedMessageDialog != null && dialog.peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID() || dialog == null) {
                                    continue;
                                }

                                // Group dialogs are offered only when
                                // ProxyGroup.canMessageToThisChat accepts the cached group. All
                                // other peer types pass unchanged.
                                if (dialog.peerType == CoreTypes.PeerType.PeerGroup) {
                                    if (ProxyGroup.canMessageToThisChat(Repository.getInstance().groups().getGroup(dialog.peerID))) {
                                        dialogList.add(dialog);
                                    }
                                } else {
                                    dialogList.add(dialog);
                                }
                            }
                        } else {
                            // The normal list shows every dialog of the event in the order
                            // received.
                            dialogList.addAll(dialogs);
                        }
                        if (dialogsAdapter != null) {
                            dialogsAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An exception thrown by the handler above lands here and is logged.
                        // RxJava then ends this subscription, so later updateDialogList events are
                        // no longer received.
                        Logger.e(e);
                    }
                }));
        disposables.add(EventManager.getInstance().updateDialogItem
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] data) {
                        // Patches one row on the main thread. data[0] is the new dialog, and an
                        // empty array is ignored.
                        if (data.length <= 0) {
                            return;
                        }
                        ProxyDialog dialog = (ProxyDialog) data[0];

                        // The entry is matched by peerID. A dialog not currently in dialogList
                        // (index -1) is dropped, so this stream never adds rows; only
                        // updateDialogList does.
                        int index = Repository.getInstance().dialogs().getIndexByID(dialogList, dialog.peerID);
                        if (index != -1) {
                            dialogList.set(index, dialog);
                            if (dialogsAdapter != null) {
                                dialogsAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().dialogObjectUpdated
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // Runs on the io scheduler. It stores the dialog in the repository first,
                        // then re-emits it through updateDialogItem on the UI thread so that
                        // dialogList is only changed on the main thread.
                        ProxyDialog liveDialog = (ProxyDialog) objects[0];
                        Repository.getInstance().dialogs().putDialog(liveDialog);
                        if (liveDialog != null) {
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    EventManager.getInstance().updateDialogItem.onNext(new Object[]{liveDialog});
                                }
                            });
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().manyMaxReadOutboxIDUpdated
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // Only the keys of the sparse array are used, as peer ids; the values are
                        // ignored. Key 0 is skipped, and every other key asks the repository to
                        // refresh that dialog object with the flag true.
                        LongSparseArray<Long> array = (LongSparseArray<Long>) args[0];
                        for (int i = 0; i < array.size(); i++) {
                            long keyId = array.keyAt(i);
                            if (keyId == 0L) {
                                continue;
                            }
                            Repository.getInstance().dialogs().updateDialogObject(keyId, true);
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().manyMaxReadInboxIDUpdated
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // Same handling as the outbox stream: each non-zero key is passed to
                        // updateDialogObject, and the values are unused.
                        LongSparseArray<Long> array = (LongSparseArray<Long>) args[0];
                        for (int i = 0; i < array.size(); i++) {
                            long keyId = array.keyAt(i);
                            if (keyId == 0L) {
                                continue;
                            }

                            Repository.getInstance().dialogs().updateDialogObject(keyId, true);
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().connectionStatusChanged
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // Connection events arrive on io. checkSubtitle touches action bar views,
                        // so it is posted to the UI thread.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkSubtitle();
                            }
                        });
                    }
                }));
        disposables.add(EventManager.getInstance().userTypingUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // objects[0] is the typing peer's id as a Long. The cached dialog is
                        // pushed through updateDialogItem so its row is rebound; a peer without a
                        // cached dialog is ignored.
                        long peerID = (Long) objects[0];
                        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(peerID);
                        if (dialog != null) {
                            EventManager.getInstance().updateDialogItem.onNext(new Object[]{dialog});
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().syncStateChangeUpdate
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<SyncStatus>() {
                    @Override
                    public void accept(SyncStatus syncStatus) throws Exception {
                        // A sync state change reloads the dialogs on io, then refreshes the
                        // subtitle on the UI thread, since "Updating" depends on the sync status.
                        Repository.getInstance().dialogs().update();
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                checkSubtitle();
                            }
                        });
                    }
                }));
        disposables.add(EventManager.getInstance().emojiLoaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // Rebinds every row so cells can redraw text with the newly loaded emoji.
                        if (dialogsAdapter != null) {
                            dialogsAdapter.notifyDataSetChanged();
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().contactsLoaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // Rebinds every row once contacts load, because cells are drawn from
                        // repository data that contacts can change.
                        if (dialogsAdapter != null) {
                            dialogsAdapter.notifyDataSetChanged();
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().profileUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // args[0] is the updated peer id. Nothing runs before createView has made
                        // the adapter.
                        Long peerID = (Long) args[0];
                        if (dialogsAdapter == null) {
                            return;
                        }
                        // A profile change of the signed-in user also refreshes the cached
                        // currentUserFull from the users repository.
                        if (peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            currentUserFull = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                        }
                        int index = -1;
                        // Linear search of dialogList for the peer. Only the first matching row is
                        // rebound, and nothing happens when the peer has no row.
                        for (int i = 0; i < dialogList.size(); i++) {
                            if (dialogList.get(i).peerID == peerID) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            dialogsAdapter.notifyItemChanged(index);
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().userFullDidLoad
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // args[0] is the user id and args[1] the loaded ProxyUser. Only the
                        // signed-in user's data is kept, and the account sheet is told to redraw
                        // its avatar.
                        Long userID = (Long) args[0];
                        ProxyUser userFull = (ProxyUser) args[1];

                        if (userID == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                            currentUserFull = userFull;
                            if (accountAlert != null) {
                                accountAlert.avatarUpdated();
                            }
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().reloadTopPeers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // Top peers are shown by the search adapter, so only that adapter is
                        // refreshed.
                        if (searchAdapter != null) {
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }));
        disposables.add(EventManager.getInstance().reloadRecentSearches
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        // Recent searches are reloaded inside the search adapter, if one exists.
                        if (searchAdapter != null) {
                            searchAdapter.updateRecentSearches();
                        }
                    }
                }));

        // The labels stream is subscribed only when the feature flag is on at creation time.
        // Turning the flag on later adds no subscription to this instance.
        if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
            disposables.add(EventManager.getInstance().labelListUpdated
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(objects -> {
                        if (dialogsAdapter != null) {
                            dialogsAdapter.notifyDataSetChanged();
                        }
                    }));
        }

        // Team counter updates, team loads and team switches all recompute the unread dot on the
        // menu icon, on the emitting thread.
        disposables.add(EventManager.getInstance().updateTeamCounters
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(args -> updateTeamCounterUnreadDot()));

        disposables.add(EventManager.getInstance().teamsDidLoad
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        updateTeamCounterUnreadDot();
                    }
                }));

        disposables.add(EventManager.getInstance().currentTeamChanged
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        updateTeamCounterUnreadDot();
                    }
                }));

        /**
         * Request for some datasets
         */
        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), false);
        // Asks for the signed-in user's full profile twice, first with the flag false and then
        // with true.
        Repository.getInstance().users().loadUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID(), true);

        // Loads the stored contacts preference before onResume may show the contacts dialog.
        askAboutContacts = RiverModule.getInstance().getPreferencesManagerInstance().checkAskAboutContacts();
        return true;
    }

    /**
     * Counts unread messages in teams other than the current one and shows the count on the menu
     * icon. menuDrawable exists only after createView and outside select mode, so otherwise
     * nothing changes. The action bar is invalidated to redraw the icon.
     */
    private void updateTeamCounterUnreadDot() {
        int otherUnreadCounts = Repository.getInstance().dialogs().getOtherTeamUnreadCount(Repository.getInstance().teams().getCurrentTeam().getID());
        if (menuDrawable != null) {
            menuDrawable.setUnreadCount(otherUnreadCounts);
            actionBar.invalidate();
        }
    }

    /**
     * Disposing ends every event subscription, so no handler touches the views after destruction.
     * A disposed CompositeDisposable also disposes anything added later, so this instance cannot
     * subscribe again. The account sheet is cleared as well.
     */
    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        disposables.dispose();
        if (accountAlert != null) {
            accountAlert.clear();
        }
    }

    /**
     * Builds the whole screen: the custom root layout, the search item and global search adapter,
     * the list with its empty and progress views, the floating button, and, for the Relative
     * style, the floating action bar. It returns the root. The dialogs adapter is reused when it
     * already exists, so dialogList survives a rebuild of the views.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View createView(Context context) {
        // With a Relative bar, the base class does not place the action bar. It is added to the
        // root frame near the end of this method, and the root's own onLayout positions it.
        ActionBarType actionBarType = NewTheme.conditions().dialogsPageActionBarType();
        if (actionBarType == ActionBarType.Relative) {
            actionBar.setAddToContainer(false);
        }

        // Theme resources for dialog cells and chat cells are prepared through
        // Queues.runOnUIThread.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ThemeManager.createDialogsResources(context);
            }
        });

        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ThemeManager.initChatResources(context, false);
            }
        });

        // Root frame that places children itself. It follows FrameLayout gravity rules, except
        // that a Relative action bar is positioned as a floating card. It also pads the list's top
        // by the bar's height so the first row starts below the bar.
        fragmentView = new FrameLayout(context) {
            private boolean ignoreLayout;

            @SuppressLint("NewApi")
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                // Children that are GONE or null take no part in layout.
                int count = getChildCount();

                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE) {
                        continue;
                    }
                    final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();

                    int childLeft;
                    int childTop;

                    int gravity = lp.gravity;
                    // A gravity of -1 (unset) is treated as top-left, as in FrameLayout.
                    if (gravity == -1) {
                        gravity = Gravity.TOP | Gravity.LEFT;
                    }

                    final int absoluteGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                    // Horizontal placement works from the raw l and r bounds and margins.
                    // Horizontal padding is ignored, and any gravity other than center or right is
                    // laid out as left.
                    switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                        case Gravity.CENTER_HORIZONTAL:
                            childLeft = (r - l - width) / 2 + lp.leftMargin - lp.rightMargin;
                            break;
                        case Gravity.RIGHT:
                            childLeft = r - width - lp.rightMargin;
                            break;
                        case Gravity.LEFT:
                        default:
                            childLeft = lp.leftMargin;
                    }

                    // Only TOP gravity adds the top padding. Center, bottom and unset gravities
                    // use the margins alone.
                    switch (verticalGravity) {
                        case Gravity.TOP:
                            childTop = lp.topMargin + getPaddingTop();
                            break;
                        case Gravity.CENTER_VERTICAL:
                            childTop = (b - t - height) / 2 + lp.topMargin - lp.bottomMargin;
                            break;
                        case Gravity.BOTTOM:
                            childTop = (b - t) - height - lp.bottomMargin;
                            break;
                        default:
                            childTop = lp.topMargin;
                    }

                    // A Relative action bar is placed as a floating card. On API 21+ with full
                    // screen, it goes below the status bar plus 2dp; otherwise it is put at a
                    // fixed 8dp from the top, replacing the gravity result. The padding is then
                    // subtracted. For example, topMargin 0, paddingTop 0, a 63px status bar and
                    // dp(2)=5 give childTop 68.
                    if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative && child == actionBar) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            if (NewTheme.conditions().presentFullScreen()) {
                                childTop += DisplayUtility.statusBarHeight + DisplayUtility.dp(2);
                            } else {
                                childTop = DisplayUtility.dp(8);
                            }
                        }
                        childTop -= getPaddingTop();
                    }

                    child.layout(childLeft, childTop, childLeft + width, childTop + height);

                }

                // When the empty view shows, it is pushed down 74dp so its text sits below the
                // floating bar.
                if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setTranslationY(DisplayUtility.dp(74));
                }

                // The list's top padding equals the bar's measured height plus the same offset
                // used to place the bar, so the first row starts under the card. For example, a
                // 147px bar with a 63px status bar and dp(2)=5 gives 215px of padding. Because
                // clipToPadding is off, rows still scroll behind the bar.
                if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
                    int height = actionBar.getMeasuredHeight();
                    Logger.i("DialogsFragment", "DialogsFragment bug list padding top : " + height);
                    if (Build.VERSION.SDK_INT >= 21) {
                        if (NewTheme.conditions().presentFullScreen()) {
                            height += DisplayUtility.statusBarHeight + DisplayUtility.dp(2);
                        } else {
                            height += DisplayUtility.dp(8);
                        }
                    }
                    // Padding is only reset when it changed. ignoreLayout makes this frame's
                    // requestLayout a no-op during the call, so a padding change made inside
                    // onLayout does not schedule another layout pass.
                    if (listView.getPaddingTop() != height) {
                        ignoreLayout = true;
                        listView.setPadding(0, height, 0, 0);
                        ignoreLayout = false;
                    }
                }
            }

            // Skipped only while onLayout is changing the list padding.
            @Override
            public void requestLayout() {
                if (ignoreLayout) {
                    return;
                }
                super.requestLayout();
            }

            // The frame always takes the full size of both specs, whatever their mode. A Relative
            // action bar is measured at exactly 20dp less than the width, leaving a 10dp gap on
            // each side once centered. Every other child gets normal margin-aware measuring.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                setMeasuredDimension(widthSize, heightSize);

                int count = getChildCount();

                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE) {
                        continue;
                    }
                    if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative && child == actionBar) {
                        child.measure(MeasureSpec.makeMeasureSpec(widthSize -DisplayUtility.dp(20), MeasureSpec.EXACTLY), heightMeasureSpec);
                    } else {
                        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    }
                }
            }
        };

        FrameLayout frameLayout = (FrameLayout) fragmentView;
        // A Static bar extends under the status bar only in full-screen themes. A Relative bar
        // never does, since the root layout offsets it by hand.
        actionBar.setOccupyStatusBar(NewTheme.conditions().dialogsPageActionBarType() != ActionBarType.Relative && NewTheme.conditions().presentFullScreen());

        accountAlert = new AccountAlert(getParentActivity(), this);

        // The search field. Expanding swaps the list to searchAdapter, and collapsing restores
        // dialogsAdapter, the floating button and the normal empty text.
        searchItem = actionBar.createMenu().addItem(search_button, R.drawable.ic_ab_search).setIsSearchField(true).
                setActionBarMenuItemSearchListener(new ActionBarMenuItem.ActionBarMenuItemSearchListener() {

                    @Override
                    public void onSearchExpand() {
                        // The custom title view sits inside the action bar, so it is hidden while
                        // the search field takes the bar.
                        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
                            actionbarView.setVisibility(View.GONE);
                        }
                        searching = true;
                        if (menuDrawable != null) {
                            menuDrawable.show(false);
                        }
                        actionBar.invalidate();
                        // floatingButton is created only outside select mode, hence the check
                        // before touching it.
                        if (!onlySelect) {
                            floatingButton.setVisibility(View.GONE);
                        }
                        if (listView != null) {
                            // The list shows search results from now on. searching also makes
                            // onItemClick read positions from searchAdapter instead of dialogList.
                            listView.setAdapter(searchAdapter);
                            dialogsAdapter.notifyDataSetChanged();
                            listView.setFastScrollVisible(false);
                            listView.setVerticalScrollBarEnabled(true);
                        }
                        // While searching, the empty container shows "no result" text.
                        if (emptyView != null && listView != null) {
                            listView.setEmptyView(emptyViewContainer);
                            emptyView.setText(NewLocale.lang().NoResult());
                        }
                    }

                    @Override
                    public void onSearchCollapse() {
                        // search(null) clears the adapter's query before the dialog list is
                        // swapped back in.
                        searchAdapter.search(null);
                        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
                            actionbarView.setVisibility(View.VISIBLE);
                        }
                        searching = false;
                        searchWas = false;
                        if (menuDrawable != null) {
                            menuDrawable.show(true);
                        }
                        actionBar.invalidate();
                        listView.setAdapter(dialogsAdapter);
                        dialogsAdapter.notifyDataSetChanged();
                        listView.setFastScrollVisible(true);
                        listView.setVerticalScrollBarEnabled(false);
                        // The empty view is attached again unless a team sync is running. The
                        // placeholder text is reset to the dialog list wording.
                        listView.setEmptyView(Repository.getInstance().teams().syncingTeam() ? null : emptyViewContainer);
                        // The empty text goes back to the dialog-list wording set when createView
                        // built it.
                        emptyView.setText(NewLocale.lang().NoConversion());
                        if (!onlySelect) {
                            floatingButton.setVisibility(View.VISIBLE);
                        }
                    }

                    // Every text change, including a change to empty, is passed on as a new query.
                    // searchWas only records that some non-empty text was typed.
                    @Override
                    public void onTextChanged(EditText editText) {
                        if (searchAdapter == null) {
                            return;
                        }
                        String text = editText.getText().toString();
                        if (text.length() != 0) {
                            searchWas = true;
                        }
                        searchAdapter.search(text);
                    }
                });

        // Avatar of the signed-in user, built from the account manager's current user.
        currentUserAvatar = new AvatarDrawable(RiverModule.getInstance().getAccountManagerInstance().getCurrentUser());

        // Message hits are searched only for the normal list. Forward and share pickers search
        // users, usernames and groups alone.
        ArrayList<GlobalSearchHelper.GlobalSearchType> globalSearchTypes = new ArrayList<>();
        if (!(dialogsType == DIALOGS_TYPE_FORWARD || dialogsType == DIALOGS_TYPE_SHARE)) {
            globalSearchTypes.add(GlobalSearchHelper.GlobalSearchType.Messages);
        }
        globalSearchTypes.add(GlobalSearchHelper.GlobalSearchType.Users);
        globalSearchTypes.add(GlobalSearchHelper.GlobalSearchType.Username);
        globalSearchTypes.add(GlobalSearchHelper.GlobalSearchType.Groups);
        // Handles taps on search suggestions. The sign of objectId picks the name lookup: a
        // positive id is looked up as a user, any other as a group.
        searchAdapter = new GlobalSearchAdapter(context, globalSearchTypes, new GlobalSearchAdapter.GlobalSearchDelegate() {
            @Override
            public void onPressTopHere(long objectId) {
                // In select mode, the suggestion becomes a one-element id list for the delegate,
                // with a null message and false flag. With showDialogOnSelect on, it is sent only
                // after OK is pressed.
                if (onlySelect) {
                    if (delegate == null) {
                        return;
                    }
                    ArrayList<Long> dids = new ArrayList<>();
                    dids.add(objectId);
                    if (showDialogOnSelect) {
                        if (getParentActivity() == null) {
                            return;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                        LanguageInterface languageInterface = NewLocale.lang();
                        Repository repository = Repository.getInstance();
                        builder.setMessage(objectId > 0 ? languageInterface.SendMessagesTo(ProxyUser.formatName(repository.users().getUser(objectId)))
                                : languageInterface.SendMessagesToGroup(ProxyGroup.formatName(repository.groups().getGroup(objectId))));

                        builder.setTitle(NewLocale.lang().AppName());
                        builder.setPositiveButton(NewLocale.lang().OK(), (dialogInterface, i) -> delegate.didSelectDialogs(DialogsFragment.this, dids, null, false));
                        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                        showDialog(builder.create());
                    } else {
                        delegate.didSelectDialogs(DialogsFragment.this, dids, null, false);
                    }
                } else {
                    // Outside select mode, the search is closed and the chat is opened as a pushed
                    // ChatFragment or through RiverActivity, as the theme's chatPresentType says.
                    closeSearch();
                    switch (NewTheme.conditions().chatPresentType()) {
                        case Fragment: {
                            Bundle args = new Bundle();
                            args.putLong("peer_id", objectId);
                            ChatFragment chatFragment = new ChatFragment(args);
                            presentFragment(chatFragment);
                            break;
                        }
                        case Activity: {
                            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(objectId);
                            RiverActivity.openChat(getParentActivity(), inputPeer);
                            break;
                        }
                    }
                }
            }

            // Asks for confirmation, then removes the peer from top peers. The name uses the same
            // sign rule as onPressTopHere.
            @Override
            public void needDeleteTopHere(long objectId) {
                String name = objectId > 0 ? ProxyUser.formatName(Repository.getInstance().users().getUser(objectId)) :
                        ProxyGroup.formatName(Repository.getInstance().groups().getGroup(objectId));
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setMessage(NewLocale.lang().AreYouSureYouWantRemoveSuggestion(name));
                builder.setTitle(NewLocale.lang().AreYouSureYouWantRemoveSuggestionTitle());
                builder.setPositiveButton(NewLocale.lang().AreYouSureYouWantRemoveSuggestionAction(), (dialogInterface, i) -> Repository.getInstance().topPeers().removeTopPeer(objectId));
                builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                showDialog(builder.create());
            }

            // Asks before clearing all recent searches. The positive button is recolored after
            // showDialog, because the dialog's button may not exist before it is shown; a null
            // button is left alone.
            @Override
            public void needClearRecent() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setMessage(NewLocale.lang().ClearSearchAlert());
                builder.setTitle(NewLocale.lang().ClearSearchAlertTitle());
                builder.setPositiveButton(NewLocale.lang().ClearSearchAlertAction(), (dialogInterface, i) -> Repository.getInstance().recentSearches().clearRecentSearches());
                builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                AlertDialog alertDialog = builder.create();
                showDialog(alertDialog);
                TextView button = (TextView) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button != null) {
                    button.setTextColor(NewTheme.colors().brick());
                }
            }
        });
        // Forward and share pickers also put the saved-messages entry at the top of search
        // results.
        searchAdapter.addSavedMessageTopOfList(this.dialogsType == DIALOGS_TYPE_FORWARD || this.dialogsType == DIALOGS_TYPE_SHARE);

        fragmentView = frameLayout;

        // The adapter is only created once per fragment, so rebuilding the views keeps the same
        // adapter and its dialogList.
        if (dialogsAdapter == null) {
            dialogsAdapter = new DialogsAdapter(context);
        }

        // A side menu set before this view was built gets the theme's white background and glow,
        // and its adapter rebinds.
        if (sideMenu != null) {
            sideMenu.setBackgroundColor(NewTheme.colors().white());
            sideMenu.setGlowColor(NewTheme.colors().white());
            if (sideMenu.getAdapter() != null) {
                sideMenu.getAdapter().notifyDataSetChanged();
            }
        }

        // List that keeps the first visible row in place when its top padding changes. onMeasure
        // re-anchors the row with scrollToPositionWithOffset. ignoreLayout stops that call from
        // requesting another layout while measuring.
        listView = new RecyclerListView(context) {
            int lastListPadding;
            boolean ignoreLayout;

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // The row's offset below the old padding is kept. For example, a top of 230 with
                // lastListPadding 215 gives 15, so the row lands 15px below whatever padding
                // applies next.
                int firstVisPos = layoutManager.findFirstVisibleItemPosition();

                if (firstVisPos != -1) {
                    RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(firstVisPos);

                    if (holder != null) {
                        int pos = holder.itemView.getTop() - lastListPadding;
                        ignoreLayout = true;
                        layoutManager.scrollToPositionWithOffset(firstVisPos, pos);
                        ignoreLayout = false;
                    }
                }
                super.onMeasure(widthSpec, heightSpec);
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                // The padding used in this layout is saved so the next onMeasure can compute
                // offsets against it.
                lastListPadding = getPaddingTop();
            }

            @Override
            public void requestLayout() {
                if (ignoreLayout) {
                    return;
                }
                super.requestLayout();
            }
        };
        // Rows may draw into the top padding, so they scroll behind the floating Relative bar.
        listView.setClipToPadding(false);
        listView.setVerticalScrollBarEnabled(false);
        // No item animator: whole-list rebuilds from updateDialogList redraw at once.
        listView.setItemAnimator(null);
        listView.setInstantClick(true);
        listView.setLayoutAnimation(null);
        listView.setTag(4);
        frameLayout.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Holds the empty text and stays invisible until the list makes it its empty view. The
        // touch listener consumes every touch, so taps on it never reach the views underneath.
        emptyViewContainer = new FrameLayout(context);
        emptyViewContainer.setVisibility(View.INVISIBLE);
        frameLayout.addView(emptyViewContainer, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        emptyView = new EmptyTextProgressView(context);
        emptyView.setShowAtCenter(true);
        emptyView.showTextView();
        emptyView.setText(NewLocale.lang().NoConversion());
        emptyViewContainer.addView(emptyView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Spinner overlay, invisible until a team sync shows it and hidden again by the next list
        // update after the sync.
        progressView = new FrameLayout(context);
        progressView.setVisibility(View.INVISIBLE);
        frameLayout.addView(progressView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT));

        LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        progressView.addView(progressContainer, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        FrameLayout progressLayout = new FrameLayout(context);
        progressContainer.addView(progressLayout, LayoutHelper.createLinear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressView2 = new View(context);
        progressView2.setBackgroundResource(R.drawable.system_loader);
        progressView2.getBackground().setColorFilter(ThemeManager.colorFilter);
        // A 56dp loader background, tinted with the theme color filter, sits behind a 52dp white
        // radial progress of 40dp size.
        progressLayout.addView(progressView2, LayoutHelper.createFrame(56, 56, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(40));
        progressBar.setProgressColor(0xffffffff);
        progressLayout.addView(progressBar, LayoutHelper.createFrame(52, 52, Gravity.CENTER));

        // The empty container becomes the list's empty view. The team sync handler and the search
        // callbacks later detach and reattach it.
        listView.setEmptyView(emptyViewContainer);
        // Predictive item animations are turned off, matching the list having no item animator.
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The scroll bar goes on the left in right-to-left locales.
        listView.setVerticalScrollbarPosition(NewLocale.isRTL() ? View.SCROLLBAR_POSITION_LEFT : View.SCROLLBAR_POSITION_RIGHT);
        listView.setLayoutManager(layoutManager);
        // Row taps. While searching, the tapped object is taken from searchAdapter; otherwise the
        // position is an index into dialogList.
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long dialogID = 0;
                if (searching) {

                    // Each search result type is reduced to a peer id, which is also remembered as
                    // searchDialogId for recent searches. Message hits also pass their top message
                    // id so the chat scrolls to it. An object of any other type leaves dialogID at
                    // 0 and args without a peer_id.
                    Object object = searchAdapter.getObject(position);

                    Bundle args = new Bundle();
                    if (object instanceof ProxyDialog) {
                        args.putLong("peer_id", ((ProxyDialog) object).peerID);

                        args.putLong("scrollToMessageID", ((ProxyDialog) object).topMessageID);

                        dialogID = ((ProxyDialog) object).peerID;
                        searchDialogId = ((ProxyDialog) object).peerID;
                    } else if (object instanceof ProxyUser) {
                        ProxyUser user = (ProxyUser) object;
                        dialogID = user.id;
                        searchDialogId = user.id;
                        args.putLong("peer_id", dialogID);
                    } else if (object instanceof ProxyGroup) {
                        ProxyGroup chat = (ProxyGroup) object;
                        dialogID = chat.id;
                        searchDialogId = chat.id;
                        args.putLong("peer_id", dialogID);
                    } else if (object instanceof Client.ClientRecentSearch) {
                        Client.ClientRecentSearch recentSearch = (Client.ClientRecentSearch) object;
                        dialogID = recentSearch.getPeer().getID();
                        searchDialogId = recentSearch.getPeer().getID();
                        args.putLong("peer_id", dialogID);
                    }

                    // The search is closed before acting on the result. On phones this only marks
                    // the field to close once the fragment is hidden.
                    closeSearch();

                    // Select mode hands the single id to the delegate, directly or after OK/Cancel
                    // confirmation. The id's sign picks user or group naming.
                    if (onlySelect) {
                        if (delegate == null) {
                            return;
                        }
                        ArrayList<Long> dids = new ArrayList<>();
                        dids.add(dialogID);
                        if (showDialogOnSelect) {
                            if (getParentActivity() == null) {
                                return;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                            builder.setMessage(dialogID > 0 ?
                                    NewLocale.lang().SendMessagesTo(ProxyUser.formatName(Repository.getInstance().users().getUser(dialogID)))
                                    : NewLocale.lang().SendMessagesToGroup(ProxyGroup.formatName(Repository.getInstance().groups().getGroup(dialogID))));
                            builder.setTitle(NewLocale.lang().AppName());
                            builder.setPositiveButton(NewLocale.lang().OK(), (dialogInterface, i) -> delegate.didSelectDialogs(DialogsFragment.this, dids, null, false));
                            builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                            showDialog(builder.create());
                        } else {
                            delegate.didSelectDialogs(DialogsFragment.this, dids, null, false);
                        }
                    } else {
                        // Normal mode opens the peer as a pushed ChatFragment or through
                        // RiverActivity, as chatPresentType says.
                        switch (NewTheme.conditions().chatPresentType()) {
                            case Fragment:
                                ChatFragment chatFragment = new ChatFragment(args);
                                presentFragment(chatFragment);
                                break;
                            case Activity:
                                CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(dialogID);
                                RiverActivity.openChat(getParentActivity(), inputPeer);
                                break;
                        }
                    }
                } else {
                    // In the dialog list, the confirmation names the user with the SavedMessages
                    // format, so choosing the user's own dialog reads as saved messages.
                    ProxyDialog dialog = dialogList.get(position);
                    if (onlySelect) {
                        if (delegate == null) {
                            return;
                        }
                        ArrayList<Long> dids = new ArrayList<>();
                        dids.add(dialog.peerID);
                        if (showDialogOnSelect) {
                            if (getParentActivity() == null) {
                                return;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                            builder.setMessage(dialog.peerID > 0 ?
                                    NewLocale.lang().SendMessagesTo(ProxyUser.formatName(Repository.getInstance().users().getUser(dialog.peerID), ProxyUser.SelfUserFormat.SavedMessages))
                                    : NewLocale.lang().SendMessagesToGroup(ProxyGroup.formatName(Repository.getInstance().groups().getGroup(dialog.peerID))));
                            builder.setTitle(NewLocale.lang().AppName());
                            builder.setPositiveButton(NewLocale.lang().OK(), (dialogInterface, i) -> delegate.didSelectDialogs(DialogsFragment.this, dids, null, false));
                            builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                            showDialog(builder.create());
                        } else {
                            delegate.didSelectDialogs(DialogsFragment.this, dids, null, false);
                        }
                    } else {
                        switch (NewTheme.conditions().chatPresentType()) {
                            case Fragment: {
                                Bundle args = new Bundle();
                                args.putLong("peer_id", dialog.peerID);
                                ChatFragment chatFragment = new ChatFragment(args);
                                presentFragment(chatFragment);
                                break;
                            }
                            case Activity: {
                                CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(dialog.peerID);
                                RiverActivity.openChat(getParentActivity(), inputPeer);
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Long-press menu, only outside select mode and only on DialogCell rows. Item 1 clears
        // history, item 2 deletes the chat (or deletes it and leaves, for groups), and item 3
        // toggles the pin.
        listView.setOnItemLongClickListener((view, position) -> {
            if (onlySelect) {
                return false;
            }
            if (!(view instanceof DialogCell)) {
                return false;
            }
            final ProxyDialog dialog = dialogList.get(position);
            if (dialog == null) {
                return false;
            }
            BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity(), false, 1);
            ArrayList<MenuBuilderItem> builderItems = new ArrayList<>();
            builderItems.add(new MenuBuilderItem(1, NewLocale.lang().ClearHistory()));
            if (dialog.peerType == CoreTypes.PeerType.PeerUser || dialog.peerType == CoreTypes.PeerType.PeerExternalUser) {
                builderItems.add(new MenuBuilderItem(2, NewLocale.lang().Delete()));
            } else {
                builderItems.add(new MenuBuilderItem(2, NewLocale.lang().DeleteAndExit()));
            }
            builderItems.add(new MenuBuilderItem(3, (dialog.isPinned ? NewLocale.lang().UnpinMessage() : NewLocale.lang().PinMessage())));
            builder.setItems(builderItems, (dialogInterface, item) -> {
                // Items 1 and 2 share one confirmation flow. Clearing keeps the chat (delete
                // false), and deleting passes true to clearHistory. The texts depend on the peer
                // type.
                switch (item.id) {
                    case 1:
                    case 2: {
                        String title = null;
                        String message = null;
                        String butnText = null;
                        boolean delete = true;
                        boolean isGroup = false;
                        if (item.id == 1) {
                            title = NewLocale.lang().AreYouSureClearHistoryTitle();
                            message = NewLocale.lang().AreYouSureClearHistory();
                            butnText = NewLocale.lang().AreYouSureClearHistoryAction();
                            delete = false;
                        } else {
                            // Peer types other than user, external user and group leave the texts
                            // null. The dialog then falls back to the app name as title and OK as
                            // the button.
                            switch (dialog.peerType) {
                                case PeerUser:
                                case PeerExternalUser:
                                    title = NewLocale.lang().AreYouSureDeleteThisChatTitle();
                                    message = NewLocale.lang().AreYouSureDeleteThisChat();
                                    butnText = NewLocale.lang().AreYouSureDeleteThisChatAction();
                                    break;
                                case PeerGroup: {
                                    title = NewLocale.lang().AreYouSureDeleteAndExitTitle();
                                    message = NewLocale.lang().AreYouSureDeleteAndExit();
                                    butnText = NewLocale.lang().AreYouSureDeleteAndExitAction();
                                    isGroup = true;
                                    break;
                                }
                            }
                        }
                        final boolean finalIsGroup = isGroup;
                        final boolean finalDelete = delete;
                        showDialog(new AlertDialog.Builder(getParentActivity()).setTitle(title == null ? NewLocale.lang().AppName() : title)
                                .setMessage(message)
                                .setPositiveButton(butnText == null ? NewLocale.lang().OK() : butnText, (dialogInterface1, i) -> {
                                    // A group can only be left after checking its participants. A
                                    // creator who is not in an all-admins group may leave only if
                                    // another member is an admin. If the full group is not cached,
                                    // it is loaded off the UI thread first.
                                    CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(dialog.peerID);
                                    if (finalIsGroup) {
                                        ProxyGroupFull groupFull = Repository.getInstance().groups().getGroupFull(dialog.peerID);
                                        if (groupFull == null) {
                                            // On the stage queue, the full group is requested and
                                            // the thread waits up to 500ms on the latch. A timeout
                                            // does not stop the flow: the cache is simply read
                                            // again. Nothing happens if the group or full group is
                                            // still missing.
                                            Queues.stage.postRunnable(() -> {
                                                CountDownLatch done = new CountDownLatch(1);
                                                Repository.getInstance().groups().loadGroupFull(dialog.peerID, false, true, done);
                                                try {
                                                    done.await(500, TimeUnit.MILLISECONDS);
                                                } catch (InterruptedException e) {
                                                    Logger.e(e);
                                                    Thread.currentThread().interrupt();
                                                }

                                                ProxyGroupFull activeLocalFullGroup = Repository.getInstance().groups().getGroupFull(dialog.peerID);
                                                ProxyGroup activeLocalGroup = Repository.getInstance().groups().getGroup(dialog.peerID);
                                                if (activeLocalFullGroup == null || activeLocalGroup == null) {
                                                    // Something happened in loading full chat
                                                } else {
                                                    boolean hasAnotherAdmin = false;
                                                    if (ProxyGroup.isUserCreator(activeLocalGroup) && !ProxyGroup.allMembersAreAdmins(activeLocalGroup)) {
                                                        for (int a = 0; a < activeLocalFullGroup.participants.size(); a++) {
                                                            CoreTypes.GroupParticipant participant = activeLocalFullGroup.participants.get(a);
                                                            // The signed-in user is skipped, so only another
                                                            // admin counts.
                                                            if (participant.getUserID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                                                                continue;
                                                            }
                                                            if (participant.getType() == CoreTypes.ParticipantType.ParticipantTypeAdmin) {
                                                                hasAnotherAdmin = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!hasAnotherAdmin) {
                                                            Toast.makeText(getParentActivity(), "You can't leave group because you are the creator and no one is an admin.", Toast.LENGTH_LONG).show();
                                                            return;
                                                        }
                                                    }

                                                    // Leaving the group and clearing its history are
                                                    // posted back to the UI thread once the check
                                                    // passes.
                                                    Queues.runOnUIThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Repository.getInstance().groups().removeGroupUser(dialog.peerID, RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                                                            Repository.getInstance().dialogs().clearHistory(inputPeer, finalDelete);
                                                        }
                                                    });
                                                }
                                            });
                                            // The loaded path does its own removal and clearing,
                                            // so the synchronous code below must not run as well.
                                            return;
                                        }

                                        ProxyGroup chat = Repository.getInstance().groups().getGroup(dialog.peerID);
                                        boolean hasAnotherAdmin = false;
                                        if (ProxyGroup.isUserCreator(chat) && !ProxyGroup.allMembersAreAdmins(chat)) {
                                            for (int a = 0; a < groupFull.participants.size(); a++) {
                                                CoreTypes.GroupParticipant participant = groupFull.participants.get(a);
                                                if (participant.getUserID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                                                    continue;
                                                }
                                                if (participant.getType() == CoreTypes.ParticipantType.ParticipantTypeAdmin) {
                                                    hasAnotherAdmin = true;
                                                    break;
                                                }
                                            }
                                            if (!hasAnotherAdmin) {
                                                Toast.makeText(getParentActivity(), "You can't leave group because you are the creator and no one is an admin.", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }

                                        // The signed-in user leaves the group. clearHistory below
                                        // then runs for groups and one-to-one chats alike.
                                        Repository.getInstance().groups().removeGroupUser(dialog.peerID, RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                                    }
                                    Repository.getInstance().dialogs().clearHistory(inputPeer, finalDelete);
                                })
                                .setNegativeButton(NewLocale.lang().Cancel(), null).create());
                        break;
                    }
                    case 3: {
                        // Pins the chat when it is unpinned and unpins it when pinned. The
                        // fragment itself is passed to the repository call.
                        Repository.getInstance().dialogs().togglePin(dialog.peerID, !dialog.isPinned, DialogsFragment.this);
                        break;
                    }
                }
            });
            showDialog(builder.create());
            return true;
        });
        // The list starts on the dialogs adapter. The search callbacks swap it with searchAdapter
        // later.
        listView.setAdapter(dialogsAdapter);
        dialogsAdapter.notifyDataSetChanged();

        // A picker gets a back arrow. The main list gets the menu icon with the unread count of
        // other teams, which updateTeamCounterUnreadDot keeps current.
        if (onlySelect) {
            actionBar.setBackButtonDrawable(new BackDrawable(false), false);
        } else {
            menuDrawable = new UnreadMenuDrawable();
            menuDrawable.setUnreadCount(Repository.getInstance().dialogs().getOtherTeamUnreadCount(Repository.getInstance().teams().getCurrentTeam().getID()));
            actionBar.setBackButtonDrawable(menuDrawable, !addHamburgerMenu);
        }

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 is handled. In select mode it closes the fragment; otherwise it opens
                // the drawer of the parent layout, if there is one.
                if (id == -1) {
                    if (onlySelect) {
                        finishFragment();
                    } else if (parentLayout != null) {
                        parentLayout.getDrawerLayoutContainer().openDrawer(false);
                    }
                }
            }
        });

        // The floating "start chat" button exists only outside select mode. It is a horizontal
        // icon-and-text pill whose text hideFloatingButton shows or hides.
        if (!onlySelect) {
            floatingButton = new LinearLayout(context);
            floatingButton.setLayoutTransition(new LayoutTransition());
            floatingButton.setOrientation(LinearLayout.HORIZONTAL);

            floatingButtonImageView = new ImageView(context);
            floatingButtonTextView = new TextView(context);
            floatingButton.setVisibility(View.VISIBLE);

            floatingButtonImageView.setScaleType(ImageView.ScaleType.CENTER);
            // A 28dp corner radius on a 56dp-high button gives fully round ends.
            int r = DisplayUtility.dp(28);

            Drawable drawable = DisplayUtility.createCorderRadiusBackgrondDrawable(r, NewTheme.colors().accent(), NewTheme.colors().accentPressed());

            // Before API 21, elevation is faked with a black-tinted shadow drawable combined under
            // the background. From API 21, a StateListAnimator raises translationZ from 2dp to 4dp
            // while pressed, and an oval outline casts the shadow.
            if (Build.VERSION.SDK_INT < 21) {
                Drawable shadowDrawable = context.getResources().getDrawable(R.drawable.floating_shadow).mutate();
                shadowDrawable.setColorFilter(new PorterDuffColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY));
                CombinedDrawable combinedDrawable = new CombinedDrawable(shadowDrawable, drawable, 0, 0);
                drawable = combinedDrawable;
            }

            floatingButton.setBackgroundDrawable(drawable);

            floatingButtonImageView.setImageResource(R.drawable.message_filled);
            floatingButtonImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accentContent(), PorterDuff.Mode.SRC_ATOP));

            if (Build.VERSION.SDK_INT >= 21) {
                StateListAnimator animator = new StateListAnimator();
                animator.addState(new int[]{android.R.attr.state_pressed}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(2), DisplayUtility.dp(4)).setDuration(200));
                animator.addState(new int[]{}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(4), DisplayUtility.dp(2)).setDuration(200));
                floatingButton.setStateListAnimator(animator);
                floatingButton.setOutlineProvider(new ViewOutlineProvider() {
                    @SuppressLint("NewApi")
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setOval(0, 0, view.getWidth(), view.getHeight());
                    }
                });
            }
            floatingButton.addView(floatingButtonImageView, DisplayUtility.dp(24), DisplayUtility.dp(24));
            ((LinearLayout.LayoutParams) floatingButtonImageView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            ((LinearLayout.LayoutParams) floatingButtonImageView.getLayoutParams()).leftMargin = DisplayUtility.dp(16);
            ((LinearLayout.LayoutParams) floatingButtonImageView.getLayoutParams()).rightMargin = DisplayUtility.dp(8);

            floatingButtonTextView.setText(NewLocale.lang().StartChat());
            floatingButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            floatingButtonTextView.setTypeface(NewTheme.typefaces().dialogsStartChatFloatingButton());
            floatingButtonTextView.setTextColor(NewTheme.colors().accentContent());
            floatingButton.addView(floatingButtonTextView);
            ((LinearLayout.LayoutParams) floatingButtonTextView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            ((LinearLayout.LayoutParams) floatingButtonTextView.getLayoutParams()).rightMargin = DisplayUtility.dp(16);
            floatingButton.setPadding(0, 0, DisplayUtility.dp(8), 0);

            // The button is 56dp high and sits 16dp from the bottom and from the end side: right
            // in left-to-right locales, left in right-to-left ones.
            frameLayout.addView(floatingButton, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, 56.0f, (NewLocale.isRTL() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.BOTTOM, NewLocale.isRTL() ? 16 : 0, 0, NewLocale.isRTL() ? 0 : 16, 16));

            floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the contacts screen with destroyAfterSelect set.
                    Bundle args = new Bundle();
                    args.putBoolean("destroyAfterSelect", true);
                    presentFragment(new ContactsActivity(args));
                }
            });
        }

        // Scrolling moves the floating button between its three states and hides the keyboard when
        // a drag starts.
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean scrollingManually;

            private int previousFirstVisibleItem = 0;
            private long previousEventTime = 0;
            private double speed = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 1 is RecyclerView's dragging state. A user drag hides the keyboard and
                // marks the scroll as manual; any other state clears the flag.
                if (newState == 1) {
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                    scrollingManually = true;
                } else {
                    scrollingManually = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager == null) {
                    return;
                }
                // Scrolling up (dy < 0) brings the full button with text back. Reaching the end
                // moves it off screen once the last child is a DialogCell whose bottom is at or
                // past the root's bottom. Other manual scrolls shrink it to the icon. For example,
                // 20 items with the last visible at 19 counts as the end, since 19 + 1 >= 20.
                if (floatingButton != null && floatingButton.getVisibility() != View.GONE) {
                    if (dy < 0) {
                        hideFloatingButton(2);
                    } else {
                        int t = layoutManager.getItemCount();
                        boolean end = layoutManager.findLastVisibleItemPosition() + 1 >= t;
                        if (t > 0 && end) {
                            View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                            if (view instanceof DialogCell) {
                                if (view.getBottom() >= fragmentView.getBottom()) {
                                    hideFloatingButton(1);
                                }
                            }
                        } else if (scrollingManually) {
                            hideFloatingButton(0);
                        }
                    }
                }
            }
        });

        // First load of the dialogs. The result arrives through the updateDialogList subscription.
        Repository.getInstance().dialogs().update();

        if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
            Repository.getInstance().labels().loadLabels();
        }

        // The Relative style puts a custom title view inside the action bar, forced to the bar's
        // original height, and adds the bar itself to the root frame so the root's onLayout can
        // float it. The Static style only sets a plain title.
        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
            actionbarView = new DialogsFragmentActionbar(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(actionBar.getOriginalHeight(), MeasureSpec.EXACTLY));
                }
            };
            actionBar.addView(actionbarView, LayoutHelper.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            // The title opens the account sheet just below the action bar.
            actionbarView.setOnClickListener(v -> {
                accountAlert.startViewFromPosition(actionBar.getMeasuredHeight());
                showDialog(accountAlert);
            });
            frameLayout.addView(actionBar, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        } else {
            actionBar.setTitle(NewLocale.lang().MainDialogsTitle());
        }

        // Strip at the bottom of the action bar. Whenever its height changes, the bar's extra
        // height is set to match and the bar is laid out again.
        actionBarMediaPlayer = new ActionBarMediaPlayer(context, this) {
            @Override
            public void setViewHeight(int height) {
                super.setViewHeight(height);
                actionBar.setExtraHeight(height);
                actionBar.requestLayout();
            }
        };
        actionBar.addView(actionBarMediaPlayer, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, 0, 0, 0));

        // Run once here, after actionbarView may exist, so the subtitle is right from the first
        // frame.
        checkSubtitle();

        return fragmentView;
    }

    /**
     * Builds the action bar with theme colors. In the Relative style it also paints its own
     * rounded background. onMeasure feeds the measured height to actionBarMediaPlayer, so that
     * field must be set in createView before the bar is first measured.
     */
    @Override
    protected ActionBar createActionBar(Context context) {
        ActionBar actionBar = new ActionBar(context) {
            private final RectF backgroundRect = new RectF();

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = getMeasuredHeight();
                actionBarMediaPlayer.updateCurves(height);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // The Relative bar draws a filled round rectangle in the smoke color as its
                // background. The corner radius is height / 2.30, so a 140px bar gets about 60.9px
                // corners.
                if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
                    int height = getMeasuredHeight();
                    Logger.i("ActionBarPlayer", "onDraw height : " + height);
                    backgroundRect.set(0, 0, getMeasuredWidth(), height);
                    ThemeManager.actionBarBackgroundPaint.setColor(NewTheme.colors().smoke());
                    RectF rectRound = backgroundRect;
                    float value = height / 2.30f;
                    canvas.drawRoundRect(rectRound, value, value, ThemeManager.actionBarBackgroundPaint);
                }
                super.onDraw(canvas);
            }
        };
        actionBar.setWillNotDraw(false);
        // The Relative style clears the view background so that only the rectangle drawn in onDraw
        // shows. The Static style uses the theme's background drawable.
        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Relative) {
            actionBar.setBackground(null);
        } else {
            actionBar.setBackground(NewTheme.resources().actionBarBackground());
        }
        actionBar.setItemsBackgroundColor(NewTheme.colors().actionBarItemsBackground(), false);
        actionBar.setItemsBackgroundColor(NewTheme.colors().actionBarActionModeItemsBackground(), true);
        actionBar.setItemsColor(NewTheme.colors().actionBarItemsIcon(), false);
        actionBar.setItemsColor(NewTheme.colors().actionBarActionModeItemsIcon(), true);

        // Preview and bubble modes apply the same status-bar rule that createView applies.
        if (inPreviewMode || inBubbleMode) {
            actionBar.setOccupyStatusBar(NewTheme.conditions().dialogsPageActionBarType() != ActionBarType.Relative && NewTheme.conditions().presentFullScreen());
        }
        return actionBar;
    }

    /**
     * Each time the screen becomes fully visible, the dialogs and unread counts are reloaded and
     * top peers for search are requested with the flag false.
     */
    @Override
    protected void onBecomeFullyVisible() {
        super.onBecomeFullyVisible();

        Repository.getInstance().dialogs().update();

        // Update unread counts
        Repository.getInstance().dialogs().updateUnreadCounts();
        // Load suggestions

        Repository.getInstance().topPeers().loadTopPeers(false);
    }

    @Override
    public void onResume() {
        // On API 23+, the first resume with an activity checks contacts and storage access once.
        // The contacts rationale dialog wins over the storage one. Without any rationale,
        // askForPermissions(true) decides what to show or request. Later resumes, or older APIs,
        // reach the else-if branch below.
        if (checkPermission && Build.VERSION.SDK_INT >= 23) {
            Activity activity = getParentActivity();
            if (activity != null) {
                checkPermission = false;
                if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                        activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                        showDialog(permissionDialog = AlertUtility.createContactsPermissionDialog(activity, param -> {
                            // The dialog reports a non-zero param to keep asking. The choice is
                            // saved, then the permissions are requested with no further dialog.
                            askAboutContacts = param != 0;
                            RiverModule.getInstance().getPreferencesManagerInstance().setAskAboutContacts(askAboutContacts);
                            askForPermissions(false);
                        }).create());
                    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The storage rationale only informs: its OK button requests nothing.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(NewLocale.lang().AppName());
                        builder.setMessage(NewLocale.lang().PermissionStorage());
                        builder.setPositiveButton(NewLocale.lang().OK(), null);
                        showDialog(permissionDialog = builder.create());
                    } else {
                        askForPermissions(true);
                    }
                }
            }
        } else if (!onlySelect && DeviceUtility.isMIUI() && Build.VERSION.SDK_INT >= 19) {
            // Outside select mode, when DeviceUtility.isMIUI() is true and custom permission 10020
            // is not granted, a prompt offers to open settings. The prompt is skipped once
            // "askedAboutMiuiLockscreen" is set in the main preferences.
            if (!DeviceUtility.isCustomPermissionGranted(10020)) {
                if (getParentActivity() == null) {
                    return;
                }
                SharedPreferences preferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();
                boolean pinnedSet = preferences.getBoolean("askedAboutMiuiLockscreen", false);
                if (pinnedSet) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setTitle(NewLocale.lang().AppName());
                builder.setMessage(NewLocale.lang().PermissionXiaomiLockscreen());
                // Opens the permission manager intent. If that launch throws, it falls back to
                // this app's details page in system settings. A null intent does nothing.
                builder.setPositiveButton(NewLocale.lang().PermissionOpenSettings(), (dialog, which) -> {
                    Intent intent = DeviceUtility.getPermissionManagerIntent();
                    if (intent != null) {
                        try {
                            getParentActivity().startActivity(intent);
                        } catch (Exception x) {
                            try {
                                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + RiverModule.getInstance().getApplicationContext().getPackageName());
                                intent.setData(uri);
                                getParentActivity().startActivity(intent);
                            } catch (Exception xx) {
                                Logger.e(xx);
                            }
                        }
                    }
                });
                // Only "not now" sets the flag. Choosing settings leaves the prompt able to appear
                // on a later resume.
                builder.setNegativeButton(NewLocale.lang().ContactsPermissionAlertNotNow(), (dialog, which) -> RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit().putBoolean("askedAboutMiuiLockscreen", true).commit());
                showDialog(builder.create());
            }
        }
        checkSubtitle();
    }

    /**
     * Requests the missing permissions with request code 1. Contacts read and write are requested
     * together, as are storage read and write. With alert true and contacts missing, the
     * explanation dialog shows first, and its callback calls back here with false. Nothing is
     * requested when all are granted, and exceptions from requestPermissions are swallowed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void askForPermissions(boolean alert) {
        Activity activity = getParentActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> permissons = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (alert) {
                showDialog(permissionDialog = AlertUtility.createContactsPermissionDialog(activity, param -> {
                    askAboutContacts = param != 0;
                    RiverModule.getInstance().getPreferencesManagerInstance().setAskAboutContacts(askAboutContacts);
                    askForPermissions(false);
                }).create());
                return;
            }
            permissons.add(Manifest.permission.READ_CONTACTS);
            permissons.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissons.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissons.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissons.isEmpty()) {
            return;
        }
        String[] items = permissons.toArray(new String[permissons.size()]);
        try {
            activity.requestPermissions(items, 1);
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onRequestPermissionsResultFragment(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the one askForPermissions uses, is handled. Entries without a
        // matching grant result are skipped.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults.length <= i) {
                    continue;
                }
                switch (permissions[i]) {
                    case Manifest.permission.READ_CONTACTS:
                        // Granted contacts access starts a contacts check. A denial is saved so
                        // the contacts dialog stops being offered.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Repository.getInstance().contacts().checkContacts(false);
                        } else {
                            RiverModule.getInstance().getPreferencesManagerInstance().setAskAboutContacts(askAboutContacts = false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The main list is the instance without a delegate. Pickers are given one through setDelegate.
     */
    public boolean isMainDialogList() {
        return delegate == null;
    }

    /**
     * May be called before or after createView. The colors are applied here, and createView
     * applies them again along with a rebind.
     */
    public void setSideMenu(RecyclerView recyclerView) {
        sideMenu = recyclerView;
        sideMenu.setBackgroundColor(NewTheme.colors().white());
        sideMenu.setGlowColor(NewTheme.colors().white());
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // Activity results are passed to the account sheet, if it has been created.
        if (accountAlert != null) {
            accountAlert.onActivityResultFragment(requestCode, resultCode, data);
        }
    }

    // 0: shown without text, 1: moved off screen, 2: shown with text
    private void hideFloatingButton(int hide) {
        // Moves the button to the given state, ignoring select mode and repeated requests. Leaving
        // state 1 slides it back over 300ms and makes it clickable again. The text is then shown
        // for 2 or hidden for 0, after the slide ends. State 1 hides the text, slides the button
        // 100dp down and disables clicks. A change between 0 and 2 only toggles the text at once.
        if (onlySelect) {
            return;
        }
        if (floatingVisibility == hide) {
            return;
        }
        int previousVisibility = floatingVisibility;
        floatingVisibility = hide;
        if (hide == 0) {
            if (previousVisibility == 1) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(floatingButton, "translationY", 0).setDuration(300);
                animator.setInterpolator(floatingInterpolator);
                floatingButton.setClickable(true);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        floatingButtonTextView.setVisibility(View.GONE);
                    }
                });
                animator.start();
            } else {
                floatingButtonTextView.setVisibility(View.GONE);
            }
        } else if (hide == 1) {
            if (previousVisibility == 2) {
                floatingButtonTextView.setVisibility(View.GONE);
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatingButton, "translationY", DisplayUtility.dp(100)).setDuration(300);
            animator.setInterpolator(floatingInterpolator);
            floatingButton.setClickable(false);
            animator.start();
        } else if (hide == 2) {
            if (previousVisibility == 1) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(floatingButton, "translationY", 0).setDuration(300);
                animator.setInterpolator(floatingInterpolator);
                floatingButton.setClickable(true);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        floatingButtonTextView.setVisibility(View.VISIBLE);
                    }
                });
                animator.start();
            } else {
                floatingButtonTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the subtitle from connection state, or from the picker title in select mode. It returns
     * early while the view that shows the subtitle does not exist: the action bar for Static,
     * actionbarView for Relative.
     */
    private void checkSubtitle() {
        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Static ? actionBar == null : actionbarView == null) {
            return;
        }
        String newSubtitle = "";
        if (!onlySelect) {
            // Network status 0 shows "waiting for network" and 1 shows "connecting". Otherwise
            // "updating" shows while the SDK is out of sync or syncing, or a team is syncing; an
            // empty subtitle means a connected, synced state.
            if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 0) {
                newSubtitle = NewLocale.lang().WaitingForNetwork();
            } else if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 1) {
                newSubtitle = NewLocale.lang().Connecting();
            } else if (RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus() == SyncStatus.OutOfSync ||
                    RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus() == SyncStatus.Syncing ||
                    Repository.getInstance().teams().syncingTeam()) {
                newSubtitle = NewLocale.lang().Updating();
            }
        } else {
            // Pickers show the dialogsTitle argument. Without one, forward and share get their own
            // wording and every other type gets an empty subtitle.
            newSubtitle = this.title;
            if (newSubtitle == null) {
                if (this.dialogsType == DIALOGS_TYPE_FORWARD) {
                    newSubtitle = NewLocale.lang().ForwardTo();
                } else if (this.dialogsType == DIALOGS_TYPE_SHARE) {
                    newSubtitle = NewLocale.lang().ShareSendTo();
                } else {
                    newSubtitle = "";
                }
            }
        }
        // A Static bar shows the subtitle itself. A Relative bar shows it in actionbarView.
        if (NewTheme.conditions().dialogsPageActionBarType() == ActionBarType.Static) {
            actionBar.setSubtitle(newSubtitle);
        } else {
            actionbarView.setSubtitle(newSubtitle);
        }
    }

    private void closeSearch() {
        // On tablets, the search field closes now and the chosen peer goes to recent searches.
        // Elsewhere both steps wait for onBecomeFullyHidden, which runs once the opened chat
        // covers this screen.
        if (DisplayUtility.isTablet()) {
            if (actionBar != null) {
                actionBar.closeSearchField();
                if (searchDialogId != null) {
                    Repository.getInstance().recentSearches().putRecentSearch(searchDialogId);
                    searchDialogId = null;
                }
            }
        } else {
            closeSearchFieldOnHide = true;
        }
    }

    @Override
    protected void onBecomeFullyHidden() {
        // Finishes a close deferred by closeSearch: collapses the field, records the chosen peer
        // as a recent search, and clears the flag so this runs once.
        if (closeSearchFieldOnHide) {
            if (actionBar != null) {
                actionBar.closeSearchField();
            }
            if (searchDialogId != null) {
                Repository.getInstance().recentSearches().putRecentSearch(searchDialogId);
                searchDialogId = null;
            }
            closeSearchFieldOnHide = false;
        }
    }

    /**
     * Callback for pickers. This fragment always passes a one-element list of peer ids, a null
     * message and false.
     */
    public interface DialogsActivityDelegate {
        void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> dids, CharSequence message, boolean param);
    }

    /**
     * Relative floats a rounded action bar inside the root layout, with the list padded under it.
     * Static keeps a regular bar that shows the subtitle itself.
     */
    public enum ActionBarType {
        Relative,
        Static
    }

    /**
     * Adapter over dialogList with a single view type: every row is a DialogCell, and every row is
     * enabled for clicks.
     */
    public class DialogsAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        DialogsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Each new cell spans the list width and wraps its height. The two boolean arguments
            // are fixed for every row.
            view = new DialogCell(context, false, true);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are bound straight from dialogList, so the list must only change on the main
            // thread, followed by a notify call. The cell also receives dialogsType and its
            // position.
            ProxyDialog dialog = dialogList.get(position);
            ((DialogCell) holder.itemView).setDialog(dialog, dialogsType, position);
        }

        @Override
        public int getItemCount() {
            return dialogList.size();
        }
    }
}
