/*
 * Contract for applying a light or dark theme and reporting the last switch time.
 */
package com.dordador.river.ui.theme;

public interface ThemeApplierImp {
    ThemeImp applyDayNightThemeMaybe(ThemeImp.Type dayNightType, boolean force);
    long getLastThemeSwitchTime();
}
