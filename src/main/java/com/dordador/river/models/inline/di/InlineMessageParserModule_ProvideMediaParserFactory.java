/*
 * Provides MediaParser instances by asking InlineMessageParserModule to wrap an AttributesParser
 * taken from the held provider. Each get() queries that provider once and then calls the module.
 * Whether parsers share one AttributesParser therefore depends only on what the provider returns.
 * A null result from the module throws a NullPointerException through checkNotNull.
 */
package com.dordador.river.models.inline.di;

import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.parser.MediaParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineMessageParserModule_ProvideMediaParserFactory
    implements Provider<MediaParser> {
  private final InlineMessageParserModule module;

  private final Provider<AttributesParser> attributesParserProvider;

  public InlineMessageParserModule_ProvideMediaParserFactory(
      InlineMessageParserModule module, Provider<AttributesParser> attributesParserProvider) {
    this.module = module;
    this.attributesParserProvider = attributesParserProvider;
  }

  @Override
  public MediaParser get() {
    // The attributes parser is fetched on every call and is not cached at construction.
    return provideMediaParser(module, attributesParserProvider.get());
  }

  public static InlineMessageParserModule_ProvideMediaParserFactory create(
      InlineMessageParserModule module, Provider<AttributesParser> attributesParserProvider) {
    return new InlineMessageParserModule_ProvideMediaParserFactory(
        module, attributesParserProvider);
  }

  public static MediaParser provideMediaParser(
      InlineMessageParserModule module, AttributesParser attributesParser) {
    return Preconditions.checkNotNull(
        module.provideMediaParser(attributesParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
