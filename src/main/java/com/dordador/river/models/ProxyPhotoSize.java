/*
 * Plain holder for w, h, a file path and a size, with no logic.
 */
package com.dordador.river.models;

public class ProxyPhotoSize {
    public int w;
    public int h;
    public String filePath;
    public int size;
}
