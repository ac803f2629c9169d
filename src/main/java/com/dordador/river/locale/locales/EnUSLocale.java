/*
 * English locale entry with code "en", named English in both native and English form, written left
 * to right, passing its language interface to LocaleInfo.
 */
package com.dordador.river.locale.locales;

import com.dordador.river.locale.LanguageInterface;
import com.dordador.river.locale.LocaleInfo;

public class EnUSLocale extends LocaleInfo {

    public EnUSLocale(LanguageInterface languageInterface) {
        super(languageInterface);
    }

    @Override
    public String getLangCode() {
        return "en";
    }

    @Override
    public String getName() {
        return "English";
    }

    @Override
    public String getEnglishName() {
        return "English";
    }

    @Override
    public boolean isRTL() {
        return false;
    }
}
