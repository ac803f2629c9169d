/*
 * Builds a settings screen that shows data options in a vertical list: a storage usage entry, two
 * autoplay toggles, one automatic download entry per network, and a reset entry, grouped under
 * headers and shadow dividers. onFragmentCreate gives each row its own position. The inner adapter
 * maps those positions to one of five cell kinds, fills in text and current config values, and
 * decides which rows respond to taps. A tap either opens another screen, flips an autoplay flag
 * and updates that cell in place, or resets download settings and rebinds every row. onResume
 * rebinds all rows so that values changed on a pushed screen are current on return.
 */
package com.dordador.river.ui.framgnets.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.DownloadConfigs;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.cells.TextSettingsCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.cells.settings.TextDetailsArrowCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class DataSettingsActivity extends BaseFragment {

    private RecyclerListView listView;
    private ListAdapter listAdapter;
    private FrameLayout contentView;

    /**
     * Row positions, all assigned in onFragmentCreate; until then every one is 0, and the adapter
     * and click listener compare positions against them.
     */
    private int mediaDownloadSection2Row;
    private int divider3row;
    private int rowCount;
    private int diskAndNetworkUsageSectionRow;
    private int storageUsage;
    private int autoplayHeaderRow;
    private int autoplaySectionRow;
    private int resetDownloadRow;
    private int autoplayGifsRow;
    private int automaticMediaDownloadHeaderRow;
    private int automaticMediaDownloadMobileDataRow;
    private int automaticMediaDownloadWifiRow;
    private int autoplayVideoRow;

    @Override
    public boolean onFragmentCreate() {
        // Each post-increment hands out the next position, so the order of these lines is the
        // order of the list: diskAndNetworkUsageSectionRow gets 0, storageUsage gets 1,
        // mediaDownloadSection2Row gets 11, and rowCount ends at 12. A new row needs a line here
        // and a branch in getItemViewType, or it renders as a plain text cell.
        rowCount = 0;
        diskAndNetworkUsageSectionRow = rowCount++;
        storageUsage = rowCount++;
        divider3row = rowCount++;
        autoplayHeaderRow = rowCount++;
        autoplayGifsRow = rowCount++;
        autoplayVideoRow = rowCount++;
        autoplaySectionRow = rowCount++;
        automaticMediaDownloadHeaderRow = rowCount++;
        automaticMediaDownloadMobileDataRow = rowCount++;
        automaticMediaDownloadWifiRow = rowCount++;
        resetDownloadRow = rowCount++;
        mediaDownloadSection2Row = rowCount++;
        return true;
    }

    @Override
    public View createView(final Context context) {
        actionBar.setTitle(NewLocale.lang().DataSettings());
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 finishes the fragment; any other menu id is ignored.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        listAdapter = new ListAdapter(context);

        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());
        // The frame becomes the fragment's root view, and createView returns it at the end.
        fragmentView = contentView;

        listView = new RecyclerListView(context);
        listView.setVerticalScrollBarEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        contentView.addView(listView, LayoutHelper.createFrame(-1, -1, Gravity.LEFT | Gravity.TOP));
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions matching none of these branches, such as headers and dividers, do
                // nothing when tapped.
                if (position == storageUsage) {
                    presentFragment(new StorageControlActivity());
                } else if (position == resetDownloadRow) {
                    // Rebinding every row is needed because both network rows show media summaries
                    // from DownloadConfigs, and the reset row's enabled state depends on
                    // isInDefaultMode.
                    DownloadConfigs.getInstance().resetToDefaults();
                    listAdapter.notifyDataSetChanged();
                } else if (position == autoplayGifsRow) {
                    // The flag is toggled first and then read back, so the check mark on the
                    // tapped cell matches the stored value without rebinding the row; the
                    // instanceof test guards the cast.
                    RiverModule.getInstance().getConfigsInstance().toggleAutoplayGifs();
                    if (view instanceof TextCheckCell) {
                        ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().autoplayGifs);
                    }
                } else if (position == autoplayVideoRow) {
                    RiverModule.getInstance().getConfigsInstance().toggleAutoplayVideo();
                    if (view instanceof TextCheckCell) {
                        ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().autoplayVideo);
                    }
                } else if (position == automaticMediaDownloadWifiRow) {
                    // Each network row opens the same screen with its own type; changes made there
                    // reach this list through the rebind in onResume.
                    presentFragment(new AutoDownloadActivity(AutoDownloadActivity.Type.UsingWifi));
                } else if (position == automaticMediaDownloadMobileDataRow) {
                    presentFragment(new AutoDownloadActivity(AutoDownloadActivity.Type.UsingMobileData));
                }
            }
        });

        return fragmentView;
    }

    @Override
    protected void onDialogDismiss(Dialog dialog) {
        // Whenever a dialog from this fragment is dismissed, DownloadConfigs is asked to reload.
        DownloadConfigs.getInstance().reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // listAdapter is only created in createView, so it is null until the view exists; the
        // check skips the rebind in that case.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The count fixed by onFragmentCreate; with the current rows it is 12.
            return rowCount;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            // The reset row is enabled only while download settings are not in default mode, so it
            // turns inert once nothing is left to reset.
            if (position == resetDownloadRow) {
                return !DownloadConfigs.getInstance().isInDefaultMode();
            } else if (position == automaticMediaDownloadMobileDataRow || position == automaticMediaDownloadWifiRow ||
                    position == storageUsage || position == autoplayGifsRow || position == autoplayVideoRow) {
                return true;
            }
            // Headers and dividers are never enabled.
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is one of the values returned by getItemViewType: 0 divider, 1 plain text,
            // 2 header, 3 check toggle, 4 text with details and arrow.
            View view = null;
            switch (viewType) {
                case 0:
                    view = new ShadowSectionCell(context);
                    break;
                case 1:
                    view = new TextSettingsCell(context);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case 2:
                    view = new HeaderCell(context);
                    view.setBackgroundColor(NewTheme.colors().white());
                    ((HeaderCell) view).setTextColor(NewTheme.colors().accent());
                    break;
                case 3:
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case 4:
                    view = new TextDetailsArrowCell(context, TextDetailsArrowCell.DetailsPosition.SecondLine);
                    ((TextDetailsArrowCell) view).setHeight(DisplayUtility.dp(54));
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
            }
            // Every cell fills the list's width and sizes its own height; type 4 has already been
            // given a 54dp height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0:
                    // Dividers carry no text, so binding only sets their themed background.
                    holder.itemView.setBackgroundDrawable(ThemeManager.getThemedDrawable(context, R.drawable.greydivider, -16777216));
                    break;
                case 1:
                    TextSettingsCell textCell = (TextSettingsCell) holder.itemView;
                    // Type 1 covers two rows. The reset row can show a disabled look and uses the
                    // brick color. The storage row cannot be disabled and uses the hurricane
                    // color.
                    if (position == resetDownloadRow) {
                        textCell.setCanDisable(true);
                        textCell.setTextColor(NewTheme.colors().brick());
                        textCell.setText(NewLocale.lang().ResetAutomaticMediaDownload(), false);
                    } else if (position == storageUsage) {
                        textCell.setCanDisable(false);
                        textCell.setTextColor(NewTheme.colors().hurricane());
                        textCell.setText(NewLocale.lang().StorageUsage(), false);
                    }
                    break;
                case 2:
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    // Type 2 covers the three section headers, and each one takes its title from
                    // the position.
                    if (position == automaticMediaDownloadHeaderRow) {
                        headerCell.setText(NewLocale.lang().AutomaticMediaDownload());
                    } else if (position == diskAndNetworkUsageSectionRow) {
                        headerCell.setText(NewLocale.lang().DataUsage());
                    } else if (position == autoplayHeaderRow) {
                        headerCell.setText(NewLocale.lang().AutoplayMedia());
                    }
                    break;
                case 3:
                    TextCheckCell checkCell = (TextCheckCell) holder.itemView;
                    // The check state is read from the config when the row is bound, so a rebind
                    // always shows the stored flag.
                    if (position == autoplayGifsRow) {
                        checkCell.setTextAndCheck(NewLocale.lang().AutoplayGIF(), RiverModule.getInstance().getConfigsInstance().autoplayGifs, true);
                    } else if (position == autoplayVideoRow) {
                        checkCell.setTextAndCheck(NewLocale.lang().AutoplayVideo(), RiverModule.getInstance().getConfigsInstance().autoplayVideo, false);
                    }
                    break;
                case 4:
                    TextDetailsArrowCell detailsArrowCell = (TextDetailsArrowCell) holder.itemView;
                    // The value line shows the active media summary for that network's download
                    // settings.
                    if (position == automaticMediaDownloadWifiRow) {
                        detailsArrowCell.setTextAndValue(NewLocale.lang().UsingWifi(), DownloadConfigs.getInstance().getWifi().getActiveMedias(), true);
                    } else if (position == automaticMediaDownloadMobileDataRow) {
                        detailsArrowCell.setTextAndValue(NewLocale.lang().UsingMobileData(), DownloadConfigs.getInstance().getMobileData().getActiveMedias(), true);
                    }
                    break;
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // Check cells re-read their autoplay flag each time they reattach, so a cell that was
            // off screen during a change still shows the stored state.
            if (holder.getItemViewType() == 3) {
                TextCheckCell textCheckCell = (TextCheckCell) holder.itemView;
                // The current adapter position is used because only position tells the GIF row
                // from the video row.
                int position = holder.getAdapterPosition();
                if (position == autoplayGifsRow) {
                    textCheckCell.setChecked(RiverModule.getInstance().getConfigsInstance().autoplayGifs);
                } else if (position == autoplayVideoRow) {
                    textCheckCell.setChecked(RiverModule.getInstance().getConfigsInstance().autoplayVideo);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Three dividers map to 0, three headers to 2, two toggles to 3, and two network rows
            // to 4. Anything else falls to 1: for example, position 10 (resetDownloadRow) matches
            // no branch and returns 1, so it gets a TextSettingsCell, as does storageUsage at
            // position 1.
            if (position == mediaDownloadSection2Row || position == divider3row || position == autoplaySectionRow) {
                return 0;
            } else if (position == diskAndNetworkUsageSectionRow || position == autoplayHeaderRow || position == automaticMediaDownloadHeaderRow) {
                return 2;
            } else if (position == autoplayGifsRow || position == autoplayVideoRow) {
                return 3;
            } else if (position == automaticMediaDownloadWifiRow || position == automaticMediaDownloadMobileDataRow) {
                return 4;
            }
            return 1;
        }
    }
}
