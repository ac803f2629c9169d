package msg;

import com.google.protobuf.Internal;

public enum CoreTypes$UserStatus implements Internal.EnumLite {
    UserStatusOffline(0),
    UserStatusOnline(1),
    UserStatusRecently(2),
    UserStatusLastWeek(3),
    UserStatusLastMonth(4),
    /**
     * forNumber never returns UNRECOGNIZED. It stands for wire numbers with no constant here, and
     * its -1 is no wire value.
     */
    UNRECOGNIZED(-1);

    public static final int UserStatusLastMonth_VALUE = 4;
    public static final int UserStatusLastWeek_VALUE = 3;
    public static final int UserStatusOffline_VALUE = 0;
    public static final int UserStatusOnline_VALUE = 1;
    public static final int UserStatusRecently_VALUE = 2;
    /**
     * Delegates to forNumber so lookups through the map and direct calls always agree.
     */
    private static final Internal.EnumLiteMap<CoreTypes$UserStatus> internalValueMap = new Internal.EnumLiteMap<CoreTypes$UserStatus>() {
        @Override
        public CoreTypes$UserStatus findValueByNumber(int number) {
            return CoreTypes$UserStatus.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CoreTypes$UserStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 to 4 map to constants. Any other number, -1 included, gives null, so callers must
     * handle null.
     */
    public static CoreTypes$UserStatus forNumber(int value) {
        if (value == 0) {
            return UserStatusOffline;
        }
        if (value == 1) {
            return UserStatusOnline;
        }
        if (value == 2) {
            return UserStatusRecently;
        }
        if (value == 3) {
            return UserStatusLastWeek;
        }
        if (value != 4) {
            return null;
        }
        return UserStatusLastMonth;
    }

    public static Internal.EnumLiteMap<CoreTypes$UserStatus> internalGetValueMap() {
        return internalValueMap;
    }

    CoreTypes$UserStatus(int value) {
        this.value = value;
    }
}
