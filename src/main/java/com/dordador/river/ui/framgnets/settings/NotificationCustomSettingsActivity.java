/*
 * Shows and edits the global notification settings for either private chats or group chats, chosen
 * by the Type given to the constructor. onFragmentCreate fetches the matching
 * CustomNotificationSetting from the repository, and both the click handler and the adapter read
 * and write that one object. Each edit calls one of its setters and then rebinds only the affected
 * row. The sound row opens the system ringtone picker with the row's adapter position as the
 * request code, and onActivityResultFragment uses that code to rebind the row once the pick is
 * stored. onResume rebinds every row from the setting.
 */
package com.dordador.river.ui.framgnets.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.data.units.NotificationsDataUnit;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.NotificationsCheckCell;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextColorCell;
import com.dordador.river.ui.cells.TextSettingsCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.components.AlertCreator;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

/**
 * The Type must be set before onFragmentCreate runs, because that method picks the setting by
 * switching on it; a null type would throw there.
 */
public class NotificationCustomSettingsActivity extends BaseFragment {

    /**
     * Picks which global setting is edited and which label the main toggle shows.
     */
    public enum Type {
        Private,
        Group
    }

    private Type currentType;
    private ListAdapter listAdapter;
    private RecyclerListView listView;
    /**
     * Holds the object shared by the click handler and the adapter; it stays null until
     * onFragmentCreate has run.
     */
    private NotificationsDataUnit.CustomNotificationSetting notificationSetting;

    public NotificationCustomSettingsActivity(Type type) {
        super();
        this.currentType = type;
    }

    @Override
    public boolean onFragmentCreate() {
        switch (currentType) {
            case Group:
                notificationSetting = Repository.getInstance()
                        .notifications()
                        .getGlobalGroupChatsSettings();
                break;
            case Private:
                notificationSetting = Repository.getInstance()
                        .notifications()
                        .getGlobalPrivateChatsSettings();
                break;
        }
        // The setting is assigned before the base class is told the fragment was created.
        return super.onFragmentCreate();
    }

