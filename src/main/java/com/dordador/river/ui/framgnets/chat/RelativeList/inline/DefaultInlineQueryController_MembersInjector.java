/*
 * Sets the two injected fields of DefaultInlineQueryController from Dagger providers. The fields
 * are package-private, so the static helpers in the same package can assign them directly.
 * injectMembers calls get on each provider once per injection, so each injected controller
 * receives whatever its provider returns at that moment.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultInlineQueryController_MembersInjector implements MembersInjector<DefaultInlineQueryController> {
    private final Provider<InlineUserProvider> inlineUserProvider;

    private final Provider<InlineDataProvider> inlineDataProvider;

    public DefaultInlineQueryController_MembersInjector(Provider<InlineUserProvider> inlineUserProvider, Provider<InlineDataProvider> inlineDataProvider) {
        this.inlineUserProvider = inlineUserProvider;
        this.inlineDataProvider = inlineDataProvider;
    }

    public static MembersInjector<DefaultInlineQueryController> create(Provider<InlineUserProvider> inlineUserProvider, Provider<InlineDataProvider> inlineDataProvider) {
        return new DefaultInlineQueryController_MembersInjector(inlineUserProvider, inlineDataProvider);
    }

    @Override
    public void injectMembers(DefaultInlineQueryController instance) {
        // The user provider is set first, then the data provider.
        injectInlineUserProvider(instance, inlineUserProvider.get());
        injectInlineDataProvider(instance, inlineDataProvider.get());
    }

    /**
     * Static setter usable without an injector instance; it assigns as given, with no null check.
     */
    public static void injectInlineUserProvider(DefaultInlineQueryController instance, InlineUserProvider inlineUserProvider) {
        instance.inlineUserProvider = inlineUserProvider;
    }

    public static void injectInlineDataProvider(DefaultInlineQueryController instance, InlineDataProvider inlineDataProvider) {
        instance.inlineDataProvider = inlineDataProvider;
    }
}
