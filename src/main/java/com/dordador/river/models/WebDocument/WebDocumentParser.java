/*
 * Contract for turning a MediaWebDocument message into a WebDocument.
 */
package com.dordador.river.models.WebDocument;

import com.dordador.river.models.Document.WebDocument;

import msg.ChatMessagesMedias;

public interface WebDocumentParser {
    WebDocument parse(ChatMessagesMedias.MediaWebDocument proxyWebDocument);
}
