/*
 * Lazily created, process-wide holder that builds three control units, passes the typing unit into
 * the other two, and exposes them through getters. Every unit is added to one list, so init and
 * cleanup each run over all units in registration order. Init is posted to the UI thread, not run
 * during construction.
 */
package com.dordador.river.controllers;

import com.dordador.river.controllers.units.MessageSenderControlUnit;
import com.dordador.river.controllers.units.UploadingMessagesControlUnit;
import com.dordador.river.controllers.units.UserTypingControlUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;

import java.util.ArrayList;

public class Controllers {
    /**
     * Volatile is needed for the double-checked locking below, so that another thread never sees a
     * partly built instance.
     */
    private static volatile Controllers sharedInstance;
    private final ArrayList<ControlUnit> controlUnits = new ArrayList<>();
    private final UserTypingControlUnit userTypingControlUnit = new UserTypingControlUnit();
    private final UploadingMessagesControlUnit uploadingMessagesControlUnit;
    private final MessageSenderControlUnit messageSenderControlUnit;


    /**
     * The first check skips locking once the instance exists. The second check, under the class
     * lock, stops two racing threads from each building an instance.
     */
    public static Controllers getInstance() {
        Controllers localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (Controllers.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new Controllers();
                }
            }
        }
        return localInstance;
    }

    /**
     * The constructor is public, so calling it directly builds a separate set of units that
     * getInstance does not return. The typing unit is created first because both other units take
     * it as a dependency.
     */
    public Controllers() {
        controlUnits.add(userTypingControlUnit);

        // Instantiate uploading messages control unit
        uploadingMessagesControlUnit = new UploadingMessagesControlUnit(Repository.getInstance().uploadingMessages(), userTypingControlUnit);
        controlUnits.add(uploadingMessagesControlUnit);

        // Instantiate message sender control unit
        messageSenderControlUnit = new MessageSenderControlUnit(Queues.stage, userTypingControlUnit, EventManager.getInstance());
        controlUnits.add(messageSenderControlUnit);

        // Init is posted, so it runs after the constructor returns, and only once the UI thread
        // runs the task.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < controlUnits.size(); i++) {
                    controlUnits.get(i).init();
                }
            }
        });
    }

    public UploadingMessagesControlUnit uploadingMessages() {
        return uploadingMessagesControlUnit;
    }

    public MessageSenderControlUnit messageSender() {
        return messageSenderControlUnit;
    }

    public UserTypingControlUnit userTyping() {
        return userTypingControlUnit;
    }

    /**
     * Each unit is cleaned in registration order. The shared instance stays set, so getInstance
     * keeps returning these same units.
     */
    public void cleanup() {
        for (int i = 0; i < controlUnits.size(); i++) {
            controlUnits.get(i).cleanup();
        }
    }
}
