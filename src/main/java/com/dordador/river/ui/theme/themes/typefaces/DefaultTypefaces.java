/*
 * Keeps every typeface default, because it overrides nothing from the interface.
 */
package com.dordador.river.ui.theme.themes.typefaces;

public class DefaultTypefaces implements TypefacesInterface {
}
