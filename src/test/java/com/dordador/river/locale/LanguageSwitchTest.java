/*
 * Switches the app's language through the NewLocale held by RiverModule and checks what follows
 * each switch. It checks the strings from NewLocale.lang(), the right-to-left flag, the code saved
 * under CURRENT_LANG_CODE in the main preferences, and the langDidChange events. A device
 * configuration change made in between must leave the chosen language in place.
 */
package com.dordador.river.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {

    /** English to Persian and back; the choice survives a device locale change. */
    @Test
    public void switchesBetweenEnglishAndPersian() {
        NewLocale locale = RiverModule.getInstance().getLocaleInstance();
        LocaleInfo english = locale.getCurrentLocaleInfo();
        // The second entry in the locale list is the one the assertions below expect to be
        // Persian, with code fa.
        LocaleInfo persian = locale.getLocaleList().get(1);
        assertEquals("en", english.getLangCode());
        assertEquals("Cancel", NewLocale.lang().Cancel());
        AtomicInteger changes = new AtomicInteger();
        // Counts langDidChange events; one apply is expected to raise exactly one.
        EventManager.getInstance().langDidChange.subscribe(args -> changes.incrementAndGet());

        locale.applyLocale(persian, false);
        assertEquals("لغو", NewLocale.lang().Cancel());
        assertEquals("River", NewLocale.lang().AppName());
        assertTrue(NewLocale.isRTL());
        assertEquals("fa", RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getString("CURRENT_LANG_CODE", ""));
        assertEquals(1, changes.get());

        // A German device locale that arrives after the user's choice must not replace it.
        Configuration device = new Configuration();
        device.locale = Locale.GERMAN;
        locale.onDeviceConfigurationChange(device);
        assertEquals("fa", locale.getCurrentLocaleInfo().getLangCode());
        assertEquals("لغو", NewLocale.lang().Cancel());

        locale.applyLocale(english, false);
        assertEquals("Cancel", NewLocale.lang().Cancel());
        assertFalse(NewLocale.isRTL());
    }
}
