package msg;

/**
 * Member holds 0, the default, so a role that was never set reads as Member. UNRECOGNIZED carries
 * -1 and forNumber never returns it.
 */
public enum CoreTypes$ParticipantType
    implements com.google.protobuf.Internal.EnumLite {
  ParticipantTypeMember(0),
  ParticipantTypeAdmin(1),
  ParticipantTypeCreator(2),
  UNRECOGNIZED(-1),
  ;

  public static final int ParticipantTypeMember_VALUE = 0;
  public static final int ParticipantTypeAdmin_VALUE = 1;
  public static final int ParticipantTypeCreator_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static CoreTypes$ParticipantType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CoreTypes$ParticipantType forNumber(int value) {
    switch (value) {
      case 0: return ParticipantTypeMember;
      case 1: return ParticipantTypeAdmin;
      case 2: return ParticipantTypeCreator;
      // Any number outside 0 to 2, including -1, yields null, and callers must map that
      // themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$ParticipantType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$ParticipantType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CoreTypes$ParticipantType>() {
          @java.lang.Override
          public CoreTypes$ParticipantType findValueByNumber(int number) {
            return CoreTypes$ParticipantType.forNumber(number);
          }
        };

  private final int value;

  private CoreTypes$ParticipantType(int value) {
    this.value = value;
  }
}
