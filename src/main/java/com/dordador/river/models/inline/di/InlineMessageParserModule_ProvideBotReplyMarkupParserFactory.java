/*
 * Wraps InlineMessageParserModule as a javax.inject.Provider of BotReplyMarkupParser, so each
 * get() asks the held module for a new markup parser. The static helper makes that call and passes
 * the result through Dagger's Preconditions.checkNotNull, which throws a NullPointerException with
 * the given message if the module returns null.
 */
package com.dordador.river.models.inline.di;

import com.dordador.river.models.bot.BotReplyMarkupParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineMessageParserModule_ProvideBotReplyMarkupParserFactory
    implements Provider<BotReplyMarkupParser> {
  private final InlineMessageParserModule module;

  public InlineMessageParserModule_ProvideBotReplyMarkupParserFactory(
      InlineMessageParserModule module) {
    this.module = module;
  }

  @Override
  public BotReplyMarkupParser get() {
    return provideBotReplyMarkupParser(module);
  }

  public static InlineMessageParserModule_ProvideBotReplyMarkupParserFactory create(
      InlineMessageParserModule module) {
    return new InlineMessageParserModule_ProvideBotReplyMarkupParserFactory(module);
  }

  public static BotReplyMarkupParser provideBotReplyMarkupParser(InlineMessageParserModule module) {
    return Preconditions.checkNotNull(
        module.provideBotReplyMarkupParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
