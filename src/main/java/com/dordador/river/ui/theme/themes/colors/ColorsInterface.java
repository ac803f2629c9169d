/*
 * Maps every named UI color role to an ARGB int, deriving almost all of them from a small base
 * palette. Six methods (black, gale, hurricane, line, smoke, white) have no default, so every
 * implementing Colors class must supply them. Accent and the other base colors have defaults that
 * a theme may override. Role defaults call base methods, sometimes through another role, so
 * overriding one base method recolors every role that resolves to it. Values are packed 0xAARRGGBB
 * ints as used by android.graphics.Color.
 */
package com.dordador.river.ui.theme.themes.colors;

import android.graphics.Color;

public interface ColorsInterface {
    /**
     * The wallpaper, incoming bubbles, pinned dialog rows and bars all resolve to white(), which
     * the dark themes implement as a dark surface color.
     */
    default int wallpaper() {
        return white();
    }

    default int usernameAvailable() {
        return accent();
    }

    default int usernameUnavailable() {
        return brick();
    }

    default int onlineText() {
        return accent();
    }

    default int dialogsTimeTextColor() {
        return gale();
    }

    default int dialogsPinIconColor() {
        return hurricane();
    }

    default int dialogsTicksColor() {
        return accent();
    }

    default int dialogsClockColor() {
        return gale();
    }

    default int dialogsMuteColor() {
        return hurricane();
    }

    default int dialogsPinnedBackground() {
        return white();
    }

    default int dialogsNameTextColor() {
        return hurricane();
    }

    default int dialogsMessageTextColor() {
        return gale();
    }

    default int dialogsUnreadCountTextColor() {
        // accentContent() pairs with accent() fills: the mention circle and the progress circles
        // use accent() as background and accentContent() for their icons.
        return accentContent();
    }

    default int dialogsUnreadCountMuteTextColor() {
        return gale();
    }

    default int dialogsMessageErrorSendIconColor() {
        return brick();
    }

    default int dialogsUserOfflineCircleColor() {
        return gale();
    }

    default int dialogsBotIconColor() {
        return hurricane();
    }

    default int dialogsMentionCircleColor() {
        return accent();
    }

    default int dialogsMentionIconColor() {
        return accentContent();
    }

    default int dialogsUserVerifiedIconColor() {
        return accent();
    }

    default int dialogsGroupIconColor() {
        return hurricane();
    }

    default int dialogsExternalUserIconColor() {
        return hurricane();
    }

    default int dialogsSeparatorLine() {
        return line();
    }

    default int chatIncomingBubbleBackground() {
        return white();
    }

    default int chatOutgoingTicks() {
        return accent();
    }

    default int chatOutgoingTransparentBackgroundTicks() {
        return accent();
    }

    default int chatOutgoingClock() {
        return gale();
    }

    default int chatOutgoingTransparentBackgroundClock() {
        return gale();
    }

    default int chatOutgoingTime() {
        return gale();
    }

    default int chatIncomingTime() {
        return gale();
    }

    default int chatTimeTransparentBackground() {
        return gale();
    }

    default int chatTimeWithBackground() {
        // This is a fixed literal, not derived from white() or smoke(), so it is identical in all
        // three themes, none of which override it.
        return 0xfff5f5f5;
    }

    default int chatIncomingBodyText() {
        return black();
    }

    default int chatOutgoingBodyText() {
        return black();
    }

    default int chatOutgoingBodyLinkText() {
        return accent();
    }

    default int chatIncomingBodyLinkText() {
        return accent();
    }

    default int chatOutgoingVoiceTimeText() {
        return gale();
    }

    default int chatIncomingVoiceTimeText() {
        return gale();
    }

    default int chatOutgoingProgressCircleBackground() {
        return accent();
    }

    default int chatOutgoingProgressCircleIcon() {
        return accentContent();
    }

    default int chatIncomingProgressCircleBackground() {
        return accent();
    }

    default int chatIncomingProgressCircleIcon() {
        return accentContent();
    }

    default int chatOutgoingAudioWaveformInner() {
        return gale();
    }

    default int chatOutgoingAudioWaveformOuter() {
        return accent();
    }

    default int chatIncomingAudioWaveformInner() {
        return gale();
    }

    default int chatIncomingAudioWaveformOuter() {
        return accent();
    }

    default int chatOutgoingAudioTitleText() {
        return hurricane();
    }

    default int chatIncomingAudioTitleText() {
        return hurricane();
    }

    default int chatIncomingReplyLine() {
        return accent();
    }

    default int chatOutgoingReplyLine() {
        return accent();
    }

