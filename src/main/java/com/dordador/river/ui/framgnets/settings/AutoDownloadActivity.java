/*
 * Shows a settings list of auto-download switches, either for Wi-Fi or for mobile data, chosen by
 * the Type passed to the constructor. onFragmentCreate takes the matching AutoDownloadData from
 * the DownloadConfigs singleton, and createView sets the title and builds a RecyclerListView
 * backed by ListAdapter. ListAdapter lays out fixed rows: a global "all media" switch, then a
 * group-chats section and a private-chats section, each made of a header, four media switches
 * (photos, videos, files, voices) and a shadow divider. Each tap on a switch flips the matching
 * flag on the shared data object in place, updates the tapped cell, and persists the change with
 * DownloadConfigs.getInstance().save().
 */
package com.dordador.river.ui.framgnets.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.LayoutHelper;

public class AutoDownloadActivity extends BaseFragment {

    /**
     * Fixed for the life of the screen; it selects both the config object loaded in
     * onFragmentCreate and the title set in createView.
     */
    private final AutoDownloadActivity.Type type;
    /**
     * The object the switches edit directly; the changes are written to storage only when
     * DownloadConfigs.save() is called.
     */
    private DownloadConfigs.AutoDownloadData autoDownloadData;

    public enum Type {
        UsingWifi, UsingMobileData
    }

    private ListAdapter listAdapter;
    private RecyclerListView listView;

    public AutoDownloadActivity(AutoDownloadActivity.Type type) {
        this.type = type;
    }

    @Override
    public boolean onFragmentCreate() {
        switch (type) {
            case UsingWifi:
                autoDownloadData = DownloadConfigs.getInstance().getWifi();
                break;
            case UsingMobileData:
                autoDownloadData = DownloadConfigs.getInstance().getMobileData();
                break;
        }
        return true;
    }

