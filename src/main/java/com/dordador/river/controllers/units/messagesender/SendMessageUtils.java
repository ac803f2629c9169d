/*
 * Prepares outgoing message data. It scans message text for email, URL, mention and bot-command
 * ranges and turns them into MessageEntity values with offset and length. It also wraps a file
 * name in a document attribute and works out MIME types and file extensions from a name or MIME
 * string. The methods share no state and can be called in any order.
 */
package com.dordador.river.controllers.units.messagesender;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.MimeTypeMap;

import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.components.URLSpanBotCommand;
import com.dordador.river.ui.components.URLSpanUserMention;
import com.dordador.river.utility.Linkify;
import com.dordador.river.utility.MimeTypes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import msg.ChatMessagesMedias;
import msg.CoreTypes;

public class SendMessageUtils {
    public static ArrayList<CoreTypes.MessageEntity> getEntities(Spanned spannable) {
        ArrayList<CoreTypes.MessageEntity> entities = new ArrayList<>();
        // offsets that already carry a mention entity
        Set<Integer> entitiesUserIDs = new HashSet<>();
        // offsets of the '@' inside email entities
        Set<Integer> emailAtOffsets = new HashSet<>();
        CoreTypes.MessageEntity.Builder entity;
        int start;
        int end;
        Matcher matcherEmail = Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b", Pattern.CASE_INSENSITIVE).matcher(spannable);
        while (matcherEmail.find()) {
            start = matcherEmail.start();
            end = matcherEmail.end();
            // Records where the email's '@' sits, so the last pass does not report part of an
            // address as a mention.
            emailAtOffsets.add(start + matcherEmail.group().indexOf('@'));
            entity = CoreTypes.MessageEntity.newBuilder();
            entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeEmail);
            entity.setOffset(start);
            entity.setLength(end - start);
            entities.add(entity.build());
        }

        Matcher matcherURL = Linkify.WEB_URL.matcher(spannable);
        while (matcherURL.find()) {
            // The offset comes from group 1 of the URL pattern rather than the whole match, so any
            // text the pattern matches before that group is left out of the range.
            start = matcherURL.start(1);
            end = matcherURL.end();
            entity = CoreTypes.MessageEntity.newBuilder();
            entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeUrl);
            entity.setOffset(start);
            entity.setLength(end - start);
            entities.add(entity.build());
        }

        int end1;
        // nextSpanTransition splits the text into runs where the set of ClickableSpans does not
        // change. Each run [b, end1) becomes one entity for each span covering it. With no spans,
        // the first call returns the full length and the loop runs once with an empty array.
        for (int b = 0; b < spannable.length(); b = end1) {
            end1 = spannable.nextSpanTransition(b, spannable.length(), ClickableSpan.class);
            ClickableSpan[] url = spannable.getSpans(b, end1, ClickableSpan.class);
            for (int c = 0; c < url.length; c++) {
                if (url[c] instanceof URLSpanUserMention) {
                    ProxyUser u = ((URLSpanUserMention) url[c]).getUser();
                    // Mentions are deduplicated by run start, so two mention spans over the same
                    // run yield one entity. A mention span with no user yields nothing.
                    if (u != null && !entitiesUserIDs.contains(b)) {
                        entitiesUserIDs.add(b);
                        entity = CoreTypes.MessageEntity.newBuilder();
                        entity.setLength(end1 - b);
                        entity.setOffset(b);
                        entity.setUserID(u.getID());
                        entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeMention);
                        entities.add(entity.build());
                    }

                } else if (url[c] instanceof URLSpanBotCommand) {
                    ((URLSpanBotCommand) url[c]).getURL();
                    // A bot command entity is added for every bot command span in the run, with no
                    // check for duplicates.
                    entity = CoreTypes.MessageEntity.newBuilder();
                    entity.setLength(end1 - b);
                    entity.setOffset(b);
                    entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeBotCommand);
                    entities.add(entity.build());
                }
            }
        }

        // plain-text @username mentions not already covered by a mention span
        Pattern pattern1 = Pattern.compile("@([A-Za-z0-9_-]+)");
        Matcher matcher = pattern1.matcher(spannable);
        while (matcher.find()) {
            start = matcher.start(1) - 1;
            end = matcher.end();
            if (!entitiesUserIDs.contains(start) && !emailAtOffsets.contains(start)) {
                entitiesUserIDs.add(start);
                entity = CoreTypes.MessageEntity.newBuilder();
                entity.setType(CoreTypes.MessageEntityType.MessageEntityTypeMention);
                entity.setOffset(start);
                entity.setLength(end - start);
                entities.add(entity.build());
            }
        }
        return entities;
    }

    /**
     * The file name is serialized into the generic attribute's data bytes, and the type field
     * tells readers to parse it as a file attribute.
     */
    public static ChatMessagesMedias.DocumentAttribute createFileDocumentAttribute(String caption) {
        ChatMessagesMedias.DocumentAttributeFile.Builder documentAttributeFile = ChatMessagesMedias.DocumentAttributeFile.newBuilder();
        documentAttributeFile.setFilename(caption);
        ChatMessagesMedias.DocumentAttributeFile attributeFile = documentAttributeFile.build();

        ChatMessagesMedias.DocumentAttribute.Builder fileAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
        fileAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeFile);
        fileAttribute.setData(attributeFile.toByteString());
        return fileAttribute.build();
    }

    public static String getMimeFromExt(String fileName) {
        String ext = null;
        // With no dot, ext stays null. A trailing dot gives an empty extension.
        int i = fileName.lastIndexOf('.');
        if (i != -1) {
            ext = fileName.substring(i + 1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /**
     * A mapped MIME type is used only when uri is non-null. Otherwise the name's suffix is used,
     * lower-cased, so a null uri with "Report.PDF" gives "pdf" and a name with no dot gives "".
     * fileName must be non-null whenever it is the fallback.
     */
    public static String getExtFromFile(Uri uri, String fileName, String mime) {
        String ext = null;
        if (uri != null) {
            boolean found = false;
            String defaultExt = null;
            if (mime != null) {
                defaultExt = MimeTypes.getDefaultExt(mime);
            }
            if (defaultExt == null) {
                defaultExt = "txt";
            } else {
                found = true;
            }
            if (found) {
                ext = defaultExt;
            }
        }
        if (ext == null) {
            int idx = fileName.lastIndexOf('.');
            if (idx != -1) {
                ext = fileName.substring(idx + 1);
            } else {
                ext = "";
            }
        }
        return ext.toLowerCase();
    }
}
