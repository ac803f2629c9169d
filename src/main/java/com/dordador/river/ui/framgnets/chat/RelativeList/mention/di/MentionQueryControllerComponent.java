/*
 * Dagger component contract that exposes a MentionGroupProvider from MentionGroupProviderModule
 * and fills the @Inject fields of a MentionQueryController.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionGroupProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.MentionQueryController;

import dagger.Component;

@Component(
        modules = {
                MentionGroupProviderModule.class
        }
)
public interface MentionQueryControllerComponent {
    MentionGroupProvider provideMentionGroupProvider();

    void inject(MentionQueryController controller);
}
