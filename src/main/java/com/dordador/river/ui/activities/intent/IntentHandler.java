/*
 * Contract for intent handlers: match actions, parse an intent into state, present UI, and reset
 * that state.
 */
package com.dordador.river.ui.activities.intent;

import android.app.Activity;
import android.content.Intent;

import com.dordador.river.ui.RiverUI;

public interface IntentHandler {
    boolean handle(Intent intent);

    void present(RiverUI riverUI, Activity activity);

    void clear();

    String[] getHandleActions();
}
