/*
 * Holds the available locales, indexes them by language code and applies one to the JVM default
 * locale and the application resources. The constructor restores the last saved code through
 * LocaleData and applies it without sending events. Later calls to applyLocale save the new code,
 * rebuild formatters and emit reload and language-changed events. When the device configuration
 * switches to a different locale, the current choice is applied again so the app keeps its own
 * language. Static helpers reach the instance through RiverModule.
 */
package com.dordador.river.locale;

import android.content.res.Configuration;
import android.text.format.DateFormat;

import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.utility.LocaleUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewLocale {
    private final PreferencesManager preferencesManager;
    private final List<LocaleInfo> locales;
    /**
     * Built from the locale list in the constructor; if two entries share a code, the later one
     * replaces the earlier.
     */
    private final Map<String, LocaleInfo> localesMapByPluralCode;
    private final LocaleData localeData;

    private Locale currentLocale;
    private LocaleInfo currentLocaleInfo;
    /**
     * True only while applyLocale is pushing a configuration, so onDeviceConfigurationChange can
     * ignore updates it causes.
     */
    private boolean changingLocale;

    public NewLocale(PreferencesManager preferencesManager, List<LocaleInfo> locales, String firstInstallDefaultLangCode) {
        this.preferencesManager = preferencesManager;
        this.locales = locales;
        localesMapByPluralCode = new HashMap<>();
        localeData = new LocaleData(preferencesManager, firstInstallDefaultLangCode);

        for (int i = 0; i < this.locales.size(); i++) {
            localesMapByPluralCode.put(locales.get(i).getLangCode(), locales.get(i));
        }

        applyLocale(localesMapByPluralCode.get(localeData.getCurrentLangCode()), true);
    }

    public void applyLocale(LocaleInfo localeInfo, boolean fromConstructor) {
        try {
            currentLocale = new Locale(localeInfo.getLangCode());
            currentLocaleInfo = localeInfo;
            changingLocale = true;

            Locale.setDefault(currentLocale);
            Configuration configuration = new Configuration();
            configuration.locale = currentLocale;

            RiverModule.getInstance().getApplicationContext().getResources().updateConfiguration(
                    configuration,
                    RiverModule.getInstance().getApplicationContext().getResources().getDisplayMetrics());

            changingLocale = false;
            // The code is saved only after the configuration update succeeded; an exception skips
            // the save.
            localeData.setCurrentLangCode(currentLocaleInfo.getLangCode());
        } catch (Exception e) {
            changingLocale = false;
            Logger.e(e);
        }

        // Runs even after a failed update, so formatters are rebuilt for whatever locale is now
        // current.
        LocaleUtility.getInstance().recreateFormatters(this);
        // The constructor call stays silent; listeners are told only about later changes.
        if (!fromConstructor) {
            EventManager.getInstance().reloadInterface.onNext(new Object[0]);
            EventManager.getInstance().langDidChange.onNext(new Object[0]);
        }
    }

    public void onDeviceConfigurationChange(Configuration config) {
        if (changingLocale) {
            return;
        }

        LocaleUtility.is24HourFormat = DateFormat.is24HourFormat(RiverModule.getInstance().getApplicationContext());
        if (config.locale != null) {
            // Display names are compared, so a different country also counts; for example, a
            // device locale en_GB shows "English (United Kingdom)" against the app's "English" and
            // triggers a reapply.
            String newLocale = config.locale.getDisplayName();
            String currentLocale = this.currentLocale.getDisplayName();
            if (newLocale != null && currentLocale != null && !newLocale.equals(currentLocale)) {
                LocaleInfo newLocaleInfo = this.currentLocaleInfo;
                // Cleared before the reapply; applyLocale sets it again from the saved info.
                currentLocaleInfo = null;
                applyLocale(newLocaleInfo, false);
            }
        }
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    public LocaleInfo getCurrentLocaleInfo() {
        return currentLocaleInfo;
    }

    public List<LocaleInfo> getLocaleList() {
        return locales;
    }

    /**
     * Getting the language interface
     *
     * @return LanguageInterface
     */
    public LanguageInterface getLang() {
        return getCurrentLocaleInfo().getLanguageInterface();
    }

    public static boolean isRTL() {
        return RiverModule.getInstance().getLocaleInstance().getCurrentLocaleInfo().isRTL();
    }

    public static LanguageInterface lang() {
        return RiverModule.getInstance().getLocaleInstance().getCurrentLocaleInfo().getLanguageInterface();
    }
}
