/*
 * Holds one shared set of RxJava publish subjects that act as an app-wide event bus: code anywhere
 * emits with onNext and every observer subscribed at that moment receives the value. No subject
 * replays earlier values, so a subscriber sees only events emitted after it subscribes. Most
 * subjects carry an Object[] whose element order is agreed between emitters and subscribers by
 * convention alone; the rest carry a single typed value.
 */
package com.dordador.river.managers;

import android.app.Activity;

import com.dordador.river.managers.events.PeerNewMessages;
import com.dordador.river.sdk.SyncStatus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import msg.Auth;
import msg.Updates;
/**
 * The fields are final and built once with the instance, so every caller of getInstance on any
 * thread shares the same subject objects.
 */
public class EventManager {

    /**
     * volatile so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile EventManager sharedInstance = null;

    /**
     * Reading into a local keeps the fast path to one volatile read; the second check inside the
     * lock means two threads racing on the first call still create only one instance.
     */
    public static EventManager getInstance() {
        EventManager localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (EventManager.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new EventManager();
                }
            }
        }
        return localInstance;
    }

    /**
     * Subjects from PublishSubject.create are not serialized, so emitters must not call onNext on
     * the same subject from two threads at once; RxJava 2 does not accept null values, so every
     * payload must be a non-null object.
     */
    public final Subject<Object[]> messageSendResponse = PublishSubject.create();
    /**
     * Typed payload, so the compiler checks what emitters send, unlike the Object[] subjects.
     */
    public final Subject<PeerNewMessages> peerManyNewMessageReceived = PublishSubject.create();
    public final Subject<Object[]> pendingMessageDidSent = PublishSubject.create();
    public final Subject<Object[]> manyMaxReadOutboxIDUpdated = PublishSubject.create();
    public final Subject<Object[]> manyMaxReadInboxIDUpdated = PublishSubject.create();
    public final Subject<Object[]> messageEdited = PublishSubject.create();
    public final Subject<Object[]> messagesReadContent = PublishSubject.create();
    public final Subject<Object[]> messageDeleted = PublishSubject.create();
    /**
     * Receivers of Object[] subjects cast each index, so a changed order or type on the emitting
     * side shows up as a ClassCastException inside the subscriber, not at compile time.
     */
    public final Subject<Object[]> messagesDidLoad = PublishSubject.create();
    public final Subject<Object[]> botKeyboardDidLoad = PublishSubject.create();
    public final Subject<Object[]> replyMessagesDidLoad = PublishSubject.create();
    public final Subject<Object[]> dialogObjectUpdated = PublishSubject.create();
    public final Subject<Object[]> wallpaperListUpdated = PublishSubject.create();
    public final Subject<Object[]> wallpaperDidChange = PublishSubject.create();
    public final Subject<Object[]> didSetNewTheme = PublishSubject.create();
    public final Subject<Object[]> needSetDayNightTheme = PublishSubject.create();
    public final Subject<Object[]> reloadTopPeers = PublishSubject.create();
    public final Subject<Object[]> reloadRecentSearches = PublishSubject.create();
    public final Subject<Object[]> reloadSavedGifList = PublishSubject.create();
    public final Subject<Object[]> wasUnableToFindCurrentLocation = PublishSubject.create();
    public final Subject<Object[]> updateDialogItem = PublishSubject.create();
    public final Subject<Object[]> updateDialogList = PublishSubject.create();
    public final Subject<Object[]> updateTeamCounters = PublishSubject.create();
    public final Subject<Object[]> updateTeamMembers = PublishSubject.create();
    public final Subject<Updates.UpdateReaction> updateReaction = PublishSubject.create();
    public final Subject<Object[]> pinMessageDidLoad = PublishSubject.create();
    public final Subject<Object[]> connectionStatusChanged = PublishSubject.create();
    public final Subject<Object[]> appDidLogOut = PublishSubject.create();
    public final Subject<Auth.AuthAuthorization> loginSuccess = PublishSubject.create();
    public final Subject<SyncStatus> syncStateChangeUpdate = PublishSubject.create();
    public final Subject<Object[]> userTypingUpdate = PublishSubject.create();
    public final Subject<Object[]> showUIAlertLogger = PublishSubject.create();
    public final Subject<Object[]> addLogTOUIAlertLogger = PublishSubject.create();
    public final Subject<msg.System.SystemConfig> systemConfigDidLoad = PublishSubject.create();
    public final Subject<Object[]> userFullDidLoad = PublishSubject.create();
    public final Subject<Object[]> groupFullDidLoad = PublishSubject.create();
    public final Subject<Object[]> profileUpdated = PublishSubject.create();
    public final Subject<Object[]> profilesDidLoad = PublishSubject.create();
    public final Subject<Object[]> albumsDidLoaded = PublishSubject.create();
    public final Subject<Object[]> mediaDidLoaded = PublishSubject.create();
    public final Subject<Object[]> mediaCountDidLoaded = PublishSubject.create();
    public final Subject<Object[]> emojiLoaded = PublishSubject.create();
    public final Subject<Object[]> contactsLoaded = PublishSubject.create();
    public final Subject<Object[]> phoneContactsLoaded = PublishSubject.create();
    public final Subject<Boolean> appStateChanged = PublishSubject.create();
    /**
     * Typed as Object, so any non-null value can be sent, and subscribers have no payload type to
     * rely on.
     */
    public final Subject<Object> cameraInitied = PublishSubject.create();
    public final Subject<Integer> sendingMessagesCountChanged = PublishSubject.create();
    public final Subject<Long> closeChats = PublishSubject.create();
    /**
     * Carries an Activity; the subject keeps nothing after delivery since it replays nothing, but
     * a subscriber that stores the value keeps that Activity reachable.
     */
    public final Subject<Activity> closeOtherAppActivities = PublishSubject.create();
    public final Subject<Long> newDraftReceived = PublishSubject.create();
    public final Subject<Object[]> updateInterfaces = PublishSubject.create();
    public final Subject<Object[]> reloadInterface = PublishSubject.create();
    public final Subject<Object[]> langDidChange = PublishSubject.create();
    public final Subject<Object[]> appNeedUpdate = PublishSubject.create();
    public final Subject<Object[]> locationPermissionGranted = PublishSubject.create();
    public final Subject<Object[]> recordProgressChanged = PublishSubject.create();
    public final Subject<Object[]> recordStarted = PublishSubject.create();
    public final Subject<Object[]> recordStartError = PublishSubject.create();
    public final Subject<Object[]> audioDidSent = PublishSubject.create();
    public final Subject<Object[]> recordStopped = PublishSubject.create();
    public final Subject<Object[]> audioRouteChanged = PublishSubject.create();
    public final Subject<Object[]> didSetTwoStepPassword = PublishSubject.create();
    public final Subject<Object[]> blockedUsersDidLoad = PublishSubject.create();
    public final Subject<Object[]> messagePlayingProgressDidChanged = PublishSubject.create();
    public final Subject<Object[]> messagePlayingDidReset = PublishSubject.create();
    public final Subject<Object[]> messagePlayingPlayStateChanged = PublishSubject.create();
    public final Subject<Object[]> messagePlayingDidStart = PublishSubject.create();
    public final Subject<Object[]> messagePlayingDidSeek = PublishSubject.create();
    public final Subject<Object[]> playerDidStartPlaying = PublishSubject.create();
    public final Subject<Object[]> chatSearchResultsAvailable = PublishSubject.create();
    public final Subject<Object[]> groupParticipantAdminChanged = PublishSubject.create();
    public final Subject<Object[]> teamsDidLoad = PublishSubject.create();
    public final Subject<Object[]> currentTeamChanged = PublishSubject.create();
    public final Subject<Object[]> teamSyncStatusChanged = PublishSubject.create();
    public final Subject<Object[]> labelListUpdated = PublishSubject.create();
    public final Subject<Object[]> labelItemListDidLoad = PublishSubject.create();
    public final Subject<Object[]> messagesLabelAdded = PublishSubject.create();
    public final Subject<Object[]> messagesLabelRemoved = PublishSubject.create();
    public final Subject<Object[]> stopEncodingService = PublishSubject.create();
    /**
     * DownloadObservers reads this as [request key String, FileLoader.LoadOperation]; on receipt
     * the key's listeners get onLoadSuccess and are unregistered.
     */
    public final Subject<Object[]> fileDidLoad = PublishSubject.create();
    /**
     * Same two-element layout as fileDidLoad; DownloadObservers passes the operation's progress on
     * to each live listener of the key.
     */
    public final Subject<Object[]> fileLoadProgressChanged = PublishSubject.create();
    /**
     * Three elements: the request key, the load operation and a Boolean restart flag;
     * DownloadObservers keeps listeners registered when the flag is true.
     */
    public final Subject<Object[]> fileLoadCanceled = PublishSubject.create();
    public final Subject<Object[]> mapSnapshotDidLoad = PublishSubject.create();
    public final Subject<Object[]> userPrivacyLoaded = PublishSubject.create();
    public final Subject<Object[]> userStatusChanged = PublishSubject.create();
    public final Subject<Object[]> videoConvertStarted = PublishSubject.create();
    public final Subject<Object[]> videoConvertNewChunkAvailable = PublishSubject.create();
    public final Subject<Object[]> videoConvertFailed = PublishSubject.create();
    public final Subject<Object[]> videoConvertDone = PublishSubject.create();
    /**
     * Integer payload, unlike the Object[] video conversion subjects around it.
     */
    public final Subject<Integer> updateVideoConvertDialog = PublishSubject.create();
    public final Subject<Object[]> callServiceCreated = PublishSubject.create();
    public final Subject<Object[]> closeInCallActivity = PublishSubject.create();
    public final Subject<Object[]> callDidEnd = PublishSubject.create();
    public final Subject<Object[]> didStartedCall = PublishSubject.create();
    public final Subject<Object[]> didReceiveCall = PublishSubject.create();
    /**
     * Subscriptions to any of these subjects stay active until they are disposed;
     * DownloadObservers keeps its three in a CompositeDisposable.
     */
    public final Subject<Object[]> inProgressCallsUpdated = PublishSubject.create();
}
