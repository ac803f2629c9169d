/*
 * Converts a MediaWebDocument message into a WebDocument. Attribute decoding goes to the injected
 * AttributesParser. Mime type, size and a WebFile built from the URL and access hash are copied
 * across.
 */
package com.dordador.river.models.WebDocument;

import com.dordador.river.models.Document.WebDocument;
import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.file.WebFile;

import msg.ChatMessagesMedias;

public class DefaultWebDocumentParser implements WebDocumentParser {

    private AttributesParser attributesParser;

    public DefaultWebDocumentParser(AttributesParser attributesParser) {
        this.attributesParser = attributesParser;
    }

    @Override
    public WebDocument parse(ChatMessagesMedias.MediaWebDocument proxyWebDocument) {
        // The result is null only when there is neither an access hash nor a URL; either one alone
        // is enough to continue.
        if (proxyWebDocument.getAccessHash() == 0 && (proxyWebDocument.getUrl() == null || proxyWebDocument.getUrl().isEmpty())) {
            return null;
        }

        WebDocument webDocument = new WebDocument();
        AttributesParser.ParseResult parseResult = this.attributesParser.parse(proxyWebDocument.getAttributesList());
        // When the attribute parser returns null, the animated flag, document data and file name
        // keep WebDocument's defaults.
        if (parseResult != null) {
            webDocument.setAnimated(parseResult.isAnimated());
            webDocument.setDocumentData(parseResult.getDocumentData());
            webDocument.setFileName(parseResult.getFileName());
        }
        // This must come before the main file is built, because the WebFile constructor reads the
        // mime type back from the WebDocument.
        webDocument.setMimeType(proxyWebDocument.getMimeType());
        webDocument.setMainFile(new WebFile(proxyWebDocument.getUrl(), proxyWebDocument.getAccessHash(), webDocument.getMimeType()));
        webDocument.setSize(proxyWebDocument.getDocSize());

        return webDocument;
    }
}
