/*
 * Base type for document attributes, with AudioAttribute its only, empty, subtype.
 */
package com.dordador.river.models;

public abstract class ProxyDocumentAttribute {

    public static class AudioAttribute extends ProxyDocumentAttribute {
    }
}
