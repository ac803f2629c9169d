package msg;

/**
 * Values allowed in Team.Flags; forNumber knows only 0..7.
 */
public enum CoreTypes$TeamFlags
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TeamFlagsEmpty = 0;</code>
   */
  TeamFlagsEmpty(0),
  /**
   * <code>TeamFlagsCreator = 1;</code>
   */
  TeamFlagsCreator(1),
  /**
   * <code>TeamFlagsAdmin = 2;</code>
   */
  TeamFlagsAdmin(2),
  /**
   * <code>TeamFlagsReserved1 = 3;</code>
   */
  TeamFlagsReserved1(3),
  /**
   * <code>TeamFlagsReserved2 = 4;</code>
   */
  TeamFlagsReserved2(4),
  /**
   * <code>TeamFlagsReserved3 = 5;</code>
   */
  TeamFlagsReserved3(5),
  /**
   * <code>TeamFlagsReserved4 = 6;</code>
   */
  TeamFlagsReserved4(6),
  /**
   * <code>TeamFlagsReserved5 = 7;</code>
   */
  TeamFlagsReserved5(7),
  /**
   * Never returned by forNumber. Team's flag list uses it for numbers outside 0..7, and getNumber
   * returns -1 for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TeamFlagsEmpty = 0;</code>
   */
  public static final int TeamFlagsEmpty_VALUE = 0;
  /**
   * <code>TeamFlagsCreator = 1;</code>
   */
  public static final int TeamFlagsCreator_VALUE = 1;
  /**
   * <code>TeamFlagsAdmin = 2;</code>
   */
  public static final int TeamFlagsAdmin_VALUE = 2;
  /**
   * <code>TeamFlagsReserved1 = 3;</code>
   */
  public static final int TeamFlagsReserved1_VALUE = 3;
  /**
   * <code>TeamFlagsReserved2 = 4;</code>
   */
  public static final int TeamFlagsReserved2_VALUE = 4;
  /**
   * <code>TeamFlagsReserved3 = 5;</code>
   */
  public static final int TeamFlagsReserved3_VALUE = 5;
  /**
   * <code>TeamFlagsReserved4 = 6;</code>
   */
  public static final int TeamFlagsReserved4_VALUE = 6;
  /**
   * <code>TeamFlagsReserved5 = 7;</code>
   */
  public static final int TeamFlagsReserved5_VALUE = 7;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static CoreTypes$TeamFlags valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 0..7, including -1.
   */
  public static CoreTypes$TeamFlags forNumber(int value) {
    switch (value) {
      case 0: return TeamFlagsEmpty;
      case 1: return TeamFlagsCreator;
      case 2: return TeamFlagsAdmin;
      case 3: return TeamFlagsReserved1;
      case 4: return TeamFlagsReserved2;
      case 5: return TeamFlagsReserved3;
      case 6: return TeamFlagsReserved4;
      case 7: return TeamFlagsReserved5;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$TeamFlags>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Uses the same lookup as forNumber, so unknown numbers also give null here.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$TeamFlags> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<
            CoreTypes$TeamFlags>() {
          public CoreTypes$TeamFlags findValueByNumber(int number) {
            return CoreTypes$TeamFlags.forNumber(number);
          }
        };


  private final int value;

  private CoreTypes$TeamFlags(int value) {
    this.value = value;
  }

}
