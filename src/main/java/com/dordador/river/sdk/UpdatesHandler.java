/*
 * Decodes raw update payloads and dispatches each inner update to the handler registered for its
 * constructor ID. onUpdate first waits for any pending flush and then parses a single envelope or
 * a container; for a container it stores the users and groups before handling its updates. Each
 * update goes through parse, validate, optional notification and handle, and the dialog list is
 * refreshed when a handler returns true and the app isn't paused. Each call that gets past parsing
 * ends by posting a flush to the main looper, which flushes every handler and the
 * NotificationController and then releases the latch.
 */
package com.dordador.river.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.dordador.river.ApiConsts;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.AppStateManager;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.notification.NotificationController;
import com.dordador.river.sdk.updates.UpdateHandlerAccountPrivacy;
import com.dordador.river.sdk.updates.UpdateHandlerAuthorizationReset;
import com.dordador.river.sdk.updates.UpdateHandlerReadHistoryInbox;
import com.dordador.river.sdk.updates.UpdateHandlerReadHistoryOutbox;
import com.dordador.river.sdk.updates.UpdateHandlerUserPhoto;
import com.dordador.river.sdk.updates.UpdateHandlerUserTyping;
import com.dordador.river.sdk.updates.UpdateHandlerUsername;
import com.dordador.river.sdk.updates.call.CallStartEndUpdateHelper;
import com.dordador.river.sdk.updates.call.UpdateHandlerCallEnded;
import com.dordador.river.sdk.updates.call.UpdateHandlerCallStarted;
import com.dordador.river.sdk.updates.dialog.UpdateHandlerDialogPinned;
import com.dordador.river.sdk.updates.dialog.UpdateHandlerDialogPinnedReorder;
import com.dordador.river.sdk.updates.dialog.UpdateHandlerDraftMessage;
import com.dordador.river.sdk.updates.dialog.UpdateHandlerDraftMessageCleared;
import com.dordador.river.sdk.updates.dialog.UpdateHandlerMessagePinned;
import com.dordador.river.sdk.updates.group.UpdateHandlerGroupAdmins;
import com.dordador.river.sdk.updates.group.UpdateHandlerGroupPhoto;
import com.dordador.river.sdk.updates.label.UpdateHandlerLabelItemsAdded;
import com.dordador.river.sdk.updates.label.UpdateHandlerLabelItemsRemoved;
import com.dordador.river.sdk.updates.label.UpdateHandlerLabelSet;
import com.dordador.river.sdk.updates.message.UpdateHandlerClientMessagesDeleted;
import com.dordador.river.sdk.updates.message.UpdateHandlerMessageEdited;
import com.dordador.river.sdk.updates.message.UpdateHandlerMessagesDeleted;
import com.dordador.river.sdk.updates.message.UpdateHandlerNewMessage;
import com.dordador.river.sdk.updates.message.UpdateHandlerReaction;
import com.dordador.river.sdk.updates.message.UpdateHandlerReadMessagesContents;
import com.dordador.river.sdk.updates.team.UpdateHandlerTeam;
import com.dordador.river.sdk.updates.team.UpdateHandlerTeamCreated;
import com.dordador.river.sdk.updates.team.UpdateHandlerTeamMemberAdded;
import com.dordador.river.sdk.updates.team.UpdateHandlerTeamMemberRemoved;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import msg.CoreTypes;

public class UpdatesHandler {
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by each handler's getConstructor value; there is one handler per constructor, and the
     * first one registered is kept.
     */
    private final HashMap<Long, UpdateHandler<? extends MessageLite>> updateHandlers = new HashMap<>();

    private final Object flushingUpdatesLock = new Object();
    boolean flushingUpdates = false;

    /**
     * The flush still queued on the main looper, so a newer post can remove it; it is cleared when
     * the flush runs.
     */
    private Runnable lastFlushRunnable;
    /**
     * A new latch is created for each posted flush; onUpdate waits on it so the next update is
     * processed only after the previous flush has run.
     */
    private CountDownLatch flushSync;
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            // Handlers are flushed in HashMap iteration order, not registration order.
            for (UpdateHandler<? extends MessageLite> updateHandler : updateHandlers.values()) {
                if (updateHandler == null) {
                    continue;
                }

                updateHandler.flush();
            }

