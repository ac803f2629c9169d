/*
 * Provides the BotResultsParser implementation by wrapping the supplied InlineMessageParser in a
 * new DefaultBotResultsParser on each call.
 */
package com.dordador.river.models.BotResults.di;

import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.models.BotResults.DefaultBotResultsParser;
import com.dordador.river.models.inline.InlineMessageParser;

public class BotResultsParserModule {

    BotResultsParser provideBotResultsParser(InlineMessageParser inlineMessageParser) {
        return new DefaultBotResultsParser(inlineMessageParser);
    }
}