    default int chatIncomingReplyName() {
        return hurricane();
    }

    default int chatOutgoingReplyName() {
        return hurricane();
    }

    default int chatReplyNameTransparentBackground() {
        return hurricane();
    }

    default int chatReplyLineTransparentBackground() {
        return accent();
    }

    default int chatIncomingReplyText() {
        // Reply text goes through the body-text role rather than calling black() directly, so a
        // theme that overrides chatIncomingBodyText also recolors incoming reply text.
        return chatIncomingBodyText();
    }

    default int chatOutgoingReplyText() {
        return chatOutgoingBodyText();
    }

    default int chatReplyTextTransparentBackground() {
        // Reply text on a transparent background reuses the incoming body color, whatever the
        // message direction.
        return chatIncomingBodyText();
    }

    default int chatIncomingForwardNameText() {
        return accent();
    }

    default int chatOutgoingForwardNameText() {
        return accent();
    }

    default int chatIncomingContactNameText() {
        return hurricane();
    }

    default int chatIncomingContactPhoneText() {
        return gale();
    }

    default int chatOutgoingContactNameText() {
        return hurricane();
    }

    default int chatOutgoingContactPhoneText() {
        return gale();
    }

    default int graySectionCellBackground() {
        return line();
    }

    default int graySectionCellText() {
        return hurricane();
    }

    default int graySectionCellRightText() {
        return hurricane();
    }

    default int profileActionBarBackground() {
        return white();
    }

    default int actionBarBackground() {
        return white();
    }

    default int actionBarItemsIcon() {
        return hurricane();
    }

    default int actionBarItemsBackground() {
        return gale();
    }

    default int actionBarActiveItemsIcon() {
        return accent();
    }

    default int actionBarActionModeItemsBackground() {
        // Action-mode items chain through the regular action bar roles, so overriding
        // actionBarItemsBackground or actionBarItemsIcon changes action mode too.
        return actionBarItemsBackground();
    }

    default int actionBarActionModeItemsIcon() {
        return actionBarItemsIcon();
    }

    default int statusBarBackground() {
        // Keeps the RGB of white() and replaces its alpha with 230 of 255. For white() =
        // 0xffffffff the result is 0xe6ffffff.
        final int color = white();
        return Color.argb(230, Color.red(color), Color.green(color), Color.blue(color));
    }

    default int navigationBarBackground() {
        return white();
    }

    default int actionBarActionModeBackground() {
        return actionBarBackground();
    }

    default int actionBarActionModeStatusBarBackground() {
        // Uses smoke() rather than the action bar color, so a theme can give the action-mode
        // status bar a different surface.
        return smoke();
    }

    default int actionBarTitleText() {
        return hurricane();
    }

    default int actionBarSubTitleText() {
        return gale();
    }

    default int actionBarSearchTextColor() {
        return hurricane();
    }

    default int actionBarSearchTextHintColor() {
        return gale();
    }

    default int notificationColor() {
        // Follows accent() unless overridden, so a theme that changes accent also changes
        // notifications unless it pins this method.
        return accent();
    }

    default int accent() {
        // Default accent for themes that do not override it. Ticks, links, reply lines, progress
        // circles, onlineText and usernameAvailable all resolve here.
        return 0xff27ae60;
    }

    default int accentContent() {
        return Color.WHITE;
    }

    default int accentPressed() {
        return 0xff409d67;
    }

    default int fire() {
        return 0xffe09c3a;
    }

    default int actionMessagesBackground() {
        // The alpha byte 0x14 makes this a mostly transparent overlay rather than a solid fill.
        return 0x14ffffff;
    }

    /**
     * black() is the body text role, and both dark themes return white here.
     */
    int black();

    default int brick() {
        return 0xffc62828;
    }

    default int cerulean() {
        return 0xff56ccf2;
    }

    default int chatOutgoingBubbleBackground() {
        return 0xffdef4e7;
    }

    default int dodger() {
        return 0xff1565c0;
    }

    int gale();

    int hurricane();

    int line();

    default int moon() {
        return 0xfff1c40f;
    }

    default int nested() {
        return 0xff00e676;
    }

    default int ronak() {
        return 0xffffe600;
    }

    default int searchBox() {
        // With an alpha byte of 0x1F, the search box is mostly see-through over the surface behind
        // it.
        return 0x1F767680;
    }

    int smoke();

    default int studio() {
        return 0xff774898;
    }

    /**
     * white() is the main surface role: the wallpaper, incoming bubbles, action bars, navigation
     * bar and statusBarBackground all derive from it.
     */
    int white();
}
