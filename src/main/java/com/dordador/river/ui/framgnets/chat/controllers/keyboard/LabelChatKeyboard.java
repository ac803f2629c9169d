/*
 * Implements a chat keyboard panel with a horizontal strip of labels above a two-column staggered
 * grid of the messages tagged with the selected label, so that one can be sent again into the
 * current chat. createViews builds the view tree once, fills labelList and starts a load for the
 * selected label. onOpen either shows the strip or hides it when a label ID is passed in, and
 * reloads while no load has finished yet. Load results arrive through the labelItemListDidLoad
 * subscription made in onAttach, which filters by chat guid and label, merges unseen messages into
 * itemsList and itemListDict, and records the paging bounds. createViews must run before onOpen,
 * which reads labelsListView, and onAttach must run before either whenever a label is selected,
 * because both read keyboardsController.
 */
package com.dordador.river.ui.framgnets.chat.controllers.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidcore.recyclerview.widget.DefaultItemAnimator;
import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;
import androidcore.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentContactData;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyLabel;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.cells.keyboard.KeyboardLabelCell;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.RadialProgressView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.Size;
import com.dordador.river.ui.framgnets.LocationActivity;
import com.dordador.river.ui.framgnets.SendMessageAlert;
import com.dordador.river.ui.framgnets.chat.controllers.KeyboardsController;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.ChatUtility;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.SendMessageHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance keeps one view tree and one paging state; switching labels clears and refills that
 * same state rather than creating new views.
 */
public class LabelChatKeyboard implements ChatKeyboardImp {
    /**
     * Root view of the panel, built on the first createViews call and returned by getMainView;
     * setVisibility and setHeight do nothing while it is still null.
     */
    private FrameLayout containerView;
    /**
     * Set in onAttach and cleared in onDestroy; the load-result handler checks it for null, so
     * results that arrive after destroy are dropped.
     */
    private KeyboardsController keyboardsController;
    /**
     * Holds emptyView and becomes the grid's empty view only once loading has ended, so the
     * no-messages text is not shown during the first load.
     */
    private FrameLayout emptyViewContainer;
    private RecyclerListView itemListView;
    private TextView emptyView;
    /**
     * Overlay holding progressView2 and progressBar, visible while the first load is running and
     * nothing is listed.
     */
    private FrameLayout progressView;
    private RadialProgressView progressBar;
    private RecyclerListView labelsListView;
    private ItemListAdapter itemListAdapter;
    private LabelListAdapter labelListAdapter;
    /**
     * Themed background drawn behind the spinner, 36dp against the spinner's 32dp frame.
     */
    private View progressView2;

    /**
     * False when onOpen received a label ID; the strip is then GONE and onMeasure gives its height
     * to the grid.
     */
    private boolean showLabelList = true;
    /**
     * ID of the label whose messages fill the grid; 0 means none is chosen yet, and the first
     * entry of labelList is then taken as the default.
     */
    private int selectedLabelID;
    /**
     * Labels resolved from the repository's last label IDs, in that order, with IDs that resolve
     * to null skipped; rebuilt in createViews and on every labelListUpdated event.
     */
    private ArrayList<ProxyLabel> labelList = new ArrayList<>();
    /**
     * Highest and lowest message bounds of what has been loaded, set after each non-empty result
     * and reset to 0 on a label switch or a replaceData result.
     */
    private long nextMaxID = 0;
    private long nextMinID = 0;
    /**
     * True until a load result has been handled; createViews reads it together with an empty
     * itemsList to decide whether to show the spinner.
     */
    private boolean loading = true;
    /**
     * End-of-data flags for the two paging directions, set when a cloud page has fewer than 50
     * items or a local page is empty.
     */
    private boolean minIDstReached = false;
    private boolean maxIDstReached = false;
    /**
     * True until a result inserts items or an empty result is accepted; onOpen only starts a load
     * while it is true.
     */
    private boolean firstLoad = true;
    /**
     * Permits exactly one extra load when the first load yields no new messages, before the panel
     * settles on the empty view.
     */
    private boolean retry00OnFirstLoad = false;
    /**
     * Backing list of ItemListAdapter in display order; every change to it is followed by a
     * matching adapter notification.
     */
    private ArrayList<MessageInterface> itemsList = new ArrayList<>();
    /**
     * Message by ID for everything received so far; used to skip messages that are already listed
     * and to resolve reply targets.
     */
    private LongSparseArray<MessageInterface> itemListDict = new LongSparseArray<>();
    private LongSparseArray<Long> arrayItemListDict = new LongSparseArray<>();
    /**
     * Cleared together with the other per-label collections whenever a different label is
     * selected.
     */
    private LongSparseArray<MessageInterface> selectedItemIds = new LongSparseArray<>();

