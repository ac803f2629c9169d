/*
 * Renders one chat message row by splitting it into a fixed set of part layouts and coordinating
 * them. The parts cover text, photo, video, audio, voice, file, contact, location, reply, forward,
 * name, time, bot buttons and reactions. setMessageObject holds a message until the view is
 * attached; setMessageContent then compares cached fields with the message and, when anything
 * relevant changed, builds every part, stacks their vertical offsets, sums totalHeight and sizes
 * the bubble. onMeasure reports that height plus the bot button height, onLayout places the time
 * text and avatar before each part lays out, and onDraw paints the bubble, check box and highlight
 * fade beneath the parts. Download and audio observer callbacks all end in updateDocumentState,
 * touches go to text selection first and then to the parts in list order, and user actions leave
 * through ChatMessageCellDelegate.
 */
package com.dordador.river.ui.cells.chat.content;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import com.dordador.river.managers.AudioObservers;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.managers.DownloadObservers;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.bot.ProxyBotButton;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.DiskFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.BaseCell;
import com.dordador.river.ui.cells.TextSelectionHelper;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.CheckBoxBase;
import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.LinkPath;
import com.dordador.river.ui.components.RadialProgress2;
import com.dordador.river.ui.components.URLSpanNoUnderline;
import com.dordador.river.ui.framgnets.LocationActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.debug.PhotoBugCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own download and audio observer, avatar image delegate and selectable text view, so
 * all four kinds of callback arrive here and are routed to the part layouts in layoutList.
 */
