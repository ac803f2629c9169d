/*
 * Module whose one provider method wraps the given BotResultsParser in a new
 * DefaultInlineDataProvider, so each call yields a distinct data provider.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineDataProvider;

public class InlineDataProviderModule {

    InlineDataProvider provideInlineDataProvider(BotResultsParser parser) {
        return new DefaultInlineDataProvider(parser);
    }
}
