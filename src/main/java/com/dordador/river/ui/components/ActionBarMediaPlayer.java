/*
 * Shows a 46dp strip under an action bar in one of two modes: an audio-player mode (play/pause,
 * sender or track text, speed toggle, close) for the message MediaController is playing, or a call
 * mode (gradient background, callee avatar and name, mute toggle) for a live CallService call.
 * Attaching subscribes to EventManager streams, and each event ends in checkPlayer or checkCall.
 * These pick a Style through updateStyle, then show or hide the strip, instantly or by animating
 * the viewHeight property and alpha through one shared AnimatorSet. A request that arrives while
 * that set runs is parked in checkCallAfterAnimation or checkPlayerAfterAnimation and replayed
 * when the set ends. Detaching zeroes the height, disposes every subscription and unregisters from
 * CallService.
 */
package com.dordador.river.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordador.river.call.CallService;
import com.dordador.river.call.CallState;
import com.dordador.river.call.CallStateDelegate;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.activities.RiverActivity;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.ui.theme.themes.conditions.ConditionsInterface;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import msg.CoreTypes;

/**
 * Implements CallStateDelegate so CallService can report mic and call-state changes through
 * onAudioSettingsChanged and onStateChanged. The listener is registered only in updateStyle when
 * entering Call style and in onAttachedToWindow while already in Call style.
 */
@SuppressLint("ViewConstructor")
public class ActionBarMediaPlayer extends FrameLayout implements CallStateDelegate {
    /**
     * Bar height in dp. It goes directly into LayoutHelper.createFrame sizes, and it is converted
     * with DisplayUtility.dp2 wherever it is stored in viewHeight or used as an animation target.
     */
    private static final int HEIGHT = 46;

    /**
     * Inner container that only hosts the selector view; updateStyle clears its background when
     * switching to Call style.
     */
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView playButton;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final TextView detailsTextView;
    @NonNull
    private final LinearLayout textsContainer;
    @NonNull
    private final ImageView playbackSpeedButton;
    /**
     * Initials-style avatar for the call user; updateAvatar shows it alone when the user has no
     * profile picture, or passes it as the placeholder while the photo loads.
     */
    @NonNull
    private final AvatarDrawable avatarDrawable = new AvatarDrawable();
    @NonNull
    private final ImageView closeButton;
    /**
     * Host fragment; checkPlayer and checkCall call getFragmentView on it, and the click handler
     * branches on its concrete type, so it is expected to be set whenever those run.
     */
    @Nullable
    private BaseFragment fragment;
    /**
     * Logical shown state, separate from View visibility: the show and hide paths flip it
     * immediately, before any animation finishes, so a repeated call takes the other branch
     * instead of starting the same animation again.
     */
    private boolean visible;
    /**
     * Current strip height in pixels: 0 when hidden and dp2(HEIGHT) when fully shown, with values
     * in between while an animator drives it through setViewHeight.
     */
    private int viewHeight = 0;
    @Nullable
    private MessageInterface lastMessageObject;
    @Nullable
    private View callBackgroundView;
    @Nullable
    private GradientDrawable callBackgroundDrawable;
    @Nullable
    private ImageView muteButton;
    /**
     * Mic state the mute icon currently shows; onAudioSettingsChanged swaps the image only when
     * the service reports a different value.
     */
    private boolean isMuted;
    /**
     * Starts as None, so the first updateStyle call never hits the same-style early return and
     * always lays the views out.
     */
    @NonNull
    private Style currentStyle = Style.None;
    @Nullable
    private BackupImageView callAvatarImageView;
    @Nullable
    private PlayPauseDrawable playPauseDrawable;
    @Nullable
    private View selector;
    /**
     * The single running show or hide animation. Each listener compares the finishing animator
     * with this field, so a set that was cancelled and replaced does not run the deferred checks.
     */
    @Nullable
    private AnimatorSet animatorSet;
    /**
     * Set when checkCall arrives during another style's animation; replayed by the running set's
     * onAnimationEnd, which checks this flag before checkPlayerAfterAnimation.
     */
    private boolean checkCallAfterAnimation;
    /**
     * Set when checkPlayer arrives during an animation while a style is already active; replayed
     * only if checkCallAfterAnimation is not also set.
     */
    private boolean checkPlayerAfterAnimation;

    // Rx Disposables
    private Disposable messagePlayingDidResetDisposable;
    private Disposable messagePlayingPlayStateChangedDisposable;
    private Disposable messagePlayingDidStartDisposable;
    private Disposable callDidStartedDisposable;
    private Disposable callDidEndDisposable;

