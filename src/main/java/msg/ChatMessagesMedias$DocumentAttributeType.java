package msg;

import com.google.protobuf.Internal;

/**
 * Each number is the value on the wire, so renumbering changes how stored or sent data is read.
 * UNRECOGNIZED(-1) stands for numbers outside 0 to 9, but forNumber never returns it.
 */
public enum ChatMessagesMedias$DocumentAttributeType implements Internal.EnumLite {
    AttributeTypeNone(0),
    AttributeTypeAudio(1),
    AttributeTypeVideo(2),
    AttributeTypePhoto(3),
    AttributeTypeFile(4),
    AttributeTypeAnimated(5),
    AttributeReserved1(6),
    AttributeReserved2(7),
    AttributeReserved3(8),
    AttributeReserved4(9),
    UNRECOGNIZED(-1),
    ;

    /**
     * Each constant must equal the number given to the matching enum value above.
     */
    public static final int AttributeTypeNone_VALUE = 0;
    public static final int AttributeTypeAudio_VALUE = 1;
    public static final int AttributeTypeVideo_VALUE = 2;
    public static final int AttributeTypePhoto_VALUE = 3;
    public static final int AttributeTypeFile_VALUE = 4;
    public static final int AttributeTypeAnimated_VALUE = 5;
    public static final int AttributeReserved1_VALUE = 6;
    public static final int AttributeReserved2_VALUE = 7;
    public static final int AttributeReserved3_VALUE = 8;
    public static final int AttributeReserved4_VALUE = 9;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatMessagesMedias$DocumentAttributeType valueOf(int value) {
        return forNumber(value);
    }

    public static ChatMessagesMedias$DocumentAttributeType forNumber(int value) {
        switch (value) {
            case 0: return AttributeTypeNone;
            case 1: return AttributeTypeAudio;
            case 2: return AttributeTypeVideo;
            case 3: return AttributeTypePhoto;
            case 4: return AttributeTypeFile;
            case 5: return AttributeTypeAnimated;
            case 6: return AttributeReserved1;
            case 7: return AttributeReserved2;
            case 8: return AttributeReserved3;
            case 9: return AttributeReserved4;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must
            // handle null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ChatMessagesMedias$DocumentAttributeType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so unknown numbers also yield null here.
     */
    private static final Internal.EnumLiteMap<
            ChatMessagesMedias$DocumentAttributeType> internalValueMap =
            new Internal.EnumLiteMap<ChatMessagesMedias$DocumentAttributeType>() {
                @Override
                public ChatMessagesMedias$DocumentAttributeType findValueByNumber(int number) {
                    return ChatMessagesMedias$DocumentAttributeType.forNumber(number);
                }
            };


    private final int value;

    private ChatMessagesMedias$DocumentAttributeType(int value) {
        this.value = value;
    }
}
