/*
 * Static wrappers that build ChatBot protobuf requests to start a bot, list its commands, fetch a
 * callback answer and send a chosen inline result. Each wraps its message in a RiverRequest with a
 * reply decoder and the caller's delegate. It queues the request at priority 0 through
 * RequestManager and returns the long that addRequest yields. Where a message needs a random id, a
 * fresh 64-bit value is drawn from HashUtility on each call.
 */
package com.dordador.river.api;

import com.google.protobuf.ByteString;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.models.inline.ProxyInlineMessage;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;
import com.dordador.river.utility.HashUtility;

import msg.ChatBot;
import msg.CoreTypes;
public final class BotApi {
    /**
     * Start a new conversation with the bot
     */
    public static long startBot(final CoreTypes.InputPeer bot, final String startParam, final RiverRequestDelegate riverRequestDelegate) {
        // A new random id is drawn on every call, so two starts with the same bot and parameter
        // still carry different randomID values.
        long randomId = HashUtility.randomInt64();

        ChatBot.BotStart.Builder bot_start = ChatBot.BotStart.newBuilder();
        bot_start.setBot(bot);
        // A null startParam is sent as an empty string, because the protobuf setter rejects null.
        bot_start.setStartParam(startParam == null ? "" : startParam);
        bot_start.setRandomID(randomId);
        RiverRequest riverRequest = new RiverRequest(2068702388L, RiverBoolResponse.get(), bot_start.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Gets a list of commands that a bot supports
     */
    public static long getBotCommands(CoreTypes.InputPeer peer, RiverRequestDelegate riverRequestDelegate) {
        ChatBot.BotGetCommands.Builder bot_getCommands = ChatBot.BotGetCommands.newBuilder();
        bot_getCommands.setPeer(peer);
        // The reply is decoded as BotCommandsMany.
        RiverResponse riverResponse = new RiverResponse(6153347L, ChatBot.BotCommandsMany.parser());
        RiverRequest riverRequest = new RiverRequest(473628905L, riverResponse, bot_getCommands.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Bot callbacks
     */
    public static long getBotCallbackAnswer(CoreTypes.InputPeer peer, long messageID, ByteString data, RiverRequestDelegate riverRequestDelegate) {
        ChatBot.BotGetCallbackAnswer.Builder bot_getCallbackAnswer = ChatBot.BotGetCallbackAnswer.newBuilder();
        bot_getCallbackAnswer.setPeer(peer);
        // data is optional; when it is null the field stays unset, and only peer and messageID are
        // sent.
        if (data != null) {
            bot_getCallbackAnswer.setData(data);
        }
        bot_getCallbackAnswer.setMessageID(messageID);
        RiverResponse riverResponse = new RiverResponse(3344545062L, ChatBot.BotCallbackAnswer.parser());
        // Among the shown requests, only this one passes a fifth constructor argument, 4.
        RiverRequest riverRequest = new RiverRequest(345706640L, riverResponse, bot_getCallbackAnswer.build(), riverRequestDelegate, 4);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Sends the inline result the user picked. The query id comes from results and the result id
     * from message, so neither may be null. Draft clearing is on, silent is off, and a fresh
     * random id is drawn.
     */
    public static long sendBotInlineResults(CoreTypes.InputPeer peer, long replyTo, ProxyBotResults results, ProxyInlineMessage message, RiverRequestDelegate delegate) {
        ChatBot.BotSendInlineResults.Builder builder = ChatBot.BotSendInlineResults.newBuilder();
        builder.setClearDraft(true);
        builder.setHideVia(true);
        builder.setPeer(peer);
        builder.setQueryID(results.getQueryID());
        builder.setRandomID(HashUtility.randomInt64());
        builder.setReplyTo(replyTo);
        builder.setResultID(message.getResultID());
        builder.setSilent(false);
        builder.setHideVia(false);

        RiverRequest riverRequest = new RiverRequest(923160988L, RiverBoolResponse.get(), builder.build(), delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
