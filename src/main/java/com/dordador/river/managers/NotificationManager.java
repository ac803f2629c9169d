/*
 * Dispatches integer-keyed events to registered observers through one process-wide instance.
 * postNotificationName checks the id against the animation allow-list.
 * postNotificationNameInternal then either queues the event in delayedPosts while an animation
 * runs, or calls every observer registered for that id. A broadcasting depth counter keeps the
 * observer lists fixed during dispatch: addObserver and removeObserver calls made from inside a
 * callback are parked in side maps and applied only when the outermost dispatch returns.
 * setAnimationInProgress(false) replays the queued events in posting order, and only getInstance
 * takes a lock.
 */
package com.dordador.river.managers;

import android.util.SparseArray;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class NotificationManager {
    public static final int videoConvertStarted = 1;
    public static final int videoConvertNewChunkAvailable = 2;
    public static final int videoConvertFailed = 3;
    public static final int videoConvertDone = 4;
    public static final int didReplacedPhotoInMemCache = 5;
    public static final int chatDidCreated = 6;
    public static final int chatDidFailCreate = 7;
    public static final int groupParticipantRemoved = 8;
    public static final int groupParticipantAdded = 9;
    public static final int groupNameUpdated = 10;
    public static final int openedChatChanged = 11;
    public static final int newSessionReceived = 12;
    public static final int wallpapersNeedReload = 13;
    public static final int didReceiveSmsCode = 14;
    public static final int didSetNewWallpapper = 15;
    private static int totalEvents = 16;
    private static volatile NotificationManager sharedInstance = null;
    /**
     * Maps each event id to its observers in registration order. Every entry must implement
     * NotificationCenterDelegate, or dispatch fails with a ClassCastException at the cast.
     */
    private final SparseArray<ArrayList<Object>> observers = new SparseArray<>();
    /**
     * Holds removals, and addAfterBroadcast holds additions, requested while broadcasting is above
     * zero. Both are keyed by event id and applied after the outermost dispatch finishes.
     */
    private final SparseArray<ArrayList<Object>> removeAfterBroadcast = new SparseArray<>();
    private final SparseArray<ArrayList<Object>> addAfterBroadcast = new SparseArray<>();
    /**
     * Holds events posted during an animation without being on the allow-list, in posting order,
     * until setAnimationInProgress(false) drains them.
     */
    private final ArrayList<DelayedPost> delayedPosts = new ArrayList<>(10);
    /**
     * Lists the event ids that bypass animation queuing; null means none do.
     */
    private int[] allowedNotifications;
    /**
     * Counts the dispatches currently running. An observer that posts from its own callback raises
     * it to 2, and deferred changes wait until it is back to 0.
     */
    private int broadcasting = 0;
    private boolean animationInProgress;
    private int currentHeavyOperationFlags;

    private NotificationManager() {

    }

    /**
     * Double-checked locking: on the fast path the volatile field is read once into a local, and
     * only callers that find it null contend for the class lock to create the instance.
     */
    public static NotificationManager getInstance() {
        NotificationManager localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (NotificationManager.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new NotificationManager();
                }
            }
        }
        return localInstance;
    }

    public void setAllowedNotificationsDutingAnimation(int[] notifications) {
        allowedNotifications = notifications;
    }

    public void setAnimationInProgress(boolean value) {
        animationInProgress = value;

        // The flag is cleared before the replay, so events that observers post during the replay
        // are dispatched at once instead of joining the queue being drained. Replayed events pass
        // allowDuringAnimation as true.
        if (!value && !delayedPosts.isEmpty()) {
            for (int a = 0; a < delayedPosts.size(); a++) {
                DelayedPost delayedPost = delayedPosts.get(a);
                postNotificationNameInternal(delayedPost.id, true, delayedPost.args);
            }
            delayedPosts.clear();
        }
    }

    public boolean isAnimationInProgress() {
        return animationInProgress;
    }

    public int getCurrentHeavyOperationFlags() {
        return currentHeavyOperationFlags;
    }

    public void postNotificationName(int id, Object... args) {
        boolean allowDuringAnimation = false;
        if (allowedNotifications != null) {
            // Linear scan of the allow-list. With allowedNotifications {4, 11}, posting id 11
            // during an animation dispatches immediately, while id 1 is queued.
            for (int a = 0; a < allowedNotifications.length; a++) {
                if (allowedNotifications[a] == id) {
                    allowDuringAnimation = true;
                    break;
                }
            }
        }
        postNotificationNameInternal(id, allowDuringAnimation, args);
    }

    public void postNotificationNameInternal(int id, boolean allowDuringAnimation, Object... args) {
        if (!allowDuringAnimation && animationInProgress) {
            DelayedPost delayedPost = new DelayedPost(id, args);
            delayedPosts.add(delayedPost);
            return;
        }
        // Raised before the callbacks run, so any addObserver or removeObserver they make is
        // deferred rather than changing the list being iterated.
        broadcasting++;
        ArrayList<Object> objects = observers.get(id);
        if (objects != null && !objects.isEmpty()) {
            for (int a = 0; a < objects.size(); a++) {
                ((NotificationCenterDelegate) objects.get(a)).didReceivedNotification(id, args);
            }
        }
        broadcasting--;

        // Only the outermost dispatch applies the deferred changes. At this point broadcasting is
        // 0, so the removeObserver and addObserver calls below act on observers directly.
        if (broadcasting == 0) {
            // Removals run before additions, so an observer both removed and added during the same
            // dispatch ends up registered.
            if (removeAfterBroadcast.size() != 0) {
                for (int a = 0; a < removeAfterBroadcast.size(); a++) {
                    int key = removeAfterBroadcast.keyAt(a);
                    ArrayList<Object> arrayList = removeAfterBroadcast.get(key);
                    for (int b = 0; b < arrayList.size(); b++) {
                        removeObserver(arrayList.get(b), key);
                    }
                }
                removeAfterBroadcast.clear();
            }
            if (addAfterBroadcast.size() != 0) {
                for (int a = 0; a < addAfterBroadcast.size(); a++) {
                    int key = addAfterBroadcast.keyAt(a);
                    ArrayList<Object> arrayList = addAfterBroadcast.get(key);
                    for (int b = 0; b < arrayList.size(); b++) {
                        addObserver(arrayList.get(b), key);
                    }
                }
                addAfterBroadcast.clear();
            }
        }
    }

    public void addObserver(Object observer, int id) {
        if (broadcasting != 0) {
            ArrayList<Object> arrayList = addAfterBroadcast.get(id);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                addAfterBroadcast.put(id, arrayList);
            }
            arrayList.add(observer);
            return;
        }
        ArrayList<Object> objects = observers.get(id);
        if (objects == null) {
            observers.put(id, (objects = new ArrayList<>()));
        }
        // Duplicates are found with equals and ignored, so an observer gets each event once
        // however often it is added. Deferred additions are deduplicated the same way when
        // applied.
        if (objects.contains(observer)) {
            return;
        }
        objects.add(observer);
    }

    public void removeObserver(Object observer, int id) {
        if (broadcasting != 0) {
            ArrayList<Object> arrayList = removeAfterBroadcast.get(id);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                removeAfterBroadcast.put(id, arrayList);
            }
            arrayList.add(observer);
            return;
        }
        ArrayList<Object> objects = observers.get(id);
        if (objects != null) {
            // Removes the first equal entry; an unregistered observer or unknown id does nothing.
            // Empty lists stay in the map.
            objects.remove(observer);
        }
    }

    /**
     * Drops all registrations, pending changes and queued events. The animation flag, allow-list
     * and depth counter keep their values.
     */
    public void cleanup() {
        observers.clear();
        removeAfterBroadcast.clear();
        addAfterBroadcast.clear();
        delayedPosts.clear();
    }


    /**
     * Callback for observers. args is the array the poster passed, or the one held by a
     * DelayedPost when replayed.
     */
    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    /**
     * Records a postponed event: its id and the poster's argument array, later replayed by
     * setAnimationInProgress.
     */
    private class DelayedPost {
        private int id;
        private Object[] args;

        private DelayedPost(int id, Object[] args) {
            this.id = id;
            this.args = args;
        }
    }
}
