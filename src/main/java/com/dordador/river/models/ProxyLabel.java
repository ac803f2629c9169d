/*
 * Builds a display-ready label from a CoreTypes.Label. The name gets emoji spans when the chat
 * text paint exists, and the colour string is converted to an Android colour int.
 */
package com.dordador.river.models;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.emoji.Emoji;

import msg.CoreTypes;

public class ProxyLabel {
    public int color;
    public int id;
    public int itemsCount;
    public SpannableStringBuilder name;

    private ProxyLabel() {

    }

    public static ProxyLabel create(CoreTypes.Label label) {
        if (label == null) {
            return null;
        }

        ProxyLabel proxyLabel = new ProxyLabel();

        // If the theme's chat text paint isn't set, the name is kept as plain text with no emoji
        // replacement.
        TextPaint textPaint = ThemeManager.chat_msgTextPaint;
        if (textPaint != null) {
            int[] lastEmoji = null;
            // The one-slot array is passed to replaceEmoji only when big emoji are allowed;
            // otherwise null is passed.
            if (RiverModule.getInstance().getConfigsInstance().allowBigEmoji) {
                lastEmoji = new int[1];
            }

            CharSequence emojiCharSequence = Emoji.replaceEmoji(label.getName(), textPaint.getFontMetricsInt(),
                    DisplayUtility.dp(14.0F), false, lastEmoji);

            proxyLabel.name = new SpannableStringBuilder(emojiCharSequence);

        } else {
            proxyLabel.name = new SpannableStringBuilder(label.getName());
        }

        proxyLabel.id = label.getID();
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a bad
        // colour aborts creation.
        proxyLabel.color = Color.parseColor(label.getColour());
        proxyLabel.itemsCount = label.getCount();

        return proxyLabel;
    }
}
