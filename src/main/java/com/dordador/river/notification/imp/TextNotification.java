package com.dordador.river.notification.imp;

import android.content.Intent;

/**
 * A notification with a visible title, text and click intent. Implementations must also define an
 * ordering between text notifications.
 */
public interface TextNotification extends Notification, Comparable<TextNotification> {
    /**
     * Gets intent on click
     *
     * @return Intent
     */
    Intent getIntent();

    /**
     * Gets notification text
     *
     * @return Notification text
     */
    String getText();

    /**
     * Gets notification title
     *
     * @return Notification title
     */
    String getTitle();

    /**
     * Determine should we show this notification or not
     *
     * @return true if this notification can be shown
     */
    boolean show(long selectedUserID);
}
