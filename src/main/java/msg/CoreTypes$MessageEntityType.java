package msg;

/**
 * Kinds of span a MessageEntity carries. Bold holds 0, the default, so an entity whose type was
 * never set reads as Bold and writes no type field.
 */
public enum CoreTypes$MessageEntityType
    implements com.google.protobuf.Internal.EnumLite {
  MessageEntityTypeBold(0),
  MessageEntityTypeItalic(1),
  MessageEntityTypeMention(2),
  MessageEntityTypeUrl(3),
  MessageEntityTypeEmail(4),
  MessageEntityTypeHashTag(5),
  MessageEntityTypeCode(6),
  MessageEntityTypeBotCommand(7),
  MessageEntityTypeMentionAll(8),
  /**
   * The reserved entries keep numbers 9 to 13 decodable as named constants. Their name suffixes
   * start at 4 and do not match their wire numbers.
   */
  MessageEntityTypeReserved4(9),
  MessageEntityTypeReserved5(10),
  MessageEntityTypeReserved6(11),
  MessageEntityTypeReserved7(12),
  MessageEntityTypeReserved8(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * These must equal the constructor arguments above, or getNumber and forNumber disagree.
   */
  public static final int MessageEntityTypeBold_VALUE = 0;
  public static final int MessageEntityTypeItalic_VALUE = 1;
  public static final int MessageEntityTypeMention_VALUE = 2;
  public static final int MessageEntityTypeUrl_VALUE = 3;
  public static final int MessageEntityTypeEmail_VALUE = 4;
  public static final int MessageEntityTypeHashTag_VALUE = 5;
  public static final int MessageEntityTypeCode_VALUE = 6;
  public static final int MessageEntityTypeBotCommand_VALUE = 7;
  public static final int MessageEntityTypeMentionAll_VALUE = 8;
  public static final int MessageEntityTypeReserved4_VALUE = 9;
  public static final int MessageEntityTypeReserved5_VALUE = 10;
  public static final int MessageEntityTypeReserved6_VALUE = 11;
  public static final int MessageEntityTypeReserved7_VALUE = 12;
  public static final int MessageEntityTypeReserved8_VALUE = 13;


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
  public static CoreTypes$MessageEntityType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CoreTypes$MessageEntityType forNumber(int value) {
    switch (value) {
      case 0: return MessageEntityTypeBold;
      case 1: return MessageEntityTypeItalic;
      case 2: return MessageEntityTypeMention;
      case 3: return MessageEntityTypeUrl;
      case 4: return MessageEntityTypeEmail;
      case 5: return MessageEntityTypeHashTag;
      case 6: return MessageEntityTypeCode;
      case 7: return MessageEntityTypeBotCommand;
      case 8: return MessageEntityTypeMentionAll;
      case 9: return MessageEntityTypeReserved4;
      case 10: return MessageEntityTypeReserved5;
      case 11: return MessageEntityTypeReserved6;
      case 12: return MessageEntityTypeReserved7;
      case 13: return MessageEntityTypeReserved8;
      // Unknown numbers, including -1, return null, and MessageEntity.getType turns that into
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MessageEntityType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This is the lookup the protobuf runtime uses for wire numbers; it defers to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$MessageEntityType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MessageEntityType>() {
          @java.lang.Override
          public CoreTypes$MessageEntityType findValueByNumber(int number) {
            return CoreTypes$MessageEntityType.forNumber(number);
          }
        };

  private final int value;

  private CoreTypes$MessageEntityType(int value) {
    this.value = value;
  }
}
