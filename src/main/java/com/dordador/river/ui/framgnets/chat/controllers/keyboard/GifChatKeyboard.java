/*
 * Builds the GIF keyboard panel for a chat screen: a three-column grid of the user's saved GIFs,
 * with a search field floating over it that swaps the grid to inline bot results while text is
 * entered. createViews assembles one FrameLayout holding the list, the floating field, a progress
 * overlay and an empty-state label. SavedAdapter and SearchAdapter each fetch their data
 * asynchronously, then hop to the UI thread before replacing their lists and recomputing row
 * indices. Both adapters put a blank spacer row the height of the field first, and layout and
 * scroll callbacks move the real field to track that spacer. Taps send through the chat fragment
 * reached via the KeyboardsController from onAttach, so onAttach must precede any tap or search.
 */
package com.dordador.river.ui.framgnets.chat.controllers.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidcore.recyclerview.widget.GridLayoutManager;
import androidcore.recyclerview.widget.LinearSmoothScroller;
import androidcore.recyclerview.widget.RecyclerView;
import androidcore.recyclerview.widget.SimpleItemAnimator;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ContactApi;
import com.dordador.river.api.FileApi;
import com.dordador.river.api.InlineApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.BotResults.BotResultsParser;
import com.dordador.river.models.BotResults.DefaultBotResultsParser;
import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.models.Document.attrbute.DefaultAttributeParser;
import com.dordador.river.models.Document.parser.DefaultMediaParser;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyGif;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.WebDocument.DefaultWebDocumentParser;
import com.dordador.river.models.bot.DefaultBotReplyMarkupParser;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.inline.DefaultInlineMessageParser;
import com.dordador.river.models.inline.ProxyInlineMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.cells.keyboard.ChatKeyboardGifCell;
import com.dordador.river.ui.cells.keyboard.GifProviderCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.CloseProgressDrawable2;
import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.ui.components.EditTextBoldCursor;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.SendMessageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.ChatBot;
import msg.CoreTypes;
import msg.Gif;
import msg.Users;

/**
 * Views are built lazily on the first createViews call and reused afterwards; all view and adapter
 * fields below are null until then, which is why many methods null-check them.
 */
public class GifChatKeyboard implements ChatKeyboardImp {
    /**
     * Holds the reloadSavedGifList subscription added in onAttach; onDestroy disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private KeyboardsController keyboardsController;
    private FrameLayout contentView;
    private GridLayoutManager gifLayoutManager;
    private RecyclerListView listView;
    private SavedAdapter savedAdapter;
    private SearchField searchField;
    private View progressView2;
    private RadialProgressView progressBar;
    private TextView emptyView;
    private FrameLayout emptyViewContainer;
    private SearchAdapter searchAdapter;
    /**
     * True while a SavedAdapter fetch is in flight; checkLoadingView reads it together with the
     * saved list to choose between the spinner overlay and the empty label.
     */
    private boolean loading;
    /**
     * Mirrored from the edit text's focus callback. While true, checkSearchFieldScroll stops
     * moving the field with the spacer row and the scroll listener skips its snap animation.
     */
    private boolean isSearchFieldHasFocus;
    /**
     * When true, SavedAdapter reserves its first row as the spacer under the floating field;
     * SearchAdapter reserves one regardless of this flag.
     */
    private boolean needSearchField = true;
    /**
     * Assigned in createViews before SearchField is constructed, because the field's background
     * reads it in its constructor; both adapters read it later when they create spacer holders.
     */
    private int searchFieldHeight;
    /**
     * A one-shot flag for the list's onLayout: while false and the list has more than the spacer
     * row, the next layout scrolls the spacer off screen and sets it true. closeSearch and onOpen
     * reset it so the jump happens again.
     */
    private boolean searchFieldIsHidden;
    /**
     * Full-size overlay that holds the spinner; checkLoadingView toggles it between INVISIBLE and
     * VISIBLE.
     */
    private FrameLayout progressView;

    /**
     * Returns the cached panel on every call after the first, so the adapters, listeners and the
     * running saved-GIF fetch are created once per instance.
     */
    @Override
    public View createViews(Context context) {
        if (contentView != null) { // Already initialized
            return contentView;
        }
        // Created first but attached only once a search returns results; until then the saved
        // adapter stays on the list.
        searchAdapter = new SearchAdapter(context);

        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());

        // Anonymous list subclass that hides the spacer on the first layout with content and
        // realigns the floating field after every layout.
        listView = new RecyclerListView(context) {
            private boolean ignoreLayout;

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                // Needs more than one item, so an empty saved list (spacer only) keeps the field
                // showing. Scrolling to position 1 with offset 0 puts the first GIF at the top and
                // the spacer above the viewport. ignoreLayout swallows the requestLayout calls
                // that setVisibility and the scroll make during this layout pass, so no second
                // pass is queued from inside onLayout.
                if (!searchFieldIsHidden && listView.getAdapter() != null && listView.getAdapter().getItemCount() > 1) {
                    ignoreLayout = true;
                    searchField.setVisibility(VISIBLE);
                    gifLayoutManager.scrollToPositionWithOffset(1, 0);
                    searchFieldIsHidden = true;
                    ignoreLayout = false;
                }
                super.onLayout(changed, l, t, r, b);
                // Runs after super has placed the children, so the spacer's top is current;
                // passing true makes any shadow change immediate rather than animated.
                checkSearchFieldScroll(true);
            }

