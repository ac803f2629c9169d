package msg;

import com.google.protobuf.Internal;

/**
 * Numbers 0 to 4 are wire values. UNRECOGNIZED has number -1 and is never returned by forNumber.
 */
public enum CoreTypes$PeerType
        implements Internal.EnumLite {
    PeerSelf(0),
    PeerUser(1),
    PeerGroup(2),
    PeerExternalUser(3),
    PeerChannel(4),
    UNRECOGNIZED(-1),
    ;

    public static final int PeerSelf_VALUE = 0;
    public static final int PeerUser_VALUE = 1;
    public static final int PeerGroup_VALUE = 2;
    public static final int PeerExternalUser_VALUE = 3;
    public static final int PeerChannel_VALUE = 4;


    public final int getNumber() {
        // Returns -1 for UNRECOGNIZED.
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CoreTypes$PeerType valueOf(int value) {
        return forNumber(value);
    }

    public static CoreTypes$PeerType forNumber(int value) {
        switch (value) {
            case 0:
                return PeerSelf;
            case 1:
                return PeerUser;
            case 2:
                return PeerGroup;
            case 3:
                return PeerExternalUser;
            case 4:
                return PeerChannel;
            default:
                // Any other number, including -1, yields null, so callers must handle null instead
                // of expecting UNRECOGNIZED.
                return null;
        }
    }

    public static Internal.EnumLiteMap<CoreTypes$PeerType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            CoreTypes$PeerType> internalValueMap =
            new Internal.EnumLiteMap<CoreTypes$PeerType>() {
                public CoreTypes$PeerType findValueByNumber(int number) {
                    return CoreTypes$PeerType.forNumber(number);
                }
            };


    private final int value;

    private CoreTypes$PeerType(int value) {
        this.value = value;
    }
}
