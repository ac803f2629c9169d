package com.dordador.river.notification.imp;

/**
 * This interface should be implemented in case of Notifications that require a function to delete them.
 */
public interface RemoveNotification extends Notification {

    /**
     * Checks whether the given notification can be deleted
     *
     * @param notification Notification that may be subject to deletion.
     * @return true value means this notification get deleted
     */
    boolean canDelete(Notification notification);
}
