/*
 * Keeps the app-wide paints and drawables that cells draw with, grouped into common, dialogs,
 * profile, keyboard and chat sets. Each create or init method builds its set once, guarded by a
 * flag, and then calls the matching apply method, which recolours those same objects from
 * NewTheme.colors(). An apply method returns at once if its set was never built, so it can be
 * called at any time. Paints and glyph drawables are recoloured in place, while chat bubbles and a
 * few backgrounds are rebuilt on each apply. The remaining static methods return a new themed
 * drawable on every call.
 */
package com.dordador.river.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.view.Gravity;

import com.dordador.river.ui.theme.themes.colors.ColorsInterface;
import com.dordador.river.utility.DisplayUtility;

/**
 * The shared paints and drawables that lists and cells draw with, coloured from the current
 * NewTheme, and the factories for themed backgrounds. NewTheme calls the apply methods after a
 * theme switch.
 */
public class ThemeManager {

    /**
     * Multiplies by the accent colour; a new filter object is built on every applyCommonTheme.
     */
    public static ColorFilter colorFilter;
    /**
     * Colour of the service-message background. calcBackgroundColor sets it from the wallpaper,
     * and applyChatServiceMessageColor applies it to chat_systemDrawable.
     */
    public static int serviceMessageColor = 0x66000000;

    public static Paint dividerPaint;
    public static Paint actionBarBackgroundPaint;
    public static Paint labelCirclePaint;
    public static Paint labelCircleStrokePaint;
    public static TextPaint labelsMoreTextPaint;

    public static TextPaint dialogs_timePaint;
    public static Paint dialogs_onlineCirclePaint;
    public static Drawable dialogs_verifiedDrawable;
    public static Paint teams_countPaint;

    public static Paint keyboardItemBackgroundPaint;
    public static Paint keyboardCaptionBackgroundPaint;
    public static TextPaint keyboardTextPaint;
    public static TextPaint keyboardItemCaptionTextPaint;
    public static TextPaint keyboardLabelContactNameTextPaint;
    public static TextPaint keyboardLabelContactPhoneTextPaint;
    public static TextPaint keyboardLabelFileNameTextPaint;
    public static TextPaint keyboardLabelFileSizeTextPaint;
    public static TextPaint keyboardLabelVoiceDurationTextPaint;
    public static TextPaint keyboardMusicNameTextPaint;
    public static TextPaint keyboardMusicPerformerTextPaint;
    public static Drawable gifProviderDrawable;

    public static TextPaint chat_msgTextPaint;
    public static TextPaint chat_msgTextPaintOneEmoji;
    public static TextPaint chat_msgTextPaintTwoEmoji;
    public static TextPaint chat_msgTextPaintThreeEmoji;
    public static TextPaint chat_timeTextPaint;
    public static TextPaint chat_namePaint;
    public static TextPaint chat_replyNamePaint;
    public static TextPaint chat_replyTextPaint;
    public static TextPaint chat_forwardNamePaint;
    public static TextPaint chat_infoPaint;
    public static TextPaint chat_docNamePaint;
    public static TextPaint chat_audioTimePaint;
    public static TextPaint chat_contactNamePaint;
    public static TextPaint chat_contactPhonePaint;
    public static TextPaint chat_botButtonPaint;
    public static TextPaint chat_msgBotButtonPaint;
    public static TextPaint chat_videoDurationTextPaint;
    public static TextPaint chat_reactionCountTextPaint;
    public static TextPaint chat_reactionEmojiTextPaint;
    public static Paint chat_docBackPaint;
    public static Paint chat_timeBackgroundPaint;
    public static Paint chat_msgErrorPaint;
    public static Paint chat_replyLinePaint;
    public static Paint chat_botProgressPaint;
    public static Paint chat_sourceBorderPaint;
    public static Paint chat_reactionWithCounterBackgroundPaint;
    public static Paint chat_videoDurationPaint;

