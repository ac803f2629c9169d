/*
 * Shows a bottom sheet that previews one existing message (text, or a photo, video, file, audio,
 * voice, contact or location document) and lets the user send it, with an editable caption for
 * some types. The constructor classifies the message through MessageType, then builds a custom
 * SizeNotifierFrameLayout holding a NestedScrollView whose LinearLayout starts with a 1px
 * threshold view and, for document types, a KeyboardMessageCell, plus a caption editor when needed
 * and a round send button. Measuring sets the scroll view's top padding so the content sits low on
 * screen; updateLayout turns that padding and the scroll position into scrollOffsetY, which onDraw
 * uses to place the card and onInterceptTouchEvent uses to detect taps above it.
 * setCurrentFragment has to be called before the preview cell is tapped, because previews,
 * location and contact actions go through that fragment, and setDelegate receives the send click.
 */
package com.dordador.river.ui.framgnets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.SizeNotifierFrameLayout;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

public class SendMessageAlert extends BottomSheet {
    /**
     * First child of scrollContainer, 1px tall; updateLayout only reports an offset while this
     * view is the first child, so the drawn sheet top follows it.
     */
    private final View threshHoldView;
    /**
     * True for Text, File, Audio, Photo and Video; when false, bottomContainer and
     * editTextBoldCursor are never created and stay null.
     */
    private final boolean needCaptionLayout;
    private final NestedScrollView scrollView;
    private final LinearLayout scrollContainer;
    private final MessageInterface currentMessage;
    private final MessageType currentMessageType;
    /**
     * Created only for document types in the constructor's switch; it stays null for Text and None
     * messages.
     */
    private KeyboardMessageCell messageCell;
    private FrameLayout bottomContainer;
    private EditTextBoldCursor editTextBoldCursor;
    private Delegate delegate;
    private BaseFragment currentFragment;
    /**
     * Pixels between the scroll view's top and the start of its content, as computed in
     * updateLayout; 0 once the content has scrolled up to the top, which also turns off the
     * tap-above-sheet dismissal.
     */
    private int scrollOffsetY;
    /**
     * Gives PhotoViewer the on-screen position and image of the preview cell so the viewer can
     * open from it; it answers only when the requested file is the very same object (reference
     * comparison) as the current document's main file, and returns null otherwise.
     */
    private final PhotoViewer.PhotoViewerProvider photoViewerProvider = new PhotoViewer.EmptyPhotoViewerProvider() {
        @Override
        public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, ProxyFile fileLocation, int index) {
            if (fileLocation == null) {
                return null;
            }
            MessageInterface message = messageCell.getCurrentModel();
            ImageReceiver imageReceiver = null;
            if (message != null && message.getDocument() != null) {
                if (message.getDocument().getMainFile() == fileLocation) {
                    imageReceiver = messageCell.getPhotoImage();
                }
            }
            if (imageReceiver != null) {
                int[] coords = new int[2];
                messageCell.getLocationInWindow(coords);
                PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
                object.viewX = coords[0];
                object.isAvatar = false;
                object.viewY = coords[1] - (Build.VERSION.SDK_INT < 21 ? DisplayUtility.statusBarHeight : 0);
                object.parentView = scrollContainer;
                object.imageReceiver = imageReceiver;
                // Thumb and radius come from the same receiver as the position, so the viewer's
                // starting image matches what the cell shows.
                object.thumb = object.imageReceiver.getBitmapSafe();
                object.radius = object.imageReceiver.getRoundRadius();
                return object;
            }
            return null;
        }
    };


    /**
     * isFullscreen decides whether the container pads itself below the status bar on API 21 and
     * later, and whether onDraw shifts the sheet by the status bar height.
     */
    public SendMessageAlert(Context context, MessageInterface mInfo, boolean isFullscreen) {
        super(context, true, 1);

        currentMessage = mInfo;
        // The type has to be known before needCaptionLayout and before any view is built, since
        // both the caption area and the content switch below depend on it.
        currentMessageType = MessageType.withMessage(currentMessage);
        needCaptionLayout = MessageType.isNeedCaptionLayout(currentMessageType);

        // mutate() gives this sheet its own drawable state, so the smoke color filter does not
        // tint other users of the same resource.
        shadowDrawable = context.getResources().getDrawable(R.drawable.sheet_shadow_round).mutate();
        shadowDrawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().smoke(), PorterDuff.Mode.MULTIPLY));

        this.isFullscreen = isFullscreen;
        containerView = new SizeNotifierFrameLayout(context) {

            private final RectF rect1 = new RectF();
            // Set around setPadding calls made during measuring; the requestLayout override drops
            // the layout request those calls trigger, so measuring does not schedule another pass.
            private boolean ignoreLayout = false;
            // True when the content is at least as tall as the space given; onDraw then lets the
            // sheet grow under the status bar.
            private boolean fullHeight;

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int totalHeight = MeasureSpec.getSize(heightMeasureSpec);
                // When not fullscreen on API 21 and later, the top padding equals the status bar
                // height so the sheet starts below it.
                if (Build.VERSION.SDK_INT >= 21 && !SendMessageAlert.this.isFullscreen) {
                    ignoreLayout = true;
                    setPadding(backgroundPaddingLeft, DisplayUtility.statusBarHeight, backgroundPaddingLeft, 0);
                    ignoreLayout = false;
                }
                int availableHeight = totalHeight - getPaddingTop();

                if (!RiverModule.getInstance().getConfigsInstance().smoothKeyboard) {
                    getKeyboardHeight();
                }

                // bottomContainer is measured first so its height can feed bottomHeight below.
                if (needCaptionLayout && bottomContainer != null) {
                    measureChildWithMargins(bottomContainer, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }

                int bottomHeight = 0;
                if (needCaptionLayout && bottomContainer != null) {
                    // The caption area reserves at least 64dp even when the editor is shorter;
                    // without a caption area 48dp is reserved for the send button row.
                    bottomHeight = Math.max(bottomContainer.getMeasuredHeight(), DisplayUtility.dp(64));
                } else {
                    bottomHeight = DisplayUtility.dp(48);
                }

                measureChildWithMargins(scrollContainer, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Total height the sheet wants: 32dp of spacing, the scroll content, the
                // background's top padding and the bottom area.
                int contentSize = DisplayUtility.dp(32) + scrollContainer.getMeasuredHeight() + backgroundPaddingTop + bottomHeight;

                // If everything fits, the top padding is only 8dp; otherwise it is availableHeight
                // minus availableHeight/5*3 in integer math, plus 8dp. Example: availableHeight
                // 1000 gives 1000/5 = 200, times 3 = 600, 1000 - 600 = 400, so long content starts
                // 400px plus 8dp down and must be scrolled up.
                int padding = (contentSize < availableHeight ? 0 : availableHeight - availableHeight / 5 * 3) + DisplayUtility.dp(8);
                // Padding is only changed when it differs, and inside ignoreLayout, so the same
                // values don't cause repeated layout requests.
                if (scrollView.getPaddingTop() != padding || scrollView.getPaddingBottom() != bottomHeight) {
                    ignoreLayout = true;
                    scrollView.setPadding(0, padding, 0, bottomHeight);
                    ignoreLayout = false;
                }

                fullHeight = contentSize >= totalHeight;

                // The container takes exactly min(contentSize, totalHeight), so a short sheet is
                // only as tall as its content and a long one fills the screen.
                onMeasureInternal(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Math.min(contentSize, totalHeight), MeasureSpec.EXACTLY));
            }

            // Sets the final size, then measures every visible child not already measured in
            // onMeasure against the clamped height, which is how the scroll view gets its height.
            private void onMeasureInternal(int widthMeasureSpec, int heightMeasureSpec) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);

                setMeasuredDimension(widthSize, heightSize);

                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE || child == scrollContainer || child == bottomContainer) {
                        continue;
                    }
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
            }

            // Places children by gravity much like a FrameLayout, using TOP|LEFT when no gravity
            // (-1) is set.
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                final int count = getChildCount();

                if (!RiverModule.getInstance().getConfigsInstance().smoothKeyboard) {
                    getKeyboardHeight();
                }
                setBottomClip(0);

                for (int i = 0; i < count; i++) {
                    final View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();

                    int childLeft;
                    int childTop;

                    int gravity = lp.gravity;
                    if (gravity == -1) {
                        gravity = Gravity.TOP | Gravity.LEFT;
                    }

                    final int absoluteGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                    switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                        case Gravity.CENTER_HORIZONTAL:
                            childLeft = (r - l - width) / 2 + lp.leftMargin - lp.rightMargin;
                            break;
                        case Gravity.RIGHT:
                            childLeft = r - l - width - lp.rightMargin - getPaddingRight() - backgroundPaddingLeft;
                            break;
                        case Gravity.LEFT:
                        default:
                            childLeft = lp.leftMargin + getPaddingLeft();
                            break;
                    }

                    switch (verticalGravity) {
                        case Gravity.TOP:
                            childTop = lp.topMargin + getPaddingTop();
                            break;
                        case Gravity.CENTER_VERTICAL:
                            childTop = ((b - t) - height) / 2 + lp.topMargin - lp.bottomMargin;
                            break;
                        case Gravity.BOTTOM:
                            // Bottom-aligned children ignore bottom padding, which the constructor
                            // and onMeasure both keep at 0.
                            childTop = ((b - t) - height) - lp.bottomMargin;
                            break;
                        default:
                            // With no vertical gravity the child sits at its top margin without
                            // the container's top padding.
                            childTop = lp.topMargin;
                    }

                    child.layout(childLeft, childTop, childLeft + width, childTop + height);
                }

                // Padding set during measuring can move the content, so scrollOffsetY is
                // recomputed after every layout.
                notifyHeightChanged();
                updateLayout();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // A down event more than 30dp above the sheet's top dismisses it and is consumed.
                // Example at density 2: dp(30) = 60, with scrollOffsetY 400 a touch at y 300
                // dismisses, one at y 350 goes on to the children.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && scrollOffsetY != 0 && ev.getY() < scrollOffsetY - DisplayUtility.dp(30)) {
                    dismiss();
                    return true;
                }
                return super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                // After dismissal the container stops consuming touches.
                return !isDismissed() && super.onTouchEvent(e);
            }

            @Override
            public void requestLayout() {
                // Swallows layout requests caused by the container's own padding changes during
                // onMeasure.
                if (ignoreLayout) {
                    return;
                }
                super.requestLayout();
            }

            @Override
            protected void onDraw(Canvas canvas) {
                // y is where the grab handle is drawn, 6dp below the content start; top is where
                // the shadow begins, 13dp above it; both subtract backgroundPaddingTop.
                int y = scrollOffsetY - backgroundPaddingTop + DisplayUtility.dp(6);
                int top = scrollOffsetY - backgroundPaddingTop - DisplayUtility.dp(13);
                int height = getMeasuredHeight() + DisplayUtility.dp(30) + backgroundPaddingTop;
                float rad = 1.0f;

                int statusBarHeight = 0;

                if (!SendMessageAlert.this.isFullscreen && Build.VERSION.SDK_INT >= 21) {
                    top += DisplayUtility.statusBarHeight;
                    y += DisplayUtility.statusBarHeight;
                    height -= DisplayUtility.statusBarHeight;
                    // When the sheet fills the screen and its top nears the status bar, the shadow
                    // is pulled up by diff and the corner factor rad shrinks. Example with a 48px
                    // status bar: top + backgroundPaddingTop = 86 gives diff = min(48, 96 - 86) =
                    // 10 and rad = 1 - 20/48 ≈ 0.58; at 72, diff = 24 and rad = 0, so the corners
                    // become square.
                    if (fullHeight) {
                        if (top + backgroundPaddingTop < DisplayUtility.statusBarHeight * 2) {
                            int diff = Math.min(DisplayUtility.statusBarHeight, DisplayUtility.statusBarHeight * 2 - top - backgroundPaddingTop);
                            top -= diff;
                            height += diff;
                            rad = 1.0f - Math.min(1.0f, diff * 2 / (float) (DisplayUtility.statusBarHeight));
                        }
                        // Once the sheet's top passes into the status bar, this local holds how
                        // many pixels of the status bar strip are filled in at the end of onDraw.
                        if (top + backgroundPaddingTop < DisplayUtility.statusBarHeight) {
                            statusBarHeight = Math.min(DisplayUtility.statusBarHeight, DisplayUtility.statusBarHeight - top - backgroundPaddingTop);
                        }
                    }
                }

                shadowDrawable.setBounds(0, top, getMeasuredWidth(), height);
                shadowDrawable.draw(canvas);
                ThemeManager.keyboardItemBackgroundPaint.setColor(NewTheme.colors().white());
                RectF rect = new RectF();
                // White card inset 12dp from each side, starting 4dp below the handle line and
                // ending 12dp above the bottom.
                rect.set(backgroundPaddingLeft + DisplayUtility.dp(12), backgroundPaddingTop + y + DisplayUtility.dp(4), getMeasuredWidth() - DisplayUtility.dp(12) - backgroundPaddingLeft, getMeasuredHeight() - DisplayUtility.dp(12));
                canvas.drawRoundRect(rect, DisplayUtility.dp(4), DisplayUtility.dp(4), ThemeManager.keyboardItemBackgroundPaint);

                // rad 1 leaves the shadow's own rounded top; any smaller value draws a 24dp smoke
                // strip with corners scaled by rad over it.
                if (rad != 1.0f) {
                    ThemeManager.dialogs_onlineCirclePaint.setColor(NewTheme.colors().smoke());

                    rect1.set(backgroundPaddingLeft, backgroundPaddingTop + top, getMeasuredWidth() - backgroundPaddingLeft, backgroundPaddingTop + top + DisplayUtility.dp(24));
                    canvas.drawRoundRect(rect1, DisplayUtility.dp(12) * rad, DisplayUtility.dp(12) * rad, ThemeManager.dialogs_onlineCirclePaint);
                }

                // Grab handle: a 36dp by 4dp rounded bar centered horizontally at y.
                int w = DisplayUtility.dp(36);
                rect1.set((getMeasuredWidth() - w) / 2.0f, y, (getMeasuredWidth() + w) / 2.0f, y + DisplayUtility.dp(4));
                ThemeManager.dialogs_onlineCirclePaint.setColor(NewTheme.colors().gale());
                canvas.drawRoundRect(rect1, DisplayUtility.dp(2), DisplayUtility.dp(2), ThemeManager.dialogs_onlineCirclePaint);

                if (statusBarHeight > 0) {
                    int color1 = NewTheme.colors().smoke();
                    // Strip color is smoke with each channel scaled to 80%, e.g. a channel of 200
                    // becomes 160, alpha fully opaque.
                    int color = Color.argb(0xff, (int) (Color.red(color1) * 0.8f), (int) (Color.green(color1) * 0.8f), (int) (Color.blue(color1) * 0.8f));
                    ThemeManager.dialogs_onlineCirclePaint.setColor(color);
                    canvas.drawRect(backgroundPaddingLeft, DisplayUtility.statusBarHeight - statusBarHeight, getMeasuredWidth() - backgroundPaddingLeft, DisplayUtility.statusBarHeight, ThemeManager.dialogs_onlineCirclePaint);
                }
            }
        };

        // ViewGroups skip onDraw by default; this enables the custom sheet drawing.
        containerView.setWillNotDraw(false);
        containerView.setPadding(backgroundPaddingLeft, 0, backgroundPaddingLeft, 0);

        scrollView = new NestedScrollView(context);
        scrollView.setPadding(0, 0, 0, 0);
        // Not clipping to padding lets content scroll up through the top padding instead of being
        // cut off at it.
        scrollView.setClipToPadding(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        containerView.addView(scrollView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));
        // Each scroll recomputes scrollOffsetY so the drawn card, handle and tap-dismiss threshold
        // move with the content.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateLayout();
            }
        });
        scrollContainer = new LinearLayout(context);
        scrollContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(scrollContainer, LayoutHelper.createScroll(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP));

        threshHoldView = new View(context);
        // 1px tall with 12dp side margins; it must stay the first child for updateLayout to report
        // an offset.
        scrollContainer.addView(threshHoldView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 1, 12, 0, 12, 0));

        if (needCaptionLayout) {
            // Over its smoke background this area draws a white shape inset 12dp at the sides and
            // bottom, with two corners rounded by 4dp, so it reads as the bottom of the card
            // above.
            bottomContainer = new FrameLayout(context) {
                final Path path = new Path();
                final RectF rectF = new RectF();

                @Override
                protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                    super.onSizeChanged(w, h, oldw, oldh);
                    // The editor grows up to 8 lines, so a size change can shift the content and
                    // scrollOffsetY must follow.
                    updateLayout();
                }

                @Override
                protected void onDraw(Canvas canvas) {
                    super.onDraw(canvas);
                    ThemeManager.keyboardItemBackgroundPaint.setColor(NewTheme.colors().white());
                    int height = getMeasuredHeight();

                    rectF.set(DisplayUtility.dp(12), 0, getMeasuredWidth() - DisplayUtility.dp(12), height - DisplayUtility.dp(12));
                    path.reset();
                    DisplayUtility.getRadiusPath(path, rectF, 0.0f, 0.0f, DisplayUtility.dp(4), DisplayUtility.dp(4));
                    canvas.drawPath(path, ThemeManager.keyboardItemBackgroundPaint);
                }
            };
            bottomContainer.setBackgroundColor(NewTheme.colors().smoke());

            editTextBoldCursor = new EditTextBoldCursor(context);
            editTextBoldCursor.setBackgroundDrawable(null);
            editTextBoldCursor.setMaxLines(8);
            editTextBoldCursor.setVerticalScrollBarEnabled(false);
            editTextBoldCursor.setHorizontalScrollBarEnabled(false);
            editTextBoldCursor.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            editTextBoldCursor.setTypeface(NewTheme.typefaces().robotoRegular());
            editTextBoldCursor.setTextIsSelectable(false);
            editTextBoldCursor.setPadding(0, 0, 0, 0);
            // Done action on the keyboard, and no fullscreen extract editor in landscape.
            editTextBoldCursor.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            editTextBoldCursor.setGravity(Gravity.CENTER_VERTICAL | (NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT));
            editTextBoldCursor.setHintText(NewLocale.lang().AddCaption());
            editTextBoldCursor.setHintColor(NewTheme.colors().gale());
            editTextBoldCursor.setTextColor(NewTheme.colors().hurricane());
            // The 72dp right margin keeps text clear of the 48dp send button placed 16dp from the
            // right edge.
            bottomContainer.addView(editTextBoldCursor, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT, 22, 8, 72, 28));

            containerView.addView(bottomContainer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.BOTTOM));
        }

        // Text copies the body into the editor, which exists because Text needs the caption
        // layout; document types get a preview cell; None adds no content.
        switch (currentMessageType) {
            case Text:
                editTextBoldCursor.setText(mInfo.getBody());
                break;
            case Photo:
            case Video:
            case Voice:
            case Audio:
            case File:
            case Contact:
            case Location:
                messageCell = new KeyboardMessageCell(context, false, false);
                scrollContainer.addView(messageCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 20, 26, 20, 0));
                messageCell.setDelegate(new KeyboardMessageCell.Delegate() {
                    @Override
                    public void messageNeedPreviewOrDownload(KeyboardMessageCell cell, MessageInterface mInfo) {
                        DocumentInterface documentInfo = mInfo.getDocument();
                        if (DocumentUtils.isLocation(documentInfo)) {
                            LocationActivity locationActivity = new LocationActivity();
                            locationActivity.setMessageObject(mInfo);
                            dismiss();
                            currentFragment.presentFragment(locationActivity);
                        } else if (DocumentUtils.isContact(documentInfo)) {
                            DocumentContactData contactData = (DocumentContactData) mInfo.getDocument().getDocumentData();
                            FileUtility.openVCard(contactData.getvCard(), contactData.getFirstName(), contactData.getLastName(), currentFragment);
                        } else {
                            // Nothing happens when there is no load operation or no state.
                            // Complete opens or plays the file; InProgress cancels, deleting the
                            // message first if it is pending; any other state resumes a pending
                            // message or starts a download.
                            FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(documentInfo.getMainFile());
                            if (loadOperation != null && loadOperation.state != null) {
                                boolean pending = mInfo.isPending();
                                if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
                                    if (DocumentUtils.isPhoto(documentInfo) || DocumentUtils.isVideo(documentInfo)) {
                                        PhotoViewer.getInstance().setParentActivity(currentFragment.getParentActivity());
                                        if (DocumentUtils.isPhoto(documentInfo)) {
                                            PhotoViewer.getInstance().openPhoto(documentInfo.getMainFile(), documentInfo.getMainFile(), photoViewerProvider);
                                        } else {
                                            // A video is opened with its thumb file as the second
                                            // argument, while a photo passes its main file twice.
                                            PhotoViewer.getInstance().openPhoto(documentInfo.getMainFile(), documentInfo.getThumbFile(), photoViewerProvider);
                                        }
                                    } else if (DocumentUtils.isFile(documentInfo)) {
                                        // A failure to get the activity is logged and nothing
                                        // opens; a failure inside openForView is logged by the
                                        // outer catch.
                                        try {
                                            Activity activity = null;
                                            try {
                                                activity = currentFragment.getParentActivity();
                                            } catch (Exception e) {
                                                Logger.e(e);
                                            }
                                            if (activity != null) {
                                                FileUtility.openForView(mInfo, activity);
                                            }
                                        } catch (Exception e) {
                                            Logger.e(e);
                                        }
                                    } else if (DocumentUtils.isAudio(documentInfo)) {
                                        // icon 1 shows pause while playing, icon 0 shows play while paused
                                        if (MediaController.getInstance().isPlayingMessage(mInfo)) {
                                            // For the message already playing, a pause resumes it
                                            // and playback pauses it; any other message starts
                                            // playing. The progress ring is reset to 0 each time.
                                            if (MediaController.getInstance().isMessagePaused()) {
                                                MediaController.getInstance().playMessage(mInfo);
                                                cell.getRadialProgress().setIcon(1, false, true);
                                                cell.getRadialProgress().setProgress(0, true);
                                            } else {
                                                MediaController.getInstance().pauseMessage(mInfo);
                                                cell.getRadialProgress().setIcon(0, false, true);
                                                cell.getRadialProgress().setProgress(0, true);
                                            }
                                        } else {
                                            MediaController.getInstance().playMessage(mInfo);
                                            cell.getRadialProgress().setIcon(1, false, true);
                                            cell.getRadialProgress().setProgress(0, true);
                                        }
                                    }
                                } else if (loadOperation.state == FileLoader.LoadOperationState.InProgress) {
                                    if (pending) {
                                        // The message is removed locally through the event first,
                                        // then deleted on the server; the load is cancelled
                                        // whether that request succeeds or fails.
                                        EventManager.getInstance().messageDeleted.onNext(new Object[]{mInfo.getPeerID(), mInfo.getID()});
                                        ArrayList<Long> ids = new ArrayList<>();
                                        ids.add(mInfo.getID());
                                        MessageApi.deleteMessage(UserStatusController.getInputPeer(mInfo.getPeerID()), ids, false, new RiverRequestDelegate() {
                                            @Override
                                            public void successResponse(MessageLite message) {
                                                FileLoader.getInstance().cancelLoad(mInfo.getDocument().getMainFile());
                                            }

                                            @Override
                                            public void errorResponse(RiverError error) {
                                                Logger.e(error);
                                                FileLoader.getInstance().cancelLoad(mInfo.getDocument().getMainFile());
                                            }
                                        });
                                    } else {
                                        // A message that is not pending only has its load
                                        // cancelled, keyed by the message.
                                        FileLoader.getInstance().cancelLoad(mInfo);
                                    }
                                } else if (pending) {
                                    // Resuming needs a file ID, so only CloudFile main files are
                                    // resumed; other file kinds do nothing here.
                                    if (documentInfo.getMainFile() instanceof CloudFile)
                                        FileLoader.getInstance().resumeLoad(mInfo.getID(), ((CloudFile) documentInfo.getMainFile()).getFileID(), mInfo.getPeerID());
                                } else {
                                    FileLoader.getInstance().downloadFile(documentInfo.getMainFile());
                                }
                            }
                        }
                    }

                    @Override
                    public boolean canPerformActions() {
                        return true;
                    }
                });
                // The preview cell is capped at half the display height.
                messageCell.setMaxHeight(DisplayUtility.displaySize.y / 2);
                messageCell.setMessageObject(mInfo, false);

                // An existing document caption is preloaded into the editor, but only for types
                // with a caption area; Contact, Location and Voice have none.
                CharSequence caption = DocumentUtils.getCaption(mInfo.getDocument());
                if (needCaptionLayout && caption != null && caption.length() > 0) {
                    editTextBoldCursor.setText(caption);
                }
                break;
        }

        // Draws an accent-colored circle behind the send icon, darkened to 80% while pressed; the
        // circle is drawn before super.onDraw so the icon stays on top.
        ImageView writeButton = new ImageView(context) {
            private boolean pressed = false;

            @Override
            public void setPressed(boolean pressed) {
                super.setPressed(pressed);
                this.pressed = pressed;
                invalidate();
            }

            @Override
            protected void onDraw(Canvas canvas) {
                if (pressed) {
                    ThemeManager.labelCirclePaint.setColor(DisplayUtility.darkerColor(NewTheme.colors().accent(), .8f));
                } else {
                    ThemeManager.labelCirclePaint.setColor(NewTheme.colors().accent());
                }
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getHeight() / 2.0f, ThemeManager.labelCirclePaint);
                super.onDraw(canvas);
            }
        };
        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a delegate the click does nothing.
                if (delegate == null) {
                    return;
                }
                // Captioned types pass the editor's live Editable, so the delegate sees the text
                // as currently typed; other types pass null.
                if (needCaptionLayout && editTextBoldCursor != null) {
                    delegate.onMessageSendClick(currentMessage, editTextBoldCursor.getText());
                } else {
                    delegate.onMessageSendClick(currentMessage, null);
                }
            }
        });
        writeButton.setScaleType(ImageView.ScaleType.CENTER);
        writeButton.setWillNotDraw(false);
        writeButton.setImageResource(R.drawable.ic_send);
        // 48dp button at the bottom right, 16dp from the right and 20dp from the bottom, over the
        // caption area when there is one.
        containerView.addView(writeButton, LayoutHelper.createFrame(48, 48, Gravity.RIGHT | Gravity.BOTTOM, 0, 0, 16, 20));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Needed before the preview cell is tapped, since its delegate opens previews, locations and
     * vCards through this fragment.
     */
    public void setCurrentFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * Offset is the scroll view's top padding minus scroll position minus the first child's top.
     * Example: padding 400 and scrollY 100 give 300; at scrollY 450 the result is negative and
     * scrollOffsetY becomes 0. The container is only invalidated when the value changes.
     */
    @SuppressLint("NewApi")
    private void updateLayout() {
        if (scrollContainer.getChildCount() <= 0) {
            return;
        }
        int newOffset = 0;
        View child = scrollContainer.getChildAt(0);
        // distance of the sheet top below the scroll padding; only the threshold view counts
        int offset = scrollView.getPaddingTop() - scrollView.getScrollY() - child.getTop();
        if (offset > 0 && child == threshHoldView) {
            newOffset = offset;
        }
        if (scrollOffsetY != newOffset) {
            scrollOffsetY = newOffset;
            containerView.invalidate();
        }
    }

    /**
     * Swipe-to-dismiss is turned off for this sheet.
     */
    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    /**
     * Receives the message to send together with the caption, which is null for types without a
     * caption area.
     */
    public interface Delegate {
        void onMessageSendClick(MessageInterface mInfo, Editable caption);
    }

    private enum MessageType {
        None,
        Text,
        Photo,
        Video,
        File,
        Audio,
        Voice,
        Location,
        Contact;

        /**
         * Voice, Location, Contact and None get no caption editor.
         */
        public static boolean isNeedCaptionLayout(MessageType x) {
            switch (x) {
                case Text:
                case File:
                case Audio:
                case Photo:
                case Video:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * A message is Text only when it has no document and a non-empty body, so an empty body
         * without a document gives None. Documents are tested in the order File, Photo, Video,
         * Audio (split into Voice), Location, Contact, and the first match wins; null or unmatched
         * messages give None.
         */
        public static MessageType withMessage(MessageInterface mInfo) {
            if (mInfo == null) {
                return None;
            }
            if (mInfo.getDocument() == null && mInfo.getBody() != null && mInfo.getBody().length() > 0) {
                return Text;
            } else if (mInfo.getDocument() != null) {
                DocumentInterface document = mInfo.getDocument();
                if (DocumentUtils.isFile(document)) {
                    return File;
                } else if (DocumentUtils.isPhoto(document)) {
                    return Photo;
                } else if (DocumentUtils.isVideo(document)) {
                    return Video;
                } else if (DocumentUtils.isAudio(document)) {
                    if (DocumentUtils.isVoice(document)) {
                        return Voice;
                    } else {
                        return Audio;
                    }
                } else if (DocumentUtils.isLocation(document)) {
                    return Location;
                } else if (DocumentUtils.isContact(document)) {
                    return Contact;
                }
            }
            return None;
        }
    }
}