    /**
     * Builds the views for both styles up front; call-only views start GONE and updateStyle
     * toggles visibility rather than adding or removing children. visible starts true, so the
     * first checkPlayer(true) with nothing playing takes the hide branch and collapses the strip
     * instantly to height 0 and alpha 0.
     */
    @SuppressLint("CutPasteId")
    public ActionBarMediaPlayer(@NonNull Context context, BaseFragment parentFragment) {
        super(context);
        avatarDrawable.setTextSize(DisplayUtility.dp(12));
        fragment = parentFragment;
        visible = true;
        setTag(1);

        frameLayout = new FrameLayout(context);
        // ViewGroups skip their own drawing by default; this turns drawing back on for the inner
        // container.
        frameLayout.setWillNotDraw(false);
        addView(frameLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, HEIGHT, Gravity.LEFT | Gravity.TOP, 0, 0, 0, 0));

        selector = new View(context);
        frameLayout.addView(selector, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        callBackgroundView = new View(context);
        callBackgroundView.setVisibility(GONE);
        // Gradient background used only in Call style; updateCurves rounds its bottom corners.
        callBackgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xff27ae60, 0xff81e592});
        callBackgroundView.setBackground(callBackgroundDrawable);
        addView(callBackgroundView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, HEIGHT));

        playButton = new ImageView(context);
        playButton.setScaleType(ImageView.ScaleType.CENTER);
        playButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().actionBarItemsIcon(), PorterDuff.Mode.MULTIPLY));
        playPauseDrawable = new PlayPauseDrawable(14);
        playButton.setImageDrawable(playPauseDrawable);
        addView(playButton, LayoutHelper.createFrame(HEIGHT, HEIGHT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        // Acts on whatever message MediaController is playing at click time, not on
        // lastMessageObject, and toggles only on the paused flag; the icon is updated later by
        // checkPlayer when the play-state event arrives.
        playButton.setOnClickListener(view -> {
            if (MediaController.getInstance().isMessagePaused()) {
                MediaController.getInstance().playMessage(MediaController.getInstance().getPlayingMessageObject());
            } else {
                MediaController.getInstance().pauseMessage(MediaController.getInstance().getPlayingMessageObject());
            }
        });

        textsContainer = new LinearLayout(context);
        textsContainer.setBackground(null);
        textsContainer.setOrientation(LinearLayout.VERTICAL);

        titleTextView = new TextView(context);
        titleTextView.setMaxLines(1);
        titleTextView.setLines(1);
        titleTextView.setSingleLine(true);
        titleTextView.setTypeface(NewTheme.typefaces().robotoMedium());
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleTextView.setGravity(Gravity.LEFT);
        titleTextView.setBackground(null);
        titleTextView.setTextColor(NewTheme.colors().actionBarTitleText());
        textsContainer.addView(titleTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));

        detailsTextView = new TextView(context);
        detailsTextView.setMaxLines(1);
        detailsTextView.setLines(1);
        detailsTextView.setSingleLine(true);
        detailsTextView.setBackground(null);
        detailsTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        detailsTextView.setEllipsize(TextUtils.TruncateAt.END);
        detailsTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        detailsTextView.setTextColor(NewTheme.colors().actionBarSubTitleText());
        detailsTextView.setGravity(Gravity.LEFT);
        textsContainer.addView(detailsTextView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
        // The 46dp left and right margins keep the texts clear of the 46dp play button on the left
        // and the 46dp close button on the right.
        addView(textsContainer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT, 46, 0, 46, 0));

        playbackSpeedButton = new ImageView(context);
        playbackSpeedButton.setScaleType(ImageView.ScaleType.CENTER);
        playbackSpeedButton.setImageResource(R.drawable.voice2x);
        if (DisplayUtility.density >= 3) {
            playbackSpeedButton.setPadding(0, 1, 0, 0);
        }
        addView(playbackSpeedButton, LayoutHelper.createFrame(46, 46, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 36, 0));
        // Any speed above 1.0 counts as fast and drops back to 1.0, otherwise the speed becomes
        // 1.8; for example 1.5 returns to 1.0 and 1.0 becomes 1.8. The tint is refreshed right
        // after.
        playbackSpeedButton.setOnClickListener(view -> {
            if (MediaController.getInstance().getPlaybackSpeed() > 1.0f) {
                MediaController.getInstance().setPlaybackSpeed(1.0f);
            } else {
                MediaController.getInstance().setPlaybackSpeed(1.8f);
            }
            updatePlaybackButton();
        });
        // Initial tint reflects whatever speed MediaController already holds.
        updatePlaybackButton();

        callAvatarImageView = new BackupImageView(context);
        callAvatarImageView.setVisibility(GONE);
        callAvatarImageView.setRoundRadius(DisplayUtility.dp(12));
        final int avatarOffset = (DisplayUtility.dp(HEIGHT) - DisplayUtility.dp(24)) / 2;
        addView(callAvatarImageView, LayoutHelper.createFrame(24, 24, Gravity.CENTER_VERTICAL | Gravity.LEFT, 24, 0, 0, 0));

        muteButton = new ImageView(context);
        muteButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accentContent(), PorterDuff.Mode.MULTIPLY));
        // The background selector is set only on API 21 and above. Masking with 0x19ffffff keeps
        // the accent's RGB and ANDs its alpha with 0x19, so an opaque accent (alpha 0xff) becomes
        // a 0x19 (about 10%) highlight.
        if (Build.VERSION.SDK_INT >= 21) {
            muteButton.setBackgroundDrawable(ThemeManager.createSelectorDrawable(NewTheme.colors().accentContent() & 0x19ffffff, 1, DisplayUtility.dp(14)));
        }
        muteButton.setScaleType(ImageView.ScaleType.CENTER);
        muteButton.setVisibility(GONE);
        muteButton.setImageResource(R.drawable.calls_unmute_mini);

        // Only flips the mic through CallService, and does nothing when no service exists; the
        // click itself does not change the icon, which onAudioSettingsChanged updates.
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallService service = CallService.getSharedInstance();
                if (service == null) {
                    return;
                }
                service.setMicMute(!service.isMicMute(), false, true);
            }
        });
        addView(muteButton, LayoutHelper.createFrame(36, 36, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 24, 0));

        closeButton = new ImageView(context);
        closeButton.setImageResource(R.drawable.miniplayer_close);
        closeButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().actionBarItemsIcon(), PorterDuff.Mode.MULTIPLY));
        closeButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(closeButton, LayoutHelper.createFrame(46, 46, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        // Only asks MediaController to clean up the player; the strip changes when checkPlayer
        // next runs and finds nothing playing.
        closeButton.setOnClickListener(view -> MediaController.getInstance().cleanupPlayer(true, true));

        // A click on the whole strip does different things per style. In AudioPlayer style, music
        // opens AudioPlayerAlert, and any other message leads to its chat. In Call style it opens
        // the call screen. A click in None style does nothing.
        this.setOnClickListener(v -> {
            if (currentStyle == Style.AudioPlayer) {
                MessageInterface messageObject = MediaController.getInstance().getPlayingMessageObject();
                if (fragment == null || messageObject == null) {
                    return;
                }
                if (messageObject.isMusic()) {
                    fragment.showDialog(new AudioPlayerAlert(getContext()));
                } else {
                    // did stays 0 unless the host is a ChatFragment, so the scroll-in-place branch
                    // is taken when the playing message belongs to the chat already open.
                    long did = 0;
                    if (fragment instanceof ChatFragment) {
                        did = ((ChatFragment) fragment).inputPeer.getID();
                    }
                    if (messageObject.getPeerID() == did) {
                        ((ChatFragment) fragment).scrollToMessageId(messageObject.getID(), true, true);
                    } else {
                        // Arguments for a new ChatFragment: the peer to open and the message to
                        // scroll to once it is shown.
                        Bundle args = new Bundle();
                        args.putLong("peer_id", messageObject.getPeerID());
                        args.putLong("scrollToMessageID", messageObject.getID());

                        // A new ChatFragment is pushed when the theme presents chats as fragments
                        // or when the host activity is a RiverActivity; otherwise the chat is
                        // opened through RiverActivity.openChat with an InputPeer.
                        if (NewTheme.conditions().chatPresentType() == ConditionsInterface.PagePresentType.Fragment) {
                            ChatFragment chatFragment = new ChatFragment(args);
                            fragment.presentFragment(chatFragment, fragment instanceof ChatFragment);
                        } else {
                            if (fragment.getParentActivity() instanceof RiverActivity) {
                                ChatFragment chatFragment = new ChatFragment(args);
                                fragment.presentFragment(chatFragment, fragment instanceof ChatFragment);
                            } else {
                                // When UserStatusController knows no InputPeer for this id, a
                                // user-type peer is built from the id alone with access hash 0.
                                CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(messageObject.getPeerID());
                                if (inputPeer == null) {
                                    CoreTypes.InputPeer.Builder builder = CoreTypes.InputPeer.newBuilder();
                                    builder.setID(messageObject.getPeerID());
                                    builder.setType(CoreTypes.PeerType.PeerUser);
                                    builder.setAccessHash(0);
                                    inputPeer = builder.build();
                                }
                                RiverActivity.openChat(fragment.getParentActivity(), inputPeer);
                                // A host that is itself a chat finishes itself 300 ms after
                                // openChat has been requested.
                                if (fragment instanceof ChatFragment) {
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            fragment.finishFragment();
                                        }
                                    }, 300);
                                }
                            }
                        }
                    }
                }
            } else if (currentStyle == Style.Call) {
                // Starts the launcher activity configured in RiverModule with the action string
                // "com.dordador.river.call".
                Intent intent = new Intent(getContext(), RiverModule.getInstance().getConfigs().getLauncherActivityClass()).setAction("com.dordador.river.call");
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Tints the speed icon with the accent colour when speed is above 1.0, otherwise with the
     * standard icon colour. It runs after each speed toggle and at the end of checkPlayer whenever
     * that method does not return early.
     */
    private void updatePlaybackButton() {
        if (MediaController.getInstance().getPlaybackSpeed() > 1.0f) {
            playbackSpeedButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().accent(), PorterDuff.Mode.MULTIPLY));
        } else {
            playbackSpeedButton.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().actionBarItemsIcon(), PorterDuff.Mode.MULTIPLY));
        }
    }

    /**
     * Getter half of the viewHeight property that ObjectAnimator reads for the start value when
     * only an end value is given.
     */
    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Applies checkPlayer's test for a real message (non-null with a non-zero id) straight to View
     * visibility, with no animation, style change or height update.
     */
    private void checkVisibility() {
        MessageInterface messageObject = MediaController.getInstance().getPlayingMessageObject();
        if (messageObject != null && messageObject.getID() != 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    @Keep
    public void setViewHeight(int i) {
        viewHeight = i;
    }

    /**
     * Has an effect only in Call style and does not store the radius, so a call made in another
     * style is not applied later. The radii array holds corner pairs from top-left clockwise, so
     * the top corners stay square and both bottom corners get half the radius; for example radius
     * 20 gives 10 px bottom corners.
     */
    public void updateCurves(int radius) {
        if (currentStyle == Style.Call) {
            float halfRadius = radius / 2.0f;
            callBackgroundDrawable.setCornerRadii(new float[]{0, 0, 0, 0, halfRadius, halfRadius, halfRadius, halfRadius});
            callBackgroundView.invalidate();
        }
    }

    /**
     * Switches the child views between styles. Leaving Call unregisters the CallService listener
     * before currentStyle changes. Entering Call registers it again at the end, after the texts
     * and avatar are set.
     */
    private void updateStyle(@NonNull Style style) {
        if (currentStyle == style) {
            return;
        }

        if (currentStyle == Style.Call) {
            if (CallService.getSharedInstance() != null) {
                CallService.getSharedInstance().unregisterStateListener(this);
            }
        }
        currentStyle = style;

        // Only a non-zero height is snapped to full, so a hidden strip stays at 0. For example,
        // with dp2(46) = 138 px, a half-animated height of 60 becomes 138.
        if (viewHeight > 0 && viewHeight != DisplayUtility.dp2(HEIGHT)) {
            setViewHeight(DisplayUtility.dp2(HEIGHT));
        }

        if (currentStyle == Style.AudioPlayer) {
            titleTextView.setTextColor(NewTheme.colors().actionBarTitleText());
            titleTextView.setTag(NewTheme.colors().actionBarTitleText());
            closeButton.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            detailsTextView.setVisibility(VISIBLE);
            // Player titles use the default typeface at 15sp, unlike the medium face at 14sp set
            // in the constructor.
            titleTextView.setTypeface(Typeface.DEFAULT);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            playButton.setLayoutParams(LayoutHelper.createFrame(46, 46, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0, 0, 0));
            textsContainer.setLayoutParams(LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT, 46, 0, 46, 0));
            if (playbackSpeedButton != null) {
                playbackSpeedButton.setVisibility(VISIBLE);
            }
            muteButton.setVisibility(GONE);
            callAvatarImageView.setVisibility(GONE);
            callBackgroundView.setVisibility(GONE);
            titleTextView.setPadding(0, 0, 0, 0);
        } else if (currentStyle == Style.Call) {
            titleTextView.setTextColor(NewTheme.colors().accentContent());
            if (selector != null) {
                selector.setBackground(null);
            }
            // These run after currentStyle is already Call, because updateCallTitle and
            // updateAvatar return early in any other style.
            updateCallTitle();
            callAvatarImageView.setVisibility(VISIBLE);
            updateAvatar();
            muteButton.setVisibility(VISIBLE);
            // Reads the current mic state so later onAudioSettingsChanged calls only react to real
            // changes.
            isMuted = CallService.getSharedInstance() != null && CallService.getSharedInstance().isMicMute();
            muteButton.setImageResource(isMuted ? R.drawable.calls_mute_new : R.drawable.calls_unmute_mini);
            frameLayout.setBackground(null);
            invalidate();

            // The mute button sits 24dp from the right edge on the dialogs list and 12dp
            // elsewhere.
            if (fragment instanceof DialogsFragment) {
                ((LayoutParams) muteButton.getLayoutParams()).rightMargin = DisplayUtility.dp(24);
            } else {
                ((LayoutParams) muteButton.getLayoutParams()).rightMargin = DisplayUtility.dp(12);
            }

            titleTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            closeButton.setVisibility(GONE);
            playButton.setVisibility(GONE);
            detailsTextView.setVisibility(GONE);
            // The container already starts 46dp from the left, so 12dp more puts the title at
            // 58dp, past the 24dp avatar that spans 24dp to 48dp.
            titleTextView.setPadding(DisplayUtility.dp(12), 0, 0, 0);
            if (playbackSpeedButton != null) {
                playbackSpeedButton.setVisibility(GONE);
            }
            callBackgroundView.setVisibility(VISIBLE);

            // Registering makes CallService deliver mute and state changes here; the following
            // onAudioSettingsChanged syncs the icon right away.
            if (CallService.getSharedInstance() != null) {
                CallService.getSharedInstance().registerStateListener(this);
            }

            onAudioSettingsChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With visible false and height 0, the next attach rebuilds the strip through the create
        // paths instead of assuming it is still shown.
        visible = false;
        setViewHeight(0);

        if (messagePlayingDidResetDisposable != null && !messagePlayingDidResetDisposable.isDisposed()) {
            messagePlayingDidResetDisposable.dispose();
        }

        if (messagePlayingPlayStateChangedDisposable != null && !messagePlayingPlayStateChangedDisposable.isDisposed()) {
            messagePlayingPlayStateChangedDisposable.dispose();
        }

        if (messagePlayingDidStartDisposable != null && !messagePlayingDidStartDisposable.isDisposed()) {
            messagePlayingDidStartDisposable.dispose();
        }

        if (callDidStartedDisposable != null && !callDidStartedDisposable.isDisposed()) {
            callDidStartedDisposable.dispose();
        }

        if (callDidEndDisposable != null && !callDidEndDisposable.isDisposed()) {
            callDidEndDisposable.dispose();
        }

        if (CallService.getSharedInstance() != null) {
            CallService.getSharedInstance().unregisterStateListener(this);
        }
    }

    /**
     * Subscribes to player and call events, then picks the starting mode with create set to true,
     * so nothing animates on attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Player events are moved to the main thread before touching views.
        messagePlayingDidResetDisposable = EventManager.getInstance().messagePlayingDidReset
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        checkPlayer(false);
                    }
                });
        messagePlayingPlayStateChangedDisposable = EventManager.getInstance().messagePlayingPlayStateChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        checkPlayer(false);
                    }
                });
        messagePlayingDidStartDisposable = EventManager.getInstance().messagePlayingDidStart
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // In Call style, checkCall runs first to refresh or hide the call strip,
                        // and checkPlayer then decides whether the player takes over.
                        if (currentStyle == Style.Call) {
                            checkCall(false);
                        }
                        checkPlayer(false);
                    }
                });

        // Trampoline scheduling runs these callbacks on whichever thread emits the call events,
        // without moving them to the main thread.
        callDidStartedDisposable = EventManager.getInstance().didStartedCall
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        checkCall(false);
                    }
                });

        callDidEndDisposable = EventManager.getInstance().callDidEnd
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        if (currentStyle == Style.Call) {
                            checkCall(false);
                        }
                        checkPlayer(false);
                    }
                });

        // A missing, hanging-up or still-incoming call leaves the strip to the player; only an
        // active call starts in call mode.
        if (CallService.getSharedInstance() == null || CallService.getSharedInstance().isHangingUp() || CallService.getSharedInstance().getCallState() == CallState.WaitingIncoming) {
            checkPlayer(true);
        } else {
            checkCall(true);
        }

        // If the strip was already in Call style before it was detached, updateStyle sees the same
        // style and returns early. This re-registers the listener that onDetachedFromWindow
        // removed and resyncs the mute icon.
        if (currentStyle == Style.Call) {
            if (CallService.getSharedInstance() != null) {
                CallService.getSharedInstance().registerStateListener(this);
            }

            onAudioSettingsChanged();
        }

        // checkCall's create path sets the height only when visible was false. On a first attach
        // visible is still true from the constructor, so a strip in Call mode would otherwise keep
        // height 0.
        if (visible && viewHeight == 0) {
            setViewHeight(DisplayUtility.dp2(HEIGHT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows, updates or hides the strip for the message MediaController reports. create means
     * apply without animation. It is forced to true when the host fragment's view has no parent,
     * or when its parent is not VISIBLE.
     */
    private void checkPlayer(boolean create) {
        MessageInterface messageObject = MediaController.getInstance().getPlayingMessageObject();
        View fragmentView = fragment.getFragmentView();

        if (!create && fragmentView != null) {
            if (fragmentView.getParent() == null || ((View) fragmentView.getParent()).getVisibility() != VISIBLE) {
                create = true;
            }
        }
        // A message only counts as playing when it exists and its id is non-zero; id 0 is handled
        // like nothing playing.
        if (messageObject != null && messageObject.getID() != 0) {
            Style prevStyle = currentStyle;
            // While an animation runs and the strip already has a style, the request is parked and
            // onAnimationEnd calls checkPlayer again.
            if (prevStyle != Style.None && animatorSet != null && !create) {
                checkPlayerAfterAnimation = true;
                return;
            }
            updateStyle(Style.AudioPlayer);
            if (create) {
                if (viewHeight == 0) {
                    setViewHeight(DisplayUtility.dp2(HEIGHT));
                }
            }
            // Show path. It animates viewHeight from its current value to full and alpha to 1 over
            // 200 ms, with hardware layers on this view and its parent for the duration.
            if (!visible) {
                if (!create) {
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        animatorSet = null;
                    }
                    animatorSet = new AnimatorSet();
                    // playTogether adds to the set on each call, so the height and alpha animators
                    // run side by side. A single-value ofInt starts from the value getViewHeight
                    // returns.
                    animatorSet.playTogether(ObjectAnimator.ofInt(this, "viewHeight", DisplayUtility.dp2(HEIGHT)));
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1.0f));
                    animatorSet.setDuration(200);
                    animatorSet.setInterpolator(new AccelerateInterpolator());
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator, boolean isReverse) {
                            ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_HARDWARE, null);
                            ((View) getParent()).setLayerType(LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_NONE, null);
                            ((View) getParent()).setLayerType(LAYER_TYPE_NONE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Cancelling a set also fires onAnimationEnd, but the field is nulled
                            // right after cancel, so only the current set replays deferred work. A
                            // pending call check wins over a pending player check.
                            if (animatorSet != null && animatorSet.equals(animator)) {
                                animatorSet = null;
                                if (checkCallAfterAnimation) {
                                    checkCall(false);
                                } else if (checkPlayerAfterAnimation) {
                                    checkPlayer(false);
                                }
                                checkCallAfterAnimation = false;
                                checkPlayerAfterAnimation = false;
                            }
                            setAlpha(1f);
                            // Layer types are reset in a posted runnable, so the change runs after
                            // this callback returns.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_NONE, null);
                                    ((View) getParent()).setLayerType(LAYER_TYPE_NONE, null);
                                }
                            });
                        }
                    });
                    animatorSet.start();
                } else {
                    setViewHeight(DisplayUtility.dp2(HEIGHT));
                }
                // Flipped before the animation ends, so a repeated call skips this block.
                visible = true;
                setVisibility(VISIBLE);
                setAlpha(1f);
            }

            // The second argument animates the icon change only when not in create mode.
            if (MediaController.getInstance().isMessagePaused()) {
                playPauseDrawable.setPause(false, !create);
            } else {
                playPauseDrawable.setPause(true, !create);
            }

            // The texts are skipped only when the message is the same object and the strip had no
            // style before this call. Every other case rewrites them.
            if (lastMessageObject != messageObject || prevStyle != Style.None) {
                lastMessageObject = messageObject;

                // Voice and round-video messages enable the speed button. They reserve 44dp on the
                // right of the texts for it, show the sender with a middle ellipsis and use a
                // fixed voice-message label.
                if (lastMessageObject.isVoice() || lastMessageObject.isRoundVideo()) {
                    if (playbackSpeedButton != null) {
                        playbackSpeedButton.setAlpha(1f);
                        playbackSpeedButton.setEnabled(true);
                    }
                    textsContainer.setPadding(0, 0, DisplayUtility.dp(44), 0);

                    String name = ProxyUser.formatName(lastMessageObject.getSender());
                    titleTextView.setText(name);
                    detailsTextView.setText(NewLocale.lang().VoiceMessage());

                    titleTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                } else {
                    // todo audio message
                    if (playbackSpeedButton != null) {
                        // The speed button is hidden with alpha 0 and disabled rather than made
                        // GONE, so it still occupies its layout slot but cannot be clicked.
                        playbackSpeedButton.setAlpha(0f);
                        playbackSpeedButton.setEnabled(false);
                    }
                    textsContainer.setPadding(0, 0, 0, 0);
                    String name;
                    // Title falls back to the sender when the track has no author. Details fall
                    // back to the localized Audio label when it has no title.
                    name = messageObject.getMusicAuthor();
                    if (name == null || name.isEmpty()) {
                        name = ProxyUser.formatName(messageObject.getSender());
                    }
                    titleTextView.setText(name);

                    name = messageObject.getMusicTitle();
                    if (name == null || name.isEmpty()) {
                        name = NewLocale.lang().Audio();
                    }
                    detailsTextView.setText(name);

                    titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        } else {
            // With no real message playing, an active call that is not waiting for an answer takes
            // the strip, and checkCall handles it instead.
            lastMessageObject = null;
            boolean callVisible = CallService.getSharedInstance() != null && !CallService.getSharedInstance().isHangingUp() && CallService.getSharedInstance().getCallState() != CallState.WaitingIncoming;
            if (callVisible) {
                checkCall(false);
                return;
            }
            // Hide path: create collapses instantly. Otherwise height and alpha animate to 0 over
            // 200 ms, and the view becomes GONE only when that set ends.
            if (visible) {
                visible = false;
                if (create) {
                    if (getVisibility() != GONE) {
                        setVisibility(GONE);
                    }
                    setViewHeight(0);
                    setAlpha(0f);
                } else {
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        animatorSet = null;
                    }
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofInt(this, "viewHeight", 0));
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0.0f));
                    animatorSet.setDuration(200);
                    animatorSet.setInterpolator(new AccelerateInterpolator());
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator, boolean isReverse) {
                            ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_HARDWARE, null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_NONE, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (animatorSet != null && animatorSet.equals(animator)) {
                                setVisibility(GONE);
                                setAlpha(0f);
                                animatorSet = null;
                                if (checkCallAfterAnimation) {
                                    checkCall(false);
                                } else if (checkPlayerAfterAnimation) {
                                    checkPlayer(false);
                                }
                                checkCallAfterAnimation = false;
                                checkPlayerAfterAnimation = false;
                                animatorSet = null;
                            }
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    ActionBarMediaPlayer.this.setLayerType(LAYER_TYPE_NONE, null);
                                }
                            });
                        }
                    });
                    animatorSet.start();
                }
            } else {
                // Already logically hidden, so the view is just forced to GONE.
                setVisibility(GONE);
            }
        }
        updatePlaybackButton();
    }

    private boolean isPlayingVoice() {
        MessageInterface messageObject = MediaController.getInstance().getPlayingMessageObject();
        return messageObject != null && messageObject.isVoice();
    }

    /**
     * Shows the call user's avatar in Call style with a live, non-hanging-up service. Users
     * without a profile picture get the initials drawable; others get the photo thumbnail with
     * that drawable as placeholder.
     */
    private void updateAvatar() {
        if (currentStyle != Style.Call) {
            return;
        }

        CallService callService = CallService.getSharedInstance();
        if (callService == null) {
            return;
        }

        if (callService.isHangingUp()) {
            return;
        }

        ProxyUser user = CallService.getSharedInstance().getUser_2();
        avatarDrawable.setInfo(user);
        if (!ProxyUser.hasProfilePicture(user)) {
            callAvatarImageView.setImageDrawable(avatarDrawable);
        } else {
            ProxyImageLocation thumbLocation = ProxyImageLocation.getForProfilePhoto(user, false);
            callAvatarImageView.setImage(thumbLocation, "50_50", avatarDrawable, user);
        }
    }

    /**
     * Shows, refreshes or hides the call strip, with the same create forcing as checkPlayer.
     * Unlike the test in onAttachedToWindow and checkPlayer, a call in WaitingIncoming counts as
     * available here; only a missing or hanging-up service does not.
     */
    public void checkCall(boolean create) {
        CallService callService = CallService.getSharedInstance();
        View fragmentView = fragment.getFragmentView();

        if (!create && fragmentView != null) {
            if (fragmentView.getParent() == null || ((View) fragmentView.getParent()).getVisibility() != VISIBLE) {
                create = true;
            }
        }

        boolean callAvailable = callService != null && !callService.isHangingUp();

        if (!callAvailable) {
            // && binds tighter than ||, so the condition reads visible and (Call style, or create
            // with None style). A strip showing the player is left alone here.
            if (visible && (create && currentStyle == Style.None || currentStyle == Style.Call)) {
                visible = false;
                if (create) {
                    if (getVisibility() != GONE) {
                        setVisibility(GONE);
                    }
                    setViewHeight(0);
                } else {
                    // The call strip collapses over 220 ms, and at the end it becomes GONE and
                    // replays any parked check.
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        animatorSet = null;
                    }
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofInt(this, "viewHeight", 0));
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0.0f));
                    animatorSet.setDuration(220);
                    animatorSet.setInterpolator(CubicBezierInterpolator.DEFAULT);

                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (animatorSet != null && animatorSet.equals(animator)) {
                                setVisibility(GONE);
                                animatorSet = null;
                                if (checkCallAfterAnimation) {
                                    checkCall(false);
                                } else if (checkPlayerAfterAnimation) {
                                    checkPlayer(false);
                                }
                                checkCallAfterAnimation = false;
                                checkPlayerAfterAnimation = false;
                            }
                        }
                    });
                    animatorSet.start();
                }
            } else if (visible && (currentStyle == Style.None || currentStyle == Style.Call)) {
                visible = false;
                setVisibility(GONE);
            }
        } else {
            // A live call found while another style's animation runs is parked and replayed when
            // that set ends.
            if (Style.Call != currentStyle && animatorSet != null && !create) {
                checkCallAfterAnimation = true;
                return;
            }
            // A visible player is first collapsed over 220 ms. Its onAnimationEnd marks the strip
            // hidden and calls checkCall again, which then skips this block and expands the strip
            // in Call style.
            if (Style.Call != currentStyle && visible && !create) {
                if (animatorSet != null) {
                    animatorSet.cancel();
                    animatorSet = null;
                }
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofInt(this, "viewHeight", 0));
                animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 0.0f));
                animatorSet.setDuration(220);
                animatorSet.setInterpolator(CubicBezierInterpolator.DEFAULT);

                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (animatorSet != null && animatorSet.equals(animator)) {
                            visible = false;
                            animatorSet = null;
                            checkCall(false);
                        }
                    }
                });
                animatorSet.start();
                return;
            }

            // On the first switch to Call these two return early because the style is not yet
            // Call; updateStyle runs both once it is. In a strip already in Call style, they
            // refresh the avatar and title.
            updateAvatar();
            updateCallTitle();
            updateStyle(Style.Call);

            // Show path: expands to full height and alpha 1 over 220 ms, or sets full height at
            // once when create is true.
            if (!visible) {
                if (!create) {
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        animatorSet = null;
                    }
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofInt(this, "viewHeight", DisplayUtility.dp2(HEIGHT)));
                    animatorSet.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1.0f));
                    animatorSet.setDuration(220);
                    animatorSet.setInterpolator(CubicBezierInterpolator.DEFAULT);

                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (animatorSet != null && animatorSet.equals(animator)) {
                                animatorSet = null;
                            }
                            if (checkCallAfterAnimation) {
                                checkCall(false);
                            } else if (checkPlayerAfterAnimation) {
                                checkPlayer(false);
                            }
                            checkCallAfterAnimation = false;
                            checkPlayerAfterAnimation = false;
                        }
                    });
                    animatorSet.start();
                } else {
                    setViewHeight(DisplayUtility.dp2(HEIGHT));
                }
                visible = true;
                setVisibility(VISIBLE);
                setAlpha(1f);
            }
        }
    }

    /**
     * Sets the call strip title. If the host chat is with the same user as the call, it shows the
     * return-to-call text; otherwise it shows the user's formatted name. It returns early without
     * a service, in another style, or when the service reports no user.
     */
    private void updateCallTitle() {
        CallService callService = CallService.getSharedInstance();
        if (callService == null || currentStyle != Style.Call) {
            return;
        }
        ProxyUser callUser = callService.getUser_2();
        if (callUser == null) {
            return;
        }
        if (fragment instanceof ChatFragment && ((ChatFragment) fragment).getCurrentUser() != null && ((ChatFragment) fragment).getCurrentUser().id == callUser.id) {
            titleTextView.setText(NewLocale.lang().ReturnToCall());
        } else {
            titleTextView.setText(Repository.getInstance().contacts().formatName(callUser.firstName, callUser.lastName));
        }
    }

    /**
     * Called by CallService and after registration. The assignment inside the condition stores the
     * new state and picks the icon in one step.
     */
    @Override
    public void onAudioSettingsChanged() {
        boolean newMuted = CallService.getSharedInstance() != null && CallService.getSharedInstance().isMicMute();
        if (isMuted != newMuted) {
            if ((isMuted = newMuted)) {
                muteButton.setImageResource(R.drawable.calls_mute_new);
            } else {
                muteButton.setImageResource(R.drawable.calls_unmute_mini);
            }
        }
    }

    /**
     * Any call state change only refreshes the title; visibility changes come from the
     * EventManager call events instead.
     */
    @Override
    public void onStateChanged(CallState state) {
        updateCallTitle();
    }

    /**
     * None exists only until the first updateStyle; nothing in this class switches back to it.
     */
    public enum Style {
        None,
        AudioPlayer,
        Call
    }
}
