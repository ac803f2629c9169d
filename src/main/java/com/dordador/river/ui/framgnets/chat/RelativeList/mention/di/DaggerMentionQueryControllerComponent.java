/*
 * Dagger component that wires MentionQueryController to a MentionGroupProvider. Builder.build
 * supplies a default MentionGroupProviderModule when none was set. inject and
 * provideMentionGroupProvider both ask that module through the factory's static method, so each
 * call yields a new DefaultMentionGroupProvider, checked for null.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionGroupProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionQueryController_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMentionQueryControllerComponent implements MentionQueryControllerComponent {
    private final MentionGroupProviderModule mentionGroupProviderModule;

    private DaggerMentionQueryControllerComponent(MentionGroupProviderModule mentionGroupProviderModule) {
        this.mentionGroupProviderModule = mentionGroupProviderModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), so it uses the default module.
     */
    public static MentionQueryControllerComponent create() {
        return builder().build();
    }

    @Override
    public MentionGroupProvider provideMentionGroupProvider() {
        return MentionGroupProviderModule_ProvideMentionGroupProviderFactory.provideMentionGroupProvider(mentionGroupProviderModule);
    }

    @Override
    public void inject(MentionQueryController mentionQueryController) {
        injectMentionQueryController(mentionQueryController);
    }

    /**
     * Calls the factory's static method directly instead of holding a Provider, so the provider
     * object is created at injection time.
     */
    private MentionQueryController injectMentionQueryController(MentionQueryController instance) {
        MentionQueryController_MembersInjector.injectGroupProvider(instance, MentionGroupProviderModule_ProvideMentionGroupProviderFactory.provideMentionGroupProvider(mentionGroupProviderModule));
        return instance;
    }

    public static final class Builder {
        private MentionGroupProviderModule mentionGroupProviderModule;

        private Builder() {
        }

        public Builder mentionGroupProviderModule(MentionGroupProviderModule mentionGroupProviderModule) {
            // A module passed here must be non-null. Leaving it unset is allowed and is handled in
            // build.
            this.mentionGroupProviderModule = Preconditions.checkNotNull(mentionGroupProviderModule);
            return this;
        }

        public MentionQueryControllerComponent build() {
            // When no module was set, a new default one is created.
            if (mentionGroupProviderModule == null) {
                this.mentionGroupProviderModule = new MentionGroupProviderModule();
            }
            return new DaggerMentionQueryControllerComponent(mentionGroupProviderModule);
        }
    }
}
