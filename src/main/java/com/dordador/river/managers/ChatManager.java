package com.dordador.river.managers;

import com.dordador.river.utility.SendMessageHelper;

import java.util.ArrayList;

public class ChatManager {

    //region Variables

    private static volatile ChatManager sharedInstance = null;

    /**
     * Ordered by when each dialog became visible, and duplicates are never added. The ids are
     * boxed, so contains and remove compare by value.
     */
    private ArrayList<Long> visibleDialogMainThreadIds = new ArrayList<>();

    private long lastChatEnterTime;

    private long lastChatLeaveTime;

    private long lastMediaCheckTime;

    /**
     * These are bit flags, so they can be combined with |. Each value must stay a distinct power
     * of two.
     */
    public static final int UPDATE_MASK_NAME = 1;

    public static final int UPDATE_MASK_AVATAR = 2;

    public static final int UPDATE_MASK_STATUS = 4;

    public static final int UPDATE_MASK_CHAT_AVATAR = 8;

    public static final int UPDATE_MASK_CHAT_NAME = 16;

    public static final int UPDATE_MASK_CHAT_MEMBERS = 32;

    public static final int UPDATE_MASK_USER_PRINT = 64;

    public static final int UPDATE_MASK_USER_PHONE = 128;

    public static final int UPDATE_MASK_READ_DIALOG_MESSAGE = 256;

    public static final int UPDATE_MASK_SELECT_DIALOG = 512;

    public static final int UPDATE_MASK_PHONE = 1024;

    public static final int UPDATE_MASK_NEW_MESSAGE = 2048;

    public static final int UPDATE_MASK_SEND_STATE = 4096;

    public static final int UPDATE_MASK_CHANNEL = 8192;

    public static final int UPDATE_MASK_CHAT_ADMINS = 16384;

    /**
     * Covers ten flags whose sum is 1535. SELECT_DIALOG, NEW_MESSAGE, SEND_STATE, CHANNEL and
     * CHAT_ADMINS are left out.
     */
    public static final int UPDATE_MASK_ALL = UPDATE_MASK_AVATAR | UPDATE_MASK_STATUS | UPDATE_MASK_NAME | UPDATE_MASK_CHAT_AVATAR | UPDATE_MASK_CHAT_NAME | UPDATE_MASK_CHAT_MEMBERS | UPDATE_MASK_USER_PRINT | UPDATE_MASK_USER_PHONE | UPDATE_MASK_READ_DIALOG_MESSAGE | UPDATE_MASK_PHONE;

    //endregion

    //region Ctor

    public static ChatManager getInstance() {
        // Double-checked locking: the volatile field is read once on the fast path and checked
        // again under the class lock, so only one instance is built.
        ChatManager chatManager = sharedInstance;
        if (chatManager == null) {
            synchronized (ChatManager.class) {
                chatManager = sharedInstance;
                if (chatManager == null) sharedInstance = chatManager = new ChatManager();
            }
        }

        return chatManager;
    }

    //endregion

    //region Get And Set

    /**
     * checks if dialog is visible
     *
     * @param dialog_id : dialog id to check
     * @return : true if dialog is visible
     */
    public boolean isDialogVisible(long dialog_id) {
        return visibleDialogMainThreadIds.contains(dialog_id);
    }

    /**
     * @return : id of last visible dialog
     */
    public long getLastDialogVisibleDialog() {
        // Returns the most recently shown dialog, or 0 when none is visible.
        if (visibleDialogMainThreadIds.size() > 0)
            return visibleDialogMainThreadIds.get(visibleDialogMainThreadIds.size() - 1);
        return 0;
    }

    /**
     * marks a dialog as visible or hidden and records enter / leave times
     *
     * @param id    :  id of the dialog
     * @param state : true when the dialog becomes visible
     */
    public void setLastVisibleDialogId(long id, boolean state) {
        if (state) {
            // The enter time is refreshed even if the id is already listed. A leave time of 0
            // means the user is still inside.
            lastChatEnterTime = System.currentTimeMillis();
            lastChatLeaveTime = 0;
            if (visibleDialogMainThreadIds.contains(id)) return;
            visibleDialogMainThreadIds.add(id);
        } else {
            lastChatLeaveTime = System.currentTimeMillis();
            // id is a primitive long, so it is boxed and remove(Object) is called, not remove(int
            // index).
            visibleDialogMainThreadIds.remove(id);
        }

    }

    //endregion

    //region Other Methods

    /**
     * sends a screenshot message if any screenshot was taken while a dialog was visible
     *
     * @param screenShots : screenshot times to check
     */
    public void checkScreenShots(ArrayList<Long> screenShots) {
        // An enter time of 0 means no dialog has been opened, so no screenshot can belong to one.
        if (screenShots == null || screenShots.isEmpty() || lastChatEnterTime == 0)
            return;
        boolean send = false;

        for (int i = 0; i < screenShots.size(); i++) {
            Long date = screenShots.get(i);
            // Skips shots at or before the newest one already handled, so each shot is reported
            // once.
            if (lastMediaCheckTime != 0 && date <= lastMediaCheckTime) continue;
            // Accepts shots from entering until 2 s after leaving. If the user entered at 10000
            // and left at 15000, a shot at 16900 counts and one at 17100 does not.
            if (date < lastChatEnterTime || (lastChatLeaveTime != 0 && date > lastChatLeaveTime + 2000))
                continue;

            lastMediaCheckTime = Math.max(lastMediaCheckTime, date);
            send = true;
        }

        // Sends to the earliest visible dialog, while getLastDialogVisibleDialog reports the
        // latest.
        if (send && visibleDialogMainThreadIds.size() > 0)
            SendMessageHelper.getInstance().sendScreenShotMessage(visibleDialogMainThreadIds.get(0), 0, 0);
    }

    public void cleanup() {
        // The list has no locking, so clearing is posted to the UI thread rather than run on the
        // caller's thread.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                visibleDialogMainThreadIds.clear();
            }
        });
    }

    //endregion
}
