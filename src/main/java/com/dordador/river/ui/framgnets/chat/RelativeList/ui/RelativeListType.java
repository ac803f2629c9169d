/*
 * Layouts a provider can ask for; List is used with no provider.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.ui;

public enum RelativeListType {
    Grid,
    List
}
