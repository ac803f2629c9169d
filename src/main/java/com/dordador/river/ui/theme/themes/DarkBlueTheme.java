/*
 * Defines a dark theme whose palette differs from the interface defaults mainly by taking its
 * accent from dodger() instead of the default accent literal. The nested Conditions and Colors
 * classes are standalone implementations. They are passed, together with typefaces, dimensions and
 * resources, into the constructor, which forwards them unchanged to ThemeImp. getType reports
 * Dark, getName reads a localized label and getID returns a fixed identifier string.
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

public class DarkBlueTheme extends ThemeImp {
    public DarkBlueTheme(ColorsInterface colors, TypefacesInterface typefaces, DimensionsInterface dimensions, ConditionsInterface conditions, ResourcesInterface resources) {
        super(colors, typefaces, dimensions, conditions, resources);
    }

    @Override
    public Type getType() {
        return Type.Dark;
    }

    @Override
    public String getName() {
        return NewLocale.lang().ThemeNightBlue();
    }

    @Override
    public String getID() {
        return "NightBlue";
    }

    /**
     * Both flags return false, in line with getType reporting Dark.
     */
    public static class Conditions implements ConditionsInterface {
        @Override
        public boolean lightStatusBar() {
            return false;
        }

        @Override
        public boolean lightNavigationBar() {
            return false;
        }
    }

    public static class Colors implements ColorsInterface {
        @Override
        public int accent() {
            // Every default routed through accent() follows dodger() in this theme, including
            // ticks, links, reply lines and usernameAvailable.
            return dodger();
        }

        @Override
        public int black() {
            // The role names are inverted here: black() returns white, so body text defaults such
            // as chatIncomingBodyText resolve to white.
            return Color.WHITE;
        }

        @Override
        public int chatOutgoingBubbleBackground() {
            return 0xff2d3845;
        }

        @Override
        public int gale() {
            return 0xffacb0b4;
        }

        @Override
        public int hurricane() {
            return Color.WHITE;
        }

        @Override
        public int line() {
            return 0x33E6E7E8;
        }

        @Override
        public int white() {
            // white() feeds the wallpaper, incoming bubbles and bars. statusBarBackground turns
            // this 0xff232c36 into Color.argb(230, 0x23, 0x2c, 0x36) = 0xe6232c36.
            return 0xff232c36;
        }

        @Override
        public int smoke() {
            return 0xff14202e;
        }

        @Override
        public int notificationColor() {
            // This literal equals the interface's default accent(), so notifications keep the
            // default accent even though accent() here returns dodger().
            return 0xff27ae60;
        }
    }
}
