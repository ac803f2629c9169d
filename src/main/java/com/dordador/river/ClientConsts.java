/*
 * Groups integer codes: four negative send-message kinds, connection kinds 0 to 2, and media
 * filter kinds 0 to 6.
 */
package com.dordador.river;

public final class ClientConsts {
  /**
   * The send-message kinds run from -1 down to -4, so none of them equals a non-negative code.
   */
  public static final int ClientSendMessageMediaType = -1;
  public static final int ClientSendMessageContactType = -2;
  public static final int ClientSendMessageLocationType = -3;
  public static final int ClientSendMessageInputMessageType = -4;
  public static final int TYPE_MOBILE = 0;
  public static final int TYPE_WIFI = 1;
  public static final int TYPE_ROAMING = 2;
  /**
   * ALL is 0, and each specific media kind takes the next integer up to 6.
   */
  public static final int MEDIA_TYPE_ALL = 0;
  public static final int MEDIA_TYPE_FILE = 1;
  public static final int MEDIA_TYPE_MEDIA = 2;
  public static final int MEDIA_TYPE_VOICE = 3;
  public static final int MEDIA_TYPE_MUSIC = 4;
  public static final int MEDIA_TYPE_LINK = 5;
  public static final int MEDIA_TYPE_GIF = 6;
}
