package msg;

import com.google.protobuf.Internal;

/**
 * These numbers are the wire values held in ContactsTopPeers.category_. Renumbering misreads data
 * written earlier. Users (0) is the default and is never written.
 */
public enum Contacts$TopPeerCategory implements Internal.EnumLite {
    Users(0),
    Groups(1),
    Forwards(2),
    BotsMessage(3),
    BotsInline(4),
    UNRECOGNIZED(-1);
    
    /**
     * Each constant must equal its constructor argument.
     */
    public static final int BotsInline_VALUE = 4;
    public static final int BotsMessage_VALUE = 3;
    public static final int Forwards_VALUE = 2;
    public static final int Groups_VALUE = 1;
    public static final int Users_VALUE = 0;
    private static final Internal.EnumLiteMap<Contacts$TopPeerCategory> internalValueMap = new Internal.EnumLiteMap<Contacts$TopPeerCategory>() {
        public Contacts$TopPeerCategory findValueByNumber(int i) {
            return Contacts$TopPeerCategory.forNumber(i);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static Contacts$TopPeerCategory valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null for any number without a constant, including -1. UNRECOGNIZED is never
     * returned.
     */
    public static Contacts$TopPeerCategory forNumber(int i) {
        if (i == 0) {
            return Users;
        }
        if (i == 1) {
            return Groups;
        }
        if (i == 2) {
            return Forwards;
        }
        if (i == 3) {
            return BotsMessage;
        }
        if (i != 4) {
            return null;
        }
        return BotsInline;
    }

    public static Internal.EnumLiteMap<Contacts$TopPeerCategory> internalGetValueMap() {
        return internalValueMap;
    }

    private Contacts$TopPeerCategory(int i) {
        this.value = i;
    }
}
