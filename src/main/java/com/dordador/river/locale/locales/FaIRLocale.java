/*
 * Persian locale entry with code "fa", a native name in Persian script and the English name
 * Persian, written right to left, passing its language interface to LocaleInfo.
 */
package com.dordador.river.locale.locales;

import com.dordador.river.locale.LanguageInterface;
import com.dordador.river.locale.LocaleInfo;

public class FaIRLocale extends LocaleInfo {

    public FaIRLocale(LanguageInterface languageInterface) {
        super(languageInterface);
    }

    @Override
    public String getLangCode() {
        return "fa";
    }

    @Override
    public String getName() {
        return "فارسی";
    }

    @Override
    public String getEnglishName() {
        return "Persian";
    }

    @Override
    public boolean isRTL() {
        return true;
    }
}
