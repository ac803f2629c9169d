/*
 * Converts a bot's inline query result into a ProxyInlineMessage. Plain fields are copied
 * directly, and the nested parts go to three injected parsers: media data to the media parser,
 * reply markup to the reply markup parser, and the thumbnail to the web document parser. The
 * parsers are held as fields and reused across calls, while each parse builds a fresh message.
 */
package com.dordador.river.models.inline;

import com.dordador.river.models.Document.parser.MediaParser;
import com.dordador.river.models.WebDocument.WebDocumentParser;
import com.dordador.river.models.bot.BotReplyMarkupParser;

import msg.ChatBot;

public class DefaultInlineMessageParser implements InlineMessageParser {
    private MediaParser mediaParser;
    private BotReplyMarkupParser replyMarkupParser;
    private WebDocumentParser webDocumentParser;

    public DefaultInlineMessageParser(MediaParser mediaParser,
                                      BotReplyMarkupParser replyMarkupParser,
                                      WebDocumentParser webDocumentParser) {
        this.mediaParser = mediaParser;
        this.replyMarkupParser = replyMarkupParser;
        this.webDocumentParser = webDocumentParser;
    }

    @Override
    public ProxyInlineMessage parse(ChatBot.BotInlineResult inlineResult) throws Exception {
        // The protected constructor is reachable here because this class is in the same package.
        ProxyInlineMessage inlineMessage = new ProxyInlineMessage();
        inlineMessage.setID(inlineResult.getID());
        inlineMessage.setDesc(inlineResult.getDescription());
        inlineMessage.setTitle(inlineResult.getTitle());
        inlineMessage.setUrl(inlineResult.getUrl());
        // The media kind comes from the result's type, while the media payload comes from the
        // message embedded in the result.
        inlineMessage.setDocument(this.mediaParser.parseDocument(
                inlineResult.getType(),
                inlineResult.getMessage().getMediaData()
        ));
        inlineMessage.setBotReplyMarkup(
                this.replyMarkupParser.parse(inlineResult.getMessage().getReplyMarkup(),
                        inlineResult.getMessage().getReplyMarkupData())
        );
        inlineMessage.setBody(inlineResult.getMessage().getBody());
        inlineMessage.setReplyTO(inlineResult.getMessage().getReplyTo());
        inlineMessage.setMessageEntities(inlineResult.getMessage().getEntitiesList());
        // The parser's result must be assignable to WebDocument, the only type setThumbnail
        // accepts.
        inlineMessage.setThumbnail(this.webDocumentParser.parse(inlineResult.getThumb()));


        return inlineMessage;
    }
}