            @Override
            public void requestLayout() {
                // Drops requests only while ignoreLayout is set inside onLayout; at all other
                // times layout requests pass through unchanged.
                if (ignoreLayout) {
                    return;
                }
                super.requestLayout();
            }
        };
        // Three columns; the span lookup below makes spacer and provider rows span all three and
        // item rows take one each.
        gifLayoutManager = new GridLayoutManager(context, 3);
        listView.setLayoutManager(gifLayoutManager);
        gifLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The two adapters number their view types differently (saved uses 1, 2, 3; search
                // uses 0, 1, 2), so the lookup first checks which adapter is attached before
                // reading the type.
                if (listView.getAdapter() == savedAdapter) {
                    switch (savedAdapter.getItemViewType(position)) {
                        case 1: // if search field
                        case 3: // if provider cell
                            return 3;
                        case 2: // if gif object
                            return 1;
                        default:
                            return -1;
                    }
                } else if (listView.getAdapter() == searchAdapter) {
                    switch (searchAdapter.getItemViewType(position)) {
                        case 0: // if search field
                        case 2: // if provider cell
                            return 3;
                        case 1: // if message object
                            return 1;
                        default:
                            return -1;
                    }
                }
                return -1;
            }
        });

        // Adds gaps between GIF cells while leaving the spacer and provider rows flush with the
        // list edges; row indices come from whichever adapter is currently attached.
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Returns NO_POSITION (-1) for a view being removed; that never equals a real row
                // and falls outside any item range, so such a view gets no offsets.
                int position = parent.getChildAdapterPosition(view);
                int searchRow = -1;
                int providerRow = -1;
                int gifItemsStartRow = -1;
                int gifItemsEndRow = -1;

                if (listView.getAdapter() == savedAdapter) {
                    searchRow = savedAdapter.searchRow;
                    providerRow = savedAdapter.providerRow;
                    gifItemsStartRow = savedAdapter.gifItemsStartRow;
                    gifItemsEndRow = savedAdapter.gifItemsEndRow;
                } else {
                    searchRow = searchAdapter.searchFieldRow;
                    providerRow = searchAdapter.providerRow;
                    gifItemsStartRow = searchAdapter.searchItemsStartRow;
                    gifItemsEndRow = searchAdapter.searchItemsEndRow;
                }

                // Full-width rows get zero insets so the spacer stays exactly searchFieldHeight
                // and lines up with the floating field.
                if (position == providerRow) {
                    outRect.left = outRect.top = outRect.bottom = outRect.right = 0;
                } else if (position == searchRow) {
                    outRect.left = outRect.top = outRect.bottom = outRect.right = 0;
                } else if (position >= gifItemsStartRow && position < gifItemsEndRow) {
                    // Column is taken from the offset inside the item range, not the adapter
                    // position, so the spacer row ahead of the items does not shift the columns.
                    int gifStartPositionRowOffset = position - gifItemsStartRow;
                    int column = (gifStartPositionRowOffset) % 3;

                    int dp = DisplayUtility.dp(4);

                    // Splits one gap of dp pixels across neighbouring cells. With dp = 12: column
                    // 0 gets left 0, right 8; column 1 left 4, right 4; column 2 left 8, right 0.
                    // Each inner gap is 8+4 or 4+8 = 12, outer edges are 0, and every cell loses 8
                    // pixels, so columns stay equal width even with integer division.
                    outRect.left = dp * 1 * (column) / 3;
                    outRect.right = dp * 1 - dp * 1 * (column + 1) / 3;
                    // Only rows after the first item row get a top gap, so the first row sits
                    // directly under the spacer.
                    if (gifStartPositionRowOffset >= 3) {
                        outRect.top = dp * 1;
                    }
                }
            }
        });
        // * this section is for gif selection in list
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            // The two adapters send different payloads, so the branch is chosen by the attached
            // adapter, then the panel is collapsed and the search reset in every case.
            @Override
            public void onItemClick(View view, int position) {
                // A saved GIF is sent as its document to the chat's current peer, attached as a
                // reply to whatever message the fragment is replying to.
                if (listView.getAdapter() == savedAdapter) { //send gif
                    ProxyGif gif = savedAdapter.getGifObject(position);
                    SendMessageHelper.getInstance().sendGif(keyboardsController.getChatFragment().inputPeer.getID(),
                            gif,
                            keyboardsController.getChatFragment().getReplyingMessageObject());
                    keyboardsController.getChatFragment().hideFieldPanel();
                } else if (listView.getAdapter() == searchAdapter) {
                    // A search result is sent together with the bot results object it came from,
                    // which SearchAdapter kept from the same response.
                    ProxyInlineMessage message = searchAdapter.getObject(position);
                    SendMessageHelper.getInstance().sendBotInlineQuery(keyboardsController.getChatFragment().inputPeer.getID(),
                            message, searchAdapter.getBotResults(), keyboardsController.getChatFragment().getReplyingMessageObject());
                    // Clearing the text fires afterTextChanged, which runs search with an empty
                    // query and so switches the list back to the saved adapter.
                    searchField.searchEditText.setText("");
                    keyboardsController.getChatFragment().hideFieldPanel();
                }
                // closeSearch also clears searchFieldIsHidden and requests a layout, so the next
                // layout hides the spacer again.
                keyboardsController.collapseKeyboard(); // * close keyboard after sending gif
                closeSearch();
            }
        });

        // Tracks how far the content has moved while the spacer is out of view and, when a user
        // scroll settles, snaps the list so the field is either fully shown or hidden.
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Accumulated offset in pixels, kept between -288dp and 0; more negative means the
            // content has moved further up.
            private int tabMinusY;
            // Set while a programmatic smooth scroll runs, so the idle state that ends the snap
            // does not trigger another snap.
            private boolean smoothScrolling;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Smooth scrolls come from the snap below; they are recorded and otherwise ignored
                // here.
                if (recyclerView.getLayoutManager().isSmoothScrolling()) {
                    smoothScrolling = true;
                    return;
                } else {
                    // An idle state after a finger scroll or fling runs the snap check; after a
                    // smooth scroll the flag suppresses it once and is then cleared.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!smoothScrolling) {
                            animateTabsY();
                        }
                        smoothScrolling = false;
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (searchField != null) {
                            searchField.hideKeyboard();
                        }
                        smoothScrolling = false;
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Offset tracking runs before the field is repositioned, and the reposition passes
                // false so shadow changes animate during finger scrolling.
                checkSearchFiledY(dy);
                checkSearchFieldScroll(false);
                super.onScrolled(recyclerView, dx, dy);
            }

            // When the content moves up (dy > 0) while any part of the spacer is still at or below
            // the top padding, the movement is not counted. Otherwise the offset moves by -dy and
            // is clamped: from 0, dy = 30 gives -30; then dy = -50 gives 20, clamped back to 0.
            private void checkSearchFiledY(int dy) {
                boolean searchVisible = false;
                if (dy > 0 && listView != null && listView.getVisibility() == View.VISIBLE) {
                    RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(0);
                    // Spacer top plus its height is its bottom edge; at or below the top padding
                    // means some of the spacer is still on screen.
                    if (holder != null && (holder.itemView.getTop() + searchFieldHeight >= listView.getPaddingTop())) {
                        searchVisible = true;
                    }
                }
                if (!searchVisible) {
                    tabMinusY -= dy;
                    if (tabMinusY > 0) {
                        tabMinusY = 0;
                    } else if (tabMinusY < -DisplayUtility.dp(288)) {
                        tabMinusY = -DisplayUtility.dp(288);
                    }
                }
            }

            // Skipped entirely while the field has focus, so the list does not jump while the user
            // is typing.
            private void animateTabsY() {
                if (isSearchFieldHasFocus) {
                    return;
                }
                // Dividing the int offset by a negative float gives a float ratio. With 48dp = 144
                // px: offset 0 gives 0, -72 gives 0.5, -200 gives about 1.39. The snap is started
                // only when the ratio is at most 0 or at least 1; between those nothing happens.
                float progress = tabMinusY / -DisplayUtility.dpf2(48);
                if (progress <= 0.0f || progress >= 1.0f) {
                    animateSearchField();
                }
            }

            // Decides the snap direction from where the spacer ends, and does nothing when
            // position 0 has no holder, for example after it was recycled.
            private void animateSearchField() {
                final int height = DisplayUtility.dp(48);

                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    // Ratio of the spacer's bottom, shifted by the tracked offset, to the field
                    // height. With height 192 px, bottom 120 and offset 0 the ratio is 0.625,
                    // above 0.5, so the field opens.
                    float progress = (float) (holder.itemView.getBottom() - tabMinusY) / searchFieldHeight;
                    if (progress > 0.0f || progress < 1.0f) {
                        animateSearchField(progress > 0.5f, tabMinusY);
                    }
                }
            }

            // Snaps with a custom smooth scroller; the early return means nothing happens when the
            // spacer is not laid out.
            private void animateSearchField(final boolean open, final int tabsMinusDy) {
                if (listView.findViewHolderForAdapterPosition(0) == null) {
                    return;
                }
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(listView.getContext()) {
                    @Override
                    protected int calculateTimeForDeceleration(int dx) {
                        // Stretching deceleration time sixteenfold makes the snap move slowly
                        // instead of jumping.
                        return super.calculateTimeForDeceleration(dx) * 16;
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Adds the tracked offset to the distance the scroller computes for
                        // aligning the target with the list start.
                        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + tabsMinusDy;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
                // Target 0 brings the spacer, and with it the field, to the top; target 1 scrolls
                // the spacer off so the first GIF row is at the top.
                scroller.setTargetPosition(open ? 0 : 1);
                gifLayoutManager.startSmoothScroll(scroller);
            }
        });
        // Long press on a saved GIF offers a single delete action; search results and non-GIF rows
        // return false without a dialog.
        listView.setOnItemLongClickListener(new RecyclerListView.OnItemLongClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                ProxyGif gif = null;
                // getGifObject gives null for the spacer and provider rows, so those fall to the
                // early return.
                if (listView.getAdapter() == savedAdapter) {
                    gif = savedAdapter.getGifObject(position);
                }
                if (gif == null) {
                    return false;
                }
                // Menu id 0 is the delete action, and the GIF rides along as extra data so the
                // click handler knows which document to delete.
                ArrayList<MenuBuilderItem> menuBuilderItems = new ArrayList<>();
                menuBuilderItems.add(new MenuBuilderItem(0, NewLocale.lang().DeleteGif(), gif));
                AlertDialog.Builder builder = new AlertDialog.Builder(keyboardsController.getChatFragment().getParentActivity());
                builder.setItems(menuBuilderItems, new MenuBuilderOnItemClickListener() {
                    @Override
                    public void onMenuItemClick(Dialog dialog, MenuBuilderItem Item) {
                        if (Item.id == 0) {
                            ProxyGif document = (ProxyGif) Item.extraData;

                            // The delete request needs the file id, cluster id and access hash
                            // that only a CloudFile carries, so other file types are left alone
                            // with no feedback.
                            if (!(document.getDocument().getMainFile() instanceof CloudFile)) {
                                return;
                            }

                            CloudFile documentLocation = (CloudFile) document.getDocument().getMainFile();
                            CoreTypes.InputDocument.Builder inputDocumentBuilder = CoreTypes.InputDocument.newBuilder();
                            inputDocumentBuilder.setID(documentLocation.getFileID());
                            inputDocumentBuilder.setClusterID(documentLocation.getClusterID());
                            inputDocumentBuilder.setAccessHash(documentLocation.getAccessHash());
                            // On success the saved list is fetched again on the UI thread, but
                            // only while the saved adapter is still attached; errors are ignored
                            // and the grid stays unchanged.
                            FileApi.gifDelete(inputDocumentBuilder.build(), new RiverRequestDelegate() {
                                @Override
                                public void successResponse(MessageLite messageLite) {
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listView.getAdapter() == savedAdapter) {
                                                if (savedAdapter != null) {
                                                    savedAdapter.update();
                                                }
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void errorResponse(RiverError errorResponse) {

                                }
                            });
                        }
                    }
                });
                builder.setTitle(NewLocale.lang().AttachGif());
                keyboardsController.getChatFragment().showDialog(builder.create());
                // Returns false after showing the dialog, as the other early exits also do.
                return false;
            }
        });
        // The list is white while the panel behind it is smoke-coloured, so the panel colour shows
        // only where the list does not cover it.
        listView.setBackgroundColor(NewTheme.colors().white());
        listView.setPadding(0, 0, 0, 0);
        listView.setOverScrollMode(RecyclerListView.OVER_SCROLL_NEVER);
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The constructor starts the first fetch before the assignment completes and before the
        // overlays exist; checkLoadingView's null checks let that early call do nothing harmful,
        // and the call at the end of createViews sets the real state.
        listView.setAdapter(savedAdapter = new SavedAdapter(context));
        contentView.addView(listView, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // One height drives both the floating field's body and every spacer row, which keeps the
        // two aligned as the list scrolls.
        searchFieldHeight = DisplayUtility.dp(64);
        searchField = new SearchField(context);
        searchField.setVisibility(View.VISIBLE);
        // The field is taller than its 64dp body by the shadow height, so the shadow strip sits at
        // its bottom just below the body.
        contentView.addView(searchField, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, searchFieldHeight + DisplayUtility.getShadowHeight()));

        // Starts hidden; checkLoadingView shows it only while a fetch runs and the saved list is
        // empty.
        progressView = new FrameLayout(context);
        progressView.setVisibility(View.INVISIBLE);
        contentView.addView(progressView, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.TOP));

        progressView2 = new View(context);
        progressView2.setBackgroundResource(R.drawable.system_loader);
        progressView2.getBackground().setColorFilter(ThemeManager.colorFilter);
        // Added before the spinner, so the tinted 36dp background draws behind the 32dp spinner.
        progressView.addView(progressView2, LayoutHelper.createFrame(36, 36, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(28));
        progressBar.setProgressColor(0xffffffff);
        progressView.addView(progressBar, LayoutHelper.createFrame(32, 32, Gravity.CENTER));

        // Added last, so the label draws above the list and the field. Its touch listener consumes
        // every touch inside the label's band, so taps there do not reach cells underneath.
        emptyViewContainer = new FrameLayout(context);
        emptyViewContainer.setVisibility(View.INVISIBLE);
        contentView.addView(emptyViewContainer, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyViewContainer.setOnTouchListener((v, event) -> true);

        emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoGifs());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(0xffffffff);
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        emptyViewContainer.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // First call with every overlay in place; sets spinner or empty label according to the
        // fetch state at this moment.
        checkLoadingView();

        return contentView;
    }

    /**
     * Clearing focus first makes isSearchFieldHasFocus false, so the layout requested at the end
     * moves the field with the spacer again. Setting empty text runs an empty search, which puts
     * the saved adapter back.
     */
    private void closeSearch() {
        if (searchField != null) {
            searchField.searchEditText.clearFocus();
            searchField.searchEditText.setText("");
            searchField.hideKeyboard();
            searchFieldIsHidden = false;
            listView.requestLayout();
        }
    }

    /**
     * Only a call with false acts: it hides the soft keyboard and requests a layout so the field
     * is realigned with the spacer.
     */
    @Override
    public void onExpandChanged(boolean expandChanged) {
        if (!expandChanged) {
            if (searchField != null) {
                searchField.hideKeyboard();
                listView.requestLayout();
            }
        }
    }

    /**
     * Does nothing before createViews. It relies on the panel already having layout params, which
     * it gets once it has been added to a parent.
     */
    @Override
    public void setHeight(int height) {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        layoutParams.height = height;
        this.contentView.setLayoutParams(layoutParams);
    }

    /**
     * The controller stored here is used by taps, searches and the field's touch handler. Each
     * reload event refetches the saved list on the main thread.
     */
    @Override
    public void onAttach(KeyboardsController keyboardsController) {
        this.keyboardsController = keyboardsController;
        disposables.add(EventManager.getInstance().reloadSavedGifList.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        if (savedAdapter != null) {
                            savedAdapter.update();
                        }
                    }
                }));
    }

    /**
     * Refetches the saved list on every open so changes made elsewhere show up.
     */
    @Override
    public void onOpen(Object... args) {
        if (savedAdapter != null) {
            savedAdapter.update();
        }

        // Clearing the flag makes the next layout scroll the spacer away again.
        searchFieldIsHidden = false;
    }

    @Override
    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so a subscription
        // from a later onAttach on this instance would never deliver events.
        disposables.dispose();
        keyboardsController = null;
    }

    /**
     * False before createViews and while the panel is GONE or INVISIBLE.
     */
    @Override
    public boolean isVisible() {
        return contentView != null && contentView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVisibility(boolean visible) {
        if (contentView == null) {
            return;
        }
        contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getMainView() {
        return contentView;
    }

    @Override
    public int getIconResource() {
        return R.drawable.kbd_gif_24;
    }

    @Override
    public KeyboardsController.Keyboard getType() {
        return KeyboardsController.Keyboard.Gif;
    }

    @Override
    public int getID() {
        return 3;
    }

    @Override
    public boolean canExpand() {
        return true;
    }

    /**
     * Shows the spinner only while loading with an empty saved list; otherwise hides it and shows
     * the empty label unless the attached adapter has items. During a refetch with five GIFs
     * already shown, the first branch runs and the grid stays without a spinner. With the search
     * adapter attached and zero results, the empty label appears.
     */
    private void checkLoadingView() {
        // A null savedAdapter (the early call from its own constructor) also takes this branch.
        if (!loading || savedAdapter == null || !savedAdapter.getSavedGifList().isEmpty()) {
            if (progressView != null && progressView.getVisibility() != View.INVISIBLE) {
                progressView.setVisibility(View.INVISIBLE);
            }
            // The label stays hidden only when the attached adapter has at least one real item;
            // the spacer row alone does not count.
            if (listView != null && listView.getAdapter() != null && ((listView.getAdapter() == searchAdapter && searchAdapter.getSearchResults().size() > 0) || (listView.getAdapter() == savedAdapter && savedAdapter.getSavedGifList().size() > 0))) {
                emptyViewContainer.setVisibility(View.INVISIBLE);
            } else {
                if (emptyViewContainer != null) {
                    emptyViewContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // While the spinner is up the empty label is hidden, so the two overlays never show at
            // once from this method.
            if (emptyViewContainer != null) {
                emptyViewContainer.setVisibility(View.INVISIBLE);
            }
            if (progressView != null && progressView.getVisibility() != View.VISIBLE) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rows are laid out as spacer, then one row per saved GIF, then a provider row. With 4 GIFs:
     * spacer 0, GIFs 1 to 4 (start 1, end 5), provider 5, itemCount 6. With none, only the spacer
     * exists and every range index stays -1.
     */
    private class SavedAdapter extends RecyclerListView.SelectionAdapter {
        /**
         * These values must match the cases in the grid's span lookup, which hard-codes 1, 2 and
         * 3.
         */
        private static final int CELL_TYPE_SEARCH = 1;
        private static final int CELL_TYPE_GIF = 2;
        private static final int CELL_TYPE_PROVIDER = 3;
        /**
         * Row indices are -1 when a row is absent, and the item range is half-open: start
         * inclusive, end exclusive.
         */
        private int searchRow;
        private int gifItemsStartRow;
        private int gifItemsEndRow;
        private int providerRow;
        private int itemCount;
        /**
         * Replaced wholesale on each successful fetch rather than mutated, so getSavedGifList
         * returns whichever list is current at call time.
         */
        private List<ProxyGif> savedGifList = new ArrayList<>();
        private Context mContext;

        /**
         * Starts a fetch immediately, so the grid begins loading as soon as the adapter exists.
         */
        SavedAdapter(Context context) {
            mContext = context;
            update();
        }

        private void updateRows() {
            itemCount = 0;
            searchRow = -1;
            gifItemsStartRow = -1;
            gifItemsEndRow = -1;
            providerRow = -1;
            // 1. add row for searchField
            if (needSearchField) {
                // Spacer takes the first index when present, which is what checkSearchFieldScroll
                // and the scroll listener assume by looking up position 0.
                searchRow = itemCount++;
            }
            // 2. add rows for saved gifs
            if (savedGifList.size() > 0) {
                // 2.1 add gif objects
                gifItemsStartRow = itemCount;
                // The provider row is added only when there is at least one GIF, so an empty list
                // has no provider row.
                itemCount += savedGifList.size();
                gifItemsEndRow = itemCount;
                // 2.2 add provider
                providerRow = itemCount++;
            }
        }

        /**
         * Recomputes row indices before the RecyclerView asks for counts and types, so any caller
         * of notifyDataSetChanged gets indices matching the current list.
         */
        @Override
        public void notifyDataSetChanged() {
            updateRows();
            super.notifyDataSetChanged();
        }

        /**
         * Marks loading and refreshes overlays first, so the spinner appears only when the grid is
         * empty; a grid that already has GIFs stays visible during the refetch.
         */
        private void update() {
            loading = true;
            checkLoadingView();
            FileApi.getSavedGif(new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    // Responses of any other type are ignored without touching the list.
                    if (!(message instanceof Gif.SavedGifs)) {
                        return;
                    }
                    Gif.SavedGifs savedGifs = (Gif.SavedGifs) message;
                    // Built in a fresh list and handed to the UI thread whole, so the adapter
                    // never sees a half-filled list.
                    ArrayList<ProxyGif> gifList = new ArrayList<>();
                    for (int i = 0; i < savedGifs.getDocsList().size(); i++) {
                        // Each document is parsed on its own; one that throws is logged and
                        // skipped, so one bad entry does not drop the rest.
                        try {
                            ProxyGif gif = ProxyGif.parse(savedGifs.getDocsList().get(i).getDoc());
                            gifList.add(gif);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The order matters: swap the list, clear loading, refresh overlays,
                            // then notify, which recomputes rows from the new list.
                            savedGifList = gifList;
                            loading = false;
                            checkLoadingView();
                            notifyDataSetChanged();
                        }
                    });
                }

                // A failed fetch keeps the previous list and only clears the loading state.
                @Override
                public void errorResponse(RiverError errorResponse) {
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            checkLoadingView();
                        }
                    });
                }
            });
        }

        public List<ProxyGif> getSavedGifList() {
            return savedGifList;
        }

        /**
         * Maps an adapter position to a list index: with start 1, position 3 gives index 2.
         * Spacer, provider and out-of-range positions give null.
         */
        public ProxyGif getGifObject(int position) {
            if (position >= gifItemsStartRow && position < gifItemsEndRow) {
                return savedGifList.get(position - gifItemsStartRow);
            }
            return null;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return false;
        }

        /**
         * The spacer is a plain empty view of the field's height; the real field floats above it.
         * Unknown types also get a spacer.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case CELL_TYPE_PROVIDER:
                    view = new GifProviderCell(mContext);
                    break;
                case CELL_TYPE_GIF:
                    view = new ChatKeyboardGifCell(mContext);
                    break;
                case CELL_TYPE_SEARCH:
                default:
                    view = new View(mContext);
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, searchFieldHeight));
                    break;
            }
            return new RecyclerListView.Holder(view);
        }

        /**
         * Only GIF cells need data; spacer and provider rows are static. The range check guards
         * positions outside the item range.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_GIF:
                    if (position >= gifItemsStartRow && position < gifItemsEndRow) {
                        ProxyGif gif = savedGifList.get(position - gifItemsStartRow);
                        if (gif != null) {
                            ((ChatKeyboardGifCell) holder.itemView).setGif(gif);
                        }
                    }
                    break;
            }
        }

        /**
         * Any index that is neither spacer nor provider is reported as a GIF; indices only range
         * over itemCount, so those are the item rows.
         */
        @Override
        public int getItemViewType(int i) {
            if (i == searchRow) {
                return CELL_TYPE_SEARCH;
            } else if (i == providerRow) {
                return CELL_TYPE_PROVIDER;
            } else {
                return CELL_TYPE_GIF;
            }
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        /**
         * Ids equal positions, so they carry no identity for an item across updates.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Views are stacked in add order: shadow, white background, rounded search pill, search icon,
     * clear button, then the text field on top.
     */
    private class SearchField extends FrameLayout {
        private View shadowView;
        private View backgroundView;
        private View searchBackground;
        private ImageView searchIconImageView;
        private ImageView clearSearchImageView;
        private EditTextBoldCursor searchEditText;
        /**
         * Kept so a new shadow fade can cancel one still running.
         */
        private AnimatorSet shadowAnimator;
        private CloseProgressDrawable2 progressDrawable;

        public SearchField(Context context) {
            super(context);

            // Starts transparent with tag 1; showShadow treats tag 1 as hidden and a null tag as
            // shown.
            shadowView = new View(context);
            shadowView.setAlpha(0.0f);
            shadowView.setTag(1);
            shadowView.setBackgroundColor(NewTheme.colors().line());
            addView(shadowView, new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtility.getShadowHeight(), Gravity.LEFT | Gravity.BOTTOM));

            // The white body covers only searchFieldHeight, leaving the shadow strip below it
            // uncovered.
            backgroundView = new View(context);
            backgroundView.setBackgroundColor(NewTheme.colors().white());
            addView(backgroundView, new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, searchFieldHeight));

            searchBackground = new View(context);
            searchBackground.setBackgroundDrawable(ThemeManager.createRoundRectDrawable(DisplayUtility.dp(18), NewTheme.colors().smoke()));
            addView(searchBackground, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, 36, Gravity.LEFT | Gravity.TOP, 14, 14, 14, 0));

            searchIconImageView = new ImageView(context);
            searchIconImageView.setScaleType(ImageView.ScaleType.CENTER);
            searchIconImageView.setImageResource(R.drawable.smiles_inputsearch);
            searchIconImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
            addView(searchIconImageView, LayoutHelper.createFrame(36, 36, Gravity.LEFT | Gravity.TOP, 16, 14, 0, 0));

            // The clear button starts at 10% scale and fully transparent; afterTextChanged grows
            // it in once text appears.
            clearSearchImageView = new ImageView(context);
            clearSearchImageView.setScaleType(ImageView.ScaleType.CENTER);
            progressDrawable = new CloseProgressDrawable2();
            clearSearchImageView.setImageDrawable(progressDrawable);
            progressDrawable.setSide(DisplayUtility.dp(7));
            clearSearchImageView.setScaleX(0.1f);
            clearSearchImageView.setScaleY(0.1f);
            clearSearchImageView.setAlpha(0.0f);
            clearSearchImageView.setColorFilter(new PorterDuffColorFilter(NewTheme.colors().gale(), PorterDuff.Mode.MULTIPLY));
            addView(clearSearchImageView, LayoutHelper.createFrame(36, 36, Gravity.RIGHT | Gravity.TOP, 14, 14, 14, 0));
            // Setting empty text goes through afterTextChanged, so clearing also runs an empty
            // search and restores the saved grid.
            clearSearchImageView.setOnClickListener(v -> searchEditText.setText(""));

            // On ACTION_DOWN the keyboard panel is expanded for search, the field takes focus and
            // the soft keyboard opens; a disabled field skips all of that.
            searchEditText = new EditTextBoldCursor(context) {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    if (!searchEditText.isEnabled()) {
                        return super.onTouchEvent(event);
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        keyboardsController.expandKeyboardForSearch();
                        searchEditText.requestFocus();
                        DisplayUtility.showKeyboard(searchEditText);
                    }
                    return super.onTouchEvent(event);
                }

                // Focus changes feed isSearchFieldHasFocus, which switches how
                // checkSearchFieldScroll positions the field and whether snaps run.
                @Override
                protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
                    super.onFocusChanged(focused, direction, previouslyFocusedRect);
                    isSearchFieldHasFocus = focused;
                }
            };
            searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            searchEditText.setHintTextColor(NewTheme.colors().gale());
            searchEditText.setTextColor(NewTheme.colors().hurricane());
            searchEditText.setBackgroundDrawable(null);
            searchEditText.setPadding(0, 0, 0, 0);
            searchEditText.setMaxLines(1);
            searchEditText.setLines(1);
            searchEditText.setSingleLine(true);
            // Shows a search action on the soft keyboard and keeps the IME from switching to its
            // fullscreen extract editor.
            searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            searchEditText.setHint(NewLocale.lang().SearchGifsTitle());
            searchEditText.setCursorColor(NewTheme.colors().hurricane());
            searchEditText.setCursorSize(DisplayUtility.dp(20));
            searchEditText.setCursorWidth(1.5f);
            // Left margin 18+36 clears the search icon and right margin 18+28 clears the clear
            // button.
            addView(searchEditText, LayoutHelper.createFrame(FrameLayout.LayoutParams.MATCH_PARENT, 40, Gravity.LEFT | Gravity.TOP, 18 + 36, 12, 18 + 28, 0));
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Animates the clear button only when its desired state differs from its current
                // alpha: typing a second character finds alpha already 1 and starts nothing.
                @Override
                public void afterTextChanged(Editable editable) {
                    boolean show = searchEditText.length() > 0;
                    if (show != (clearSearchImageView.getAlpha() != 0.0f)) {
                        clearSearchImageView.animate().alpha(show ? 1.0f : 0.0f).setDuration(150).scaleX(show ? 1.0f : 0.1f).scaleY(show ? 1.0f : 0.1f).start();
                    }

                    // Every text change starts a search; search cancels the previous request
                    // first, so only the latest query's response is expected to update the list.
                    searchAdapter.search(searchEditText.getText().toString());
                }
            });
        }

        public void hideKeyboard() {
            DisplayUtility.hideKeyboard(searchEditText);
        }

        /**
         * Returns early when the tag already matches the requested state, so repeated calls during
         * scrolling do nothing, even mid-animation.
         */
        private void showShadow(boolean show, boolean animated) {
            if ((show && shadowView.getTag() == null) || (!show && shadowView.getTag() != null)) {
                return;
            }
            // A fade still running is cancelled before the new one starts, so two animators never
            // fight over the alpha.
            if (shadowAnimator != null) {
                shadowAnimator.cancel();
                shadowAnimator = null;
            }
            // The tag is updated before animating, so the state check above reflects the target
            // even while the fade runs.
            shadowView.setTag(show ? null : 1);
            if (animated) {
                shadowAnimator = new AnimatorSet();
                shadowAnimator.playTogether(
                        ObjectAnimator.ofFloat(shadowView, ALPHA, show ? 1.0f : 0.0f));
                shadowAnimator.setDuration(200);
                shadowAnimator.setInterpolator(CubicBezierInterpolator.EASE_OUT);
                shadowAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shadowAnimator = null;
                    }
                });
                shadowAnimator.start();
            } else {
                // Without animation the alpha jumps straight to the end value.
                shadowView.setAlpha(show ? 1.0f : 0.0f);
            }
        }
    }

    /**
     * Rows are laid out as spacer, results, provider, and the spacer is always present. With 6
     * results: spacer 0, results 1 to 6, provider 7, rowCount 8. With none, only the spacer
     * exists.
     */
    private class SearchAdapter extends RecyclerListView.SelectionAdapter {
        /**
         * These values must match the search adapter's cases in the grid's span lookup, which
         * hard-codes 0, 1 and 2.
         */
        private static final int CELL_TYPE_SEARCH_FIELD = 0;
        private static final int CELL_TYPE_GIF_ITEM = 1;
        private static final int CELL_TYPE_PROVIDER = 2;
        /**
         * Cleared and refilled in place, so getSearchResults hands out the live list the adapter
         * binds from.
         */
        ArrayList<ProxyInlineMessage> searchResults = new ArrayList<>();
        /**
         * The parsed response behind the current results, passed when a result is sent.
         */
        private ProxyBotResults botResults;
        private int rowCount = 0;
        private int searchFieldRow = -1;
        private int searchItemsStartRow = -1;
        private int searchItemsEndRow = -1;
        private int providerRow = -1;
        private Context mContext;
        private CellsDelegate cellsDelegate = new CellsDelegate();
        private BotResultsParser botResultsParser;
        /**
         * Id of the inline request in flight, or 0 when there is none; the next search cancels it.
         */
        private long lastRequestID = 0L;

        /**
         * Builds the parser chain: one attribute parser is shared by the media and web-document
         * parsers, the inline message parser combines media, reply-markup and web-document
         * parsing, and the bot results parser sits on top.
         */
        public SearchAdapter(Context context) {
            mContext = context;
            DefaultAttributeParser defaultAttributeParser = new DefaultAttributeParser();
            DefaultMediaParser defaultMediaParser = new DefaultMediaParser(defaultAttributeParser);
            DefaultBotReplyMarkupParser defaultBotReplyMarkupParser = new DefaultBotReplyMarkupParser();
            DefaultWebDocumentParser defaultWebDocumentParser = new DefaultWebDocumentParser(defaultAttributeParser);
            DefaultInlineMessageParser inlineMessageParser = new DefaultInlineMessageParser(
                    defaultMediaParser, defaultBotReplyMarkupParser, defaultWebDocumentParser);
            botResultsParser = new DefaultBotResultsParser(inlineMessageParser);
        }

        /**
         * Same mapping as getGifObject: positions inside the half-open result range map to list
         * indices, everything else gives null.
         */
        public ProxyInlineMessage getObject(int position) {
            if (position >= searchItemsStartRow && position < searchItemsEndRow) {
                return searchResults.get(position - searchItemsStartRow);
            }
            return null;
        }

        public ProxyBotResults getBotResults() {
            return botResults;
        }

        public ArrayList<ProxyInlineMessage> getSearchResults() {
            return searchResults;
        }

        /**
         * Cancels the previous request, falls back to the saved grid for an empty query or an
         * unknown bot user, and otherwise sends an inline query whose response replaces the
         * results on the UI thread.
         */
        private void search(final String xquery) {
            if (lastRequestID != 0) {
                RequestManager.getInstance().cancelRequest(lastRequestID);
                lastRequestID = 0;
            }
            // An empty query clears results, reattaches the saved adapter, recomputes the search
            // rows, stops the clear-button spinner and refreshes the overlays.
            if (xquery.isEmpty()) {
                searchResults.clear();
                if (listView.getAdapter() != savedAdapter) {
                    listView.setAdapter(savedAdapter);
                }
                searchAdapter.notifyDataSetChanged();
                searchField.progressDrawable.stopAnimation();
                checkLoadingView();
                return;
            }

            // A one-element array lets the nested callbacks write the user they find into a
            // variable the enclosing code reads.
            final ProxyUser gifUser[] = {Repository.getInstance().users().getUserByUsername("gif")};

            if (gifUser[0] == null) {
                // The lookup waits on the search queue, not the UI thread. Once it has found the
                // user, the search runs again on the UI thread if the field still holds this query.
                Queues.search.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // The latch blocks this queue thread until either callback counts down or
                        // the wait below ends.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        ContactApi.searchByUsername("gif", new RiverRequestDelegate() {
                            @Override
                            public void successResponse(MessageLite message) {
                                if (!(message instanceof Users.UsersMany)) {
                                    return;
                                }
                                Users.UsersMany usersMany = (Users.UsersMany) message;
                                // Users are stored in the repository and read back by username, so
                                // gifUser holds the repository's own object.
                                if (usersMany.getUsersCount() > 0) {
                                    Repository.getInstance().users().putUsers(usersMany.getUsersList());
                                    gifUser[0] = Repository.getInstance().users().getUserByUsername("gif");
                                }
                                countDownLatch.countDown();
                            }

                            @Override
                            public void errorResponse(RiverError errorResponse) {
                                countDownLatch.countDown();
                            }
                        });
                        try {
                            // Waits at most 5000 ms on the search queue for the lookup. On timeout
                            // or interruption it carries on with whatever gifUser holds.
                            countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The retry is posted to the UI thread because search touches the list and
                        // adapters.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // Retries only when the user is now known and the field still
                                // shows this exact query; an older query is dropped, and any later
                                // keystroke has already started its own search.
                                if (gifUser[0] != null && xquery.equals(searchField.searchEditText.getText().toString())) {
                                    search(xquery);
                                }
                            }
                        });
                    }
                });
            }
            // Without the user the inline query cannot be built, so this falls back to the saved
            // list just like an empty query, also while the lookup above is running.
            if (gifUser[0] == null) {
                // Same fallback steps as for an empty query, so the user sees the saved grid
                // rather than stale results.
                searchResults.clear();
                if (listView.getAdapter() != savedAdapter) {
                    listView.setAdapter(savedAdapter);
                }
                searchAdapter.notifyDataSetChanged();
                searchField.progressDrawable.stopAnimation();
                checkLoadingView();
                return;
            }
            // Builds the bot's input user from the id and access hash stored with it.
            CoreTypes.InputUser.Builder builder = CoreTypes.InputUser.newBuilder();
            builder.setUserID(gifUser[0].getID());
            builder.setAccessHash(gifUser[0].accessHash);
            CoreTypes.InputUser inputUser = builder.build();
            // The spinner runs in the clear button until the response arrives or a later search
            // stops it.
            searchField.progressDrawable.startAnimation();
            // Storing the id lets the next keystroke cancel this request before sending its own.
            lastRequestID = InlineApi.getInlineBotResults(inputUser,
                    keyboardsController.getChatFragment().inputPeer, xquery, "", new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite message) {
                            // Responses of any other type are ignored.
                            if (!(message instanceof ChatBot.BotResults)) {
                                return;
                            }
                            ChatBot.BotResults botResults = (ChatBot.BotResults) message;
                            ProxyBotResults proxyBotResults = null;
                            // A parse failure leaves proxyBotResults null and the result list
                            // empty, so the search adapter is attached with only its spacer and
                            // checkLoadingView shows the empty label.
                            try {
                                proxyBotResults = botResultsParser.parse(botResults);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final ArrayList<ProxyInlineMessage> messageObjects = new ArrayList<>();
                            if (proxyBotResults != null) {
                                messageObjects.addAll(proxyBotResults.getMessages());
                            }
                            Logger.i("GifSearch", "keyword search : " + xquery + " -> success response! size of results : " + messageObjects.size());
                            final ProxyBotResults finalProxyBotResults = proxyBotResults;
                            // The adapter's state is changed only on the UI thread; messageObjects
                            // is captured and copied there.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and refilling keeps the same list object;
                                    // messageObjects is emptied once its items have been copied.
                                    SearchAdapter.this.botResults = finalProxyBotResults;
                                    searchResults.clear();
                                    searchResults.addAll(messageObjects);
                                    messageObjects.clear();
                                    // The adapter switches only when results arrive, so the saved
                                    // grid stays visible while a request is in flight.
                                    if (listView.getAdapter() != searchAdapter) {
                                        listView.setAdapter(searchAdapter);
                                    }
                                    searchAdapter.notifyDataSetChanged();
                                    searchField.progressDrawable.stopAnimation();

                                    checkLoadingView();
                                }
                            });
                        }

                        // On error the current adapter and results stay as they are; only the
                        // spinner and overlays are refreshed.
                        @Override
                        public void errorResponse(RiverError errorResponse) {
                            Logger.i("GifSearch", "keyword search : " + xquery + " -> error response!");
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    searchField.progressDrawable.stopAnimation();
                                    checkLoadingView();
                                }
                            });
                        }
                    });

        }

        /**
         * Recomputes the spacer, result range and provider row from searchResults; indices are -1
         * when absent and the result range is half-open.
         */
        private void updateRows() {
            rowCount = 0;
            searchFieldRow = -1;
            searchItemsStartRow = -1;
            searchItemsEndRow = -1;
            providerRow = -1;

            searchFieldRow = rowCount++;
            if (searchResults.size() > 0) {
                searchItemsStartRow = rowCount;
                rowCount += searchResults.size();
                searchItemsEndRow = rowCount;
                providerRow = rowCount++;
            }
        }

        /**
         * Recomputes rows before notifying, so counts and types match searchResults whenever the
         * list asks.
         */
        @Override
        public void notifyDataSetChanged() {
            updateRows();
            super.notifyDataSetChanged();
        }

        /**
         * Only result cells are enabled; the spacer and provider rows are not.
         */
        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return holder.getItemViewType() != CELL_TYPE_SEARCH_FIELD && holder.getItemViewType() != CELL_TYPE_PROVIDER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case CELL_TYPE_PROVIDER:
                    view = new GifProviderCell(mContext);
                    break;
                case CELL_TYPE_GIF_ITEM:
                    // Result cells get square image corners, a 102dp height cap and the shared
                    // delegate.
                    final KeyboardMessageCell messageCell = new KeyboardMessageCell(parent.getContext(), true, false);
                    messageCell.getPhotoImage().setRoundRadius(0);
                    messageCell.setMaxHeight(DisplayUtility.dp(102));
                    messageCell.setDelegate(cellsDelegate);
                    view = messageCell;
                    break;
                case CELL_TYPE_SEARCH_FIELD:
                default:
                    view = new View(mContext);
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, searchFieldHeight));
                    break;
            }

            return new RecyclerListView.Holder(view);
        }

        /**
         * Only result cells are bound, and only for positions inside the result range.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_GIF_ITEM:
                    if (position >= searchItemsStartRow && position < searchItemsEndRow) {
                        ProxyInlineMessage messageObject = searchResults.get(position - searchItemsStartRow);
                        ((KeyboardMessageCell) holder.itemView).setMessageObject(messageObject, true);
                    }
                    break;
            }
        }

        /**
         * Any index other than the spacer and provider rows is reported as a result cell; indices
         * only range over rowCount.
         */
        @Override
        public int getItemViewType(int i) {
            if (i == searchFieldRow) {
                return CELL_TYPE_SEARCH_FIELD;
            } else if (i == providerRow) {
                return CELL_TYPE_PROVIDER;
            }
            return CELL_TYPE_GIF_ITEM;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        /**
         * Answers false to canPerformActions, and ignores preview and download requests from
         * result cells.
         */
        private class CellsDelegate implements KeyboardMessageCell.Delegate {

            @Override
            public boolean canPerformActions() {
                return false;
            }

            @Override
            public void messageNeedPreviewOrDownload(KeyboardMessageCell cell, MessageInterface mi) {

            }
        }
    }

    /**
     * Unfocused, the field's translation follows the spacer's top, so it scrolls with the list; a
     * spacer top of -40 px puts the field 40 px up. With no spacer holder it is parked at
     * -searchFieldHeight, off the top. Focused, the field stays where it is and only the shadow
     * changes. scroll is true from onLayout and false from onScrolled, and it turns animation off.
     */
    private void checkSearchFieldScroll(boolean scroll) {
        if (isSearchFieldHasFocus) {
            RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(0);
            // While focused, a missing spacer holder means it has scrolled out of view, so the
            // shadow is shown.
            if (holder == null) {
                searchField.showShadow(true, !scroll);
            } else {
                // While focused, the shadow is shown once the spacer's top passes above the top
                // padding, meaning content has started sliding under the field.
                searchField.showShadow(holder.itemView.getTop() < listView.getPaddingTop(), !scroll);
            }
        } else {
            if (searchField != null && listView != null) {
                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    searchField.setTranslationY(holder.itemView.getTop());
                } else {
                    searchField.setTranslationY(-searchFieldHeight);
                }
                // An unfocused field moves with the spacer, so no shadow is drawn under it.
                searchField.showShadow(false, !scroll);
            }
        }
    }
}
