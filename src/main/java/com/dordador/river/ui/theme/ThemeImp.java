/*
 * Base for a theme: it bundles five component providers (colors, typefaces, dimensions, conditions
 * and resources) fixed at construction. Subclasses supply the name, ID and light or dark type. The
 * nested Type enum is the light or dark choice that the sensor controller and theme data work
 * with.
 */
package com.dordador.river.ui.theme;

import com.dordador.river.ui.theme.themes.colors.ColorsInterface;
import com.dordador.river.ui.theme.themes.conditions.ConditionsInterface;
import com.dordador.river.ui.theme.themes.dimentions.DimensionsInterface;
import com.dordador.river.ui.theme.themes.resources.ResourcesInterface;
import com.dordador.river.ui.theme.themes.typefaces.TypefacesInterface;

public abstract class ThemeImp {

    private final ColorsInterface colorsInterface;
    private final TypefacesInterface typefacesInterface;
    private final DimensionsInterface dimensionsInterface;
    private final ConditionsInterface conditionsInterface;
    private final ResourcesInterface resourcesInterface;

    /**
     * Providers are stored as given without null checks, and the getters return these same
     * references.
     */
    public ThemeImp(ColorsInterface colorsInterface, TypefacesInterface typefacesInterface, DimensionsInterface dimensionsInterface, ConditionsInterface conditionsInterface, ResourcesInterface resourcesInterface) {
        this.colorsInterface = colorsInterface;
        this.typefacesInterface = typefacesInterface;
        this.dimensionsInterface = dimensionsInterface;
        this.conditionsInterface = conditionsInterface;
        this.resourcesInterface = resourcesInterface;
    }

    public abstract String getName();

    public abstract String getID();

    public abstract Type getType();

    /**
     * By default follows the accent that the colors provider returns; subclasses may override it.
     */
    public int getPreviewColor() {
        return getColorsInterface().accent();
    }

    /**
     * Package-private hook that does nothing here; subclasses in this package may override it to
     * act when attached to a NewTheme instance.
     */
    void onAttach(NewTheme newInstance) {

    }


    public ColorsInterface getColorsInterface() {
        return colorsInterface;
    }

    public TypefacesInterface getTypefacesInterface() {
        return typefacesInterface;
    }

    public DimensionsInterface getDimensionsInterface() {
        return dimensionsInterface;
    }

    public ConditionsInterface getConditionsInterface() {
        return conditionsInterface;
    }

    public ResourcesInterface getResourcesInterface() {
        return resourcesInterface;
    }

    public enum Type {
        Light,
        Dark;
    }
}
