/*
 * Builds and holds the in-memory chat message model behind conversation rows. The static create
 * overloads turn a server message or a local pending message into an instance, looking the sender
 * up in the user repository and returning null when it is unknown; update refreshes an existing
 * instance in place from a newer server message. While building, checkSeen derives the delivery
 * state from the read offsets, fillBody produces the display text (entity-styled text, or a short
 * summary of the attached document), and reply markup is parsed and then measured for inline
 * buttons. Static helpers classify documents by mime type and flags, two factories make synthetic
 * day-separator and unread-marker rows with negative ids, and nested enums map raw integer codes
 * to message types and actions.
 */
package com.dordador.river.models;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.LongSparseArray;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.CloudDocument;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentAudioData;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.bot.ProxyBotReplyMarkup;
import com.dordador.river.models.bot.ProxyBotRow;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.ChatUtility;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.EntityExtractor;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.VideoEditedInfo;
import com.dordador.river.utility.emoji.Emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import msg.Client;
import msg.CoreTypes;

/**
 * Mutable message model whose public fields are written directly by the factories below and read
 * by the interface getters; most fields have no defaults beyond those set in the constructor.
 */
public class ProxyMessage implements MessageInterface {
    /**
     * Normal or Action for real messages, depending on whether the raw action code is zero; Time
     * and Unread only for the synthetic rows made by the two factories.
     */
    public MessageType type;
    /**
     * Positive for delivered server messages; pending messages use ids below zero (see isPending),
     * and synthetic rows use the negated day start.
     */
    public long id;
    // Sender Data
    public MessageSenderType senderType;
    /**
     * Resolved from the repository by sender id; the factories return null instead of a message
     * when this lookup fails.
     */
    public ProxyUser sender;
    public long peerID;
    /**
     * Compared with 1 in checkSeen to decide whether peerID names a single user; the
     * pending-message factory leaves it at zero.
     */
    public int peerType;
    /**
     * Display text built by fillBody or ChatUtility; setBody casts its argument, so only a
     * SpannableStringBuilder can be stored.
     */
    public SpannableStringBuilder body;
    /**
     * Seconds, not milliseconds: canEditMessage compares it with the current time divided by 1000.
     */
    public long createdTime;
    /**
     * Start of the local day containing createdTime, computed by LocaleUtility so that rows can be
     * grouped by day.
     */
    public long localDayStartTime;
    public long editedTime;
    public String caption;
    public List<CoreTypes.MessageEntity> messageEntities;
    public DocumentInterface document;
    /**
     * Left null by the constructor and filled by checkSeen, by the pending factory (always
     * Pending) or by setSeenType.
     */
    public SeenType seenType;
    public MessageAction action;
    public long repliedToID;
    /**
     * Object for repliedToID; only the pending factory fills it, from the preloaded messages,
     * otherwise it is set through setRepliedTo.
     */
    public MessageInterface repliedTo;
    public long forwardedFromID;
    /**
     * Looked up only when forwardedFromID is non-zero; stays null for messages that are not
     * forwarded.
     */
    public ProxyUser forwardedFromObj;
    public boolean isForward;

    public boolean isContentRead;

    /**
     * Filled from the server message's label ids in create; update does not touch it, so labels
     * keep their earlier values.
     */
    public ArrayList<Integer> labels;
    public long teamID;

    /**
     * Kept filtered and sorted by setReactionList; holds only counters with a non-empty reaction
     * and a positive total.
     */
    public ArrayList<CoreTypes.ReactionCounter> reactionCounters;
    public ArrayList<String> usedReactions; // reactions used by the current user

    // Audio Section
    public float audioProgress;
    /**
     * Whole seconds played; reset together with the fractional progress and buffered progress by
     * resetPlayingProgress.
     */
    public int audioProgressSec;
    public int audioPlayerDuration;
    public float bufferedProgress;
    // Button rendering
    public MessageBlocks messageBlocks;
    public ProxyBotReplyMarkup replyMarkup;
    /**
     * Width in pixels of the widest inline-keyboard row, recomputed from zero on every call to
     * measureInlineBotButtons.
     */
    public int wantedBotKeyboardWidth;
    /**
     * Holds the row and column index of every inline button appended as digits, rebuilt with each
     * measurement.
     */
    public StringBuilder botButtonsLayout;

    public int refID;

    public VideoEditedInfo videoEditedInfo;

    /**
     * Starts a message as a Normal message with no action, no reply and empty lists; seenType and
     * senderType stay null until a factory or checkSeen sets them, so isOutOwner returns false
     * meanwhile.
     */
    public ProxyMessage() {
        type = MessageType.Normal;
        action = MessageAction.Nope;
        messageEntities = new ArrayList<>();
        repliedToID = 0;
        isContentRead = false;
        this.labels = new ArrayList<>();
        reactionCounters = new ArrayList<>();
        usedReactions = new ArrayList<>();
    }

