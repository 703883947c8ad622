/*
 * Fixed set of supported language and region pairs. Each constant holds one java.util.Locale,
 * built when the enum loads, and getLocale returns that same instance every time.
 */
package com.briretia.core.bridge;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public enum LocaleEnum {
    ZH_HK(new Locale("zh", "HK")),
    ZH_TW(new Locale("zh", "TW")),
    EN_TW(new Locale("en", "TW")),
    EN_HK(new Locale("en", "HK")),
    ID_ID(new Locale("in", "ID")),
    EN_MY(new Locale("en", "MY")),
    EN_ID(new Locale("en", "ID")),
    EN_TH(new Locale("en", "TH")),
    TH_TH(new Locale("th", "TH")),
    /**
     * The country is empty, so this Locale carries only the English language.
     */
    EN(new Locale("en", ""));

    private final @NotNull Locale locale;

    LocaleEnum(@NotNull Locale locale) {
        this.locale = locale;
    }

    public final @NotNull Locale getLocale() {
        return locale;
    }
}
