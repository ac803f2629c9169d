/*
 * Round-trips message text between Android spans and protobuf MessageEntity lists.
 * SendMessageUtils.getEntities turns typed mention and bot-command spans, and a bare URL in the
 * text, into entities with offsets and lengths. EntityExtractor.fillTextWithEntities turns
 * entities back into spans on the plain text. Further cases cover a mention with no user, bold and
 * italic merging on one run, and keeping the text around an entity.
 */
package com.dordador.river.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;

import com.dordador.river.controllers.units.messagesender.SendMessageUtils;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.utility.EntityExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class SpanEntitiesTest {

    /**
     * Mention and bot-command spans leave as entities, entities come back as spans, and
     * style entities on one run merge.
     */
    @Test
    public void spansBecomeEntitiesAndEntitiesSpans() {
        ProxyUser sara = new ProxyUser();
        sara.id = 42;
        // Offsets in this string: Sara takes 0 to 4, /start takes 5 to 11, and the URL begins at
        // 15, after "Sara /start at ".
        String text = "Sara /start at https://river.app";
        SpannableStringBuilder typed = new SpannableStringBuilder(text);
        // Span ends are exclusive, so 0 to 4 covers exactly "Sara" and 5 to 11 covers "/start".
        typed.setSpan(new URLSpanUserMention(sara, "Sara", "", 1), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        typed.setSpan(new URLSpanBotCommand("/start", 0, null), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        List<CoreTypes.MessageEntity> entities = SendMessageUtils.getEntities(typed);
        CoreTypes.MessageEntity mention = find(entities, CoreTypes.MessageEntityType.MessageEntityTypeMention);
        assertEquals(0, mention.getOffset());
        assertEquals(4, mention.getLength());
        assertEquals(42, mention.getUserID());
        assertEquals(5, find(entities, CoreTypes.MessageEntityType.MessageEntityTypeBotCommand).getOffset());
        // The URL has no span of its own; its entity comes from the text itself.
        assertEquals(15, find(entities, CoreTypes.MessageEntityType.MessageEntityTypeUrl).getOffset());

        Spanned shown = EntityExtractor.fillTextWithEntities(text, entities);
        // The bot-command span gives back the command text as its URL.
        assertEquals("/start", shown.getSpans(0, shown.length(), URLSpanBotCommand.class)[0].getURL());
        URLSpanUserMention[] mentions = shown.getSpans(0, shown.length(), URLSpanUserMention.class);
        // The mention span rebuilt from the entity keeps the text it covers.
        assertEquals("Sara", mentions[0].getText());
        // the user is not known here, so the mention only keeps its text
        assertNull(mentions[0].getUser());
        // The check passes if any URLSpanNoUnderline carries the link address, so other spans of
        // that type do not matter.
        boolean url = false;
        for (URLSpanNoUnderline span : shown.getSpans(0, shown.length(), URLSpanNoUnderline.class)) {
            url |= span.getURL().equals("https://river.app");
        }
        assertTrue(url);

        // a mention span without a user adds no entity of its own; "@name" text still counts
        SpannableStringBuilder unknown = new SpannableStringBuilder("@someone hi");
        unknown.setSpan(new URLSpanUserMention(null, "@someone", "", 1), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        List<CoreTypes.MessageEntity> unknownEntities = SendMessageUtils.getEntities(unknown);
        assertEquals(1, unknownEntities.size());
        // Its user ID is 0, the protobuf default, since no user was given.
        assertEquals(0, unknownEntities.get(0).getUserID());

        // bold and italic entities on one run merge into one bold-italic style
        entities = new ArrayList<>();
        entities.add(CoreTypes.MessageEntity.newBuilder().setType(CoreTypes.MessageEntityType.MessageEntityTypeBold).setOffset(0).setLength(4).build());
        entities.add(CoreTypes.MessageEntity.newBuilder().setType(CoreTypes.MessageEntityType.MessageEntityTypeItalic).setOffset(0).setLength(4).build());
        shown = EntityExtractor.fillTextWithEntities("bold text", entities);
        TextPaint paint = new TextPaint();
        // updateDrawState applies the span's merged style to a fresh paint, which is how the style
        // is read back.
        shown.getSpans(0, 4, TextStyleSpan.class)[0].updateDrawState(paint);
        assertEquals(Typeface.BOLD_ITALIC, paint.getTypeface().getStyle());

        // the text before and after an entity is kept up to the first and the last character
        entities = new ArrayList<>();
        entities.add(CoreTypes.MessageEntity.newBuilder().setType(CoreTypes.MessageEntityType.MessageEntityTypeBold).setOffset(0).setLength(4).build());
        // Offset 0, length 4 on "bold!" leaves "!" after the entity; offset 3, length 1 on "hi x"
        // puts the entity on the last character, with "hi " before it.
        assertEquals("bold!", EntityExtractor.fillTextWithEntities("bold!", entities).toString());
        entities = new ArrayList<>();
        entities.add(CoreTypes.MessageEntity.newBuilder().setType(CoreTypes.MessageEntityType.MessageEntityTypeBold).setOffset(3).setLength(1).build());
        assertEquals("hi x", EntityExtractor.fillTextWithEntities("hi x", entities).toString());
    }

    /**
     * Returns the first entity of the given type; if there is none, the test fails with an
     * AssertionError naming the type.
     */
    private static CoreTypes.MessageEntity find(List<CoreTypes.MessageEntity> entities, CoreTypes.MessageEntityType type) {
        for (CoreTypes.MessageEntity entity : entities) {
            if (entity.getType() == type) {
                return entity;
            }
        }
        throw new AssertionError("no " + type);
    }
}
