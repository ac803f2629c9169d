/*
 * Reads single vCard property lines for display. VcardItem keeps one line in fullData, with
 * parameters before the first ':' and the value after, plus a numeric type code that selects
 * labeling and formatting. getType and getRawType derive a label from the parameter part.
 * getRawValue and getValue split the value on ';' and decode QUOTED-PRINTABLE segments with the
 * CHARSET parameter, which defaults to UTF-8. VcardData groups accumulated raw vCard text with its
 * phone strings and a name.
 */
package com.dordador.river.models;

import android.text.TextUtils;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.TypeUtility;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import java.util.ArrayList;
import java.util.Calendar;

public class VCard {
    public static class VcardData {
        public StringBuilder vcard = new StringBuilder();
        public ArrayList<String> phones = new ArrayList<>();
        public String name;
    }

    /**
     * One vCard line such as "TEL;TYPE=WORK;CELL:value"; checked starts true.
     */
    public static class VcardItem {
        public ArrayList<String> vcardData = new ArrayList<>();
        public String fullData = "";
        public int type;

        public boolean checked = true;

        public String getType() {
            // Codes 5 and 6 get fixed localized labels without parsing; code 6 picks job over job
            // title when the raw type is "ORG", ignoring case.
            if (type == 5) {
                return NewLocale.lang().ContactBirthday();
            } else if (type == 6) {
                if ("ORG".equalsIgnoreCase(getRawType(true))) {
                    return NewLocale.lang().ContactJob();
                } else {
                    return NewLocale.lang().ContactJobTitle();
                }
            }
            // Without a ':' there is no parameter part, so no label.
            int idx = fullData.indexOf(':');
            if (idx < 0) {
                return "";
            }
            String typeString = fullData.substring(0, idx);
            // Code 20 drops the first two characters of the parameter part and keeps its first ';'
            // segment.
            if (type == 20) {
                String[] args = typeString.substring(2).split(";");
                typeString = args[0];
            } else {
                // Otherwise the last segment without '=' wins: "TEL;TYPE=WORK;CELL" gives "CELL"
                // and so the mobile label, while "TEL;TYPE=CELL" gives "TEL".
                String[] args = typeString.split(";");
                for (int a = 0; a < args.length; a++) {
                    int index = args[a].indexOf('=');
                    if (index < 0) {
                        typeString = args[a];
                    }
                }
                // An "X-" prefix is stripped before matching, so "X-WORK" maps like "WORK".
                if (typeString.startsWith("X-")) {
                    typeString = typeString.substring(2);
                }
                if ("PREF".equals(typeString)) {
                    typeString = NewLocale.lang().PhoneMain();
                } else if ("HOME".equals(typeString)) {
                    typeString = NewLocale.lang().PhoneHome();
                } else if ("MOBILE".equals(typeString) || "CELL".equals(typeString)) {
                    typeString = NewLocale.lang().PhoneMobile();
                } else if ("OTHER".equals(typeString)) {
                    typeString = NewLocale.lang().PhoneOther();
                } else if ("WORK".equals(typeString)) {
                    typeString = NewLocale.lang().PhoneWork();
                }
            }
            // First letter upper case and the rest lower case, applied to localized labels too; an
            // unmatched "FAX" becomes "Fax".
            return typeString.substring(0, 1).toUpperCase() + typeString.substring(1, typeString.length()).toLowerCase();
        }

        /**
         * Same segment choice as getType, without localization or case changes.
         */
        public String getRawType(boolean override) {
            int idx = fullData.indexOf(':');
            if (idx < 0) {
                return "";
            }
            String typeString = fullData.substring(0, idx);
            // For code 20, "X-ITEM;Home" becomes "ITEM;Home": override picks "ITEM", otherwise the
            // last segment "Home", or "" when there is only one segment.
            if (type == 20) {
                String[] args = typeString.substring(2).split(";");
                if (override) {
                    typeString = args[0];
                } else {
                    if (args.length > 1) {
                        typeString = args[args.length - 1];
                    } else {
                        typeString = "";
                    }
                }
            } else {
                String[] args = typeString.split(";");
                for (int a = 0; a < args.length; a++) {
                    int index = args[a].indexOf('=');
                    if (index < 0) {
                        typeString = args[a];
                    }
                }
            }
            return typeString;
        }

