/*
 * Declares what the component exposes: a data provider, a user provider, and field injection of
 * both into a DefaultInlineQueryController.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineUserProvider;

public interface InlineQueryControllerComponent {

    InlineDataProvider provideInlineDataProvider();

    InlineUserProvider provideInlineUserProvider();

    void inject(DefaultInlineQueryController target);
}
