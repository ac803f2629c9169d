/*
 * Plain holder for one URL string, with no behavior.
 */
package com.dordador.river.models;

public class ProxyWebFile {
    public String url;
}
