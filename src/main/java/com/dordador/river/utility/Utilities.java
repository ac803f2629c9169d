package com.dordador.river.utility;

public class Utilities {

    /**
     * Two nulls are equal, one null is not, otherwise a.equals(b) decides.
     */
    public static boolean objectEquals(final Object a, final Object b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.equals(b);
    }

    public static native String readlink(String link);

    public static String colorToHex(int color, boolean withAlpha) {
        // Without alpha keeps only the low 24 bits, e.g. 0xFF112233 gives #112233;
        // with alpha, 0xFF112233 gives #FF112233.
        if (withAlpha) return String.format("#%08X", color);
        return String.format("#%06X", (0xFFFFFF & color));
    }

    private static String to00Hex(int i) {
        String str = "00" + Integer.toHexString(i);
        return str.substring(str.length() - 2, str.length());
    }

}
