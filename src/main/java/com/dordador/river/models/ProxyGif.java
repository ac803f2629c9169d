/*
 * Builds a GIF model from a chat media document. Width, height and duration come from the
 * document's photo or video attributes, the document itself is wrapped by DocumentParser, and the
 * main file and thumbnail become cloud file references. The fields are private and have no
 * setters, so they are filled only inside the static parse methods and read through the getters.
 * The FoundGif overload hands its document to the Document overload.
 */
package com.dordador.river.models;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.ProxyFile;

import java.util.List;

import msg.ChatMessagesMedias;
import msg.Client;
import msg.Gif;

public class ProxyGif {

    private DocumentInterface document;
    private ProxyFile thumb;
    private ProxyFile file;

    private String ext;
    private int width;
    private int height;
    private int duration;

    public String getExt() {
        return ext;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public DocumentInterface getDocument() {
        return document;
    }

    public ProxyFile getFile() {
        return file;
    }

    public ProxyFile getThumb() {
        return thumb;
    }

    public static ProxyGif parse(Client.ClientFile clientFile) throws Exception {
        ProxyGif result = new ProxyGif();
        List<ChatMessagesMedias.DocumentAttribute> documentAttributes = clientFile.getAttributesList();

        throw new NullPointerException();
    }

    public static ProxyGif parse(ChatMessagesMedias.Document document) throws Exception {
        ProxyGif result = new ProxyGif();
        List<ChatMessagesMedias.DocumentAttribute> documentAttributes = document.getAttributesList();

        // Attributes are read in list order, so when several photo or video attributes are present
        // the last one decides width and height. A photo attribute never sets duration, so
        // duration stays 0 unless a video attribute supplies it.
        for (int i = 0; i < documentAttributes.size(); i++) {
            ChatMessagesMedias.DocumentAttribute documentAttribute = documentAttributes.get(i);

            // Attribute types other than photo and video are ignored and leave the fields
            // unchanged.
            switch (documentAttribute.getType()) {
                case AttributeTypePhoto:
                    // The attribute's raw data is decoded here, and a decoding failure propagates
                    // through the method's throws clause.
                    ChatMessagesMedias.DocumentAttributePhoto documentAttributePhoto = ChatMessagesMedias.DocumentAttributePhoto.parseFrom(documentAttribute.getData());

                    result.width = documentAttributePhoto.getWidth();
                    result.height = documentAttributePhoto.getHeight();
                    break;
                case AttributeTypeVideo:
                    ChatMessagesMedias.DocumentAttributeVideo documentAttributeVideo = ChatMessagesMedias.DocumentAttributeVideo.parseFrom(documentAttribute.getData());

                    result.width = documentAttributeVideo.getWidth();
                    result.duration = documentAttributeVideo.getDuration();
                    result.height = documentAttributeVideo.getHeight();
                    break;
                default:
                    break;
            }
        }

        result.document = DocumentParser.create(document);

        // The main file is addressed by the document's ID, cluster ID and access hash. The
        // thumbnail gets its own CloudFile from the thumbnail descriptor.
        result.file = new CloudFile(document.getID(), document.getClusterID(), document.getAccessHash());
        result.thumb = new CloudFile(document.getThumbnail());

        return result;
    }

    public static ProxyGif parse(Gif.FoundGif foundGif) throws Exception {
        // Only a present document is handled; any other FoundGif raises a RuntimeException instead
        // of returning null.
        if (foundGif.getDoc() != null) {
            return parse(foundGif.getDoc());
        } else {
            throw new RuntimeException("Un handled Gif type");
        }
    }
}
