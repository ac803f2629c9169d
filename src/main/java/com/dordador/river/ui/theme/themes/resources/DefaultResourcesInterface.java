/*
 * Abstract base that keeps the interface defaults and still leaves notificationIcon() for
 * subclasses to supply.
 */
package com.dordador.river.ui.theme.themes.resources;

public abstract class DefaultResourcesInterface implements ResourcesInterface {
}
