/*
 * Sends plain text messages: handle parses entities from the text, cancels the typing indicator
 * for the peer and issues a direct-message request with a new random ID. The cast to Text means
 * only Text items may be passed, or a ClassCastException is thrown.
 */
package com.dordador.river.controllers.units.messagesender.handlers;

import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.units.UserTypingControlUnit;
import com.dordador.river.controllers.units.messagesender.MessageSendHandler;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.controllers.units.messagesender.SendMessageUtils;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.HashUtility;

import java.util.ArrayList;

import msg.CoreTypes;

public class TextMessageSendHandler implements MessageSendHandler {

    private final UserTypingControlUnit userTypingController;

    public TextMessageSendHandler(UserTypingControlUnit userTypingController) {
        this.userTypingController = userTypingController;
    }

    @Override
    public <T extends MessageSendObject> Result handle(T item, RiverRequestDelegate requestDelegate) {
        MessageSendObject.Text textItem = (MessageSendObject.Text) item;

        // Null or empty text fails before any typing update or request is made.
        if (textItem.getText() == null || textItem.getText().length() == 0) {
            return new Result(Result.State.Failed);
        }

        long replyID = textItem.getReplyToMessageObject() == null ? -1 : textItem.getReplyToMessageObject().getID();

        ArrayList<CoreTypes.MessageEntity> entities = SendMessageUtils.getEntities(textItem.getText());

        // A new random 64-bit ID is drawn on each call, so two sends of the same text carry
        // different IDs.
        long randomID = HashUtility.randomInt64();
        // The peer's typing indicator is cancelled before the message request is issued.
        userTypingController.setUserIsTyping(item.getInputPeer(), CoreTypes.TypingAction.TypingActionCancel);
        MessageApi.sendDirectMessage(randomID, replyID, entities, item.getInputPeer(), textItem.getText().toString(), requestDelegate);

        // Done means the request was issued; its outcome arrives through requestDelegate.
        return new Result(Result.State.Done);
    }

    @Override
    public void cleanup() {

    }
}