        /**
         * Returns every ';'-separated value segment; empty segments are skipped, not removed, and
         * String.split drops trailing empty ones.
         */
        public String[] getRawValue() {
            int idx = fullData.indexOf(':');
            if (idx < 0) {
                return new String[0];
            }

            String typeString = fullData.substring(0, idx);
            String valueString = fullData.substring(idx + 1, fullData.length());
            String charset = "UTF-8";
            String encoding = null;
            String[] args = typeString.split(";");
            for (int a = 0; a < args.length; a++) {
                // Parameters with no '=' or more than one are ignored, and the names must match
                // "CHARSET" or "ENCODING" exactly, while the encoding value is matched ignoring
                // case.
                String[] args2 = args[a].split("=");
                if (args2.length != 2) {
                    continue;
                }
                if (args2[0].equals("CHARSET")) {
                    charset = args2[1];
                } else if (args2[0].equals("ENCODING")) {
                    encoding = args2[1];
                }
            }

            String[] values = valueString.split(";");
            for (int b = 0; b < values.length; b++) {
                if (TextUtils.isEmpty(values[b])) {
                    continue;
                }
                if (encoding != null && encoding.equalsIgnoreCase("QUOTED-PRINTABLE")) {
                    byte[] bytes = DisplayUtility.decodeQuotedPrintable(DisplayUtility.getStringBytes(values[b]));
                    if (bytes != null && bytes.length != 0) {
                        // An unsupported charset throws; the exception is swallowed and the
                        // undecoded segment is kept.
                        try {
                            values[b] = new String(bytes, charset);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            return values;
        }

        public String getValue(boolean override) {
            String result = "";
            StringBuilder resultBuilder = new StringBuilder();
            int idx = fullData.indexOf(':');
            if (idx < 0) {
                return "";
            }
            if (resultBuilder.length() > 0) {
                resultBuilder.append(", ");
            }

            String typeString = fullData.substring(0, idx);
            String valueString = fullData.substring(idx + 1, fullData.length());
            String charset = "UTF-8";
            String encoding = null;
            String[] args = typeString.split(";");
            for (int a = 0; a < args.length; a++) {
                String[] args2 = args[a].split("=");
                if (args2.length != 2) {
                    continue;
                }
                if (args2[0].equals("CHARSET")) {
                    charset = args2[1];
                } else if (args2[0].equals("ENCODING")) {
                    encoding = args2[1];
                }
            }

            // Decodes like getRawValue, then joins non-empty segments with single spaces:
            // "N:Lee;Ann;;;" splits into "Lee" and "Ann" and gives "Lee Ann", while ";Ann" gives
            // "Ann".
            String[] values = valueString.split(";");
            boolean added = false;
            for (int b = 0; b < values.length; b++) {
                if (TextUtils.isEmpty(values[b])) {
                    continue;
                }
                if (encoding != null && encoding.equalsIgnoreCase("QUOTED-PRINTABLE")) {
                    byte[] bytes = DisplayUtility.decodeQuotedPrintable(DisplayUtility.getStringBytes(values[b]));
                    if (bytes != null && bytes.length != 0) {
                        try {
                            values[b] = new String(bytes, charset);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (added && resultBuilder.length() > 0) {
                    resultBuilder.append(" ");
                }
                resultBuilder.append(values[b]);
                if (!added) {
                    added = values[b].length() > 0;
                }
            }
            // Without override the joined text is returned raw. With override, code 0 is
            // phone-formatted and code 5 is read as a date.
            if (override) {
                if (type == 0) {
                    result = PhoneFormat.getInstance().format(resultBuilder.toString());
                } else if (type == 5) {
                    result = resultBuilder.toString();
                    // Only the part before any 'T' is used, and it must split on '-' into exactly
                    // three numbers, year, month and day; otherwise the raw text from the line
                    // above stays.
                    String[] date = resultBuilder.toString().split("T");
                    if (date.length > 0) {
                        String[] args3 = date[0].split("-");
                        if (args3.length == 3) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, TypeUtility.parseInt(args3[0]));
                            // Calendar months are zero-based, hence the minus one.
                            calendar.set(Calendar.MONTH, TypeUtility.parseInt(args3[1]) - 1);
                            calendar.set(Calendar.DATE, TypeUtility.parseInt(args3[2]));
                            result = LocaleUtility.getInstance().formatterYearMax.format(calendar.getTime());
                        }
                    }
                } else {
                    result = resultBuilder.toString();
                }
            } else {
                result = resultBuilder.toString();
            }
            return result;
        }
    }
}
