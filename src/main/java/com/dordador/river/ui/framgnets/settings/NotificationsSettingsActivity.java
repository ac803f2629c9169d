/*
 * Builds a settings screen of notification rows inside a RecyclerListView and turns taps on those
 * rows into changes in the repository's notification settings. ListAdapter works out each row's
 * position once, when it is built; the click listener and the bind code both compare positions
 * against those same fields. The team rows appear only when more than one team exists. Tapping the
 * switch area of a chat row toggles it in place; a tap elsewhere opens a detail screen, and
 * onResume rebinds every row so changes made there show up on return.
 */
package com.dordador.river.ui.framgnets.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.data.units.NotificationsDataUnit;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.NotificationsCheckCell;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.cells.TextInfoPrivacyCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

public class NotificationsSettingsActivity extends BaseFragment {

    private RecyclerListView listView;
    private ListAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().Notifications());

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 is handled, and it closes this fragment; any other menu id is
                // ignored.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(NewTheme.colors().smoke());

        listView = new RecyclerListView(context);
        // With no item animator and predictive animations turned off, notifyItemChanged simply
        // rebinds the row in place.
        listView.setItemAnimator(null);
        listView.setLayoutAnimation(null);
        listView.setLayoutManager(layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1.0f));
        // The adapter field is assigned here, before the listener is attached, because the
        // listener reads its row-index fields on every tap.
        listView.setAdapter(adapter = new ListAdapter(context));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListenerExtended() {
            @Override
            public void onItemClick(View view, int position, float x, float y) {
                // When the team rows are hidden, teamsAllRow is -1, so no real position can match
                // it and this branch is skipped.
                if (position == adapter.teamsAllRow) {
                    TextCheckCell textCheckCell = (TextCheckCell) view;
                    // Reads the stored flag, saves its negation, and updates the visible switch
                    // directly instead of rebinding the row.
                    boolean value = Repository.getInstance().notifications().isAllTeamsNotificationOn();
                    Repository.getInstance().notifications().setAllTeamsNotificationOn(!value);
                    textCheckCell.setChecked(!value);
                } else if (position == adapter.groupRow || position == adapter.privateRow) {
                    NotificationsDataUnit.CustomNotificationSetting setting;

                    NotificationCustomSettingsActivity.Type type;
                    if (position == adapter.privateRow) {
                        setting = Repository.getInstance().notifications().getGlobalPrivateChatsSettings();
                        type = NotificationCustomSettingsActivity.Type.Private;
                    } else {
                        setting = Repository.getInstance().notifications().getGlobalGroupChatsSettings();
                        type = NotificationCustomSettingsActivity.Type.Group;
                    }

                    NotificationsCheckCell checkCell = (NotificationsCheckCell) view;
                    // The enabled flag read here is the raw setting value, while the bind code
                    // shows a row as off only when offUntil is -2 or lies in the future.
                    boolean enabled = setting.isEnabled();

                    // A tap on the switch side toggles; elsewhere opens the detailed settings
                    if ((NewLocale.isRTL() && x <= DisplayUtility.dp(76.0F)) ||
                            (!NewLocale.isRTL() && x >= view.getMeasuredWidth() - DisplayUtility.dp(76.0F))) {
                        // -2 is the value the bind code reads as "off", and 0 is read as "on".
                        setting.setOffUntil(enabled ? -2L : 0);
                        checkCell.setChecked(!enabled, 0);
                        // Rebinding here draws the row from the saved offUntil, so the switch
                        // matches what was stored even when setChecked and the stored value
                        // disagree.
                        adapter.notifyItemChanged(position);
                    } else {
                        presentFragment(new NotificationCustomSettingsActivity(type));
                    }
                }
            }
        });

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The adapter is null if the view was never created. Rebinding every row picks up
            // changes made in NotificationCustomSettingsActivity or anywhere else.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The class is static, so it holds only the Context and keeps no reference to the fragment.
     * The row layout is fixed when the adapter is constructed.
     */
    private static class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;
        private int rowCount;
        /**
         * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
         */
        private final int CELL_TYPE_HEADER = 0;
        private final int CELL_TYPE_INFO = 1;
        private final int CELL_TYPE_TEXT_CHECK = 2;
        private final int CELL_TYPE_SHADOW_SECTION = 3;
        private final int CELL_TYPE_NOTIFICATION_CHECK = 4;

        /**
         * Each field holds the adapter position of its row, or -1 when that row is not shown.
         */
        private int teamsSectionHeaderRow;
        private int teamsAllRow;
        private int teamsInfoRow;
        private int notificationsSectionHeaderRow;
        private int privateRow;
        private int groupRow;
        private int notificationsSectionEndRow;

        private ListAdapter(Context context) {
            mContext = context;
            // updateRows hands out positions by incrementing rowCount, so rowCount must start at
            // 0. Otherwise the positions would start after the old count.
            rowCount = 0;
            updateRows();
        }

        private void updateRows() {
            teamsSectionHeaderRow = -1;
            teamsAllRow = -1;
            teamsInfoRow = -1;
            // With two or more teams, positions are: header 0, all-teams 1, info 2, chats header
            // 3, private 4, group 5, end 6, giving 7 rows. With one team or none, they are: header
            // 0, private 1, group 2, end 3, giving 4 rows.
            if (Repository.getInstance().teams().getTeams().size() > 1) {
                teamsSectionHeaderRow = rowCount++;
                teamsAllRow = rowCount++;
                teamsInfoRow = rowCount++;
            }

            notificationsSectionHeaderRow = rowCount++;
            privateRow = rowCount++;
            groupRow = rowCount++;
            notificationsSectionEndRow = rowCount++;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            // The two headers and the closing shadow cannot be selected. The info row is not
            // excluded, but the click listener takes no action for it.
            return position != teamsSectionHeaderRow &&
                    position != notificationsSectionHeaderRow &&
                    position != notificationsSectionEndRow;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == teamsSectionHeaderRow || position == notificationsSectionHeaderRow) {
                return CELL_TYPE_HEADER;
            } else if (position == notificationsSectionEndRow) {
                return CELL_TYPE_SHADOW_SECTION;
            } else if (position == groupRow || position == privateRow) {
                return CELL_TYPE_NOTIFICATION_CHECK;
            } else if (position == teamsInfoRow) {
                return CELL_TYPE_INFO;
            } else if (position == teamsAllRow) {
                return CELL_TYPE_TEXT_CHECK;
            }
            // A position that matches no row gets -1, which onCreateViewHolder rejects with an
            // exception.
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = null;
            switch (viewType) {
                case CELL_TYPE_HEADER:
                    v = new HeaderCell(mContext);
                    v.setBackgroundColor(NewTheme.colors().white());
                    break;

                case CELL_TYPE_INFO:
                    v = new TextInfoPrivacyCell(mContext);
                    v.setBackgroundDrawable(ThemeManager.getThemedDrawable(
                            mContext,
                            R.drawable.greydivider_bottom,
                            NewTheme.colors().line()
                    ));
                    break;

                case CELL_TYPE_TEXT_CHECK:
                    v = new TextCheckCell(mContext);
                    v.setBackgroundColor(NewTheme.colors().white());
                    break;

                case CELL_TYPE_SHADOW_SECTION:
                    v = new ShadowSectionCell(mContext);
                    break;

                case CELL_TYPE_NOTIFICATION_CHECK:
                    v = new NotificationsCheckCell(mContext);
                    v.setBackgroundColor(NewTheme.colors().white());
                    break;

                default:
                    // This is reached only for the -1 type that getItemViewType returns for an
                    // unknown position.
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }
            return new RecyclerListView.Holder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_HEADER:
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == teamsSectionHeaderRow) {
                        headerCell.setText(NewLocale.lang().ShowNotificationFor());
                    } else if (position == notificationsSectionHeaderRow) {
                        headerCell.setText(NewLocale.lang().NotificationsForChats());
                    }
                    break;

                case CELL_TYPE_INFO:
                    TextInfoPrivacyCell privacyCell = (TextInfoPrivacyCell) holder.itemView;
                    if (position == teamsInfoRow) {
                        privacyCell.setText(NewLocale.lang().ShowNotificationsForInfo());
                    }
                    break;

                case CELL_TYPE_TEXT_CHECK:
                    TextCheckCell textCheckCell = (TextCheckCell) holder.itemView;
                    if (position == teamsAllRow) {
                        textCheckCell.setTextAndCheck(
                                NewLocale.lang().AllTeams(),
                                Repository.getInstance().notifications().isAllTeamsNotificationOn(),
                                false
                        );
                    }
                    break;

                case CELL_TYPE_NOTIFICATION_CHECK:
                    NotificationsCheckCell checkTextCell = (NotificationsCheckCell) holder.itemView;
                    String text = null;
                    // The builder only ever holds the "tap to change" text, which is shown as the
                    // row's value line.
                    StringBuilder stringBuilder = new StringBuilder();
                    boolean enabled = false;
                    int muteForus = 0;
                    NotificationsDataUnit.CustomNotificationSetting setting = null;

                    if (position == privateRow) {
                        text = NewLocale.lang().NotificationsPrivateChats();
                        setting = Repository.getInstance().notifications().getGlobalPrivateChatsSettings();
                    } else if (position == groupRow) {
                        text = NewLocale.lang().NotificationsGroupChats();
                        setting = Repository.getInstance().notifications().getGlobalGroupChatsSettings();
                    }
                    // setting is non-null here because this view type is returned only for
                    // privateRow and groupRow.
                    long muteForuslong = setting.getOffUntil();
                    // offUntil is decoded this way: 0 or -1 means on, -2 means off, a future time
                    // in epoch milliseconds means muted until then, and a past time means the mute
                    // has expired and the row shows as on. For example, now plus 3600000 gives
                    // enabled false and muteForus 2.
                    if (muteForuslong == 0 || muteForuslong == -1) {
                        enabled = true;
                    } else if (muteForuslong == -2) {
                        enabled = false;
                    } else if (muteForuslong > System.currentTimeMillis()) {
                        enabled = false;
                        muteForus = 2;
                    } else {
                        enabled = true;
                    }
                    // The last argument is true for the private row and false for the group row,
                    // which is the last row before the section's closing shadow.
                    checkTextCell.setTextAndValueAndCheck(text, stringBuilder.append(NewLocale.lang().TapToChange()), enabled, muteForus, position != groupRow);
                    break;

                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // rowCount is fixed after construction, so changes to the team count made while this
            // screen is open are not reflected until a new adapter is built.
            return rowCount;
        }
    }
}
