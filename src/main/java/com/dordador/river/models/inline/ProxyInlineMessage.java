/*
 * Wraps one inline bot result as a message so it can be handled through the same MessageInterface
 * as chat messages. Only the fields filled in by the parser carry data: ID, title, description,
 * URL, document, reply markup, body, reply target, entities and thumbnail. Most other interface
 * methods return fixed neutral values, such as zero, null, false or an empty string, and their
 * setters do nothing. As a result it never reports a sender, peer, time, audio progress or seen
 * state. The setters are protected, so outside its package and subclasses only
 * setBody(CharSequence) and setReplyMarkup can change it.
 */
package com.dordador.river.models.inline;

import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.WebDocument;
import com.dordador.river.models.MessageBlocks;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;

import java.util.List;

import msg.CoreTypes;

public class ProxyInlineMessage implements MessageInterface {
    private String ID;
    private String title;
    private String desc;
    private String url;
    private DocumentInterface document;
    private ProxyBotReplyMarkup botReplyMarkup;
    private String body;
    private long replyTO;
    private List<CoreTypes.MessageEntity> messageEntities;
    private DocumentInterface thumbnail;

    /**
     * Instances are created only within this package, as the parser does, or by subclasses.
     */
    protected ProxyInlineMessage() {

    }

    /**
     * Accepts only a WebDocument but stores it as a DocumentInterface.
     */
    protected void setThumbnail(WebDocument webDocument) {
        this.thumbnail = webDocument;
    }

    public DocumentInterface getThumbnail() {
        return thumbnail;
    }

    public List<CoreTypes.MessageEntity> getMessageEntities() {
        return messageEntities;
    }

    protected void setMessageEntities(List<CoreTypes.MessageEntity> messageEntities) {
        this.messageEntities = messageEntities;
    }

    public long getReplyTO() {
        return replyTO;
    }

    protected void setReplyTO(long replyTO) {
        this.replyTO = replyTO;
    }

    public ProxyBotReplyMarkup getBotReplyMarkup() {
        return botReplyMarkup;
    }

    public String getBody() {
        return body;
    }

    /**
     * A String argument picks this overload over the CharSequence one wherever it is accessible,
     * because String is the more specific type.
     */
    protected void setBody(String body) {
        this.body = body;
    }

    /**
     * A null argument throws NullPointerException from toString.
     */
    @Override
    public void setBody(CharSequence charSequence) {
        this.body = charSequence.toString();
    }

    protected void setBotReplyMarkup(ProxyBotReplyMarkup botReplyMarkup) {
        this.botReplyMarkup = botReplyMarkup;
    }


    /**
     * Holds the result's string identifier, exposed through getResultID, not getID.
     */
    protected void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    protected void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    protected void setUrl(String url) {
        this.url = url;
    }

    public String getResultID() {
        return ID;
    }

    @Override
    public long getID() {
        return 0;
    }

    @Override
    public ProxyUser getSender() {
        return null;
    }

    @Override
    public void setSender(ProxyUser proxyUser) {

    }

    @Override
    public ProxyMessage.MessageSenderType getSenderType() {
        // Every inline result reports itself as Incoming, and getType below always gives Normal.
        return ProxyMessage.MessageSenderType.Incoming;
    }

    @Override
    public long getPeerID() {
        return 0;
    }

    @Override
    public long getCreateTime() {
        return 0;
    }

    @Override
    public long getStartDayTime() {
        return 0;
    }

    @Override
    public ProxyMessage.MessageType getType() {
        return ProxyMessage.MessageType.Normal;
    }

    @Override
    public DocumentInterface getDocument() {
        return document;
    }

    @Override
    public List<Integer> getLabelIDs() {
        return null;
    }

    @Override
    public ProxyBotReplyMarkup getReplyMarkup() {
        // Reads the same field as getBotReplyMarkup, and setReplyMarkup writes the same field as
        // setBotReplyMarkup.
        return botReplyMarkup;
    }

    @Override
    public void setReplyMarkup(ProxyBotReplyMarkup botReplyMarkup) {
        this.botReplyMarkup = botReplyMarkup;
    }

    @Override
    public int getAudioPlayerDuration() {
        return 0;
    }

    @Override
    public void setAudioPlayerDuration(int audioDuration) {

    }

    @Override
    public float getAudioProgress() {
        return 0;
    }

    @Override
    public void setAudioProgress(float audioProgress) {

    }

    @Override
    public int getAudioProgressSec() {
        return 0;
    }

    @Override
    public void setAudioProgressSec(int audioProgressSec) {

    }

    @Override
    public float getBufferedProgress() {
        return 0;
    }

    @Override
    public void setBufferedProgress(float bufferedProgress) {

    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public long getRepliedToID() {
        // Returns the parsed reply target, and the setter below ignores its argument, so this
        // value stays as parsed.
        return replyTO;
    }

    @Override
    public void setRepliedToID(long repliedToID) {

    }

    @Override
    public String getFileName() {
        // Returns an empty string, while getDocumentName returns null.
        return "";
    }

    @Override
    public void setMessageBlocks(MessageBlocks messageBlocks) {

    }

    @Override
    public void resetPlayingProgress() {

    }

    @Override
    public String getDocumentName() {
        return null;
    }

    @Override
    public String getMimeType() {
        // Returns null even when a document is present; the document's own type is not consulted.
        return null;
    }

    @Override
    public boolean isOutOwner() {
        return false;
    }

    @Override
    public ProxyMessage.MessageAction getAction() {
        return null;
    }

    @Override
    public boolean canPreviewDocument() {
        return false;
    }

    @Override
    public boolean isContentRead() {
        // Always reports the content as read, and the setter ignores changes.
        return true;
    }

    @Override
    public void setContentRead(boolean contentRead) {

    }

    @Override
    public boolean isSending() {
        return false;
    }

    @Override
    public boolean isSentError() {
        return false;
    }

    @Override
    public long getEditedTime() {
        return 0;
    }

    @Override
    public void setEditedTime(long editedTime) {

    }

    @Override
    public void setRepliedTo(MessageInterface messageInterface) {

    }

    @Override
    public MessageInterface getRepliedTo() {
        return null;
    }

    @Override
    public String getMusicTitle() {
        return null;
    }

    @Override
    public String getMusicAuthor() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public boolean canDeleteMessage(Object client) {
        // No client can delete an inline result.
        return false;
    }

    @Override
    public boolean isLiveLocation() {
        return false;
    }

    @Override
    public void setSeenType(ProxyMessage.SeenType seenType) {

    }

    @Override
    public void checkSeen(long userID, long accessHash) {

    }

    @Override
    public boolean isVoice() {
        // Each media check below returns false without a document; otherwise ProxyMessage's static
        // classifier for that media kind decides from the document.
        if (document == null) return false;
        return ProxyMessage.isVoiceDocument(document);
    }

    @Override
    public boolean isRoundVideo() {
        if (document == null) return false;
        return ProxyMessage.isRoundVideoDocument(document);
    }

    @Override
    public boolean isMusic() {
        if (document == null) return false;
        return ProxyMessage.isMusicDocument(document);
    }

    @Override
    public boolean isVideo() {
        if (document == null) return false;
        return ProxyMessage.isVideoDocument(document);
    }

    @Override
    public boolean isPhoto() {
        if (document == null) return false;
        return ProxyMessage.isPhotoDocument(document);
    }

    /**
     * Holds whatever the media parser returned for this result.
     */
    protected void setDocument(DocumentInterface document) {
        this.document = document;
    }
}
