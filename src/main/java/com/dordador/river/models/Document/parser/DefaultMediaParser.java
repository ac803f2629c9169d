/*
 * Decodes a serialized payload into a DocumentInterface, choosing the protocol message type from
 * the media type. Cloud and web documents pass their attribute lists through the injected
 * AttributesParser and copy its data, name and animated flag. They then add size, MIME type and a
 * main file reference. Web documents with no decoded data get a type guessed from the MIME string.
 * Contacts and geo-locations skip the attribute parser and are wrapped in a CloudDocument with
 * contact or location data.
 */
package com.dordador.river.models.Document.parser;

import com.google.protobuf.ByteString;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.WebDocument;
import com.dordador.river.models.Document.attrbute.AttributesParser;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.WebFile;

import msg.ChatMessagesMedias;
import msg.CoreTypes;

public class DefaultMediaParser implements MediaParser {
    /**
     * Injected strategy shared by the cloud and web branches; it must be non-null before either
     * branch runs.
     */
    private AttributesParser attributesParser;

    public DefaultMediaParser(AttributesParser attributesParser) {
        this.attributesParser = attributesParser;
    }

    @Override
    public DocumentInterface parseDocument(CoreTypes.MediaType mediaType, ByteString data) throws Exception {
        DocumentInterface document = null;

        switch (mediaType) {
            case MediaTypeDocument:
                // parseFrom throws on malformed bytes and the exception reaches the caller, unlike
                // attribute decoding, which logs and continues.
                ChatMessagesMedias.MediaDocument mediaDocument = ChatMessagesMedias.MediaDocument.parseFrom(data);
                CloudDocument cloudDocument = new CloudDocument();

                // Parse Attribute to extract cloudDocument data
                AttributesParser.ParseResult parseResult = attributesParser.parse(mediaDocument.getDoc().getAttributesList());
                // A null result means the attribute list was empty, so data, name and animated
                // flag keep the CloudDocument's defaults.
                if (parseResult != null) {
                    cloudDocument.setDocumentData(parseResult.getDocumentData());
                    cloudDocument.setFileName(parseResult.getFileName());
                    cloudDocument.setAnimated(parseResult.isAnimated());
                }

                cloudDocument.setCaption(mediaDocument.getCaption());
                cloudDocument.setSize(mediaDocument.getDoc().getFileSize());
                cloudDocument.setMimeType(mediaDocument.getDoc().getMimeType());
                // The main file is identified by document ID, cluster ID and access hash. It takes
                // the MIME type just copied onto cloudDocument, so setMimeType must run first.
                cloudDocument.setMainFile(
                        new CloudFile(
                                mediaDocument.getDoc().getID(),
                                mediaDocument.getDoc().getClusterID(),
                                mediaDocument.getDoc().getAccessHash()
                        ).setMimeType(cloudDocument.getMimeType())
                );
                // The thumbnail reference is built only when the message has one; otherwise the
                // thumb file stays unset.
                if (mediaDocument.getDoc().hasThumbnail()) {
                    cloudDocument.setThumbFile(
                            new CloudFile(mediaDocument.getDoc().getThumbnail())
                    );
                }

                document = cloudDocument;
                break;
            case MediaTypeWebDocument:
                ChatMessagesMedias.MediaWebDocument webDocument = ChatMessagesMedias.MediaWebDocument.parseFrom(data);

                WebDocument tmpWebDocument = new WebDocument();
                // Parse Attribute to extract web document data
                AttributesParser.ParseResult webParseResult = attributesParser.parse(webDocument.getAttributesList());
                if (webParseResult != null) {
                    tmpWebDocument.setDocumentData(webParseResult.getDocumentData());
                    tmpWebDocument.setFileName(webParseResult.getFileName());
                    tmpWebDocument.setAnimated(webParseResult.isAnimated());
                }

                // MIME guessing runs only when no document data was produced. With
                // DefaultAttributeParser a non-null result always has data, so this covers an
                // empty attribute list.
                if (webDocument.getMimeType() != null && !webDocument.getMimeType().isEmpty()) {
                    if (webParseResult == null || webParseResult.getDocumentData() == null) {
                        // Animated formats are tested first because contains matches substrings:
                        // "image/apng" also contains "png", so testing png first would mark it
                        // static.
                        if (webDocument.getMimeType().contains("gif") ||
                                webDocument.getMimeType().contains("webp") ||
                                webDocument.getMimeType().contains("apng")
                        ) {
                            tmpWebDocument.setAnimated(true);
                            DocumentPhotoData photoData = new DocumentPhotoData();
                            // The MIME type gives no dimensions, so every guessed type gets a
                            // fixed 200 by 200 size.
                            photoData.setWidth(200);
                            photoData.setHeight(200);
                            tmpWebDocument.setDocumentData(photoData);
                        } else if (webDocument.getMimeType().contains("png") ||
                                webDocument.getMimeType().contains("jpg") ||
                                webDocument.getMimeType().contains("jpeg")
                        ) {
                            tmpWebDocument.setAnimated(false);
                            DocumentPhotoData photoData = new DocumentPhotoData();
                            photoData.setWidth(200);
                            photoData.setHeight(200);
                            tmpWebDocument.setDocumentData(photoData);
                        } else if (webDocument.getMimeType().contains("mp4")) {
                            tmpWebDocument.setAnimated(false);
                            // An mp4 MIME type yields video data with the same 200 by 200 size. A
                            // MIME type matching none of these leaves document data unset.
                            DocumentVideoData photoData = new DocumentVideoData();
                            photoData.setWidth(200);
                            photoData.setHeight(200);
                            tmpWebDocument.setDocumentData(photoData);
                        }
                    }
                }

                // Size and MIME type are copied whichever branch ran. WebFile reads the MIME type
                // back from tmpWebDocument, so setMimeType must come first.
                tmpWebDocument.setSize(webDocument.getDocSize());
                tmpWebDocument.setMimeType(webDocument.getMimeType());
                tmpWebDocument.setMainFile(
                        new WebFile(
                                webDocument.getUrl(),
                                webDocument.getAccessHash(),
                                tmpWebDocument.getMimeType()
                        )
                );

                document = tmpWebDocument;
                break;
            case MediaTypeContact:
                ChatMessagesMedias.MediaContact mediaContact = ChatMessagesMedias.MediaContact.parseFrom(data);
                // Contact and location documents set only their typed data; no main file, size,
                // MIME type or caption is assigned.
                CloudDocument contactCloudDocument = new CloudDocument();
                // Contact fields come straight from the contact message; no attribute list is
                // consulted.
                DocumentContactData cBoxcloudDocument = new DocumentContactData();
                contactCloudDocument.setDocumentData(cBoxcloudDocument);

                cBoxcloudDocument.setFirstName(mediaContact.getFirstName());
                cBoxcloudDocument.setLastName(mediaContact.getLastName());
                cBoxcloudDocument.setPhoneNumber(mediaContact.getPhone());
                cBoxcloudDocument.setVCard(mediaContact.getVCard());

                document = contactCloudDocument;
                break;
            case MediaTypeGeoLocation:
                ChatMessagesMedias.MediaGeoLocation mediaGeoLocation = ChatMessagesMedias.MediaGeoLocation.parseFrom(data);
                CloudDocument locCloudDocument = new CloudDocument();
                DocumentLocationData lBoxcloudDocument = new DocumentLocationData();
                locCloudDocument.setDocumentData(lBoxcloudDocument);

                lBoxcloudDocument.setLocationLong(mediaGeoLocation.getLong());
                lBoxcloudDocument.setLocationLat(mediaGeoLocation.getLat());

                document = locCloudDocument;
                break;
        }

        // Null for any media type outside the four handled cases, because the switch has no
        // default branch.
        return document;
    }
}
