/*
 * Module whose one method returns a new DefaultInlineUserProvider on each call; it takes no
 * inputs, so a default instance is enough.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineUserProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineUserProvider;

public class InlineUserProviderModule {

    InlineUserProvider provideInlineUserProvider() {
        return new DefaultInlineUserProvider();
    }
}
