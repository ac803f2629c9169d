/*
 * Shows how much cached media the app holds, in total and per conversation, and lets the user
 * clear chosen media types either everywhere or for a single conversation. Each time the screen
 * becomes fully visible, updateData resets the byte totals and asks ClientApis for cached-media
 * info. On the UI thread it folds that reply into per-type totals and a list of cloned dialogs,
 * then calls updateRows to rebuild the row indexes that ListAdapter uses to map adapter positions
 * to rows. A click on the total row or on a dialog row opens a bottom sheet of media-type
 * checkboxes. Confirming calls ClientApis.clearMedia behind a modal progress dialog, then cleans
 * up the image and file loaders and reloads everything through updateData.
 */
package com.dordador.river.ui.framgnets.settings;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.CheckBoxCell;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextSettingsCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import msg.Client;
import msg.CoreTypes;
/**
 * A settings screen built on BaseFragment. All of its mutable state is read and written from
 * UI-thread callbacks, including the network replies, which are posted back through
 * Queues.runOnUIThread.
 */
public class StorageControlActivity extends BaseFragment {

    /**
     * Root view created in createView and also stored as fragmentView.
     */
    private FrameLayout contentView;
    /**
     * Null until createView runs, so updateRows only notifies the adapter once it exists.
     */
    private ListAdapter listAdapter;
    /**
     * Vertical list whose positions are interpreted through the row index fields below.
     */
    private RecyclerListView listView;

    /**
     * Number of adapter rows, recomputed by updateRows and returned by getItemCount.
     */
    private int rowCount;
    /**
     * Row indexes assigned by updateRows. For example, with three dialogs the rows are
     * clearAllDataRow 0, divider 1, dialogsStartRow 2 and dialogsEndRow 5, so positions 2 to 4 map
     * to dialogs 0 to 2. dialogsEndRow is exclusive.
     */
    private int clearAllDataRow;
    private int clearAllDataBottomDividerRow;
    private int dialogsEndRow;
    private int dialogsStartRow;
    /**
     * Compared in getItemViewType but never assigned here, so it keeps its default of 0. Position
     * 0 matches clearAllDataRow first.
     */
    private int dialogsHeaderRow;
    /**
     * Modal "Clearing..." dialog. While it is non-null, showLoading will not open another one.
     */
    private AlertDialog progressDialog;

    /**
     * Byte counts summed from the cached-media reply. totalSize includes every entry, while the
     * five per-type totals only count their matching media type. They are zeroed at the start of
     * each updateData.
     */
    private long totalSize;
    private long totalMedia;
    private long totalVoices;
    private long totalGifs;
    private long totalFiles;
    private long totalAudios;

    /**
     * Clones of repository dialogs that have cached media, with cacheSize filled in, in reply
     * order. Row positions from dialogsStartRow index into this list.
     */
    private ArrayList<ProxyDialog> dialogs = new ArrayList<>();
    /**
     * Per-peer media info keyed by peer ID. The per-dialog bottom sheet reads it to list that
     * peer's sizes by type.
     */
    private LongSparseArray<Client.ClientPeerMediaInfo> peerMediaInfoDict = new LongSparseArray<>();
    /**
     * True from the start of updateData until the reply or error has been handled. While it is
     * true, the total row shows a calculating label instead of a size.
     */
    private boolean loadingMediaCache = true;

    /**
     * Reloads the cache data each time the screen becomes fully visible, so sizes reflect any
     * clearing done elsewhere.
     */
    @Override
    protected void onBecomeFullyVisible() {
        updateData();
    }

