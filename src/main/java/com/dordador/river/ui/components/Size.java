package com.dordador.river.ui.components;

/**
 * A width and height in pixels.
 */
public class Size {
    public float width;
    public float height;
}
