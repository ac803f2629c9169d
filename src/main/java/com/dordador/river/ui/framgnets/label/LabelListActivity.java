/*
 * Shows the user's labels in a list: a floating button creates a label, a tap opens a label's
 * messages, and a long press starts a selection mode for deleting several labels. Label ids from
 * the repository's last-label list are mapped to ProxyLabel rows in createView and again on every
 * labelListUpdated event, skipping ids with no label. Selection lives in selectedItems, keyed by
 * label id, together with the action bar's action mode. The back, long-press, tap and delete
 * handlers update both and animate the visible cells and the button, while the adapter applies the
 * same scales when rows are bound. The scrolling flag decides whether binds animate or snap, and
 * the fragment's opening animation waits until the first label update arrives.
 */
package com.dordador.river.ui.framgnets.label;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.LabelApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.LabelCell;
import com.dordador.river.ui.cells.TextInfoPrivacyCell;
import com.dordador.river.ui.components.CombinedDrawable;
import com.dordador.river.ui.components.NumberTextView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements LabelCell.Delegate so each cell's edit button reports to onEditButtonPressed; the
 * adapter sets this fragment as the delegate of every label cell it creates.
 */
public class LabelListActivity extends BaseFragment implements LabelCell.Delegate {

    /**
     * Centered "no labels" text, registered as the list's empty view so it appears when the
     * adapter has no rows.
     */
    private TextView emptyView;
    /**
     * Rows the adapter shows, in repository order. The contents are replaced in place on each
     * update, and the adapter's footer row sits at index labelList.size().
     */
    private ArrayList<ProxyLabel> labelList = new ArrayList<>();
    private ListAdapter listAdapter;
    private RecyclerListView listView;
    /**
     * True from onFragmentCreate until the first labelListUpdated event is handled; that first
     * event resumes the delayed opening animation.
     */
    private boolean firstLoading;
    private ImageView floatingButton;
    /**
     * Created on the first button tap and reused for later taps.
     */
    private CreateLabelAlert createLabelAlert;
    /**
     * Selected labels keyed by label id, so selecting the same label twice keeps one entry; its
     * size drives the action-mode counter.
     */
    private HashMap<Integer, ProxyLabel> selectedItems = new HashMap<>();
    private NumberTextView selectedMessagesCountTextView;
    /**
     * When true, binds set scales directly instead of animating. It is true while the list is not
     * idle and is forced true before a full data refresh, then set false by selection changes.
     */
    private boolean scrolling;
    /**
     * Action-mode menu items, scaled in from 0.1 to 1 each time a long press enters selection
     * mode.
     */
    private ArrayList<View> actionModeViews = new ArrayList<>();
    /**
     * Holds both event subscriptions so onFragmentDestroy can dispose them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean onFragmentCreate() {
        // When emoji finish loading, every row is rebound so label text is drawn again; the
        // adapter null check covers events that arrive before createView has built it.
        disposables.add(EventManager.getInstance().emojiLoaded.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object[]>() {
                @Override
                public void accept(Object[] args) {
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }));

        // This handler is delivered on the UI thread, whichever thread emits the event; the
        // animation resume below is also posted to the UI thread.
        disposables.add(EventManager.getInstance().labelListUpdated.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.trampoline())
            .subscribe(new Consumer<Object[]>() {
                @Override
                public void accept(Object[] args) {
                    // Copies the repository's id list before mapping, so the loop works on a
                    // snapshot.
                    ArrayList<Integer> labelIds = new ArrayList<>(Repository.getInstance().labels().getLastLabels());
                    ArrayList<ProxyLabel> proxyLabels = new ArrayList<>();
                    Logger.i("LabelList", "labelListDidLoad labelCount : " + labelIds.size());
                    // Ids with no ProxyLabel in the repository are dropped, so labelList can be
                    // shorter than labelIds.
                    for (int i = 0; i < labelIds.size(); i++) {
                        ProxyLabel proxyLabel = Repository.getInstance()
                            .labels()
                            .getLabel(labelIds.get(i));
                        if (proxyLabel != null)
                            proxyLabels.add(proxyLabel);
                    }

                    // Clearing and refilling keeps the same list object that the adapter reads
                    // through the field.
                    labelList.clear();
                    labelList.addAll(proxyLabels);
                    if (listAdapter != null) {
                        // Marks the refresh as scrolling so the rebind snaps each row's scales
                        // instead of starting a 250 ms animation on every visible row.
                        scrolling = true;
                        listAdapter.notifyDataSetChanged();
                    }

                    // Only the first update after creation resumes the opening animation that
                    // needDelayOpenAnimation asked to delay.
                    if (firstLoading) {
                        firstLoading = false;
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // parentLayout can be null if the fragment is no longer attached
                                // to a layout, in which case there is nothing to resume.
                                if (parentLayout != null)
                                    parentLayout.resumeDelayedFragmentAnimation();
                            }
                        });
                    }
                }
            }));

        // Set before loadLabels is requested, so the next label update counts as the first load.
        firstLoading = true;
        Repository.getInstance().labels().loadLabels();
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Disposing stops both handlers from touching the adapter or the layout after the fragment
        // is gone.
        disposables.dispose();
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().Labels());
        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Id -1 is the back button. In selection mode it cancels the selection and
                // restores the list instead of closing the fragment.
                if (id == -1) {
                    if (actionBar.isActionModeShowed()) {
                        actionBar.hideActionMode();
                        AnimatorSet animatorSet = new AnimatorSet();
                        ArrayList<Animator> animators = new ArrayList<>();
                        int count = listView.getChildCount();
                        // Only visible children are animated; rows bound later pick up the
                        // non-selection scales in onBindViewHolder.
                        for (int a = 0; a < count; a++) {
                            View view = listView.getChildAt(a);
                            if (view instanceof LabelCell) {
                                LabelCell cell = (LabelCell) view;
                                DisplayUtility.clearDrawableAnimation(cell.getEditImageView());
                                animators.add(ObjectAnimator.ofFloat(cell.getEditImageView(), "scaleY", 0, 1.0f));
                                // Shrinks the highlight only on cells whose label is still
                                // selected. This reads selectedItems, so the clear further down
                                // must stay after this loop.
                                if (selectedItems.containsKey(cell.getCurrentLabel().id)) {
                                    DisplayUtility.clearDrawableAnimation(cell.getBackgroundView());
                                    animators.add(ObjectAnimator.ofFloat(cell.getBackgroundView(), "scaleY", 1.0f, 0.0f));
                                }
                                cell.setChecked(EditMessageLabelAlert.SelectType.None, true);
                            }
                        }
                        // The floating button grows back from 0 to 1 in both axes, reversing the
                        // shrink done on entering selection mode.
                        animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleY", 0.0f, 1.0f));
                        animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleX", 0.0f, 1.0f));
                        animatorSet.playTogether(animators);
                        animatorSet.setDuration(250);
                        animatorSet.start();
                        // Re-enables the button that the long-press handler disabled while it was
                        // hidden.
                        floatingButton.setClickable(true);
                        floatingButton.setEnabled(true);
                        floatingButton.setFocusable(true);
                        selectedItems.clear();
                    } else {
                        finishFragment();
                    }
                } else if (id == 2) {
                    // Id 2 is the trash item added to the action mode below. It acts only in
                    // selection mode and only while the fragment has an activity to host the
                    // dialog.
                    if (!actionBar.isActionModeShowed()) {
                        return;
                    }
                    if (getParentActivity() == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setMessage(NewLocale.lang().AreYouSure());
                    builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Sends the ids of all selected labels to the server for removal once
                            // the user confirms.
                            LabelApi.removeLabels(selectedItems.keySet(), new RiverRequestDelegate() {

                                @Override
                                public void successResponse(MessageLite response) {
                                    // A detached fragment skips both the reload and the UI reset.
                                    if (getParentActivity() == null) {
                                        return;
                                    }

                                    Logger.i("LabelList", "delete labels : load labels called");
                                    // Requests a fresh label list so the deleted labels leave
                                    // labelList when the next update is handled.
                                    Repository.getInstance().labels().loadLabels();
                                    // The UI reset is posted through Queues.runOnUIThread, which
                                    // keeps it on the UI thread whatever thread delivers the
                                    // response.
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            selectedItems.clear();

                                            actionBar.hideActionMode();
                                            floatingButton.setClickable(true);
                                            floatingButton.setEnabled(true);
                                            floatingButton.setFocusable(true);
                                            // Only the button is animated here. Cell icons and
                                            // highlights return to their non-selection scales when
                                            // rows are next bound with action mode off.
                                            AnimatorSet animatorSet = new AnimatorSet();
                                            animatorSet.playTogether(ObjectAnimator.ofFloat(floatingButton, "scaleY", 0.0f, 1.0f));
                                            animatorSet.playTogether(ObjectAnimator.ofFloat(floatingButton, "scaleX", 0.0f, 1.0f));
                                            animatorSet.setDuration(250);
                                            animatorSet.start();
                                        }
                                    });
                                }

                                @Override
                                public void errorResponse(RiverError error) {
                                    // On failure the error is only logged; selection and action
                                    // mode stay as they were, so the user can retry or cancel.
                                    Logger.e(error);
                                }
                            });
                        }
                    });
                    builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                    showDialog(builder.create());
                }
            }
        });

        // Each view build starts with no selection and no action-mode views, so state from an
        // earlier view of this fragment does not carry over.
        selectedItems.clear();
        actionModeViews.clear();
        ActionBarMenu actionMode = actionBar.createActionMode();
        selectedMessagesCountTextView = new NumberTextView(actionMode.getContext());
        selectedMessagesCountTextView.setTextSize(18);
        selectedMessagesCountTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        selectedMessagesCountTextView.setTextColor(NewTheme.colors().hurricane());
        // Consuming every touch keeps taps on the counter from reaching the views under it.
        selectedMessagesCountTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // Weight 1 with zero width lets the counter take the action bar's remaining width,
        // starting 65 units from the left.
        actionMode.addView(selectedMessagesCountTextView, LayoutHelper.createLinear(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f, 65, 0, 0, 0));
        // Item id 2 is the one the menu click handler treats as delete.
        actionModeViews.add(actionMode.addItemWithWidth(2, R.drawable.trash_24, DisplayUtility.dp(54)));

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        listView = new RecyclerListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setOnItemLongClickListener(new RecyclerListView.OnItemLongClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                // A long press during selection mode returns false, leaving it unhandled, because
                // taps already toggle selection there.
                if (actionBar.isActionModeShowed()) {
                    return false;
                }
                if (!(view instanceof LabelCell))
                    return false;
                LabelCell labelCell = (LabelCell) view;
                ProxyLabel label = labelCell.getCurrentLabel();
                // The pressed label becomes the first and only selected item, which is why the
                // counter is set to 1 without animation.
                selectedItems.put(label.id, label);

                selectedMessagesCountTextView.setNumber(1, false);
                AnimatorSet animatorSet = new AnimatorSet();
                ArrayList<Animator> animators = new ArrayList<>();
                for (int a = 0; a < actionModeViews.size(); a++) {
                    View childAt = actionModeViews.get(a);
                    DisplayUtility.clearDrawableAnimation(childAt);
                    animators.add(ObjectAnimator.ofFloat(childAt, "scaleY", 0.1f, 1.0f));
                }
                animatorSet.playTogether(animators);
                animatorSet.setDuration(250);
                animatorSet.start();

                // Selection changes should animate, so any earlier refresh's scrolling flag is
                // cleared before rows rebind.
                scrolling = false;
                animatorSet = new AnimatorSet();
                animators = new ArrayList<>();
                int count = listView.getChildCount();
                for (int a = 0; a < count; a++) {
                    View child = listView.getChildAt(a);
                    // Every visible cell hides its edit icon (scale 1 to 0); only the pressed cell
                    // grows its highlight (0 to 1).
                    if (child instanceof LabelCell) {
                        LabelCell cell = (LabelCell) child;
                        DisplayUtility.clearDrawableAnimation(cell.getEditImageView());
                        animators.add(ObjectAnimator.ofFloat(cell.getEditImageView(), "scaleY", 1.0f, 0.0f));
                        if (child == view) {
                            DisplayUtility.clearDrawableAnimation(cell.getBackgroundView());
                            animators.add(ObjectAnimator.ofFloat(cell.getBackgroundView(), "scaleY", 0.0f, 1.0f));
                        }
                    }
                }
                // The floating button shrinks to nothing and is disabled below, so it cannot
                // create a label during selection.
                animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleY", 1.0f, 0.0f));
                animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleX", 1.0f, 0.0f));
                animatorSet.playTogether(animators);
                animatorSet.setDuration(250);
                animatorSet.start();
                labelCell.setChecked(EditMessageLabelAlert.SelectType.All, true);
                floatingButton.setClickable(false);
                floatingButton.setEnabled(false);
                floatingButton.setFocusable(false);
                actionBar.showActionMode();
                return true;
            }
        });
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!(view instanceof LabelCell))
                    return;
                LabelCell labelCell = (LabelCell) view;
                ProxyLabel label = labelCell.getCurrentLabel();

                // In selection mode a tap toggles the label's membership instead of opening it.
                if (actionBar.isActionModeShowed()) {
                    if (selectedItems.containsKey(label.id)) {
                        selectedItems.remove(label.id);
                    } else {
                        selectedItems.put(label.id, label);
                    }
                    // Removing the last selected label leaves selection mode the same way the back
                    // button does.
                    if (selectedItems.isEmpty()) {
                        AnimatorSet animatorSet = new AnimatorSet();
                        ArrayList<Animator> animators = new ArrayList<>();
                        int count = listView.getChildCount();
                        for (int a = 0; a < count; a++) {
                            View childAt = listView.getChildAt(a);
                            if (childAt instanceof LabelCell) {
                                LabelCell cell = (LabelCell) childAt;
                                DisplayUtility.clearDrawableAnimation(cell.getEditImageView());
                                animators.add(ObjectAnimator.ofFloat(cell.getEditImageView(), "scaleY", 0, 1.0f));
                                // selectedItems is empty at this point, so no highlight is shrunk
                                // in this loop; the tapped cell's highlight is animated just
                                // after.
                                if (selectedItems.containsKey(cell.getCurrentLabel().id)) {
                                    DisplayUtility.clearDrawableAnimation(cell.getBackgroundView());
                                    animators.add(ObjectAnimator.ofFloat(cell.getBackgroundView(), "scaleY", 1.0f, 0.0f));
                                }
                            }
                        }
                        animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleY", 0.0f, 1.0f));
                        animators.add(ObjectAnimator.ofFloat(floatingButton, "scaleX", 0.0f, 1.0f));
                        animatorSet.playTogether(animators);
                        animatorSet.setDuration(250);
                        animatorSet.start();
                        floatingButton.setClickable(true);
                        floatingButton.setEnabled(true);
                        floatingButton.setFocusable(true);
                        actionBar.hideActionMode();
                    } else {
                        // With labels still selected, the counter animates to the new count, for
                        // example from 3 to 2 when one label is deselected.
                        selectedMessagesCountTextView.setNumber(selectedItems.size(), true);
                    }

                    scrolling = false;
                    // A newly selected label's highlight grows from 0.1 to 1, and a deselected one
                    // shrinks from 1 to 0, over 250 ms.
                    boolean newChecked = selectedItems.containsKey(label.id);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ArrayList<Animator> animators = new ArrayList<>();
                    int count = listView.getChildCount();
                    DisplayUtility.clearDrawableAnimation(labelCell.getBackgroundView());
                    animators.add(ObjectAnimator.ofFloat(labelCell.getBackgroundView(), "scaleY", newChecked ? 0.1f : 1.0f, newChecked ? 1.0f : 0.0f));
                    animatorSet.playTogether(animators);
                    animatorSet.setDuration(250);
                    animatorSet.start();
                    labelCell.setChecked(newChecked ? EditMessageLabelAlert.SelectType.All : EditMessageLabelAlert.SelectType.None, true);
                } else {
                    // Outside selection mode a tap opens the label's messages, passing its id
                    // under "label_id".
                    Bundle args = new Bundle();
                    args.putInt("label_id", label.id);
                    presentFragment(new LabelMessagesActivity(args));
                }
            }
        });
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state other than idle (dragging or settling) counts as scrolling, so rows
                // bound during a scroll snap into place.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        frameLayout.addView(listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoLabels());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.WHITE);
        // The background drawable is tinted with the theme's shared color filter, while the text
        // stays white.
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        frameLayout.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        listView.setEmptyView(emptyView);

        listAdapter = new ListAdapter();
        listView.setAdapter(listAdapter);

        // The 56 dp bottom padding matches the floating button's size, and clipToPadding false
        // lets rows draw through the padding while they scroll.
        listView.setPadding(0, 0, 0, DisplayUtility.dp(56));
        listView.setClipToPadding(false);

        labelList.clear();
        // Fills the list from labels already held by the repository, so the view has rows before
        // the reload requested in onFragmentCreate arrives; ids without a label are skipped.
        ArrayList<Integer> labelIDs = new ArrayList<>(Repository.getInstance().labels().getLastLabels());
        ArrayList<ProxyLabel> proxyLabels = new ArrayList<>();
        for (int i = 0; i < labelIDs.size(); i++) {
            ProxyLabel proxyLabel = Repository.getInstance().labels().getLabel(labelIDs.get(i));
            if (proxyLabel != null)
                proxyLabels.add(proxyLabel);
        }

        labelList.addAll(proxyLabels);

        floatingButton = new ImageView(context);
        floatingButton.setScaleType(ImageView.ScaleType.CENTER);

        // A 28 dp corner radius on a 56 dp button gives a circle, drawn with separate normal and
        // pressed accent colors.
        Drawable drawable = DisplayUtility.createCorderRadiusBackgrondDrawable(DisplayUtility.dp(28),
                NewTheme.colors().accent(),
                NewTheme.colors().accentPressed()
        );

        // Below API 21 there is no elevation, so a darkened shadow image is combined under the
        // circle at 56 dp.
        if (Build.VERSION.SDK_INT < 21) {
            Drawable shadowDrawable = context.getResources().getDrawable(R.drawable.floating_shadow).mutate();
            // MULTIPLY with opaque black darkens the shadow image's colors while keeping its
            // alpha.
            shadowDrawable.setColorFilter(new PorterDuffColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY));
            CombinedDrawable combinedDrawable = new CombinedDrawable(shadowDrawable, drawable, 0, 0);
            combinedDrawable.setIconSize(DisplayUtility.dp(56), DisplayUtility.dp(56));
            drawable = combinedDrawable;
        }
        floatingButton.setBackgroundDrawable(drawable);
        floatingButton.setImageResource(R.drawable.plus_24);
        floatingButton.setColorFilter(new PorterDuffColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP));
        // On API 21 and later the button's translationZ rises from 2 to 4 dp while pressed and
        // falls back on release, and the oval outline makes the system shadow follow the circular
        // shape.
        if (Build.VERSION.SDK_INT >= 21) {
            StateListAnimator animator = new StateListAnimator();
            animator.addState(new int[]{android.R.attr.state_pressed}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(2), DisplayUtility.dp(4)).setDuration(200));
            animator.addState(new int[]{}, ObjectAnimator.ofFloat(floatingButton, "translationZ", DisplayUtility.dp(4), DisplayUtility.dp(2)).setDuration(200));
            floatingButton.setStateListAnimator(animator);
            floatingButton.setOutlineProvider(new ViewOutlineProvider() {
                @SuppressLint("NewApi")
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
        }
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creating a label is blocked while the fragment is detached or in selection mode,
                // even though the button is also disabled in that mode.
                if (getParentActivity() == null || actionBar.isActionModeShowed()) {
                    return;
                }
                if (createLabelAlert == null) {
                    createLabelAlert = new CreateLabelAlert(getParentActivity(), new CreateLabelAlert.InterActionDelegate() {
                        @Override
                        public BaseFragment getFragment() {
                            return LabelListActivity.this;
                        }
                    });
                }
                showDialog(createLabelAlert);
            }
        });
        // The 56 dp button sits at the bottom-right corner with 16 dp margins.
        frameLayout.addView(floatingButton, LayoutHelper.createFrame(56, 56, Gravity.BOTTOM | Gravity.RIGHT, 0, 0, 16, 16));

        return fragmentView;
    }

    @Override
    public void onEditButtonPressed(ProxyLabel proxyLabel) {
        // In selection mode the edit button toggles the label like a row tap; otherwise it opens
        // the label editor.
        if (actionBar.isActionModeShowed()) {
            // A label no longer in labelList gives -1 and is ignored.
            int idx = labelList.indexOf(proxyLabel);
            if (idx == -1)
                return;

            // adapter position, not child index: the list may be scrolled
            final View itemView = listView.getLayoutManager() != null
                    ? listView.getLayoutManager().findViewByPosition(idx) : null;
            // The row may be off screen or not yet laid out, in which case the press is ignored.
            if (!(itemView instanceof LabelCell))
                return;
            // Reusing the item click listener keeps the toggle, counter and animations identical
            // to tapping the row.
            listView.getOnItemClickListener().onItemClick(itemView, idx);
        } else {
            presentFragment(new EditLabelActivity(proxyLabel));
        }
    }

    @Override
    public boolean needDelayOpenAnimation() {
        // Returning true pairs with the resumeDelayedFragmentAnimation call made when the first
        // label update is handled.
        return true;
    }

    /**
     * Row type 0 is a label cell and type 1 is a footer text cell placed after the last label.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // The footer row is not clickable.
            return holder.getItemViewType() != 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case 0:
                    // Each label cell resyncs its scales when attached to the window, so a
                    // recycled cell does not keep scales from an earlier mode or animation.
                    LabelCell labelCell = new LabelCell(parent.getContext(), LabelCell.LabelIconType.Background, true, LabelCell.CheckType.Icon) {
                        @Override
                        protected void onAttachedToWindow() {
                            super.onAttachedToWindow();
                            // A cell attached before any label was bound to it has nothing to
                            // match.
                            if (getCurrentLabel() == null)
                                return;
                            // In selection mode the edit icon is hidden and the highlight shows
                            // only for selected labels; outside it the icon is shown and the
                            // highlight hidden.
                            if (actionBar.isActionModeShowed()) {
                                boolean selectedByDefault = selectedItems.containsKey(getCurrentLabel().id);
                                if (getEditImageView().getScaleY() != 0 || getEditImageView().getScaleY() != 0.1) {
                                    getEditImageView().setScaleY(0.0f);
                                }
                                if (getBackgroundView().getScaleY() != (selectedByDefault ? 1.0 : 0.0) || getBackgroundView().getScaleY() != (!selectedByDefault ? 0.1 : 1.0)) {
                                    getBackgroundView().setScaleY(selectedByDefault ? 1.0f : 0.0f);
                                }
                            } else {
                                if (getEditImageView().getScaleY() != 1) {
                                    getEditImageView().setScaleY(1.0f);
                                }
                                if (getBackgroundView().getScaleY() != 0) {
                                    getBackgroundView().setScaleY(0.0f);
                                }
                            }
                        }
                    };
                    // Routes this cell's edit-button presses to onEditButtonPressed.
                    labelCell.setDelegate(LabelListActivity.this);
                    view = labelCell;
                    break;
                // Any type other than 0, which in practice is the footer type 1, gets an info text
                // cell.
                default:
                    view = new TextInfoPrivacyCell(parent.getContext());
                    break;
            }
            // Rows span the list's width and size their height to their content.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0: {
                    LabelCell labelCell = (LabelCell) holder.itemView;
                    labelCell.update(labelList.get(position));
                    boolean newChecked;
                    boolean selectedByDefault;
                    // In selection mode the edit icon is kept hidden and the highlight follows the
                    // label's membership in selectedItems.
                    if (actionBar.isActionModeShowed()) {
                        selectedByDefault = selectedItems.containsKey(labelList.get(position).id);
                        if (!scrolling) {
                            AnimatorSet animatorSet = new AnimatorSet();
                            ArrayList<Animator> animators = new ArrayList<>();
                            DisplayUtility.clearDrawableAnimation(labelCell.getEditImageView());
                            DisplayUtility.clearDrawableAnimation(labelCell.getBackgroundView());
                            // Animating the icon from 0 to 0 keeps it hidden for the whole set,
                            // while the highlight grows from 0.1 to 1 for selected labels or
                            // shrinks from 1 to 0 otherwise.
                            animators.add(ObjectAnimator.ofFloat(labelCell.getEditImageView(), "scaleY", 0.0f, 0.0f));
                            animators.add(ObjectAnimator.ofFloat(labelCell.getBackgroundView(), "scaleY", selectedByDefault ? 0.1f : 1.0f, selectedByDefault ? 1.0f : 0.0f));
                            animatorSet.playTogether(animators);
                            animatorSet.setDuration(250);
                            animatorSet.start();
                        } else {
                            // During scrolls or refreshes the same end states are set at once,
                            // with no animation.
                            labelCell.getEditImageView().setScaleY(0.0f);
                            labelCell.getBackgroundView().setScaleY(selectedByDefault ? 1.0f : 0.0f);
                        }
                        newChecked = selectedItems.containsKey(labelList.get(position).id);
                        // The check mark animates only when rows are not being scrolled or
                        // refreshed.
                        labelCell.setChecked(newChecked ? EditMessageLabelAlert.SelectType.All : EditMessageLabelAlert.SelectType.None, !scrolling);
                    } else {
                        // Outside selection mode every row shows its edit icon, hides its
                        // highlight and clears its check.
                        labelCell.getEditImageView().setScaleY(1.0f);
                        labelCell.getBackgroundView().setScaleY(0.0f);
                        labelCell.setChecked(EditMessageLabelAlert.SelectType.None, !scrolling);
                    }
                    break;
                }
                case 1: {
                    TextInfoPrivacyCell cell = (TextInfoPrivacyCell) holder.itemView;
                    // The footer always shows the label management description.
                    cell.setText(NewLocale.lang().ManageLabelDesc());
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // A non-empty list gets one extra row for the footer, for example 3 labels give 4
            // rows. An empty list gives 0 rows, so the empty view shows and no footer appears.
            int c = labelList.size();
            return c != 0 ? c + 1 : c;
        }

        @Override
        public int getItemViewType(int i) {
            // Position labelList.size() is the footer; every other position is a label cell. The
            // empty case returns 0, but no positions exist then.
            if (labelList.size() == 0) {
                return 0;
            } else {
                if (i == labelList.size()) {
                    return 1;
                }
                return 0;
            }
        }
    }
}
