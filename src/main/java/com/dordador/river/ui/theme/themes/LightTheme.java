/*
 * Defines the light theme, the one whose black() and white() return literal black and white. Every
 * default derived from those two methods therefore keeps its plain meaning. Only Colors is
 * supplied here, and accent and notification colors come from the interface defaults. The
 * identifier sits in a public static field, so getID and any other caller read the same string.
 */
package com.dordador.river.ui.theme.themes;

import android.graphics.Color;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.themes.colors.ColorsInterface;
import com.dordador.river.ui.theme.themes.conditions.ConditionsInterface;
import com.dordador.river.ui.theme.themes.dimentions.DimensionsInterface;
import com.dordador.river.ui.theme.themes.resources.ResourcesInterface;
import com.dordador.river.ui.theme.themes.typefaces.TypefacesInterface;

public class LightTheme extends ThemeImp {
    public static String ID = "Light";

    public LightTheme(ColorsInterface colors, TypefacesInterface typefaces, DimensionsInterface dimensions, ConditionsInterface conditions, ResourcesInterface resources) {
        super(colors, typefaces, dimensions, conditions, resources);
    }

    @Override
    public Type getType() {
        return Type.Light;
    }

    @Override
    public String getName() {
        return NewLocale.lang().Light();
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * With white() returning Color.WHITE, statusBarBackground yields Color.argb(230, 255, 255,
     * 255) = 0xe6ffffff.
     */
    public static class Colors implements ColorsInterface {
        @Override
        public int gale() {
            return 0xffacb0b4;
        }

        @Override
        public int hurricane() {
            return 0xff6a727a;
        }

        @Override
        public int white() {
            return Color.WHITE;
        }

        @Override
        public int smoke() {
            return 0xfff5f5f5;
        }

        @Override
        public int line() {
            return 0x33E6E7E8;
        }

        @Override
        public int chatOutgoingBubbleBackground() {
            // This is the same value as the interface default. Because it is set here, it stays
            // fixed for this theme even if the default changes.
            return 0xffdef4e7;
        }

        @Override
        public int black() {
            return Color.BLACK;
        }
    }
}
