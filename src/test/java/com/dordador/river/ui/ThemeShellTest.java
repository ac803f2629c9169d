package com.dordador.river.ui;

import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.ui.ShellTestSupport.idle;
import static com.dordador.river.ui.ShellTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.themes.DarkTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeShellTest {

    /** A theme picked in the theme settings is applied, and the open screen is built again in its colours. */
    @Test
    public void pickedThemeIsAppliedToTheOpenScreen() {
        login("shell-theme", "Mina", "Amini");
        LaunchActivity activity = launch();
        BaseFragment dialogs = activity.riverUI.actionBarLayout.getLastFragment();
        View oldView = dialogs.getFragmentView();
        ThemeImp dark = null;
        for (ThemeImp theme : RiverModule.getInstance().getThemeInstance().getThemes()) {
            if (theme instanceof DarkTheme) {
                dark = theme;
            }
        }

        EventManager.getInstance().needSetDayNightTheme.onNext(new Object[]{dark, ThemeImp.Type.Light});
        idle();
        assertSame(dark, RiverModule.getInstance().getThemeInstance().getCurrentTheme());
        assertNotSame(oldView, dialogs.getFragmentView());
        assertEquals(NewTheme.colors().white(), ((ColorDrawable) activity.riverUI.sideMenu.getBackground()).getColor());
    }
}
