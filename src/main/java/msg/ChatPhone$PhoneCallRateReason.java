package msg;

import com.google.protobuf.Internal;

/**
 * Wire enum for a call-rate reason. Only the numbers 0 to 15 are known, and getNumber, the _VALUE
 * constants and forNumber must all agree on the number for each constant.
 */
public enum ChatPhone$PhoneCallRateReason implements Internal.EnumLite {
    /**
     * <code>PhoneCallRateReasonEmpty = 0;</code>
     */
    PhoneCallRateReasonEmpty(0),
    /**
     * <code>PhoneCallRateReasonReserved1 = 1;</code>
     */
    PhoneCallRateReasonReserved1(1),
    /**
     * <code>PhoneCallRateReasonReserved2 = 2;</code>
     */
    PhoneCallRateReasonReserved2(2),
    /**
     * <code>PhoneCallRateReasonReserved3 = 3;</code>
     */
    PhoneCallRateReasonReserved3(3),
    /**
     * <code>PhoneCallRateReasonReserved4 = 4;</code>
     */
    PhoneCallRateReasonReserved4(4),
    /**
     * <code>PhoneCallRateReasonReserved5 = 5;</code>
     */
    PhoneCallRateReasonReserved5(5),
    /**
     * <code>PhoneCallRateReasonReserved6 = 6;</code>
     */
    PhoneCallRateReasonReserved6(6),
    /**
     * <code>PhoneCallRateReasonReserved7 = 7;</code>
     */
    PhoneCallRateReasonReserved7(7),
    /**
     * <code>PhoneCallRateReasonReserved8 = 8;</code>
     */
    PhoneCallRateReasonReserved8(8),
    /**
     * <code>PhoneCallRateReasonReserved9 = 9;</code>
     */
    PhoneCallRateReasonReserved9(9),
    /**
     * <code>PhoneCallRateReasonReserved10 = 10;</code>
     */
    PhoneCallRateReasonReserved10(10),
    /**
     * <code>PhoneCallRateReasonReserved11 = 11;</code>
     */
    PhoneCallRateReasonReserved11(11),
    /**
     * <code>PhoneCallRateReasonReserved12 = 12;</code>
     */
    PhoneCallRateReasonReserved12(12),
    /**
     * <code>PhoneCallRateReasonReserved13 = 13;</code>
     */
    PhoneCallRateReasonReserved13(13),
    /**
     * <code>PhoneCallRateReasonReserved14 = 14;</code>
     */
    PhoneCallRateReasonReserved14(14),
    /**
     * <code>PhoneCallRateReasonReserved15 = 15;</code>
     */
    PhoneCallRateReasonReserved15(15),
    /**
     * Stands for a number outside 0 to 15. forNumber never returns it: any such number, including
     * -1, gives null there.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PhoneCallRateReasonEmpty = 0;</code>
     */
    public static final int PhoneCallRateReasonEmpty_VALUE = 0;
    /**
     * <code>PhoneCallRateReasonReserved1 = 1;</code>
     */
    public static final int PhoneCallRateReasonReserved1_VALUE = 1;
    /**
     * <code>PhoneCallRateReasonReserved2 = 2;</code>
     */
    public static final int PhoneCallRateReasonReserved2_VALUE = 2;
    /**
     * <code>PhoneCallRateReasonReserved3 = 3;</code>
     */
    public static final int PhoneCallRateReasonReserved3_VALUE = 3;
    /**
     * <code>PhoneCallRateReasonReserved4 = 4;</code>
     */
    public static final int PhoneCallRateReasonReserved4_VALUE = 4;
    /**
     * <code>PhoneCallRateReasonReserved5 = 5;</code>
     */
    public static final int PhoneCallRateReasonReserved5_VALUE = 5;
    /**
     * <code>PhoneCallRateReasonReserved6 = 6;</code>
     */
    public static final int PhoneCallRateReasonReserved6_VALUE = 6;
    /**
     * <code>PhoneCallRateReasonReserved7 = 7;</code>
     */
    public static final int PhoneCallRateReasonReserved7_VALUE = 7;
    /**
     * <code>PhoneCallRateReasonReserved8 = 8;</code>
     */
    public static final int PhoneCallRateReasonReserved8_VALUE = 8;
    /**
     * <code>PhoneCallRateReasonReserved9 = 9;</code>
     */
    public static final int PhoneCallRateReasonReserved9_VALUE = 9;
    /**
     * <code>PhoneCallRateReasonReserved10 = 10;</code>
     */
    public static final int PhoneCallRateReasonReserved10_VALUE = 10;
    /**
     * <code>PhoneCallRateReasonReserved11 = 11;</code>
     */
    public static final int PhoneCallRateReasonReserved11_VALUE = 11;
    /**
     * <code>PhoneCallRateReasonReserved12 = 12;</code>
     */
    public static final int PhoneCallRateReasonReserved12_VALUE = 12;
    /**
     * <code>PhoneCallRateReasonReserved13 = 13;</code>
     */
    public static final int PhoneCallRateReasonReserved13_VALUE = 13;
    /**
     * <code>PhoneCallRateReasonReserved14 = 14;</code>
     */
    public static final int PhoneCallRateReasonReserved14_VALUE = 14;
    /**
     * <code>PhoneCallRateReasonReserved15 = 15;</code>
     */
    public static final int PhoneCallRateReasonReserved15_VALUE = 15;


    /**
     * Returns the constructor argument, so UNRECOGNIZED reports -1 rather than failing.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatPhone$PhoneCallRateReason valueOf(int value) {
        // Gives the same result as forNumber. This overload takes an int, unlike the String
        // valueOf that every enum has.
        return forNumber(value);
    }

    /**
     * Maps a wire number to its constant, so 7 gives PhoneCallRateReasonReserved7. Any number
     * outside 0 to 15 returns null, so callers must check the result before using it.
     */
    public static ChatPhone$PhoneCallRateReason forNumber(int value) {
        switch (value) {
            case 0: return PhoneCallRateReasonEmpty;
            case 1: return PhoneCallRateReasonReserved1;
            case 2: return PhoneCallRateReasonReserved2;
            case 3: return PhoneCallRateReasonReserved3;
            case 4: return PhoneCallRateReasonReserved4;
            case 5: return PhoneCallRateReasonReserved5;
            case 6: return PhoneCallRateReasonReserved6;
            case 7: return PhoneCallRateReasonReserved7;
            case 8: return PhoneCallRateReasonReserved8;
            case 9: return PhoneCallRateReasonReserved9;
            case 10: return PhoneCallRateReasonReserved10;
            case 11: return PhoneCallRateReasonReserved11;
            case 12: return PhoneCallRateReasonReserved12;
            case 13: return PhoneCallRateReasonReserved13;
            case 14: return PhoneCallRateReasonReserved14;
            case 15: return PhoneCallRateReasonReserved15;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ChatPhone$PhoneCallRateReason>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Stateless lookup returned by internalGetValueMap. One shared instance serves every caller
     * and only delegates to forNumber, so its answers always match.
     */
    private static final Internal.EnumLiteMap<
            ChatPhone$PhoneCallRateReason> internalValueMap =
            new Internal.EnumLiteMap<ChatPhone$PhoneCallRateReason>() {
        public ChatPhone$PhoneCallRateReason findValueByNumber(int number) {
          return ChatPhone$PhoneCallRateReason.forNumber(number);
        }
      };

    /**
     * Wire number of this constant, fixed at construction and never changed.
     */
    private final int value;

    private ChatPhone$PhoneCallRateReason(int value) {
      this.value = value;
    }
}
