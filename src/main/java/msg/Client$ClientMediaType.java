package msg;

import com.google.protobuf.Internal;

/**
 * Wire numbers for media kinds. 0 is the default.
 */
public enum Client$ClientMediaType implements Internal.EnumLite {
    ClientMediaNone(0),
    ClientMediaFile(1),
    ClientMediaMedia(2),
    ClientMediaVoice(3),
    ClientMediaAudio(4),
    ClientMediaLink(5),
    ClientMediaGif(6),
    /**
     * Stands for numbers not listed here. Its own number is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Compile-time constants, usable in switch labels, equal to the numbers of the matching
     * constants.
     */
    public static final int ClientMediaAudio_VALUE = 4;
    public static final int ClientMediaFile_VALUE = 1;
    public static final int ClientMediaGif_VALUE = 6;
    public static final int ClientMediaLink_VALUE = 5;
    public static final int ClientMediaMedia_VALUE = 2;
    public static final int ClientMediaNone_VALUE = 0;
    public static final int ClientMediaVoice_VALUE = 3;
    private static final Internal.EnumLiteMap<Client$ClientMediaType> internalValueMap = new Internal.EnumLiteMap<Client$ClientMediaType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public Client$ClientMediaType findValueByNumber(int number) {
            return Client$ClientMediaType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Same as forNumber under the older name.
     */
    @Deprecated
    public static Client$ClientMediaType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Returns null for any unknown number, including -1. Callers map null themselves, as
     * getMediaType does.
     */
    public static Client$ClientMediaType forNumber(int number) {
        switch (number) {
            case 0:
                return ClientMediaNone;
            case 1:
                return ClientMediaFile;
            case 2:
                return ClientMediaMedia;
            case 3:
                return ClientMediaVoice;
            case 4:
                return ClientMediaAudio;
            case 5:
                return ClientMediaLink;
            case 6:
                return ClientMediaGif;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Client$ClientMediaType> internalGetValueMap() {
        return internalValueMap;
    }

    private Client$ClientMediaType(int value) {
        this.value = value;
    }
}
