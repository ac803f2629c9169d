/*
 * Coordinates the chat screen's custom input panels (label, emoji, GIF and bot keyboards) with the
 * system soft keyboard inside a SizeNotifierFrameLayout. onAttach builds the four ChatKeyboardImp
 * instances and loads the stored keyboard heights. createViews then adds a content view holding an
 * icon strip and an expand arrow; the icon strip is built only from keyboards already added, so
 * onAttach must run first. showKeyboard and hideKeyboards switch which panel is visible, size it
 * to the remembered system-keyboard height and set keyboardHeight so the layout reserves that
 * space. onSizeChanged, called back by the layout, records the system keyboard's height per
 * orientation and hides custom panels when the system keyboard appears. setKeyboardExpanded grows
 * the current panel toward the action bar by animating its translationY together with the arrow
 * drawable.
 */
package com.dordador.river.ui.framgnets.chat.controllers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dordador.river.managers.Queues;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.cells.keyboard.KeyboardIconCell;
import com.dordador.river.ui.components.AnimatedArrowDrawable;
import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.ui.components.SizeNotifierFrameLayout;
import com.dordador.river.ui.framgnets.chat.ChatControllerImp;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.chat.controllers.keyboard.BotChatKeyboard;
import com.dordador.river.ui.framgnets.chat.controllers.keyboard.ChatKeyboardImp;
import com.dordador.river.ui.framgnets.chat.controllers.keyboard.EmojiChatKeyboard;
import com.dordador.river.ui.framgnets.chat.controllers.keyboard.GifChatKeyboard;
import com.dordador.river.ui.framgnets.chat.controllers.keyboard.LabelChatKeyboard;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * This class controls all kinds of chat keyboards; like: Labels, Emojis, Gif, Bot and the OS keyboard.
 */
public class KeyboardsController implements ChatControllerImp, SizeNotifierFrameLayout.SizeNotifierFrameLayoutDelegate {
    /**
     * Root chat layout: this controller is its size delegate, and each custom keyboard view is
     * inserted into it on first show.
     */
    private SizeNotifierFrameLayout chatView;
    /**
     * Holds the icon strip and the expand arrow; showKeyboard brings it to the front so both draw
     * above the active panel.
     */
    private FrameLayout contentView;
    private ChatFragment chatFragment;
    /**
     * Height in pixels reserved for the visible custom panel, or 0 when none is shown; each change
     * is followed by chatView.requestLayout() so the layout picks it up through getKeyboardHeight.
     */
    private int keyboardHeight;