    @Override
    public View createView(Context context) {
        //region ActionBar Settings
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().Notifications());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Id -1 is the only item this screen handles, and it closes the fragment.
                if (id == -1) {
                    finishFragment();
                }
            }
        });
        //endregion

        //region Views
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(NewTheme.colors().smoke());

        listView = new RecyclerListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1.0F));
        // Building the adapter computes the row positions that the click listener below compares
        // against.
        listView.setAdapter(listAdapter = new ListAdapter(context));
        listView.setOnItemClickListener((view, position, x, y) -> {
            // Tapping does nothing while the fragment is detached, because the dialogs and the
            // picker need the parent activity.
            if (getParentActivity() == null) {
                return;
            }

            if (position == listAdapter.mainToggleRow) {
                NotificationsCheckCell cell = (NotificationsCheckCell) view;
                // The holder is null when the row is off screen; the next bind will then read the
                // new value.
                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                // Turning notifications on needs no dialog: an offUntil of 0 is read as "on" by
                // the bind code.
                if (!notificationSetting.isEnabled()) {
                    notificationSetting.setOffUntil(0);
                    cell.setChecked(notificationSetting.isEnabled());
                    if (holder != null) {
                        // Rebinding rewrites the status text under the switch from the new
                        // offUntil value.
                        listAdapter.onBindViewHolder(holder, position);
                    }
                } else {
                    // The dialog returns an offUntil value that follows the same rules as the bind
                    // code. 0 or -1 means on, -2 means off with no end, and a future time in
                    // milliseconds means muted until then. For example, a value one hour from now
                    // gives enabled false and mode 2, while a time already in the past leaves the
                    // switch checked in mode 0.
                    AlertCreator.showGlobalNotificationAlert(this, param -> {
                        notificationSetting.setOffUntil(param);

                        long currentTime = System.currentTimeMillis();

                        boolean enabled = true;
                        int mode = 0;
                        // 0 and -1 mean notifications stay on
                        if (param != 0L && param != -1L) {
                            if (param == -2L) {
                                enabled = false;
                            } else if (param > currentTime) {
                                enabled = false;
                                mode = 2;
                            }
                        }
                        cell.setChecked(enabled, mode);
                        if (holder != null) {
                            listAdapter.onBindViewHolder(holder, position);
                        }
                    });
                }
            } else if (position == listAdapter.soundRow) {
                // The attach hook passes the setting's enabled state to these cells, and a row
                // whose view reports disabled ignores the tap.
                if (!view.isEnabled()) {
                    return;
                }
                try {
                    Intent tmpIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    tmpIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                    tmpIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                    tmpIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                    tmpIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                    // The existing URI stays null for "NoSound", so the picker opens with nothing
                    // selected.
                    Uri currentSound = null;

                    String defaultPath = null;
                    Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                    if (defaultUri != null) {
                        defaultPath = defaultUri.getPath();
                    }

                    // An empty or null stored path falls back to the system default notification
                    // path.
                    String path = notificationSetting.getSoundPath();
                    if (path == null || path.length() == 0) {
                        path = defaultPath;
                    }
                    if (path != null && !path.equals("NoSound")) {
                        // A stored path that equals the default's path passes the system default
                        // URI itself rather than a URI parsed from the path.
                        if (path.equals(defaultPath)) {
                            currentSound = defaultUri;
                        } else {
                            currentSound = Uri.parse(path);
                        }
                    }

                    tmpIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentSound);
                    // The position doubles as the request code, so the result handler knows which
                    // row to rebind.
                    startActivityForResult(tmpIntent, position);
                } catch (Exception e) {
                    // Failing to build or start the picker is only logged, and the setting is left
                    // unchanged.
                    Logger.e(e);
                }
            } else if (position == listAdapter.ledColorRow) {
                if (!view.isEnabled()) {
                    return;
                }
                int currentColor = notificationSetting.getLedColor();
                // A stored color of -1 means no custom color, so the theme's notification color is
                // offered instead.
                if (currentColor == -1) currentColor = NewTheme.colors().notificationColor();
                showDialog(AlertCreator.createColorSelectDialog(getParentActivity(), currentColor, color -> {
                    notificationSetting.setLedColor(color);
                    RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        listAdapter.onBindViewHolder(holder, position);
                    }
                }));
            } else if (position == listAdapter.vibrateRow) {
                if (!view.isEnabled()) {
                    return;
                }
                // The vibrate code chosen here is stored as is; the bind code shows text for codes
                // 0 through 4.
                showDialog(AlertCreator.createVibrationSelectDialog(getParentActivity(), notificationSetting.getVibrate(), param -> {
                    notificationSetting.setVibrate(param);
                    RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        listAdapter.onBindViewHolder(holder, position);
                    }
                }));
            }
        });
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard is hidden as soon as
                // the user starts dragging the list.
                if (newState == 1) {
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //endregion

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null if the view has not been created yet; otherwise every row is rebound
        // from the setting's current values.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the stored sound unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String name = null;
            if (ringtone != null) {
                Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
                if (rng != null) {
                    // The system default URI is stored under the localized "default" label instead
                    // of the ringtone's own title.
                    if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                        name = NewLocale.lang().SoundDefault();
                    } else {
                        name = rng.getTitle(getParentActivity());
                    }
                    // The Ringtone object is only needed for its title, so it is stopped right
                    // away.
                    rng.stop();
                }
            }

            // A silent pick (null URI) or a URI that gives no Ringtone is stored as "NoSound" for
            // both name and path. The sound row click and the bind code check for that same value.
            if (name != null && ringtone != null) {
                notificationSetting.setSound(name, ringtone.toString());
            } else {
                notificationSetting.setSound("NoSound", "NoSound");
            }

            // The request code is the sound row's position, set when the picker was started.
            RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(requestCode);
            if (holder != null) {
                listAdapter.onBindViewHolder(holder, requestCode);
            }
        }
    }

    //region List Adapter
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        /**
         * These view type ids must match between getItemViewType and onCreateViewHolder.
         */
        private final int CELL_TYPE_HEADER = 0;
        private final int CELL_TYPE_TEXT_COLOR = 1;
        private final int CELL_TYPE_SPACE_CELL = 2;
        private final int CELL_TYPE_NOTIFICATION_CHECK = 3;
        private final int CELL_TYPE_TEXT_SETTINGS = 4;

        private Context mContext;
        /**
         * This is the total number of rows, which getItemCount returns; updateRows computes it.
         */
        private int rowCount = 0;

        //region Rows
        private int mainToggleRow;
        private int mainToggleSectionEndRow;

        private int settingsSectionHeaderRow;
        private int ledColorRow;
        private int vibrateRow;
        private int soundRow;
        private int settingsSectionEndRow;
        //endregion

        public ListAdapter(Context context) {
            mContext = context;
            updateRows();
        }

        /**
         * Every row index is reset to -1 and then numbered in order. This gives: toggle 0, shadow
         * 1, header 2, LED color 3, vibrate 4, sound 5, shadow 6, with rowCount 7. A row left at
         * -1 matches no position.
         */
        private void updateRows() {
            rowCount = 0;

            mainToggleRow = -1;
            mainToggleSectionEndRow = -1;

            settingsSectionHeaderRow = -1;
            ledColorRow = -1;
            vibrateRow = -1;
            soundRow = -1;
            settingsSectionEndRow = -1;

            mainToggleRow = rowCount++;
            mainToggleSectionEndRow = rowCount++;

            settingsSectionHeaderRow = rowCount++;
            ledColorRow = rowCount++;
            vibrateRow = rowCount++;
            soundRow = rowCount++;
            settingsSectionEndRow = rowCount++;

        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only the four rows that respond to taps are selectable; headers and shadows are not.
            int position = holder.getAdapterPosition();
            return position == mainToggleRow ||
                    position == ledColorRow ||
                    position == vibrateRow ||
                    position == soundRow;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case CELL_TYPE_HEADER: {
                    view = new HeaderCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                case CELL_TYPE_TEXT_COLOR: {
                    view = new TextColorCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                case CELL_TYPE_SPACE_CELL: {
                    view = new ShadowSectionCell(mContext);
                    break;
                }
                case CELL_TYPE_NOTIFICATION_CHECK: {
                    view = new NotificationsCheckCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                case CELL_TYPE_TEXT_SETTINGS: {
                    view = new TextSettingsCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                }
                default:
                    // getItemViewType returns -1 for any position outside the known rows, which
                    // ends here.
                    throw new IllegalStateException("Unexpected value: " + viewType);
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case CELL_TYPE_HEADER: {
                    HeaderCell headerCell = ((HeaderCell) holder.itemView);
                    if (position == settingsSectionHeaderRow) {
                        headerCell.setText(NewLocale.lang().Settings());
                    }
                    break;
                }
                case CELL_TYPE_TEXT_COLOR: {
                    TextColorCell textColorCell = ((TextColorCell) holder.itemView);

                    // -1 is the "no custom color" marker, replaced by the theme color just as the
                    // click handler does.
                    int value = notificationSetting.getLedColor();

                    if (value == -1) {
                        value = NewTheme.colors().notificationColor();
                    }

                    int color = value;

                    // colorsToSave and colors are read as parallel arrays over their first 9
                    // entries. A saved value equal to colorsToSave[a] is shown as colors[a]; a
                    // value with no match is shown unchanged.
                    for (int a = 0; a < 9; a++) {
                        if (TextColorCell.colorsToSave[a] == value) {
                            color = TextColorCell.colors[a];
                            break;
                        }
                    }

                    textColorCell.setTextAndColor(NewLocale.lang().LedColor(), color, true);
                    break;

                }
                case CELL_TYPE_NOTIFICATION_CHECK: {
                    NotificationsCheckCell checkCell = ((NotificationsCheckCell) holder.itemView);

                    checkCell.setDrawLine(false);

                    String text = null;
                    StringBuilder stringBuilder = new StringBuilder(16);
                    boolean value = false;
                    // The icon type starts at 2 and is overwritten in each branch below.
                    int iconType = 2;
                    long until = notificationSetting.getOffUntil();

                    switch (currentType) {
                        case Group: {
                            text = NewLocale.lang().NotificationsForGroups();
                            break;
                        }
                        case Private: {
                            text = NewLocale.lang().NotificationsForPrivateChats();
                            break;
                        }
                    }

                    // These rules for offUntil are the same as in the dialog callback. For
                    // example, until equal to now plus two hours gives the "off until" text with
                    // that date and iconType 2, while any past time is shown as on.
                    if (until == 0 || until == -1) {
                        stringBuilder.append(NewLocale.lang().NotificationsOn());
                        iconType = 0;
                        value = true;
                    } else if (until == -2L) {
                        stringBuilder.append(NewLocale.lang().NotificationsOff());
                        value = false;
                        iconType = 0;
                    } else {
                        if (until > System.currentTimeMillis()) {
                            // The stored time is in milliseconds, and dividing by 1000 gives the
                            // seconds the date formatter receives.
                            stringBuilder.append(NewLocale.lang().NotificationsOffUntil(LocaleUtility.getInstance().stringForMessageListDate(until / 1000)));
                            value = false;
                            iconType = 2;
                        } else {
                            stringBuilder.append(NewLocale.lang().NotificationsOn());
                            value = true;
                            iconType = 0;
                        }
                    }

                    checkCell.setTextAndValueAndCheck(text, stringBuilder, value, iconType, false);

                    break;
                }
                case CELL_TYPE_TEXT_SETTINGS:
                    TextSettingsCell textCell = ((TextSettingsCell) holder.itemView);
                    if (position == soundRow) {
                        // A null name means no sound was chosen yet and shows the default label;
                        // the "NoSound" marker gets its localized text.
                        String name = notificationSetting.getSoundName();
                        if (name == null) name = NewLocale.lang().SoundDefault();
                        else if (name.equals("NoSound")) name = NewLocale.lang().NoSound();
                        textCell.setTextAndValue(NewLocale.lang().Sound(), name, false);
                    } else if (position == vibrateRow) {
                        // Codes 0 to 4 map to default, disabled, short, long and "only if silent";
                        // any other value sets no text.
                        int value = notificationSetting.getVibrate();
                        if (value == 0) {
                            textCell.setTextAndValue(NewLocale.lang().Vibrate(), NewLocale.lang().VibrationDefault(), true);
                        } else if (value == 1) {
                            textCell.setTextAndValue(NewLocale.lang().Vibrate(), NewLocale.lang().VibrationDisabled(), true);
                        } else if (value == 2) {
                            textCell.setTextAndValue(NewLocale.lang().Vibrate(), NewLocale.lang().Short(), true);
                        } else if (value == 3) {
                            textCell.setTextAndValue(NewLocale.lang().Vibrate(), NewLocale.lang().Long(), true);
                        } else if (value == 4) {
                            textCell.setTextAndValue(NewLocale.lang().Vibrate(), NewLocale.lang().OnlyIfSilent(), true);
                        }
                    }
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == mainToggleRow) {
                return CELL_TYPE_NOTIFICATION_CHECK;
            } else if (position == mainToggleSectionEndRow) {
                return CELL_TYPE_SPACE_CELL;
            } else if (position == settingsSectionHeaderRow) {
                return CELL_TYPE_HEADER;
            } else if (position == ledColorRow) {
                return CELL_TYPE_TEXT_COLOR;
            } else if (position == vibrateRow
                    || position == soundRow) {
                return CELL_TYPE_TEXT_SETTINGS;
            } else if (position == settingsSectionEndRow) {
                return CELL_TYPE_SPACE_CELL;
            }

            // -1 marks a position that matches no row.
            return -1;
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // The enabled state is applied when a cell is attached, not when it is bound. Rows
            // already on screen therefore keep the state they had when they were attached.
            boolean enabled = notificationSetting.isEnabled();

            switch (holder.getItemViewType()) {
                case CELL_TYPE_TEXT_COLOR: {
                    ((TextColorCell) holder.itemView).setEnabled(enabled, null);
                    break;
                }
                case CELL_TYPE_HEADER: {
                    HeaderCell cell = (HeaderCell) holder.itemView;

                    int position = holder.getAdapterPosition();
                    // Only the settings section header follows the notification state; any other
                    // header stays enabled.
                    if (position == settingsSectionHeaderRow)
                        cell.setEnabled(enabled, null);
                    else
                        cell.setEnabled(true, null);
                    break;
                }
                case CELL_TYPE_TEXT_SETTINGS: {
                    TextSettingsCell textSettingsCell = (TextSettingsCell) holder.itemView;
                    textSettingsCell.setEnabled(enabled, null);

                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at 7 by updateRows, which runs only in the constructor.
            return rowCount;
        }
    }
    //endregion
}
