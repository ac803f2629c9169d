/*
 * Sets the groupProvider field of a MentionQueryController through Dagger's MembersInjector
 * contract. injectMembers takes a new value from the Provider on each call and passes it to the
 * static injectGroupProvider, which the component also calls directly.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionQueryController_MembersInjector implements MembersInjector<MentionQueryController> {
    private final Provider<MentionGroupProvider> groupProvider;

    public MentionQueryController_MembersInjector(Provider<MentionGroupProvider> groupProvider) {
        this.groupProvider = groupProvider;
    }

    public static MembersInjector<MentionQueryController> create(Provider<MentionGroupProvider> groupProvider) {
        return new MentionQueryController_MembersInjector(groupProvider);
    }

    @Override
    public void injectMembers(MentionQueryController instance) {
        injectGroupProvider(instance, groupProvider.get());
    }

    public static void injectGroupProvider(MentionQueryController instance, MentionGroupProvider groupProvider) {
        instance.groupProvider = groupProvider;
    }
}