    /**
     * Full height of an expanded panel, computed in setKeyboardExpanded and recomputed by
     * checkExpandedHeight.
     */
    private int keyboardExpandedHeight;
    private boolean keyboardExpanded;
    /**
     * chatView height captured when the panel last expanded; checkExpandedHeight reuses it rather
     * than measuring again.
     */
    private int originalViewHeight;
    /**
     * The running expand or collapse animator; it is cancelled before a new one starts, so only
     * one drives the panel's translationY at a time.
     */
    private Animator keyboardExpandAnim;
    /**
     * True only while an animated collapse runs; onSizeChanged checks it and leaves the panel's
     * layout size alone until the collapse ends.
     */
    private boolean collapseAnimationInProgress;
    /**
     * Ratio of the panel's current upward shift to its full expansion shift, from 0 when collapsed
     * to 1 when fully expanded.
     */
    private float keyboardExpansionProgress;
    private AnimatedArrowDrawable arrowDrawable;
    private ImageView arrowImageView;
    /**
     * Which arrow animation is running, so a repeated show or hide request does not restart the
     * same animation.
     */
    private CurrentAnimation currentAnimationType = CurrentAnimation.None;
    private AnimatorSet currentAnimation;
    /**
     * Last known system keyboard height in portrait, in pixels; used as the default panel height
     * and persisted by onSizeChanged.
     */
    public int osKeyboardHeight;
    /**
     * Same as osKeyboardHeight but for landscape, chosen whenever the display is wider than it is
     * tall.
     */
    public int osKeyboardHeightLand;
    /**
     * Whether the last size report showed a system keyboard, i.e. a reported height above 0.
     */
    public boolean osKeyboardVisible;
    /**
     * Arguments of the previous onSizeChanged call, used to skip the visibility logic when a
     * report repeats unchanged.
     */
    private int lastSizeChangeKeyboardHeight;
    private boolean lastSizeChangeIsWidthGreater;
    /**
     * Set between onPause and onResume; a request to show the system keyboard while paused is
     * deferred through showKeyboardOnResume.
     */
    private boolean isPaused;
    private boolean showKeyboardOnResume;
    private boolean isDestroyed;
    /**
     * True while a system keyboard has been requested but no size report has shown it yet;
     * onSizeChanged clears it once the keyboard appears.
     */
    public boolean waitingForKeyboardOpen;
    /**
     * Retry loop for opening the system keyboard: while waiting, the keyboard is still hidden,
     * there is no hardware input and the app is not in multi-window mode, it refocuses the edit
     * field, asks for the keyboard again and reposts itself 100 ms later. Cancelling before each
     * post keeps at most one pending copy, and the loop ends once onSizeChanged sees the keyboard
     * or onDestroy sets isDestroyed.
     */
    public Runnable openKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDestroyed &&
                    chatFragment != null &&
                    chatFragment.getChatActivityEnterView().getEditField() != null &&
                    waitingForKeyboardOpen && !osKeyboardVisible && !DisplayUtility.usingHardwareInput && !DisplayUtility.isInMultiwindow) {
                chatFragment.getChatActivityEnterView().getEditField().requestFocus();
                DisplayUtility.showKeyboard(chatFragment.getChatActivityEnterView().getEditField());
                Queues.cancelRunOnUIThread(openKeyboardRunnable);
                Queues.runOnUIThread(openKeyboardRunnable, 100);
            }
        }
    };
    // List of keyboards
    private LabelChatKeyboard labelKeyboard;
    private EmojiChatKeyboard emojiKeyboard;
    private GifChatKeyboard gifChatKeyboard;
    private BotChatKeyboard botChatKeyboard;
    /**
     * Which keyboard is current; getCurrentKeyboard maps it to an instance and returns null for
     * None and OS.
     */
    private Keyboard currentKeyboardType = Keyboard.None;
    /**
     * Filled in onAttach in the order label, emoji, GIF, bot, which is also the order of the icons
     * in the strip.
     */
    private ArrayList<ChatKeyboardImp> keyboards = new ArrayList<>();
    private LinearLayout keyvoardsPanelLayout;
    private HorizontalScrollView keyboardsPanelScroller;
    /**
     * Integer view of translationY that rounds on read, so ObjectAnimator.ofInt can move panels in
     * whole pixels.
     */
    private Property<View, Integer> roundedTranslationYProperty = new Property<View, Integer>(Integer.class, "translationY") {
        @Override
        public Integer get(View object) {
            return Math.round(object.getTranslationY());
        }

        @Override
        public void set(View object, Integer value) {
            object.setTranslationY(value);
        }
    };

    /**
     * Builds the controller's views; the arrow starts at scale 0.1, alpha 0 and GONE, which are
     * the start values the animated show in setArrowVisibility grows from.
     */
    @Override
    public void createViews(Context context, SizeNotifierFrameLayout chatView) {
        this.chatView = chatView;
        // Registers this controller for onSizeChanged callbacks; onDestroy unregisters it with the
        // same call and false.
        this.chatView.setDelegate(this, true);
        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());
        // Inserted at index childCount - 1, so the layout's current last child stays after it in
        // drawing order.
        this.chatView.addView(contentView, this.chatView.getChildCount() - 1, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM));

        keyboardsPanelScroller = new HorizontalScrollView(context);
        keyboardsPanelScroller.setVisibility(View.GONE);

        keyvoardsPanelLayout = new LinearLayout(context);
        keyvoardsPanelLayout.setOrientation(LinearLayout.HORIZONTAL);
        keyvoardsPanelLayout.setGravity(Gravity.CENTER);
        keyvoardsPanelLayout.setPadding(0, 0, 0, 0);
        // Fills the strip with one icon per keyboard that asks for one; no icons appear if
        // onAttach has not filled the keyboard list yet.
        checkKeyboardsPanel();

        keyboardsPanelScroller.addView(keyvoardsPanelLayout, LayoutHelper.createScroll(LinearLayout.LayoutParams.WRAP_CONTENT, 40, Gravity.CENTER));
        contentView.addView(keyboardsPanelScroller, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, 40, Gravity.TOP));

        arrowImageView = new ImageView(context);
        arrowImageView.setImageDrawable(arrowDrawable = new AnimatedArrowDrawable(NewTheme.colors().gale(), false));
        arrowImageView.setScaleType(ImageView.ScaleType.CENTER);
        arrowImageView.setScaleX(0.1f);
        arrowImageView.setScaleY(0.1f);
        arrowImageView.setAlpha(0.0f);
        arrowImageView.setVisibility(View.GONE);
        arrowImageView.setBackground(ThemeManager.getSelectorDrawable(false));
        arrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only once the arrow has fully appeared (alpha exactly 1) and a custom
                // panel is visible, so a tap during the fade does nothing.
                if (arrowImageView.getVisibility() != View.VISIBLE || arrowImageView.getAlpha() != 1.0f || !isKeyboardShowing()) {
                    return;
                }
                setKeyboardExpanded(!keyboardExpanded, true);
            }
        });
        contentView.addView(arrowImageView, LayoutHelper.createFrame(40, 40.0f, Gravity.RIGHT | Gravity.TOP, 0, 0, 8, 0));
    }

    /**
     * Rebuilds the icon strip from scratch, skipping keyboards whose needAddIcon is false. Each
     * cell carries only its keyboard ID, and the click handler looks that ID up in the list at tap
     * time. The method does nothing before createViews has created the layout.
     */
    public void checkKeyboardsPanel() {
        if (keyvoardsPanelLayout == null) return;
        keyvoardsPanelLayout.removeAllViews();
        for (int i = 0; i < keyboards.size(); i++) {
            ChatKeyboardImp keyboardImp = keyboards.get(i);
            if (!keyboardImp.needAddIcon()) continue;

            KeyboardIconCell keyboardIconCell = new KeyboardIconCell(getChatFragment().getParentActivity());
            keyboardIconCell.setData(keyboardImp.getID(), keyboardImp.getIconResource());
            keyboardIconCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(v instanceof KeyboardIconCell)) return;
                    KeyboardIconCell keyboardCell = (KeyboardIconCell) v;
                    int keyboardID = keyboardCell.getCurrentID();
                    ChatKeyboardImp chatKeyboardImp = null;
                    for (int i = 0; i < keyboards.size(); i++) {
                        if (keyboards.get(i).getID() == keyboardID) {
                            chatKeyboardImp = keyboards.get(i);
                            break;
                        }
                    }

                    // An ID no longer in the list, for example after onDestroy cleared it, leaves
                    // the tap ignored.
                    if (chatKeyboardImp == null) return;

                    // A tap on the keyboard that is already open does nothing; so does any tap
                    // while a panel is visible but no custom keyboard is recorded as current.
                    if (isKeyboardShowing() && (getCurrentKeyboard() == null || getCurrentKeyboard() == chatKeyboardImp)) {
                        return;
                    }

                    showKeyboard(chatKeyboardImp.getType());
                }
            });
            keyvoardsPanelLayout.addView(keyboardIconCell, LayoutHelper.createLinear(40, 40, 0.0f, 0.0f, 0.0f, 0.0f));
        }
    }

    /**
     * Opens the keyboard whose ID was stored under "keyboards_last_id" by showKeyboard, or closes
     * the open panel without animation. If no keyboard has the stored ID (the default read is -1),
     * it falls back to the first keyboard in list order that shows an icon; for example, with
     * nothing stored and the label keyboard showing an icon, the label keyboard opens.
     */
    public void toggleKeyboardsPanel() {
        // True when no custom panel is visible, meaning this call should open one.
        boolean isOpen = !isKeyboardShowing();

        int lastKeyboardID = RiverModule.getInstance()
                .getPreferencesManagerInstance()
                .getMainPreferences()
                .getInt("keyboards_last_id", -1);

        ChatKeyboardImp chatKeyboardImp = null;
        for (int i = 0; i < keyboards.size(); i++) {
            ChatKeyboardImp chatKeyboardImp2 = keyboards.get(i);
            if (chatKeyboardImp2 == null) continue;
            if (chatKeyboardImp2.getID() == lastKeyboardID) {
                chatKeyboardImp = chatKeyboardImp2;
                break;
            }
        }

        if (chatKeyboardImp == null) {
            for (int i = 0; i < keyboards.size(); i++) {
                ChatKeyboardImp chatKeyboardImp2 = keyboards.get(i);
                if (chatKeyboardImp2 == null) continue;
                if (chatKeyboardImp2.needAddIcon()) {
                    chatKeyboardImp = chatKeyboardImp2;
                    break;
                }
            }
        }

        if (isOpen) {
            showKeyboard(chatKeyboardImp.getType());
        } else {
            hideKeyboards(false);
        }
    }

    /**
     * Changes the strip's visibility only when it differs, between setGlobalIgnoreLayout(true) and
     * setGlobalIgnoreLayout(false) on the fragment.
     */
    private void setKeyboardsPanelVisibility(boolean visiblity) {
        getChatFragment().setGlobalIgnoreLayout(true);
        int nw = visiblity ? View.VISIBLE : View.GONE;
        if (keyboardsPanelScroller.getVisibility() != nw) {
            keyboardsPanelScroller.setVisibility(nw);
        }
        getChatFragment().setGlobalIgnoreLayout(false);
    }

    /**
     * Selects the icon whose ID matches the current keyboard and deselects the rest; with no
     * current custom keyboard the ID stays -1, so no icon is selected unless a keyboard uses -1 as
     * its ID.
     */
    public void checkKeyboardIconSelected() {
        ChatKeyboardImp currentKeyboardImp = getCurrentKeyboard();
        int currentKeyboardID = -1;
        if (currentKeyboardImp != null) {
            currentKeyboardID = currentKeyboardImp.getID();
        }
        int childCount = keyvoardsPanelLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (!(keyvoardsPanelLayout.getChildAt(i) instanceof KeyboardIconCell)) continue;
            KeyboardIconCell keyboardIconCell = (KeyboardIconCell) keyvoardsPanelLayout.getChildAt(i);
            keyboardIconCell.setSelected(keyboardIconCell.getCurrentID() == currentKeyboardID);
        }
    }

    /**
     * Asks the system to hide its keyboard for the enter view's edit field; does nothing once the
     * fragment or its enter view is gone.
     */
    public void closeOSKeyboard() {
        if (getChatFragment() == null || getChatFragment().getChatActivityEnterView() == null) {
            return;
        }
        DisplayUtility.hideKeyboard(getChatFragment().getChatActivityEnterView().getEditField());
    }

    /**
     * Only the OS case reads real state; every other value, custom keyboards included, returns
     * false.
     */
    public boolean isKeyboardVisible(Keyboard keyboardEnum) {
        switch (keyboardEnum) {
            case OS:
                return osKeyboardVisible;
            case None:
                break;
        }
        return false;
    }

    /**
     * True when the view is the main view of any listed keyboard; keyboards whose view has not
     * been created yet are skipped.
     */
    public boolean isKeyboard(View v) {
        for (int i = 0; i < keyboards.size(); i++) {
            ChatKeyboardImp chatKeyboardImp = keyboards.get(i);
            if (chatKeyboardImp.getMainView() == null) continue;
            if (chatKeyboardImp.getMainView() == v) return true;
        }
        return false;
    }

    /**
     * Hides the panels and requests a layout pass so the reserved space is given back.
     */
    public void hideKeyboards(boolean isAnimate) {
        hideKeyboards(isAnimate, true);
    }

    /**
     * Hides all custom panels; it does nothing when none is visible, so the system keyboard and
     * currentKeyboardType stay as they are. The expanded panel is collapsed before
     * currentKeyboardType becomes None, because setKeyboardExpanded needs a current keyboard to
     * act on. With suspendFromScheduledShow false, keyboardHeight is zeroed without a layout
     * request; showKeyboard uses this just before asking for the system keyboard.
     */
    public void hideKeyboards(boolean isAnimate, boolean suspendFromScheduledShow) {
        if (!isKeyboardShowing()) {
            return;
        }

        if (keyboardExpanded) {
            setKeyboardExpanded(false, false);
        }
        currentKeyboardType = Keyboard.None;

        // Hide keyboards view
        getChatFragment().setGlobalIgnoreLayout(true);
        // Every keyboard receives setVisibility(false) and onClose(), including ones that were
        // already hidden.
        for (int i = 0; i < keyboards.size(); i++) {
            ChatKeyboardImp chatKeyboardImp = keyboards.get(i);
            // Hide the keyboardImp view and send onClose signal
            chatKeyboardImp.setVisibility(false);
            chatKeyboardImp.onClose();
        }
        getChatFragment().setGlobalIgnoreLayout(false);
        setKeyboardsPanelVisibility(false);

        if (chatView != null) {
            keyboardHeight = 0;
            if (suspendFromScheduledShow) {
                chatView.requestLayout();
            }
        }
        // The arrow disappears along with the panels, animated only if isAnimate is true.
        setArrowVisibility(false, isAnimate);
        checkKeyboardIconSelected();
    }

    /**
     * Shows the system keyboard for OS or a custom panel for Labels, Emojis, Gif or Bot; None does
     * nothing.
     */
    public void showKeyboard(final Keyboard keyboardEnum, Object... params) {
        if (keyboardEnum == Keyboard.OS) {
            // Show keyboard by sending showKeyboard signal
            hideKeyboards(false, false);

            currentKeyboardType = Keyboard.OS;
            getChatFragment().getChatActivityEnterView().getEditField().requestFocus();
            DisplayUtility.showKeyboard(getChatFragment().getChatActivityEnterView().getEditField());

            // While paused the request is only remembered; onResume repeats it.
            if (isPaused) {
                showKeyboardOnResume = true;
            } else {
                // Starts the retry loop only when a soft keyboard is expected to appear and has
                // not yet done so.
                if (!DisplayUtility.usingHardwareInput && !osKeyboardVisible && !DisplayUtility.isInMultiwindow) {
                    waitingForKeyboardOpen = true;
                    Queues.cancelRunOnUIThread(openKeyboardRunnable);
                    Queues.runOnUIThread(openKeyboardRunnable, 100);
                }
            }
        } else if (keyboardEnum != Keyboard.None) {
            // Search for the appropriate keyboardImp
            ChatKeyboardImp chatKeyboardImp = null;
            // A keyboard field is still null before onAttach, in which case the method returns
            // without changing anything.
            if (keyboardEnum == Keyboard.Emojis) {
                chatKeyboardImp = emojiKeyboard;
            } else if (keyboardEnum == Keyboard.Labels) {
                chatKeyboardImp = labelKeyboard;
            } else if (keyboardEnum == Keyboard.Bot) {
                chatKeyboardImp = botChatKeyboard;
            } else if (keyboardEnum == Keyboard.Gif) {
                chatKeyboardImp = gifChatKeyboard;
            }

            if (chatKeyboardImp == null) {
                return;
            }

            // Only keyboards with an icon are remembered, so toggleKeyboardsPanel always reopens
            // one that can also be chosen from the strip; commit() writes the preference
            // synchronously.
            if (chatKeyboardImp.needAddIcon()) {
                RiverModule.getInstance()
                        .getPreferencesManagerInstance()
                        .getMainPreferences()
                        .edit()
                        .putInt("keyboards_last_id", chatKeyboardImp.getID())
                        .commit();
            }

            if (chatKeyboardImp.needHideKeyboardsPanel()) {
                setKeyboardsPanelVisibility(false);
            } else {
                setKeyboardsPanelVisibility(true);
            }

            // This runs before currentKeyboardType changes, so it collapses the previous
            // keyboard's view when the new one cannot expand; otherwise the expanded state carries
            // over.
            if (keyboardExpanded && !chatKeyboardImp.canExpand()) {
                setKeyboardExpanded(false, false);
            }
            currentKeyboardType = keyboardEnum;

            // Get the view or create it (if it is first time)
            View chatKeyboardView;
            // The keyboard's view is created lazily on its first show, using the fragment's
            // activity as context.
            if (chatKeyboardImp.getMainView() == null) {
                chatKeyboardView = chatKeyboardImp.createViews(getChatFragment().getParentActivity());
            } else {
                chatKeyboardView = chatKeyboardImp.getMainView();
            }

            // Add or bring keyboardImp view to front
            if (chatKeyboardView.getParent() == null) {
                // Added once, before the layout's last child; bringing the content view to the
                // front afterwards keeps the icon strip and arrow above the panel.
                chatView.addView(chatKeyboardView, chatView.getChildCount() - 1);
            }
            getContentView().bringToFront();
            // Show keyboardImp view
            chatKeyboardImp.setVisibility(true);

            // Hide other keyboards
            for (int i = 0; i < keyboards.size(); i++) {
                // Every other keyboard is hidden and told it closed, so exactly one panel is
                // visible after this loop.
                ChatKeyboardImp k = keyboards.get(i);
                if (k == chatKeyboardImp) continue;
                // Hide the keyboardImp view and send onClose signal
                k.setVisibility(false);
                k.onClose();
            }

            // A non-positive stored height is reloaded from preferences, defaulting to 200 dp;
            // this also covers heights zeroed in memory.
            if (osKeyboardHeight <= 0) {
                SharedPreferences sp = RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
                osKeyboardHeight = sp.getInt("kbd_height4", DisplayUtility.dp(200));
            }
            if (osKeyboardHeightLand <= 0) {
                SharedPreferences sp = RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
                osKeyboardHeightLand = sp.getInt("kbd_height_land4", DisplayUtility.dp(200));
            }

            // Landscape (display wider than tall) uses the landscape height. getNeedHeight of -1
            // means no limit; otherwise the smaller value wins. Example: stored 300 px with a need
            // of 250 px gives 250 px, and a need of -1 gives 300 px.
            int maxHeight = (DisplayUtility.displaySize.x > DisplayUtility.displaySize.y) ? osKeyboardHeightLand : osKeyboardHeight;
            int requiredHeight = chatKeyboardImp.getNeedHeight();
            if (requiredHeight != -1) {
                maxHeight = Math.min(requiredHeight, maxHeight);
            }
            chatKeyboardImp.setHeight(maxHeight);

            // In multi-window mode the system keyboard is left open alongside the panel.
            if (!DisplayUtility.isInMultiwindow) {
                DisplayUtility.hideKeyboard(getChatFragment().getChatActivityEnterView().getEditField());
            }

            // keyboardHeight mirrors the panel's height so the layout pass reserves exactly that
            // space.
            if (chatView != null) {
                keyboardHeight = maxHeight;
                chatView.requestLayout();
            }

            chatKeyboardImp.onOpen();

            // The arrow is shown, animated, only for keyboards that can expand.
            if (chatKeyboardImp.canExpand()) {
                setArrowVisibility(true, true);
            } else {
                setArrowVisibility(false, true);
            }
            checkKeyboardIconSelected();
        }
    }

    /**
     * Shows or hides the expand arrow. An animated request is ignored while the same direction is
     * already running, and the opposite direction is cancelled and replaced. On cancel(),
     * onAnimationCancel still sees its own set as currentAnimation and nulls it, so the following
     * onAnimationEnd skips the final visibility change. If the arrow is already in the target
     * state, an empty 150 ms set runs and its end callback only resets the bookkeeping.
     */
    private void setArrowVisibility(boolean visible, boolean animated) {
        if (visible) {
            if (animated) {
                if (this.currentAnimationType == CurrentAnimation.ShowKeyboards) {
                    return;
                }
                if (currentAnimation != null) {
                    currentAnimation.cancel();
                    currentAnimation = null;
                }
                currentAnimationType = CurrentAnimation.ShowKeyboards;
                currentAnimation = new AnimatorSet();
                ArrayList<Animator> animatorArrayList = new ArrayList<Animator>();
                // The arrow becomes VISIBLE at once so it can be seen growing from scale 0.1 and
                // alpha 0 to full size.
                if (arrowImageView.getVisibility() != View.VISIBLE) {
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.SCALE_X, 1));
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.SCALE_Y, 1));
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.ALPHA, 1));
                    arrowImageView.setVisibility(View.VISIBLE);
                }
                currentAnimation.playTogether(animatorArrayList);
                currentAnimation.setDuration(150);
                currentAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animation.equals(currentAnimation)) {
                            arrowImageView.setVisibility(View.VISIBLE);
                            currentAnimation = null;
                            currentAnimationType = CurrentAnimation.None;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (animation.equals(currentAnimation)) {
                            currentAnimation = null;
                        }
                    }
                });
                currentAnimation.start();
            } else {
                // Without animation, the arrow jumps straight to full scale and opacity if it was
                // not visible.
                if (arrowImageView.getVisibility() != View.VISIBLE) {
                    arrowImageView.setScaleX(1);
                    arrowImageView.setScaleY(1);
                    arrowImageView.setAlpha(1f);
                    arrowImageView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (animated) {
                if (currentAnimationType == CurrentAnimation.HideKeyboards) {
                    return;
                }
                if (currentAnimation != null) {
                    currentAnimation.cancel();
                    currentAnimation = null;
                }
                currentAnimationType = CurrentAnimation.HideKeyboards;
                currentAnimation = new AnimatorSet();
                ArrayList<Animator> animatorArrayList = new ArrayList<Animator>();
                // Shrinks and fades the arrow only if it is visible; it becomes GONE when the
                // animation ends.
                if (arrowImageView.getVisibility() == View.VISIBLE) {
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.SCALE_X, 0.1f));
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.SCALE_Y, 0.1f));
                    animatorArrayList.add(ObjectAnimator.ofFloat(arrowImageView, View.ALPHA, 0));
                }
                currentAnimation.playTogether(animatorArrayList);
                currentAnimation.setDuration(150);
                currentAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (animation.equals(currentAnimation)) {
                            arrowImageView.setVisibility(View.GONE);
                            currentAnimation = null;
                            currentAnimationType = CurrentAnimation.None;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (animation.equals(currentAnimation)) {
                            currentAnimation = null;
                        }
                    }
                });
                currentAnimation.start();
            } else {
                // Without animation, the arrow is reset to its hidden start values, so a later
                // animated show grows from them.
                if (arrowImageView.getVisibility() == View.VISIBLE) {
                    arrowImageView.setScaleX(0.1f);
                    arrowImageView.setScaleY(0.1f);
                    arrowImageView.setAlpha(0.0f);
                    arrowImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Recomputes the expanded height from originalViewHeight minus status bar, action bar and
     * visible icon strip, plus the compose shadow's intrinsic height, then moves the open panel to
     * match. Example: 1800 - 60 - 150 - 120 + 10 = 1480 px; with an 800 px keyboard height the
     * target translationY is -(1480 - 800) = -680. It does nothing when no custom keyboard is
     * current or when the panel's layout height already equals the new value.
     */
    public void checkExpandedHeight() {
        ChatKeyboardImp chatKeyboardImp = getCurrentKeyboard();
        if (chatKeyboardImp == null) return;

        int currentHeight = (DisplayUtility.displaySize.x > DisplayUtility.displaySize.y) ? osKeyboardHeightLand : osKeyboardHeight;
        // Before API 21 the status bar is not subtracted.
        int statusBarHeight = (Build.VERSION.SDK_INT >= 21 ? DisplayUtility.statusBarHeight : 0);
        int newExpandedHeight = originalViewHeight - statusBarHeight - ActionBar.getCurrentActionBarHeight() - getHeight(getContentView()) + ThemeManager.chat_composeShadowDrawable.getIntrinsicHeight();
        int currentViewHeight = chatKeyboardImp.getMainView().getLayoutParams().height;
        if (currentViewHeight == newExpandedHeight) {
            return;
        }
        if (keyboardExpandAnim != null) {
            keyboardExpandAnim.cancel();
            keyboardExpandAnim = null;
        }
        keyboardExpandedHeight = newExpandedHeight;
        // When shrinking, the translation animates first and the smaller height is applied in
        // onAnimationEnd; when growing, the larger height is applied first and then the
        // translation animates. Both use a 400 ms ease-out on a hardware layer that is removed at
        // the end.
        if (currentViewHeight > newExpandedHeight) {
            AnimatorSet animator = new AnimatorSet();
            animator.playTogether(ObjectAnimator.ofInt(chatKeyboardImp.getMainView(), roundedTranslationYProperty, -(keyboardExpandedHeight - currentHeight)));
            ((ObjectAnimator) animator.getChildAnimations().get(0)).addUpdateListener(animation -> chatView.invalidate());
            animator.setDuration(400);
            animator.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    keyboardExpandAnim = null;
                    ChatKeyboardImp chatKeyboardImp1 = getCurrentKeyboard();
                    if (chatKeyboardImp1 != null) {
                        chatKeyboardImp1.getMainView().getLayoutParams().height = keyboardExpandedHeight;
                        chatKeyboardImp1.getMainView().setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
            });
            keyboardExpandAnim = animator;
            chatKeyboardImp.getMainView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animator.start();
        } else {
            chatKeyboardImp.getMainView().getLayoutParams().height = keyboardExpandedHeight;
            chatView.requestLayout();

            // Re-setting the field's own text would move the cursor, so the selection range is
            // saved here and restored right after.
            int selectionStart = getChatFragment().getChatActivityEnterView().getEditField().getSelectionStart();
            int selectionEnd = getChatFragment().getChatActivityEnterView().getEditField().getSelectionEnd();
            getChatFragment().getChatActivityEnterView().getEditField().setText(getChatFragment().getChatActivityEnterView().getEditField().getText());
            getChatFragment().getChatActivityEnterView().getEditField().setSelection(selectionStart, selectionEnd);

            AnimatorSet animator = new AnimatorSet();
            animator.playTogether(ObjectAnimator.ofInt(chatKeyboardImp.getMainView(), roundedTranslationYProperty, -(keyboardExpandedHeight - currentHeight)));
            ((ObjectAnimator) animator.getChildAnimations().get(0)).addUpdateListener(animation -> chatView.invalidate());
            animator.setDuration(400);
            animator.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    keyboardExpandAnim = null;
                    getCurrentKeyboard().getMainView().setLayerType(View.LAYER_TYPE_NONE, null);
                }
            });
            keyboardExpandAnim = animator;
            chatKeyboardImp.getMainView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animator.start();
        }
    }

    /**
     * Progress is translationY divided by the full expansion shift; with an expanded height of
     * 1480 and a current height of 800, a translationY of -340 gives 340 / 680 = 0.5.
     */
    private void onAnimationProgress(int currentHeight) {
        ChatKeyboardImp chatKeyboardImp = getCurrentKeyboard();
        if (chatKeyboardImp == null || chatKeyboardImp.getMainView() == null) return;
        keyboardExpansionProgress = chatKeyboardImp.getMainView().getTranslationY() / -(keyboardExpandedHeight - currentHeight);
        chatView.invalidate();
    }

    /**
     * Expands or collapses the current custom keyboard. It does nothing when no custom keyboard is
     * current, when the state is unchanged or when the keyboard cannot expand. onExpandChanged is
     * called before any view changes, and any running expansion animator is cancelled.
     * currentHeight is the stored system-keyboard height for the present orientation and is the
     * base the shift is measured from.
     */
    private void setKeyboardExpanded(boolean nw, boolean animated) {
        if (getCurrentKeyboard() == null || this.keyboardExpanded == nw) {
            return;
        }

        ChatKeyboardImp chatKeyboardImp = getCurrentKeyboard();
        if (!chatKeyboardImp.canExpand()) return;
        this.keyboardExpanded = nw;
        chatKeyboardImp.onExpandChanged(nw);

        int currentHeight = (DisplayUtility.displaySize.x > DisplayUtility.displaySize.y) ? osKeyboardHeightLand : osKeyboardHeight;

        if (keyboardExpandAnim != null) {
            keyboardExpandAnim.cancel();
            keyboardExpandAnim = null;
        }

        if (keyboardExpanded) {
            int statusBarHeight = Build.VERSION.SDK_INT >= 21 ? DisplayUtility.statusBarHeight : 0;
            // Expanding captures the layout's current height; checkExpandedHeight later reuses it.
            originalViewHeight = chatView.getHeight();
            keyboardExpandedHeight = originalViewHeight - statusBarHeight - ActionBar.getCurrentActionBarHeight() - getHeight(getContentView()) + ThemeManager.chat_composeShadowDrawable.getIntrinsicHeight();

            // The layout height grows at once, and translationY then moves the panel up by the
            // difference between the expanded and normal heights while the arrow drawable animates
            // to 1.
            chatKeyboardImp.getMainView().getLayoutParams().height = keyboardExpandedHeight;
            chatView.requestLayout();

            int selectionStart = getChatFragment().getChatActivityEnterView().getEditField().getSelectionStart();
            int selectionEnd = getChatFragment().getChatActivityEnterView().getEditField().getSelectionEnd();
            getChatFragment().getChatActivityEnterView().getEditField().setText(getChatFragment().getChatActivityEnterView().getEditField().getText());
            getChatFragment().getChatActivityEnterView().getEditField().setSelection(selectionStart, selectionEnd);
            if (animated) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofInt(chatKeyboardImp.getMainView(), roundedTranslationYProperty, -(keyboardExpandedHeight - currentHeight)),
                        ObjectAnimator.ofFloat(arrowDrawable, "animationProgress", 1f)
                );
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
                ((ObjectAnimator) animatorSet.getChildAnimations().get(0)).addUpdateListener(animation -> onAnimationProgress(currentHeight));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        keyboardExpandAnim = null;
                        getCurrentKeyboard().getMainView().setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                });
                keyboardExpandAnim = animatorSet;
                chatKeyboardImp.getMainView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animatorSet.start();
            } else {
                // Without animation, the final translation, progress and arrow state are applied
                // directly.
                keyboardExpansionProgress = 1;
                getCurrentKeyboard().getMainView().setTranslationY(-(keyboardExpandedHeight - currentHeight));
                arrowDrawable.setAnimationProgress(1f);
            }
        } else {
            if (animated) {
                // This flag keeps onSizeChanged from resizing the panel while the collapse
                // animation runs.
                collapseAnimationInProgress = true;
                AnimatorSet animatorSet = new AnimatorSet();
                // Collapse moves the panel back to translationY 0 and the arrow to 0; the layout
                // height drops back to currentHeight only when the animation ends.
                animatorSet.playTogether(ObjectAnimator.ofInt(chatKeyboardImp.getMainView(), roundedTranslationYProperty, 0), ObjectAnimator.ofFloat(arrowDrawable, "animationProgress", 0f));
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
                ((ObjectAnimator) animatorSet.getChildAnimations().get(0)).addUpdateListener(animation -> onAnimationProgress(currentHeight));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        collapseAnimationInProgress = false;
                        keyboardExpandAnim = null;
                        ChatKeyboardImp chatKeyboardImp1 = getCurrentKeyboard();
                        if (chatKeyboardImp1 != null) {
                            chatKeyboardImp1.getMainView().getLayoutParams().height = currentHeight;
                            chatKeyboardImp1.getMainView().setLayerType(View.LAYER_TYPE_NONE, null);
                        }
                        if (chatView != null) {
                            chatView.requestLayout();
                            // After collapsing, the layout's foreground drawable is cleared and
                            // its own drawing is switched back on.
                            chatView.setForeground(null);
                            chatView.setWillNotDraw(false);
                        }
                    }
                });
                keyboardExpandAnim = animatorSet;
                chatKeyboardImp.getMainView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animatorSet.start();
            } else {
                // The immediate collapse sets the same end state the animated path reaches in
                // onAnimationEnd.
                keyboardExpansionProgress = 0;
                getCurrentKeyboard().getMainView().setTranslationY(0);
                getCurrentKeyboard().getMainView().getLayoutParams().height = currentHeight;
                chatView.requestLayout();
                chatView.setForeground(null);
                chatView.setWillNotDraw(false);
                arrowDrawable.setAnimationProgress(0f);
            }
        }
    }

    /**
     * True when any custom panel reports itself visible; the system keyboard does not count.
     */
    public boolean isKeyboardShowing() {
        boolean isShowing = false;
        for (int i = 0; i < keyboards.size(); i++) {
            if (keyboards.get(i).isVisible()) {
                isShowing = true;
                break;
            }
        }
        return isShowing;
    }

    public boolean isKeyboardExpanded() {
        return keyboardExpanded;
    }

    /**
     * Space reserved for the custom panel, or 0 while none is shown.
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    @Override
    public FrameLayout getContentView() {
        return contentView;
    }

    /**
     * The content view counts only while the icon strip is visible, using its measured height; any
     * other view reports its measured height. The expanded-height formula uses this, so a hidden
     * strip subtracts nothing.
     */
    @Override
    public int getHeight(View view) {
        if (view == getContentView()) {
            return keyboardsPanelScroller.getVisibility() == View.VISIBLE ? contentView.getMeasuredHeight() : 0;
        } else {
            return view.getMeasuredHeight();
        }
    }

    /**
     * Stores the fragment, loads both stored heights (200 dp by default) and attaches the four
     * keyboards; the order of the adds sets icon order and the order of hiding.
     */
    @Override
    public void onAttach(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;

        SharedPreferences sp = RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
        osKeyboardHeight = sp.getInt("kbd_height4", DisplayUtility.dp(200));
        osKeyboardHeightLand = sp.getInt("kbd_height_land4", DisplayUtility.dp(200));

        labelKeyboard = new LabelChatKeyboard();
        labelKeyboard.onAttach(this);
        keyboards.add(labelKeyboard);

        emojiKeyboard = new EmojiChatKeyboard();
        emojiKeyboard.onAttach(this);
        keyboards.add(emojiKeyboard);

        gifChatKeyboard = new GifChatKeyboard();
        gifChatKeyboard.onAttach(this);
        keyboards.add(gifChatKeyboard);

        botChatKeyboard = new BotChatKeyboard();
        botChatKeyboard.onAttach(this);
        keyboards.add(botChatKeyboard);
    }

    /**
     * isDestroyed stops the open-keyboard retry loop. Clearing the list makes isKeyboardShowing
     * false from then on, and the fragment reference is dropped, so getChatFragment returns null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        isDestroyed = true;
        for (int i = 0; i < keyboards.size(); i++) {
            ChatKeyboardImp chatKeyboardImp = keyboards.get(i);
            if (chatKeyboardImp != null) {
                chatKeyboardImp.onDestroy();
            }
        }
        keyboards.clear();
        if (chatView != null) {
            chatView.setDelegate(this, false);
        }
        chatFragment = null;
    }

    @Override
    public void onPause() {
        // Pausing also closes the system keyboard, and any later OS show request waits for
        // onResume.
        isPaused = true;
        closeOSKeyboard();
    }

    @Override
    public void onResume() {
        isPaused = false;
        // Repeats the deferred system-keyboard request, with the same retry conditions as
        // showKeyboard.
        if (showKeyboardOnResume) {
            showKeyboardOnResume = false;
            getChatFragment().getChatActivityEnterView().getEditField().requestFocus();
            DisplayUtility.showKeyboard(getChatFragment().getChatActivityEnterView().getEditField());

            if (!DisplayUtility.usingHardwareInput && !osKeyboardVisible && !DisplayUtility.isInMultiwindow) {
                waitingForKeyboardOpen = true;
                Queues.cancelRunOnUIThread(openKeyboardRunnable);
                Queues.runOnUIThread(openKeyboardRunnable, 100);
            }
        }
    }

    /**
     * height is the system keyboard height the layout reports, 0 when it is hidden. The first
     * check reads osKeyboardVisible from the previous report, so a height is stored only when the
     * keyboard was already known to be up, the height is above 50 dp and the app is not in
     * multi-window mode. isWidthGreater decides whether the portrait or landscape value is stored
     * and persisted.
     */
    @Override
    public void onSizeChanged(int height, boolean isWidthGreater) {
        if (height > DisplayUtility.dp(50) && osKeyboardVisible && !DisplayUtility.isInMultiwindow) {
            if (isWidthGreater) {
                osKeyboardHeightLand = height;
                SharedPreferences mPreferences = RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
                mPreferences.edit().putInt("kbd_height_land4", osKeyboardHeightLand).commit();
            } else {
                osKeyboardHeight = height;
                SharedPreferences mPreferences = RiverModule.getInstance().getPreferencesManagerInstance().getEmojiPreferences();
                mPreferences.edit().putInt("kbd_height4", osKeyboardHeight).commit();
            }
        }

        // While a custom panel is showing, neither expanded nor collapsing, it is fitted to the
        // display width and the stored height for the orientation, limited by getNeedHeight when
        // that is not -1.
        if (isKeyboardShowing()) {
            int currentHeight = isWidthGreater ? osKeyboardHeightLand : osKeyboardHeight;
            ChatKeyboardImp chatKeyboardImp = getCurrentKeyboard();
            if (chatKeyboardImp != null) {
                int maxHeight = chatKeyboardImp.getNeedHeight();
                if (maxHeight != -1) {
                    currentHeight = Math.min(maxHeight, currentHeight);
                }
            }

            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) chatKeyboardImp.getMainView().getLayoutParams();
            if (!collapseAnimationInProgress && (frameLayoutParams.width != DisplayUtility.displaySize.x || frameLayoutParams.height != currentHeight) && !keyboardExpanded) {
                frameLayoutParams.width = DisplayUtility.displaySize.x;
                frameLayoutParams.height = currentHeight;
                chatKeyboardImp.getMainView().setLayoutParams(frameLayoutParams);

                if (chatView != null) {
                    keyboardHeight = frameLayoutParams.height;
                    chatView.requestLayout();
                    getChatFragment().getChatActivityEnterView().onWindowSizeChanged();
                }
            }
        }

        // A report identical to the previous one only notifies the enter view; the visibility
        // logic below runs only when height or orientation changed.
        if (lastSizeChangeKeyboardHeight == height && lastSizeChangeIsWidthGreater == isWidthGreater) {
            getChatFragment().getChatActivityEnterView().onWindowSizeChanged();
            return;
        }
        lastSizeChangeKeyboardHeight = height;
        lastSizeChangeIsWidthGreater = isWidthGreater;

        // osKeyboardShowed keeps the previous visibility so a transition from shown to hidden can
        // be detected below.
        boolean osKeyboardShowed = osKeyboardVisible;

        // Fire keyboard visible or not
        osKeyboardVisible = height > 0;

        // When the system keyboard appears over a collapsed custom panel, the panels are hidden
        // and OS becomes current; an expanded panel stays open.
        if (!keyboardExpanded && osKeyboardVisible && isKeyboardShowing()) {
            hideKeyboards(false);
            currentKeyboardType = Keyboard.OS;
        }
        // When the system keyboard has just closed and no custom panel is visible, any leftover
        // reserved height is dropped.
        if (keyboardHeight != 0 && !osKeyboardVisible && osKeyboardVisible != osKeyboardShowed && !isKeyboardShowing()) {
            keyboardHeight = 0;
            chatView.requestLayout();
        }

        // The keyboard has appeared, so the retry loop started by showKeyboard or onResume stops.
        if (osKeyboardVisible && waitingForKeyboardOpen) {
            waitingForKeyboardOpen = false;
            Queues.cancelRunOnUIThread(openKeyboardRunnable);
        }

        getChatFragment().getChatActivityEnterView().onWindowSizeChanged();
    }

    /**
     * Maps currentKeyboardType to its instance; None and OS both give null, so callers treat the
     * system keyboard as no current custom keyboard.
     */
    private ChatKeyboardImp getCurrentKeyboard() {
        switch (currentKeyboardType) {
            case None:
                return null;
            case Labels:
                return labelKeyboard;
            case Emojis:
                return emojiKeyboard;
            case Gif:
                return gifChatKeyboard;
            case OS:
                return null;
            case Bot:
                return botChatKeyboard;
        }
        return null;
    }

    public BotChatKeyboard getBotChatKeyboard() {
        return botChatKeyboard;
    }

    public int getOsKeyboardHeight() {
        return osKeyboardHeight;
    }

    public int getOsKeyboardHeightLand() {
        return osKeyboardHeightLand;
    }

    /**
     * Expands at once without animation; already expanded means no change.
     */
    public void expandKeyboardForSearch() {
        if (!keyboardExpanded) {
            setKeyboardExpanded(true, false);
        }
    }

    /**
     * Collapses with animation, only if currently expanded.
     */
    public void collapseKeyboard() {
        if (keyboardExpanded) {
            setKeyboardExpanded(false, true);
        }
    }

    /**
     * While a custom panel is showing, the press is consumed: an expanded panel collapses,
     * otherwise all panels hide with the arrow animating out, and false is returned. It returns
     * true only when no custom panel is visible.
     */
    @Override
    public boolean onBackPressed() {
        if (isKeyboardShowing()) {
            if (keyboardExpanded) {
                setKeyboardExpanded(false, true);
            } else {
                hideKeyboards(true);
            }
            return false;
        }
        return true;
    }

    public ChatFragment getChatFragment() {
        return chatFragment;
    }

    /**
     * OS stands for the system soft keyboard and None for no keyboard; the other values each map
     * to one ChatKeyboardImp field.
     */
    public enum Keyboard {
        Labels,
        Emojis,
        Gif,
        Bot,
        OS,
        None
    }

    /**
     * Tracks the arrow's show or hide animation in setArrowVisibility.
     */
    private enum CurrentAnimation {
        None,
        HideKeyboards,
        ShowKeyboards,
    }

}
