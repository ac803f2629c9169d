/*
 * Formats dates, "last seen" texts and call lengths in the current language through a lazily built
 * singleton. Its seven SimpleDateFormat fields are built together, at first from English patterns
 * and then from the language passed to recreateFormatters. Unix seconds come in; each method finds
 * local midnights with getStartOfDay and compares them to pick today, yesterday, a weekday or a
 * full date. formatUserStatus is static but reaches the singleton's formatters through
 * getInstance.
 */
package com.dordador.river.utility;

import com.dordador.river.locale.LanguageInterface;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;


/**
 * Date and duration texts in the current language. Times passed in are unix seconds; the
 * formatters take milliseconds (a Long or a Date).
 */
public class LocaleUtility {
    /**
     * Read only while formatters are built, so set it before calling recreateFormatters, or
     * formatterDay keeps the old clock style.
     */
    public static boolean is24HourFormat;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile LocaleUtility Instance = null;

    public SimpleDateFormat formatterDay;
    public SimpleDateFormat formatterDayMonth;
    public SimpleDateFormat formatterYear;
    public SimpleDateFormat formatterYearMax;
    public SimpleDateFormat formatterWeek;
    public SimpleDateFormat chatDate;
    public SimpleDateFormat chatFullDate;

    public static LocaleUtility getInstance() {
        // Reading the volatile field once into a local skips a second volatile read on the common
        // path.
        LocaleUtility localInstance = Instance;
        if (localInstance == null) {
            synchronized (LocaleUtility.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new LocaleUtility();
                }
            }
        }
        return localInstance;
    }

    private LocaleUtility() {
        // Until a language is applied, the English patterns go with the device's default locale.
        createFormatters(Locale.getDefault(), null);
    }

    public void recreateFormatters(NewLocale newLocale) {
        Locale locale = newLocale.getCurrentLocale();
        // A language without its own locale still sets the patterns, with month and weekday names
        // from the device default.
        createFormatters(locale == null ? Locale.getDefault() : locale, newLocale.getLang());
    }

    /**
     * The patterns come from the language (formatterDay12H and the others), so each language
     * orders dates its own way; before a language is applied the English patterns serve.
     */
    private void createFormatters(Locale locale, LanguageInterface lang) {
        // The language supplies a 12-hour and a 24-hour pattern, and the flag picks one.
        formatterDay = new SimpleDateFormat(lang == null ? (is24HourFormat ? "HH:mm" : "h:mm a")
                : (is24HourFormat ? lang.formatterDay24H() : lang.formatterDay12H()), locale);
        formatterDayMonth = new SimpleDateFormat(lang == null ? "MMM d" : lang.formatterMonth(), locale);
        formatterYear = new SimpleDateFormat(lang == null ? "dd.MM.yy" : lang.formatterYear(), locale);
        formatterYearMax = new SimpleDateFormat(lang == null ? "dd.MM.yyyy" : lang.formatterYearMax(), locale);
        formatterWeek = new SimpleDateFormat(lang == null ? "EEE" : lang.formatterWeek(), locale);
        chatDate = new SimpleDateFormat(lang == null ? "MMMM d" : lang.chatDate(), locale);
        chatFullDate = new SimpleDateFormat(lang == null ? "MMMM d, yyyy" : lang.chatFullDate(), locale);
    }

    /**
     * The local midnight, in seconds, of the day that holds the given time.
     */
    public long getStartOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        // Seconds become millis, and the calendar works in the device's default time zone, so the
        // result is local midnight.
        calendar.setTimeInMillis(time * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time at 15:30 local gives the 00:00 of that same day, back in seconds.
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * The day header in a chat: "Today", "Yesterday", "March 3" this year, "March 3, 2023"
     * before.
     */
    public String formatDateChat(long date) {
        Calendar now = Calendar.getInstance();
        long today = getStartOfDay(now.getTimeInMillis() / 1000);
        long day = getStartOfDay(date);
        if (day == today) {
            return NewLocale.lang().Today();
        } else if (day == getStartOfDay(today - 1)) {
            return NewLocale.lang().Yesterday();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date * 1000);
        // Dates in the current calendar year leave out the year.
        if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return chatDate.format(date * 1000);
        }
        return chatFullDate.format(date * 1000);
    }

    /**
     * The date in a list: the time today, the weekday within 7 days, else "dd.MM.yy".
     */
    public String stringForMessageListDate(long date) {
        long today = getStartOfDay(System.currentTimeMillis() / 1000);
        long day = getStartOfDay(date);
        if (day == today) {
            return formatterDay.format(date * 1000);
        } else if (today - day < 7 * 24 * 60 * 60) {
            return formatterWeek.format(date * 1000);
        }
        return formatterYear.format(date * 1000);
    }

    /**
     * "online" (and isOnline[0] set) or a "last seen" text from the status and last seen time.
     */
    public static String formatUserStatus(ProxyUser user, boolean[] isOnline) {
        // A missing user or status reads as last seen long ago.
        if (user == null || user.status == null) {
            return NewLocale.lang().LastSeenLongTimeAgo();
        }
        switch (user.status) {
            case UserStatusOnline:
                if (isOnline != null) {
                    // isOnline is an out-parameter of at least one element. It is only ever set to
                    // true, never cleared, so the caller must start it as false.
                    isOnline[0] = true;
                }
                return NewLocale.lang().Online();
            case UserStatusRecently:
                return NewLocale.lang().LastSeenRecently();
            case UserStatusLastWeek:
                return NewLocale.lang().LastSeenLastWeek();
            case UserStatusLastMonth:
                return NewLocale.lang().LastSeenWithinAMonth();
            default:
                // Other statuses rely on lastSeenTime, and zero or less counts as long ago.
                if (user.lastSeenTime <= 0) {
                    return NewLocale.lang().LastSeenLongTimeAgo();
                }
                return getInstance().formatDateOnline(user.lastSeenTime);
        }
    }

    private String formatDateOnline(long date) {
        long now = System.currentTimeMillis() / 1000;
        long today = getStartOfDay(now);
        long day = getStartOfDay(date);
        // The time of day is formatted once and shared by the three branches that show it.
        String time = formatterDay.format(date * 1000);
        // The checks run in order: 30 seconds gives "just now", 150 gives 2 minutes by integer
        // division, and 3599 gives 59 minutes; after that the day decides.
        if (now - date < 60) {
            return NewLocale.lang().LastSeenJustNow();
        } else if (now - date < 60 * 60) {
            return NewLocale.lang().LastSeenMinutesAgo((int) ((now - date) / 60));
        } else if (day == today) {
            return NewLocale.lang().LastSeenAt(time);
        } else if (day == getStartOfDay(today - 1)) {
            return NewLocale.lang().LastSeenYesterdayAt(time);
        }
        // Older than yesterday, the text carries the formatterYear date together with the time.
        return NewLocale.lang().LastSeenDateFormatted(NewLocale.lang().formatDateAtTime(formatterYear.format(date * 1000), time));
    }

    /**
     * 65 gives "01:05", 3725 gives "1:02:05".
     */
    public static String formatCallDuration(int duration) {
        if (duration >= 3600) {
            // Locale.US keeps ASCII digits in any device language. The hours are not padded;
            // minutes and seconds always have two digits.
            return String.format(Locale.US, "%d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60);
        }
        return String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * Spaces become no-break spaces, so a phone number is not wrapped.
     */
    public static String addNbsp(String src) {
        // Only U+0020 is replaced; tabs and other whitespace stay as they are.
        return src.replace(' ', '\u00A0');
    }
}
