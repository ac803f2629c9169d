/*
 * Exercises the theme settings through the running launcher. The first test finds the dark theme
 * among the module's themes and sends it in a day-night theme event. It then checks that the dark
 * theme is now current, that the dialogs fragment built a new view, and that the side menu uses
 * the new theme's white. The second test opens settings from the drawer and taps row 5 of its list
 * to reach the screen with the save-to-gallery switch. It flips the switch and reads the value
 * both from the live Configs and from a new Configs built from the stored preferences.
 */
package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static com.dordador.river.ui.ShellTestSupport.tapRow;
import static com.dordador.river.ui.ShellTestSupport.views;
import static com.dordador.river.ui.framgnets.ScreensTestSupport.openFromDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.dordador.river.Configs;
import com.dordador.river.locale.NewLocale;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.themes.DarkTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ThemeShellTest {

    /** A theme picked in the theme settings is applied, and the open screen is built again in its colours. */
    @Test
    public void pickedThemeIsAppliedToTheOpenScreen() {
        login("shell-theme", "Mina", "Amini");
        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        // The old view is kept so that the test can show the fragment view is rebuilt, not just
        // recoloured in place.
        View oldView = dialogs.getFragmentView();
        ThemeImp dark = null;
        // The loop keeps the last DarkTheme it sees; if there is none, dark stays null.
        for (ThemeImp theme : RiverModule.getInstance().getThemeInstance().getThemes()) {
            if (theme instanceof DarkTheme) {
                dark = theme;
            }
        }

        // The event carries two arguments in order: the theme to apply, then the Type value.
        EventManager.getInstance().needSetDayNightTheme.onNext(new Object[]{dark, ThemeImp.Type.Light});
        idle();
        assertSame(dark, RiverModule.getInstance().getThemeInstance().getCurrentTheme());
        assertNotSame(oldView, dialogs.getFragmentView());
        // The side menu's background must be a ColorDrawable in the new theme's white, and the
        // cast fails if another drawable is set.
        assertEquals(NewTheme.colors().white(), ((ColorDrawable) activity.riverUI.sideMenu.getBackground()).getColor());
    }

    /** The save-to-gallery switch in the theme settings is still on after a restart reads the settings again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveToGalleryChoiceOutlivesARestart() {
        login("shell-gallery", "Mina", "Amini");
        LaunchActivity activity = launch();
        openFromDrawer(activity, R.id.menu_settings);
        // Row 5 of the settings list leads to the theme settings; the list is looked up again on
        // the next line because the tap put a new fragment on top.
        tapRow(views(activity.riverUI.actionBarLayout.getLastFragment().getFragmentView(), RecyclerListView.class).get(0), 5);
        RecyclerListView list = views(activity.riverUI.actionBarLayout.getLastFragment().getFragmentView(), RecyclerListView.class).get(0);
        // The value before the tap, so the test works whichever way the switch starts.
        boolean saved = RiverModule.getInstance().getConfigsInstance().saveToGallery;
        // The loop has no upper bound: it scrolls to each position in turn so that its holder is
        // bound, and stops at the first TextCheckCell whose first TextView matches the localized
        // save-to-gallery label.
        for (int position = 0; ; position++) {
            list.scrollToPosition(position);
            idle();
            View cell = list.findViewHolderForAdapterPosition(position).itemView;
            if (cell instanceof TextCheckCell && NewLocale.lang().SaveToGallerySettings().contentEquals(views(cell, TextView.class).get(0).getText())) {
                tapRow(list, position);
                break;
            }
        }

        assertEquals(!saved, RiverModule.getInstance().getConfigsInstance().saveToGallery);
        // A new Configs read through the preferences manager shows the choice was written to
        // storage and not only changed in memory.
        assertEquals(!saved, new Configs(RiverModule.getInstance().getPreferencesManagerInstance(), false).saveToGallery);
    }
}