    public static Drawable chat_msgInDrawable;
    public static Drawable chat_msgInSelectedDrawable;
    public static Drawable chat_msgInMediaDrawable;
    public static Drawable chat_msgInMediaSelectedDrawable;
    public static Drawable chat_msgOutDrawable;
    public static Drawable chat_msgOutSelectedDrawable;
    public static Drawable chat_msgOutMediaDrawable;
    public static Drawable chat_msgOutMediaSelectedDrawable;
    public static Drawable chat_msgOutCheckDrawable;
    public static Drawable chat_msgOutHalfCheckDrawable;
    public static Drawable chat_msgOutClockDrawable;
    public static Drawable chat_msgOutTransparentBackgroundCheckDrawable;
    public static Drawable chat_msgOutTransparentBackgroundHalfCheckDrawable;
    public static Drawable chat_msgOutTransparentBackgroundClockDrawable;
    public static Drawable chat_msgMediaClockDrawable;
    public static Drawable chat_msgErrorDrawable;
    public static Drawable chat_msgOutSourceDrawable;
    public static Drawable chat_msgLocationMarkerDrawable;
    public static Drawable chat_incomingContactDrawable;
    public static Drawable chat_outgoingContactDrawable;
    public static Drawable chat_botInlineDrawable;
    public static Drawable chat_botLinkDrawalbe;
    public static Drawable chat_systemDrawable;
    public static Drawable chat_composeShadowDrawable;
    public static Drawable chat_reactionDrawable;
    public static Drawable chat_reactionMoreDrawable;
    public static Drawable chat_reactionItemBackgroundDrawable;
    public static Drawable chat_muteIconDrawable;
    public static Drawable messageThreeDot;

    /**
     * One flag per set. This class sets them once and never clears them, so each set is built at
     * most once per process.
     */
    private static boolean commonCreated;
    private static boolean dialogsCreated;
    private static boolean profileCreated;
    private static boolean keyboardCreated;
    private static boolean chatCreated;

    /**
     * A small drawable of a text glyph in one colour, used for the status icons.
     */
    private static class GlyphDrawable extends Drawable {
        /**
         * Draws a single text glyph in a square that is size pixels wide; the text is 80% of that
         * side.
         */
        private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private final String glyph;
        private final int size;

        GlyphDrawable(String glyph, int sizeDp) {
            this.glyph = glyph;
            size = DisplayUtility.dp(sizeDp);
            paint.setTextSize(size * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        GlyphDrawable color(int color) {
            paint.setColor(color);
            invalidateSelf();
            return this;
        }

        @Override
        public void draw(Canvas canvas) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Centres the glyph vertically by placing the baseline half of (ascent + descent)
            // below the centre, where ascent is negative. For example, ascent -20 and descent 5
            // put the baseline 7.5px below the centre.
            canvas.drawText(glyph, getBounds().exactCenterX(), getBounds().exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            // Only the glyph's pixels are painted, so the rest of the bounds shows through.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public ConstantState getConstantState() {
            // The colour is captured when the state is made, so later copies get this colour and
            // not any later recolour.
            int color = paint.getColor();
            return new ConstantState() {
                @Override
                public Drawable newDrawable() {
                    // size is kept in pixels, so it is divided by density to hand the constructor
                    // a dp value again, and then rounded.
                    return new GlyphDrawable(glyph, Math.round(size / DisplayUtility.density)).color(color);
                }

                @Override
                public int getChangingConfigurations() {
                    return 0;
                }
            };
        }
    }

    private static ColorsInterface colors() {
        return NewTheme.colors();
    }

    private static TextPaint textPaint(int sizeDp) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DisplayUtility.dp(sizeDp));
        return paint;
    }

