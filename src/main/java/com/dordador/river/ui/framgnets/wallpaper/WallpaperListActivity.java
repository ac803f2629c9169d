/*
 * Shows wallpaper choices as a scrolling list whose rows each pack several wallpapers side by
 * side, in one of two modes. In All mode it listens for wallpaper-list and wallpaper-change
 * events, asks the controller to refresh, and places a gallery action, a color action and a shadow
 * divider above the grid. In Colors mode it shows only the color wallpapers, read once at
 * creation. updateRows assigns the row indices that getItemViewType, onBindViewHolder and the
 * click listener compare positions against, so it reruns whenever the wallpaper list or the column
 * count changes. Tapping a wallpaper, or picking a gallery image, opens a WallpaperActivity
 * preview.
 */
package com.dordador.river.ui.framgnets.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCell;
import com.dordador.river.ui.cells.WallpaperCell;
import com.dordador.river.ui.components.CombinedDrawable;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.WallpaperUpdater;
import com.dordador.river.ui.framgnets.WallpaperActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.ui.theme.wallpaper.WallpaperObject;
import com.dordador.river.ui.theme.wallpaper.WallpapersController;
import com.dordador.river.ui.theme.wallpaper.type.FileWallpaper;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

public class WallpaperListActivity extends BaseFragment {

    /**
     * Fixed at construction; decides which header rows exist, which wallpapers load and which
     * title is shown.
     */
    private PresentType presentType;
    private ListAdapter listAdapter;
    private RecyclerListView listView;
    /**
     * Row indices set by updateRows; a row absent in the current mode holds -1, which no adapter
     * position can match.
     */
    private int setColorRow;
    private int uploadImageRow;
    private int sectionRow;
    /**
     * Total adapter rows, including the trailing empty row.
     */
    private int rowCount;
    /**
     * Index of the trailing empty row; onDraw uses its bottom edge to split the white and smoke
     * backgrounds.
     */
    private int lastRow;
    /**
     * First grid row, or -1 when there are no wallpapers; it also selects the divider drawable
     * under the header.
     */
    private int wallPaperStartRow;
    private int totalWallpaperRows;
    private boolean scrolling;
    /**
     * Number of wallpapers per grid row: 3 on tablets and in portrait, 5 in landscape on phones.
     */
    private int columnsCount = 3;
    /**
     * Created in createView; the result and saved-state callbacks dereference it, so they depend
     * on createView having run first.
     */
    private WallpaperUpdater updater;
    private ArrayList<WallpaperObject> wallpaperObjects = new ArrayList<>();