    /**
     * Holds the two event subscriptions made in onAttach so that onDestroy can end them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Gives PhotoViewer the on-screen position and thumbnail of the grid cell that shows the file
     * being opened.
     */
    private PhotoViewer.PhotoViewerProvider photoViewerProvider = new PhotoViewer.EmptyPhotoViewerProvider() {
        @Override
        public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface mi, ProxyFile mainFile, int index) {
            // Only attached children are scanned, so a photo whose cell is scrolled off screen
            // gets null and no on-screen origin.
            int count = itemListView.getChildCount();
            for (int a = 0; a < count; a++) {
                ImageReceiver imageReceiver = null;
                View view = itemListView.getChildAt(a);
                // Cells are matched by reference equality of the document's main file, not by
                // equals.
                if (view instanceof KeyboardMessageCell && mainFile != null) {
                    KeyboardMessageCell cell = (KeyboardMessageCell) view;
                    MessageInterface message = cell.getCurrentModel();
                    if (message != null && message.getDocument() != null && message.getDocument().getMainFile() == mainFile) {
                        imageReceiver = cell.getPhotoImage();
                    }
                }
                if (imageReceiver != null) {
                    int[] coords = new int[2];
                    view.getLocationInWindow(coords);
                    PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
                    object.viewX = coords[0];
                    // Below API 21 the status bar height is subtracted from the window Y; from API
                    // 21 on the window Y is used as is.
                    object.viewY = coords[1] - (Build.VERSION.SDK_INT < 21 ? DisplayUtility.statusBarHeight : 0);
                    object.parentView = itemListView;
                    object.imageReceiver = imageReceiver;
                    object.thumb = imageReceiver.getBitmapSafe();
                    object.radius = imageReceiver.getRoundRadius();
                    return object;
                }
            }
            return null;
        }
    };

    @Override
    public KeyboardsController.Keyboard getType() {
        return KeyboardsController.Keyboard.Labels;
    }

    @Override
    public View getMainView() {
        return containerView;
    }

    @Override
    public View createViews(Context context) {

        // A repeat call returns the existing tree and does not reload labels or messages.
        if (containerView != null) {
            return containerView;
        }

        // The container measures the label strip first, gives the grid exactly the height that is
        // left, and in onLayout places the grid under the strip.
        containerView = new FrameLayout(context) {
            // Strip height from the last measure pass, read by onLayout to push the grid down; 0
            // while the strip is hidden.
            private int labelListViewHeight;

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension(width, height);

                // The strip is measured only while it is both wanted and VISIBLE; onOpen sets it
                // GONE when a label ID was passed in.
                if (showLabelList && labelsListView.getVisibility() == VISIBLE) {
                    measureChildWithMargins(labelsListView, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    labelListViewHeight = labelsListView.getMeasuredHeight();
                } else {
                    labelListViewHeight = 0;
                }

                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE || child == labelsListView) {
                        continue;
                    }
                    if (child == itemListView) {
                        // Grid height is the container height minus the strip and the top padding,
                        // but never below 10dp; for example 300dp minus a 60dp strip with no
                        // padding gives 240dp, and a strip taller than the container still leaves
                        // the grid 10dp.
                        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(DisplayUtility.dp(10), height - labelListViewHeight - getPaddingTop()), MeasureSpec.EXACTLY));
                    } else {
                        // Other children, such as the empty view and the progress overlay, are
                        // measured against the full container.
                        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    }
                }
            }

            // Repeats FrameLayout's gravity placement with two changes: TOP children are also
            // offset by the top padding, and the grid is shifted down by the strip height.
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                int count = getChildCount();

                for (int a = 0; a < count; a++) {
                    View child = getChildAt(a);
                    if (child == null || child.getVisibility() == GONE) {
                        continue;
                    }
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                    int width = child.getMeasuredWidth();
                    int height = child.getMeasuredHeight();
                    int gravity = lp.gravity;
                    // -1 is FrameLayout's unspecified gravity, which is placed as top-left here.
                    if (gravity == -1) {
                        gravity = Gravity.TOP | Gravity.LEFT;
                    }

                    int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK & Gravity.HORIZONTAL_GRAVITY_MASK;

                    int childLeft;
                    int childTop;
                    switch (horizontalGravity) {
                        case Gravity.CENTER_HORIZONTAL:
                            // Centres the child between the container edges, then shifts it by the
                            // difference of its margins; for example a container 400px wide and a
                            // child 100px wide with no margins give a left of 150.
                            childLeft = (r - l - width) / 2 + lp.leftMargin - lp.rightMargin;
                            break;
                        case Gravity.RIGHT:
                            childLeft = r - width - lp.rightMargin;
                            break;
                        default:
                        case Gravity.LEFT:
                            childLeft = lp.leftMargin;
                    }
                    switch (verticalGravity) {
                        case Gravity.TOP:
                            childTop = lp.topMargin + getPaddingTop();
                            break;
                        case Gravity.CENTER_VERTICAL:
                            childTop = (b - t - height) / 2 + lp.topMargin - lp.bottomMargin;
                            break;
                        case Gravity.BOTTOM:
                            // Bottom placement is measured from the container's own height, b - t,
                            // not from its parent's coordinates.
                            childTop = b - t - height - lp.bottomMargin;
                            break;
                        default:
                            // With no vertical gravity bits set, only the top margin is applied
                            // and the top padding is ignored.
                            childTop = lp.topMargin;
                    }

                    // Together with the reduced height set in onMeasure, this keeps the grid
                    // exactly in the area below the strip.
                    if (child == itemListView) {
                        childTop += labelListViewHeight;
                    }

                    child.layout(childLeft, childTop, childLeft + width, childTop + height);
                }
            }
        };
        containerView.setBackgroundColor(NewTheme.colors().white());

        labelsListView = new RecyclerListView(context);
        labelsListView.setBackgroundColor(NewTheme.colors().white());
        // The label chips scroll horizontally in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        labelsListView.setLayoutManager(linearLayoutManager);
        labelsListView.setPadding(DisplayUtility.dp(5), 0, 0, 0);

        // Rebuilt from scratch, so the positions of labelList always match the current repository
        // order minus unresolved IDs.
        labelList.clear();
        for (int i = 0; i < Repository.getInstance().labels().getLastLabels().size(); i++) {
            ProxyLabel label = Repository.getInstance().labels().getLabel(Repository.getInstance().labels().getLastLabels().get(i));
            if (label != null) {
                labelList.add(label);
            }
        }
        // Falls back to the first label only when no label is selected; a nonzero selection that
        // is already set is kept.
        if (selectedLabelID == 0 && labelList.size() > 0) {
            selectedLabelID = labelList.get(0).id;
        }

        labelsListView.setAdapter(labelListAdapter = new LabelListAdapter(context));
        labelsListView.setItemAnimator(new DefaultItemAnimator());
        labelsListView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view instanceof KeyboardLabelCell) {
                    KeyboardLabelCell labelCell = (KeyboardLabelCell) view;
                    // A tap on the label that is already selected returns here without clearing or
                    // reloading anything.
                    int oldID = selectedLabelID;
                    selectedLabelID = labelCell.getCurrentLabel().id;
                    if (oldID == selectedLabelID) {
                        return;
                    }
                    // Only attached cells are restyled, with animation; cells bound later get
                    // their state in onBindViewHolder.
                    int count = labelsListView.getChildCount();
                    for (int a = 0; a < count; a++) {
                        View child = labelsListView.getChildAt(a);
                        if (child instanceof KeyboardLabelCell) {
                            KeyboardLabelCell cell = (KeyboardLabelCell) child;
                            ProxyLabel currentUser = cell.getCurrentLabel();
                            if (currentUser != null) {
                                cell.setSelectedBackground(currentUser.id == selectedLabelID, true);
                            }
                        }
                    }

                    // Clears the previous label's messages before loading; results that still
                    // arrive for the old label are dropped by the handler's selectedLabelID check.
                    itemsList.clear();
                    itemListDict.clear();
                    arrayItemListDict.clear();
                    selectedItemIds.clear();
                    if (itemListAdapter != null) {
                        itemListAdapter.notifyDataSetChanged();
                    }

                    // Resets the paging state so that the next result is handled as a first load,
                    // which allows one empty retry again.
                    firstLoad = true;
                    retry00OnFirstLoad = false;
                    maxIDstReached = false;
                    minIDstReached = false;
                    nextMaxID = 0;
                    nextMinID = 0;

                    // Same request as in createViews except that the ninth argument is true here.
                    Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, keyboardsController.getChatFragment().getClassGuid(), 0, 0, 0, false, false, true, 0, 0, false);
                }
            }
        });

        // The strip is a full-width row 60 high at the top; onMeasure and onLayout size the grid
        // around it.
        containerView.addView(labelsListView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 60, Gravity.TOP | Gravity.LEFT));

        emptyViewContainer = new FrameLayout(context);
        // Starts INVISIBLE and is shown only once it is set as the grid's empty view after
        // loading.
        emptyViewContainer.setVisibility(View.INVISIBLE);
        containerView.addView(emptyViewContainer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));
        // Consumes every touch so that taps on the empty-state area do not reach the grid beneath
        // it.
        emptyViewContainer.setOnTouchListener((v, event) -> true);

        emptyView = new TextView(context);
        emptyView.setText(NewLocale.lang().NoMessages());
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setBackgroundResource(R.drawable.system);
        emptyView.getBackground().setColorFilter(ThemeManager.colorFilter);
        emptyView.setTypeface(NewTheme.typefaces().robotoRegular());
        emptyView.setPadding(DisplayUtility.dp(10), DisplayUtility.dp(2), DisplayUtility.dp(10), DisplayUtility.dp(3));
        emptyViewContainer.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        itemListView = new RecyclerListView(context);
        // Two-column vertical staggered grid, with predictive item animations turned off for the
        // inserts and removals done by the load handler.
        itemListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {

            private Size size = new Size();

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });
        // Tapping a message cell opens a send dialog with that message, and the dialog's delegate
        // sends it into the current chat.
        itemListView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view instanceof KeyboardMessageCell) {
                    MessageInterface messageInterface = ((KeyboardMessageCell) view).getCurrentModel();

                    SendMessageAlert alert = new SendMessageAlert(keyboardsController.getChatFragment().getParentActivity(), messageInterface, false);
                    alert.setDelegate(new SendMessageAlert.Delegate() {
                        @Override
                        public void onMessageSendClick(MessageInterface messageInterface, Editable editable) {
                            // The kind of message sent depends on the document: no document sends
                            // the edited text, location and contact are rebuilt from their data,
                            // and photo, video, audio or file go through sendUploadedMessage; for
                            // any other document kind nothing is sent, but the panel is still
                            // hidden and the dialog dismissed.
                            DocumentInterface documentInterface = messageInterface.getDocument();

                            // peerID is used only by the uploaded-media branch; the other branches
                            // pass inputPeer itself.
                            long peerID = keyboardsController.getChatFragment().inputPeer.getID();
                            // Every kind of message sent carries the chat's current replying
                            // message as its reply target.
                            MessageInterface replyingMsg = keyboardsController.getChatFragment().getReplyingMessageObject();
                            if (documentInterface == null) {
                                MessageSendObject.Text textObject = new MessageSendObject.Text(keyboardsController.getChatFragment().inputPeer, editable);
                                textObject.setReplyToMessageObject(replyingMsg);
                                Controllers.getInstance().messageSender().dispatch(textObject);
                            } else if (DocumentUtils.isLocation(documentInterface)) {
                                // The cast depends on isLocation holding only for documents whose
                                // data is DocumentLocationData; isContact has the same role for
                                // the contact cast below.
                                DocumentLocationData doc = (DocumentLocationData) documentInterface.getDocumentData();
                                MessageSendObject.Location locationObject = new MessageSendObject.Location(keyboardsController.getChatFragment().inputPeer, doc.getLocationLat(), doc.getLocationLong());
                                locationObject.setReplyToMessageObject(replyingMsg);
                                Controllers.getInstance().messageSender().dispatch(locationObject);
                            } else if (DocumentUtils.isContact(documentInterface)) {
                                DocumentContactData contactData = (DocumentContactData) documentInterface.getDocumentData();
                                MessageSendObject.Contact contact = new MessageSendObject.Contact(keyboardsController.getChatFragment().inputPeer);
                                contact.setPhoneNumber(contactData.getPhoneNumber());
                                contact.setLastName(contactData.getLastName());
                                contact.setFirstName(contactData.getFirstName());
                                contact.setvCard(contactData.getvCard());
                                contact.setReplyToMessageObject(replyingMsg);

                                Controllers.getInstance().messageSender().dispatch(contact);
                            } else if (DocumentUtils.isPhoto(documentInterface) || DocumentUtils.isVideo(documentInterface) || DocumentUtils.isAudio(documentInterface) || DocumentUtils.isFile(documentInterface)) {
                                SendMessageHelper.getInstance().sendUploadedMessage(peerID, messageInterface, editable, replyingMsg);
                            }

                            // Runs after every branch, so the field panel closes and the dialog
                            // goes away even when nothing was sent.
                            keyboardsController.getChatFragment().hideFieldPanel();
                            alert.dismiss();
                        }
                    });

                    alert.setCurrentFragment(keyboardsController.getChatFragment());
                    keyboardsController.getChatFragment().showDialog(alert);
                }
            }
        });

        // Spacing between grid cells; with w = 8dp and hw = 4dp, span 0 gets 8dp left and 4dp
        // right, span 1 gets 4dp left and 8dp right, so the 8dp gap between the columns matches
        // the outer edges.
        itemListView.addItemDecoration(new androidcore.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, androidcore.recyclerview.widget.RecyclerView parent, androidcore.recyclerview.widget.RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = params.getViewLayoutPosition();
                int spanIndex = params.getSpanIndex();
                int itemCount = parent.getAdapter().getItemCount();
                int w = DisplayUtility.dp(8);
                boolean left = spanIndex == 0;
                boolean right = spanIndex == 1;
                // With two spans the span index is always below 2, so every cell gets 8dp on top.
                boolean top = spanIndex < 2;
                // Only the last two adapter positions get an 8dp bottom; with 5 items these are
                // positions 3 and 4.
                boolean bottom = position >= itemCount - 2;
                int hw = w / 2;
                outRect.set(left ? w : hw, top ? w : hw, right ? w : hw, bottom ? w : 0);
            }
        });
        // The adapter is kept in a field so that the load handler can send it exact insert and
        // remove notifications.
        itemListView.setAdapter(itemListAdapter = new ItemListAdapter(context));

        containerView.addView(itemListView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        // The overlay is added last, so it draws above the grid and the empty view.
        progressView = new FrameLayout(context);
        progressView.setVisibility(View.INVISIBLE);
        containerView.addView(progressView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT));

        progressView2 = new View(context);
        progressView2.setBackgroundResource(R.drawable.system_loader);
        progressView2.getBackground().setColorFilter(ThemeManager.colorFilter);
        progressView.addView(progressView2, LayoutHelper.createFrame(36, 36, Gravity.CENTER));

        progressBar = new RadialProgressView(context);
        progressBar.setSize(DisplayUtility.dp(28));
        progressBar.setProgressColor(Color.WHITE);
        progressView.addView(progressBar, LayoutHelper.createFrame(32, 32, Gravity.CENTER));

        // Shows the spinner and withholds the empty view only while no result has been handled and
        // nothing is listed; otherwise the empty view can appear at once.
        if (loading && itemsList.isEmpty()) {
            progressView.setVisibility(View.VISIBLE);
            itemListView.setEmptyView(null);
        } else {
            progressView.setVisibility(View.INVISIBLE);
            itemListView.setEmptyView(emptyViewContainer);
        }

        // A load starts here only when a label is already selected, for example the default taken
        // from labelList above.
        if (selectedLabelID != 0) {
            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, keyboardsController.getChatFragment().getClassGuid(), 0, 0, 0, false, false, false, 0, 0, false);
        }
        return containerView;
    }

    @Override
    public void onOpen(Object... data) {
        boolean oldShowLabels = showLabelList;
        if (data != null && data.length > 0) {
            selectedLabelID = (int) data[0];
            showLabelList = false;
        } else {
            showLabelList = true;
        }
        if (showLabelList) {
            if (labelsListView.getVisibility() != View.VISIBLE) {
                labelsListView.setVisibility(View.VISIBLE);
            }
            Repository.getInstance().labels().loadLabels();
        } else if (labelsListView.getVisibility() != View.GONE) {
            labelsListView.setVisibility(View.GONE);
        }

        // A relayout is requested only when the strip's shown state changed, since onMeasure and
        // onLayout depend on it.
        if (oldShowLabels != showLabelList) {
            containerView.requestLayout();
        }

        // Loads only while firstLoad is still true; later opens keep the list that is already
        // loaded.
        if (selectedLabelID != 0 && firstLoad) {
            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, keyboardsController.getChatFragment().getClassGuid(), 0, 0, 0, false, false, true, 0, 0, false);
        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void setVisibility(boolean visibility) {
        // Does nothing before createViews has built the container.
        if (containerView == null) {
            return;
        }
        containerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeight(int height) {
        if (containerView == null) {
            return;
        }
        // The new height goes through the existing layout params, and setLayoutParams triggers a
        // relayout.
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        layoutParams.height = height;
        containerView.setLayoutParams(layoutParams);
    }

    @Override
    public int getIconResource() {
        return R.drawable.kbd_label_24;
    }

    @Override
    public boolean canExpand() {
        return true;
    }

    @Override
    public int getID() {
        return 0;
    }

    @Override
    public void onDestroy() {
        keyboardsController = null;
        disposables.dispose();
    }

    @Override
    public void onAttach(KeyboardsController controller) {
        this.keyboardsController = controller;

        // On labelListUpdated, rebuilds labelList the same way createViews does and refreshes the
        // strip.
        disposables.add(
                EventManager.getInstance().labelListUpdated
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                int oldListSize = labelList.size();
                                labelList.clear();
                                for (int i = 0; i < Repository.getInstance().labels().getLastLabels().size(); i++) {
                                    ProxyLabel label = Repository.getInstance().labels().getLabel(Repository.getInstance().labels().getLastLabels().get(i));
                                    if (label != null) {
                                        labelList.add(label);
                                    }
                                }
                                // The keyboards panel is asked to recheck only when the list goes
                                // from empty to non-empty or back, the transitions that change
                                // whether there is any label to show.
                                if ((oldListSize == 0 && labelList.size() > 0) || (oldListSize > 0 && labelList.size() == 0)) {
                                    keyboardsController.checkKeyboardsPanel();
                                }
                                // Only fills a missing selection; an existing selectedLabelID is
                                // kept even if that label is no longer in the list.
                                if (selectedLabelID == 0 && labelList.size() > 0) {
                                    selectedLabelID = labelList.get(0).id;
                                }
                                if (labelListAdapter != null) {
                                    labelListAdapter.notifyDataSetChanged();
                                }
                            }
                        })
        );

        // Handles each page of label messages that the repository delivers and merges it into the
        // grid.
        disposables.add(
                EventManager.getInstance().labelItemListDidLoad
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object[]>() {
                            @Override
                            public void accept(Object[] objects) throws Exception {
                                // Results are ignored once the controller is detached or the chat
                                // fragment has no activity.
                                if (keyboardsController != null && keyboardsController.getChatFragment() != null && keyboardsController.getChatFragment().getParentActivity() != null) {
                                    // Payload slots used here: 0 guid, 1 label ID, 2 messages, 3
                                    // offsetId, 4 minID, 6 done, 8 replaceData, 9 reply-target
                                    // map, 10 fromCloud.
                                    int guid = (int) objects[0];
                                    int labelId = (int) objects[1];
                                    // Drops pages for another chat screen or for a label that is
                                    // no longer selected, such as late results after a label
                                    // switch.
                                    if (guid != keyboardsController.getChatFragment().getClassGuid() || selectedLabelID != labelId) {
                                        return;
                                    }
                                    List<MessageInterface> res = (List<MessageInterface>) objects[2];
                                    long offsetId = (long) objects[3];
                                    long minID = (long) objects[4];
                                    boolean done = (boolean) objects[6];
                                    boolean replaceData = (boolean) objects[8];
                                    HashMap<Long, MessageInterface> msgMap = (HashMap<Long, MessageInterface>) objects[9];
                                    boolean fromCloud = (boolean) objects[10];

                                    // A nonzero offsetId means the page extends the list at the
                                    // end; a nonzero minID with offsetId 0 means it extends the
                                    // beginning; when both are 0 it is an initial page.
                                    boolean addToEnd = offsetId != 0;
                                    boolean addToBeginning = (minID != 0 && offsetId == 0);

                                    // replaceData wipes the list and the paging bounds before
                                    // merging, and the removal is announced first so that the
                                    // adapter's count matches itemsList.
                                    if (replaceData) {
                                        int oldItemsSize = itemsList.size();
                                        itemsList.clear();
                                        if (itemListAdapter != null && oldItemsSize > 0) {
                                            itemListAdapter.notifyItemRangeRemoved(0, oldItemsSize);
                                        }
                                        itemListDict.clear();
                                        nextMinID = 0;
                                        nextMaxID = 0;
                                        maxIDstReached = false;
                                        minIDstReached = false;
                                    }

                                    ArrayList<MessageInterface> resItems = new ArrayList<>();

                                    // Only messages whose ID is not yet in itemListDict are added
                                    // to resItems; repeats are still written back into
                                    // itemListDict below.
                                    for (MessageInterface message : res) {
                                        if (itemListDict.get(message.getID()) == null) {

                                            resItems.add(message);

                                            arrayItemListDict.put(message.getID(), message.getID());

                                            // The result of fillOperation replaces the local
                                            // message, so itemListDict stores the filled object
                                            // while resItems holds the object from before the
                                            // call.
                                            message = ChatUtility.fillOperation(message);

                                            // A reply target is looked up first in the map that
                                            // came with the event, then among messages already
                                            // received; when neither has it, the reply stays
                                            // unset.
                                            if (message.getRepliedToID() != 0) {
                                                MessageInterface replyMessage = msgMap.get(message.getRepliedToID());
                                                if (replyMessage == null) {
                                                    replyMessage = itemListDict.get(message.getRepliedToID());
                                                }
                                                if (replyMessage != null) {
                                                    message.setRepliedTo(replyMessage);
                                                }
                                            }
                                        }
                                        itemListDict.put(message.getID(), message);
                                    }

                                    // && binds tighter than ||, so an end is reached when a cloud
                                    // page has fewer than 50 items or a local page is empty; for
                                    // example a cloud page of 30 with offsetId 120 sets only
                                    // maxIDstReached.
                                    if (fromCloud && (res.size() < 50) || (!fromCloud && res.size() == 0)) {
                                        if (offsetId != 0) {
                                            maxIDstReached = true;
                                        } else if (minID != 0) {
                                            minIDstReached = true;
                                        } else {
                                            maxIDstReached = true;
                                            minIDstReached = true;
                                        }
                                    }

                                    // Nothing new arrived: either retry once on the first load, or
                                    // settle on the empty state.
                                    if (resItems.size() == 0) {
                                        // The retry repeats the createViews request with this
                                        // result's guid, and returns before hiding the spinner, so
                                        // it stays up until the retry answers.
                                        if (firstLoad && !retry00OnFirstLoad) {
                                            retry00OnFirstLoad = true;
                                            loading = false;
                                            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, guid, 0, 0, 0, false, false, false, 0, 0, false);
                                            return;
                                        }

                                        // A second empty first result is accepted: the empty view
                                        // becomes active and the spinner is hidden.
                                        if (firstLoad) {
                                            firstLoad = false;

                                            if (itemListView != null) {
                                                itemListView.setEmptyView(emptyViewContainer);
                                            }
                                            if (progressView != null) {
                                                progressView.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                        loading = false;
                                        return;
                                    }

                                    if (progressView != null) {
                                        progressView.setVisibility(View.INVISIBLE);
                                    }
                                    int count = resItems.size();
                                    int index = count - 1;
                                    int minIndex = 0;
                                    MessageInterface maxInServer = null;
                                    MessageInterface minInServer = null;
                                    // scan from both ends for the first items that are already on the server
                                    for (int i = 0; i < count && (maxInServer == null || minInServer == null); i++, index--, minIndex++) {
                                        // Negative IDs mark pending messages, as in
                                        // messageNeedPreviewOrDownload, so they are skipped here;
                                        // the scan walks from both ends at once, so for IDs [-2,
                                        // 10, 11, -5] maxInServer is 11 and minInServer is 10.
                                        if (maxInServer == null && index >= 0) {
                                            if (resItems.get(index).getID() >= 0) {
                                                maxInServer = resItems.get(index);
                                            }
                                        }
                                        if (minInServer == null && minIndex < resItems.size()) {
                                            if (resItems.get(minIndex).getID() >= 0) {
                                                minInServer = resItems.get(minIndex);
                                            }
                                        }
                                    }
                                    // When every new item is pending, the last and the first item
                                    // serve as the bounds instead.
                                    if (maxInServer == null && resItems.size() > 0) {
                                        maxInServer = resItems.get(resItems.size() - 1);
                                    }
                                    if (minInServer == null && resItems.size() > 0) {
                                        minInServer = resItems.get(0);
                                    }

                                    boolean refreshFromServer = false;
                                    // A local page shorter than 50 also asks the server for the
                                    // same direction, with refreshFromServer passed as the last
                                    // argument.
                                    if (!fromCloud && res.size() < 50) {
                                        refreshFromServer = true;
                                    }

                                    // End page: any refresh continues just below maxInServer, for
                                    // example 99 for a page maximum of 100; nextMinID comes from
                                    // the first non-pending Normal or Action message already
                                    // listed, else from the page.
                                    if (addToEnd) {
                                        if (refreshFromServer) {
                                            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, guid, 0, maxInServer.getID() - 1, 0, false, false, false, 0, 0, refreshFromServer);
                                        }
                                        nextMaxID = maxInServer.getID();
                                        if (itemsList.size() > 0) {
                                            MessageInterface cacheMax = null;
                                            for (int i = 0; i < itemsList.size(); i++) {
                                                MessageInterface m = itemsList.get(i);
                                                if (m == null || m.isPending()) {
                                                    continue;
                                                }
                                                if (m.getType() == ProxyMessage.MessageType.Normal || m.getType() == ProxyMessage.MessageType.Action) {
                                                    cacheMax = m;
                                                    break;
                                                }
                                            }
                                            if (cacheMax != null) {
                                                nextMinID = cacheMax.getID();
                                            } else {
                                                nextMinID = minInServer.getID();
                                            }
                                        } else {
                                            nextMinID = minInServer.getID();
                                        }
                                    } else if (addToBeginning) {
                                        // Beginning page: any refresh starts just above
                                        // minInServer; nextMaxID comes from the last positive-ID
                                        // Normal or Action message already listed, scanning
                                        // backward, else from the page.
                                        if (refreshFromServer) {
                                            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, guid, 0, 0, minInServer.getID() + 1, false, false, false, 0, 0, refreshFromServer);
                                        }
                                        nextMinID = minInServer.getID();
                                        if (itemsList.size() > 0) {
                                            MessageInterface cacheMax = null;
                                            for (int i = itemsList.size() - 1; i >= 0; i--) {
                                                MessageInterface m = itemsList.get(i);
                                                if (m == null || m.getID() <= 0) {
                                                    continue;
                                                }
                                                if (m.getType() == ProxyMessage.MessageType.Normal || m.getType() == ProxyMessage.MessageType.Action) {
                                                    cacheMax = m;
                                                    break;
                                                }
                                            }
                                            if (cacheMax != null) {
                                                nextMaxID = cacheMax.getID();
                                            } else {
                                                nextMaxID = maxInServer.getID();
                                            }
                                        } else {
                                            nextMaxID = maxInServer.getID();
                                        }
                                    } else {
                                        // Initial page: both bounds come from the page itself, and
                                        // any refresh continues below its maximum.
                                        if (refreshFromServer) {
                                            Repository.getInstance().messages().loadLabelMessages(keyboardsController.getChatFragment().loadMessagesQueue, selectedLabelID, guid, 0, maxInServer.getID() - 1, 0, false, false, false, 0, 0, refreshFromServer);
                                        }
                                        nextMaxID = maxInServer.getID();
                                        nextMinID = minInServer.getID();
                                    }

                                    // replaceData always inserts at 0; otherwise the position is
                                    // found by comparing minInServer with the items already
                                    // listed.
                                    int insertIndex = 0;
                                    if (!replaceData) {
                                        int lastBeforeIndex = 0;
                                        boolean found = false;
                                        int i = 0;
                                        for (int size = itemsList.size(); i < size; i++) {
                                            boolean beforeCurrent = false;
                                            MessageInterface messageObject = itemsList.get(i);
                                            // For a beginning page the items go before the first
                                            // listed item that minInServer outranks by positive ID
                                            // or creation time; with listed IDs [50, 40, 30] and a
                                            // page minimum of 45, and times in the same order, 45
                                            // first outranks 40, so the page is inserted at index
                                            // 1.
                                            if (minID != 0) {
                                                if (minInServer.getID() > 0 && messageObject.getID() > 0 && minInServer.getID() > messageObject.getID() || minInServer.getCreateTime() > messageObject.getCreateTime()) {
                                                    beforeCurrent = true;
                                                } else if (minInServer.getID() > messageObject.getID()) {
                                                    beforeCurrent = true;
                                                }
                                            } else if (offsetId != 0) {
                                                // For an older page, lastBeforeIndex points just past
                                                // the last existing message that minInServer sorts below
                                                // under the mirrored tests. The page is inserted at
                                                // that index.
                                                if (minInServer.getID() > 0 && messageObject.getID() > 0 && minInServer.getID() < messageObject.getID() || minInServer.getCreateTime() < messageObject.getCreateTime() || minInServer.getID() < messageObject.getID()) {
                                                    lastBeforeIndex = i + 1;
                                                }
                                            }
                                            if (beforeCurrent) {
                                                insertIndex = i;
                                                found = true;
                                                break;
                                            }
                                        }
                                        // With no matching item the page goes to lastBeforeIndex,
                                        // which stays 0 for beginning pages and initial pages.
                                        if (!found) {
                                            insertIndex = lastBeforeIndex;
                                        }
                                        if (insertIndex > itemsList.size()) {
                                            insertIndex = itemsList.size() - 1;
                                        }
                                    }

                                    // A single insert and a range insert are announced separately;
                                    // both keep the adapter in step with itemsList.
                                    itemsList.addAll(insertIndex, resItems);
                                    if (resItems.size() == 1) {
                                        itemListAdapter.notifyItemInserted(insertIndex);
                                    } else {
                                        itemListAdapter.notifyItemRangeInserted(insertIndex, resItems.size());
                                    }

                                    // Set only after items have been inserted, so from now on
                                    // onOpen does not reload.
                                    firstLoad = false;

                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    }, 200);

                                    // The page has been handled; createViews reads this flag to
                                    // decide whether to show the spinner.
                                    loading = false;
                                }
                            }
                        })
        );
    }

    @Override
    public boolean isVisible() {
        // False before createViews and whenever setVisibility(false) has made the container GONE.
        return containerView != null && containerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean needAddIcon() {
        // The keyboard's icon is offered only when the label feature flag is on and the repository
        // has at least one last label, counted before null labels are dropped.
        return RiverModule.getInstance().getConfigs().isFeatureLabelEnabled() && Repository.getInstance().labels().getLastLabels().size() > 0;
    }

    /**
     * Binds labelList to KeyboardLabelCell chips; taps are handled by the list's item click
     * listener in createViews.
     */
    private class LabelListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        private LabelListAdapter(Context c) {
            context = c;
        }

        @Override
        public boolean isEnabled(androidcore.recyclerview.widget.RecyclerView.ViewHolder holder) {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            KeyboardLabelCell cell = new KeyboardLabelCell(context);
            cell.setLayoutParams(new RecyclerView.LayoutParams(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
            return new RecyclerListView.Holder(cell);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            KeyboardLabelCell cell = (KeyboardLabelCell) holder.itemView;
            // The chip is highlighted here without animation; the click handler animates the
            // change for attached chips.
            cell.setLabel(labelList.get(position));
            cell.setSelectedBackground(labelList.get(position).id == selectedLabelID, false);
        }

        @Override
        public int getItemCount() {
            return labelList.size();
        }
    }

    /**
     * Binds itemsList to KeyboardMessageCell views; each cell's delegate opens or loads the media
     * of its message.
     */
    private class ItemListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        private ItemListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean isEnabled(androidcore.recyclerview.widget.RecyclerView.ViewHolder holder) {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            KeyboardMessageCell cell = new KeyboardMessageCell(context, true, false);
            cell.setDelegate(new KeyboardMessageCell.Delegate() {
                @Override
                public boolean canPerformActions() {
                    return false;
                }

                @Override
                public void messageNeedPreviewOrDownload(KeyboardMessageCell cell, MessageInterface message) {
                    // Location opens a map fragment and contact opens its vCard; any other
                    // document is handled by the state of its main file's load operation.
                    DocumentInterface document = message.getDocument();
                    if (DocumentUtils.isLocation(document)) {
                        LocationActivity fragment = new LocationActivity();
                        fragment.setMessageObject(message);
                        keyboardsController.getChatFragment().presentFragment(fragment);
                    } else if (DocumentUtils.isContact(document)) {
                        DocumentContactData contactData = (DocumentContactData) document.getDocumentData();
                        FileUtility.openVCard(contactData.getvCard(), contactData.getFirstName(), contactData.getLastName(), keyboardsController.getChatFragment());
                    } else {
                        FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(document.getMainFile());
                        // Nothing happens when the file has no load operation or the operation has
                        // no state.
                        if (loadOperation != null && loadOperation.state != null) {
                            // A negative ID marks a pending local message that is not yet on the
                            // server.
                            boolean isPending = message.getID() < 0;
                            if (loadOperation.state == FileLoader.LoadOperationState.Complete) {
                                if (DocumentUtils.isPhoto(document) || DocumentUtils.isVideo(document)) {
                                    PhotoViewer.getInstance().setParentActivity(keyboardsController.getChatFragment().getParentActivity());
                                    PhotoViewer.getInstance().openPhoto(document.getMainFile(), photoViewerProvider);
                                } else if (DocumentUtils.isFile(document)) {
                                    try {
                                        Activity parentActivity = keyboardsController.getChatFragment().getParentActivity();
                                        if (parentActivity != null) {
                                            FileUtility.openForView(message, parentActivity);
                                        }
                                    } catch (Exception e) {
                                        Logger.e(e);
                                    }
                                } else if (DocumentUtils.isAudio(document)) {
                                    // Audio toggles: a paused or different message starts or
                                    // resumes playing with icon 1, and a playing one pauses with
                                    // icon 0; each step sets the progress to 0.
                                    if (MediaController.getInstance().isPlayingMessage(message)) {
                                        if (MediaController.getInstance().isMessagePaused()) {
                                            MediaController.getInstance().playMessage(message);
                                            cell.getRadialProgress().setIcon(1, false, true);
                                            cell.getRadialProgress().setProgress(0, true);
                                        } else {
                                            MediaController.getInstance().pauseMessage(message);
                                            cell.getRadialProgress().setIcon(0, false, true);
                                            cell.getRadialProgress().setProgress(0, true);
                                        }
                                    } else {
                                        MediaController.getInstance().playMessage(message);
                                        cell.getRadialProgress().setIcon(1, false, true);
                                        cell.getRadialProgress().setProgress(0, true);
                                    }
                                }
                            } else if (loadOperation.state == FileLoader.LoadOperationState.InProgress) {
                                // A pending message still uploading is removed locally through
                                // messageDeleted, then deleted on the server, and its load is
                                // cancelled whether the request succeeds or fails.
                                if (isPending) {
                                    EventManager.getInstance().messageDeleted.onNext(new Object[]{message.getPeerID(), message.getID()});
                                    ArrayList<Long> msgIds = new ArrayList<>();
                                    msgIds.add(message.getID());
                                    MessageApi.deleteMessage(UserStatusController.getInputPeer(message.getPeerID()), msgIds, false, new RiverRequestDelegate() {
                                        @Override
                                        public void successResponse(MessageLite res) {
                                            FileLoader.getInstance().cancelLoad(message.getDocument().getMainFile());
                                        }

                                        @Override
                                        public void errorResponse(RiverError errorResponse) {
                                            FileLoader.getInstance().cancelLoad(message.getDocument().getMainFile());
                                        }
                                    });
                                } else {
                                    // For a message that is on the server, only the load in
                                    // progress is cancelled.
                                    FileLoader.getInstance().cancelLoad(message);
                                }

                            } else {
                                // For a load that is neither complete nor in progress: a pending
                                // message resumes its upload only when its file is a CloudFile,
                                // and any other message starts a download.
                                if (isPending) {
                                    if (document.getMainFile() instanceof CloudFile) {
                                        CloudFile cloudFile = (CloudFile) document.getMainFile();
                                        FileLoader.getInstance().resumeLoad(message.getID(), cloudFile.getFileID(), message.getPeerID());
                                    }
                                } else {
                                    FileLoader.getInstance().downloadFile(document.getMainFile());
                                }
                            }
                        }
                    }
                }
            });

            return new RecyclerListView.Holder(cell);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            KeyboardMessageCell cell = (KeyboardMessageCell) holder.itemView;

            // Cells are recycled, so each bind replaces the cell's message with the one at this
            // position in itemsList.
            cell.setMessageObject(itemsList.get(position), false);
        }

        @Override
        public int getItemCount() {
            return itemsList.size();
        }
    }
}
