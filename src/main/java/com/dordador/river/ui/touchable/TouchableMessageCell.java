/*
 * Subclass of TouchableView whose only code calls the parent's default constructor.
 */
package com.dordador.river.ui.touchable;

public class TouchableMessageCell extends TouchableView {
    /*<---------------------Constructors---------------------->*/

    public TouchableMessageCell() {
        super();
    }

}
