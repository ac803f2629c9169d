package com.dordador.river.ui.theme.wallpaper.type;

import com.dordador.river.ui.theme.wallpaper.WallpaperObject;

/**
 * A wallpaper read from a local file. When blur is set, the loader reads the "_b.jpg" sibling of
 * the saved file instead of the file itself.
 */
public class FileWallpaper extends WallpaperObject {

    private boolean motion;
    private boolean blur;

    /**
     * Indicates wallpaper is motion
     *
     * @return Value of motion
     */
    public boolean isMotion() {
        return motion;
    }

    /**
     * Sets wallpaper to motion
     *
     * @param motion Motion
     */
    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    /**
     * Indicates wallpaper should be blur
     *
     * @return Value of blur
     */
    public boolean isBlur() {
        return blur;
    }

    /**
     * Sets wallpaper to blur
     *
     * @param blur Blur
     */
    public void setBlur(boolean blur) {
        this.blur = blur;
    }

}
