/*
 * Uses every dimension default unchanged, because it overrides no interface method.
 */
package com.dordador.river.ui.theme.themes.dimentions;

public class DefaultDimensions implements DimensionsInterface {
}
