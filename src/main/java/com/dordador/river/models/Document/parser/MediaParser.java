/*
 * Single-method contract that turns a media type and its serialized bytes into a document;
 * implementations may throw on data they cannot decode.
 */
package com.dordador.river.models.Document.parser;

import com.google.protobuf.ByteString;
import com.dordador.river.models.Document.DocumentInterface;

import msg.CoreTypes;

public interface MediaParser {
    DocumentInterface parseDocument(CoreTypes.MediaType mediaType, ByteString data) throws Exception;
}
