package com.dordador.river.models.inline;

import msg.ChatBot;

/**
 * Turns one bot inline result into a ProxyInlineMessage and may throw a checked exception.
 */
public interface InlineMessageParser {
    ProxyInlineMessage parse(ChatBot.BotInlineResult botInlineResult) throws Exception;
}
