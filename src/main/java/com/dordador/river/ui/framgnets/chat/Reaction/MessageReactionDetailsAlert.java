/*
 * A dialog that fetches the reactions on one message and shows one row per reaction. Each row
 * holds a pill with the emoji and its count, a colon, and a chip for each reacting user that is
 * found in the local repository. The constructor builds the views and starts the request at once.
 * While loading, the container forces a 200dp height behind a progress view. On success the
 * response's users are cached, the list is stored and the rows are rebuilt on the UI thread. An
 * emojiLoaded subscription rebuilds the rows when not loading, and dismiss clears that
 * subscription. ReactionView and ReactionUser use fixed heights and paint their own rounded
 * backgrounds with one shared theme paint.
 */
package com.dordador.river.ui.framgnets.chat.Reaction;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ReactionApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.DialogsProgressView;
import com.dordador.river.ui.components.FlowLayout;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.emoji.Emoji;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import msg.ChatMessages;
import msg.CoreTypes;

public class MessageReactionDetailsAlert extends AlertDialog {

    //region Private
    private FrameLayout containerView;
    private LinearLayout listView;
    private DialogsProgressView progressView;

    /**
     * This flag blocks a second getData call while one is running, and it also sets how
     * containerView measures itself.
     */
    private boolean loading = false;
    /**
     * The last successful response; updateViews draws nothing until it is set.
     */
    private ChatMessages.MessagesReactionList messagesReactionList;

    // Input peer of current peer
    private CoreTypes.InputPeer inputPeer;
    // Message ID
    private long messageID;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The ID of the last reaction request, or 0 when none is recorded.
     */
    private long lastRequestID;
    //endregion