    /**
     * Derives seenType from the id and the two read offsets, so senderType, peerType and peerID
     * must be set before calling it. Incoming messages are Seen once their id is at most the
     * incoming offset; outgoing ones compare with the outgoing offset. For example, with
     * outgoingOffset 500, id 498 gives Seen and id 501 gives Sent.
     */
    public void checkSeen(long incomingOffset, long outgoingOffset) {
        if (senderType == MessageSenderType.Incoming) {
            seenType = (id <= incomingOffset) ? SeenType.Seen : SeenType.Sent;
        } else {
            // An outgoing message with id zero or below has no server id yet and is marked Pending
            // without looking at the offsets.
            if (id > 0) {
                ProxyUser receiverUser = null;
                // peer type 1 is a user peer
                if (peerType == 1) {
                    receiverUser = Repository.getInstance().users().getUser(peerID);
                }

                // The current user's own chat and any chat with a bot user skip the offset test,
                // so their outgoing messages show as Seen as soon as they have an id.
                if (
                        peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ||
                                (receiverUser != null && receiverUser.isBot)
                        ) {
                    // Chat with self or a bot is always seen
                    seenType = SeenType.Seen;
                } else {
                    seenType = (id <= outgoingOffset) ? SeenType.Seen : SeenType.Sent;
                }

            } else {
                seenType = SeenType.Pending;
            }
        }
    }

    public ProxyBotReplyMarkup getReplyMarkup() {
        return replyMarkup;
    }

    public void setReplyMarkup(ProxyBotReplyMarkup replyMarkup) {
        this.replyMarkup = replyMarkup;
    }