            NotificationController.getInstance().flush();

            // Cleared before countDown, so a waiting onUpdate resumes only after this flush has
            // fully finished.
            lastFlushRunnable = null;
            flushSync.countDown();
        }
    };

    /**
     * Registers the built-in handlers; if two shared a constructor, only the earlier one in this
     * list would be kept.
     */
    public UpdatesHandler() {
        registerHandler(new UpdateHandlerDialogPinned());
        registerHandler(new UpdateHandlerDialogPinnedReorder());
        registerHandler(new UpdateHandlerDraftMessage());
        registerHandler(new UpdateHandlerDraftMessageCleared());
        registerHandler(new UpdateHandlerMessagePinned());
        registerHandler(new UpdateHandlerLabelItemsAdded());
        registerHandler(new UpdateHandlerLabelItemsRemoved());
        registerHandler(new UpdateHandlerLabelSet());
        registerHandler(new UpdateHandlerMessageEdited());
        registerHandler(new UpdateHandlerMessagesDeleted());
        registerHandler(new UpdateHandlerNewMessage());
        registerHandler(new UpdateHandlerReadMessagesContents());
        registerHandler(new UpdateHandlerClientMessagesDeleted());
        registerHandler(new UpdateHandlerReaction());
        registerHandler(new UpdateHandlerAccountPrivacy());
        registerHandler(new UpdateHandlerAuthorizationReset());
        registerHandler(new UpdateHandlerGroupPhoto());
        registerHandler(new UpdateHandlerGroupAdmins());
        registerHandler(new UpdateHandlerReadHistoryInbox());
        registerHandler(new UpdateHandlerReadHistoryOutbox());
        registerHandler(new UpdateHandlerUsername());
        registerHandler(new UpdateHandlerUserPhoto());
        registerHandler(new UpdateHandlerUserTyping());
        registerHandler(new UpdateHandlerTeamMemberAdded());
        registerHandler(new UpdateHandlerTeamMemberRemoved());
        registerHandler(new UpdateHandlerTeamCreated());
        registerHandler(new UpdateHandlerTeam());
        // The call-started and call-ended handlers share the single CallStartEndUpdateHelper
        // instance.
        registerHandler(new UpdateHandlerCallStarted(CallStartEndUpdateHelper.getInstance()));
        registerHandler(new UpdateHandlerCallEnded(CallStartEndUpdateHelper.getInstance()));
    }

    /**
     * A null handler or a constructor that is already taken is ignored; an existing entry is never
     * replaced.
     */
    public void registerHandler(UpdateHandler<? extends MessageLite> handler) {
        if (handler == null) {
            return;
        }

        if (updateHandlers.containsKey(handler.getConstructor())) {
            return;
        }

        updateHandlers.put(handler.getConstructor(), handler);
    }

    public void onUpdate(long constructor, byte[] bytes) {
        // On the first call no flush has been posted, so flushSync is null and there is nothing to
        // wait for.
        if (flushSync != null) {
            try {
                flushSync.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag and continues processing without waiting further.
                Thread.currentThread().interrupt();
            }
        }

        // UpdateEnvelope
        if (constructor == 2373884514L) {
            CoreTypes.UpdateEnvelope updateEnvelope = null;
            try {
                updateEnvelope = CoreTypes.UpdateEnvelope.parseFrom(bytes);
            } catch (Exception e) {
                Logger.e(e);
                // An unparsable envelope is logged and dropped; returning here also skips
                // flushUpdates.
                return;
            }

            // The handler's result decides the dialog refresh, which is skipped while
            // AppStateManager reports the app as paused.
            if (handleUpdate(updateEnvelope.getConstructor(), updateEnvelope.getUpdate())) {
                if (!AppStateManager.appPaused) {
                    Repository.getInstance().dialogs().update();
                }
            }

        // UpdateContainer
        } else if (constructor == 661712615L) {
            CoreTypes.UpdateContainer updateContainer = null;
            try {
                updateContainer = CoreTypes.UpdateContainer.parseFrom(bytes);
            } catch (Exception e) {
                Logger.e(e);
                // An unparsable container is dropped the same way: nothing is stored and no flush
                // is posted.
                return;
            }

            // Save users and groups
            Repository.getInstance().users().putUsers(updateContainer.getUsersList());
            Repository.getInstance().groups().putGroups(updateContainer.getGroupsList());
            boolean shouldUpdateDialogsList = false;

            // Every update is handled even after one has requested a refresh. The flag only
            // latches to true, so results false, true, false give one dialog refresh.
            for (CoreTypes.UpdateEnvelope u : updateContainer.getUpdatesList()) {
                if (!shouldUpdateDialogsList) {
                    shouldUpdateDialogsList = handleUpdate(u.getConstructor(), u.getUpdate());
                } else {
                    handleUpdate(u.getConstructor(), u.getUpdate());
                }
            }

            if (shouldUpdateDialogsList) {
                if (!AppStateManager.appPaused) {
                    Repository.getInstance().dialogs().update();
                }
            }
        }

        // Also reached for an outer constructor that matches neither branch; that payload is
        // ignored but a flush is still posted.
        flushUpdates();
    }

    /**
     * Returns true only when a registered handler parses, validates and handles the update and
     * handle returns true. A missing handler, a parse failure or a failed validation returns false
     * without notifying.
     */
    private <U extends MessageLite> boolean handleUpdate(long constructor, ByteString byteString) {
        // Unchecked cast; it holds as long as each handler's parser produces the type its handle
        // method accepts.
        UpdateHandler<U> handler = (UpdateHandler<U>) updateHandlers.get(constructor);

        Logger.i("UpdatesHandler", "Handling " + ApiConsts.constructorNames.get(constructor));
        if (handler == null) {
            Logger.i("UpdatesHandler", "Update handler with constructor : " + ApiConsts.constructorNames.get(constructor) + " not registered");
            return false;
        }

        U update;
        try {
            update = handler.parser().parseFrom(byteString);
        } catch (Exception e) {
            Logger.e("UpdatesHandler , error while parse update with constructor : " + ApiConsts.constructorNames.get(constructor), e);
            return false;
        }

        if (!handler.validate(update)) {
            Logger.i("UpdatesHandler", "error on validate update constructor : " + ApiConsts.constructorNames.get(constructor));
            return false;
        }

        // Notification handling runs before handle, and only for handlers that opt in.
        if (handler.handleNotification()) {
            NotificationController.getInstance().handleNotification(update);
        }

        return handler.handle(update);
    }

    /**
     * Removes any flush still queued and installs a fresh latch before posting. Because onUpdate
     * waits on that latch, the next update is processed only after this flush has run, unless the
     * wait is interrupted.
     */
    private void flushUpdates() {
        Logger.i("UpdatesHandler", "Flushing updates");
        if (lastFlushRunnable != null) {
            uiHandler.removeCallbacks(lastFlushRunnable);
        }

        flushSync = new CountDownLatch(1);
        // lastFlushRunnable is always the same flushRunnable object, and removeCallbacks removes
        // every queued post of it.
        lastFlushRunnable = flushRunnable;
        uiHandler.post(lastFlushRunnable);
    }

    /**
     * Contract for one update type. getConstructor is the registry key and parser decodes the
     * inner bytes. validate may reject an update and accepts by default. handle returns true to
     * request a dialog-list refresh. handleNotification opts into notifications and is off by
     * default. flush runs on the main thread after each onUpdate and does nothing by default.
     */
    public interface UpdateHandler<U extends MessageLite> {
        long getConstructor();

        Parser<U> parser();

        default boolean validate(U update) {
            return true;
        }

        boolean handle(U update);

        default boolean handleNotification() {
            return false;
        }

        default void flush() {
        }
    }
}
