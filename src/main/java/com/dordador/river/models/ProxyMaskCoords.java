/*
 * Plain holder for n, x, y and zoom values, with no logic or validation.
 */
package com.dordador.river.models;

public class ProxyMaskCoords {

    public int n;

    public double x;

    public double y;

    public double zoom;

}
