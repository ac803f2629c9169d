package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.core.app.RemoteInput;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import msg.CoreTypes;

/**
 * What this class does is sending the message that has been voiced, to the server
 */
public class MessageReplyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RiverModule.getInstance().postInit();
        // Null when the intent did not come from a RemoteInput action.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput == null) {
            return;
        }

        // A different result key would give null here, and the reply would be dropped silently.
        CharSequence replyMessage = remoteInput.getCharSequence("extra_voice_reply");
        if (replyMessage == null || replyMessage.length() == 0) {
            return;
        }

        // Getting peerID and maxID to send the message
        long peerID = intent.getLongExtra("peerID", 0);
        long maxID = intent.getLongExtra("maxID", 0);
        if (peerID == 0 || maxID == 0) {
            return;
        }


        // Make a CoreTypes.InputPeer instance
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
        if (inputPeer == null) {
            return;
        }

        // Make a text message and dispatch it
        MessageSendObject.Text textMessage = new MessageSendObject.Text(inputPeer, SpannableString.valueOf(replyMessage));
        // The reply is dispatched before the read request, so it is sent even if the read request
        // fails.
        Controllers.getInstance().messageSender().dispatch(textMessage);
        // After replying, the dialog is marked read up to maxID.
        readHistory(peerID, maxID);
    }

    /**
     * Marks the peer's messages up to maxRead as read on the server
     *
     * @param peerID  is the peerID that was read
     * @param maxRead is the maxID of the dialog
     */
    private void readHistory(long peerID, long maxRead) {
        // Returns without marking anything when no InputPeer is available for peerID.
        CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);

        if (inputPeer == null) {
            return;
        }

        // Unlike MessageHeardReceiver, no team is passed with this request.
        MessageApi.readMessages(inputPeer, maxRead, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite result) {

            }

            @Override
            public void errorResponse(RiverError error) {
                Logger.e(error);
            }
        }, 0);
    }
}
