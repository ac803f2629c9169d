package com.dordador.river.ui.theme.wallpaper.type;

import com.dordador.river.ui.theme.wallpaper.WallpaperObject;

import msg.ChatWallpaper;

/**
 * Wallpaper object came from server
 */
public class ServerWallpaper extends WallpaperObject {

    /**
     * The controller reads this message's pattern flag without a null check, so it must be set
     * before the object is filed into lists.
     */
    private ChatWallpaper.WallPaper wallpaper;
    private boolean motion;
    /**
     * When set, the loader swaps the saved file for its "_b.jpg" sibling.
     */
    private boolean blur;

    /**
     * Gets original server wallpaper
     *
     * @return Wallpaper
     */
    public ChatWallpaper.WallPaper getWallpaper() {
        return wallpaper;
    }

    /**
     * Set original server wallpaper
     *
     * @param wallpaper Background wallpaper
     */
    public void setWallpaper(ChatWallpaper.WallPaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    /**
     * Indicates wallpaper is animated
     *
     * @return Animated mode
     */
    public boolean isMotion() {
        return motion;
    }

    /**
     * Enables animation mode
     *
     * @param motion Animation mode
     */
    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    /**
     * Indicates wallpaper is blurred wallpaper
     *
     * @return Blur mode
     */
    public boolean isBlur() {
        return blur;
    }

    /**
     * Enables blur mode
     *
     * @param blur Blur mode
     */
    public void setBlur(boolean blur) {
        this.blur = blur;
    }

}