    /**
     * A 16dp rounded rectangle in one colour, used for the message bubbles.
     */
    private static GradientDrawable bubble(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DisplayUtility.dp(16));
        drawable.setColor(color);
        return drawable;
    }

    public static void initCommonResources(Context context) {
        if (!commonCreated) {
            commonCreated = true;
            dividerPaint = new Paint();
            dividerPaint.setStrokeWidth(1);
            actionBarBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelCircleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelCircleStrokePaint.setStyle(Paint.Style.STROKE);
            labelCircleStrokePaint.setStrokeWidth(DisplayUtility.dp(1.5f));
            labelsMoreTextPaint = textPaint(12);
        }
        // The apply step runs on every call, not only the first, so calling this again also
        // refreshes the colours.
        applyCommonTheme();
    }

    public static void applyCommonTheme() {
        // Returns early when nothing was built yet, since the paints are still null.
        if (!commonCreated) {
            return;
        }
        colorFilter = new PorterDuffColorFilter(colors().accent(), PorterDuff.Mode.MULTIPLY);
        dividerPaint.setColor(colors().line());
        actionBarBackgroundPaint.setColor(colors().actionBarBackground());
        labelCirclePaint.setColor(colors().accent());
        labelCircleStrokePaint.setColor(colors().white());
        labelsMoreTextPaint.setColor(colors().hurricane());
    }

    public static void createDialogsResources(Context context) {
        // Every create method builds the common set first, so those paints exist whichever screen
        // asks first.
        initCommonResources(context);
        if (!dialogsCreated) {
            dialogsCreated = true;
            dialogs_timePaint = textPaint(13);
            dialogs_onlineCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            teams_countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dialogs_verifiedDrawable = new GlyphDrawable("\u2714", 16);
        }
        applyDialogsTheme();
    }

    public static void applyDialogsTheme() {
        if (!dialogsCreated) {
            return;
        }
        dialogs_timePaint.setTypeface(NewTheme.typefaces().dialogsTime());
        dialogs_timePaint.setColor(colors().dialogsTimeTextColor());
        dialogs_onlineCirclePaint.setColor(colors().white());
        teams_countPaint.setColor(colors().accent());
        ((GlyphDrawable) dialogs_verifiedDrawable).color(colors().dialogsUserVerifiedIconColor());
    }

    public static void createProfileResources(Context context) {
        initCommonResources(context);
        // The profile set has no objects of its own. It builds the dialogs set, and the flag makes
        // applyProfileTheme recolour that set.
        createDialogsResources(context);
        profileCreated = true;
        applyProfileTheme();
    }

    public static void applyProfileTheme() {
        if (!profileCreated) {
            return;
        }
        applyDialogsTheme();
    }

    public static void createKeyboardResources(Context context) {
        initCommonResources(context);
        if (!keyboardCreated) {
            keyboardCreated = true;
            keyboardItemBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            keyboardCaptionBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            keyboardTextPaint = textPaint(15);
            keyboardItemCaptionTextPaint = textPaint(13);
            keyboardLabelContactNameTextPaint = textPaint(15);
            keyboardLabelContactPhoneTextPaint = textPaint(13);
            keyboardLabelFileNameTextPaint = textPaint(15);
            keyboardLabelFileSizeTextPaint = textPaint(13);
            keyboardLabelVoiceDurationTextPaint = textPaint(13);
            keyboardMusicNameTextPaint = textPaint(15);
            keyboardMusicPerformerTextPaint = textPaint(13);
            gifProviderDrawable = new GlyphDrawable("GIF", 24);
        }
        applyKeyboardTheme();
    }

    public static void applyKeyboardTheme() {
        if (!keyboardCreated) {
            return;
        }
        keyboardItemBackgroundPaint.setColor(colors().white());
        keyboardTextPaint.setColor(colors().black());
        // The caption colour is fixed white and does not follow the theme.
        keyboardItemCaptionTextPaint.setColor(0xffffffff);
        keyboardLabelContactNameTextPaint.setColor(colors().black());
        keyboardLabelContactPhoneTextPaint.setColor(colors().hurricane());
        keyboardLabelFileNameTextPaint.setColor(colors().black());
        keyboardLabelFileSizeTextPaint.setColor(colors().hurricane());
        keyboardLabelVoiceDurationTextPaint.setColor(colors().hurricane());
        keyboardMusicNameTextPaint.setColor(colors().black());
        keyboardMusicPerformerTextPaint.setColor(colors().hurricane());
        ((GlyphDrawable) gifProviderDrawable).color(colors().gale());
    }

    /**
     * fontsOnly creates only the paints, for measuring messages before any chat is shown.
     */
    public static void initChatResources(Context context, boolean fontsOnly) {
        initCommonResources(context);
        if (!chatCreated) {
            chatCreated = true;
            chat_msgTextPaint = textPaint(16);
            chat_msgTextPaintOneEmoji = textPaint(28);
            chat_msgTextPaintTwoEmoji = textPaint(24);
            chat_msgTextPaintThreeEmoji = textPaint(20);
            chat_timeTextPaint = textPaint(12);
            chat_namePaint = textPaint(14);
            chat_replyNamePaint = textPaint(14);
            chat_replyTextPaint = textPaint(14);
            chat_forwardNamePaint = textPaint(14);
            chat_infoPaint = textPaint(12);
            chat_docNamePaint = textPaint(15);
            chat_audioTimePaint = textPaint(12);
            chat_contactNamePaint = textPaint(15);
            chat_contactPhonePaint = textPaint(13);
            chat_botButtonPaint = textPaint(15);
            chat_msgBotButtonPaint = textPaint(15);
            chat_videoDurationTextPaint = textPaint(12);
            chat_reactionCountTextPaint = textPaint(11);
            chat_reactionEmojiTextPaint = textPaint(13);
            chat_docBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_timeBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_msgErrorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_replyLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_botProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_botProgressPaint.setStyle(Paint.Style.STROKE);
            chat_botProgressPaint.setStrokeCap(Paint.Cap.ROUND);
            chat_botProgressPaint.setStrokeWidth(DisplayUtility.dp(2));
            chat_sourceBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_sourceBorderPaint.setStyle(Paint.Style.STROKE);
            chat_sourceBorderPaint.setStrokeWidth(DisplayUtility.dp(1));
            chat_reactionWithCounterBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            chat_videoDurationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The glyph drawables start without a colour; applyChatTheme colours them.
            chat_msgOutCheckDrawable = new GlyphDrawable("\u2713", 14);
            chat_msgOutHalfCheckDrawable = new GlyphDrawable("\u2713", 14);
            chat_msgOutClockDrawable = new GlyphDrawable("\u25F7", 14);
            chat_msgOutTransparentBackgroundCheckDrawable = new GlyphDrawable("\u2713", 14);
            chat_msgOutTransparentBackgroundHalfCheckDrawable = new GlyphDrawable("\u2713", 14);
            chat_msgOutTransparentBackgroundClockDrawable = new GlyphDrawable("\u25F7", 14);
            chat_msgMediaClockDrawable = new GlyphDrawable("\u25F7", 14);
            chat_msgErrorDrawable = new GlyphDrawable("!", 14);
            chat_msgOutSourceDrawable = new GlyphDrawable("\u21AA", 18);
            chat_msgLocationMarkerDrawable = new GlyphDrawable("\u25CF", 32);
            chat_incomingContactDrawable = new GlyphDrawable("\u263A", 40);
            chat_outgoingContactDrawable = new GlyphDrawable("\u263A", 40);
            chat_botInlineDrawable = new GlyphDrawable("\u2197", 10);
            chat_botLinkDrawalbe = new GlyphDrawable("\u2197", 10);
            chat_reactionDrawable = new GlyphDrawable("\u263A", 20);
            chat_reactionMoreDrawable = new GlyphDrawable("+", 20);
            chat_muteIconDrawable = new GlyphDrawable("\u00D8", 14);
            messageThreeDot = new GlyphDrawable("\u22EF", 20);
            // A 3dp-high shadow that fades upward from faint black to fully transparent. Its width
            // of 0 lets the bounds decide it.
            chat_composeShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x22000000, 0x00000000});
            ((GradientDrawable) chat_composeShadowDrawable).setSize(0, DisplayUtility.dp(3));
        }
        // With fontsOnly the objects above exist but stay uncoloured. The bubble drawables, the
        // reaction background and chat_systemDrawable are created only in applyChatTheme, so they
        // stay null until it runs.
        if (!fontsOnly) {
            applyChatTheme();
        }
    }

    public static void applyChatTheme() {
        if (!chatCreated) {
            return;
        }
        // The colours are read once and reused for every setter below.
        ColorsInterface colors = colors();
        chat_msgTextPaint.setColor(colors.chatIncomingBodyText());
        chat_msgTextPaint.linkColor = colors.chatIncomingBodyLinkText();
        chat_timeTextPaint.setColor(colors.chatIncomingTime());
        chat_namePaint.setTypeface(NewTheme.typefaces().robotoMedium());
        chat_namePaint.setColor(colors.accent());
        chat_replyNamePaint.setColor(colors.chatIncomingReplyName());
        chat_replyTextPaint.setColor(colors.chatIncomingReplyText());
        chat_forwardNamePaint.setColor(colors.chatIncomingForwardNameText());
        chat_infoPaint.setColor(0xffffffff);
        chat_docNamePaint.setColor(colors.chatIncomingBodyText());
        chat_audioTimePaint.setColor(colors.chatIncomingVoiceTimeText());
        chat_contactNamePaint.setColor(colors.chatIncomingContactNameText());
        chat_contactPhonePaint.setColor(colors.chatIncomingContactPhoneText());
        chat_botButtonPaint.setColor(0xffffffff);
        chat_msgBotButtonPaint.setColor(colors.accent());
        chat_videoDurationTextPaint.setColor(0xffffffff);
        chat_reactionCountTextPaint.setColor(colors.hurricane());
        chat_docBackPaint.setColor(colors.gale());
        chat_timeBackgroundPaint.setColor(0x66000000);
        chat_msgErrorPaint.setColor(colors.brick());
        chat_replyLinePaint.setColor(colors.chatIncomingReplyLine());
        chat_botProgressPaint.setColor(0xffffffff);
        chat_sourceBorderPaint.setColor(colors.white());
        chat_reactionWithCounterBackgroundPaint.setColor(colors.gale());
        chat_videoDurationPaint.setColor(0x66000000);

        // The bubbles are new drawables on every apply, not recoloured in place. The selected
        // variants use a darker shade of the same background colour.
        chat_msgInDrawable = bubble(colors.chatIncomingBubbleBackground());
        chat_msgInMediaDrawable = bubble(colors.chatIncomingBubbleBackground());
        chat_msgInSelectedDrawable = bubble(DisplayUtility.darkerColor(colors.chatIncomingBubbleBackground(), 0.9f));
        chat_msgInMediaSelectedDrawable = bubble(DisplayUtility.darkerColor(colors.chatIncomingBubbleBackground(), 0.9f));
        chat_msgOutDrawable = bubble(colors.chatOutgoingBubbleBackground());
        chat_msgOutMediaDrawable = bubble(colors.chatOutgoingBubbleBackground());
        chat_msgOutSelectedDrawable = bubble(DisplayUtility.darkerColor(colors.chatOutgoingBubbleBackground(), 0.9f));
        chat_msgOutMediaSelectedDrawable = bubble(DisplayUtility.darkerColor(colors.chatOutgoingBubbleBackground(), 0.9f));
        chat_reactionItemBackgroundDrawable = createRoundRectDrawable(DisplayUtility.dp(12), colors.gale());

        ((GlyphDrawable) chat_msgOutCheckDrawable).color(colors.chatOutgoingTicks());
        ((GlyphDrawable) chat_msgOutHalfCheckDrawable).color(colors.chatOutgoingTicks());
        ((GlyphDrawable) chat_msgOutClockDrawable).color(colors.chatOutgoingClock());
        ((GlyphDrawable) chat_msgOutTransparentBackgroundCheckDrawable).color(colors.chatOutgoingTransparentBackgroundTicks());
        ((GlyphDrawable) chat_msgOutTransparentBackgroundHalfCheckDrawable).color(colors.chatOutgoingTransparentBackgroundTicks());
        ((GlyphDrawable) chat_msgOutTransparentBackgroundClockDrawable).color(colors.chatOutgoingTransparentBackgroundClock());
        ((GlyphDrawable) chat_msgMediaClockDrawable).color(0xffffffff);
        ((GlyphDrawable) chat_msgErrorDrawable).color(0xffffffff);
        ((GlyphDrawable) chat_msgOutSourceDrawable).color(colors.accent());
        ((GlyphDrawable) chat_msgLocationMarkerDrawable).color(colors.brick());
        ((GlyphDrawable) chat_incomingContactDrawable).color(colors.chatIncomingContactNameText());
        ((GlyphDrawable) chat_outgoingContactDrawable).color(colors.chatOutgoingContactNameText());
        ((GlyphDrawable) chat_botInlineDrawable).color(colors.accent());
        ((GlyphDrawable) chat_botLinkDrawalbe).color(colors.accent());
        ((GlyphDrawable) chat_reactionDrawable).color(colors.hurricane());
        ((GlyphDrawable) chat_reactionMoreDrawable).color(colors.hurricane());
        ((GlyphDrawable) chat_muteIconDrawable).color(colors.dialogsMuteColor());
        ((GlyphDrawable) messageThreeDot).color(0xffffffff);
        // This runs last, so the service-message drawable follows serviceMessageColor whenever the
        // chat theme is applied.
        applyChatServiceMessageColor();
    }

    /**
     * Finds the colour service messages are drawn on from the wallpaper: its mean colour,
     * darkened.
     */
    public static void calcBackgroundColor(Drawable drawable) {
        int color;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Scaling the bitmap down to a single filtered pixel averages its colours.
            Bitmap scaled = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 1, 1, true);
            color = scaled.getPixel(0, 0);
        } else {
            // Drawables of any other kind, and bitmaps without pixels, fall back to the theme's
            // wallpaper colour.
            color = colors().wallpaper();
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Saturation is raised by 0.05, capped at 1, and brightness is cut to 65%. For example,
        // HSV (200, 0.30, 0.80) becomes (200, 0.35, 0.52).
        hsv[1] = Math.min(1.0f, hsv[1] + 0.05f);
        hsv[2] = Math.max(0, hsv[2] * 0.65f);
        // Keeps the RGB of the result and forces alpha to 0x66, so 0xff123456 becomes 0x66123456.
        // The drawable changes only once applyChatServiceMessageColor runs afterwards.
        serviceMessageColor = (Color.HSVToColor(hsv) & 0x00ffffff) | 0x66000000;
    }

    public static void applyChatServiceMessageColor() {
        // The drawable is built once, in white, so the MULTIPLY filter leaves exactly the channels
        // of serviceMessageColor.
        if (chat_systemDrawable == null) {
            chat_systemDrawable = createRoundRectDrawable(DisplayUtility.dp(6), 0xffffffff);
        }
        // A new filter is set on each call, so calling this after calcBackgroundColor shows the
        // new colour.
        chat_systemDrawable.setColorFilter(new PorterDuffColorFilter(serviceMessageColor, PorterDuff.Mode.MULTIPLY));
    }

    public static Drawable createRoundRectDrawable(int rad, int defaultColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(rad);
        drawable.setColor(defaultColor);
        return drawable;
    }

    public static Drawable createSelectorDrawable(int color) {
        // Defaults to mask type 1 with no radius, which gives a 20dp circular ripple.
        return createSelectorDrawable(color, 1, -1);
    }

    public static Drawable createSelectorDrawable(int color, int maskType) {
        return createSelectorDrawable(color, maskType, -1);
    }

    /**
     * A ripple of the colour: maskType 1 a circle of the radius (20dp by default), 2 the whole
     * bounds, else an oval within them.
     */
    public static Drawable createSelectorDrawable(int color, int maskType, int radius) {
        Drawable mask;
        // A white ColorDrawable mask fills the bounds, so the ripple covers the whole view.
        if (maskType == 2) {
            mask = new ColorDrawable(0xffffffff);
        } else {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xffffffff);
            // Only type 1 gives the oval a size; for other types the oval stretches to the bounds.
            if (maskType == 1) {
                // A radius of 0 or below falls back to 20dp. For example, radius -1 gives a
                // 40dp-wide circle, and radius 30 gives 60.
                int size = (radius <= 0 ? DisplayUtility.dp(20) : radius) * 2;
                circle.setSize(size, size);
            }
            mask = circle;
        }
        // With no content layer, nothing is drawn until the ripple shows.
        RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(color), null, mask);
        if (maskType == 1) {
            drawable.setRadius(radius <= 0 ? DisplayUtility.dp(20) : radius);
        }
        return drawable;
    }

    public static Drawable createSelectorWithBackgroundDrawable(int backgroundColor, int color) {
        // The background colour is drawn at rest, and the ripple is masked to the full bounds.
        return new RippleDrawable(ColorStateList.valueOf(color), new ColorDrawable(backgroundColor), new ColorDrawable(0xffffffff));
    }

    public static Drawable getSelectorDrawable(boolean whiteBackground) {
        if (whiteBackground) {
            // On white backgrounds the white is drawn with the ripple. Otherwise only a
            // full-bounds ripple is drawn over whatever lies beneath.
            return createSelectorWithBackgroundDrawable(colors().white(), colors().gale());
        }
        return createSelectorDrawable(colors().gale(), 2);
    }

    public static Drawable createSimpleSelectorCircleDrawable(int size, int defaultColor, int pressedColor) {
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setShape(GradientDrawable.OVAL);
        defaultDrawable.setSize(size, size);
        defaultDrawable.setColor(defaultColor);
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setShape(GradientDrawable.OVAL);
        pressedDrawable.setSize(size, size);
        pressedDrawable.setColor(pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so pressed and focused must come
        // before the empty catch-all set.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

    /**
     * The underline of a text field: thin in the idle colour, thicker in the accent while
     * focused.
     */
    public static Drawable createEditTextDrawable(Context context, boolean alert) {
        StateListDrawable drawable = new StateListDrawable();
        // The focused state comes first for the same first-match reason. alert changes only the
        // idle colour, to brick.
        drawable.addState(new int[]{android.R.attr.state_focused}, underline(colors().accent(), DisplayUtility.dp(2)));
        drawable.addState(new int[]{}, underline(alert ? colors().brick() : colors().line(), DisplayUtility.dp(1)));
        return drawable;
    }

    private static Drawable underline(int color, int height) {
        // A single colour layer pinned to the bottom and stretched across the width, with its
        // height fixed to the given thickness.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new ColorDrawable(color)});
        layerDrawable.setLayerGravity(0, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        layerDrawable.setLayerHeight(0, height);
        // The padding leaves 4dp above and 8dp below the text, which moves the text clear of the
        // line.
        layerDrawable.setPadding(0, DisplayUtility.dp(4), 0, DisplayUtility.dp(8));
        return layerDrawable;
    }

    public static Drawable getThemedDrawable(Context context, int resId, int color) {
        // mutate() gives this copy its own state, so the colour filter does not tint other uses of
        // the same resource.
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return drawable;
    }
}
