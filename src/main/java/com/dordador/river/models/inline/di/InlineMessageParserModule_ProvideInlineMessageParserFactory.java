/*
 * Supplies an InlineMessageParser by combining the module with three providers, one for each
 * parser the inline parser depends on. The providers are only stored by the constructor and are
 * queried when get() runs. Each get() then hands their results to the module in media, markup, web
 * document order. A null result from the module fails checkNotNull with a NullPointerException, so
 * it never reaches an injection site.
 */
package com.dordador.river.models.inline.di;

import com.dordador.river.models.Document.parser.MediaParser;
import com.dordador.river.models.WebDocument.WebDocumentParser;
import com.dordador.river.models.bot.BotReplyMarkupParser;
import com.dordador.river.models.inline.InlineMessageParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineMessageParserModule_ProvideInlineMessageParserFactory
    implements Provider<InlineMessageParser> {
  private final InlineMessageParserModule module;

  private final Provider<MediaParser> mediaParserProvider;

  private final Provider<BotReplyMarkupParser> markupParserProvider;

  private final Provider<WebDocumentParser> webDocumentParserProvider;

  public InlineMessageParserModule_ProvideInlineMessageParserFactory(
      InlineMessageParserModule module,
      Provider<MediaParser> mediaParserProvider,
      Provider<BotReplyMarkupParser> markupParserProvider,
      Provider<WebDocumentParser> webDocumentParserProvider) {
    this.module = module;
    this.mediaParserProvider = mediaParserProvider;
    this.markupParserProvider = markupParserProvider;
    this.webDocumentParserProvider = webDocumentParserProvider;
  }

  @Override
  public InlineMessageParser get() {
    // Dependencies are resolved here rather than in the constructor, so creating the factory does
    // not build any parser.
    return provideInlineMessageParser(
        module, mediaParserProvider.get(), markupParserProvider.get(), webDocumentParserProvider.get());
  }

  public static InlineMessageParserModule_ProvideInlineMessageParserFactory create(
      InlineMessageParserModule module,
      Provider<MediaParser> mediaParserProvider,
      Provider<BotReplyMarkupParser> markupParserProvider,
      Provider<WebDocumentParser> webDocumentParserProvider) {
    return new InlineMessageParserModule_ProvideInlineMessageParserFactory(
        module, mediaParserProvider, markupParserProvider, webDocumentParserProvider);
  }

  /**
   * Static, so a caller that already holds the three parsers can build the inline parser without
   * creating a factory instance.
   */
  public static InlineMessageParser provideInlineMessageParser(
      InlineMessageParserModule module,
      MediaParser mediaParser,
      BotReplyMarkupParser markupParser,
      WebDocumentParser webDocumentParser) {
    return Preconditions.checkNotNull(
        module.provideInlineMessageParser(mediaParser, markupParser, webDocumentParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