    @Override
    public View createView(Context context) {

        // The title follows the same Type that chose the config, so the heading and the edited
        // settings always match.
        switch (type) {
            case UsingWifi:
                actionBar.setTitle(NewLocale.lang().UsingWifi());
                break;
            case UsingMobileData:
                actionBar.setTitle(NewLocale.lang().UsingMobileData());
                break;
        }

        actionBar.setBackButtonDrawable(new BackDrawable(false));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }

            }
        });


        hasOwnBackground = true;
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(NewTheme.colors().smoke());

        listAdapter = new ListAdapter(context);

        listView = new RecyclerListView(context);
        listView.setAdapter(listAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        // Only TextCheckCell rows are handled. Headers and dividers are also disabled through
        // isEnabled, so taps on them do nothing.
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view instanceof TextCheckCell) {
                    TextCheckCell cell = ((TextCheckCell) view);
                    // Row positions are compared against the adapter's precomputed indices, so
                    // this chain must list the same rows as onBindViewHolder and getItemViewType.
                    if (position == listAdapter.globalMediaRow) {
                        autoDownloadData.toggleAutoDownloadAllMedia();
                        // After the global toggle, every check cell currently attached to the list
                        // is set to the new global value. Rows that are off screen are not touched
                        // here; they take their state from onBindViewHolder when they are bound
                        // again.
                        for (int i = 0; i < listView.getChildCount(); i++) {
                            View child = listView.getChildAt(i);
                            if (child instanceof TextCheckCell) {
                                ((TextCheckCell) child).setChecked(autoDownloadData.autoDownloadAllMedia());
                            }
                        }
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.groupChatsPhotoRow) {
                        // Each per-type branch follows the same steps: flip one boolean on the
                        // group or private chat settings, show the new value on the tapped cell,
                        // then save. For example, tapping row 3 (group photos) while photos is
                        // false sets it to true, checks the cell and persists the change.
                        autoDownloadData.getGroupChat().photos = !autoDownloadData.getGroupChat().photos;
                        cell.setChecked(autoDownloadData.getGroupChat().photos);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.groupChatsVideoRow) {
                        autoDownloadData.getGroupChat().videos = !autoDownloadData.getGroupChat().videos;
                        cell.setChecked(autoDownloadData.getGroupChat().videos);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.groupChatsFileRow) {
                        autoDownloadData.getGroupChat().files = !autoDownloadData.getGroupChat().files;
                        cell.setChecked(autoDownloadData.getGroupChat().files);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.groupChatsVoiceRow) {
                        autoDownloadData.getGroupChat().voices = !autoDownloadData.getGroupChat().voices;
                        cell.setChecked(autoDownloadData.getGroupChat().voices);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.privateChatsPhotoRow) {
                        autoDownloadData.getPrivateChat().photos = !autoDownloadData.getPrivateChat().photos;
                        cell.setChecked(autoDownloadData.getPrivateChat().photos);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.privateChatsVideoRow) {
                        autoDownloadData.getPrivateChat().videos = !autoDownloadData.getPrivateChat().videos;
                        cell.setChecked(autoDownloadData.getPrivateChat().videos);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.privateChatsFileRow) {
                        autoDownloadData.getPrivateChat().files = !autoDownloadData.getPrivateChat().files;
                        cell.setChecked(autoDownloadData.getPrivateChat().files);
                        DownloadConfigs.getInstance().save();
                    } else if (position == listAdapter.privateChatsVoicesRow) {
                        autoDownloadData.getPrivateChat().voices = !autoDownloadData.getPrivateChat().voices;
                        cell.setChecked(autoDownloadData.getPrivateChat().voices);
                        DownloadConfigs.getInstance().save();
                    }

                }

            }
        });

        return fragmentView;
    }

    /**
     * Maps fixed row positions to three view types: 1 is a switch cell, 2 is a section header and
     * 3 is a shadow divider. The row indices never change after construction.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private final Context mContext;

        /**
         * Counts up as the row indices are handed out in the constructor; its final value, 14, is
         * the item count.
         */
        private int rowCount;
        private final int globalMediaRow;
        private final int globalMediaEndRow;
        private final int groupChatsHeaderRow;
        private final int groupChatsPhotoRow;
        private final int groupChatsVideoRow;
        private final int groupChatsFileRow;
        private final int groupChatsVoiceRow;
        private final int groupChatsEndRow;
        private final int privateChatsHeaderRow;
        private final int privateChatsPhotoRow;
        private final int privateChatsVideoRow;
        private final int privateChatsFileRow;
        private final int privateChatsVoicesRow;
        private final int privateChatsEndRow;

        public ListAdapter(Context context) {
            mContext = context;

            // Rows are numbered in the order they are assigned: globalMediaRow 0,
            // globalMediaEndRow 1, groupChatsHeaderRow 2, group photo to voice 3 to 6,
            // groupChatsEndRow 7, privateChatsHeaderRow 8, private photo to voices 9 to 12,
            // privateChatsEndRow 13. Adding a row means inserting its assignment at the right
            // point here and handling it in getItemViewType, onBindViewHolder and the click
            // listener.
            globalMediaRow = rowCount++;
            globalMediaEndRow = rowCount++;
            groupChatsHeaderRow = rowCount++;
            groupChatsPhotoRow = rowCount++;
            groupChatsVideoRow = rowCount++;
            groupChatsFileRow = rowCount++;
            groupChatsVoiceRow = rowCount++;
            groupChatsEndRow = rowCount++;
            privateChatsHeaderRow = rowCount++;
            privateChatsPhotoRow = rowCount++;
            privateChatsVideoRow = rowCount++;
            privateChatsFileRow = rowCount++;
            privateChatsVoicesRow = rowCount++;
            privateChatsEndRow = rowCount++;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only switch rows, type 1, respond to taps.
            return holder.getItemViewType() == 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // The view type comes from getItemViewType. Headers get the accent text color, and
            // each divider uses the themed greydivider drawable.
            switch (viewType) {
                case 1:
                    view = new TextCheckCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case 2:
                    view = new HeaderCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    ((HeaderCell) view).setTextColor(NewTheme.colors().accent());
                    break;
                case 3:
                    view = new ShadowSectionCell(mContext);
                    view.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider, 0xff000000));
                    break;
                default:
                    // getItemViewType returns 0 only for positions outside 0 to 13, and the list
                    // never asks for those, so this branch is not reached with the current rows.
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }
            // Each cell fills the list's width and sizes its height to its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Divider rows, type 3, need no binding, so only switch and header rows are filled
            // here.
            switch (holder.getItemViewType()) {
                case 1: {
                    TextCheckCell textCell = (TextCheckCell) holder.itemView;
                    if (position == globalMediaRow) {
                        // The third argument is false for the global row and for each section's
                        // voice row, which is the last switch before a divider, and true for the
                        // other switch rows.
                        textCell.setTextAndCheck(NewLocale.lang().AutomaticMediaDownload(), autoDownloadData.autoDownloadAllMedia(), false);
                    } else if (position == groupChatsPhotoRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Photos(), autoDownloadData.getGroupChat().photos, true);
                    } else if (position == groupChatsVideoRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Videos(), autoDownloadData.getGroupChat().videos, true);
                    } else if (position == groupChatsFileRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Files(), autoDownloadData.getGroupChat().files, true);
                    } else if (position == groupChatsVoiceRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Voices(), autoDownloadData.getGroupChat().voices, false);
                    } else if (position == privateChatsPhotoRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Photos(), autoDownloadData.getPrivateChat().photos, true);
                    } else if (position == privateChatsVideoRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Videos(), autoDownloadData.getPrivateChat().videos, true);
                    } else if (position == privateChatsFileRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Files(), autoDownloadData.getPrivateChat().files, true);
                    } else if (position == privateChatsVoicesRow) {
                        textCell.setTextAndCheck(NewLocale.lang().Voices(), autoDownloadData.getPrivateChat().voices, false);
                    }

                    break;
                }
                case 2: {
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    // Only two header rows exist, and each gets its section title.
                    if (position == groupChatsHeaderRow) {
                        headerCell.setText(NewLocale.lang().GroupChatsAutoDownload());
                    } else if (position == privateChatsHeaderRow) {
                        headerCell.setText(NewLocale.lang().PrivateChatsAutoDownload());
                    }
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int i) {
            if (i == globalMediaRow) {
                return 1;
            } else if (i == groupChatsHeaderRow || i == privateChatsHeaderRow) {
                return 2;
            } else if (i == groupChatsPhotoRow
                    || i == groupChatsVideoRow
                    || i == groupChatsFileRow
                    || i == groupChatsVoiceRow
                    || i == privateChatsPhotoRow
                    || i == privateChatsVideoRow
                    || i == privateChatsFileRow
                    || i == privateChatsVoicesRow) {
                return 1;
            } else if (i == groupChatsEndRow || i == privateChatsEndRow || i == globalMediaEndRow) {
                return 3;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            // Fixed at 14; the list length does not depend on the config's contents.
            return rowCount;
        }
    }
}
