package msg;

import com.google.protobuf.Internal;

/**
 * Privacy keys with their wire numbers. The number is what gets stored and sent, not the ordinal,
 * so a constant's number must not change once it is in use.
 */
public enum CoreTypes$PrivacyKey implements Internal.EnumLite {
    PrivacyKeyNone(0),
    PrivacyKeyChatInvite(1),
    PrivacyKeyLastSeen(2),
    PrivacyKeyPhoneNumber(3),
    PrivacyKeyProfilePhoto(4),
    PrivacyKeyForwardedMessage(5),
    PrivacyKeyCall(6),
    PrivacyKeyReserved1(7),
    PrivacyKeyReserved2(8),
    PrivacyKeyReserved3(9),
    PrivacyKeyReserved4(10),
    PrivacyKeyReserved5(11),
    PrivacyKeyReserved6(12),
    /**
     * UNRECOGNIZED has number -1 but no case in forNumber, so forNumber(-1) returns null.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int PrivacyKeyNone_VALUE = 0;
    public static final int PrivacyKeyChatInvite_VALUE = 1;
    public static final int PrivacyKeyLastSeen_VALUE = 2;
    public static final int PrivacyKeyPhoneNumber_VALUE = 3;
    public static final int PrivacyKeyProfilePhoto_VALUE = 4;
    public static final int PrivacyKeyForwardedMessage_VALUE = 5;
    public static final int PrivacyKeyCall_VALUE = 6;
    public static final int PrivacyKeyReserved1_VALUE = 7;
    public static final int PrivacyKeyReserved2_VALUE = 8;
    public static final int PrivacyKeyReserved3_VALUE = 9;
    public static final int PrivacyKeyReserved4_VALUE = 10;
    public static final int PrivacyKeyReserved5_VALUE = 11;
    public static final int PrivacyKeyReserved6_VALUE = 12;

    @Override
    public final int getNumber() {
        return value;
    }

    @Deprecated
    public static CoreTypes$PrivacyKey valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0..12, including -1. The reserved keys (7..12) still
     * decode to their own constants rather than null.
     */
    public static CoreTypes$PrivacyKey forNumber(int value) {
        switch (value) {
            case 0: return PrivacyKeyNone;
            case 1: return PrivacyKeyChatInvite;
            case 2: return PrivacyKeyLastSeen;
            case 3: return PrivacyKeyPhoneNumber;
            case 4: return PrivacyKeyProfilePhoto;
            case 5: return PrivacyKeyForwardedMessage;
            case 6: return PrivacyKeyCall;
            case 7: return PrivacyKeyReserved1;
            case 8: return PrivacyKeyReserved2;
            case 9: return PrivacyKeyReserved3;
            case 10: return PrivacyKeyReserved4;
            case 11: return PrivacyKeyReserved5;
            case 12: return PrivacyKeyReserved6;
            default: return null;
        }
    }

    /**
     * The protobuf runtime resolves enum numbers through this map.
     */
    public static Internal.EnumLiteMap<CoreTypes$PrivacyKey>
        internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
      CoreTypes$PrivacyKey> internalValueMap =
        new Internal.EnumLiteMap<CoreTypes$PrivacyKey>() {
          // Delegates to forNumber so both lookups always give the same answer.
          public CoreTypes$PrivacyKey findValueByNumber(int number) {
            return CoreTypes$PrivacyKey.forNumber(number);
          }
        };


    private final int value;

    private CoreTypes$PrivacyKey(int value) {
        this.value = value;
    }
}
