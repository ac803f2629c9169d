/*
 * Base type holding a single private backgroundView reference, with no methods.
 */
package com.dordador.river.ui.touchable;

import android.view.View;

public class TouchableView {
    /*<---------------------Variables---------------------->*/
    private View backgroundView;

}
