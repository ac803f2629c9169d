/*
 * Takes every condition default unchanged, because it overrides nothing from the interface.
 */
package com.dordador.river.ui.theme.themes.conditions;

public class DefaultConditions implements ConditionsInterface {
}
