/*
 * Shows a bottom sheet for changing which labels are attached to one or more messages, and for
 * creating a new label without leaving the sheet. It has two content panels, an edit list and a
 * create form. Both are built once and placed in one custom container view, and switchToContainer
 * shows one or the other. The panels share state held by the outer sheet: the selectedLabels map,
 * the target message ids, scrollOffsetY and the ignoreLayout flag. On confirm, the edit panel
 * compares the selection with each message's current labels, sends the remove and add requests
 * from a background queue, and reports the result through SourceDelegate. The create panel sends a
 * create request, preselects the new label for every target message and switches back to the edit
 * panel.
 */
package com.dordador.river.ui.framgnets.label;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import androidx.annotation.Keep;

import com.google.protobuf.MessageLite;
import com.dordador.river.AppConfig;
import com.dordador.river.api.LabelApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.cells.LabelCell;
import com.dordador.river.ui.components.ContextProgressView;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SizeNotifierFrameLayout;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.Utilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.CoreTypes;

import static com.dordador.river.utility.DisplayUtility.dp;

/**
 * The sheet must be built through create() and needs a SourceDelegate that can resolve each
 * message id. The constructor reads the messages' current labels at once, so the delegate has to
 * answer getMessage before the sheet is built.
 */
public class EditMessageLabelAlert extends BottomSheet {
    /**
     * Tells whether a label is on all the target messages, on some of them, or on none. It is
     * worked out by comparing the size of the label's message list in selectedLabels with the
     * number of target messages.
     */
    public enum SelectType {
        All, Part, None
    }

    /**
     * Names the two content panels that switchToContainer can show.
     */
    public enum ContainerType {
        Edit, Create
    }

    private ContainerView containerHolder;
    private EditContentContainer editLabelsContentContainer;
    private CreateContentContainer createLabelContentContainer;
    /**
     * The panel currently shown. It starts null and is set by the first switchToContainer call in
     * the constructor. Measuring, layout, dismiss, back handling and touch-outside all forward to
     * it, so it must not be null once the view is measured.
     */
    private ContentContainer currentContentContainer;
    /**
     * Ids of the messages being edited. The selection logic compares list sizes against this list
     * to tell a full selection (All) from a partial one (Part).
     */
    private ArrayList<Long> toMessageIDs;

    /**
     * Maps a label id to the ids of the target messages that should carry that label once
     * confirmed. It starts as the messages' current labels. Clicks change it, and the confirm
     * button compares it with each message's getLabelIDs() to work out what to add and what to
     * remove.
     */
    private HashMap<Integer, ArrayList<Long>> selectedLabels = new HashMap<>();

    /**
     * True while the list is being scrolled or flung, or right after a data refresh. Bound cells
     * then set their check state without animating, because onBindViewHolder passes !scrolling as
     * the animate flag.
     */
    private boolean scrolling = false;

    /**
     * While true, ContainerView.requestLayout does nothing. It is set around padding changes made
     * during measuring, so those changes do not trigger another layout pass.
     */
    private boolean ignoreLayout = false;
    /**
     * Y position of the top edge of the visible sheet inside the container. onDraw uses it for the
     * background, onInterceptTouchEvent uses it to tell taps outside the sheet, the list uses it
     * to limit which rows accept taps, and the edit header is translated by it.
     */
    private int scrollOffsetY;

    private SourceDelegate sourceDelegate;

    /**
     * Link back to the screen that opened the sheet. getMessage may return null, and every loop
     * here skips such ids. getFragment is checked for null before dialogs are shown or before
     * changes are reported.
     */
    public interface SourceDelegate {
        long getPeerID();

        MessageInterface getMessage(long messageID);

        BaseFragment getFragment();

        /**
         * Called on the UI thread after both label requests have finished or timed out. It
         * receives the target message ids, the label ids that were added and removed, and true as
         * the final argument.
         */
        void checkMessagesLabelsChange(List<Long> messageIDs, List<Integer> addIDs, List<Integer> removeIDs, boolean isMore);
    }

