/*
 * Wraps InlineUserProviderModule as a Provider with no other dependencies. Both get and the static
 * provideInlineUserProvider route to the module, and the component calls the static method
 * directly.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineUserProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineUserProviderModule_ProvideInlineUserProviderFactory implements Provider<InlineUserProvider> {
  private final InlineUserProviderModule module;

  public InlineUserProviderModule_ProvideInlineUserProviderFactory(
      InlineUserProviderModule module) {
    this.module = module;
  }

  @Override
  public InlineUserProvider get() {
    return provideInlineUserProvider(module);
  }

  public static InlineUserProviderModule_ProvideInlineUserProviderFactory create(
      InlineUserProviderModule module) {
    return new InlineUserProviderModule_ProvideInlineUserProviderFactory(module);
  }

  public static InlineUserProvider provideInlineUserProvider(InlineUserProviderModule instance) {
    // A null from the module fails at once with a NullPointerException instead of reaching the
    // injected controller.
    return Preconditions.checkNotNull(instance.provideInlineUserProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
