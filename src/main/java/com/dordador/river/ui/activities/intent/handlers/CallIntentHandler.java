/*
 * Handles the call action by showing the call screen. It keeps no state, so clear is empty and
 * calling it in present has no effect.
 */
package com.dordador.river.ui.activities.intent.handlers;

import android.app.Activity;
import android.content.Intent;

import com.dordador.river.call.ui.CallFragment;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.activities.intent.IntentHandler;

public class CallIntentHandler implements IntentHandler {

    public static final String ACTION_CALL = "com.dordador.river.call";

    // [START] Constructor Subsection
    public CallIntentHandler() {
    }
// [END] => Constructor Subsection

    // [START] Life Cycle Subsection
    @Override
    public void present(RiverUI riverUI, Activity context) {
        CallFragment.show(context);
        clear();
    }

    @Override
    public String[] getHandleActions() {
        return new String[]{ACTION_CALL};
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean handle(Intent intent) {
        // Accepts every matched intent without reading extras, so present always runs.
        return true;
    }
// [END] => Life Cycle Subsection
}
