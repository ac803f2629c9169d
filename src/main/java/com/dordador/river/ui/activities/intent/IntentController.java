/*
 * Routes incoming Android intents to registered handlers and, on first creation, seeds the
 * fragment stacks with the login screen or the dialogs list. Both entry points funnel into
 * handleIntent. It resets every handler and picks the first one whose actions match, which then
 * parses the intent. It then builds the base screen if needed and has the handler present its UI
 * on top.
 */
package com.dordador.river.ui.activities.intent;

import android.app.Activity;
import android.content.Intent;

import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.auth.EnterPhoneNumberFragment;
import com.dordador.river.ui.framgnets.auth.LoginActivity;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;
import java.util.List;

public class IntentController {

    /**
     * Kept in registration order, which decides which handler wins when two claim the same action.
     */
    private final List<IntentHandler> intentHandlers = new ArrayList<>();
    private final Activity activity;
    private final RiverUI riverUI;

    public IntentController(Activity activity, RiverUI riverUI) {
        this.activity = activity;
        this.riverUI = riverUI;
    }

    /**
     * skipHandler lets the caller build the base screen while ignoring the intent's action.
     */
    public boolean onCreate(Intent intent, boolean skipHandler) {
        return handleIntent(intent, false, skipHandler);
    }

    public boolean onNewIntent(Intent intent) {
        return handleIntent(intent, true, false);
    }

    private boolean handleIntent(Intent intent, boolean isNew, boolean skipHandler) {
        int flags = intent.getFlags();
        // A visible photo viewer is closed unless the intent is a plain launcher start, so it does
        // not cover what opens next.
        if (PhotoViewer.hasInstance() && PhotoViewer.getInstance().isVisible()) {
            if (intent == null || !Intent.ACTION_MAIN.equals(intent.getAction())) {
                PhotoViewer.getInstance().closePhoto(false, true);
            }
        }

        // Resets the state that an earlier intent left on every handler before a new one is
        // parsed.
        clear();

        // No handler is looked up for activities relaunched from recents, intents without an
        // action, a caller-requested skip, or a signed-out user.
        IntentHandler relatedIntentHandler = ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0 || intent == null || intent.getAction() == null || skipHandler || !RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) ?
                null : findRelatedIntentHandler(intent);
        // A handler that rejects the intent is dropped, so its present is never called.
        if (!(relatedIntentHandler != null && relatedIntentHandler.handle(intent))) {
            relatedIntentHandler = null;
        }

        // This runs only on creation and only into an empty stack. Tablets put login on the layers
        // stack, and the drawer stays locked while signed out.
        if (!isNew) {
            if (DisplayUtility.isTablet()) {
                if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
                    if (riverUI.layersActionBarLayout.fragmentsStack.isEmpty()) {
                        riverUI.layersActionBarLayout.addFragmentToStack(new EnterPhoneNumberFragment(LoginActivity.LOGIN_TYPE_NORMAL));
                        riverUI.drawerLayoutContainer.setAllowOpenDrawer(false, false);
                    }
                } else {
                    if (riverUI.actionBarLayout.fragmentsStack.isEmpty()) {
                        DialogsFragment fragment = new DialogsFragment(null);
                        fragment.setSideMenu(riverUI.sideMenu);
                        riverUI.actionBarLayout.addFragmentToStack(fragment);
                        riverUI.drawerLayoutContainer.setAllowOpenDrawer(true, false);
                    }
                }
            } else {
                if (riverUI.actionBarLayout.fragmentsStack.isEmpty()) {
                    if (!RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
                        riverUI.actionBarLayout.addFragmentToStack(new EnterPhoneNumberFragment(LoginActivity.LOGIN_TYPE_NORMAL));
                        riverUI.drawerLayoutContainer.setAllowOpenDrawer(false, false);
                    } else {
                        DialogsFragment fragment = new DialogsFragment(null);
                        fragment.setSideMenu(riverUI.sideMenu);
                        riverUI.actionBarLayout.addFragmentToStack(fragment);
                        riverUI.drawerLayoutContainer.setAllowOpenDrawer(true, false);
                    }
                }
            }

            riverUI.actionBarLayout.showLastFragment();
            if (DisplayUtility.isTablet()) {
                riverUI.layersActionBarLayout.showLastFragment();
                riverUI.rightActionBarLayout.showLastFragment();
            }
        }

        // Runs after the base stack exists so the handler's screen lands on top of it.
        if (relatedIntentHandler != null) {
            relatedIntentHandler.present(riverUI, activity);
        }

        // Clearing the action means a later pass over the same intent finds no handler and does
        // not repeat the action.
        intent.setAction(null);

        return true;
    }

    /**
     * First match wins: with A then B registered for one action, A is returned, and no match gives
     * null.
     */
    private IntentHandler findRelatedIntentHandler(Intent intent) {
        for (int i = 0; i < intentHandlers.size(); i++) {
            IntentHandler itemIntent = intentHandlers.get(i);
            for (int j = 0; j < itemIntent.getHandleActions().length; j++) {
                if (intent.getAction().equals(itemIntent.getHandleActions()[j])) {
                    return intentHandlers.get(i);
                }
            }
        }

        return null;
    }

    private void clear() {
        for (int i = 0; i < intentHandlers.size(); i++) {
            intentHandlers.get(i).clear();
        }
    }

    /**
     * Ignores null and any handler already present by equals, so repeated registration is
     * harmless.
     */
    public void registerHandler(IntentHandler intentHandler) {
        if (intentHandler == null) return;
        if (intentHandlers.contains(intentHandler)) return;
        intentHandlers.add(intentHandler);
    }
}
