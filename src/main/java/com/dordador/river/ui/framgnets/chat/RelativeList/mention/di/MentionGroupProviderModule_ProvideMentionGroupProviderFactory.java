/*
 * Provider for MentionGroupProvider backed by a MentionGroupProviderModule. Both get and the
 * static provideMentionGroupProvider call the module's method each time, so no instance is cached.
 * The component also uses the static form directly.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionGroupProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentionGroupProviderModule_ProvideMentionGroupProviderFactory implements Provider<MentionGroupProvider> {
    private final MentionGroupProviderModule module;

    public MentionGroupProviderModule_ProvideMentionGroupProviderFactory(MentionGroupProviderModule module) {
        this.module = module;
    }

    @Override
    public MentionGroupProvider get() {
        return provideMentionGroupProvider(module);
    }

    public static MentionGroupProviderModule_ProvideMentionGroupProviderFactory create(MentionGroupProviderModule module) {
        return new MentionGroupProviderModule_ProvideMentionGroupProviderFactory(module);
    }

    /**
     * A null from the module throws at once with the given message instead of being injected.
     */
    public static MentionGroupProvider provideMentionGroupProvider(MentionGroupProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideMentionGroupProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
