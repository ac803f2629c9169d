/*
 * Builds and holds the object graph that gives an inline query controller its data and user
 * providers. The builder collects five modules, creates a default instance for any left unset, and
 * hands them to the private constructor. The constructor wires a chain of parser providers: the
 * attribute parser feeds the media and web document parsers, those and the reply markup parser
 * feed the inline message parser, and that feeds the bot results parser. Most parsers are wrapped
 * in DoubleCheck, so each component builds them at most once and reuses them. Data and user
 * providers are made fresh on every request, and inject pushes one of each into a
 * DefaultInlineQueryController.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline.di;

import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.models.BotResults.di.BotResultsParserModule;
import com.dordador.river.models.BotResults.di.BotResultsParserModule_ProvideBotResultsParserFactory;
import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.attrbute.di.AttributeParserModule;
import com.dordador.river.models.Document.attrbute.di.AttributeParserModule_ProvideAttributeParserFactory;
import com.dordador.river.models.Document.parser.MediaParser;
import com.dordador.river.models.WebDocument.WebDocumentParser;
import com.dordador.river.models.bot.BotReplyMarkupParser;
import com.dordador.river.models.inline.InlineMessageParser;
import com.dordador.river.models.inline.di.InlineMessageParserModule;
import com.dordador.river.models.inline.di.InlineMessageParserModule_ProvideBotReplyMarkupParserFactory;
import com.dordador.river.models.inline.di.InlineMessageParserModule_ProvideInlineMessageParserFactory;
import com.dordador.river.models.inline.di.InlineMessageParserModule_ProvideMediaParserFactory;
import com.dordador.river.models.inline.di.InlineMessageParserModule_ProvideWebDocumentParserFactory;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineQueryController;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.DefaultInlineQueryController_MembersInjector;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.InlineUserProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInlineQueryControllerComponent implements InlineQueryControllerComponent {
  /**
   * Kept after construction because the data and user providers are rebuilt from these two modules
   * on every request rather than cached.
   */
  private final InlineDataProviderModule inlineDataProviderModule;

  private final InlineUserProviderModule inlineUserProviderModule;

  /**
   * Each provider field is assigned once by initialize and only read afterwards. All of them
   * except the inline message parser provider cache their first instance.
   */
  private Provider<MediaParser> provideMediaParserProvider;

  private Provider<BotReplyMarkupParser> provideBotReplyMarkupParserProvider;

  private Provider<WebDocumentParser> provideWebDocumentParserProvider;

  /**
   * Not cached, so each get builds a new InlineMessageParser. Its only reader here is the bot
   * results factory, whose result is cached.
   */
  private Provider<InlineMessageParser> provideInlineMessageParserProvider;

  private Provider<BotResultsParser> provideBotResultsParserProvider;

  private Provider<AttributesParser> provideAttributeParserProvider;

  /**
   * Stores only the two modules needed later. The other three are used only inside initialize, to
   * create factories.
   */
  private DaggerInlineQueryControllerComponent(
      InlineDataProviderModule inlineDataProviderModuleParam,
      BotResultsParserModule botResultsParserModuleParam,
      InlineMessageParserModule inlineMessageParserModuleParam,
      AttributeParserModule attributeParserModuleParam,
      InlineUserProviderModule inlineUserProviderModuleParam) {
    this.inlineDataProviderModule = inlineDataProviderModuleParam;
    this.inlineUserProviderModule = inlineUserProviderModuleParam;
    // Runs inside the constructor so that every provider field is set before any provide or inject
    // call can read it.
    initialize(
        inlineDataProviderModuleParam,
        botResultsParserModuleParam,
        inlineMessageParserModuleParam,
        attributeParserModuleParam,
        inlineUserProviderModuleParam);
  }

  /**
   * Lets callers supply custom modules; any module left unset is given a default instance in
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no modules given, so all five modules are default instances.
   */
  public static InlineQueryControllerComponent create() {
    return new Builder().build();
  }

  /**
   * Assigns providers in dependency order, because each factory's create captures the provider
   * objects passed to it at that moment. If, for example, the media parser line were moved above
   * the attribute parser line, the media factory would capture a null attribute provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final InlineDataProviderModule inlineDataProviderModuleParam,
      final BotResultsParserModule botResultsParserModuleParam,
      final InlineMessageParserModule inlineMessageParserModuleParam,
      final AttributeParserModule attributeParserModuleParam,
      final InlineUserProviderModule inlineUserProviderModuleParam) {
    // The attribute parser is a shared singleton used by both the media and web document parsers
    this.provideAttributeParserProvider = DoubleCheck.provider(AttributeParserModule_ProvideAttributeParserFactory.create(attributeParserModuleParam));
    this.provideMediaParserProvider = DoubleCheck.provider(InlineMessageParserModule_ProvideMediaParserFactory.create(inlineMessageParserModuleParam, provideAttributeParserProvider));
    this.provideBotReplyMarkupParserProvider = DoubleCheck.provider(InlineMessageParserModule_ProvideBotReplyMarkupParserFactory.create(inlineMessageParserModuleParam));
    this.provideWebDocumentParserProvider = DoubleCheck.provider(InlineMessageParserModule_ProvideWebDocumentParserFactory.create(inlineMessageParserModuleParam, provideAttributeParserProvider));
    // Left without DoubleCheck, unlike its neighbours. It still receives the cached media, markup
    // and web document providers, so any inline message parser it builds shares those parsers.
    this.provideInlineMessageParserProvider = InlineMessageParserModule_ProvideInlineMessageParserFactory.create(inlineMessageParserModuleParam, provideMediaParserProvider, provideBotReplyMarkupParserProvider, provideWebDocumentParserProvider);
    // Cached, so the first get builds one bot results parser, pulling an inline message parser in
    // the process, and every later get returns that same instance.
    this.provideBotResultsParserProvider = DoubleCheck.provider(BotResultsParserModule_ProvideBotResultsParserFactory.create(botResultsParserModuleParam, provideInlineMessageParserProvider));
  }

  @Override
  public InlineDataProvider provideInlineDataProvider() {
    // Each call returns a new DefaultInlineDataProvider built from the component's single
    // BotResultsParser. The first call, whether direct or through inject, is what triggers
    // creation of the whole parser chain.
    return InlineDataProviderModule_ProvideInlineDataProviderFactory.provideInlineDataProvider(inlineDataProviderModule, provideBotResultsParserProvider.get());
  }

  @Override
  public InlineUserProvider provideInlineUserProvider() {
    // Nothing is cached here: each call creates a new DefaultInlineUserProvider through the
    // module.
    return InlineUserProviderModule_ProvideInlineUserProviderFactory.provideInlineUserProvider(inlineUserProviderModule);
  }

  @Override
  public void inject(DefaultInlineQueryController object) {
    injectDefaultInlineQueryController(object);
  }

  /**
   * Sets the user provider first, then the data provider. Each is a new instance, so two injected
   * controllers share only the parsers behind their data providers.
   */
  private DefaultInlineQueryController injectDefaultInlineQueryController(
      DefaultInlineQueryController instance) {
    // Calls the static factory method directly rather than provideInlineUserProvider(); the result
    // is the same kind of fresh instance.
    DefaultInlineQueryController_MembersInjector.injectInlineUserProvider(instance, InlineUserProviderModule_ProvideInlineUserProviderFactory.provideInlineUserProvider(inlineUserProviderModule));
    DefaultInlineQueryController_MembersInjector.injectInlineDataProvider(instance, provideInlineDataProvider());
    return instance;
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull, which throws
   * NullPointerException, and returns the builder for chaining. Calling a setter twice keeps the
   * last module given.
   */
  public static final class Builder {
    private InlineDataProviderModule inlineDataProviderModule;

    private BotResultsParserModule botResultsParserModule;

    private InlineMessageParserModule inlineMessageParserModule;

    private AttributeParserModule attributeParserModule;

    private InlineUserProviderModule inlineUserProviderModule;

    private Builder() {
    }

    public Builder inlineDataProviderModule(InlineDataProviderModule inlineDataProviderModule) {
      this.inlineDataProviderModule = Preconditions.checkNotNull(inlineDataProviderModule);
      return this;
    }

    public Builder botResultsParserModule(BotResultsParserModule botResultsParserModule) {
      this.botResultsParserModule = Preconditions.checkNotNull(botResultsParserModule);
      return this;
    }

    public Builder inlineMessageParserModule(
        InlineMessageParserModule inlineMessageParserModule) {
      this.inlineMessageParserModule = Preconditions.checkNotNull(inlineMessageParserModule);
      return this;
    }

    public Builder attributeParserModule(AttributeParserModule attributeParserModule) {
      this.attributeParserModule = Preconditions.checkNotNull(attributeParserModule);
      return this;
    }

    public Builder inlineUserProviderModule(
        InlineUserProviderModule inlineUserProviderModule) {
      this.inlineUserProviderModule = Preconditions.checkNotNull(inlineUserProviderModule);
      return this;
    }

    /**
     * Fills any unset module with a new default before constructing, so the component never
     * receives a null module. A module set explicitly is used as is.
     */
    public InlineQueryControllerComponent build() {
      if (inlineDataProviderModule == null) {
        this.inlineDataProviderModule = new InlineDataProviderModule();
      }
      if (botResultsParserModule == null) {
        this.botResultsParserModule = new BotResultsParserModule();
      }
      if (inlineMessageParserModule == null) {
        this.inlineMessageParserModule = new InlineMessageParserModule();
      }
      if (attributeParserModule == null) {
        this.attributeParserModule = new AttributeParserModule();
      }
      if (inlineUserProviderModule == null) {
        this.inlineUserProviderModule = new InlineUserProviderModule();
      }
      return new DaggerInlineQueryControllerComponent(inlineDataProviderModule, botResultsParserModule, inlineMessageParserModule, attributeParserModule, inlineUserProviderModule);
    }
  }
}
