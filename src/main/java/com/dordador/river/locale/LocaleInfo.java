/*
 * Abstract description of one supported language. Subclasses supply its code, native and English
 * names and text direction, while the base holds the language interface given to its constructor.
 */
package com.dordador.river.locale;

public abstract class LocaleInfo {
    private final LanguageInterface languageInterface;

    public LocaleInfo(LanguageInterface languageInterface) {
        this.languageInterface = languageInterface;
    }

    abstract public String getLangCode();

    abstract public String getName();

    abstract public String getEnglishName();

    abstract public boolean isRTL();

    public LanguageInterface getLanguageInterface() {
        return languageInterface;
    }
}
