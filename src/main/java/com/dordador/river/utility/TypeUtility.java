package com.dordador.river.utility;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class TypeUtility {
    public static final SecureRandom random = new SecureRandom();

    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two digits per byte: {0x0f, 0xa0} gives "0FA0".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The first run of digits, with a '-' right before it, as an int: "rotate 90" gives 90,
     * "-12px" gives -12. Null, no digits or an overflow give 0.
     */
    public static Integer parseInt(CharSequence value) {
        if (value == null) {
            return 0;
        }
        int start = -1;
        int end = value.length();
        for (int i = 0; i < value.length(); i++) {
            boolean digit = Character.isDigit(value.charAt(i));
            if (start < 0 && digit) {
                start = i;
            } else if (start >= 0 && !digit) {
                end = i;
                break;
            }
        }
        if (start < 0) {
            return 0;
        }
        if (start > 0 && value.charAt(start - 1) == '-') {
            start--;
        }
        try {
            return Integer.parseInt(value.subSequence(start, end).toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parses each entry after trimming; entries that are not numbers are skipped.
     */
    public static List<Long> getLong(String[] values) {
        List<Long> result = new ArrayList<>();
        if (values == null) {
            return result;
        }
        for (String value : values) {
            try {
                result.add(Long.parseLong(value.trim()));
            } catch (NumberFormatException ignore) {
            }
        }
        return result;
    }
}