    /**
     * Holds the event subscriptions so that onFragmentDestroy can end them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public WallpaperListActivity(PresentType presentType) {
        super();
        this.presentType = presentType;
    }

    @Override
    public boolean onFragmentCreate() {

        // In All mode the list starts empty and is filled only when the controller reports back
        // through wallpaperListUpdated.
        if (presentType == PresentType.All) {
            disposables.add(EventManager.getInstance().wallpaperListUpdated
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(args -> {
                        // Replaces the whole list instead of appending, so repeated updates never
                        // duplicate entries.
                        wallpaperObjects.clear();
                        wallpaperObjects.addAll(WallpapersController.getInstance().getMainWallpapers());
                        updateRows();
                    }));

            disposables.add(EventManager.getInstance().wallpaperDidChange
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(args -> {
                        // The event can arrive before createView has built the list.
                        if (listView != null) {
                            listView.invalidateViews();
                        }
                    }));

            WallpapersController.getInstance().updateWallpapers(true);
        } else {
            // Colors mode fills the list synchronously and subscribes to nothing, so the list
            // never changes afterwards.
            wallpaperObjects.addAll(WallpapersController.getInstance().getColorWallpapers());
        }

        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();

        // Ends the subscriptions so that later events cannot rebuild rows or redraw views of a
        // destroyed screen.
        disposables.dispose();

        if (updater != null) {
            updater.cleanup();
        }
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        updater.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void restoreSelfArgs(Bundle args) {
        // Reads the path stored by saveSelfArgs under the same key.
        updater.setCurrentPicturePath(args.getString("path"));
    }

    @Override
    public void saveSelfArgs(Bundle outState) {
        String path = updater.getCurrentPicturePath();
        // The key is written only when a path exists.
        if (path != null) {
            outState.putString("path", path);
        }
    }

    @Override
    public View createView(Context context) {
        updater = new WallpaperUpdater(getParentActivity(), this, new WallpaperUpdater.WallpaperUpdaterDelegate() {
            @Override
            public void didSelectWallpaper(File path, Bitmap bitmap, boolean gallery) {
                // Wraps the chosen file in a FileWallpaper and opens a preview with the already
                // decoded bitmap, forwarding the gallery flag to presentFragment.
                WallpaperObject newWallpaperObject = new FileWallpaper();
                newWallpaperObject.setOriginalFilePath(path.getPath());
                newWallpaperObject.setId(-2L);
                presentFragment(new WallpaperActivity(newWallpaperObject, bitmap), gallery);
            }

            @Override
            public void needOpenColorPicker() {

            }
        });

        // Set because the list paints its own white and smoke background in onDraw.
        hasOwnBackground = true;
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        if (presentType == PresentType.All) {
            actionBar.setTitle(NewLocale.lang().ChatBackground());
        } else if (presentType == PresentType.Colors) {
            actionBar.setTitle(NewLocale.lang().SelectColorTitle());
        }
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only item id -1 is handled; it closes this screen.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new FrameLayout(context);

        FrameLayout frameLayout = (FrameLayout) fragmentView;
        listView = new RecyclerListView(context) {

            private Paint paint = new Paint();

            @Override
            public boolean hasOverlappingRendering() {
                return false;
            }

            // Rows area gets the white background, the space below the last row the smoke one.
            @Override
            public void onDraw(Canvas canvas) {
                RecyclerView.ViewHolder holder = null;
                // Checks the adapter, so the lookup only runs while this list's own adapter is
                // attached and a trailing row exists.
                if (getAdapter() == listAdapter && lastRow != -1) {
                    holder = findViewHolderForAdapterPosition(lastRow);
                }
                // Example: height 1000 and last row bottom 600 give white over 0 to 600 and smoke
                // over 600 to 1000; if the last row is not laid out (holder null) or reaches the
                // bottom, the whole view is white.
                int h = getMeasuredHeight();
                int top = h;
                if (holder != null) {
                    top = holder.itemView.getBottom();
                    if (holder.itemView.getBottom() >= h) {
                        top = h;
                    }
                }
                paint.setColor(NewTheme.colors().white());
                canvas.drawRect(0, 0, getMeasuredWidth(), top, paint);
                if (top != h) {
                    paint.setColor(NewTheme.colors().smoke());
                    canvas.drawRect(0, top, getMeasuredWidth(), h, paint);
                }
            }
        };
        listView.setAdapter(listAdapter = new ListAdapter(context));
        // Predictive animations and item animators are disabled because rows are rebuilt with
        // notifyDataSetChanged rather than animated changes.
        listView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });
        listView.setClipToPadding(false);
        listView.setGlowColor(NewTheme.colors().accent());
        listView.setHorizontalScrollBarEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setItemAnimator(null);
        listView.setLayoutAnimation(null);
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag hides the keyboard for whichever view holds focus.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                }
                // True while dragging or settling, false only once idle.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only enabled rows reach this listener; wallpaper taps arrive through
                // WallpaperCell.onWallpaperClick instead.
                if (position == setColorRow) {
                    // Opens a second instance of this screen in Colors mode.
                    presentFragment(new WallpaperListActivity(PresentType.Colors));
                } else if (position == uploadImageRow) {
                    updater.openGallery();
                }
            }
        });
        frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1, Gravity.TOP | Gravity.LEFT));


        // Runs here because the adapter now exists, so the row rebuild also notifies it.
        updateRows();

        return fragmentView;
    }

    private void onItemClick(WallpaperCell wallpaperCell, Object wallpaper, int position) {
        WallpaperActivity wallpaperActivity = new WallpaperActivity(wallpaper, null);
        // Only in Colors mode does the preview get a delegate bound to removeSelfFromStack.
        if (presentType == PresentType.Colors) {
            wallpaperActivity.setDelegate(WallpaperListActivity.this::removeSelfFromStack);
        }
        presentFragment(wallpaperActivity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fixLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixLayout();
    }

    private void fixLayout() {
        if (listView != null) {
            // Defers the column recomputation to just before the next draw; the listener removes
            // itself so it runs once, and returning true lets that draw proceed.
            listView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    fixLayoutInternal();
                    if (listView != null) {
                        listView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }
    }

    private void fixLayoutInternal() {
        // Without a parent activity nothing is recomputed and the current column count stays.
        if (getParentActivity() == null) {
            return;
        }
        int rotation = ((WindowManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Tablets keep 3 columns in every orientation.
        if (DisplayUtility.isTablet()) {
            columnsCount = 3;
        } else {
            if (rotation == Surface.ROTATION_270 || rotation == Surface.ROTATION_90) {
                columnsCount = 5;
            } else {
                columnsCount = 3;
            }
        }
        // A new column count changes how many grid rows the same wallpapers need.
        updateRows();
    }

    private void updateRows() {
        // Indices are rebuilt from zero on every call, so stale indices from the other mode or an
        // older list never survive.
        rowCount = 0;
        lastRow = -1;
        if (presentType == PresentType.All) {
            uploadImageRow = rowCount++;
            setColorRow = rowCount++;
            sectionRow = rowCount++;
        } else {
            uploadImageRow = -1;
            setColorRow = -1;
            sectionRow = -1;
        }
        if (!wallpaperObjects.isEmpty()) {
            wallPaperStartRow = rowCount;
            // Example: 7 wallpapers in 3 columns need ceil(7/3) = 3 grid rows; in All mode the
            // header takes rows 0 to 2, the grid rows 3 to 5, lastRow is 6 and rowCount 7. With 5
            // columns, ceil(1.4) gives 2 grid rows.
            totalWallpaperRows = (int) Math.ceil((float) wallpaperObjects.size() / columnsCount);
            rowCount += totalWallpaperRows;
        } else {
            wallPaperStartRow = -1;
        }
        // The trailing empty row always exists, even when there are no wallpapers.
        lastRow = rowCount++;
        if (listAdapter != null) {
            // Marks the list as scrolling, since the full rebind behaves like a jump in content.
            scrolling = true;
            listAdapter.notifyDataSetChanged();
        }
    }


    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        private final static int WALLPAPER_CELL = 0;
        private final static int ACTION_CELL = 1;
        private final static int SHADOW_CELL = 2;
        private final static int EMPTY_CELL = 3;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            int type = holder.getItemViewType();
            // Wallpaper rows and the divider are not selectable as whole rows; action rows and the
            // empty row are.
            return type != WALLPAPER_CELL &&
                    type != SHADOW_CELL;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case WALLPAPER_CELL:
                    view = new WallpaperCell(mContext) {

                        @Override
                        protected void onWallpaperClick(Object wallpaperId, int position) {
                            WallpaperListActivity.this.onItemClick(this, wallpaperId, position);
                        }

                        @Override
                        protected boolean onWallpaperLongClick(Object wallpaperId, int position) {
                            return true;
                        }
                    };
                    break;
                case ACTION_CELL:
                    view = new TextCell(mContext);
                    break;
                case SHADOW_CELL:
                    view = new ShadowSectionCell(mContext);
                    // With no grid below, the bottom-only divider is used; otherwise the plain
                    // divider. Both sit on a full-size smoke fill.
                    Drawable combinedDrawable = ThemeManager.getThemedDrawable(mContext, wallPaperStartRow == -1 ? R.drawable.greydivider_bottom : R.drawable.greydivider, 0xff000000);
                    Drawable background = new CombinedDrawable(new ColorDrawable(NewTheme.colors().smoke()), combinedDrawable);
                    ((CombinedDrawable) background).setFullsize(true);
                    view.setBackgroundDrawable(background);
                    break;
                case EMPTY_CELL:
                default:
                    view = new View(mContext);
                    break;
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case WALLPAPER_CELL: {
                    WallpaperCell wallPaperCell = (WallpaperCell) holder.itemView;
                    // Converts the row to the index of its first wallpaper: position 4 with start
                    // row 3 and 3 columns gives start 3, covering wallpapers 3 to 5.
                    int start = (position - wallPaperStartRow) * columnsCount;
                    // The flags mark the first grid row (start 0) and the last one, since start /
                    // columnsCount equals the row's offset in the grid.
                    wallPaperCell.setParams(columnsCount, start == 0, (start / columnsCount) == totalWallpaperRows - 1);
                    for (int a = 0; a < columnsCount; a++) {
                        WallpaperObject wpo = null;
                        // Slots past the list end receive null; with 7 wallpapers in 3 columns the
                        // third row shows index 6 and two empty slots.
                        if (start + a < wallpaperObjects.size()) {
                            wpo = wallpaperObjects.get(start + a);
                        }
                        // Each slot also receives the id of the wallpaper currently held by the
                        // controller.
                        wallPaperCell.setWallpaper(presentType, a, wpo, WallpapersController.getInstance().getWallpaperData().getCurrentWallpaperObject().getId(), null, false);
                        if (wpo != null) {
                            wpo.getId();
                        }
                    }
                    break;
                }
                case ACTION_CELL: {
                    TextCell actionCell = (TextCell) holder.itemView;
                    // Both action rows share TextCell; the position picks the text, icon and flag.
                    if (position == uploadImageRow) {
                        actionCell.setTextAndIcon(NewLocale.lang().SelectFromGallery(), R.drawable.profile_photos, true);
                    } else if (position == setColorRow) {
                        actionCell.setTextAndIcon(NewLocale.lang().SetColor(), R.drawable.menu_palette, false);
                    }
                    break;
                }
                case SHADOW_CELL:
                case EMPTY_CELL:
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Checks run in this order; a -1 index never matches a real position, so absent rows
            // are skipped, and any position not matched falls through to the wallpaper cell, which
            // only grid rows reach.
            if (position == uploadImageRow || position == setColorRow) {
                return ACTION_CELL;
            } else if (position == sectionRow) {
                return SHADOW_CELL;
            } else if (position == lastRow) {
                return EMPTY_CELL;
            }
            return WALLPAPER_CELL;
        }

        @Override
        public int getItemCount() {
            // Equals the count built by updateRows, header and trailing empty row included.
            return rowCount;
        }
    }

    /**
     * All shows the full screen with actions and every main wallpaper; Colors shows only color
     * wallpapers, with no header rows.
     */
    public enum PresentType {
        All,
        Colors
    }
}
