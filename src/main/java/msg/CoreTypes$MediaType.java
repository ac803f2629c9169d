package msg;

/**
 * Wire numbers 0 to 13 map to named entries, and 0 (MediaTypeEmpty) is what an unset field of this
 * type reads as. UNRECOGNIZED carries -1 and forNumber never returns it.
 */
public enum CoreTypes$MediaType
    implements com.google.protobuf.Internal.EnumLite {
  MediaTypeEmpty(0),
  MediaTypePoll(1),
  MediaTypeDocument(2),
  MediaTypeContact(3),
  MediaTypeGeoLocation(4),
  MediaTypeInvoice(5),
  MediaTypeWebDocument(6),
  MediaTypeSealed(7),
  /**
   * The reserved entries keep numbers 8 to 13 decodable as named constants. Their names start at
   * Reserved1, so no Reserved0 exists here.
   */
  MediaTypeReserved1(8),
  MediaTypeReserved2(9),
  MediaTypeReserved3(10),
  MediaTypeReserved4(11),
  MediaTypeReserved5(12),
  MediaTypeReserved6(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * These must stay equal to the constructor arguments. Changing one without the other makes
   * getNumber and forNumber disagree.
   */
  public static final int MediaTypeEmpty_VALUE = 0;
  public static final int MediaTypePoll_VALUE = 1;
  public static final int MediaTypeDocument_VALUE = 2;
  public static final int MediaTypeContact_VALUE = 3;
  public static final int MediaTypeGeoLocation_VALUE = 4;
  public static final int MediaTypeInvoice_VALUE = 5;
  public static final int MediaTypeWebDocument_VALUE = 6;
  public static final int MediaTypeSealed_VALUE = 7;
  public static final int MediaTypeReserved1_VALUE = 8;
  public static final int MediaTypeReserved2_VALUE = 9;
  public static final int MediaTypeReserved3_VALUE = 10;
  public static final int MediaTypeReserved4_VALUE = 11;
  public static final int MediaTypeReserved5_VALUE = 12;
  public static final int MediaTypeReserved6_VALUE = 13;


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
  public static CoreTypes$MediaType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CoreTypes$MediaType forNumber(int value) {
    switch (value) {
      case 0: return MediaTypeEmpty;
      case 1: return MediaTypePoll;
      case 2: return MediaTypeDocument;
      case 3: return MediaTypeContact;
      case 4: return MediaTypeGeoLocation;
      case 5: return MediaTypeInvoice;
      case 6: return MediaTypeWebDocument;
      case 7: return MediaTypeSealed;
      case 8: return MediaTypeReserved1;
      case 9: return MediaTypeReserved2;
      case 10: return MediaTypeReserved3;
      case 11: return MediaTypeReserved4;
      case 12: return MediaTypeReserved5;
      case 13: return MediaTypeReserved6;
      // Unknown numbers, including -1, give null, and callers must map that themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MediaType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This is the lookup the protobuf runtime uses for wire numbers; it only forwards to forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$MediaType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MediaType>() {
          @java.lang.Override
          public CoreTypes$MediaType findValueByNumber(int number) {
            return CoreTypes$MediaType.forNumber(number);
          }
        };

  private final int value;

  private CoreTypes$MediaType(int value) {
    this.value = value;
  }
}
