/*
 * Dagger factory that exposes the module's provide method as a javax.inject Provider. get
 * delegates to the static provideAttributeParser, which calls the module and checks the returned
 * value.
 */
package com.dordador.river.models.Document.attrbute.di;

import com.dordador.river.models.Document.attrbute.AttributesParser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttributeParserModule_ProvideAttributeParserFactory implements Provider<AttributesParser> {
  private final AttributeParserModule module;

  public AttributeParserModule_ProvideAttributeParserFactory(AttributeParserModule module) {
    this.module = module;
  }

  @Override
  public AttributesParser get() {
    return provideAttributeParser(module);
  }

  public static AttributeParserModule_ProvideAttributeParserFactory create(AttributeParserModule module) {
    return new AttributeParserModule_ProvideAttributeParserFactory(module);
  }

  public static AttributesParser provideAttributeParser(AttributeParserModule instance) {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, because that method is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideAttributeParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
