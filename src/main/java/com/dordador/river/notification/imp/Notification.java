/*
 * Declares the two long identifiers, getContextID and getID, that every notification exposes.
 */
package com.dordador.river.notification.imp;

public interface Notification {
    long getContextID();

    long getID();
}
