/*
 * Sends contact cards and geolocations as media messages. handle serializes the item into the
 * matching input-media protobuf and passes those bytes, with the media type, to
 * FileApi.sendContactMediaMessage, which both kinds share. Any other item kind leaves data null
 * and yields Failed without a request.
 */
package com.dordador.river.controllers.units.messagesender.handlers;

import com.google.protobuf.ByteString;
import com.dordador.river.api.FileApi;
import com.dordador.river.controllers.units.messagesender.MessageSendHandler;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.DisplayUtility;

import msg.ChatMessagesMedias;
import msg.CoreTypes;

public class MessageSendMediaHandler implements MessageSendHandler {

    @Override
    public <T extends MessageSendObject> Result handle(T item, RiverRequestDelegate requestDelegate) {
        long replyID = (item.getReplyToMessageObject() == null ? -1 : item.getReplyToMessageObject().getID());
        ByteString data = null;
        CoreTypes.InputMediaType mediaType = null;
        if (item instanceof MessageSendObject.Contact) {
            MessageSendObject.Contact contact = (MessageSendObject.Contact) item;

            ChatMessagesMedias.InputMediaContact.Builder builder = ChatMessagesMedias.InputMediaContact.newBuilder();
            builder.setPhone(contact.getPhoneNumber());
            builder.setFirstName(contact.getFirstName());
            builder.setLastName(contact.getLastName());
            // Phone and names are always set; the vCard only when the contact has one.
            if (contact.getVCard() != null) {
                builder.setVCard(contact.getVCard());
            }
            data = builder.build().toByteString();
            mediaType = CoreTypes.InputMediaType.InputMediaTypeContact;
        } else if (item instanceof MessageSendObject.Location) {
            MessageSendObject.Location location = (MessageSendObject.Location) item;

            ChatMessagesMedias.InputMediaGeoLocation.Builder builder = ChatMessagesMedias.InputMediaGeoLocation.newBuilder();
            // Each coordinate goes through fixLocationCoord before being narrowed from double to
            // float.
            builder.setLat((float) DisplayUtility.fixLocationCoord(location.getLat()));
            builder.setLong((float) DisplayUtility.fixLocationCoord(location.getLng()));
            data = builder.build().toByteString();
            mediaType = CoreTypes.InputMediaType.InputMediaTypeGeoLocation;
        }

        // Reached for items that are neither a contact nor a location.
        if (data == null) {
            return new Result(Result.State.Failed);
        }

        FileApi.sendContactMediaMessage(item.getInputPeer(), mediaType, data, false, replyID, requestDelegate);

        return new Result(Result.State.Done);
    }

    @Override
    public void cleanup() {

    }
}
