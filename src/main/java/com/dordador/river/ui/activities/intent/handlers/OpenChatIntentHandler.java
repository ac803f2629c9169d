/*
 * Opens a chat from an intent carrying team and peer extras. handle switches the current team when
 * the extra differs, announcing the switch with a toast, and stores the peer id. present then
 * opens that peer's dialog on the main stack and resets the stored peer through clear.
 */
package com.dordador.river.ui.activities.intent.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.actionbar.DrawerLayoutContainer;
import com.dordador.river.ui.activities.intent.IntentHandler;
import com.dordador.river.ui.framgnets.chat.ChatFragment;

import msg.CoreTypes;

public class OpenChatIntentHandler implements IntentHandler {

    public static final String ACTION_OPEN_CHAT = "com.dordador.river.openchat";

    /**
     * Set by handle and read by present; zero means there is nothing to open.
     */
    private long peerID;

    @Override
    public boolean handle(Intent intent) {
        try {
            // Missing extras read as 0. Since team 0 is treated as personal below, an intent
            // without team_id moves a user in team 5 to personal.
            Long teamId = intent.getLongExtra("team_id", 0L);
            Long inputPeerId = intent.getLongExtra("inputPeerID", 0L);

            if (Repository.getInstance().teams().getCurrentTeam().getID() != teamId) {
                CoreTypes.Team team = Repository.getInstance().teams().getTeam(teamId);
                if (team == null) {
                    team = Repository.getInstance().teams().loadTeam(teamId);
                }

                Repository.getInstance().teams().setCurrentTeam(team, true);
                // The toast wording depends on the team now current, not on the requested id.
                if (Repository.getInstance().teams().getCurrentTeam().getID() == 0) {
                    Toast.makeText(RiverModule.getInstance().getApplicationContext(), "Switched to personal", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(RiverModule.getInstance().getApplicationContext(), "Switched to " + Repository.getInstance().teams().getCurrentTeam().getName() + " team", Toast.LENGTH_LONG).show();
                }
            }

            // A zero or missing peer makes handle return false, yet any team switch above has
            // already taken effect.
            if (inputPeerId != null && inputPeerId != 0) {
                this.peerID = inputPeerId;
                return true;
            }
        } catch (Exception ex) {
            // Any failure is logged and reported as rejection, so the controller skips present.
            Logger.e(ex);
        }

        return false;
    }

    @Override
    public void present(RiverUI riverUI, Activity context) {
        // Uses the peer stored by handle(). If no dialog is found, nothing opens, but the state is
        // still cleared.
        // The refresh from the server runs in the background; the chat opens on the dialog known
        // now.
        Repository.getInstance().dialogs().updateDialogObject(peerID, true);
        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(peerID);

        if ( dialog != null) {
            // Open chat
            Bundle args = new Bundle();
            args.putLong("peer_id", dialog.peerID);
            ChatFragment fragment = new ChatFragment(args);

            // Close other opened chats
            EventManager.getInstance().closeChats.onNext(0L);

            // The drawer is closed only when the fragment was actually presented.
            if (riverUI.actionBarLayout.presentFragment(fragment, false, true, true, false)) {
                DrawerLayoutContainer drawerLayoutContainer = riverUI.drawerLayoutContainer;
                if (drawerLayoutContainer != null) {
                    drawerLayoutContainer.closeDrawer(false);
                }
            }
        }

        clear();
    }

    @Override
    public void clear() {
        // Called by the controller before each dispatch and by present afterwards, so a stale peer
        // never reopens.
        peerID = 0;
    }

    @Override
    public String[] getHandleActions() {
        return new String[]{ACTION_OPEN_CHAT};
    }
}
