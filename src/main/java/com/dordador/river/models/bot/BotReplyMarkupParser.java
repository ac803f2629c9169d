/*
 * Contract for building reply markup from a constructor value and encoded bytes.
 */
package com.dordador.river.models.bot;

import com.google.protobuf.ByteString;

public interface BotReplyMarkupParser {
    ProxyBotReplyMarkup parse(long constructor, ByteString data) throws Exception;
}