    /**
     * Computes wantedBotKeyboardWidth for inline markup by laying out every button label; any
     * other markup type leaves the width at zero and the layout string untouched.
     */
    public void measureInlineBotButtons() {
        wantedBotKeyboardWidth = 0;
        if (replyMarkup instanceof ProxyBotReplyMarkup.Inline) {
            // Chat resources are set up first because the measurement below reads the bot-button
            // paint from ThemeManager.
            ThemeManager.initChatResources(null, true);
            if (botButtonsLayout == null) {
                botButtonsLayout = new StringBuilder();
            } else {
                botButtonsLayout.setLength(0);
            }
        }
        // Each row gives every button the width of its widest label, so the row width is (widest
        // label + 4dp + 12dp) times the button count plus 5dp per gap. At one pixel per dp, labels
        // of 60, 80 and 40 pixels give 84, then (84 + 12) * 3 + 5 * 2 = 298; the widest row wins.
        int maxButtonsWidth = 0;
        if (replyMarkup instanceof ProxyBotReplyMarkup.Inline) {
            ProxyBotReplyMarkup.Inline inlineMarkup = (ProxyBotReplyMarkup.Inline) replyMarkup;
            for (int a = 0; a < inlineMarkup.rows.size(); a++) {
                ProxyBotRow row = inlineMarkup.rows.get(a);
                int size = row.buttons.size();
                // Reset per row, so one row's wide button does not widen the buttons of the rows
                // after it.
                maxButtonsWidth = 0;
                for (int b = 0; b < size; b++) {
                    ProxyBotButton button = row.buttons.get(b);
                    botButtonsLayout.append(a).append(b);
                    int width = maxButtonsWidth;
                    // Emoji in the label are swapped for images sized to the button font before
                    // measuring, so they count with their drawn width.
                    CharSequence stringBuilder = Emoji.replaceEmoji(button.text, ThemeManager.chat_msgBotButtonPaint.getFontMetricsInt(), DisplayUtility.dp(15), false);
                    // A 2000dp wide layout keeps ordinary labels on one line, so the first line's
                    // width is the label's full width.
                    StaticLayout staticLayout = new StaticLayout(stringBuilder, ThemeManager.chat_msgBotButtonPaint, DisplayUtility.dp(2000), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    if (staticLayout.getLineCount() > 0) {
                        float w = staticLayout.getLineWidth(0);
                        float l = staticLayout.getLineLeft(0);
                        // When the line starts with a left offset smaller than its width, the
                        // offset is removed so only the glyph extent is measured.
                        if (l < w) {
                            w -= l;
                        }
                        width = Math.max(width, (int) Math.ceil(w) + DisplayUtility.dp(4));
                    }
                    maxButtonsWidth = width;
                }
                // A row with no buttons gives 5dp times minus one, a negative value that the max
                // with the running width discards.
                wantedBotKeyboardWidth = Math.max(wantedBotKeyboardWidth, (maxButtonsWidth + DisplayUtility.dp(12)) * size + DisplayUtility.dp(5) * (size - 1));
            }
        }
    }

    /**
     * True only while the message is in the Pending state; Sent and Seen both count as no longer
     * sending.
     */
    public boolean isSending() {
        return seenType != null && seenType == SeenType.Pending;
    }

    /**
     * Only ProxyMessage instances can be edited; any other MessageInterface implementation, or
     * null, gives false.
     */
    public static boolean canEditMessage(MessageInterface message) {
        if (!(message instanceof ProxyMessage))
            return false;
        else
            return canEditMessage((ProxyMessage) message);
    }

    /**
     * Editing is allowed only for the current user's own Normal, non-forwarded messages, younger
     * than one day and without a contact document.
     */
    public static boolean canEditMessage(ProxyMessage message) {
        if (message == null)
            return false;

        // 60 * 60 * 24 is one day in seconds; a message created 90000 seconds ago exceeds 86400
        // and can no longer be edited.
        if (System.currentTimeMillis() / 1000 - message.createdTime > 60 * 60 * 24) {
            return false;
        }
        if (message.getDocument() != null && DocumentUtils.isContact(message.getDocument())) {
            return false;
        }

        return message.sender != null && message.sender.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID() && message.type == MessageType.Normal && message.forwardedFromID == 0;
    }

    public boolean isVoice() {
        return isVoiceDocument(document);
    }

    public static boolean isVoiceDocument(DocumentInterface document) {
        if (document == null)
            return false;
        return DocumentUtils.isVoice(document);
    }

    public boolean isMusic() {
        return isMusicDocument(document);
    }

    public static boolean isMusicDocument(DocumentInterface document) {
        if (document == null)
            return false;
        // Voice notes are audio documents too, so they are excluded to leave only music files.
        return DocumentUtils.isAudio(document) && !DocumentUtils.isVoice(document);
    }

    public boolean isRoundVideo() {
        return isRoundVideoDocument(document);
    }

    public boolean isVideo() {
        return isVideoDocument(document);
    }

    public boolean isPhoto() {
        return isPhotoDocument(document);
    }

    public boolean isGif() {
        return isGifDocument(document);
    }

    public boolean isWebpGifDocument() {
        return isWebpGifDocument(document);
    }

    /**
     * Combines the document's own animated flag with every animated-format check below; any single
     * match is enough.
     */
    public static boolean isAnimated(DocumentInterface document) {
        if (document == null)
            return false;

        return document.isAnimated() ||
                isGifDocument(document) ||
                isAnimatedMp4Video(document) ||
                isAPngDocument(document) ||
                isWebpGifDocument(document) ||
                isRoundVideoDocument(document);
    }

    /**
     * Only cloud-hosted files can be checked; the saved-GIF lookup is keyed by file id and cluster
     * id, and local files always give false.
     */
    public static boolean isGifSaved(DocumentInterface document) {
        if (document != null && document.getMainFile() instanceof CloudFile) {
            CloudFile cloudFile = (CloudFile) document.getMainFile();
            return RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().isGifSaved(cloudFile.getFileID(), cloudFile.getClusterID());
        }
        return false;
    }

    public static boolean isGifDocument(DocumentInterface document) {
        if (document == null)
            return false;

        // A GIF counts as animated only when the document's animated flag is also set, so a still
        // GIF does not match.
        return document.getMimeType() != null && document.getMimeType().equals("image/gif") && document.isAnimated();
    }

    public static boolean isAnimatedMp4Video(DocumentInterface document) {
        if (document == null)
            return false;

        return document.getMimeType() != null && document.getMimeType().equals("video/mp4") && document.isAnimated();
    }

    /**
     * Matches any mp4 video regardless of the animated flag, unlike isAnimatedMp4Video.
     */
    public static boolean isMP4Video(DocumentInterface document) {
        if (document == null)
            return false;

        return document.getMimeType() != null && document.getMimeType().equals("video/mp4");
    }

    public static boolean isAPngDocument(DocumentInterface document) {
        if (document == null)
            return false;

        return document.getMimeType() != null && document.getMimeType().equals("image/png") && document.isAnimated();
    }

    public static boolean isWebpGifDocument(DocumentInterface document) {
        if (document == null)
            return false;

        return document.getMimeType() != null && document.getMimeType().equals("image/webp") && document.isAnimated();
    }

    public static boolean isRoundVideoDocument(DocumentInterface document) {
        return DocumentUtils.isRoundVideo(document);
    }

    /**
     * Matches the same mp4 mime type as isMP4Video, without looking at the animated flag.
     */
    public static boolean isAnimateMime(DocumentInterface document) {
        if (document == null)
            return false;

        return document.getMimeType() != null && document.getMimeType().equals("video/mp4");
    }

    public static boolean isVideoDocument(DocumentInterface document) {
        if (document == null)
            return false;

        // Round videos are video documents too, so they are excluded here and reported by
        // isRoundVideoDocument instead.
        return DocumentUtils.isVideo(document) && !DocumentUtils.isRoundVideo(document);
    }

    public static boolean isPhotoDocument(DocumentInterface document) {
        if (document == null)
            return false;
        return DocumentUtils.isPhoto(document);
    }

    /**
     * Returns false for every document, so the instance overload below also yields false.
     */
    public static boolean canPreviewDocument(DocumentInterface document) {
        return false;
    }

    public long getID() {
        return id;
    }

    public long getPeerID() {
        return peerID;
    }

    public CharSequence getBody() {
        return body;
    }

    public void setBody(CharSequence body) {
        // The cast fails for a CharSequence that is not a SpannableStringBuilder, such as a plain
        // String.
        this.body = (SpannableStringBuilder) body;
    }

    public long getCreateTime() {
        return createdTime;
    }

    public long getEditedTime() {
        return editedTime;
    }

    public long getStartDayTime() {
        return localDayStartTime;
    }

    public MessageSenderType getSenderType() {
        return senderType;
    }

    public ProxyUser getSender() {
        return sender;
    }

    public void setSender(ProxyUser user) {
        this.sender = user;
    }

    public MessageType getType() {
        return type;
    }

    public boolean isContentRead() {
        return isContentRead;
    }

    public void setContentRead(boolean isContentRead) {
        this.isContentRead = isContentRead;
    }

    public DocumentInterface getDocument() {
        return document;
    }

    /**
     * Checks only the sign of the id, so the negative-id day separator and unread marker also
     * report true.
     */
    public boolean isPending() {
        return id < 0;
    }

    public void setEditedTime(long editedTime) {
        this.editedTime = editedTime;
    }

    /**
     * Non-cloud documents have no stored file name and give an empty string.
     */
    public String getFileName() {
        if (!DocumentUtils.isCloudDocument(document))
            return "";
        else
            return ((CloudDocument) document).getFileName();
    }

    public String getMimeType() {
        if (document == null)
            return null;
        return document.getMimeType();
    }

    /**
     * Same result as getFileName, with an explicit empty-string result when there is no document.
     */
    public String getDocumentName() {
        if (document == null)
            return "";
        if (!DocumentUtils.isCloudDocument(document))
            return "";

        return ((CloudDocument) document).getFileName();
    }

    public MessageAction getAction() {
        return action;
    }

    @Override
    public boolean canPreviewDocument() {
        if (document != null) {
            return canPreviewDocument(document);
        } else {
            return false;
        }
    }

    public static boolean isDocumentHasThumb(DocumentInterface documentInterface) {
        return DocumentUtils.hasThumbnail(documentInterface);
    }

    /**
     * Reads the duration from the audio or video data attached to the document; any other kind of
     * document gives zero.
     */
    public int getDuration() {
        if (DocumentUtils.isAudio(document)) {
            return ((DocumentAudioData) document.getDocumentData()).getDuration();
        } else if (DocumentUtils.isVideo(document)) {
            return ((DocumentVideoData) document.getDocumentData()).getDuration();
        } else {
            return 0;
        }
    }

    public float getAudioProgress() {
        return audioProgress;
    }

    public void setAudioProgress(float audioProgress) {
        this.audioProgress = audioProgress;
    }

    public int getAudioProgressSec() {
        return audioProgressSec;
    }

    public void setAudioProgressSec(int audioProgressSec) {
        this.audioProgressSec = audioProgressSec;
    }

    public int getAudioPlayerDuration() {
        return audioPlayerDuration;
    }

    public void setAudioPlayerDuration(int audioPlayerDuration) {
        this.audioPlayerDuration = audioPlayerDuration;
    }

    /**
     * Uses the audio title, falls back to the document's file name when the title is null or
     * empty, and finally to the localized unknown-title text, so the result is never null or
     * empty.
     */
    public String getMusicTitle() {
        String musicTitle = null;
        if (DocumentUtils.isAudio(document)) { // Document is audio
            DocumentAudioData documentAudioData = ((DocumentAudioData) document.getDocumentData());
            if (documentAudioData.getTitle() == null || documentAudioData.getTitle().isEmpty()) { // Title is empty
                if (document != null) {
                    musicTitle = document.getFileName();
                }
            } else {
                musicTitle = documentAudioData.getTitle();
            }
        }

        if (musicTitle == null || musicTitle.isEmpty()) {
            musicTitle = NewLocale.lang().UnknownTitle();
        }

        return musicTitle;
    }

    /**
     * Uses the performer when present, otherwise the localized unknown-artist text; a non-audio
     * document also gets that text.
     */
    public String getMusicAuthor() {
        String musicAuthor = null;
        if (DocumentUtils.isAudio(document)) { // Document is audio
            DocumentAudioData documentAudioData = ((DocumentAudioData) document.getDocumentData());
            if (documentAudioData.getPerformer() != null && !documentAudioData.getPerformer().isEmpty()) {
                musicAuthor = documentAudioData.getPerformer();
            }
        }

        if (musicAuthor == null || musicAuthor.isEmpty()) {
            musicAuthor = NewLocale.lang().UnknownArtist();
        }

        return musicAuthor;
    }

    public float getBufferedProgress() {
        return bufferedProgress;
    }

    public void setBufferedProgress(float bufferedProgress) {
        this.bufferedProgress = bufferedProgress;
    }

    /**
     * Clears the playback position and buffer progress but keeps audioPlayerDuration.
     */
    public void resetPlayingProgress() {
        audioProgress = 0;
        audioProgressSec = 0;
        bufferedProgress = 0;
    }

    public List<Integer> getLabelIDs() {
        return labels;
    }

    public boolean isOutOwner() {
        return senderType == MessageSenderType.Outgoing;
    }

    public void setMessageBlocks(MessageBlocks messageBlocks) {
        this.messageBlocks = messageBlocks;
    }

    /**
     * A keyboard qualifies only when it is a selective markup whose selective flag is off; inline
     * markups and null messages never qualify.
     */
    public static boolean isValidKeyboardToSave(MessageInterface message) {
        return message != null && !(message.getReplyMarkup() instanceof ProxyBotReplyMarkup.Inline) &&
                message.getReplyMarkup() instanceof ProxyBotReplyMarkup.SelectiveMarkup &&
                !((ProxyBotReplyMarkup.SelectiveMarkup) message.getReplyMarkup()).isSelective();
    }

    /**
     * Builds a day-separator row whose id is the negated day start, so separators for different
     * days get distinct ids; for startOfDay 86400 the id is -86400. The body holds the formatted
     * day, while both time fields take userRequestedTime instead.
     */
    public static ProxyMessage createTimeMessageType(long startOfDay, long userRequestedTime) {
        ProxyMessage proxyMessage = new ProxyMessage();
        proxyMessage.id = -1 * startOfDay;
        proxyMessage.type = MessageType.Time;
        proxyMessage.body = new SpannableStringBuilder(LocaleUtility.getInstance().formatDateChat(startOfDay));
        proxyMessage.createdTime = userRequestedTime;
        proxyMessage.localDayStartTime = userRequestedTime;
        return proxyMessage;
    }

    /**
     * Builds the unread-marker row. createdTime is the last message id plus one, for example 42
     * for last id 41, and the body is a fixed text rather than a localized string.
     */
    public static ProxyMessage createUnreadMessageType(long currentDayStart, long lastMessageId) {
        ProxyMessage unreadMessage = new ProxyMessage();
        unreadMessage.id = -1 * currentDayStart;
        unreadMessage.type = MessageType.Unread;
        unreadMessage.body = new SpannableStringBuilder("Unread Messages");
        unreadMessage.createdTime = lastMessageId + 1;
        unreadMessage.localDayStartTime = currentDayStart;
        return unreadMessage;
    }

    /**
     * Replaces the counters with the valid entries from the given list and orders them by total,
     * highest first. For totals 2, 5, 0 and 3 the result is 5, 3, 2, with the zero dropped.
     */
    public void setReactionList(List<CoreTypes.ReactionCounter> reactions) {
        reactionCounters.clear();
        for (int i = 0; i < reactions.size(); i++) {
            CoreTypes.ReactionCounter reactionCounter = reactions.get(i);
            if (!reactionCounter.getReaction().isEmpty() && reactionCounter.getTotal() > 0) {
                reactionCounters.add(reactionCounter);
            }
        }

        // Sort desc
        Collections.sort(reactionCounters, new Comparator<CoreTypes.ReactionCounter>() {
            @Override
            public int compare(CoreTypes.ReactionCounter o1, CoreTypes.ReactionCounter o2) {
                return Integer.compare(o2.getTotal(), o1.getTotal());
            }
        });
    }

    /**
     * Replaces the current user's reactions with a copy of the given strings, keeping the same
     * list object.
     */
    public void setUsedReactions(List<String> reactions) {
        usedReactions.clear();
        usedReactions.addAll(reactions);
    }

    /**
     * Shortcut that reads the sender from the cache rather than an updated copy and names action
     * actors by full name.
     */
    public static ProxyMessage create(CoreTypes.UserMessage userMessage, long inboxOffset, long outboxOffset, boolean needMessageBlocks) {
        return create(userMessage, inboxOffset, outboxOffset, needMessageBlocks, false, MessageAction.MessageActionActorType.FullName);
    }

    /**
     * Turns a server message into a model, or returns null when the message is null or its sender
     * is not in the repository. Fields that later steps read are filled first: sender data before
     * checkSeen, and the document and entities before fillBody.
     */
    public static ProxyMessage create(CoreTypes.UserMessage userMessage, long inboxOffset, long outboxOffset, boolean needMessageBlocks, boolean useUpdatedUser, MessageAction.MessageActionActorType actorType) {
        if (userMessage == null)
            return null;

        ProxyUser sender = Repository.getInstance().users().getUser(userMessage.getSenderID(), useUpdatedUser);
        ProxyMessage proxyMessage = null;
        if (sender != null) {
            // The sender type comes only from comparing the sender with the logged-in account; the
            // server message carries no direction.
            MessageSenderType senderType = sender.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ? MessageSenderType.Outgoing : MessageSenderType.Incoming;
            proxyMessage = new ProxyMessage();
            proxyMessage.id = userMessage.getID();

            proxyMessage.setReactionList(userMessage.getReactionsList());
            proxyMessage.usedReactions.clear();
            proxyMessage.usedReactions.addAll(userMessage.getYourReactionsList());

            proxyMessage.createdTime = userMessage.getCreatedOn();
            proxyMessage.localDayStartTime = LocaleUtility.getInstance().getStartOfDay(proxyMessage.createdTime);
            proxyMessage.editedTime = userMessage.getEditedOn();
            proxyMessage.forwardedFromID = userMessage.getFwdSenderID();
            proxyMessage.isForward = userMessage.getFwd();
            if (proxyMessage.forwardedFromID != 0) {
                proxyMessage.forwardedFromObj = Repository.getInstance().users().getUser(proxyMessage.forwardedFromID);
            }
            proxyMessage.peerID = userMessage.getPeerID();
            proxyMessage.peerType = userMessage.getPeerType();
            proxyMessage.senderType = senderType;
            proxyMessage.sender = sender;
            proxyMessage.repliedToID = userMessage.getReplyTo();
            // Must run after senderType, peerType and peerID are set above, because checkSeen
            // reads all three.
            proxyMessage.checkSeen(inboxOffset, outboxOffset);
            proxyMessage.messageEntities = userMessage.getEntitiesList();
            proxyMessage.action = MessageAction.createFromRawValue(userMessage.getMessageAction());
            proxyMessage.document = DocumentParser.create(userMessage);
            proxyMessage.isContentRead = userMessage.getContentRead();
            proxyMessage.labels.addAll(userMessage.getLabelIDsList());
            proxyMessage.teamID = userMessage.getTeamID();
            // Parse Reply Markup
            if (userMessage.getReplyMarkup() != 0 && userMessage.getReplyMarkupData() != null && userMessage.getReplyMarkupData().size() != 0) {
                try {
                    proxyMessage.replyMarkup = ProxyBotReplyMarkup.parse(userMessage.getReplyMarkup(), userMessage.getReplyMarkupData());
                    proxyMessage.measureInlineBotButtons();
                } catch (Exception e) {
                    Logger.e(e);
                }
            }

            // A raw action of zero marks a normal message with body text; any other code makes an
            // action row whose text ChatUtility builds from the message and the chosen actor
            // naming.
            if (userMessage.getMessageAction() == MessageAction.Nope.rawValue) {
                proxyMessage.type = MessageType.Normal;
                proxyMessage.body = fillBody(proxyMessage.document, userMessage.getBody(), proxyMessage.messageEntities);
            } else {
                proxyMessage.type = MessageType.Action;
                proxyMessage.body = ChatUtility.fillMessageAction(userMessage, actorType);
            }

            // MessageBlocks receives the finished message, so it is created only after the type
            // and body are set.
            if (needMessageBlocks) {
                proxyMessage.messageBlocks = new MessageBlocks(proxyMessage);
            }
        }
        return proxyMessage;
    }

    /**
     * Builds a model for a message not yet on the server. It is always outgoing and Pending,
     * without checkSeen; peerType, reactions, labels and markup keep their defaults. Returns null
     * when the sender is unknown.
     */
    public static ProxyMessage create(Client.ClientPendingMessage pendingMessage, LongSparseArray<MessageInterface> preloadedMessages, boolean needMessageBlocks) {
        if (pendingMessage == null)
            return null;

        ProxyUser sender = Repository.getInstance().users().getUser(pendingMessage.getSenderID());
        ProxyMessage proxyMessage = null;
        if (sender != null) {
            proxyMessage = new ProxyMessage();
            proxyMessage.id = pendingMessage.getID();
            proxyMessage.createdTime = pendingMessage.getCreatedOn();
            proxyMessage.localDayStartTime = LocaleUtility.getInstance().getStartOfDay(proxyMessage.createdTime);
            proxyMessage.editedTime = 0;
            proxyMessage.seenType = SeenType.Pending;
            proxyMessage.messageEntities = pendingMessage.getEntitiesList();
            proxyMessage.peerID = pendingMessage.getPeerID();
            proxyMessage.senderType = MessageSenderType.Outgoing;
            proxyMessage.repliedToID = pendingMessage.getReplyTo();
            // The replied-to message is taken from the preloaded messages; the map must be
            // non-null whenever the reply id is non-zero.
            if (proxyMessage.repliedToID != 0) {
                proxyMessage.repliedTo = preloadedMessages.get(proxyMessage.getRepliedToID());
            }
            proxyMessage.sender = sender;
            proxyMessage.type = MessageType.Normal;
            proxyMessage.action = MessageAction.Nope;
            proxyMessage.document = DocumentParser.create(pendingMessage);
            proxyMessage.body = fillBody(proxyMessage.document, pendingMessage.getBody(), proxyMessage.messageEntities);

            if (needMessageBlocks) {
                proxyMessage.messageBlocks = new MessageBlocks(proxyMessage);
            }
        }
        return proxyMessage;
    }

    /**
     * Refreshes an existing model in place from a newer server message and returns the same
     * object. When the sender is not found, nothing changes. Type, action, body, labels and
     * messageBlocks are not reassigned, so they keep their earlier values.
     */
    public static ProxyMessage update(ProxyMessage proxyMessage, CoreTypes.UserMessage userMessage, long inboxOffset, long outboxOffset) {
        if (proxyMessage == null || userMessage == null) {
            return null;
        }

        MessageSenderType senderType;
        ProxyUser sender = Repository.getInstance().users().getUser(userMessage.getSenderID(), false);
        if (sender != null) {
            senderType = sender.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID() ? MessageSenderType.Outgoing : MessageSenderType.Incoming;
            proxyMessage.id = userMessage.getID();
            proxyMessage.setReactionList(userMessage.getReactionsList());
            proxyMessage.usedReactions.clear();
            proxyMessage.usedReactions.addAll(userMessage.getYourReactionsList());
            proxyMessage.createdTime = userMessage.getCreatedOn();
            proxyMessage.localDayStartTime = LocaleUtility.getInstance().getStartOfDay(proxyMessage.createdTime);
            proxyMessage.editedTime = userMessage.getEditedOn();
            proxyMessage.forwardedFromID = userMessage.getFwdSenderID();
            proxyMessage.isForward = userMessage.getFwd();
            if (proxyMessage.forwardedFromID != 0) {
                proxyMessage.forwardedFromObj = Repository.getInstance().users().getUser(proxyMessage.forwardedFromID);
            }
            proxyMessage.peerID = userMessage.getPeerID();
            proxyMessage.peerType = userMessage.getPeerType();
            proxyMessage.senderType = senderType;
            proxyMessage.sender = sender;
            proxyMessage.repliedToID = userMessage.getReplyTo();
            proxyMessage.checkSeen(inboxOffset, outboxOffset);
            proxyMessage.messageEntities = userMessage.getEntitiesList();
            proxyMessage.isContentRead = userMessage.getContentRead();
            proxyMessage.teamID = userMessage.getTeamID();
            proxyMessage.document = DocumentParser.create(userMessage);

            // Parse Reply Markup
            if (userMessage.getReplyMarkup() != 0 && userMessage.getReplyMarkupData() != null && userMessage.getReplyMarkupData().size() != 0) {
                try {
                    proxyMessage.replyMarkup = ProxyBotReplyMarkup.parse(userMessage.getReplyMarkup(), userMessage.getReplyMarkupData());
                    proxyMessage.measureInlineBotButtons();
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        }

        return proxyMessage;
    }

    /**
     * Non-empty text is styled with its entities. Empty text with a document becomes a one-line
     * summary that uses the first available of the caption, a detail line (artist and title,
     * contact name, file name) and a localized kind title. Empty text without a document gives an
     * empty builder.
     */
    public static SpannableStringBuilder fillBody(DocumentInterface document, String messageBody, List<CoreTypes.MessageEntity> messageEntities) {
        if (messageBody == null || messageBody.length() <= 0) {
            // Has Document
            if (document != null) {
                String aboveBody = "";
                String downBody = null;
                boolean showEmoji = false;

                String title = null;
                CharSequence caption = null;

                if (DocumentUtils.isCloudDocument(document)) {
                    caption = ((CloudDocument) document).getCaption();
                }

                // The animated check comes first, so an animated photo or video is summarized as a
                // GIF.
                if (document.isAnimated()) {
                    title = NewLocale.lang().GIF();
                } else if (DocumentUtils.isPhoto(document)) {
                    title = NewLocale.lang().Photo();
                    aboveBody += "\uD83C\uDF05";
                } else if (DocumentUtils.isAudio(document)) {
                    DocumentAudioData documentAudioData = (DocumentAudioData) document.getDocumentData();
                    if (documentAudioData.isVoice()) {
                        title = NewLocale.lang().Voice();
                        aboveBody += "\uD83C\uDFA4";
                    } else {
                        aboveBody += "\uD83C\uDFB5";
                        // Artist and title are joined with " - " only when both exist; performer A
                        // and title B give "A - B", and a title alone gives just the title.
                        downBody = "";
                        if (documentAudioData.getPerformer() != null && !documentAudioData.getPerformer().isEmpty()) {
                            downBody += documentAudioData.getPerformer();
                        }

                        if (documentAudioData.getTitle() != null && !documentAudioData.getTitle().isEmpty()) {
                            if (!downBody.isEmpty()) {
                                downBody += " - " + documentAudioData.getTitle();
                            } else {
                                downBody += documentAudioData.getTitle();
                            }
                        }

                        title = NewLocale.lang().Audio();
                    }
                } else if (DocumentUtils.isVideo(document)) {
                    title = NewLocale.lang().Video();
                    aboveBody += "\uD83D\uDCF9";
                } else if (DocumentUtils.isContact(document)) {
                    DocumentContactData documentContactData = (DocumentContactData) document.getDocumentData();
                    aboveBody += "\uD83D\uDC64";
                    // The name parts are joined with one space after a non-empty first name: first
                    // F and last L give "F L", a first name alone gives "F " with a trailing
                    // space, and a last name alone gives "L".
                    downBody = "";
                    // Only contacts set this flag, so every other document type drops its emoji
                    // prefix from the final text.
                    showEmoji = true;
                    title = NewLocale.lang().Contact();

                    if (documentContactData.getFirstName() != null && !documentContactData.getFirstName().isEmpty()) {
                        downBody += documentContactData.getFirstName();
                    }
                    if (!downBody.isEmpty()) {
                        downBody += " ";
                    }
                    if (documentContactData.getLastName() != null && !documentContactData.getLastName().isEmpty()) {
                        downBody += documentContactData.getLastName();
                    }

                } else if (DocumentUtils.isLocation(document)) {
                    title = NewLocale.lang().Location();
                } else {
                    aboveBody += "\uD83D\uDCBE";
                    title = NewLocale.lang().File();
                    if (DocumentUtils.isCloudDocument(document)) {
                        downBody = "" + ((CloudDocument) document).getFileName();
                    }
                }

                // For a contact F L with no caption the text becomes the emoji, a space and "F L";
                // other types start empty and gain a leading space that is trimmed below.
                if (showEmoji) {
                    messageBody = aboveBody;
                } else {
                    messageBody = "";
                }

                // The caption wins over the detail line, and the detail line wins over the title;
                // only one of the three is appended.
                if (caption != null && !caption.toString().isEmpty()) {
                    messageBody += " " + caption;
                } else if (downBody != null && !downBody.isEmpty()) {
                    messageBody += " " + downBody;
                } else if (title != null && !title.isEmpty()) {
                    messageBody += " " + title;
                }

                // Only one leading space is removed, which is the single space added when the text
                // started empty.
                if (messageBody.startsWith(" ")) {
                    messageBody = messageBody.substring(1);
                }
                SpannableStringBuilder body = SpannableStringBuilder.valueOf(messageBody);

                return body;
            } else
                return new SpannableStringBuilder("");
        } else {
            return EntityExtractor.fillTextWithEntities(messageBody, messageEntities);
        }
    }

    public enum MessageType {
        Normal(0),
        Action(1),
        Time(2),
        Unread(3);

        public int rawValue;

        MessageType(int i) {
            this.rawValue = i;
        }

        /**
         * Unknown codes map to Normal instead of failing.
         */
        public static MessageType createFromRawValue(int intValue) {
            switch (intValue) {
                case 0:
                    return Normal;
                case 1:
                    return Action;
                case 2:
                    return Time;
                case 3:
                    return Unread;
                default:
                    return Normal;
            }
        }

        /**
         * True for the synthetic Time and Unread rows, false for real Normal and Action messages.
         */
        public static boolean isTempMessage(MessageType messageType) {
            switch (messageType) {
                case Normal:
                case Action:
                    return false;
                case Time:
                case Unread:
                    return true;
            }
            return false;
        }
    }

    /**
     * Raw codes come from the server message's action field; code 4 has no constant.
     */
    public enum MessageAction {
        Nope(0),
        ContactRegistered(1),
        GroupCreated(2),
        GroupUserAdd(3),
        GroupUserDelete(5),
        GroupTitleChanged(6),
        ClearHistory(7),
        GroupPhotoChanged(8),
        ScreenShotTaken(9),
        ActionThreadClosed(10),
        ActionCallStarted(11),
        ActionCallEnded(12);

        public int rawValue;

        MessageAction(int i) {
            this.rawValue = i;
        }

        /**
         * Any code without a constant, including 4, maps to Nope, which create then treats as a
         * normal message.
         */
        public static MessageAction createFromRawValue(int intValue) {
            switch (intValue) {
                case 0:
                    return Nope;
                case 1:
                    return ContactRegistered;
                case 2:
                    return GroupCreated;
                case 3:
                    return GroupUserAdd;
                case 5:
                    return GroupUserDelete;
                case 6:
                    return GroupTitleChanged;
                case 7:
                    return ClearHistory;
                case 8:
                    return GroupPhotoChanged;
                case 9:
                    return ScreenShotTaken;
                case 10:
                    return ActionThreadClosed;
                case 11:
                    return ActionCallStarted;
                case 12:
                    return ActionCallEnded;
                default:
                    return Nope;
            }
        }

        /**
         * Passed to ChatUtility.fillMessageAction to choose how actors are named in action text;
         * the short create overload uses FullName.
         */
        public enum MessageActionActorType {
            FirstName,
            FullName,
            None
        }
    }


    public enum MessageSenderType {
        Incoming(125),
        Outgoing(126);

        public int rawValue;

        MessageSenderType(int i) {
            this.rawValue = i;
        }
    }

    /**
     * Sent and Seen are set by checkSeen from the read offsets; Pending marks messages without a
     * positive server id.
     */
    public enum SeenType {
        Sent,
        Seen,
        Pending
    }


    /**
     * Reports false for every message of this type.
     */
    @Override
    public boolean isLiveLocation() {
        return false;
    }

    /**
     * Overrides the state computed by checkSeen; the next checkSeen call recomputes it from the
     * offsets.
     */
    @Override
    public void setSeenType(SeenType seenSent) {
        this.seenType = seenSent;
    }

    @Override
    public MessageInterface getRepliedTo() {
        return repliedTo;
    }

    @Override
    public void setRepliedTo(MessageInterface messageInterface) {
        repliedTo = messageInterface;
    }

    @Override
    public long getRepliedToID() {
        return repliedToID;
    }

    @Override
    public void setRepliedToID(long replyTo) {
        repliedToID = replyTo;
    }

    /**
     * Returns false for any argument, whatever object is passed.
     */
    @Override
    public boolean canDeleteMessage(Object o) {
        return false;
    }

    /**
     * Reports false for every message of this type, including pending ones.
     */
    @Override
    public boolean isSentError() {
        return false;
    }
}