    /**
     * Resets the totals and the dialog list and redraws at once, so the screen shows the
     * calculating state with only the clear row and divider. It then requests cached-media info
     * and rebuilds the rows when the reply arrives.
     */
    private void updateData() {
        loadingMediaCache = true;
        totalSize = 0;
        totalMedia = 0;
        totalAudios = 0;
        totalVoices = 0;
        totalFiles = 0;
        totalGifs = 0;
        // Clear the previous dialogs
        dialogs.clear();

        // Rebuilds the rows now that dialogs is empty, so no stale dialog positions are bound
        // while waiting for the reply.
        updateRows();

        // Get cached media if possible :D
        ClientApis.getCachedMedia(new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite responseMessage) {
                // Any reply that is not a ClientCachedMediaInfo is ignored, and in that case
                // loadingMediaCache stays true.
                if (responseMessage instanceof Client.ClientCachedMediaInfo) {
                    Client.ClientCachedMediaInfo cachedMediaInfo = (Client.ClientCachedMediaInfo) responseMessage;

                    // The fields and adapter are touched only on the UI thread, so the reply is
                    // processed there.
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {

                            // An empty media list skips the loop but still ends loading. The total
                            // row then shows the cache-empty label because totalSize is 0.
                            if (cachedMediaInfo.getMediaInfoList() != null && cachedMediaInfo.getMediaInfoList().size() > 0) {
                                ProxyDialog clone;
                                for (Client.ClientPeerMediaInfo info : cachedMediaInfo.getMediaInfoList()) {
                                    // Every peer's info is recorded, even if the repository has no
                                    // dialog for it. Such peers add nothing to the totals and get
                                    // no row.
                                    peerMediaInfoDict.put(info.getPeerID(), info);
                                    // Only peers with a known dialog contribute to the totals and
                                    // the list.
                                    ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(info.getPeerID());
                                    if (dialog != null) {
                                        clone = null;
                                        try {
                                            // Sizes are added to a clone rather than to the
                                            // repository's dialog object. If cloning throws, the
                                            // error is logged and that peer is skipped entirely.
                                            clone = dialog.clone();
                                        } catch (Exception ex) {
                                            Logger.e(ex);
                                        }
                                        if (clone != null) {
                                            // Folds each per-type size into the dialog and the
                                            // screen totals. For example, audio 100 and file 50
                                            // give clone.cacheSize 150, totalSize 150, totalAudios
                                            // 100 and totalFiles 50. A media type outside the five
                                            // listed counts toward totalSize only.
                                            for (Client.ClientMediaSize size : info.getMediaList()) {
                                                clone.cacheSize += size.getTotalSize();
                                                totalSize += size.getTotalSize();
                                                if (size.getMediaType() == Client.ClientMediaType.ClientMediaAudio) {
                                                    totalAudios += size.getTotalSize();
                                                } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaMedia) {
                                                    totalMedia += size.getTotalSize();
                                                } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaFile) {
                                                    totalFiles += size.getTotalSize();
                                                } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaVoice) {
                                                    totalVoices += size.getTotalSize();
                                                } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaGif) {
                                                    totalGifs += size.getTotalSize();
                                                }
                                            }

                                            // Dialogs are appended in reply order, which is the
                                            // order their rows appear in.
                                            dialogs.add(clone);
                                        }
                                    }
                                }
                            }

                            // Cleared before updateRows so the total row binds its computed size
                            // rather than the calculating label.
                            loadingMediaCache = false;