    public MessageReactionDetailsAlert(Context context, CoreTypes.InputPeer peer, long messageID) {
        super(context, 0);
        inputPeer = peer;
        this.messageID = messageID;

        disposables.add(EventManager.getInstance()
                .emojiLoaded
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] args) throws Exception {
                        // Rebuilding is skipped while loading, because the coming response calls
                        // updateViews itself.
                        if (listView != null && !loading) {
                            updateViews();
                        }
                    }
                })
        );

        containerView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // While loading, the height is fixed at 200dp so the progress view has room;
                // otherwise the parent's measure specs are used unchanged.
                if (loading) {
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(200), MeasureSpec.EXACTLY));
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        // The container becomes the dialog's custom content.
        customView = containerView;

        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        containerView.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 0, 8, 0, 0));

        progressView = new DialogsProgressView(context);
        progressView.setVisibility(View.VISIBLE);
        // The progress view fills the whole container and sits above the list, because it is added
        // after it.
        containerView.addView(progressView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The request starts in the constructor, so it is already running before the dialog is
        // shown.
        getData();
    }

    //region Private Methods
    private void setLoading(boolean value) {
        // INVISIBLE keeps the progress view in the layout. requestLayout only schedules a pass,
        // which runs after loading is set below, so the new height rule takes effect.
        progressView.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
        containerView.requestLayout();
        loading = value;
    }

    private void updateViews() {
        if (messagesReactionList == null) {
            return;
        }

        // Old rows are removed first, so repeated calls, such as those from emojiLoaded, do not
        // stack rows.
        listView.removeAllViews();

        for (int i = 0; i < messagesReactionList.getListCount(); i++) {
            ChatMessages.ReactionList reactionList = messagesReactionList.getList(i);
            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setOrientation(LinearLayout.HORIZONTAL);
            flowLayout.setGravity(Gravity.LEFT | Gravity.TOP);
            flowLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            {
                ReactionView reactionView = new ReactionView(getContext());
                // The count shown is the number of user IDs in the response, not the number of
                // users found locally.
                reactionView.update(reactionList.getReaction(), reactionList.getUserIDsCount());
                flowLayout.addView(reactionView, LayoutHelper.createFlow(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, 0, 8, 0, 0));
            }

            {
                TextView txt = new TextView(getContext());
                txt.setText(":");
                txt.setGravity(Gravity.CENTER);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                txt.setTextColor(NewTheme.colors().hurricane());
                txt.setTypeface(NewTheme.typefaces().robotoMedium());
                // The height of 32 matches ReactionView's fixed 32dp height, so the colon lines up
                // with the pill.
                flowLayout.addView(txt, LayoutHelper.createFlow(LayoutHelper.WRAP_CONTENT, 32, 3, 8, 0, 0));
            }

            for (int j = 0; j < reactionList.getUserIDsCount(); j++) {
                ProxyUser user = Repository.getInstance().users().getUser(reactionList.getUserIDs(j));
                // Users missing from the repository are skipped, so there can be fewer chips than
                // the displayed count.
                if (user == null) {
                    continue;
                }

                ReactionUser reactionUser = new ReactionUser(getContext());
                reactionUser.setUser(user);
                flowLayout.addView(reactionUser, LayoutHelper.createFlow(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, 4, 8, 0, 8));
            }

            listView.addView(flowLayout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, 8, 8, 8, 0));
        }
    }

    private void getData() {
        // While a request is in flight, further calls do nothing.
        if (loading) {
            return;
        }

        setLoading(true);

        // Because of the guard above, a recorded ID here belongs to a request that has already
        // finished; it is cancelled and reset before the new one.
        if (lastRequestID != 0) {
            RequestManager.getInstance().cancelRequest(lastRequestID);
            lastRequestID = 0;
        }

        lastRequestID = ReactionApi.getReactionList(inputPeer, messageID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite serverResponse) {
                // A response of any other type returns at once, which leaves loading true and the
                // progress view showing.
                if (!(serverResponse instanceof ChatMessages.MessagesReactionList)) {
                    return;
                }

                final ChatMessages.MessagesReactionList reactionList = (ChatMessages.MessagesReactionList) serverResponse;
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Users are cached before updateViews runs, because updateViews looks each
                        // user up in the repository.
                        Repository.getInstance().users().putUsers(reactionList.getUsersList());

                        messagesReactionList = reactionList;
                        updateViews();

                        setLoading(false);
                    }
                });

            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoading(false);
                    }
                });
            }
        });
    }
    //endregion

    //region Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so that buttonsLayout exists; the button tagged -1
        // (DialogInterface.BUTTON_POSITIVE) is then given the accent color.
        super.onCreate(savedInstanceState);
        ((TextView) buttonsLayout.findViewWithTag(-1)).setTextColor(NewTheme.colors().accent());
    }

    @Override
    public void dismiss() {
        // Clearing drops the emojiLoaded subscription, so it no longer rebuilds views once the
        // dialog is gone.
        disposables.clear();
        super.dismiss();
    }
    //endregion

    //region Reaction View
    private static class ReactionView extends FrameLayout {
        private TextView emojiTextView;
        private TextView countTextView;

        private RectF rectF = new RectF();

        public ReactionView(Context context) {
            super(context);
            setWillNotDraw(false);

            emojiTextView = new TextView(context);
            emojiTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            // The emoji sits in a fixed 24x24 box, 5dp from the left and 2dp up.
            addView(emojiTextView, LayoutHelper.createFrame(24, 24, Gravity.LEFT | Gravity.CENTER_VERTICAL, 5, -2, 0, 0));

            countTextView = new TextView(context);
            countTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            countTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            countTextView.setTextColor(NewTheme.colors().white());
            // The 38dp left margin places the count after the emoji box.
            addView(countTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL, 38, 0, 8, 0));
        }

        public void update(String reaction, int count) {
            // Spaces are removed and newlines turned into spaces, then the text is rendered as
            // emoji spans at 18dp.
            CharSequence emoji = Emoji.replaceEmoji(SpannableString.valueOf(reaction.replace(" ", "").replace('\n', ' ')), emojiTextView.getPaint().getFontMetricsInt(), DisplayUtility.dp(18), false);
            // Only the first code point is kept. For example, a two-character surrogate-pair emoji
            // stays whole, while any longer sequence is cut to that first emoji.
            if (emoji.length() > 1) {
                emoji = emoji.subSequence(0, Character.charCount(Character.codePointAt(emoji, 0)));
            }
            emojiTextView.setText(emoji);
            countTextView.setText(count + "");
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is always an exact 32dp, whatever the parent asks for.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(32), MeasureSpec.EXACTLY));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The static paint is shared with other views, so its color is set again before every
            // draw.
            ThemeManager.chat_reactionWithCounterBackgroundPaint.setColor(NewTheme.colors().gale());
            rectF.set(0, 0, getWidth(), getHeight());
            // A radius of 16.2dp is about half of the 32dp height, which gives the pill fully
            // rounded ends.
            canvas.drawRoundRect(rectF, DisplayUtility.dp(16.2f), DisplayUtility.dp(16.2f), ThemeManager.chat_reactionWithCounterBackgroundPaint);
        }
    }
    //endregion

    //region Reaction User
    private static class ReactionUser extends FrameLayout {
        private AvatarDrawable avatarDrawable;
        private ImageReceiver imageReceiver;

        private TextView nameTextView;

        private RectF rectF = new RectF();

        public ReactionUser(Context context) {
            super(context);
            setWillNotDraw(false);
            avatarDrawable = new AvatarDrawable();
            avatarDrawable.setTextSize(DisplayUtility.dp(14));

            imageReceiver = new ImageReceiver();
            imageReceiver.setParentView(this);
            imageReceiver.setRoundRadius(DisplayUtility.dp(12));

            nameTextView = new TextView(context);
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            nameTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            nameTextView.setTextColor(NewTheme.colors().hurricane());
            nameTextView.setMaxLines(1);
            nameTextView.setSingleLine();
            nameTextView.setEllipsize(TextUtils.TruncateAt.END);
            // The 35dp left margin leaves room for the avatar, which is drawn at 3dp with a 24dp
            // width.
            addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL, 35, 0, 14, 0));
        }

        public void setUser(ProxyUser user) {
            // A null user leaves the chip empty.
            if (user == null) {
                return;
            }

            avatarDrawable.setInfo(user);
            // The "24_24" string and the trailing arguments are passed to ImageReceiver as they
            // are, with avatarDrawable as the placeholder.
            imageReceiver.setImage(ProxyImageLocation.getForProfilePhoto(user, false), "24_24", avatarDrawable, null, user, 0);
            nameTextView.setText(ProxyUser.formatName(user, ProxyUser.SelfUserFormat.You));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The chip height is always an exact 30dp.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DisplayUtility.dp(30), MeasureSpec.EXACTLY));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Attach and detach are passed on so the ImageReceiver follows the view's window
            // lifecycle.
            imageReceiver.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            imageReceiver.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            ThemeManager.chat_reactionWithCounterBackgroundPaint.setColor(NewTheme.colors().smoke());
            rectF.set(0, 0, getWidth(), getHeight());
            // The chip's background uses the same shared paint, recolored to smoke before drawing.
            canvas.drawRoundRect(rectF, DisplayUtility.dp(20), DisplayUtility.dp(20), ThemeManager.chat_reactionWithCounterBackgroundPaint);

            // This centers the 24dp avatar vertically. For example, a 30dp height gives (30 - 24)
            // / 2 = 3dp from the top.
            int avatarTopMargin = (getHeight() - DisplayUtility.dp(24)) / 2;
            imageReceiver.setImageCoords(
                    DisplayUtility.dp(3),
                    avatarTopMargin,
                    DisplayUtility.dp(24),
                    DisplayUtility.dp(24)
            );
            imageReceiver.draw(canvas);
        }
    }
    //endregion
}
