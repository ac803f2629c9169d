/*
 * Provider that builds a BotResultsParser by fetching an InlineMessageParser from its provider and
 * handing it to BotResultsParserModule. Each get call repeats both steps, and the module shown
 * always constructs a fresh DefaultBotResultsParser, so every call yields a new parser.
 */
package com.dordador.river.models.BotResults.di;

import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.models.inline.InlineMessageParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotResultsParserModule_ProvideBotResultsParserFactory implements Provider<BotResultsParser> {
    private final BotResultsParserModule module;
    private final Provider<InlineMessageParser> inlineMessageParserProvider;

    public BotResultsParserModule_ProvideBotResultsParserFactory(
            BotResultsParserModule module,
            Provider<InlineMessageParser> inlineMessageParserProvider) {
        this.module = module;
        this.inlineMessageParserProvider = inlineMessageParserProvider;
    }

    @Override
    public BotResultsParser get() {
        // The inline parser is resolved here, at get time, not when the factory is created.
        return provideBotResultsParser(module, inlineMessageParserProvider.get());
    }

    public static BotResultsParserModule_ProvideBotResultsParserFactory create(
            BotResultsParserModule module,
            Provider<InlineMessageParser> inlineMessageParserProvider) {
        return new BotResultsParserModule_ProvideBotResultsParserFactory(module, inlineMessageParserProvider);
    }

    public static BotResultsParser provideBotResultsParser(
            BotResultsParserModule instance,
            InlineMessageParser inlineMessageParser) {
        // A null from the module method throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                instance.provideBotResultsParser(inlineMessageParser),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
