package msg;

import com.google.protobuf.Internal;

/**
 * The numbers are not contiguous: 0..2, then 101 and 102. forNumber returns null for the gap
 * 3..100, for -1, and for anything else without a case.
 */
public enum CoreTypes$PrivacyType implements Internal.EnumLite {
    /**
     * 0 is the proto3 default. That is why PrivacyRule leaves AllowAll off the wire and why an
     * empty rule reads as AllowAll.
     */
    PrivacyTypeAllowAll(0),
    PrivacyTypeAllowContacts(1),
    PrivacyTypeDisallowAll(2),
    PrivacyTypeAllowUsers(101),
    PrivacyTypeDisallowUsers(102),
    UNRECOGNIZED(-1),
    ;

    public static final int PrivacyTypeAllowAll_VALUE = 0;
    public static final int PrivacyTypeAllowContacts_VALUE = 1;
    public static final int PrivacyTypeDisallowAll_VALUE = 2;
    public static final int PrivacyTypeAllowUsers_VALUE = 101;
    public static final int PrivacyTypeDisallowUsers_VALUE = 102;

    @Override
    public final int getNumber() {
        return value;
    }

    @Deprecated
    public static CoreTypes$PrivacyType valueOf(int value) {
        return forNumber(value);
    }

    public static CoreTypes$PrivacyType forNumber(int value) {
        switch (value) {
            case 0: return PrivacyTypeAllowAll;
            case 1: return PrivacyTypeAllowContacts;
            case 2: return PrivacyTypeDisallowAll;
            case 101: return PrivacyTypeAllowUsers;
            case 102: return PrivacyTypeDisallowUsers;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CoreTypes$PrivacyType>
        internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
      CoreTypes$PrivacyType> internalValueMap =
        new Internal.EnumLiteMap<CoreTypes$PrivacyType>() {
          public CoreTypes$PrivacyType findValueByNumber(int number) {
            return CoreTypes$PrivacyType.forNumber(number);
          }
        };


    private final int value;

    private CoreTypes$PrivacyType(int value) {
        this.value = value;
    }
}
