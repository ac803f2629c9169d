package msg;

/**
 * Wire numbers 0 to 15 map to named entries. UNRECOGNIZED carries -1, but forNumber never returns
 * it, so callers that decode an unknown number get null and must substitute a value themselves.
 */
public enum CoreTypes$MediaCategory
    implements com.google.protobuf.Internal.EnumLite {
  MediaCategoryNone(0),
  MediaCategoryAudio(1),
  MediaCategoryVoice(2),
  MediaCategoryMedia(3),
  MediaCategoryFile(4),
  MediaCategoryGif(5),
  MediaCategoryWeb(6),
  MediaCategoryContact(7),
  MediaCategoryLocation(8),
  MediaCategoryPoll(9),
  /**
   * The reserved entries hold numbers 10 to 15, so those values decode to a named constant rather
   * than null.
   */
  MediaCategoryReserved0(10),
  MediaCategoryReserved1(11),
  MediaCategoryReserved2(12),
  MediaCategoryReserved3(13),
  MediaCategoryReserved4(14),
  MediaCategoryReserved5(15),
  UNRECOGNIZED(-1),
  ;

  /**
   * These must equal the constructor arguments above. As compile-time constants they can serve as
   * switch labels.
   */
  public static final int MediaCategoryNone_VALUE = 0;
  public static final int MediaCategoryAudio_VALUE = 1;
  public static final int MediaCategoryVoice_VALUE = 2;
  public static final int MediaCategoryMedia_VALUE = 3;
  public static final int MediaCategoryFile_VALUE = 4;
  public static final int MediaCategoryGif_VALUE = 5;
  public static final int MediaCategoryWeb_VALUE = 6;
  public static final int MediaCategoryContact_VALUE = 7;
  public static final int MediaCategoryLocation_VALUE = 8;
  public static final int MediaCategoryPoll_VALUE = 9;
  public static final int MediaCategoryReserved0_VALUE = 10;
  public static final int MediaCategoryReserved1_VALUE = 11;
  public static final int MediaCategoryReserved2_VALUE = 12;
  public static final int MediaCategoryReserved3_VALUE = 13;
  public static final int MediaCategoryReserved4_VALUE = 14;
  public static final int MediaCategoryReserved5_VALUE = 15;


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
  public static CoreTypes$MediaCategory valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CoreTypes$MediaCategory forNumber(int value) {
    switch (value) {
      case 0: return MediaCategoryNone;
      case 1: return MediaCategoryAudio;
      case 2: return MediaCategoryVoice;
      case 3: return MediaCategoryMedia;
      case 4: return MediaCategoryFile;
      case 5: return MediaCategoryGif;
      case 6: return MediaCategoryWeb;
      case 7: return MediaCategoryContact;
      case 8: return MediaCategoryLocation;
      case 9: return MediaCategoryPoll;
      case 10: return MediaCategoryReserved0;
      case 11: return MediaCategoryReserved1;
      case 12: return MediaCategoryReserved2;
      case 13: return MediaCategoryReserved3;
      case 14: return MediaCategoryReserved4;
      case 15: return MediaCategoryReserved5;
      // Any other number, including -1 and anything above 15, yields null rather than
      // UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MediaCategory>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this lookup to turn wire numbers into entries. It delegates to
   * forNumber, so both agree on which numbers are known.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$MediaCategory> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<CoreTypes$MediaCategory>() {
          @java.lang.Override
          public CoreTypes$MediaCategory findValueByNumber(int number) {
            return CoreTypes$MediaCategory.forNumber(number);
          }
        };

  private final int value;

  private CoreTypes$MediaCategory(int value) {
    this.value = value;
  }
}