    /**
     * Builds both panels and shows the edit panel without animation. It then seeds selectedLabels
     * from the labels the messages already carry. Last, it refreshes the confirm button, which
     * starts disabled because the selection still matches the current labels exactly.
     */
    private EditMessageLabelAlert(Context context, ArrayList<Long> messageIDs, SourceDelegate source) {
        super(context, true, 1);
        this.toMessageIDs = messageIDs;
        this.sourceDelegate = source;

        // The background shadow drawable is mutated before a MULTIPLY filter with the theme's
        // white is applied, so the tint affects only this instance.
        shadowDrawable = context.getResources().getDrawable(R.drawable.sheet_shadow_round).mutate();
        shadowDrawable.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().white(), PorterDuff.Mode.MULTIPLY));

        isFullscreen = false;
        containerHolder = new ContainerView(context);
        containerView = containerHolder;
        containerView.setWillNotDraw(false);
        containerView.setPadding(backgroundPaddingLeft, 0, backgroundPaddingLeft, 0);

        editLabelsContentContainer = new EditContentContainer();
        editLabelsContentContainer.createViews(containerView, context);

        createLabelContentContainer = new CreateContentContainer();
        createLabelContentContainer.createViews(containerView, context);
        // The create panel is built but hidden, so it takes part in layout yet is not seen until
        // switchToContainer makes it visible.
        createLabelContentContainer.getFrameHolder().setVisibility(View.INVISIBLE);

        // Must run before updateSelectedItems below, because that call goes through
        // currentContentContainer, which is null until this sets it.
        switchToContainer(ContainerType.Edit, false);


        // Inverts message→labels into label→messages. For example, if message 10 has labels 1 and
        // 2 and message 11 has label 2, the map becomes {1:[10], 2:[10, 11]}. Label 2 will then
        // show as All for two targets, and label 1 as Part.
        selectedLabels.clear();
        if (toMessageIDs.size() > 0) {
            for (int a = 0; a < toMessageIDs.size(); a++) {
                MessageInterface message = sourceDelegate.getMessage(toMessageIDs.get(a));
                if (message != null) {
                    for (int b = 0; b < message.getLabelIDs().size(); b++) {
                        int labelID = message.getLabelIDs().get(b);
                        ArrayList<Long> result = selectedLabels.get(labelID);
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        result.add(message.getID());
                        selectedLabels.put(labelID, result);
                    }
                }
            }
        }
        currentContentContainer.updateSelectedItems();
    }

    public static EditMessageLabelAlert create(Context context, ArrayList<Long> messageIDs, SourceDelegate source) {
        return new EditMessageLabelAlert(context, messageIDs, source);
    }

    /**
     * Root view of the sheet. It sizes itself to the current panel's content height, or to a
     * height being animated during a panel switch. It lays out children by gravity, draws the
     * rounded background from scrollOffsetY, and closes the sheet on taps above it.
     */
    private class ContainerView extends SizeNotifierFrameLayout {
        private boolean fullHeight;

        private RectF rect = new RectF();
        /**
         * While not zero, this replaces the panel's content height in onMeasure so the sheet
         * height can be animated. switchToContainer sets it back to 0 when the animation ends or
         * is cancelled.
         */
        private int animationContentHeight;

        /**
         * Height and available height from the last measure pass. switchToContainer reads them as
         * the starting point for its height animation.
         */
        private int currentViewHeight = 0;
        private int currentAvailableHeight = 0;

        public ContainerView(Context context) {
            super(context);
        }

        @Keep
        public void setAnimationContentHeight(int height) {
            animationContentHeight = height;
            requestLayout();
            invalidate();
        }

        /**
         * The sheet height is the animated height if one is set, otherwise the panel's content
         * height, never more than the full height. For example, a total of 1800 px with a 60 px
         * status-bar padding gives 1740 available. Content of 900 measures to 900 with fullHeight
         * false, while content of 2000 measures to 1800 with fullHeight true.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int totalHeight = MeasureSpec.getSize(heightMeasureSpec);
            // On API 21 and up, when not fullscreen, the top padding reserves the status bar.
            // ignoreLayout keeps setPadding from requesting another layout while already
            // measuring.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isFullscreen) {
                ignoreLayout = true;
                setPadding(backgroundPaddingLeft, DisplayUtility.statusBarHeight, backgroundPaddingLeft, 0);
                ignoreLayout = false;
            }
            int availableHeight = totalHeight - getPaddingTop();
            int contentSize;
            if (currentContentContainer != null) {
                contentSize = currentContentContainer.getContentHeight(availableHeight);
            } else {
                contentSize = 0;
            }
            int padding = animationContentHeight != 0 ? animationContentHeight : contentSize;
            fullHeight = padding >= totalHeight;

            currentViewHeight = Math.min(padding, totalHeight);
            currentAvailableHeight = availableHeight;

            onMeasureInternal(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.min(padding, totalHeight), MeasureSpec.EXACTLY));
        }

        /**
         * Measures every child that is not GONE against the exact sheet height. Before that, it
         * lets the panel show or hide its bottom bar according to the keyboard height, so the
         * children are measured with the right visibility.
         */
        private void onMeasureInternal(int widthMeasureSpec, int heightMeasureSpec) {

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(widthSize, heightSize);

            // A keyboard height of dp(20) or less counts as no keyboard, as long as the app is not
            // in multi-window mode. In that case the child height spec is remade as EXACTLY with
            // the measured height.
            int keyboardSize = getKeyboardHeight();
            if (keyboardSize <= dp(20) && !DisplayUtility.isInMultiwindow) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            }
            currentContentContainer.measureBottomLayout(keyboardSize);
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }

            Logger.i("EditMessageLabelAlert", "measure");
        }

        /**
         * Places the children by their gravity, like a FrameLayout, but with its own rules. A
         * gravity of -1 means top-left. RIGHT also subtracts backgroundPaddingLeft, TOP adds the
         * top padding, and a missing vertical gravity uses only the top margin. After placing the
         * children it reports the height change and lets the current panel recompute
         * scrollOffsetY.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int count = getChildCount();

            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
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
                }
                switch (verticalGravity) {
                    case Gravity.TOP:
                        childTop = lp.topMargin + getPaddingTop();
                        break;
                    case Gravity.CENTER_VERTICAL:
                        childTop = (b - t - height) / 2 + lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        childTop = (b - t) - height - lp.bottomMargin;
                        break;
                    default:
                        childTop = lp.topMargin;
                }
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
            // Runs after every layout so the panel's scroll offset, header position and shadows
            // follow the new child positions.
            notifyHeightChanged();
            EditMessageLabelAlert.this.updateLayout();
        }

        /**
         * A touch-down more than dp(30) above the sheet's top edge closes the sheet, if the
         * current panel allows it. While scrollOffsetY is 0 this check is skipped and the event
         * goes to the normal handling.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (scrollOffsetY != 0 && ev.getY() < scrollOffsetY - dp(30) && canDismissWithTouchOutside()) {
                    dismiss();
                    return true;
                }
            }
            return super.onInterceptTouchEvent(ev);
        }

        /**
         * Once the sheet is dismissed the view reports that it did not handle the touch, so later
         * events pass through.
         */
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return !isDismissed() && super.onTouchEvent(e);
        }

        /**
         * Drops layout requests while ignoreLayout is set, so padding changes made during measure
         * do not start a new layout.
         */
        @Override
        public void requestLayout() {
            if (ignoreLayout) {
                return;
            }
            super.requestLayout();
        }

        /**
         * Draws the shadow drawable as the sheet's background. Its top edge sits dp(13) plus
         * backgroundPaddingTop above scrollOffsetY, and it moves down by the status-bar height
         * when not fullscreen on API 21 and up.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            int width = getMeasuredWidth();
            int currentHeight = scrollOffsetY;
            int top = scrollOffsetY - backgroundPaddingTop - dp(6 + 7);
            int height = getMeasuredHeight() + dp(30) + backgroundPaddingTop;
            if (!isFullscreen && Build.VERSION.SDK_INT >= 21) {
                int statusBarHeight = DisplayUtility.statusBarHeight;
                top += statusBarHeight;
                height -= statusBarHeight;
                // When the sheet fills the full height and its top comes within two status-bar
                // heights of the screen top, the top is pulled up by that distance, at most one
                // status-bar height. The height grows by the same amount.
                if (fullHeight) {
                    if (top + backgroundPaddingTop < statusBarHeight * 2) {
                        int diff = Math.min(statusBarHeight, statusBarHeight * 2 - top - backgroundPaddingTop);
                        top -= diff;
                        height += diff;
                        float alphaProgress = Math.min(1f, diff * 2 / (float) statusBarHeight);
                    }
                    if (top + backgroundPaddingTop < statusBarHeight) {
                        int toMove = Math.min(statusBarHeight, statusBarHeight - top - backgroundPaddingTop);
                    }
                }
            }

            Logger.i("EditMessageLabelAlert", "top : " + top + " height : " + height);
            // The fourth argument of setBounds is the bottom coordinate, so the variable height is
            // used here as the bottom edge.
            shadowDrawable.setBounds(0, top, width, height);
            shadowDrawable.draw(canvas);
        }
    }

    /**
     * The contract each panel implements so the outer sheet and ContainerView can measure, lay
     * out, animate and dismiss without knowing which panel is shown.
     */
    private abstract static class ContentContainer {


        abstract void createViews(ViewGroup parentView, Context context);

        abstract boolean canDismissWithTouchOutside();

        abstract void measureBottomLayout(int keyboardSize);

        abstract void onDismiss();

        abstract void updateLayout();

        abstract void updateSelectedItems();

        abstract View getFrameHolder();

        abstract int getContentHeight(int availableHeight);

        abstract void showDoneProgress(boolean show);

        abstract void runShadowAnimation(final int num, final boolean show);
    }

    /**
     * The edit panel. It is a list of labels with a tri-state check on each row, a header with a
     * create action, and a bottom bar with cancel and confirm. Clicks change selectedLabels, and
     * confirm turns the difference into add and remove requests.
     */
    private class EditContentContainer extends ContentContainer {
        private FrameLayout pickerBottomLayout;
        private FrameLayout frameLayout;
        private FrameLayout frameLayout2;
        private FrameLayout frameHolder;

        private TextView cancelButton;
        private TextView doneButton;
        private ContextProgressView doneProgressView;
        private AnimatorSet doneAnimation;
        private RecyclerListView listView;
        private ListAdapter listAdapter;
        private TextView emptyView;
        /**
         * Index 0 is the line under the header and index 1 the line above the bottom bar. In
         * runShadowAnimation, a null tag means shown and tag 1 means hidden.
         */
        private View[] shadow = new View[2];
        private AnimatorSet[] shadowAnimation = new AnimatorSet[2];
        private boolean donePressed = false;
        /**
         * Set only when the panel opens with no labels in the repository. It is a one-shot
         * subscription that fills the list on the first label update, and onDismiss disposes it if
         * it is still pending.
         */
        private Disposable labelsLoadDisposable;

        @Override
        void createViews(ViewGroup containerView, Context context) {
            frameHolder = new FrameLayout(context);
            containerView.addView(frameHolder, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

            // header with title and create button
            frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(NewTheme.colors().white());

            TextView titleTextView = new TextView(context);
            titleTextView.setText(NewLocale.lang().EditLabelsTitle());
            titleTextView.setTextColor(NewTheme.colors().hurricane());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            titleTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            frameLayout.addView(titleTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, Gravity.LEFT | Gravity.TOP, 16, 16, 0, 0));

            TextView createNewTextView = new TextView(context);
            createNewTextView.setText(NewLocale.lang().CreateLabel());
            createNewTextView.setTextColor(NewTheme.colors().accent());
            createNewTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            createNewTextView.setTypeface(NewTheme.typefaces().robotoRegular());
            createNewTextView.setPadding(dp(10), 0, dp(10), 0);
            createNewTextView.setGravity(Gravity.CENTER);
            createNewTextView.setBackgroundDrawable(ThemeManager.createSelectorWithBackgroundDrawable(NewTheme.colors().white(), NewTheme.colors().gale()));
            frameLayout.addView(createNewTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT, Gravity.RIGHT | Gravity.TOP, 0, 16, 12, 0));
            // Switches to the create form with the animated height change. The edit panel's state
            // stays as it is.
            createNewTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchToContainer(ContainerType.Create, true);
                }
            });

            // labels list
            listView = new RecyclerListView(context) {
                // Rows above the bottom of the header do not accept taps, and no row does once
                // confirm was pressed. The header bottom is scrollOffsetY plus dp(48), plus the
                // status-bar height on API 21 and up.
                @Override
                protected boolean allowSelectChildAtPosition(float x, float y) {
                    return y >= scrollOffsetY + dp(48) + (Build.VERSION.SDK_INT >= 21 ? DisplayUtility.statusBarHeight : 0) && !donePressed;
                }
            };
            listView.setTag(13);
            // The bottom padding equals the 48 dp bottom bar, so the last row can scroll clear of
            // it. Clipping is off so rows are still drawn inside the padding. The top padding is
            // set later by getContentHeight.
            listView.setPadding(0, 0, 0, dp(48));
            listView.setClipToPadding(false);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setHorizontalScrollBarEnabled(false);
            listView.setVerticalScrollBarEnabled(false);
            frameHolder.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT, 0, 0, 0, 0));
            listView.setAdapter(listAdapter = new ListAdapter(context));
            listView.setGlowColor(NewTheme.colors().white());

            // A label that is on none of the messages gets all of them. A label that is on all or
            // some of them is removed from all of them. For example, with three targets and a
            // label on two of them (Part), one tap clears it from all three, and a second tap adds
            // it to all three.
            listView.setOnItemClickListener((view, position) -> {
                if (position < 0) return;
                if (donePressed) return;
                LabelCell cell = (LabelCell) view;
                ProxyLabel currentLabel = cell.getCurrentLabel();

                SelectType selectType = SelectType.None;
                ArrayList<Long> currentLabelMessages = selectedLabels.get(currentLabel.id);
                if (currentLabelMessages != null && currentLabelMessages.size() != 0) {
                    selectType = (currentLabelMessages.size() == toMessageIDs.size()) ? SelectType.All : SelectType.Part;
                }

                scrolling = false;
                if (selectType == SelectType.None) {
                    if (currentLabelMessages == null) {
                        currentLabelMessages = new ArrayList<>();
                    }
                    currentLabelMessages.addAll(toMessageIDs);
                    selectedLabels.put(currentLabel.id, currentLabelMessages);
                    cell.getBackgroundView().setScaleY(1.0f);
                    cell.setChecked(SelectType.All, true);
                } else {

                    // Removing the key, rather than keeping an empty list, makes the label count
                    // as None both in onBindViewHolder and in this handler.
                    selectedLabels.remove(currentLabel.id);
                    cell.getBackgroundView().setScaleY(0);
                    cell.setChecked(SelectType.None, true);
                }
                // Compares the selection again so the confirm button is enabled only when
                // something differs from the messages' current labels.
                updateSelectedItems();
            });

            // Each scroll step moves the header and the sheet background with the first row. The
            // scroll state keeps the scrolling flag up to date so rows bound during a fling do not
            // animate their checks.
            listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateLayout();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });

            emptyView = new TextView(context);
            emptyView.setText(NewLocale.lang().NoLabels());
            emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setTextColor(0xffffffff);
            emptyView.setBackgroundResource(R.drawable.system);
            emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
            emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
            emptyView.setPadding(dp(10), dp(2), dp(10), dp(3));
            frameHolder.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // The list shows this view instead of itself while the adapter count is 0, which
            // getItemCount reports when there are no labels.
            listView.setEmptyView(emptyView);

            // The header line starts hidden, with alpha 0 and tag 1, and sits just under the 58 dp
            // header. runShadowAnimation fades it in once the list scrolls under the header.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtility.getShadowHeight(), Gravity.TOP | Gravity.LEFT);
            layoutParams.topMargin = DisplayUtility.dp(58);
            shadow[0] = new View(context);
            shadow[0].setBackgroundColor(NewTheme.colors().line());
            shadow[0].setAlpha(0.0f);
            shadow[0].setTag(1);
            frameHolder.addView(shadow[0], layoutParams);
            // The header is added after the list and the shadow, so a FrameLayout draws it on top
            // of them while it is moved down by scrollOffsetY.
            frameHolder.addView(frameLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 58, Gravity.TOP | Gravity.LEFT));


            // The bottom line has no tag, so runShadowAnimation treats it as shown.
            // measureBottomLayout sets its alpha directly.
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtility.getShadowHeight(), Gravity.BOTTOM | Gravity.LEFT);
            layoutParams.bottomMargin = DisplayUtility.dp(48);
            shadow[1] = new View(context);
            shadow[1].setBackgroundColor(NewTheme.colors().line());
            frameHolder.addView(shadow[1], layoutParams);

            pickerBottomLayout = new FrameLayout(context);
            pickerBottomLayout.setBackgroundColor(NewTheme.colors().white());
            pickerBottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (donePressed) {
                        return;
                    }
                }
            });
            frameHolder.addView(pickerBottomLayout, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.BOTTOM | Gravity.LEFT));

            cancelButton = new TextView(context);
            cancelButton.setTextColor(NewTheme.colors().accent());
            cancelButton.setPadding(dp(10), dp(10), dp(10), dp(10));
            cancelButton.setText(NewLocale.lang().Cancel().toUpperCase());
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cancelButton.setBackgroundDrawable(ThemeManager.createSelectorWithBackgroundDrawable(NewTheme.colors().white(), NewTheme.colors().gale()));
            frameHolder.addView(cancelButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM, 8, 0, 0, 6));
            // Cancel does nothing while confirm is being processed, so the sheet cannot close
            // while the label requests are still running.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (donePressed) {
                        return;
                    }
                    dismiss();
                }
            });

            // Starts invisible and scaled to 0.1. showDoneProgress grows it into the confirm
            // button's place while the requests run.
            doneProgressView = new ContextProgressView(context, 1);
            doneProgressView.setAlpha(0.0f);
            doneProgressView.setScaleX(0.1f);
            doneProgressView.setScaleY(0.1f);
            doneProgressView.setVisibility(View.INVISIBLE);
            pickerBottomLayout.addView(doneProgressView, LayoutHelper.createFrame(48, 48, Gravity.RIGHT | Gravity.BOTTOM, 0, 0, 24, 0));

            doneButton = new TextView(context);
            doneButton.setTextColor(NewTheme.colors().accent());
            doneButton.setPadding(dp(10), dp(10), dp(10), dp(10));
            doneButton.setText(NewLocale.lang().Confirm().toUpperCase());
            doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            doneButton.setBackgroundDrawable(ThemeManager.createSelectorWithBackgroundDrawable(NewTheme.colors().white(), NewTheme.colors().gale()));
            pickerBottomLayout.addView(doneButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM, 0, 0, 8, 6));
            // Computes per-label add and remove lists in the same way as updateSelectedItems,
            // joins them into flat id lists, locks the panel, and runs the requests on the
            // Queues.stage thread.
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (donePressed) {
                        return;
                    }
                    HashMap<Integer, ArrayList<Long>> addLabels = new HashMap<>();
                    HashMap<Integer, ArrayList<Long>> removeLabels = new HashMap<>();
                    for (int a = 0; a < toMessageIDs.size(); a++) {
                        MessageInterface message = sourceDelegate.getMessage(toMessageIDs.get(a));
                        if (message != null) {
                            List<Integer> currentLabelIDs = message.getLabelIDs();
                            for (int b = 0; b < currentLabelIDs.size(); b++) {
                                Integer currentLabelID = currentLabelIDs.get(b);
                                ArrayList<Long> selectedResult = selectedLabels.get(currentLabelID);
                                boolean isSelected = false;
                                if (selectedResult != null && selectedResult.contains(message.getID())) {
                                    isSelected = true;
                                }

                                if (!isSelected) {
                                    ArrayList<Long> result = removeLabels.get(currentLabelID);
                                    if (result == null) {
                                        result = new ArrayList<>();
                                    }
                                    result.add(message.getID());
                                    removeLabels.put(currentLabelID, result);
                                }
                            }

                            for (Integer labelID : selectedLabels.keySet()) {
                                ArrayList<Long> selectedResult = selectedLabels.get(labelID);
                                if (selectedResult != null && selectedResult.contains(message.getID())) {
                                    if (!currentLabelIDs.contains(labelID)) {
                                        ArrayList<Long> result = addLabels.get(labelID);
                                        if (result == null) {
                                            result = new ArrayList<>();
                                        }
                                        result.add(message.getID());
                                        addLabels.put(labelID, result);
                                    }
                                }
                            }
                        }
                    }
                    // The add lists are joined into one label id list and one message id list. For
                    // example, {5:[10, 11], 7:[12]} gives labels [5, 7] and messages [10, 11, 12],
                    // in HashMap key order. The remove lists are joined the same way.
                    ArrayList<Integer> addLabelIDs = new ArrayList<>(addLabels.keySet());
                    ArrayList<Long> addMessageIDs = new ArrayList<>();
                    for (int a = 0; a < addLabelIDs.size(); a++) {
                        ArrayList<Long> messages = addLabels.get(addLabelIDs.get(a));
                        if (messages != null && messages.size() > 0) {
                            addMessageIDs.addAll(messages);
                        }
                    }

                    ArrayList<Integer> removeLabelIDs = new ArrayList<>(removeLabels.keySet());
                    ArrayList<Long> removeMessageIDs = new ArrayList<>();
                    for (int a = 0; a < removeLabelIDs.size(); a++) {
                        ArrayList<Long> messages = removeLabels.get(removeLabelIDs.get(a));
                        if (messages != null && messages.size() > 0) {
                            removeMessageIDs.addAll(messages);
                        }
                    }

                    // From here on, taps on rows, cancel, confirm and outside the sheet are
                    // ignored until the UI-thread callback below clears the flag.
                    donePressed = true;
                    showDoneProgress(true);
                    if (toMessageIDs.size() > 0) {
                        Queues.stage.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The count is 2, one for each request. Each branch counts down on
                                // success, on error, or at once when there is nothing to send, so
                                // the later await ends after both requests.
                                CountDownLatch countDownLatch = new CountDownLatch(2);
                                if (removeLabelIDs.size() > 0) {
                                    LabelApi.removeFromMessage(sourceDelegate.getPeerID(), removeMessageIDs, removeLabelIDs, new RiverRequestDelegate() {
                                        @Override
                                        public void successResponse(MessageLite messages) {
                                            countDownLatch.countDown();
                                        }

                                        @Override
                                        public void errorResponse(RiverError error) {
                                            countDownLatch.countDown();
                                        }
                                    });
                                } else {
                                    countDownLatch.countDown();
                                }

                                // Waits 100 ms after issuing the remove request before issuing the
                                // add request. If the thread is interrupted, the interrupt flag is
                                // set again and the add still runs.
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    Logger.e(e);
                                    Thread.currentThread().interrupt();
                                }

                                if (addLabelIDs.size() > 0) {
                                    LabelApi.addToMessage(sourceDelegate.getPeerID(), addMessageIDs, addLabelIDs, new RiverRequestDelegate() {
                                        @Override
                                        public void successResponse(MessageLite messages) {
                                            countDownLatch.countDown();
                                        }

                                        @Override
                                        public void errorResponse(RiverError error) {
                                            countDownLatch.countDown();
                                        }
                                    });
                                } else {
                                    countDownLatch.countDown();
                                }

                                // Waits at most 5 seconds for both callbacks. After that the sheet
                                // goes on whether or not the requests have answered.
                                try {
                                    countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                                } catch (InterruptedException e) {
                                    Logger.e(e);
                                    Thread.currentThread().interrupt();
                                }

                                // Posted to the UI thread with a 300 ms delay. It reports the
                                // change to the opener if its fragment is still there, unlocks the
                                // panel, hides the progress and closes the sheet.
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (sourceDelegate != null && sourceDelegate.getFragment() != null) {
                                            sourceDelegate.checkMessagesLabelsChange(toMessageIDs, addLabelIDs, removeLabelIDs, true);
                                        }
                                        donePressed = false;
                                        showDoneProgress(false);
                                        dismiss();
                                    }
                                }, 300);
                            }
                        });
                    }
                }
            });

            // A white strip the size of the bottom bar that starts invisible and takes every
            // touch. measureBottomLayout reads its visibility to set the bottom line's alpha when
            // the keyboard is open.
            frameLayout2 = new FrameLayout(context);
            frameLayout2.setBackgroundColor(NewTheme.colors().white());
            frameLayout2.setAlpha(0.0f);
            frameLayout2.setVisibility(View.INVISIBLE);
            frameHolder.addView(frameLayout2, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.BOTTOM | Gravity.LEFT));
            frameLayout2.setOnTouchListener((view, motionEvent) -> true);

            // The adapter filled itself in its constructor. If that gave nothing, it subscribes on
            // the main thread to the next label list update and asks the repository to load
            // labels.
            if (listAdapter.labels.isEmpty()) {
                labelsLoadDisposable = EventManager.getInstance().labelListUpdated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                if (listAdapter != null) {
                                    listAdapter.fetchLabels();
                                }

                                // The subscription disposes itself after the first update, so
                                // later label changes do not refill the list.
                                labelsLoadDisposable.dispose();
                                labelsLoadDisposable = null;
                            }
                        });

                Repository.getInstance().labels().loadLabels();
            }
        }

        @Override
        boolean canDismissWithTouchOutside() {
            return !donePressed;
        }

        /**
         * With the keyboard closed, the bottom bar and its line are shown. With it open, the bar
         * is GONE and the line stays visible only if frameLayout2 is visible. ignoreLayout keeps
         * these visibility changes from requesting a layout during measure.
         */
        @Override
        void measureBottomLayout(int keyboardSize) {
            if (keyboardSize <= dp(20)) {
                ignoreLayout = true;

                if (pickerBottomLayout != null) {
                    pickerBottomLayout.setVisibility(View.VISIBLE);
                    shadow[1].setAlpha(1.0f);
                }
                ignoreLayout = false;
            } else {
                ignoreLayout = true;
                if (pickerBottomLayout != null) {
                    pickerBottomLayout.setVisibility(View.GONE);
                    shadow[1].setAlpha(frameLayout2.getVisibility() == View.VISIBLE ? 1.0f : 0);
                }
                ignoreLayout = false;
            }
        }

        /**
         * Stops a pending label-load subscription, so its callback does not run after the sheet
         * closes.
         */
        @Override
        void onDismiss() {
            if (labelsLoadDisposable != null) {
                labelsLoadDisposable.dispose();
            }
        }

        /**
         * Derives scrollOffsetY from the first visible row. It only has a meaning when that row is
         * the top spacer at adapter position 0 and is still below dp(8). Otherwise the list has
         * scrolled past the spacer, the offset is pinned to 0 and the header line is shown.
         */
        @Override
        void updateLayout() {
            if (listView.getChildCount() <= 0) {
                return;
            }
            View child = listView.getChildAt(0);
            RecyclerListView.Holder holder = (RecyclerListView.Holder) listView.findContainingViewHolder(child);
            int newOffset = child.getTop() - dp(8);

            if (newOffset >= 0 && holder != null && holder.getAdapterPosition() == 0) {
                runShadowAnimation(0, false);
            } else {
                newOffset = 0;
                runShadowAnimation(0, true);
            }

            // Only a real change moves the header and the overscroll glow and redraws the
            // background. This keeps each scroll step from invalidating without need.
            if (scrollOffsetY != newOffset) {
                scrollOffsetY = newOffset;
                listView.setTopGlowOffset(scrollOffsetY);
                frameLayout.setTranslationY(scrollOffsetY);
                containerView.invalidate();
            }
        }

        /**
         * Builds the same add and remove difference as the confirm handler, but uses it only to
         * enable the confirm button. For example, a message that has label 3, where label 3 is no
         * longer selected for it, goes into the remove list, so the button is enabled.
         */
        @Override
        void updateSelectedItems() {
            HashMap<Integer, ArrayList<Long>> addLabels = new HashMap<>();
            HashMap<Integer, ArrayList<Long>> removeLabels = new HashMap<>();
            for (int a = 0; a < toMessageIDs.size(); a++) {
                MessageInterface message = sourceDelegate.getMessage(toMessageIDs.get(a));
                if (message != null) {
                    List<Integer> currentLabelIDs = message.getLabelIDs();
                    for (int b = 0; b < currentLabelIDs.size(); b++) {
                        Integer currentLabelID = currentLabelIDs.get(b);
                        ArrayList<Long> selectedResult = selectedLabels.get(currentLabelID);
                        boolean isSelected = false;
                        if (selectedResult != null && selectedResult.contains(message.getID())) {
                            isSelected = true;
                        }
                        if (!isSelected) {
                            ArrayList<Long> result = removeLabels.get(currentLabelID);
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            result.add(message.getID());
                            removeLabels.put(currentLabelID, result);
                        }
                    }

                    for (Integer labelID : selectedLabels.keySet()) {
                        ArrayList<Long> selectedResult = selectedLabels.get(labelID);
                        if (selectedResult != null && selectedResult.contains(message.getID())) {
                            if (!currentLabelIDs.contains(labelID)) {
                                ArrayList<Long> result = addLabels.get(labelID);
                                if (result == null) {
                                    result = new ArrayList<>();
                                }
                                result.add(message.getID());
                                addLabels.put(labelID, result);
                            }
                        }
                    }
                }
            }
            // Disabled, with the hint color, when the selection matches every message's current
            // labels. This includes the moment the sheet opens.
            if (addLabels.size() == 0 && removeLabels.size() == 0) {
                doneButton.setEnabled(false);
                doneButton.setTextColor(NewTheme.colors().gale());
            } else {
                doneButton.setEnabled(true);
                doneButton.setTextColor(NewTheme.colors().accent());
            }
        }

        @Override
        View getFrameHolder() {
            return frameHolder;
        }

        /**
         * The content height is dp(74) plus one dp(60) row per adapter item, counting at least
         * three, plus backgroundPaddingTop. The adapter count includes the spacer, so two labels
         * give three rows. If this does not fit, the list gets a top padding so the sheet opens
         * partly down the screen.
         */
        @Override
        int getContentHeight(int availableHeight) {
            int count = listAdapter.getItemCount();

            int height = dp(74) + Math.max(3, count) * dp(60) + backgroundPaddingTop;
            // The padding is 0 when the content fits. Otherwise it is the available height minus
            // three fifths of it, using integer division. For example, available 1003 gives 1003 −
            // 200×3 = 403, then dp(8) is added. The padding is set under ignoreLayout, and only
            // when it changes.
            int padding = height < availableHeight ? 0 : availableHeight - ((availableHeight / 5) * 3);
            padding += dp(8);
            if (listView.getPaddingTop() != padding) {
                ignoreLayout = true;
                listView.setPadding(0, padding, 0, dp(48));
                ignoreLayout = false;
            }
            return height;
        }

        /**
         * Cross-fades the confirm button and the progress view in 150 ms, cancelling any fade
         * still running. The progress view's tag is 1 while it is shown.
         */
        @Override
        void showDoneProgress(final boolean show) {
            if (doneAnimation != null) {
                doneAnimation.cancel();
            }
            doneAnimation = new AnimatorSet();
            if (show) {
                doneProgressView.setTag(1);
                doneProgressView.setVisibility(View.VISIBLE);
                doneAnimation.playTogether(
                        ObjectAnimator.ofFloat(doneButton, "scaleX", 0.1f),
                        ObjectAnimator.ofFloat(doneButton, "scaleY", 0.1f),
                        ObjectAnimator.ofFloat(doneButton, "alpha", 0.0f),
                        ObjectAnimator.ofFloat(doneProgressView, "scaleX", 1.0f),
                        ObjectAnimator.ofFloat(doneProgressView, "scaleY", 1.0f),
                        ObjectAnimator.ofFloat(doneProgressView, "alpha", 1.0f));
            } else {
                doneProgressView.setTag(null);
                doneButton.setVisibility(View.VISIBLE);
                doneAnimation.playTogether(
                        ObjectAnimator.ofFloat(doneProgressView, "scaleX", 0.1f),
                        ObjectAnimator.ofFloat(doneProgressView, "scaleY", 0.1f),
                        ObjectAnimator.ofFloat(doneProgressView, "alpha", 0.0f),
                        ObjectAnimator.ofFloat(doneButton, "scaleX", 1.0f),
                        ObjectAnimator.ofFloat(doneButton, "scaleY", 1.0f),
                        ObjectAnimator.ofFloat(doneButton, "alpha", 1.0f));
            }
            // Only the set that is still current hides its faded-out view at the end, so a
            // cancelled older set cannot hide a view the newer set is showing.
            doneAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (doneAnimation != null && doneAnimation.equals(animation)) {
                        if (!show) {
                            doneProgressView.setVisibility(View.INVISIBLE);
                        } else {
                            doneButton.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (doneAnimation != null && doneAnimation.equals(animation)) {
                        doneAnimation = null;
                    }
                }
            });
            doneAnimation.setDuration(150);
            doneAnimation.start();
        }

        /**
         * Fades shadow[num] in or out only when the requested state differs from the state
         * recorded in its tag, so repeated calls from onScrolled do not restart the animation.
         * When a fade-out ends the view becomes INVISIBLE, but only if that animation is still the
         * current one.
         */
        @Override
        void runShadowAnimation(final int num, final boolean show) {
            if (show && shadow[num].getTag() != null || !show && shadow[num].getTag() == null) {
                shadow[num].setTag(show ? null : 1);
                if (show) {
                    shadow[num].setVisibility(View.VISIBLE);
                }
                if (shadowAnimation[num] != null) {
                    shadowAnimation[num].cancel();
                }
                shadowAnimation[num] = new AnimatorSet();
                shadowAnimation[num].playTogether(ObjectAnimator.ofFloat(shadow[num], View.ALPHA, show ? 1.0f : 0.0f));
                shadowAnimation[num].setDuration(150);
                shadowAnimation[num].addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (shadowAnimation[num] != null && shadowAnimation[num].equals(animation)) {
                            if (!show) {
                                shadow[num].setVisibility(View.INVISIBLE);
                            }
                            shadowAnimation[num] = null;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (shadowAnimation[num] != null && shadowAnimation[num].equals(animation)) {
                            shadowAnimation[num] = null;
                        }
                    }
                });
                shadowAnimation[num].start();
            }
        }

        /**
         * Puts a newly created label at the top of the list unless a label with the same id is
         * already there. It then scrolls the list to the top so the new row is seen.
         */
        private void labelCreated(ProxyLabel newLabel) {
            if (newLabel == null) return;
            for (int a = 0; a < listAdapter.labels.size(); a++) {
                ProxyLabel label = listAdapter.labels.get(a);
                if (label != null && label.id == newLabel.id) {
                    return;
                }
            }
            // Label index 0 is adapter position 1 because position 0 is the spacer. If the list
            // was empty, the count jumps from 0 to 2 (spacer plus row), so the whole list is
            // refreshed. Otherwise only position 1 is reported as inserted.
            listAdapter.labels.add(0, newLabel);
            if (listAdapter.labels.size() == 1) {
                listAdapter.notifyDataSetChanged();
            } else {
                listAdapter.notifyItemInserted(1);
            }
            listView.scrollToPosition(0);
        }

        /**
         * Adapter for the edit list. Position 0 is a blank spacer of view type 1, and positions 1
         * to n are the labels in the repository's last-labels order.
         */
        private class ListAdapter extends RecyclerListView.SelectionAdapter {
            private Context context;
            private ArrayList<ProxyLabel> labels = new ArrayList<>();
            private SparseArray<ProxyLabel> labelsMap = new SparseArray<>();

            public ListAdapter(Context context) {
                this.context = context;

                fetchLabels();
            }

            /**
             * Reloads the labels from the repository's last-label ids, copying the id list first
             * and skipping ids that resolve to no label. It notifies the list only when there were
             * ids, and it sets scrolling so the new rows bind without check animations.
             */
            public void fetchLabels() {
                labels.clear();
                labelsMap.clear();

                List<Integer> labelIds = Repository.getInstance().labels().getLastLabels();
                if (!labelIds.isEmpty()) {
                    labelIds = new ArrayList<>(labelIds);
                    for (int i = 0; i < labelIds.size(); i++) {
                        int labelId = labelIds.get(i);
                        ProxyLabel label = Repository.getInstance().labels().getLabel(labelId);
                        if (label != null) {
                            labels.add(label);
                            labelsMap.put(label.id, label);
                        }
                    }
                    scrolling = true;
                    notifyDataSetChanged();
                }
            }

            /**
             * Returns 0 when there are no labels, so the list's empty view can show. Otherwise it
             * adds one for the top spacer.
             */
            @Override
            public int getItemCount() {
                int count = labels.size();
                return count == 0 ? count : count + 1;
            }

            public ProxyLabel getItem(int i) {
                // position 0 is the top spacer
                int index = i - 1;
                return index >= 0 && index < labels.size() ? labels.get(index) : null;
            }

            /**
             * The spacer row is never clickable. Every label row is.
             */
            @Override
            public boolean isEnabled(RecyclerView.ViewHolder holder) {
                return holder.getItemViewType() != 1;
            }

            /**
             * Type 0 is a 60 dp LabelCell, and any other type is the 56 dp blank spacer that sits
             * behind the header.
             */
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view;
                switch (viewType) {
                    case 0: {
                        view = new LabelCell(context, LabelCell.LabelIconType.Background, false, LabelCell.CheckType.Background);
                        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dp(60)));
                    }
                    break;
                    default: {
                        // top spacer
                        view = new View(context);
                        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dp(56)));
                    }
                }

                return new RecyclerListView.Holder(view);
            }

            /**
             * Binds a label row. A non-null message list counts as All when its size equals the
             * number of targets and as Part otherwise. The cell's background is fully scaled for
             * any selection and collapsed for None.
             */
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                switch (holder.getItemViewType()) {
                    case 0: {
                        LabelCell cell = (LabelCell) holder.itemView;
                        ProxyLabel label = getItem(position);
                        cell.update(label);

                        SelectType selectType = SelectType.None;
                        ArrayList<Long> currentLabelMessages = selectedLabels.get(label.id);
                        if (currentLabelMessages != null) {
                            selectType = currentLabelMessages.size() == toMessageIDs.size() ? SelectType.All : SelectType.Part;
                        }
                        cell.getBackgroundView().setScaleY((selectType == SelectType.None) ? 0.0f : 1.0f);
                        cell.setChecked(selectType, !scrolling);
                    }
                    break;
                }
            }

            /**
             * Only position 0 is the spacer, type 1. Every other position is a label row, type 0.
             */
            @Override
            public int getItemViewType(int i) {
                if (i == 0) {
                    return 1;
                }
                return 0;
            }
        }
    }


    /**
     * The create form. It has a back arrow, a name field limited to 18 characters with a
     * remaining-count label, a color circle that folds the color palette in and out, and a bottom
     * bar with cancel and create.
     */
    private class CreateContentContainer extends ContentContainer {
        private FrameLayout frameHolder;
        private ScrollView scrollView;
        private TextView titleTextView;
        private TextView doneButton;
        private TextView cancelButton;

        private ColorCircleView canvasView;
        private EditTextBoldCursor nameField;
        private TextView nameFieldLimit;
        private ColorsPallet colorsPallet;

        /**
         * Whether the color palette is shown. It changes the form's height both in
         * frameHolder.onMeasure and in getContentHeight.
         */
        private boolean expanded = true;
        private boolean createPressed = false;

        private final int defaultContentSize = dp(200);

        @Override
        void createViews(ViewGroup containerView, Context context) {
            // The form is always measured to an exact height: dp(200), plus the palette height for
            // the given width spec when the palette is shown. When expanded, a divider line is
            // drawn at dp(120) between the name row and the palette.
            frameHolder = new FrameLayout(context) {
                @Override
                protected void onMeasure(int width, int height) {
                    super.onMeasure(width, MeasureSpec.makeMeasureSpec(expanded ? (defaultContentSize + colorsPallet.getViewHeight(width)) : defaultContentSize, MeasureSpec.EXACTLY));
                }

                @Override
                protected void onDraw(Canvas canvas) {
                    super.onDraw(canvas);
                    if (expanded) {
                        canvas.drawLine(0, dp(120), getMeasuredWidth(), dp(120), ThemeManager.dividerPaint);
                    }
                }
            };

            // The form sits in a ScrollView, so a palette taller than the sheet can still be
            // scrolled into view.
            scrollView = new ScrollView(context);
            scrollView.addView(frameHolder);
            containerView.addView(scrollView);

            ImageView backButton = new ImageView(context);

            BackDrawable backDrawable = new BackDrawable(false);
            backDrawable.setColor(NewTheme.colors().hurricane());
            backButton.setImageDrawable(backDrawable);
            backButton.setScaleType(ImageView.ScaleType.CENTER);
            backButton.setBackgroundDrawable(ThemeManager.createSelectorDrawable(NewTheme.colors().gale()));
            frameHolder.addView(backButton, LayoutHelper.createFrame(48, 48, Gravity.LEFT | Gravity.TOP, 8, 14, 0, 0));
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchToContainer(ContainerType.Edit, true);
                }
            });

            titleTextView = new TextView(context);
            titleTextView.setText(NewLocale.lang().CreateLabelTitle());
            titleTextView.setTextColor(NewTheme.colors().hurricane());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
            frameHolder.addView(titleTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP, 56, 24, 0, 0));

            // Tapping the color circle shows or hides the palette and requests a new layout, so
            // both the form height and the sheet height follow.
            canvasView = new ColorCircleView(context);
            canvasView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expanded = !expanded;
                    colorsPallet.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    containerView.requestLayout();
                }
            });

            canvasView.setDrawable(context.getResources().getDrawable(R.drawable.canvas_24).mutate());
            frameHolder.addView(canvasView, LayoutHelper.createFrame(40, 40, Gravity.LEFT, 16, 72, 0, 0));

            nameField = new EditTextBoldCursor(context);
            nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameField.setHintTextColor(NewTheme.colors().gale());
            nameField.setTextColor(NewTheme.colors().hurricane());
            nameField.setBackgroundDrawable(ThemeManager.createEditTextDrawable(context, false));
            nameField.setMaxLines(1);
            nameField.setLines(1);
            nameField.setSingleLine(true);
            nameField.setGravity(NewLocale.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
            nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
            nameField.setHint(NewLocale.lang().CreateLabelHint());
            nameField.setCursorColor(NewTheme.colors().hurricane());
            nameField.setCursorSize(dp(20));
            nameField.setCursorWidth(1.5f);
            // maximum label name length
            nameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            // Every text change updates the remaining-character count.
            nameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkFieldLimit();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            frameHolder.addView(nameField, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT, 72, 80, 16, 0));

            // After measuring itself, the counter pads the name field's right side by its own
            // width plus dp(8), so typed text stops before the counter.
            nameFieldLimit = new TextView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    nameField.setPadding(0, 0, getMeasuredWidth() + dp(8), 0);
                }
            };

            nameFieldLimit.setTextColor(NewTheme.colors().gale());
            nameFieldLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            frameHolder.addView(nameFieldLimit, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.RIGHT, 0, 80, 18, 0));
            checkFieldLimit();

            // The selected palette color is shown in the color circle through the delegate, and
            // createPressed's request reads it as the label color.
            colorsPallet = new ColorsPallet(context, 0);

            if (!expanded) {
                colorsPallet.setVisibility(View.GONE);
            }

            colorsPallet.setDelegate(new ColorsPallet.Delegate() {
                @Override
                public void onColorSelected(int color) {
                    canvasView.setCircleColor(color);
                }
            });
            frameHolder.addView(colorsPallet, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM, 16, 0, 16, 48));

            // The create form's bottom bar is added straight to the sheet's root view, outside the
            // ScrollView, so it stays at the bottom while the form scrolls.
            FrameLayout bottomView = new FrameLayout(context);
            bottomView.setBackgroundColor(NewTheme.colors().white());
            containerView.addView(bottomView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 0, 0));


            doneButton = new TextView(context);
            doneButton.setTextColor(NewTheme.colors().accent());
            doneButton.setPadding(dp(10), dp(10), dp(10), dp(10));
            doneButton.setText(NewLocale.lang().Create().toUpperCase());
            doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            doneButton.setBackground(ThemeManager.getSelectorDrawable(true));
            bottomView.addView(doneButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, 48, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 8, 0));
            // An empty name shakes the field and sends nothing. Otherwise createPressed blocks
            // repeated taps until the request answers with a Label or fails.
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (createPressed) {
                        return;
                    }
                    if (nameField.getText() == null || nameField.getText().length() == 0) {
                        DisplayUtility.shakeView(nameField, 2, 0);
                        return;
                    }

                    createPressed = true;
                    final String labelName = nameField.getText().toString();
                    // The selected color is turned into an upper-cased hex string, and the request
                    // sends it together with the name.
                    String labelColor = Utilities.colorToHex(colorsPallet.getSelectedColor(), false).toUpperCase();
                    LabelApi.createLabel(labelColor, labelName, new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (response instanceof CoreTypes.Label) {
                                CoreTypes.Label label = (CoreTypes.Label) response;
                                // On success, a label reload is started on the UI thread, and the
                                // local update is posted 100 ms later.
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Repository.getInstance().labels().loadLabels();

                                        Queues.runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                nameField.setText("");
                                                createPressed = false;
                                                colorsPallet.setSelectedIndex(0, true);
                                                ProxyLabel proxyLabel = ProxyLabel.create(label);
                                                Repository.getInstance().labels().putLabel(proxyLabel);
                                                List<Long> messageIDs = new ArrayList<>(toMessageIDs);
                                                // The new label is selected for every target
                                                // message, so it appears checked as All in the edit
                                                // list and the confirm button becomes enabled.
                                                selectedLabels.put(label.getID(), new ArrayList<>(messageIDs));
                                                editLabelsContentContainer.labelCreated(proxyLabel);

                                                editLabelsContentContainer.updateSelectedItems();
                                                DisplayUtility.hideKeyboard(nameField);

                                                switchToContainer(ContainerType.Edit, true);
                                            }
                                        }, 100);
                                    }
                                });
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            if (sourceDelegate == null || sourceDelegate.getFragment() == null || sourceDelegate.getFragment().getParentActivity() == null) {
                                createPressed = false;
                                return;
                            }

                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    createPressed = false;
                                    if (!isShowing() || isDismissed()) {
                                        return;
                                    }
                                    // Only server errors are handled here. One error text shakes
                                    // the name field. The other shows a dialog with the configured
                                    // maximum label count, whose OK button hides the keyboard and
                                    // returns to the edit panel.
                                    switch (error) {
                                        case Server: {
                                            String errorText = error.getServerError().toString();
                                            if (errorText.equals("E01:LABEL_NAME")) {
                                                DisplayUtility.shakeView(nameField, 2, 0);
                                            } else if (errorText.equals("E03:LABEL")) {
                                                AlertDialog.Builder builder = null;
                                                AlertDialog dialog = null;
                                                builder = new AlertDialog.Builder(sourceDelegate.getFragment().getParentActivity());
                                                builder.setMessage(NewLocale.lang().YouCantAddLabel(AppConfig.getSystemConfig().getMaxLabels()))
                                                        .setTitle(NewLocale.lang().AppName())
                                                        .setPositiveButton(NewLocale.lang().OK(), (dialog1, which) -> {
                                                                    dialog1.dismiss();
                                                                    DisplayUtility.hideKeyboard(nameField);
                                                                    switchToContainer(ContainerType.Edit, true);
                                                                }
                                                        );
                                                dialog = builder.create();
                                                sourceDelegate.getFragment().showDialog(dialog);
                                            }
                                        }
                                        break;
                                    }
                                }
                            });

                        }
                    });

                }
            });

            cancelButton = new TextView(context);
            cancelButton.setTextColor(NewTheme.colors().accent());
            cancelButton.setPadding(dp(10), dp(10), dp(10), dp(10));
            cancelButton.setText(NewLocale.lang().Cancel().toUpperCase());
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cancelButton.setBackground(ThemeManager.getSelectorDrawable(false));
            bottomView.addView(cancelButton, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, 48, Gravity.LEFT | Gravity.CENTER_VERTICAL, 8, 0, 0, 0));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        /**
         * Shows how many characters are left out of 18. For example, "Work" shows 14. At 0 the
         * counter turns the warning color and shakes. The method always returns true.
         */
        private boolean checkFieldLimit() {
            int length = 18 - nameField.getText().length();
            if (length == 0) {
                DisplayUtility.shakeView(nameFieldLimit, 2, 0);
                nameFieldLimit.setTextColor(NewTheme.colors().brick());
            } else {
                nameFieldLimit.setTextColor(NewTheme.colors().gale());
            }
            nameFieldLimit.setText("" + length);
            return true;
        }

        /**
         * The create form has no selection, progress or shadow state, so these calls do nothing.
         */
        @Override
        void updateSelectedItems() {
        }

        @Override
        void showDoneProgress(boolean show) {
        }

        @Override
        void runShadowAnimation(int num, boolean show) {
        }

        @Override
        void onDismiss() {

        }

        @Override
        boolean canDismissWithTouchOutside() {
            return true;
        }

        @Override
        void measureBottomLayout(int keyboardSize) {

        }

        /**
         * Takes scrollOffsetY from the form's top minus dp(8), pinned to 0 when negative, and
         * redraws the background only when it changes. The shadow calls do nothing in this panel.
         */
        @Override
        void updateLayout() {
            int newOffset = frameHolder.getTop() - dp(8);
            if (newOffset >= 0) {
                runShadowAnimation(0, false);
            } else {
                newOffset = 0;
                runShadowAnimation(0, true);
            }
            if (scrollOffsetY != newOffset) {
                scrollOffsetY = newOffset;
                containerView.invalidate();
            }
        }

        @Override
        View getFrameHolder() {
            return frameHolder;
        }

        /**
         * The height is dp(200), plus the palette height for the root view's current width and
         * dp(44) when expanded. The padding works out as in the edit panel, but the result only
         * affects the returned height.
         */
        @Override
        int getContentHeight(int availableHeight) {
            int totalContentHeight = 0;
            if (expanded) {
                totalContentHeight = defaultContentSize + colorsPallet.getViewHeight(containerHolder.getMeasuredWidth()) + dp(44);
            } else {
                totalContentHeight = defaultContentSize;
            }

            int padding = totalContentHeight < availableHeight ? 0 : availableHeight - ((availableHeight / 5) * 3);
            padding += dp(8);
            if (frameHolder.getPaddingTop() != padding) {
                ignoreLayout = true;
                ignoreLayout = false;
            }
            return totalContentHeight;
        }
    }

    /**
     * Shows the panel for the given type. With animation, the visibilities are swapped at once and
     * the sheet's height is animated while the new panel fades in. Without animation, the old
     * panel is made invisible, the new one is brought to the front, and a layout is requested.
     */
    private void switchToContainer(ContainerType newContainer, boolean animate) {
        ContentContainer newCurrentContainer = null;
        if (newContainer == ContainerType.Edit)
            newCurrentContainer = editLabelsContentContainer;
        else if (newContainer == ContainerType.Create)
            newCurrentContainer = createLabelContentContainer;

        ContentContainer oldCurrentContainer = currentContentContainer;

        // Switching to the panel already shown does nothing.
        if (oldCurrentContainer != null && oldCurrentContainer == newCurrentContainer) {
            return;
        }
        if (animate) {
            currentContentContainer = newCurrentContainer;
            if (oldCurrentContainer != null && oldCurrentContainer.getFrameHolder() != null) {
                oldCurrentContainer.getFrameHolder().setVisibility(View.GONE);
            }
            if (newCurrentContainer != null && newCurrentContainer.getFrameHolder() != null) {
                newCurrentContainer.getFrameHolder().setVisibility(View.VISIBLE);
            }

            AnimatorSet animatorSet = new AnimatorSet();

            // The animation starts from the visible part of the sheet. For example, a measured
            // height of 900 with scrollOffsetY 100 starts at 800 and moves to the new panel's
            // content height for the last available height.
            int fromHeight = containerHolder.currentViewHeight - scrollOffsetY;
            int toHeight = newCurrentContainer.getContentHeight(containerHolder.currentAvailableHeight);

            animatorSet.playTogether(ObjectAnimator.ofInt(containerHolder, "animationContentHeight", fromHeight, toHeight), ObjectAnimator.ofFloat(newCurrentContainer.getFrameHolder(), "alpha", 0.0f, 1.0f));
            // Whether the animation ends or is cancelled, the override height is reset to 0, so
            // onMeasure goes back to the real content height. The current panel is also made fully
            // opaque.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    containerHolder.setAnimationContentHeight(0);
                    currentContentContainer.getFrameHolder().setAlpha(1.0f);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    containerHolder.setAnimationContentHeight(0);
                    currentContentContainer.getFrameHolder().setAlpha(1.0f);
                }
            });
            animatorSet.setDuration(250);
            animatorSet.start();
        } else {
            if (oldCurrentContainer != null) {
                oldCurrentContainer.getFrameHolder().setVisibility(View.INVISIBLE);
            }
            newCurrentContainer.getFrameHolder().setVisibility(View.VISIBLE);
            newCurrentContainer.getFrameHolder().bringToFront();
            currentContentContainer = newCurrentContainer;
            containerView.requestLayout();
        }
    }

    /**
     * Taps outside close the sheet only if the shown panel allows it. The edit panel refuses while
     * confirm is being processed.
     */
    @Override
    protected boolean canDismissWithTouchOutside() {
        return currentContentContainer.canDismissWithTouchOutside();
    }

    /**
     * Swiping down never closes this sheet.
     */
    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    /**
     * Only the panel shown at the time of dismissal gets onDismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        currentContentContainer.onDismiss();
    }

    /**
     * Forwards the post-layout update to the shown panel, which recomputes scrollOffsetY and its
     * shadows.
     */
    @SuppressLint("NewApi")
    private void updateLayout() {
        currentContentContainer.updateLayout();
    }

    /**
     * Back from the create form returns to the edit list. From the edit list it closes the sheet.
     */
    @Override
    public void onBackPressed() {
        if (currentContentContainer == createLabelContentContainer) {
            switchToContainer(ContainerType.Edit, true);
        } else {
            super.onBackPressed();
        }
    }
}
