package com.dordador.river.ui.theme.wallpaper.type;

import com.dordador.river.ui.theme.wallpaper.WallpaperObject;

import java.util.ArrayList;

import msg.ChatWallpaper;

/**
 * Wallpaper of a solid color, optionally with a pattern
 */
public class ColorWallpaper extends WallpaperObject {

    /**
     * Holds ARGB bits as a sign-extended int. 0 means no color, and the loader then falls back to
     * the theme color.
     */
    private long color;
    private ChatWallpaper.WallPaper pattern;
    private long patternID;
    private float opacity;
    /**
     * Both constructors start with a rotation of 4.
     */
    private long gradientRotation = 4;
    private boolean motion;

    /**
     * Leaves color and opacity at 0. Only the color constructor sets full opacity.
     */
    public ColorWallpaper() {

    }

    /**
     * Constructor
     *
     * @param color Pattern wallpaper color
     */
    public ColorWallpaper(long color) {
        this.color = color;
        // Colors from the built-in palette start fully opaque.
        opacity = 1f;
    }

    /**
     * Gets pattern of wallpaper
     *
     * @return Wallpaper pattern
     */
    public ChatWallpaper.WallPaper getPattern() {
        return pattern;
    }

    /**
     * Sets pattern of wallpaper
     *
     * @param pattern Wallpaper pattern
     */
    public void setPattern(ChatWallpaper.WallPaper pattern) {
        this.pattern = pattern;
    }

    /**
     * Retrieve pattern id
     *
     * @return Pattern id
     */
    public long getPatternID() {
        return patternID;
    }

    /**
     * Sets pattern id
     *
     * @param patternID Pattern id
     */
    public void setPatternID(long patternID) {
        this.patternID = patternID;
    }

    /**
     * Gets opacity
     *
     * @return opacity
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * Sets opacity
     *
     * @param opacity Opacity
     */
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    /**
     * Gets gradient rotation
     *
     * @return Gradient rotation
     */
    public long getGradientRotation() {
        return gradientRotation;
    }

    /**
     * Sets gradient rotation
     *
     * @param gradientRotation Gradient rotation
     */
    public void setGradientRotation(long gradientRotation) {
        this.gradientRotation = gradientRotation;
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
     * Return wallpaper background color
     *
     * @return Background color
     */
    public long getColor() {
        return color;
    }


    /**
     * Sets color background
     *
     * @param color Background color
     */
    public void setColor(long color) {
        this.color = color;
    }

    /**
     * Retrieve color wallpaper list
     *
     * @return Color wallpapers
     */
    public static ArrayList<ColorWallpaper> getColorWallpaperList() {
        // A fresh list is built on every call, so a caller may change it without affecting others.
        // The int literals are negative and widen to long, so 0xffffffff is stored as -1L, and the
        // loader's int cast restores it. No entry is 0, so every entry can be drawn as a plain
        // color.
        ArrayList<ColorWallpaper> wallpapers = new ArrayList<>();

        wallpapers.add(new ColorWallpaper(0xffffffff));
        wallpapers.add(new ColorWallpaper(0xffd4dfea));
        wallpapers.add(new ColorWallpaper(0xffb3cde1));
        wallpapers.add(new ColorWallpaper(0xff6ab7ea));
        wallpapers.add(new ColorWallpaper(0xff008dd0));
        wallpapers.add(new ColorWallpaper(0xffd3e2da));
        wallpapers.add(new ColorWallpaper(0xffc8e6c9));
        wallpapers.add(new ColorWallpaper(0xffc5e1a5));
        wallpapers.add(new ColorWallpaper(0xff61b06e));
        wallpapers.add(new ColorWallpaper(0xffa7a895));
        wallpapers.add(new ColorWallpaper(0xff7c6f72));
        wallpapers.add(new ColorWallpaper(0xffffd7ae));
        wallpapers.add(new ColorWallpaper(0xffffb66d));
        wallpapers.add(new ColorWallpaper(0xffde8751));
        wallpapers.add(new ColorWallpaper(0xffefd5e0));
        wallpapers.add(new ColorWallpaper(0xffdba1b9));
        wallpapers.add(new ColorWallpaper(0xffffafaf));
        wallpapers.add(new ColorWallpaper(0xfff16a60));
        wallpapers.add(new ColorWallpaper(0xffe8bcea));
        wallpapers.add(new ColorWallpaper(0xff9592ed));
        wallpapers.add(new ColorWallpaper(0xffd9bc60));
        wallpapers.add(new ColorWallpaper(0xffb17e49));
        wallpapers.add(new ColorWallpaper(0xffd5cef7));
        wallpapers.add(new ColorWallpaper(0xffdf506b));
        wallpapers.add(new ColorWallpaper(0xff8bd2cc));
        wallpapers.add(new ColorWallpaper(0xff3c847e));
        wallpapers.add(new ColorWallpaper(0xff22612c));
        wallpapers.add(new ColorWallpaper(0xff244d7c));
        wallpapers.add(new ColorWallpaper(0xff3d3b85));
        wallpapers.add(new ColorWallpaper(0xff65717d));
        wallpapers.add(new ColorWallpaper(0xff18222d));
        wallpapers.add(new ColorWallpaper(0xff000000));


        return wallpapers;
    }
}
