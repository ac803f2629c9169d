package com.dordador.river.ui;

/**
 * An activity that hosts a RiverUI.
 */
public interface RiverUIContainer {
    RiverUI getRiverUI();

    int getMainFragmentsCount();
}
