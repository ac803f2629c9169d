/*
 * Shows a centred icon over the theme's selector background, tinted with one theme colour when
 * selected and another otherwise, and keeps a caller-supplied id for that icon.
 */
package com.dordador.river.ui.cells.keyboard;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.LayoutHelper;

public class KeyboardIconCell extends FrameLayout {
    private ImageView imageView;
    private int currentID;

    public KeyboardIconCell(Context context) {
        super(context);

        setBackground(ThemeManager.getSelectorDrawable(false));

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(imageView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
    }

    /**
     * Every setData resets the tint to the unselected colour, whatever the previous selection was.
     */
    public void setData(int currentID, int iconResID) {
        this.currentID = currentID;
        imageView.setImageResource(iconResID);
        imageView.setColorFilter(NewTheme.colors().gale());
    }

    /**
     * Only the tint changes here: super.setSelected is not called, so the view's own selected
     * state stays as it was.
     */
    @Override
    public void setSelected(boolean value) {
        imageView.setColorFilter(value ? NewTheme.colors().hurricane() : NewTheme.colors().gale());
    }

    public int getCurrentID() {
        return currentID;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