                            updateRows();
                        }
                    });
                }
            }

            @Override
            public void errorResponse(RiverError error) {
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On error the loading state ends, and the total row shows the cache-empty
                        // label because totals were zeroed at the start.
                        loadingMediaCache = false;
                        updateRows();
                    }
                });
            }
        });
    }

    /**
     * Assigns row indexes in display order: clear row, divider, then one row per dialog. The
     * dialog range is only reassigned when dialogs is non-empty; otherwise the previous start and
     * end values stay as they were.
     */
    private void updateRows() {
        rowCount = 0;

        // Clear All Data Row
        clearAllDataRow = rowCount++;
        // Shadow divider row; clicks on it are ignored and isEnabled excludes it.
        clearAllDataBottomDividerRow = rowCount++;

        // All Dialogs Row
        if (dialogs.size() > 0) {
            // With dialogs of size 3 and rowCount 2, start is 2, rowCount becomes 5 and end is 5.
            dialogsStartRow = rowCount;
            rowCount += dialogs.size();
            dialogsEndRow = rowCount;
        }

        // Needed because updateData runs from onBecomeFullyVisible and may do so before createView
        // has made the adapter.
        if (listAdapter != null)
            listAdapter.notifyDataSetChanged();
    }

    @Override
    public View createView(Context context) {
        // Sets up the action bar with a back button that closes this fragment.
        actionBar.setTitle(NewLocale.lang().StorageUsage());
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the item ID this handler treats as the back button.
                if (id == -1) {
                    finishFragment(true);
                }
            }
        });

        // The frame is filled by the list alone and becomes the fragment's root view.
        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());
        fragmentView = contentView;

        // The adapter reads the outer row fields directly, so it must be created before any
        // updateRows call can notify it.
        listAdapter = new ListAdapter(context);
        listView = new RecyclerListView(context);
        listView.setVerticalScrollBarEnabled(false);
        // A vertical, non-reversed linear layout matching the top-to-bottom row order from
        // updateRows.
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentView.addView(listView, LayoutHelper.createFrame(-1, -1, Gravity.TOP | Gravity.LEFT));
        listView.setAdapter(listAdapter);
        // Position dispatch: the clear row opens a sheet over the screen-wide totals, a dialog row
        // opens a sheet over that peer's sizes, and the divider is ignored.
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == clearAllDataRow) {
                    // Nothing is offered while the cache is empty or still loading, because
                    // updateData zeroes totalSize until the reply has been processed.
                    if (totalSize == 0) {
                        return;
                    }
                    // Holds the enum numbers of the media types to clear. It is shared by the
                    // checkbox listeners and the done button.
                    Set<Integer> clearTypes = new HashSet<>();
                    // Confirm button for the sheet. Its click reads clearTypes at that moment, not
                    // when the sheet was built.
                    BottomSheet.BottomSheetCell doneButton = new BottomSheet.BottomSheetCell(getParentActivity(), 1);
                    doneButton.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
                    doneButton.setTextAndIcon(NewLocale.lang().ClearMediaCache().toUpperCase(), 0);
                    doneButton.setTextColor(NewTheme.colors().brick());
                    // Dismisses the sheet, converts the selected numbers back to enum values and
                    // asks the server to clear them for all peers, passing null as the peer.
                    doneButton.setOnClickListener(view1 -> {
                        // With no types selected the tap does nothing and the sheet stays open.
                        if (clearTypes.size() <= 0) {
                            return;
                        }
                        // Dismissal errors are only logged, so the clear request still goes ahead.
                        try {
                            if (visibleDialog != null) {
                                visibleDialog.dismiss();
                            }
                        } catch (Exception e) {
                            Logger.e(e);
                        }

                        // Get all selected media types
                        ArrayList<Client.ClientMediaType> allTypes = new ArrayList<>();
                        // The numbers came from getNumber on the same enum, so forNumber maps each
                        // back to a known value.
                        for (int type : clearTypes) {
                            allTypes.add(Client.ClientMediaType.forNumber(type));
                        }
                        // Request ID 0 means the progress dialog has no cancel button.
                        showLoading(0, "Clearing...");

                        // Call Clear Media API
                        ClientApis.clearMedia(null, allTypes, new RiverRequestDelegate() {
                            // Runs on success. The loaders clean up, the progress dialog closes
                            // and the data reloads.
                            @Override
                            public void successResponse(MessageLite responseMessage) {
                                // This call passes 2000 as an extra argument, while the error path
                                // uses the single-argument form.
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Lets the in-memory image and file loaders drop what they
                                        // hold after the server side clears its cache.
                                        ImageLoader.getInstance().cleanup();
                                        FileLoader.getInstance().cleanup();

                                        hideLoading();

                                        // Refresh data
                                        updateData();
                                    }
                                }, 2000);
                            }

                            @Override
                            public void errorResponse(RiverError error) {
                                // On failure only the progress dialog is closed. Data is not
                                // reloaded, so the shown sizes stay as they were.
                                Queues.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                            }
                        });


                    });

                    // Builds a bottom sheet with a vertical column of checkbox rows followed by
                    // the confirm button.
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setApplyTopPadding(false);
                    builder.setApplyBottomPadding(false);

                    LinearLayout oLayout = new LinearLayout(getParentActivity());
                    oLayout.setOrientation(LinearLayout.VERTICAL);

                    // Offers only the types with a non-zero total. For example, if only totalFiles
                    // and totalGifs are above zero, the sheet shows two rows.
                    ArrayList<MenuBuilderItem> availableOptions = new ArrayList<>();
                    if (totalAudios > 0) {
                        availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaAudio.getNumber(), "Audios", Long.valueOf(totalAudios)));
                    }
                    if (totalMedia > 0) {
                        availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaMedia.getNumber(), "Media", Long.valueOf(totalMedia)));
                    }
                    if (totalFiles > 0) {
                        availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaFile.getNumber(), "Files", Long.valueOf(totalFiles)));
                    }
                    if (totalVoices > 0) {
                        availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaVoice.getNumber(), "Voices", Long.valueOf(totalVoices)));
                    }
                    if (totalGifs > 0) {
                        availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaGif.getNumber(), "Gifs", Long.valueOf(totalGifs)));
                    }

                    // Every offered type is added to clearTypes as its row is built, so all types
                    // start selected and confirming straight away clears everything listed.
                    for (MenuBuilderItem item : availableOptions) {
                        clearTypes.add(item.id);
                        CheckBoxCell cell = new CheckBoxCell(getParentActivity(), 1, 21);

                        cell.setTag(item);

                        cell.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
                        oLayout.addView(cell, LayoutHelper.createLinear(-1, 50));
                        // If extraData is not a Long, the cast failure is logged and the size is
                        // shown as formatted 0.
                        Long extra = 0L;
                        try {
                            extra = (Long) item.extraData;
                        } catch (Exception ex) {
                            Logger.e(ex);
                        }
                        // The row shows the type label and its formatted byte size.
                        cell.setText(item.title, DisplayUtility.formatFileSize(extra), true, true);
                        cell.setTextColor(NewTheme.colors().hurricane());
                        // Toggles this row's type in clearTypes, updates the checkbox to match and
                        // then enables or dims the confirm button.
                        cell.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CheckBoxCell cell = (CheckBoxCell) view;
                                MenuBuilderItem item = (MenuBuilderItem) cell.getTag();
                                // The item is read back from the view tag rather than captured
                                // from the loop, so each listener uses the item it was built with.
                                if (clearTypes.contains(item.id)) {
                                    clearTypes.remove(item.id);
                                } else {
                                    clearTypes.add(item.id);
                                }
                                // The checkbox state always mirrors set membership after the
                                // toggle.
                                cell.setChecked(clearTypes.contains(item.id), true);
                                checkDoneButton();
                            }

                            // With no type selected the confirm button is disabled and drawn at
                            // half opacity. Otherwise it is enabled at full opacity.
                            void checkDoneButton() {
                                if (clearTypes.size() > 0) {
                                    doneButton.setEnabled(true);
                                    doneButton.setAlpha(1.0f);
                                } else {
                                    doneButton.setEnabled(false);
                                    doneButton.setAlpha(0.5f);
                                }
                            }
                        });
                    }

                    // The confirm button goes last, below all the type rows.
                    oLayout.addView(doneButton, LayoutHelper.createLinear(-1, 50));
                    builder.setCustomView(oLayout);
                    // Shown through BaseFragment, which the done button closes by dismissing
                    // visibleDialog.
                    showDialog(builder.create());
                } else if (position != clearAllDataBottomDividerRow) {
                    // Needed for the views and sheet built below.
                    if (getParentActivity() == null) {
                        return;
                    }
                    // Clicked on a Dialog
                    if (position >= dialogsStartRow && position < dialogsEndRow) {
                        // Maps the adapter position to a list index. Position dialogsStartRow is
                        // the first dialog.
                        ProxyDialog dialog = dialogs.get(position - dialogsStartRow);
                        if (dialog == null) {
                            return;
                        }
                        // The dialog list is built only from peers put in this map, so its peer ID
                        // has an entry here.
                        Client.ClientPeerMediaInfo info = peerMediaInfoDict.get(dialog.peerID);
                        // A peer with no media entries opens no sheet.
                        if (info.getMediaList() == null || info.getMediaList().size() <= 0) {
                            return;
                        }
                        // Same flow as the screen-wide sheet, but the options come from this
                        // peer's sizes and the clear request names this peer.
                        Set<Integer> clearTypes = new HashSet<>();
                        BottomSheet.BottomSheetCell doneButton = new BottomSheet.BottomSheetCell(getParentActivity(), 1);
                        doneButton.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
                        doneButton.setTextAndIcon(NewLocale.lang().ClearMediaCache().toUpperCase(), 0);
                        doneButton.setTextColor(NewTheme.colors().brick());
                        // Same confirm flow as the total row, except clearMedia receives the input
                        // peer for this dialog, so only its cache is cleared.
                        doneButton.setOnClickListener(view1 -> {
                            if (clearTypes.size() <= 0) {
                                return;
                            }
                            try {
                                if (visibleDialog != null) {
                                    visibleDialog.dismiss();
                                }
                            } catch (Exception e) {
                                Logger.e(e);
                            }

                            // Get all selected media types
                            ArrayList<Client.ClientMediaType> allTypes = new ArrayList<>();
                            for (int type : clearTypes) {
                                allTypes.add(Client.ClientMediaType.forNumber(type));
                            }
                            showLoading(0, "Clearing...");

                            // Call Clear Media API
                            ClientApis.clearMedia(UserStatusController.getInputPeer(dialog.peerID), allTypes, new RiverRequestDelegate() {
                                // The success handling matches the screen-wide clear: clean up the
                                // loaders, close the progress dialog and reload.
                                @Override
                                public void successResponse(MessageLite responseMessage) {
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ImageLoader.getInstance().cleanup();
                                            FileLoader.getInstance().cleanup();

                                            hideLoading();

                                            // Refresh data
                                            updateData();
                                        }
                                    }, 2000);
                                }

                                @Override
                                public void errorResponse(RiverError error) {
                                    Queues.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                }
                            });


                        });

                        // Create the Bottom Sheet
                        BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                        builder.setApplyTopPadding(false);
                        builder.setApplyBottomPadding(false);

                        // Create the Linear Layout to hold all the options
                        LinearLayout oLayout = new LinearLayout(getParentActivity());
                        oLayout.setOrientation(LinearLayout.VERTICAL);

                        // Builds options from this peer's sizes and skips zero or negative
                        // entries. For example, media 0 and voice 300 give a single Voices row of
                        // 300.
                        ArrayList<MenuBuilderItem> availableOptions = new ArrayList<>();
                        for (Client.ClientMediaSize size : info.getMediaList()) {
                            // Empty types are left out so the sheet never offers a type that has
                            // nothing to clear.
                            if (size.getTotalSize() <= 0) {
                                continue;
                            }
                            if (size.getMediaType() == Client.ClientMediaType.ClientMediaAudio) {
                                availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaAudio.getNumber(), "Audios", Long.valueOf(size.getTotalSize())));
                            } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaMedia) {
                                availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaMedia.getNumber(), "Media", Long.valueOf(size.getTotalSize())));
                            } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaFile) {
                                availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaFile.getNumber(), "Files", Long.valueOf(size.getTotalSize())));
                            } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaVoice) {
                                availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaVoice.getNumber(), "Voices", Long.valueOf(size.getTotalSize())));
                            } else if (size.getMediaType() == Client.ClientMediaType.ClientMediaGif) {
                                availableOptions.add(new MenuBuilderItem(Client.ClientMediaType.ClientMediaGif.getNumber(), "Gifs", Long.valueOf(size.getTotalSize())));
                            }
                        }


                        // As in the screen-wide sheet, every listed type starts in clearTypes.
                        for (MenuBuilderItem item : availableOptions) {
                            clearTypes.add(item.id);
                            CheckBoxCell cell = new CheckBoxCell(getParentActivity(), 1, 21);

                            // Store the item to its content for later use.
                            cell.setTag(item);

                            cell.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
                            oLayout.addView(cell, LayoutHelper.createLinear(-1, 50));
                            // If the cast fails, the size falls back to 0 and is still displayed.
                            Long extra = 0L;
                            try {
                                extra = (Long) item.extraData;
                            } catch (Exception ex) {
                                Logger.e(ex);
                            }
                            cell.setText(item.title, DisplayUtility.formatFileSize(extra), true, true);
                            cell.setTextColor(NewTheme.colors().hurricane());
                            cell.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CheckBoxCell cell = (CheckBoxCell) view;
                                    MenuBuilderItem item = (MenuBuilderItem) cell.getTag();
                                    if (clearTypes.contains(item.id)) {
                                        clearTypes.remove(item.id);
                                    } else {
                                        clearTypes.add(item.id);
                                    }
                                    cell.setChecked(clearTypes.contains(item.id), true);
                                    checkDoneButton();
                                }

                                void checkDoneButton() {
                                    if (clearTypes.size() > 0) {
                                        doneButton.setEnabled(true);
                                        doneButton.setAlpha(1.0f);
                                    } else {
                                        doneButton.setEnabled(false);
                                        doneButton.setAlpha(0.5f);
                                    }
                                }
                            });
                        }

                        // The confirm button sits below the per-type rows.
                        oLayout.addView(doneButton, LayoutHelper.createLinear(-1, 50));
                        builder.setCustomView(oLayout);
                        showDialog(builder.create());
                    }
                }
            }
        });
        return fragmentView;
    }

    /**
     * Only re-indexes rows from the current data and refreshes the adapter. Fetching is done by
     * onBecomeFullyVisible.
     */
    @Override
    public void onResume() {
        updateRows();
    }

    /**
     * Maps positions to cells using the outer fragment's row indexes, dialog list and totals. It
     * holds no data of its own.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Only the clear row and dialog rows react to clicks. The divider is excluded.
         */
        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Uses the holder's current adapter position, which may differ from the position it
            // was bound at.
            int position = holder.getAdapterPosition();
            return (position >= dialogsStartRow && position < dialogsEndRow) || position == clearAllDataRow;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binds by view type: 0 is the clear row, 2 is a dialog row and 3 is a header. Type 1,
            // the divider, needs no binding.
            switch (holder.getItemViewType()) {
                case 0: {
                    TextSettingsCell cell = (TextSettingsCell) holder.itemView;
                    // Type 0 is only produced for clearAllDataRow, but the check keeps other rows
                    // unbound.
                    if (position == clearAllDataRow) {
                        // Shows the calculating label until the reply is handled, then the
                        // cache-empty label for a zero total or the formatted size otherwise.
                        if (loadingMediaCache) {
                            cell.setTextAndValue(NewLocale.lang().ClearMediaCache(), NewLocale.lang().CalculatingSize(), false);
                        } else {
                            cell.setTextAndValue(NewLocale.lang().ClearMediaCache(), totalSize == 0 ? NewLocale.lang().CacheEmpty() : DisplayUtility.formatFileSize(totalSize), false);
                        }
                    }
                    break;
                }
                case 2: {
                    UserCell cell = (UserCell) holder.itemView;
                    // The range check guards the list lookup for dialog rows.
                    if (position >= dialogsStartRow && position < dialogsEndRow) {
                        ProxyDialog dialog = dialogs.get(position - dialogsStartRow);
                        if (dialog != null) {
                            // Groups are drawn from the group repository. User and external-user
                            // peers are drawn from the user repository. Other peer types leave the
                            // cell as it was.
                            if (dialog.peerType == CoreTypes.PeerType.PeerGroup) {
                                cell.setData(Repository.getInstance().groups().getGroup(dialog.peerID), null, DisplayUtility.formatFileSize(dialog.cacheSize), 0);
                            } else if (dialog.peerType == CoreTypes.PeerType.PeerUser || dialog.peerType == CoreTypes.PeerType.PeerExternalUser) {
                                // User peers also get setSavedMessages(true) before their data is
                                // set.
                                ProxyUser user = Repository.getInstance().users().getUser(dialog.peerID);
                                cell.setSavedMessages(true);
                                cell.setData(user, null, DisplayUtility.formatFileSize(dialog.cacheSize), 0);
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    HeaderCell cell = (HeaderCell) holder.itemView;
                    // Only reached for view type 3, which is tied to dialogsHeaderRow.
                    cell.setText(NewLocale.lang().AutomaticMediaDownload());
                    break;
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Creates a cell for each view type; every type except plain views gets its own cell
            // class.
            switch (viewType) {
                case 0: {
                    view = new TextSettingsCell(context);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                case 1: {
                    view = new ShadowSectionCell(context);
                    break;
                }
                case 3: {
                    view = new HeaderCell(context);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                case 2: {
                    view = new UserCell(context, 0, 0, false);
                    break;
                }
                // Any other type gets an empty plain View.
                default: {
                    view = new View(context);
                    break;
                }
            }

            // Every row spans the list width and sizes its height to its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        /**
         * Checks are ordered. clearAllDataRow is tested before dialogsHeaderRow, so position 0 is
         * always the clear row even though both are 0.
         */
        @Override
        public int getItemViewType(int position) {
            // Row type codes match onCreateViewHolder and onBindViewHolder: 0 is text, 1 is
            // divider, 3 is header and 2 is user.
            if (position == clearAllDataRow) {
                return 0;
            } else if (position == clearAllDataBottomDividerRow) {
                return 1;
            } else if (position == dialogsHeaderRow) {
                return 3;
            } else if (position >= dialogsStartRow && position < dialogsEndRow) {
                return 2;
            } else {
                // Positions outside every known row fall back to the base adapter's type.
                return super.getItemViewType(position);
            }
        }

        /**
         * Returns the count computed by updateRows.
         */
        @Override
        public int getItemCount() {
            return rowCount;
        }
    }

    /**
     * Opens a non-cancelable modal progress dialog unless the fragment is finishing or one is
     * already showing.
     */
    private void showLoading(long requestID, String message) {
        // The null check keeps a second call from stacking another dialog on top of an open one.
        if (!isFinishing() && progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity(), 1);

            builder.setMessage(message);
            // A cancel button is added only for a non-zero request ID. It cancels that request and
            // clears the reference. Callers in this screen pass 0, so no button appears.
            if (requestID != 0) {
                builder.setPositiveButton("Cancel", (di, which) -> {
                    RequestManager.getInstance().cancelRequest(requestID);
                    progressDialog = null;
                });
            }

            // The reference is kept so hideLoading can dismiss it later.
            progressDialog = builder.show();
            // The dialog cannot be dismissed by touch or back press, so only hideLoading or the
            // cancel button closes it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Safe to call when no dialog is open. Dismissal errors are logged, and the reference is
     * cleared either way.
     */
    public void hideLoading() {
        // With no dialog open there is nothing to dismiss, which happens if showLoading returned
        // early.
        if (progressDialog == null) {
            return;
        }

        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Logger.e(e);
        }
        // Cleared even when dismiss throws, so the next showLoading can open a fresh dialog.
        progressDialog = null;
    }
}
