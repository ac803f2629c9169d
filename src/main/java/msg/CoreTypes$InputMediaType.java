package msg;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code msg.InputMediaType}
 */
public enum CoreTypes$InputMediaType
        implements Internal.EnumLite {
    /**
     * <pre>
     * Media types
     * </pre>
     *
     * <code>InputMediaTypeEmpty = 0;</code>
     */
    InputMediaTypeEmpty(0),
    /**
     * <code>InputMediaTypeInvoice = 1;</code>
     */
    InputMediaTypeInvoice(1),
    /**
     * <code>InputMediaTypePoll = 2;</code>
     */
    InputMediaTypePoll(2),
    /**
     * <code>InputMediaTypeContact = 3;</code>
     */
    InputMediaTypeContact(3),
    /**
     * <code>InputMediaTypeUploadedDocument = 4;</code>
     */
    InputMediaTypeUploadedDocument(4),
    /**
     * <code>InputMediaTypeDocument = 5;</code>
     */
    InputMediaTypeDocument(5),
    /**
     * <code>InputMediaTypeGeoLocation = 6;</code>
     */
    InputMediaTypeGeoLocation(6),
    /**
     * <code>InputMediaTypeWebDocument = 7;</code>
     */
    InputMediaTypeWebDocument(7),
    /**
     * <code>InputMediaTypeSealed = 8;</code>
     */
    InputMediaTypeSealed(8),
    /**
     * <code>InputMediaTypeMessageDocument = 9;</code>
     */
    InputMediaTypeMessageDocument(9),
    /**
     * <code>InputMediaTypeReserved4 = 10;</code>
     */
    InputMediaTypeReserved4(10),
    /**
     * <code>InputMediaTypeReserved5 = 11;</code>
     */
    InputMediaTypeReserved5(11),
    /**
     * <code>InputMediaTypeReserved6 = 12;</code>
     */
    InputMediaTypeReserved6(12),
    /**
     * <code>InputMediaTypeReserved7 = 13;</code>
     */
    InputMediaTypeReserved7(13),
    /**
     * <code>InputMediaTypeReserved8 = 14;</code>
     */
    InputMediaTypeReserved8(14),
    /**
     * Has no wire number of its own. forNumber never returns it, and getNumber gives -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Media types
     * </pre>
     *
     * <code>InputMediaTypeEmpty = 0;</code>
     */
    public static final int InputMediaTypeEmpty_VALUE = 0;
    /**
     * <code>InputMediaTypeInvoice = 1;</code>
     */
    public static final int InputMediaTypeInvoice_VALUE = 1;
    /**
     * <code>InputMediaTypePoll = 2;</code>
     */
    public static final int InputMediaTypePoll_VALUE = 2;
    /**
     * <code>InputMediaTypeContact = 3;</code>
     */
    public static final int InputMediaTypeContact_VALUE = 3;
    /**
     * <code>InputMediaTypeUploadedDocument = 4;</code>
     */
    public static final int InputMediaTypeUploadedDocument_VALUE = 4;
    /**
     * <code>InputMediaTypeDocument = 5;</code>
     */
    public static final int InputMediaTypeDocument_VALUE = 5;
    /**
     * <code>InputMediaTypeGeoLocation = 6;</code>
     */
    public static final int InputMediaTypeGeoLocation_VALUE = 6;
    /**
     * <code>InputMediaTypeWebDocument = 7;</code>
     */
    public static final int InputMediaTypeWebDocument_VALUE = 7;
    /**
     * <code>InputMediaTypeSealed = 8;</code>
     */
    public static final int InputMediaTypeSealed_VALUE = 8;
    /**
     * <code>InputMediaTypeMessageDocument = 9;</code>
     */
    public static final int InputMediaTypeMessageDocument_VALUE = 9;
    /**
     * <code>InputMediaTypeReserved4 = 10;</code>
     */
    public static final int InputMediaTypeReserved4_VALUE = 10;
    /**
     * <code>InputMediaTypeReserved5 = 11;</code>
     */
    public static final int InputMediaTypeReserved5_VALUE = 11;
    /**
     * <code>InputMediaTypeReserved6 = 12;</code>
     */
    public static final int InputMediaTypeReserved6_VALUE = 12;
    /**
     * <code>InputMediaTypeReserved7 = 13;</code>
     */
    public static final int InputMediaTypeReserved7_VALUE = 13;
    /**
     * <code>InputMediaTypeReserved8 = 14;</code>
     */
    public static final int InputMediaTypeReserved8_VALUE = 14;


    @Override

    public final int getNumber() {
        // Returns the number passed to the constructor. For UNRECOGNIZED that is -1, which
        // forNumber does not map back.
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CoreTypes$InputMediaType valueOf(int value) {
        // Same as forNumber, including the null result for unknown numbers.
        return forNumber(value);
    }

    /**
     * Numbers outside 0 to 14 give null, not UNRECOGNIZED, so callers must handle null. For
     * example, forNumber(15) and forNumber(-1) both return null.
     */
    public static CoreTypes$InputMediaType forNumber(int value) {
        switch (value) {
            case 0: return InputMediaTypeEmpty;
            case 1: return InputMediaTypeInvoice;
            case 2: return InputMediaTypePoll;
            case 3: return InputMediaTypeContact;
            case 4: return InputMediaTypeUploadedDocument;
            case 5: return InputMediaTypeDocument;
            case 6: return InputMediaTypeGeoLocation;
            case 7: return InputMediaTypeWebDocument;
            case 8: return InputMediaTypeSealed;
            case 9: return InputMediaTypeMessageDocument;
            case 10: return InputMediaTypeReserved4;
            case 11: return InputMediaTypeReserved5;
            case 12: return InputMediaTypeReserved6;
            case 13: return InputMediaTypeReserved7;
            case 14: return InputMediaTypeReserved8;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CoreTypes$InputMediaType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup table handed to the protobuf runtime. It delegates to forNumber, so it also yields
     * null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            CoreTypes$InputMediaType> internalValueMap =
            new Internal.EnumLiteMap<CoreTypes$InputMediaType>() {
                public CoreTypes$InputMediaType findValueByNumber(int number) {
                    return CoreTypes$InputMediaType.forNumber(number);
                }
            };


    private final int value;

    /**
     * For each entry, value must match its _VALUE constant and its forNumber case. Adding or
     * renumbering an entry means changing all three.
     */
    private CoreTypes$InputMediaType(int value) {
        this.value = value;
    }
}
