package msg;

import com.google.protobuf.Internal;

/**
 * Push token providers with their wire numbers. PushTokenFirebase is 0, so a proto3 field of this
 * type that was never set reads as PushTokenFirebase.
 */
public enum CoreTypes$PushTokenProvider implements Internal.EnumLite {
    PushTokenFirebase(0),
    PushTokenApn(1),
    PushTokenPushKit(2),
    UNRECOGNIZED(-1),
    ;

    public static final int PushTokenFirebase_VALUE = 0;
    public static final int PushTokenApn_VALUE = 1;
    public static final int PushTokenPushKit_VALUE = 2;

    @Override
    public final int getNumber() {
        return value;
    }

    @Deprecated
    public static CoreTypes$PushTokenProvider valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0..2, including -1 for UNRECOGNIZED.
     */
    public static CoreTypes$PushTokenProvider forNumber(int value) {
        switch (value) {
            case 0: return PushTokenFirebase;
            case 1: return PushTokenApn;
            case 2: return PushTokenPushKit;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CoreTypes$PushTokenProvider>
        internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
      CoreTypes$PushTokenProvider> internalValueMap =
        new Internal.EnumLiteMap<CoreTypes$PushTokenProvider>() {
          public CoreTypes$PushTokenProvider findValueByNumber(int number) {
            return CoreTypes$PushTokenProvider.forNumber(number);
          }
        };


    private final int value;

    private CoreTypes$PushTokenProvider(int value) {
        this.value = value;
    }
}
