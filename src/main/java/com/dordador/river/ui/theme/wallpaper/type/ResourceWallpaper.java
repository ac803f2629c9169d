package com.dordador.river.ui.theme.wallpaper.type;

import com.dordador.river.ui.theme.wallpaper.WallpaperObject;

/**
 * Wallpaper which stored in drawable resource
 */
public class ResourceWallpaper extends WallpaperObject {

    /**
     * Must name a drawable resource. The loader passes it straight to Resources.getDrawable, which
     * throws when the id is not found.
     */
    private int resourceID;
    private int thumbnailResID;
    /**
     * The loader copies this flag into WallpapersController.isWallpaperMotion each time this
     * wallpaper is loaded.
     */
    private boolean motion;
    private boolean blur;

    /**
     * Gets resource id of wallpaper
     *
     * @return resource id
     */
    public int getResourceID() {
        return resourceID;
    }

    /**
     * Sets resource id
     *
     * @param resourceID resource id
     */
    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    /**
     * Gets thumbnail resource of wallpaper
     *
     * @return thumbnail resource id
     */
    public int getThumbnailResID() {
        return thumbnailResID;
    }

    /**
     * Sets thumbnail resource id
     *
     * @param thumbnailResID thumbnail resource id
     */
    public void setThumbnailResID(int thumbnailResID) {
        this.thumbnailResID = thumbnailResID;
    }

    /**
     * Indicates wallpaper is motion
     *
     * @return Motion setting
     */
    public boolean isMotion() {
        return motion;
    }

    /**
     * Sets motion to wallpaper
     *
     * @param motion Motion setting
     */
    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    /**
     * Indicates wallpaper should be blur
     *
     * @return Blur setting
     */
    public boolean isBlur() {
        return blur;
    }

    /**
     * Sets blur to wallpaper
     *
     * @param blur Blur setting
     */
    public void setBlur(boolean blur) {
        this.blur = blur;
    }

}