public class NewMessageCell extends BaseCell implements DownloadObservers.FileDownloadProgressListener,
        AudioObservers.AudioObserver, ImageReceiver.ImageReceiverDelegate, TextSelectionHelper.SelectableView {

    /////////////////////////////////////////////////////
    ////////////    Public Variables    /////////////////
    /////////////////////////////////////////////////////
    public Drawable currentBackgroundDrawable;
    /**
     * When true, onDraw picks the media bubble drawables and uses 9dp instead of 3dp insets, and
     * onLayout moves the time text to the media offsets (4dp or 42dp instead of 9dp or 38.5dp).
     */
    public boolean mediaBackground = false;
    /**
     * Copied from pinnedBottom on each rebuild; in onDraw it selects the media drawable, trims the
     * bubble by 6dp when not on a media background and shrinks the bottom gap.
     */
    public boolean drawPinnedBottom;
    /**
     * Written by onDraw each frame; isInsideBackground reads it together with
     * backgroundDrawableRight.
     */
    public int backgroundDrawableLeft;
    /**
     * Despite the name this holds a width: onDraw sets it from backgroundWidth, and
     * isInsideBackground adds it to backgroundDrawableLeft to find the right edge.
     */
    public int backgroundDrawableRight;
    /**
     * Top of the bubble, shifted down 1dp when not pinned to the message above and by 14dp more
     * when reactions are shown.
     */
    public int backgroundDrawableTop;
    /**
     * Used by processDownloadOrView to present the location screen and as the host for opening a
     * vCard; when null the location screen is not presented.
     */
    public BaseFragment parentFragment;
    /**
     * Only meaningful while an animation is running; setAnimationRunning clears it when the
     * animation stops.
     */
    public boolean willRemoved;
    /////////////////////////////////////////////////////
    ////////////    Protected Variables    //////////////
    /////////////////////////////////////////////////////
    protected MessageCellLayouts currentContentLayout;
    /**
     * Receives every user action; the open-menu methods and the touch path do nothing or fall back
     * to the base view when it refuses actions.
     */
    protected ChatMessageCellDelegate delegate;
    /**
     * Cleared at the start of each handled touch; while true, a consumed ACTION_DOWN does not
     * start the long-press timer.
     */
    protected boolean disallowLongPress;
    protected boolean drawPinnedTop;
    /**
     * Bubble width worked out in setMessageContent and calcBackgroundWidth; onDraw sizes the
     * bubble from it and onLayout places incoming time text from it.
     */
    protected int backgroundWidth;
    /**
     * Computed on each rebuild: true for incoming messages in a LabelList or in group chats, where
     * a 48dp avatar column is reserved on the left.
     */
    protected boolean isAvatarVisible;
    protected boolean isIncoming;
    /**
     * Negative peer ids are treated as group chats here, which together with isIncoming turns the
     * avatar on.
     */
    protected boolean isChat;
    protected Rect scrollRect = new Rect();
    protected RectF timeRect = new RectF();
    protected RectF videoRect = new RectF();
    protected boolean showSource;
    protected boolean forceShowName;
    protected CharacterStyle pressedLink;
    /**
     * Which link kind is pressed; resetPressedLink clears only when its type matches this or when
     * called with -1, and then stores -1.
     */
    protected int pressedLinkType = 1;
    /**
     * Pool of LinkPath objects returned by resetUrlPaths and handed out again by obtainNewUrlPath,
     * so paths are reused rather than reallocated per touch.
     */
    protected ArrayList<LinkPath> urlPathCache = new ArrayList<>();
    /**
     * Paths outlining the pressed link.
     */
    protected ArrayList<LinkPath> urlPath = new ArrayList<>();
    /**
     * Paths outlining text selection, kept apart from urlPath so clearing one kind leaves the
     * other intact.
     */
    protected ArrayList<LinkPath> urlPathSelection = new ArrayList<>();
    protected ViewType viewType;
    protected RadialProgress2 radialProgress;
    /**
     * Content height without the bot buttons; onMeasure adds botButtonsLayout.height to it.
     */
    protected int totalHeight;
    /**
     * Measured width cached by onLayout; outgoing bubbles and time text are right-aligned against
     * it.
     */
    protected int layoutWidth;
    /**
     * Bubble height: measured height minus the bot buttons' subtracted height and the 14dp
     * reaction row, set in onLayout.
     */
    protected int layoutHeight;
    public boolean isAvatarVisible() {
        return isAvatarVisible;
    }
    /**
     * Order matters: touches go to the parts in this order and the first that consumes wins,
     * updateMediaContentReadState stops at the first change, and layout passes follow it.
     */
    protected List<MessageCellLayouts> layoutList = new ArrayList<>();
    public int getLayoutHeight() {
        return layoutHeight;
    }
    protected boolean showReaction;
    protected ReactionLayout reactionLayout;
    /**
     * Passed in at construction and not changed afterwards.
     */
    protected boolean showLabel;
    protected AudioLayouts audioLayout;
    protected FileLayouts fileLayout;
    protected PhotoLayouts photoLayout;
    protected TextLayouts textLayout;
    protected VideoLayouts videoLayout;
    protected NameLayout nameLayout;
    protected TimeLayout timeLayout;
    protected ReplyLayouts replyLayout;
    protected ForwardLayouts forwardLayouts;
    protected VoiceLayouts voiceLayouts;
    protected ContactLayouts contactLayouts;
    protected LocationLayouts locationLayouts;
    protected BotButtonsLayout botButtonsLayout;
    /**
     * Gates whether setMessageObject applies a message at once or parks it, and whether observer
     * callbacks animate and invalidate.
     */
    protected boolean attachedToWindow;
    /////////////////////////////////////////////////////
    ////////////    Private Variables    ////////////////
    /////////////////////////////////////////////////////
    private ProxyMessage messageObjectToSet;
    /**
     * Pending arguments matching messageObjectToSet; a later setMessageObject call while detached
     * overwrites them.
     */
    private boolean bottomNearToSet;
    private boolean topNearToSet;
    private boolean showReactionToSet;
    /**
     * Target visibility of the selection check box; checkBoxAnimationProgress moves toward 1 when
     * true and toward 0 when false.
     */
    private boolean checkBoxVisible;
    /**
     * True while onDraw is still stepping checkBoxAnimationProgress; onDraw clears it once the
     * progress reaches the end for the current visibility.
     */
    private boolean checkBoxAnimationInProgress;
    /**
     * Alpha fraction from 0 to 1 for the selected bubble drawn over the normal one; reset to 0
     * when a new message id is bound.
     */
    private float selectedBackgroundProgress;
    private int counter = PhotoBugCounter.counter++;
    /**
     * False after every rebuild until onLayout runs; onDraw will not draw parts until it is true.
     */
    private boolean wasLayout;
    /**
     * True while the highlight fade from setHighlightedAnimated or from turning setHighlighted off
     * is counting down.
     */
    private boolean isHighlightedAnimated;
    private ProxyMessage currentMessage;
    private boolean isPressed;
    /**
     * Cached copies of message fields from the last rebuild; setMessageContent compares them with
     * the incoming message to decide whether a rebuild is needed.
     */
    private ProxyMessage.SeenType currentSeenType;
    private long lastEditedTime;
    private long lastReplyToID;
    /**
     * Display height at the last rebuild or measure; a different height, as after rotation, forces
     * a full rebuild.
     */
    private int lastHeight;
    private int lastUsedReactionCount;
    private int lastLabelCount;
    private long lastMessageID;
    private int lastReactionCountersCount;
    /**
     * Chooses which pressed flag counts: true uses the view's own pressed state, false uses the
     * isPressed field set by setCheckPressed.
     */
    private boolean isCheckPressed = true;
    private boolean isHighlighted;
    private int currentLabelCount = 0;
    private long currentEditedTime = 0;
    private CheckBoxBase checkBox;
    private AnimatorSet shakeAnimation;
    /**
     * Lets the bubble background be turned off; each rebuild sets it back to true.
     */
    boolean drawBackground = true;
    private RectF backgroundRect = new RectF();
    private boolean avatarPressed = false;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Current check box slide in pixels, up to 35dp; incoming cells are translated by the same
     * amount.
     */
    private int checkBoxTranslation;
    private long lastCheckBoxAnimationTime;
    private float checkBoxAnimationProgress;
    /**
     * Remaining fade time in milliseconds, started at 2000 and reduced by onDraw; divided by 2000
     * it gives the selected bubble's alpha.
     */
    private int highlightProgress;
    private boolean animationRunning;
    private boolean pinnedTop;
    private boolean pinnedBottom;
    private boolean drawSelectionBackground;
    private long lastHighlightProgressTime;
    private ImageReceiver senderAvatarImage;
    private AvatarDrawable senderAvatarDrawable;
    /**
     * When true, invalidate also redraws the parent and grandparent views.
     */
    private boolean invalidatesParent;
    private MessageBackgroundDrawable backgroundDrawable;
    /**
     * Set only around the rebuild that onMeasure triggers after a display size change.
     */
    private boolean inLayout;
    private boolean drawPhotoCheckBox;
    private FileLoader.LoadOperation loadOperationState;

    /**
     * Creates every part once and registers it in layoutList; parts are reused for each message
     * bound later, so the cell can be recycled.
     */
    public NewMessageCell(Context context, boolean showLabel, ViewType viewType) {
        super(context);
        ThemeManager.initCommonResources(context);

        // Tags identify this cell to the shared observer registries and are returned by
        // getLoadObserverTag and getMediaObserverTag.
        loadObserverTAG = DownloadObservers.getInstance().generateObserverTag();
        mediaObserverTAG = AudioObservers.getInstance().generateObserverTag();

        backgroundDrawable = new MessageBackgroundDrawable(this);

        this.showLabel = showLabel;
        this.viewType = viewType;

        senderAvatarImage = new ImageReceiver();
        // A 21dp radius on the 42dp square that onLayout gives the avatar makes it a full circle.
        senderAvatarImage.setRoundRadius(DisplayUtility.dp(21));
        senderAvatarImage.setDelegate(this);

        senderAvatarDrawable = new AvatarDrawable();
        radialProgress = new RadialProgress2(this);
        radialProgress.setIcon(2, false, false);

        // Reactions are registered first, so they get the first chance at every touch in
        // onTouchEvent.
        reactionLayout = new ReactionLayout(this);
        layoutList.add(reactionLayout);

        audioLayout = new AudioLayouts(this);
        layoutList.add(audioLayout);

        fileLayout = new FileLayouts(this);
        layoutList.add(fileLayout);

        photoLayout = new PhotoLayouts(this);
        layoutList.add(photoLayout);

        textLayout = new TextLayouts(this);
        layoutList.add(textLayout);

        videoLayout = new VideoLayouts(this);
        layoutList.add(videoLayout);

        nameLayout = new NameLayout(this);
        layoutList.add(nameLayout);

        timeLayout = new TimeLayout(this);
        layoutList.add(timeLayout);

        replyLayout = new ReplyLayouts(this);
        layoutList.add(replyLayout);

        forwardLayouts = new ForwardLayouts(this);
        layoutList.add(forwardLayouts);

        voiceLayouts = new VoiceLayouts(this);
        layoutList.add(voiceLayouts);

        contactLayouts = new ContactLayouts(this);
        layoutList.add(contactLayouts);

        locationLayouts = new LocationLayouts(this);
        layoutList.add(locationLayouts);

        botButtonsLayout = new BotButtonsLayout(this);
        layoutList.add(botButtonsLayout);
    }

    /**
     * Pass -1 to clear any pressed link regardless of type; otherwise nothing happens unless the
     * type matches. The pressed link's paths go back to the pool before redraw.
     */
    protected void resetPressedLink(int type) {
        if (pressedLink != null && (pressedLinkType == type || type == -1)) {
            resetUrlPaths(false);
            pressedLink = null;
            pressedLinkType = -1;
            invalidate();
        }
    }

    /**
     * Moves the selection paths (text true) or the link paths (text false) into urlPathCache
     * instead of discarding them; an empty list returns at once.
     */
    protected void resetUrlPaths(boolean text) {
        if (text) {
            if (urlPathSelection.isEmpty()) {
                return;
            }
            urlPathCache.addAll(urlPathSelection);
            urlPathSelection.clear();
        } else {
            if (urlPath.isEmpty()) {
                return;
            }
            urlPathCache.addAll(urlPath);
            urlPath.clear();
        }
    }

    /**
     * Takes the first pooled path or allocates one when the pool is empty, resets it, and records
     * it in the selection or link list so resetUrlPaths can reclaim it.
     */
    protected LinkPath obtainNewUrlPath(boolean text) {
        LinkPath linkPath;
        if (!urlPathCache.isEmpty()) {
            linkPath = urlPathCache.get(0);
            urlPathCache.remove(0);
        } else {
            linkPath = new LinkPath();
        }
        linkPath.reset();
        if (text) {
            urlPathSelection.add(linkPath);
        } else {
            urlPath.add(linkPath);
        }
        return linkPath;
    }

    /**
     * The check box is created on first show and, if the view is already attached, attached by
     * hand because onAttachedToWindow has already run.
     */
    public void setCheckBoxVisible(boolean visible, boolean animated) {
        if (visible && checkBox == null) {
            checkBox = new CheckBoxBase(this, 21);
            if (attachedToWindow) {
                checkBox.onAttachedToWindow();
            }
        }
        // Same visibility again: a non-animated call while an animation is still running snaps
        // progress to its end, e.g. visible true gives 1.0; otherwise nothing changes.
        if (checkBoxVisible == visible) {
            if (animated != checkBoxAnimationInProgress && !animated) {
                checkBoxAnimationProgress = visible ? 1.0f : 0.0f;
                invalidate();
            }
            return;
        }
        checkBoxAnimationInProgress = animated;
        checkBoxVisible = visible;
        // Animated changes only record the start time; onDraw then advances progress by elapsed ms
        // / 200, so a full slide takes about 200ms.
        if (animated) {
            lastCheckBoxAnimationTime = SystemClock.uptimeMillis();
        } else {
            checkBoxAnimationProgress = visible ? 1.0f : 0.0f;
        }
        invalidate();
    }

    /**
     * Applies check to the check box, when one exists, and to the bubble background's selected
     * state.
     */
    public void setChecked(boolean checked, boolean check, boolean animated) {
        if (checkBox != null) {
            checkBox.setChecked(check, animated);
        }
        backgroundDrawable.setSelected(check, animated);
    }

    public MessageBackgroundDrawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    /**
     * Any non-zero value makes onDraw draw the selected bubble at this alpha over the normal one,
     * unless a highlight fade is running.
     */
    public void setSelectedBackgroundProgress(float progress) {
        selectedBackgroundProgress = progress;
        invalidate();
    }

    /**
     * Tests only the horizontal span from backgroundDrawableLeft to backgroundDrawableLeft plus
     * backgroundDrawableRight; e.g. left 100 and width 300 accept x from 100 to 400. Returns false
     * until onDraw has picked a drawable.
     */
    public boolean isInsideBackground(float x, float y) {
        if (currentBackgroundDrawable != null) {
            if (x >= backgroundDrawableLeft && x <= backgroundDrawableLeft + backgroundDrawableRight) {
                return true;
            }
        }
        return false;
    }

    /**
     * The background drawable receives x shifted by the view's translationX, so touch feedback
     * follows the check box slide.
     */
    public void setLastTouchCoords(float x, float y) {
        lastTouchX = x;
        lastTouchY = y;
        backgroundDrawable.setTouchCoords(lastTouchX + getTranslationX(), lastTouchY);
    }

    /**
     * While detached a pending message may exist; callers then see it rather than the last
     * displayed one.
     */
    public ProxyMessage getMessageObject() {
        return messageObjectToSet == null ? currentMessage : messageObjectToSet;
    }

    /**
     * Updates both the pressed source and the pressed value, then refreshes the media progress
     * ring and the bubble.
     */
    public void setCheckPressed(boolean value, boolean pressed) {
        isCheckPressed = value;
        isPressed = pressed;
        updateRadialProgressBackground();
        invalidate();
    }

    /**
     * A video caption takes precedence; otherwise the photo caption position is used.
     */
    private int getCaptionX() {
        return videoLayout.captionLayout != null ? videoLayout.captionX : photoLayout.captionX;
    }

    private int getCaptionY() {
        return videoLayout.captionLayout != null ? videoLayout.captionY : photoLayout.captionY;
    }

    /**
     * Passes the event to the shared selection helper only when a delegate supplies one, the
     * message has text blocks or a caption, and selection background drawing is on. The helper is
     * given the caption origin when a caption exists, otherwise the text origin.
     */
    private boolean checkTextSelection(MotionEvent event) {
        if (delegate == null) {
            return false;
        }
        TextSelectionHelper.ChatListTextSelectionHelper selectionHelper = delegate.getTextSelectionHelper();
        if (selectionHelper == null) {
            return false;
        }
        boolean hasText = getMessageObject().messageBlocks.textLayoutBlocks != null && !getMessageObject().messageBlocks.textLayoutBlocks.isEmpty() || hasCaptionLayout();
        if (!hasText) {
            return false;
        }
        if (!drawSelectionBackground) {
            return false;
        }

        if (hasCaptionLayout()) {
            selectionHelper.setMaybeTextCord(getCaptionX(), getCaptionY());
        } else {
            selectionHelper.setMaybeTextCord(textLayout.x, textLayout.y);
        }
        selectionHelper.setMessageObject(this);
        return selectionHelper.onTouchEvent(event);
    }

    /**
     * Keeps an active selection aligned with the text after the cell moves; called from onMeasure
     * and at the end of onDraw.
     */
    private void updateSelectionTextPosition() {
        if (delegate != null && delegate.getTextSelectionHelper() != null) {
            if (delegate.getTextSelectionHelper().isSelected(getMessageObject())) {
                if (delegate.getTextSelectionHelper().getTextSelectionType(this) == TextSelectionHelper.ChatListTextSelectionHelper.TYPE_CAPTION) {
                    delegate.getTextSelectionHelper().updateTextPosition(getCaptionX(), getCaptionY());
                } else {
                    delegate.getTextSelectionHelper().updateTextPosition(textLayout.x, textLayout.y);
                }
            }
        }
    }

    /**
     * Text selection gets the event first; otherwise the parts are tried in list order until one
     * consumes it. If nothing consumes it, a press that starts and ends inside the avatar is
     * reported. Touches are ignored here while an animation runs or the delegate refuses actions;
     * they then go only to selection and the base view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (currentMessage != null && (delegate == null || delegate.canPerformActions()) && !animationRunning) {
            boolean selectTextResult = result = checkTextSelection(event);
            if (selectTextResult) {
                return true;
            }
            disallowLongPress = false;
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            backgroundDrawable.setTouchCoords(lastTouchX, lastTouchY);
            if (!result) {
                for (MessageCellLayouts layouts : layoutList) {
                    result = layouts.onTouchEvent(event);
                    if (result) {
                        break;
                    }
                }
            }

            // Cancel clears any pressed bot button and link and reports the event as not handled.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                botButtonsLayout.pressedBotButton = -1;
                resetPressedLink(-1);
                result = false;
            }
            // The long-press timer starts only when a part consumed ACTION_DOWN and did not
            // disallow it; any action other than down or move stops it.
            if (!disallowLongPress && result && event.getAction() == MotionEvent.ACTION_DOWN) {
                startCheckLongPress();
            }
            if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                cancelCheckLongPress();
            }
            // Fallback path for avatar taps: ACTION_DOWN inside the avatar claims the gesture, and
            // ACTION_UP inside it reports the sender through the delegate.
            if (!result) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isTouchInsideAvatar(event)) {
                        avatarPressed = true;
                        result = true;
                    }
                    if (result) {
                        startCheckLongPress();
                    }
                } else {
                    if (event.getAction() != MotionEvent.ACTION_MOVE) {
                        cancelCheckLongPress();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP && avatarPressed) {
                        if (isTouchInsideAvatar(event)) {
                            playSoundEffect(SoundEffectConstants.CLICK);
                            if (delegate != null) {
                                delegate.didPressUserAvatar(this, currentMessage.sender);
                                result = true;
                            }
                        }
                        // Cleared on any ACTION_UP after an avatar press, so an up outside the
                        // avatar cancels the tap.
                        avatarPressed = false;
                    }
                }
            }
            return result;
        }
        checkTextSelection(event);
        return super.onTouchEvent(event);
    }

    /**
     * False whenever the avatar is hidden. Outside LabelList the touch y is shifted by this cell's
     * top before the hit test.
     */
    private boolean isTouchInsideAvatar(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return isAvatarVisible && senderAvatarImage.isInsideImage(x, viewType != ViewType.LabelList ? y + getTop() : y);
    }

    public void setFullyDraw(boolean draw) {
        textLayout.fullyDraw = draw;
    }

    protected void openMenu(float x, float y) {
        if (delegate == null || !delegate.canPerformActions()) {
            return;
        }
        delegate.needOpenMenu(this, getMessageObject(), x, y);
    }

    protected void openReactionMenu(float x, float y) {
        if (delegate == null || !delegate.canPerformActions()) {
            return;
        }
        delegate.needOpenReactionMenu(this, getMessageObject(), x, y);
    }

    protected void openReactionDetails() {
        if (delegate == null || !delegate.canPerformActions()) {
            return;
        }
        delegate.needOpenReactionDetailsMenu(this, getMessageObject());
    }

    /**
     * Routes a tap on document content. Locations open a map screen and contacts open their vCard.
     * Other documents act on the file's load state: open or play when complete, cancel while in
     * progress, start or resume otherwise. Messages with negative ids take the upload branch.
     */
    protected void processDownloadOrView() {
        if (currentMessage.document != null) {
            if (DocumentUtils.isLocation(currentMessage.document)) {
                LocationActivity locationActivity = new LocationActivity();
                locationActivity.setMessageObject(currentMessage);
                if (parentFragment != null) {
                    parentFragment.presentFragment(locationActivity);
                }
            } else if (DocumentUtils.isContact(currentMessage.document)) {
                DocumentContactData contactData = (DocumentContactData) currentMessage.getDocument().getDocumentData();
                FileUtility.openVCard(contactData.getvCard(), contactData.getFirstName(),
                        contactData.getLastName(), parentFragment);
            } else {
                // The state comes from the file loader for the message getMessageObject returns,
                // which is the pending one while detached.
                FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(getMessageObject());
                // Negative ids belong to messages that are still being sent
                if (currentMessage.id < 0) {
                    switch (loadOperation.state) {
                        case Complete:
                            if (DocumentUtils.isPhoto(currentMessage.getDocument()) ||
                                    DocumentUtils.isVideo(currentMessage.getDocument())) {
                                if (delegate != null) {
                                    delegate.didPressImage(this);
                                }
                            } else if (DocumentUtils.isFile(currentMessage.document)) {
                                try {
                                    Activity activity = null;
                                    try {
                                        // If the context is not an Activity the cast throws, the
                                        // exception is logged, and the null activity means nothing
                                        // opens.
                                        activity = (Activity) getContext();
                                    } catch (Exception e) {
                                        Logger.e(e);
                                    }
                                    if (activity != null) {
                                        FileUtility.openForView(currentMessage, activity);
                                    }
                                } catch (Exception e) {
                                    Logger.e(e);
                                }
                            } else if (DocumentUtils.isAudio(currentMessage.getDocument())) {
                                // Audio toggles: the playing message is resumed when paused or
                                // paused when playing; any other audio is handed to the delegate
                                // to start, and the progress ring is reset to 0 in each case.
                                if (MediaController.getInstance().isPlayingMessage(currentMessage)) {
                                    if (MediaController.getInstance().isMessagePaused()) {
                                        MediaController.getInstance().playMessage(currentMessage);
                                        radialProgress.setIcon(1, false, true);
                                        radialProgress.setProgress(0, true);
                                    } else {
                                        MediaController.getInstance().pauseMessage(currentMessage);
                                        radialProgress.setIcon(0, false, true);
                                        radialProgress.setProgress(0, true);
                                    }
                                } else {
                                    if (delegate != null) {
                                        delegate.needPlayMessage(this);
                                    }
                                    radialProgress.setIcon(1, false, true);
                                    radialProgress.setProgress(0, true);
                                }
                            }
                            break;
                        // While uploading, the tap asks the delegate to cancel the send.
                        case InProgress:
                            if (delegate != null) {
                                delegate.didPressCancelSendButton(this);
                            }
                            break;
                        case Paused:
                        case NotStarted:
                        case Canceled:
                        case Error:
                            // Stopped or failed uploads are resumed only for cloud files, using
                            // the message id, file id and peer id.
                            if (currentMessage.document.getMainFile() instanceof CloudFile) {
                                CloudFile cloudFile = (CloudFile) currentMessage.document.getMainFile();
                                Logger.i("UploadBug", "resume success : " + FileLoader.getInstance().resumeLoad(currentMessage.id, cloudFile.getFileID(), currentMessage.peerID));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Received messages: a complete file is opened or played, a running download
                    // is cancelled, and any other state starts the main file's download.
                    if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
                        if (DocumentUtils.isPhoto(currentMessage.getDocument()) ||
                                DocumentUtils.isVideo(currentMessage.getDocument())) {
                            if (delegate != null) {
                                delegate.didPressImage(this);
                            }
                        } else if (DocumentUtils.isFile(currentMessage.getDocument())) {
                            try {
                                Activity activity = null;

                                try {
                                    activity = (Activity) getContext();
                                } catch (Exception e) {
                                    Logger.e(e);
                                }
                                if (activity != null) {
                                    FileUtility.openForView(currentMessage, activity);
                                }

                            } catch (Exception e) {
                                Logger.e(e);
                            }
                        } else if (DocumentUtils.isAudio(currentMessage.getDocument())) {
                            if (MediaController.getInstance().isPlayingMessage(currentMessage)) {
                                if (MediaController.getInstance().isMessagePaused()) {
                                    MediaController.getInstance().playMessage(currentMessage);
                                    radialProgress.setIcon(1, false, true);
                                    radialProgress.setProgress(0, true);
                                } else {
                                    MediaController.getInstance().pauseMessage(currentMessage);
                                    radialProgress.setIcon(0, false, true);
                                    radialProgress.setProgress(0, true);
                                }
                            } else {
                                if (delegate != null) {
                                    delegate.needPlayMessage(this);
                                }
                                radialProgress.setIcon(1, false, true);
                                radialProgress.setProgress(0, true);
                            }
                        }
                    } else if (loadOperation.state == FileLoader.LoadOperationState.InProgress) {
                        FileLoader.getInstance().cancelLoad(currentMessage);
                    } else {
                        FileLoader.getInstance().downloadFile(currentMessage.document.getMainFile());
                    }
                }
            }
        }
    }

    /**
     * Long press on a URLSpanNoUnderline link is reported as a long link press and keeps the
     * highlight; anything else clears the pressed link and reports a long press on the cell.
     */
    @Override
    protected void onLongPress() {
        if (pressedLink instanceof URLSpanNoUnderline) {
            if (delegate != null) {
                delegate.didPressUrl(this, pressedLink, true);
            }
        } else {
            resetPressedLink(-1);
            if (delegate != null) {
                delegate.didLongPress(this);
            }
        }
    }

    /**
     * Returns the image receiver of the video or photo part, or null for other documents; it reads
     * currentMessage without a null check.
     */
    public ImageReceiver getPhotoImage() {
        if (DocumentUtils.isVideo(currentMessage.getDocument())) {
            return videoLayout.imageReceiver;
        } else if (DocumentUtils.isPhoto(currentMessage.getDocument())) {
            return photoLayout.imageReceiver;
        }
        return null;
    }

    public void setInvalidatesParent(boolean value) {
        invalidatesParent = value;
    }

    /**
     * Redraws are skipped while no message is bound. With invalidatesParent set, the parent and
     * grandparent are redrawn too, but only when the grandparent exists.
     */
    @Override
    public void invalidate() {
        if (currentMessage == null) {
            return;
        }
        super.invalidate();
        if (invalidatesParent && getParent() != null) {
            if (((View) getParent()).getParent() != null) {
                ((View) getParent()).invalidate();
                View topView = ((View) ((View) getParent()).getParent());
                topView.invalidate();
            }
        }
    }

    public void setDelegate(ChatMessageCellDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Starts a 2000ms highlight that onDraw fades out; the selected bubble begins fully opaque and
     * reaches 0 as highlightProgress counts down.
     */
    public void setHighlightedAnimated() {
        highlightProgress = 2000;
        isHighlightedAnimated = true;
        lastHighlightProgressTime = System.currentTimeMillis();
        invalidate();
        if (getParent() != null) {
            ((View) getParent()).invalidate();
        }
    }

    public void setHighlightedText(String text) {
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    /**
     * Turning the highlight off starts the same 2000ms fade; turning it on stops any fade, so
     * isDrawSelectionBackground then draws the selected bubble at full alpha.
     */
    public void setHighlighted(boolean value) {
        if (isHighlighted == value) {
            return;
        }
        isHighlighted = value;
        if (!isHighlighted) {
            lastHighlightProgressTime = System.currentTimeMillis();
            isHighlightedAnimated = true;
            highlightProgress = 2000;
        } else {
            isHighlightedAnimated = false;
            highlightProgress = 0;
        }
        updateRadialProgressBackground();
        invalidate();
        if (getParent() != null) {
            ((View) getParent()).invalidate();
        }
    }

    @Override
    public void setPressed(boolean value) {
        super.setPressed(value);
        updateRadialProgressBackground();
        invalidate();
    }

    /**
     * Only photo and video parts show the ring's pressed look; it is pressed when highlighted,
     * when the isPressed field is set, or when the view is pressed.
     */
    private void updateRadialProgressBackground() {
        if (photoLayout.draw || videoLayout.draw) {
            radialProgress.setPressed(isHighlighted | isPressed | isPressed(), false);
        }
    }

    /**
     * Every load callback ignores the request id and refreshes all parts, animating only while
     * attached.
     */
    @Override
    public void onLoadProgress(String requestID, double progress) {
        updateDocumentState(false, attachedToWindow);
    }

    @Override
    public void onLoadSuccess(String requestID) {
        updateDocumentState(false, attachedToWindow);
    }

    @Override
    public void onLoadCancel(String requestID, boolean canceled) {
        Logger.i("NewFileObservers", "onCancelLoad , ReqID : " + requestID + " error : " + canceled);
        updateDocumentState(false, attachedToWindow);
    }

    @Override
    public int getLoadObserverTag() {
        return loadObserverTAG;
    }

    private int loadObserverTAG;

    @Override
    public void onMediaPlayingDidReset() {
        updateDocumentState(false, attachedToWindow);
    }

    /**
     * Stores the progress on the shown message, or on the pending one while detached, before the
     * parts redraw from it.
     */
    @Override
    public void onMediaProgressDidChanged(float progress) {
        if (getMessageObject() != null) {
            getMessageObject().audioProgress = progress;
        }
        updateDocumentState(false, attachedToWindow);
    }

    @Override
    public void onMediaPlayStateChanged() {
        updateDocumentState(false, attachedToWindow);
    }

    @Override
    public int getMediaObserverTag() {
        return mediaObserverTAG;
    }

    private int mediaObserverTAG;

    /**
     * Copies progress, seconds and duration only when the player's current message has this cell's
     * id, then lets each part update; currentMessage must be set.
     */
    public void updateMediaProgress() {
        MessageInterface playing = MediaController.getInstance().getPlayingMessageObject();
        if (playing != null) {
            if (playing.getID() == currentMessage.id) {
                currentMessage.audioProgress = playing.getAudioProgress();
                currentMessage.audioProgressSec = playing.getAudioProgressSec();
                currentMessage.audioPlayerDuration = playing.getAudioPlayerDuration();
                for (MessageCellLayouts layouts : layoutList) {
                    layouts.updateMediaProgress(true);
                }
            }
        }
    }

    /**
     * Stops at the first part that reports a change and redraws only in that case.
     */
    public void updateMediaContentReadState() {
        boolean result = false;
        for (MessageCellLayouts layouts : layoutList) {
            result = layouts.updateMediaContentReadState();
            if (result) {
                break;
            }
        }
        if (result) {
            invalidate();
        }
    }

    /**
     * Each part refreshes only while a message is bound or pending; the cell itself is invalidated
     * only while attached.
     */
    private void updateDocumentState(boolean force, boolean animated) {
        for (int i = 0; i < layoutList.size(); i++) {
            MessageCellLayouts layouts = layoutList.get(i);
            if (getMessageObject() != null) {
                layouts.updateDocumentState(force, animated);
            }
        }
        if (attachedToWindow) {
            invalidate();
        }
    }

    /**
     * Nulling currentMessage makes every change flag in setMessageContent true, so the same
     * message is rebuilt from scratch; the key is not used.
     */
    public void thumbnailLoaded(String key) {
        ProxyMessage tempMessage = currentMessage;
        currentMessage = null;
        setMessageObject(tempMessage, pinnedBottom, pinnedTop, showReaction);
    }

    /**
     * Like thumbnailLoaded but prefers the pending message, so a forced rebuild while detached
     * does not replace it with an older one.
     */
    public void forceUpdate() {
        ProxyMessage tempMessage = messageObjectToSet == null ? currentMessage : messageObjectToSet;
        currentMessage = null;
        setMessageObject(tempMessage, pinnedBottom, pinnedTop, showReaction);
    }

    private void cleanChildren() {
        for (MessageCellLayouts layouts : layoutList) {
            layouts.clean();
        }
    }

    private void layoutChildren(boolean changed, int left, int top, int right, int bottom) {
        for (MessageCellLayouts layouts : layoutList) {
            layouts.layout(changed, left, top, right, bottom);
        }
    }

    public boolean isPinnedBottom() {
        return pinnedBottom;
    }

    public boolean isPinnedTop() {
        return pinnedTop;
    }

    /**
     * While detached the arguments are only stored, and a later call overwrites them;
     * onAttachedToWindow applies the last set.
     */
    public void setMessageObject(ProxyMessage messageObject, boolean bottomNear, boolean topNear, boolean showReaction) {
        if (attachedToWindow) {
            setMessageContent(messageObject, bottomNear, topNear, showReaction);
        } else {
            messageObjectToSet = messageObject;
            bottomNearToSet = bottomNear;
            topNearToSet = topNear;
            showReactionToSet = showReaction;
        }
    }

    /**
     * No bound message means no change. Before the time part has recorded a seen type the answer
     * is true. A recorded seen type that differs from the message's also returns true. Otherwise
     * it is true only when the message replies to something and the reply's sender name layout has
     * not been built.
     */
    private boolean isUserDataChanged() {
        if (currentMessage == null) {
            return false;
        }
        if (timeLayout.lastSeenType != null && currentMessage.seenType != null) {
            if (timeLayout.lastSeenType != currentMessage.seenType) {
                return true;
            }
        }
        if (timeLayout.lastSeenType != null) {
            return replyLayout.senderNameLayout == null && currentMessage.repliedTo != null;
        }
        return true;
    }

    /**
     * A rebuild runs when the display height, id, reactions, seen type, edit time, user data,
     * reply target, labels, pinning or reaction visibility changed; otherwise only document state,
     * auto-download and selection checks run.
     */
    private void setMessageContent(ProxyMessage messageObject, boolean bottomNear, boolean topNear, boolean showReaction) {
        if (lastHeight != DisplayUtility.displaySize.y) {
            currentMessage = null;
        }

        boolean messageIdChanged = currentMessage == null || lastMessageID != messageObject.getID();
        boolean reactionCountChanged = currentMessage == null || lastUsedReactionCount != messageObject.usedReactions.size();
        // Unlike its neighbours this flag does not also test currentMessage, but a null
        // currentMessage already makes messageIdChanged true.
        boolean reactionCounterChanged = lastReactionCountersCount != messageObject.reactionCounters.size();
        boolean stateChanged = currentMessage == null || currentSeenType == null || currentSeenType != messageObject.seenType;
        boolean editedTimeChanged = currentMessage == null || lastEditedTime != messageObject.getEditedTime();
        boolean userDataChanged = isUserDataChanged();
        boolean replyToId = currentMessage == null || lastReplyToID != messageObject.getRepliedToID();
        boolean labelsChanged = currentMessage == null || lastLabelCount != messageObject.labels.size();
        boolean pinnedBottomChanged = pinnedBottom != bottomNear;
        boolean pinnedTopChanged = pinnedTop != topNear;
        boolean reactionChanged = showReaction != this.showReaction;
        lastHeight = DisplayUtility.displaySize.y;

        if (messageIdChanged || reactionCountChanged || reactionCounterChanged || stateChanged || editedTimeChanged || userDataChanged || replyToId || labelsChanged || pinnedBottomChanged || pinnedTopChanged || reactionChanged) {
            lastMessageID = messageObject.getID();
            lastUsedReactionCount = messageObject.usedReactions.size();
            lastReactionCountersCount = messageObject.reactionCounters.size();
            lastLabelCount = messageObject.labels.size();
            lastEditedTime = messageObject.getEditedTime();
            lastReplyToID = messageObject.getRepliedToID();
            currentSeenType = messageObject.seenType;
            pinnedBottom = bottomNear;
            pinnedTop = topNear;
            this.showReaction = showReaction;
            drawBackground = true;
            currentLabelCount = messageObject.labels.size();
            currentSeenType = messageObject.seenType;
            currentEditedTime = messageObject.editedTime;

            drawPinnedTop = pinnedTop;
            drawPinnedBottom = pinnedBottom;
            wasLayout = false;
            isHighlightedAnimated = false;
            currentMessage = messageObject;
            isChat = currentMessage.peerID < 0;
            isIncoming = currentMessage.senderType == ProxyMessage.MessageSenderType.Incoming;
            // Avatars appear only for incoming messages, and only in a LabelList or a group chat.
            isAvatarVisible = isIncoming && viewType == ViewType.LabelList || isChat && isIncoming;

            // In LabelList, showSource is set when the sender differs from the peer, and
            // forceShowName is set when the peer is the current account.
            showSource = viewType == ViewType.LabelList && currentMessage.sender != null && currentMessage.peerID != currentMessage.sender.id;
            forceShowName = viewType == ViewType.LabelList && currentMessage.peerID == RiverModule.getInstance().getAccountManagerInstance().currentUserID();

            cleanChildren();

            // Width cap from the shorter screen side, or the tablet's short side, minus 122dp with
            // an avatar or 80dp without; e.g. a 360dp-wide phone with an avatar gives 238dp.
            int maxWidth;
            if (DisplayUtility.isTablet()) {
                if (isAvatarVisible) {
                    maxWidth = DisplayUtility.getMinTabletSide() - DisplayUtility.dp(122);
                } else {
                    maxWidth = DisplayUtility.getMinTabletSide() - DisplayUtility.dp(80);
                }
            } else {
                if (isAvatarVisible) {
                    maxWidth = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y) - DisplayUtility.dp(122);
                } else {
                    maxWidth = Math.min(DisplayUtility.displaySize.x, DisplayUtility.displaySize.y) - DisplayUtility.dp(80);
                }
            }
            timeLayout.availableWidth = maxWidth;
            Logger.i("RotationBug", "change message layout , DisplaySize x : " + DisplayUtility.displaySize.x + " , y : " + DisplayUtility.displaySize.y);
            // Measure time info
            timeLayout.measure(messageObject);
            // Room the time needs beside the last text line: its width plus 6dp, plus 20.5dp more
            // for outgoing messages; a 40dp time gives 46dp incoming or 66.5dp outgoing.
            int additionalTimeWith = timeLayout.width + DisplayUtility.dp(6);
            if (!isIncoming) {
                additionalTimeWith += DisplayUtility.dp(20.5f);
            }
            // A new message resets the text part's visible block window so it recomputes which
            // blocks to draw.
            if (messageIdChanged) {
                textLayout.firstVisibleBlockNum = 0;
                textLayout.lastVisibleBlockNum = 0;
                textLayout.needNewVisiblePart = true;
            }
            textLayout.y = 0;
            updateAvatarImage();
            backgroundWidth = maxWidth;
            int textWidth = currentMessage.messageBlocks.lastLineWidth;
            if (maxWidth - textWidth < additionalTimeWith) {
                backgroundWidth = Math.max(backgroundWidth, textWidth) + DisplayUtility.dp(31);
                backgroundWidth = Math.max(backgroundWidth, timeLayout.width + DisplayUtility.dp(31));
            } else {
                // Reaching this branch means the gap is at least additionalTimeWith, so both inner
                // results come to maxWidth + 31dp.
                int diff = maxWidth - currentMessage.messageBlocks.lastLineWidth;
                if (diff >= 0 && diff <= additionalTimeWith) {
                    backgroundWidth = maxWidth + additionalTimeWith - diff + DisplayUtility.dp(31);
                } else {
                    backgroundWidth = Math.max(backgroundWidth, textWidth + additionalTimeWith) + DisplayUtility.dp(31);
                }
            }
            timeLayout.availableWidth = backgroundWidth - DisplayUtility.dp(31);

            // Every part is built with the same flag, which tells it whether a different message
            // was bound.
            nameLayout.buildLayout(messageIdChanged);
            textLayout.buildLayout(messageIdChanged);
            voiceLayouts.buildLayout(messageIdChanged);
            fileLayout.buildLayout(messageIdChanged);
            audioLayout.buildLayout(messageIdChanged);
            contactLayouts.buildLayout(messageIdChanged);
            photoLayout.buildLayout(messageIdChanged);
            videoLayout.buildLayout(messageIdChanged);
            locationLayouts.buildLayout(messageIdChanged);
            replyLayout.buildLayout(messageIdChanged);
            forwardLayouts.buildLayout(messageIdChanged);
            botButtonsLayout.buildLayout(messageIdChanged);
            reactionLayout.buildLayout(messageIdChanged);

            // Measured again now that the parts are built; calcBackgroundWidth reads
            // timeLayout.width from this pass.
            timeLayout.measure(messageObject);

            // Name, reply and forward stack from the top, and each body part is shifted below
            // them. The body parts all get the same header offset rather than stacking on each
            // other. E.g. a 20dp name and 40dp reply give reply +20 and forward +60.
            int currentHeight = 0;
            if (nameLayout.draw) {
                currentHeight += nameLayout.height;
            }

            if (replyLayout.draw) {
                replyLayout.offsetY += currentHeight;
                currentHeight += replyLayout.height;
            }

            if (forwardLayouts.draw) {
                forwardLayouts.offsetY += currentHeight;
                // A forwarded header above a photo, video or location gets 8dp more height.
                if (photoLayout.draw || videoLayout.draw || locationLayouts.draw) {
                    forwardLayouts.height += DisplayUtility.dp(8);
                }
                currentHeight += forwardLayouts.height;
            }

            if (voiceLayouts.draw) {
                voiceLayouts.offsetY += currentHeight;
            }

            if (textLayout.draw) {
                textLayout.offsetY += currentHeight;
            }

            if (fileLayout.draw) {
                fileLayout.offsetY += currentHeight;
            }

            if (audioLayout.draw) {
                audioLayout.offsetY += currentHeight;
            }

            if (contactLayouts.draw) {
                contactLayouts.offsetY += currentHeight;
            }
            if (photoLayout.draw) {
                photoLayout.offsetY += currentHeight;
            }
            if (locationLayouts.draw) {
                locationLayouts.offsetY += currentHeight;
            }
            if (videoLayout.draw) {
                videoLayout.offsetY += currentHeight;
            }

            // Widest drawn content drives the bubble width; the reply width is left out when a
            // photo or video is shown.
            int timeXOffset = Math.max(0, nameLayout.width);
            timeXOffset = Math.max(timeXOffset, textLayout.width);
            if (!photoLayout.draw && !videoLayout.draw) {
                timeXOffset = Math.max(timeXOffset, replyLayout.width);
            }
            timeXOffset = Math.max(timeXOffset, forwardLayouts.width);
            timeXOffset = Math.max(timeXOffset, voiceLayouts.width);
            timeXOffset = Math.max(timeXOffset, fileLayout.width);
            timeXOffset = Math.max(timeXOffset, contactLayouts.width);
            timeXOffset = Math.max(timeXOffset, photoLayout.width);
            timeXOffset = Math.max(timeXOffset, videoLayout.width);
            timeXOffset = Math.max(timeXOffset, locationLayouts.width);
            timeXOffset = Math.max(timeXOffset, audioLayout.width);
            timeXOffset = Math.max(timeXOffset, botButtonsLayout.width);
            timeXOffset = Math.max(timeXOffset, this.reactionLayout.width);

            // 19.5dp base padding plus every drawn part; bot buttons are left out here and added
            // in onMeasure, and a 14dp row is added when reactions exist.
            totalHeight = DisplayUtility.dp(5.5f + 14f);
            if (textLayout.draw) {
                totalHeight += textLayout.height;
            }
            if (nameLayout.draw) {
                totalHeight += nameLayout.height;
            }
            if (voiceLayouts.draw) {
                totalHeight += voiceLayouts.height;
            }
            if (replyLayout.draw) {
                totalHeight += replyLayout.height;
            }
            if (forwardLayouts.draw) {
                totalHeight += forwardLayouts.height;
            }
            if (fileLayout.draw) {
                totalHeight += fileLayout.height;
            }
            if (audioLayout.draw) {
                totalHeight += audioLayout.height;
            }
            if (contactLayouts.draw) {
                totalHeight += contactLayouts.height;
            }
            if (photoLayout.draw) {
                totalHeight += photoLayout.height;
            }
            if (videoLayout.draw) {
                totalHeight += videoLayout.height;
            }
            if (locationLayouts.draw) {
                totalHeight += locationLayouts.height;
            }

            if (reactionLayout.draw && reactionLayout.hasReactions()) {
                totalHeight += DisplayUtility.dp(14);
            }
            calcBackgroundWidth(maxWidth, additionalTimeWith, timeXOffset);
            requestLayout();
        }
        // A different message starts with no selected background fade.
        if (messageIdChanged) {
            selectedBackgroundProgress = 0.0f;
        }
        updateDocumentState(false, false);
        // Auto-download is requested after every bind, rebuilt or not, for documents whose main
        // file is not a disk file.
        checkAutoDownload();

        if (delegate != null && delegate.getTextSelectionHelper() != null) {
            // An edit of the same message lets the selection helper revalidate an active selection
            // against the new text.
            if (!messageIdChanged && editedTimeChanged) {
                delegate.getTextSelectionHelper().checkDataChanged(messageObject);
            }
        }
    }

    private void checkAutoDownload() {
        if (currentMessage != null) {
            DocumentInterface document = currentMessage.document;
            if (document != null && !(document.getMainFile() instanceof DiskFile)) {
                DownloadConfigs.getInstance().autoDownloadMessage(currentMessage);
            }
        }
    }

    /**
     * Sets the placeholder from the sender and loads the small profile photo at 50_50, or only the
     * placeholder when the sender has no photo.
     */
    public void updateAvatarImage() {
        if (isAvatarVisible && currentMessage != null && currentMessage.sender != null) {
            senderAvatarDrawable.setInfo(currentMessage.sender);
            ProxyFile avatar = ProxyUser.hasProfilePicture(currentMessage.sender) ? currentMessage.sender.profilePhoto.smallProfileLocation : null;
            senderAvatarImage.setImage(ProxyImageLocation.getForFile(avatar), "50_50", senderAvatarDrawable, null, currentMessage.sender, 0);
        }
    }

    /**
     * Final bubble width. With photo, video or location the time always gets its own row, a
     * caption adds 14dp and 20dp padding is added. For text, the time sits on the last line when
     * it fits; otherwise a 14dp row is added.
     */
    private void calcBackgroundWidth(int maxWidth, int timeMore, int maxChildWidth) {
        int maxWidth2;
        if (photoLayout.draw || videoLayout.draw || locationLayouts.draw) {
            if (photoLayout.drawCaption || videoLayout.drawCaption || locationLayouts.drawCaption) {
                totalHeight += DisplayUtility.dp(14);
            }
            timeLayout.hasNewLineForTime = true;
            // Owner-outgoing messages reserve 17dp more beside the time; the result is at least
            // the widest part.
            maxWidth2 = Math.max(maxChildWidth, (currentMessage.isOutOwner() ? timeLayout.width + DisplayUtility.dp(17) : timeLayout.width) + DisplayUtility.dp(31));
            backgroundWidth = maxWidth2 + DisplayUtility.dp(20);
        } else {
            if (!timeLayout.forceDrawAsNewLine) {
                int diff = currentMessage.messageBlocks.lastLineWidth;
                // Same-line placement needs maxWidth minus the last line to be at least timeMore,
                // no RTL text and no forced new line.
                if (maxWidth - diff >= timeMore && !currentMessage.messageBlocks.hasRtl) {
                    diff = maxChildWidth - diff;
                    if (diff >= 0 && diff <= timeMore) {
                        maxWidth2 = maxChildWidth + timeMore - diff + DisplayUtility.dp(31);
                        backgroundWidth = maxWidth2;
                        return;
                    }
                    maxWidth2 = Math.max(maxChildWidth, currentMessage.messageBlocks.lastLineWidth + timeMore) + DisplayUtility.dp(31);
                    backgroundWidth = maxWidth2;
                    return;
                }
            }
            // Time moves to a new 14dp row, and the bubble must fit the widest part, the last line
            // and the time with its padding.
            totalHeight += DisplayUtility.dp(14);
            timeLayout.hasNewLineForTime = true;
            backgroundWidth = Math.max(maxChildWidth, currentMessage.messageBlocks.lastLineWidth) + DisplayUtility.dp(31);
            maxWidth2 = (currentMessage.isOutOwner() ? timeLayout.width + DisplayUtility.dp(17) : timeLayout.width) + DisplayUtility.dp(31);
            backgroundWidth = Math.max(backgroundWidth, maxWidth2);
        }
    }

    /**
     * The pending message is applied before attachedToWindow becomes true, so that setup neither
     * animates nor invalidates. Each part then refreshes document state and attaches.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (messageObjectToSet != null) {
            setMessageContent(messageObjectToSet, bottomNearToSet, topNearToSet, showReactionToSet);
            messageObjectToSet = null;
        }
        if (checkBox != null) {
            checkBox.onAttachedToWindow();
        }
        radialProgress.onAttachedToWindow();
        attachedToWindow = true;
        // Resets any slide left from an earlier check box animation on a recycled cell.
        setTranslationX(0);
        senderAvatarImage.onAttachedToWindow();
        // The avatar redraws through the parent list view rather than through this cell.
        senderAvatarImage.setParentView((View) getParent());
        for (MessageCellLayouts layouts : layoutList) {
            if (getMessageObject() != null) {
                layouts.updateDocumentState(false, false);
            }
            layouts.onAttachedToWindow();
        }
        if (delegate != null && delegate.getTextSelectionHelper() != null) {
            delegate.getTextSelectionHelper().onChatMessageCellAttached(this);
        }
    }

    /**
     * Observer registrations and the shake are always removed. If a removal animation is running,
     * the rest is skipped, so attachedToWindow stays true and the parts stay attached while the
     * cell is still drawn.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadObservers.getInstance().removeLoadingFileObserver(this);
        AudioObservers.getInstance().removeAudioObserver(this);
        cancelShakeAnimation();
        if (animationRunning) {
            return;
        }
        if (checkBox != null) {
            checkBox.onDetachedFromWindow();
        }

        attachedToWindow = false;

        senderAvatarImage.onDetachedFromWindow();
        for (MessageCellLayouts layouts : layoutList) {
            layouts.onDetachFromWindow();
        }
        radialProgress.onDetachedFromWindow();

        if (delegate != null && delegate.getTextSelectionHelper() != null) {
            delegate.getTextSelectionHelper().onChatMessageCellDetached(NewMessageCell.this);
        }
    }

    /**
     * Cancelling stops the animators at intermediate values, so scale and rotation are restored by
     * hand.
     */
    private void cancelShakeAnimation() {
        if (shakeAnimation != null) {
            shakeAnimation.cancel();
            shakeAnimation = null;

            setScaleX(1f);
            setScaleY(1f);
            setRotation(0f);
        }
    }

    /**
     * Rocks the cell ±3 degrees at 20% steps while scaling it to 0.97 at the midpoint and back,
     * over 500ms.
     */
    public void shakeView() {
        Keyframe kf0 = Keyframe.ofFloat(0f, 0);
        Keyframe kf1 = Keyframe.ofFloat(.2f, 3f);
        Keyframe kf2 = Keyframe.ofFloat(.4f, -3f);
        Keyframe kf3 = Keyframe.ofFloat(.6f, 3);
        Keyframe kf4 = Keyframe.ofFloat(.8f, -3f);
        Keyframe kf5 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf0, kf1, kf2, kf3, kf4, kf5);
        ObjectAnimator oa1 = ObjectAnimator.ofPropertyValuesHolder(this, pvhRotation);

        kf0 = Keyframe.ofFloat(0f, 1f);
        kf1 = Keyframe.ofFloat(.5f, .97f);
        kf2 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2);
        ObjectAnimator oa2 = ObjectAnimator.ofPropertyValuesHolder(this, pvhScaleX);

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2);
        ObjectAnimator oa3 = ObjectAnimator.ofPropertyValuesHolder(this, pvhScaleY);

        shakeAnimation = new AnimatorSet();
        shakeAnimation.playTogether(oa1, oa2, oa3);
        shakeAnimation.setDuration(500);
        shakeAnimation.start();
    }

    /**
     * A display height change since the last pass rebinds the current message, which rebuilds only
     * if attached. Height is totalHeight plus bot buttons; width is whatever the spec offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentMessage != null && lastHeight != DisplayUtility.displaySize.y) {
            inLayout = true;
            ProxyMessage oldMessage = currentMessage;
            currentMessage = null;
            setMessageObject(oldMessage, pinnedBottom, pinnedTop, showReaction);
            inLayout = false;
        }
        updateSelectionTextPosition();
        int clientSpec = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(clientSpec, totalHeight + botButtonsLayout.height);
        lastHeight = DisplayUtility.displaySize.y;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (currentMessage == null) {
            return;
        }

        // Positions are recomputed only when the bounds changed or after a rebuild reset
        // wasLayout.
        if (changed || !wasLayout) {
            layoutWidth = getMeasuredWidth();
            layoutHeight = getMeasuredHeight() - botButtonsLayout.substractBackgroundHeight
                    - (reactionLayout.hasReactions() ? DisplayUtility.dp(14) : 0);
            // A negative measured time width is replaced with 10dp, and the layout gets 100dp
            // spare width so the time never wraps.
            if (timeLayout.textWidth < 0) {
                timeLayout.textWidth = DisplayUtility.dp(10);
            }
            timeLayout.textLayout = new StaticLayout(timeLayout.currentString, ThemeManager.chat_timeTextPaint,
                    timeLayout.textWidth + DisplayUtility.dp(100), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

            // Incoming time is placed from the bubble width, plus 48dp for the avatar column;
            // outgoing time is placed from the view's right edge. E.g. bubble 269, time 40, avatar
            // shown: 269-9-40+48 = 268.
            if (!mediaBackground) {
                if (isIncoming) {
                    timeLayout.x = backgroundWidth - DisplayUtility.dp(9) - timeLayout.width + (isAvatarVisible() ? DisplayUtility.dp(48) : 0);
                } else {
                    timeLayout.x = layoutWidth - timeLayout.width - DisplayUtility.dp(38.5f);
                }
            } else {
                if (isIncoming) {
                    timeLayout.x = backgroundWidth - DisplayUtility.dp(4) - timeLayout.width + (isAvatarVisible() ? DisplayUtility.dp(48) : 0);
                } else {
                    timeLayout.x = layoutWidth - timeLayout.width - DisplayUtility.dp(42);
                }
            }


            if (isAvatarVisible()) {
                // The avatar sits 6dp from the left in a 42dp square; its y is left as already
                // set.
                senderAvatarImage.setImageCoords(DisplayUtility.dp(6), senderAvatarImage.getImageY(), DisplayUtility.dp(42), DisplayUtility.dp(42));
            }
            wasLayout = true;
        }
        // Every part gets its own onLayout first, then layout with the view bounds.
        for (MessageCellLayouts layouts : layoutList) {
            layouts.onLayout();
        }

        layoutChildren(changed, left, top, right, bottom);
    }

    /**
     * Only the text part uses visibility; parentHeight and offset are not used.
     */
    public void setVisiblePart(int position, int height, int parentHeight, float offset) {
        if (textLayout != null) {
            textLayout.setVisiblePart(position, height);
        }
    }

    public void setDrawSelectionBackground(boolean draw) {
        drawSelectionBackground = draw;
        invalidate();
    }

    public boolean isDrawingSelectionBackground() {
        return drawSelectionBackground || isHighlightedAnimated || isHighlighted;
    }

    /**
     * Without a running fade the alpha is 1; during one it is highlightProgress / 2000, e.g. 500ms
     * left gives 0.25.
     */
    public float getHightlightAlpha() {
        if (drawSelectionBackground || !isHighlightedAnimated) {
            return 1.0f;
        }
        if (highlightProgress < 2000) {
            return highlightProgress / 2000.0f;
        }
        return 1.0f;
    }

    /**
     * While running, touches are ignored, onDraw lays out synchronously if needed and detach skips
     * most teardown.
     */
    public void setAnimationRunning(boolean running, boolean removed) {
        animationRunning = running;
        if (animationRunning) {
            willRemoved = removed;
        } else {
            willRemoved = false;
        }
    }

    /**
     * The pressed source follows isCheckPressed; the highlight counts either way, and nothing is
     * drawn selected while text in this message is selected.
     */
    private boolean isDrawSelectionBackground() {
        return (isPressed() && isCheckPressed || !isCheckPressed && isPressed || isHighlighted) && !textIsSelectionMode();
    }

    private boolean textIsSelectionMode() {
        return delegate != null && delegate.getTextSelectionHelper() != null && delegate.getTextSelectionHelper().isSelected(getMessageObject());
    }

    public boolean hasCaptionLayout() {
        return videoLayout.captionLayout != null || photoLayout.captionLayout != null;
    }

    public StaticLayout getCaptionLayout() {
        return videoLayout.captionLayout != null ? videoLayout.captionLayout : photoLayout.captionLayout;
    }

    /**
     * Draws onto a canvas in the parent's coordinates, hence the shift by this cell's top.
     */
    public void drawCheckBox(Canvas canvas) {
        if (currentMessage != null && checkBox != null && (checkBoxVisible || checkBoxAnimationInProgress)) {
            canvas.save();
            canvas.translate(0, getTop());
            checkBox.setColor(NewTheme.colors().accent(), -1, NewTheme.colors().gale());
            checkBox.draw(canvas);
            canvas.restore();
        }
    }

    @SuppressLint("WrongCall")
    @Override
    protected void onDraw(Canvas canvas) {
        if (currentMessage == null) {
            return;
        }
        // With no layout yet a frame is skipped and layout requested; during an animation layout
        // runs inline instead, which is why the lint warning about calling onLayout is suppressed.
        if (!wasLayout && !animationRunning) {
            requestLayout();
            return;
        } else if (!wasLayout && animationRunning) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }

        // A reaction row pushes the bubble down by 14dp.
        int additionalHeight = 0;
        if (reactionLayout.hasReactions()) {
            additionalHeight = DisplayUtility.dp(14);
        }

        Drawable selectedBackgroundDrawable;
        // Draw Background
        if (!isIncoming) {
            // Outgoing bubbles are anchored to the right edge, 9dp further left on media
            // backgrounds; pinned-bottom non-media bubbles are 6dp narrower.
            if (mediaBackground || drawPinnedBottom) {
                currentBackgroundDrawable = ThemeManager.chat_msgOutMediaDrawable;
                selectedBackgroundDrawable = ThemeManager.chat_msgOutMediaSelectedDrawable;
            } else {
                currentBackgroundDrawable = ThemeManager.chat_msgOutDrawable;
                selectedBackgroundDrawable = ThemeManager.chat_msgOutSelectedDrawable;
            }
            backgroundDrawableLeft = layoutWidth - backgroundWidth - (!mediaBackground ? 0 : DisplayUtility.dp(9));
            backgroundDrawableRight = backgroundWidth - (mediaBackground ? 0 : DisplayUtility.dp(3));
            int backgroundLeft = backgroundDrawableLeft;

            if (!mediaBackground && drawPinnedBottom) {
                backgroundDrawableRight -= DisplayUtility.dp(6);
            }
            // Gap below the bubble: none when pinned both ways, 1dp when pinned only below,
            // otherwise 2dp.
            int backgroundBottom = 0;
            if (drawPinnedBottom && drawPinnedTop) {
                backgroundBottom = 0;
            } else if (drawPinnedBottom) {
                backgroundBottom = DisplayUtility.dp(1);
            } else {
                backgroundBottom = DisplayUtility.dp(2);
            }
            // This reduces to 1dp whenever not pinned to the message above.
            backgroundDrawableTop = 0 + (!drawPinnedTop && (!drawPinnedTop || !drawPinnedBottom) ? DisplayUtility.dp(1) : 0) + additionalHeight;
            setDrawableBounds(currentBackgroundDrawable, backgroundLeft, backgroundDrawableTop, backgroundDrawableRight, 0 + layoutHeight - backgroundBottom);
            setDrawableBounds(selectedBackgroundDrawable, backgroundLeft, backgroundDrawableTop, backgroundDrawableRight, 0 + layoutHeight - backgroundBottom);
        } else {
            if (mediaBackground || drawPinnedBottom) {
                currentBackgroundDrawable = ThemeManager.chat_msgInMediaDrawable;
                selectedBackgroundDrawable = ThemeManager.chat_msgInMediaSelectedDrawable;
            } else {
                currentBackgroundDrawable = ThemeManager.chat_msgInDrawable;
                selectedBackgroundDrawable = ThemeManager.chat_msgInSelectedDrawable;
            }

            // Incoming bubbles start 3dp in, or 9dp on media, plus 48dp when the avatar is shown;
            // e.g. avatar and no media give 51dp.
            backgroundDrawableLeft = DisplayUtility.dp((isAvatarVisible() ? 48 : 0) + (!mediaBackground ? 3 : 9));

            backgroundDrawableRight = backgroundWidth - (mediaBackground ? 0 : DisplayUtility.dp(3));

            // A pinned-bottom non-media bubble moves 6dp right and loses 6dp of width.
            if (!mediaBackground && drawPinnedBottom) {
                backgroundDrawableRight -= DisplayUtility.dp(6);
                backgroundDrawableLeft += DisplayUtility.dp(6);
            }

            int backgroundBottom = 0;
            if (drawPinnedBottom && drawPinnedTop) {
                backgroundBottom = 0;
            } else if (drawPinnedBottom) {
                backgroundBottom = DisplayUtility.dp(1);
            } else {
                backgroundBottom = DisplayUtility.dp(2);
            }
            backgroundDrawableTop = 0 + (drawPinnedTop || drawPinnedTop && drawPinnedBottom ? 0 : DisplayUtility.dp(1)) + additionalHeight;

            setDrawableBounds(currentBackgroundDrawable, backgroundDrawableLeft, backgroundDrawableTop, backgroundDrawableRight, 0 + layoutHeight - backgroundBottom);
            setDrawableBounds(selectedBackgroundDrawable, backgroundDrawableLeft, backgroundDrawableTop, backgroundDrawableRight, 0 + layoutHeight - backgroundBottom);
        }

        // The flag is cleared a frame after progress reaches its end, so that final frame still
        // draws the finished position.
        if (checkBoxVisible || checkBoxAnimationInProgress) {
            if (checkBoxVisible && checkBoxAnimationProgress == 1.0f || !checkBoxVisible && checkBoxAnimationProgress == 0.0f) {
                checkBoxAnimationInProgress = false;
            }

            float progress;
            // Showing eases out and hiding eases in; the eased value scales a 35dp slide, rounded
            // up to whole pixels.
            progress = checkBoxVisible ? CubicBezierInterpolator.EASE_OUT.getInterpolation(checkBoxAnimationProgress) : CubicBezierInterpolator.EASE_IN.getInterpolation(checkBoxAnimationProgress);

            checkBoxTranslation = (int) Math.ceil(DisplayUtility.dp(35) * progress);
            if (isIncoming) {
                setTranslationX(checkBoxTranslation);
            }
            int size = DisplayUtility.dp(21);
            // The box starts 27dp left of the cell, off its content, and slides in with the
            // translation, 8dp above the bubble's bottom edge.
            checkBox.setBounds(DisplayUtility.dp(-27) + checkBoxTranslation, currentBackgroundDrawable.getBounds().bottom - DisplayUtility.dp(8) - size, size, size);

            if (checkBoxAnimationInProgress) {
                long newTime = SystemClock.uptimeMillis();
                long dt = newTime - lastCheckBoxAnimationTime;
                lastCheckBoxAnimationTime = newTime;

                // Progress moves by elapsed ms / 200 each frame, e.g. 16ms adds 0.08, and is
                // clamped to 0..1; this cell and its parent keep redrawing until done.
                if (checkBoxVisible) {
                    checkBoxAnimationProgress += dt / 200.0f;
                    if (checkBoxAnimationProgress > 1.0f) {
                        checkBoxAnimationProgress = 1.0f;
                    }
                    invalidate();
                    ((View) getParent()).invalidate();

                } else {
                    checkBoxAnimationProgress -= dt / 200.0f;
                    if (checkBoxAnimationProgress <= 0.0f) {
                        checkBoxAnimationProgress = 0.0f;
                    }
                    invalidate();
                    ((View) getParent()).invalidate();
                }
            }
        }

        // Three modes: a running fade draws the selected bubble over the normal one at the fade
        // alpha, a non-zero selectedBackgroundProgress does the same at its alpha, and otherwise
        // one bubble is drawn, selected or normal.
        if (drawBackground) {
            if (currentBackgroundDrawable != null) {
                if (isHighlightedAnimated) {
                    currentBackgroundDrawable.draw(canvas);
                    float p;
                    if (highlightProgress < 2000) {
                        p = highlightProgress / 2000.0f;
                    } else {
                        p = 1.0f;
                    }
                    selectedBackgroundDrawable.setAlpha((int) (255 * p));
                    selectedBackgroundDrawable.draw(canvas);
                } else if (selectedBackgroundProgress != 0.0f) {
                    currentBackgroundDrawable.draw(canvas);
                    selectedBackgroundDrawable.setAlpha((int) (255 * selectedBackgroundProgress));
                    selectedBackgroundDrawable.draw(canvas);
                } else {
                    if (isDrawSelectionBackground()) {
                        selectedBackgroundDrawable.setAlpha(255);
                        selectedBackgroundDrawable.draw(canvas);
                    } else {
                        currentBackgroundDrawable.draw(canvas);
                    }
                }
            }
        }

        // Each frame removes at most 17ms, so a stall slows the fade instead of skipping it; the
        // absolute value guards a clock that steps back. 2000ms then needs at least 118 frames.
        if (isHighlightedAnimated) {
            long newTime = System.currentTimeMillis();
            long dt = Math.abs(newTime - lastHighlightProgressTime);
            if (dt > 17) {
                dt = 17;
            }
            highlightProgress -= dt;
            lastHighlightProgressTime = newTime;
            if (highlightProgress <= 0) {
                highlightProgress = 0;
                isHighlightedAnimated = false;
            }
            invalidate();
            if (getParent() != null) {
                ((View) getParent()).invalidate();
            }
        }

        // The avatar is drawn here only for LabelList; getSenderAvatarImage exposes it otherwise.
        if (isAvatarVisible() && viewType == ViewType.LabelList) {
            senderAvatarImage.draw(canvas);
        }

        // Parts paint in this order, so time, bot buttons and reactions land on top of content.
        forwardLayouts.draw(canvas);
        replyLayout.draw(canvas);
        nameLayout.draw(canvas);
        textLayout.draw(canvas);
        voiceLayouts.draw(canvas);
        fileLayout.draw(canvas);
        contactLayouts.draw(canvas);
        photoLayout.draw(canvas);
        videoLayout.draw(canvas);
        locationLayouts.draw(canvas);
        audioLayout.draw(canvas);
        timeLayout.draw(canvas);
        botButtonsLayout.draw(canvas);
        reactionLayout.draw(canvas);
        updateSelectionTextPosition();
    }

    /**
     * Null when the avatar is hidden.
     */
    public ImageReceiver getSenderAvatarImage() {
        return isAvatarVisible ? senderAvatarImage : null;
    }

    public boolean isHighlightedAnimated() {
        return isHighlightedAnimated;
    }

    @Override
    public void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache) {
    }

    /**
     * Every method has a default, so delegates override only what they need. canPerformActions
     * defaults to false, which turns off touch handling and menus. getTextSelectionHelper defaults
     * to null, which turns off text selection.
     */
    public interface ChatMessageCellDelegate {
        default void didLongPress(NewMessageCell cell) {
        }

        default boolean canPerformActions() {
            return false;
        }

        default void didPressUserAvatar(NewMessageCell cell, ProxyUser user) {
        }

        default boolean didPressReplyMessage(NewMessageCell cell, long id) {
            return false;
        }

        default void didPressSenderName(NewMessageCell cell, long peerId) {
        }

        default void didPressUrl(NewMessageCell cell, CharacterStyle characterStyle, boolean longPress) {
        }

        default void needOpenWebView(String url, String title, String description, String originalUrl, int w, int h) {
        }

        default void didPressImage(NewMessageCell cell) {
        }

        default boolean needPlayMessage(NewMessageCell cell) {
            return false;
        }

        default void needOpenMenu(NewMessageCell cell, ProxyMessage message, float x, float y) {
        }

        default void needOpenReactionMenu(NewMessageCell cell, ProxyMessage message, float x, float y) {
        }

        default void needOpenReactionDetailsMenu(NewMessageCell cell, ProxyMessage message) {
        }

        default void didPressCancelSendButton(NewMessageCell cell) {
        }

        default boolean hasSelectedMessages() {
            return false;
        }

        default void didPressBotButton(NewMessageCell cell, ProxyBotButton button) {
        }

        default TextSelectionHelper.ChatListTextSelectionHelper getTextSelectionHelper() {
            return null;
        }
    }

    /**
     * LabelList changes avatar visibility, source and name display, the avatar hit test and
     * whether the cell draws the avatar itself.
     */
    public enum ViewType {
        LabelList,
        MessageList
    }
}
