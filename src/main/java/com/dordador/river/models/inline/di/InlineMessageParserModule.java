/*
 * Builds the default parser implementations used for inline messages. The media and web document
 * parsers each wrap an AttributesParser supplied by the caller, the markup parser needs no input,
 * and the inline message parser is assembled from the other three. The module holds no state, so
 * every call returns a new instance, and the factory classes in this package reach these
 * package-private methods.
 */
package com.dordador.river.models.inline.di;

import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.parser.DefaultMediaParser;
import com.dordador.river.models.Document.parser.MediaParser;
import com.dordador.river.models.WebDocument.DefaultWebDocumentParser;
import com.dordador.river.models.WebDocument.WebDocumentParser;
import com.dordador.river.models.bot.BotReplyMarkupParser;
import com.dordador.river.models.bot.DefaultBotReplyMarkupParser;
import com.dordador.river.models.inline.DefaultInlineMessageParser;
import com.dordador.river.models.inline.InlineMessageParser;

public class InlineMessageParserModule {
    /**
     * Argument order follows the DefaultInlineMessageParser constructor: media parser, markup
     * parser, then web document parser.
     */
    InlineMessageParser provideInlineMessageParser(MediaParser mediaParser, BotReplyMarkupParser markupParser,
                                                   WebDocumentParser webDocumentParser) {
        return new DefaultInlineMessageParser(mediaParser, markupParser, webDocumentParser);
    }

    MediaParser provideMediaParser(AttributesParser attributesParser) {
        return new DefaultMediaParser(attributesParser);
    }

    BotReplyMarkupParser provideBotReplyMarkupParser() {
        return new DefaultBotReplyMarkupParser();
    }

    WebDocumentParser provideWebDocumentParser(AttributesParser attributesParser) {
        return new DefaultWebDocumentParser(attributesParser);
    }

}
