/*
 * Provides WebDocumentParser instances by passing an AttributesParser from the held provider to
 * InlineMessageParserModule. The module's result is checked with checkNotNull, so a null becomes a
 * NullPointerException carrying the given message. Because the provider is only stored at
 * construction, nothing is built until get() is called, and each call builds a new parser.
 */
package com.dordador.river.models.inline.di;

import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.WebDocument.WebDocumentParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineMessageParserModule_ProvideWebDocumentParserFactory
    implements Provider<WebDocumentParser> {
  private final InlineMessageParserModule module;

  private final Provider<AttributesParser> attributesParserProvider;

  public InlineMessageParserModule_ProvideWebDocumentParserFactory(
      InlineMessageParserModule module, Provider<AttributesParser> attributesParserProvider) {
    this.module = module;
    this.attributesParserProvider = attributesParserProvider;
  }

  @Override
  public WebDocumentParser get() {
    // One provider lookup and one module call per get(); nothing is cached between calls.
    return provideWebDocumentParser(module, attributesParserProvider.get());
  }

  public static InlineMessageParserModule_ProvideWebDocumentParserFactory create(
      InlineMessageParserModule module, Provider<AttributesParser> attributesParserProvider) {
    return new InlineMessageParserModule_ProvideWebDocumentParserFactory(
        module, attributesParserProvider);
  }

  public static WebDocumentParser provideWebDocumentParser(
      InlineMessageParserModule module, AttributesParser attributesParser) {
    return Preconditions.checkNotNull(
        module.provideWebDocumentParser(attributesParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
