/*
 * Dagger module that binds AttributesParser to a new DefaultAttributeParser each time one is
 * requested, because the provider method has no scope.
 */
package com.dordador.river.models.Document.attrbute.di;

import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.attrbute.DefaultAttributeParser;

import dagger.Module;
import dagger.Provides;

@Module
public class AttributeParserModule {

    @Provides
    AttributesParser provideAttributeParser() {
        return new DefaultAttributeParser();
    }
}
