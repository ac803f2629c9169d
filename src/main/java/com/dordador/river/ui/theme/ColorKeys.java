/*
 * Declares mutable static String fields, each initialised to a string identical to its own field
 * name, so code can refer to these keys through fields instead of literals.
 */
package com.dordador.river.ui.theme;

public class ColorKeys {
    public static String
            Color_CCFFFFFF = "Color_CCFFFFFF",
            Color_FFFFFFFF = "Color_FFFFFFFF",
            Color_FF27AE60 = "Color_FF27AE60",
            Color_FF6A727A = "Color_FF6A727A",
            Color_33ACB0B4 = "Color_33ACB0B4",
            Color_FFFAFAFA = "Color_FFFAFAFA",
            Color_FFACB0B4 = "Color_FFACB0B4",
            Color_FFF5F5F5 = "Color_FFF5F5F5",
            Color_FF939393 = "Color_FF939393";
}
