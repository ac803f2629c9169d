/*
 * Applies account-privacy updates to the local user-privacy store. handle only keeps the latest
 * message, and flush does all the work: it writes each of the message's five rule lists (chat
 * invite, last seen, phone number, forwarded message, call) under its own privacy key, then
 * publishes the repository's whole privacy set on userPrivacyLoaded. The stored message is cleared
 * afterwards, so a flush with no new update returns at once.
 */
package com.dordador.river.sdk.updates;

import com.google.protobuf.Parser;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.sdk.UpdatesHandler;

import msg.CoreTypes;
import msg.Updates;

public class UpdateHandlerAccountPrivacy implements UpdatesHandler.UpdateHandler<Updates.UpdateAccountPrivacy> {
    /**
     * Latest update since the last flush; each handle call overwrites it, so when several privacy
     * updates arrive before one flush only the last is applied.
     */
    private Updates.UpdateAccountPrivacy updateAccountPrivacy;

    @Override
    public Parser<Updates.UpdateAccountPrivacy> parser() {
        return Updates.UpdateAccountPrivacy.parser();
    }

    @Override
    public boolean handle(Updates.UpdateAccountPrivacy update) {
        updateAccountPrivacy = update;
        return false;
    }

    @Override
    public void flush() {
        if (updateAccountPrivacy == null) {
            return;
        }

        // All five lists are written before the event below, so subscribers reading
        // getUsersPrivacies see every new rule rather than a partial set.
        Repository.getInstance().userPrivacy().updatePrivacy(updateAccountPrivacy.getChatInviteList(), CoreTypes.PrivacyKey.PrivacyKeyChatInvite);
        Repository.getInstance().userPrivacy().updatePrivacy(updateAccountPrivacy.getLastSeenList(), CoreTypes.PrivacyKey.PrivacyKeyLastSeen);
        Repository.getInstance().userPrivacy().updatePrivacy(updateAccountPrivacy.getPhoneNumberList(), CoreTypes.PrivacyKey.PrivacyKeyPhoneNumber);
        Repository.getInstance().userPrivacy().updatePrivacy(updateAccountPrivacy.getForwardedMessageList(), CoreTypes.PrivacyKey.PrivacyKeyForwardedMessage);
        Repository.getInstance().userPrivacy().updatePrivacy(updateAccountPrivacy.getCallList(), CoreTypes.PrivacyKey.PrivacyKeyCall);

        EventManager.getInstance().userPrivacyLoaded.onNext(new Object[]{Repository.getInstance().userPrivacy().getUsersPrivacies()});
        updateAccountPrivacy = null;
    }

    @Override
    public long getConstructor() {
        return 629173761L;
    }
}
