/*
 * Adapts InlineDataProviderModule to the Provider interface. The get method pulls a parser from
 * the supplied provider and passes it, along with the module, to the static
 * provideInlineDataProvider, which the component also calls directly. That static path turns a
 * null result from the module into a NullPointerException carrying the message shown.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineDataProviderModule_ProvideInlineDataProviderFactory implements Provider<InlineDataProvider> {
  private final InlineDataProviderModule module;

  private final Provider<BotResultsParser> botResultsParserProvider;

  public InlineDataProviderModule_ProvideInlineDataProviderFactory(
      InlineDataProviderModule module, Provider<BotResultsParser> botResultsParserProvider) {
    this.module = module;
    this.botResultsParserProvider = botResultsParserProvider;
  }

  @Override
  public InlineDataProvider get() {
    // Calls botResultsParserProvider.get on every call, so whether the parser is reused depends on
    // that provider; it is reused, for example, when the provider is wrapped in DoubleCheck.
    return provideInlineDataProvider(module, botResultsParserProvider.get());
  }

  public static InlineDataProviderModule_ProvideInlineDataProviderFactory create(
      InlineDataProviderModule module, Provider<BotResultsParser> botResultsParserProvider) {
    return new InlineDataProviderModule_ProvideInlineDataProviderFactory(module, botResultsParserProvider);
  }

  public static InlineDataProvider provideInlineDataProvider(InlineDataProviderModule instance,
      BotResultsParser botResultsParser) {
    return Preconditions.checkNotNull(instance.provideInlineDataProvider(botResultsParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
