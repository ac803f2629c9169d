/*
 * Plain mutable holder of three public int fields for a video attribute.
 */
package com.dordador.river.models;

public class ProxyVideoDocumentAttribute {
    public int duration;
    public int w;
    public int h;
}
