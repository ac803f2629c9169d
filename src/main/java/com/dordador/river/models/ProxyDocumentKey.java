/*
 * Empty model type with no fields or behaviour.
 */
package com.dordador.river.models;

public class ProxyDocumentKey {
}
