/*
 * Dagger module that binds MentionGroupProvider to DefaultMentionGroupProvider.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.mention.DefaultMentionGroupProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionGroupProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MentionGroupProviderModule {
    /**
     * Unscoped, so each call returns a new instance and every injection gets its own provider.
     */
    @Provides
    MentionGroupProvider provideMentionGroupProvider() {
        return new DefaultMentionGroupProvider();
    }
}
