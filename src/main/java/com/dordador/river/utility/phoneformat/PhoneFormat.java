package com.dordador.river.utility.phoneformat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Phone numbers as shown to people, by the country rules of libphonenumber.
 */
public class PhoneFormat {
    private static volatile PhoneFormat Instance = null;

    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    public static PhoneFormat getInstance() {
        PhoneFormat localInstance = Instance;
        if (localInstance == null) {
            synchronized (PhoneFormat.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new PhoneFormat();
                }
            }
        }
        return localInstance;
    }

    /**
     * Keeps only the digits: "+98 (912) 123-45" gives "9891212345".
     */
    public static String stripExceptNumbers(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder res = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                res.append(c);
            }
        }
        return res.toString();
    }

    /**
     * International form of a number with its country code, with or without '+':
     * "+989121234567" gives "+98 912 123 4567". Text that is no phone number comes back as it is.
     */
    public String format(String orig) {
        if (orig == null) {
            return null;
        }
        String digits = stripExceptNumbers(orig);
        if (digits.isEmpty()) {
            return orig;
        }
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse("+" + digits, null);
            return phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            return orig;
        }
    }
}
