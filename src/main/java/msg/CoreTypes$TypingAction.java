package msg;

/**
 * Typing states known by number 0..4; forNumber returns null for any other number.
 */
public enum CoreTypes$TypingAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TypingActionTyping = 0;</code>
   */
  TypingActionTyping(0),
  /**
   * <code>TypingActionRecordingVoice = 1;</code>
   */
  TypingActionRecordingVoice(1),
  /**
   * <code>TypingActionRecordingVideo = 2;</code>
   */
  TypingActionRecordingVideo(2),
  /**
   * <code>TypingActionUploading = 3;</code>
   */
  TypingActionUploading(3),
  /**
   * <code>TypingActionCancel = 4;</code>
   */
  TypingActionCancel(4),
  /**
   * Never returned by forNumber or the value map; getNumber gives -1 for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TypingActionTyping = 0;</code>
   */
  public static final int TypingActionTyping_VALUE = 0;
  /**
   * <code>TypingActionRecordingVoice = 1;</code>
   */
  public static final int TypingActionRecordingVoice_VALUE = 1;
  /**
   * <code>TypingActionRecordingVideo = 2;</code>
   */
  public static final int TypingActionRecordingVideo_VALUE = 2;
  /**
   * <code>TypingActionUploading = 3;</code>
   */
  public static final int TypingActionUploading_VALUE = 3;
  /**
   * <code>TypingActionCancel = 4;</code>
   */
  public static final int TypingActionCancel_VALUE = 4;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static CoreTypes$TypingAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 0..4, including -1.
   */
  public static CoreTypes$TypingAction forNumber(int value) {
    switch (value) {
      case 0: return TypingActionTyping;
      case 1: return TypingActionRecordingVoice;
      case 2: return TypingActionRecordingVideo;
      case 3: return TypingActionUploading;
      case 4: return TypingActionCancel;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<CoreTypes$TypingAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Uses the same lookup as forNumber, so unknown numbers also give null here.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      CoreTypes$TypingAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<
            CoreTypes$TypingAction>() {
          public CoreTypes$TypingAction findValueByNumber(int number) {
            return CoreTypes$TypingAction.forNumber(number);
          }
        };


  private final int value;

  private CoreTypes$TypingAction(int value) {
    this.value = value;
  }

}
