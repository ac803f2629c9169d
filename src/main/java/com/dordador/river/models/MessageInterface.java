/*
 * Describes a chat message as the UI and layout code use it: reply links, send and error state,
 * audio playback progress, document and media details, seen and read state, reply markup and
 * reactions. MessageBlocks reads getBody, getPeerID and getSenderType, and writes the
 * emoji-processed text back through setBody.
 */
package com.dordador.river.models;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;

import java.util.List;

import msg.CoreTypes;
public interface MessageInterface {
    public long getRepliedToID();

    public void setRepliedToID(long repliedToID);

    public MessageInterface getRepliedTo();

    public void setRepliedTo(MessageInterface repliedTo);

    public void resetPlayingProgress();

    public float getBufferedProgress();

    public float getAudioProgress();

    public int getAudioProgressSec();


    public int getAudioPlayerDuration();

    public boolean isSending();

    public boolean isSentError();

    public boolean isPhoto();

    void setMessageBlocks(MessageBlocks messageBlocks);

    DocumentInterface getDocument();

    void setSeenType(ProxyMessage.SeenType seenType);

    void checkSeen(long peerID, long accessHash);

    long getEditedTime();

    void setEditedTime(long editedTime);

    void setBufferedProgress(float bufferedProgress);

    void setAudioProgress(float audioProgress);

    void setAudioProgressSec(int audioProgressSec);

    void setAudioPlayerDuration(int audioPlayerDuration);

    boolean isLiveLocation();

    long getID();

    ProxyUser getSender();

    void setSender(ProxyUser sender);

    /**
     * A negative peer ID on an incoming message makes MessageBlocks reserve width for an avatar.
     */
    long getPeerID();

    /**
     * MessageBlocks casts this to Spannable right after calling setBody, so it must return the
     * object that was set.
     */
    CharSequence getBody();

    void setBody(CharSequence body);

    long getCreateTime();

    boolean isContentRead();

    void setContentRead(boolean contentRead);

    ProxyMessage.MessageSenderType getSenderType();

    boolean isPending();

    boolean isVoice();

    long getStartDayTime();

    boolean isVideo();

    boolean isRoundVideo();

    ProxyMessage.MessageType getType();

    List<Integer> getLabelIDs();

    boolean isOutOwner();

    ProxyMessage.MessageAction getAction();

    boolean isMusic();

    boolean canPreviewDocument();

    String getFileName();

    int getDuration();


    String getMusicTitle();

    String getMusicAuthor();

    String getMimeType();

    String getDocumentName();

    boolean canDeleteMessage(Object object);

    ProxyBotReplyMarkup getReplyMarkup();

    void setReplyMarkup(ProxyBotReplyMarkup proxyBotReplyMarkup);

    /**
     * The reaction setters default to doing nothing, so implementations that don't track reactions
     * need not override them.
     */
    default void setUsedReactions(List<String> usedReactions) {
    }

    default void setReactionList(List<CoreTypes.ReactionCounter> reactionList) {
    }
}
