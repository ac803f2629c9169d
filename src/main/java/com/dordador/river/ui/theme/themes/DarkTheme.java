/*
 * Defines the plain dark theme: a Colors set that inverts the black and white roles and supplies
 * dark surfaces, plus Conditions that report no light bars. Accent and notification colors are not
 * overridden, so they fall back to the interface defaults. The constructor forwards all five parts
 * unchanged to ThemeImp, and getID returns the fixed identifier "Dark".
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

public class DarkTheme extends ThemeImp {
    public DarkTheme(ColorsInterface colors, TypefacesInterface typefaces, DimensionsInterface dimensions, ConditionsInterface conditions, ResourcesInterface resources) {
        super(colors, typefaces, dimensions, conditions, resources);
    }

    @Override
    public Type getType() {
        return Type.Dark;
    }

    @Override
    public String getName() {
        return NewLocale.lang().ThemeDark();
    }

    @Override
    public String getID() {
        return "Dark";
    }

    /**
     * Among the three themes, only this one overrides getPreviewColor; it returns a fixed color
     * instead of the inherited value.
     */
    @Override
    public int getPreviewColor() {
        return 0xff747a84;
    }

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

    /**
     * accent() is left alone, so ticks, links, progress circles and notificationColor keep the
     * interface's default accent.
     */
    public static class Colors implements ColorsInterface {
        @Override
        public int chatOutgoingBubbleBackground() {
            return 0xff3d4044;
        }

        @Override
        public int gale() {
            return 0xffacb0b4;
        }

        @Override
        public int black() {
            // black() returns white, so chatIncomingBodyText and chatOutgoingBodyText render
            // white, along with the reply texts derived from them.
            return Color.WHITE;
        }

        @Override
        public int hurricane() {
            return Color.WHITE;
        }

        @Override
        public int white() {
            // Through statusBarBackground this becomes 0xe62d2d32: the same RGB, with alpha forced
            // to 230.
            return 0xff2d2d32;
        }

        @Override
        public int smoke() {
            return 0xff1a1a1c;
        }

        @Override
        public int line() {
            return 0x33E6E7E8;
        }
    }
}
