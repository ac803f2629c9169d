package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.NetworkManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import msg.CoreTypes;

/**
 * Marks a dialog as read on the server up to maxID, for the peer and team given as intent extras.
 */
public class MessageHeardReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before any repository or network access below.
        RiverModule.getInstance().postInit();
        // Getting peerID, peerType, and maxID to call messages.readHistory
        long peerID = intent.getLongExtra("peerID", 0);
        // A missing peerType extra falls back to number 1.
        CoreTypes.PeerType peerType = CoreTypes.PeerType.forNumber(intent.getIntExtra("peerType", 1));
        long maxID = intent.getLongExtra("maxID", 0);
        long teamID = intent.getLongExtra("teamID", 0);
        // Zero means the extra was absent, so there is nothing to mark.
        if (peerID == 0 || maxID == 0) {
            return;
        }

        // Make a CoreTypes.InputPeer instance
        CoreTypes.InputPeer inputPeer = CoreTypes.InputPeer.newBuilder()
            .setID(peerID)
            .setType(peerType)
            .setAccessHash(0)
            .build();
        if (inputPeer == null) {
            return;
        }

        // The network is brought up first because the second team lookup may go to the server.
        NetworkManager.getInstance().connectNetworkForBackgroundServices();

        // The receiver runs on the main thread, so the team lookups, which may wait on the server,
        // and the request run on the global queue.
        Queues.global.postRunnable(() -> {
            CoreTypes.Team team = Repository.getInstance().teams().getTeam(teamID);

            if (team == null) {
                // First check cache
                Repository.getInstance().teams().loadTeamsSync(false);
                team = Repository.getInstance().teams().loadTeam(teamID);
            }

            // Update from server if needed
            if (team == null) {
                Repository.getInstance().teams().loadTeamsSync(true);
                team = Repository.getInstance().teams().loadTeam(teamID);
            }

            // If the team still can't be found, stop here
            if (team == null) {
                return;
            }

            // Send readHistory request to the server.
            MessageApi.readMessages(team, inputPeer, maxID, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite result) {

                }

                @Override
                public void errorResponse(RiverError error) {
                    Logger.e(error);
                }
            }, 0);
        });
    }
}
