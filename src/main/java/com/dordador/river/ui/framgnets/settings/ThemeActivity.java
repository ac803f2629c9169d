/*
 * Settings screen that runs in one of two modes, chosen when it is built. One mode is a general
 * chat-settings list: a text size preview, the chat background, a light theme picker, toggles and
 * the time display format. The other is an auto night theme list: the night mode type, its
 * schedule or brightness threshold, and a dark theme picker. updateRows gives each visible row a
 * consecutive position and leaves every absent row at -1. The nested ListAdapter turns those
 * positions into cells, and the click listener in createView dispatches on the same positions.
 * Edits go straight into the shared config, preferences and theme data reached through
 * RiverModule, and in night mode updateRows compares the old and new night mode type so it
 * animates only the rows that appear or vanish.
 */
package com.dordador.river.ui.framgnets.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidcore.recyclerview.widget.DefaultItemAnimator;
import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.NotificationManager;
import com.dordador.river.managers.TimeController;
import com.dordador.river.models.MessageBlocks;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.BrightnessControlCell;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCheckCell;
import com.dordador.river.ui.cells.TextInfoPrivacyCell;
import com.dordador.river.ui.cells.TextSettingsCell;
import com.dordador.river.ui.cells.ThemeCell;
import com.dordador.river.ui.cells.ThemeTypeCell;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.cells.settings.HeaderCell;
import com.dordador.river.ui.cells.settings.TwoLineCheckCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SeekBarView;
import com.dordador.river.ui.framgnets.wallpaper.WallpaperListActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeData;
import com.dordador.river.ui.theme.ThemeImp;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.ui.theme.wallpaper.WallpapersController;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * Observes the wallpaper notification between onFragmentCreate and onFragmentDestroy, so a new
 * wallpaper repaints the list while the screen exists.
 */
public class ThemeActivity extends BaseFragment implements NotificationManager.NotificationCenterDelegate {
    /**
     * Mode constants for the constructor: BASIC builds the general chat settings list, and NIGHT
     * builds the auto night theme list opened from the night theme row.
     */
    public static final int THEME_TYPE_BASIC = 0;
    public static final int THEME_TYPE_NIGHT = 1;
    private RecyclerListView listView;
    private ListAdapter listAdapter;
    /**
     * Total number of list positions, rebuilt from zero by updateRows and returned as the
     * adapter's item count.
     */
    private int rowCount;

    /**
     * Each ...Row field holds an adapter position, or -1 when that row is absent in the current
     * mode or state. Adapter positions start at 0, so a -1 row never matches a click or a bind.
     */
    private int settingsRow;
    private int enableAnimationsRow;
    private int raiseToSpeakRow;
    private int sendByEnterRow;
    private int saveToGalleryRow;
    private int settings2Row;
    private int backgroundConnectionRow;

    private int lastSeenHeaderRow;
    private int lastSeenStaticRow;
    private int lastSeenRelativeRow;
    private int lastSeenEndRow;

    private int textSizeHeaderRow;
    private int textSizeRow;
    private int backgroundRow;

    private int contactsSortRow;
    private int contactsReimportRow;

    /**
     * One of the THEME_TYPE constants, fixed at construction and read by updateRows, the click
     * handler and the theme cells.
     */
    private int currentType;

    private int nightDisabledRow;
    private int nightSystemRow;
    private int nightScheduledRow;
    private int nightAutomaticRow;
    private int nightTypeInfoRow;

    private int scheduleHeaderRow;
    private int scheduleFromRow;
    private int scheduleToRow;
    private int scheduleFromToInfoRow;

    private int automaticHeaderRow;
    private int automaticBrightnessRow;
    private int automaticBrightnessInfoRow;

    private int preferedHeaderRow;
    private int nightThemeRow;

    private int themeHeaderRow;
    private int newThemeInfoRow;
    /**
     * Theme rows fill the half-open range from themeStartRow to themeEndRow, one row per theme
     * list entry in list order. themeInfoRow gets the same value as themeEndRow, the first
     * position after the range.
     */
    private int themeStartRow;
    private int themeEndRow;
    private int themeInfoRow;

    /**
     * Night mode type recorded at the end of the last NIGHT-mode updateRows call and compared with
     * the new type to choose which rows to animate. It stays null in BASIC mode.
     */
    private ThemeData.NightModeType previousUpdatedType;


    /**
     * Rows are laid out before any view exists. The adapter is still null here, so updateRows only
     * computes positions.
     */
    public ThemeActivity(int type) {
        super();
        currentType = type;
        updateRows();
    }

    /**
     * Recomputes every row position from the mode and the shared settings, then tells the adapter
     * what changed. prevRowCount keeps the old total so that switching to Off can remove exactly
     * the rows that used to follow the type rows.
     */
    private void updateRows() {
        int prevRowCount = rowCount;
        rowCount = 0;
        contactsReimportRow = -1;
        contactsSortRow = -1;

        nightDisabledRow = -1;
        nightSystemRow = -1;
        nightScheduledRow = -1;
        nightAutomaticRow = -1;
        nightTypeInfoRow = -1;

        scheduleHeaderRow = -1;
        nightThemeRow = -1;

        newThemeInfoRow = -1;
        scheduleFromRow = -1;
        scheduleToRow = -1;
        scheduleFromToInfoRow = -1;

        themeStartRow = -1;
        themeEndRow = -1;
        themeInfoRow = -1;

        preferedHeaderRow = -1;
        automaticHeaderRow = -1;
        automaticBrightnessRow = -1;
        automaticBrightnessInfoRow = -1;

        textSizeHeaderRow = -1;
        themeHeaderRow = -1;

        textSizeRow = -1;
        backgroundRow = -1;

        settingsRow = -1;
        enableAnimationsRow = -1;
        raiseToSpeakRow = -1;
        sendByEnterRow = -1;
        saveToGalleryRow = -1;
        backgroundConnectionRow = -1;
        settings2Row = -1;

        lastSeenHeaderRow = -1;
        lastSeenStaticRow = -1;
        lastSeenRelativeRow = -1;
        lastSeenEndRow = -1;

        // Example with auto night mode on and three themes: text size header at 0, text size at 1,
        // background at 2, night theme at 3, info at 4, theme header at 5, themes at 6 to 8,
        // themeEndRow and themeInfoRow at 9, settings header at 10, and the last-seen section
        // ending at 19, giving 20 rows.
        if (currentType == THEME_TYPE_BASIC) {

            textSizeHeaderRow = rowCount++;
            textSizeRow = rowCount++;
            backgroundRow = rowCount++;

            // The link to the night screen appears only while auto night mode is on, and the
            // background row's binding reads the same flag.
            if (RiverModule.getInstance().getConfigs().isAutoNightModeOn()) {
                nightThemeRow = rowCount++;
            }

            newThemeInfoRow = rowCount++;
            // With one theme or none, the whole theme section (header, theme rows and info row)
            // stays at -1.
            if (RiverModule.getInstance().getThemeInstance().getThemes().size() > 1) {
                themeHeaderRow = rowCount++;
                themeStartRow = rowCount;
                // themeStartRow keeps the first theme position while rowCount jumps past all
                // themes without ++. themeInfoRow then takes that next position before the
                // increment.
                rowCount += RiverModule.getInstance().getThemeInstance().getThemes().size();
                themeEndRow = rowCount;
                themeInfoRow = rowCount++;
            }

            settingsRow = rowCount++;
            enableAnimationsRow = rowCount++;
            raiseToSpeakRow = rowCount++;
            sendByEnterRow = rowCount++;
            saveToGalleryRow = rowCount++;
            settings2Row = rowCount++;

            lastSeenHeaderRow = rowCount++;
            lastSeenStaticRow = rowCount++;
            lastSeenRelativeRow = rowCount++;
            lastSeenEndRow = rowCount++;
        } else {

            // The NIGHT layout always starts with the four type rows at 0 to 3 and their info row
            // at 4. The refresh loop below and the start value of 5 rely on this.
            nightDisabledRow = rowCount++;
            nightSystemRow = rowCount++;
            nightScheduledRow = rowCount++;
            nightAutomaticRow = rowCount++;
            nightTypeInfoRow = rowCount++;

            // TimeScheduled adds four rows and Sensor adds three, both starting at position 5.
            // System and Off add none here.
            if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.TimeScheduled) {
                scheduleHeaderRow = rowCount++;
                scheduleFromRow = rowCount++;
                scheduleToRow = rowCount++;
                scheduleFromToInfoRow = rowCount++;
            } else if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.Sensor) {
                automaticHeaderRow = rowCount++;
                automaticBrightnessRow = rowCount++;
                automaticBrightnessInfoRow = rowCount++;
            }

            // Any type except Off also shows the dark theme picker after the type-specific rows.
            // Example with TimeScheduled and two themes: schedule rows at 5 to 8, preferred header
            // at 9, themes at 10 and 11, themeEndRow and themeInfoRow at 12, giving 13 rows in
            // all.
            if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() != ThemeData.NightModeType.Off) {
                preferedHeaderRow = rowCount++;
                themeStartRow = rowCount;
                rowCount += RiverModule.getInstance().getThemeInstance().getThemes().size();
                themeEndRow = rowCount;
                themeInfoRow = rowCount++;
            }
        }

        // The adapter is null during construction, so only later calls, made from the click
        // handler, send notifications.
        if (listAdapter != null) {
            if (currentType == THEME_TYPE_BASIC) {
                // BASIC mode has no per-row diff, so the whole list is rebound.
                listAdapter.notifyDataSetChanged();
            } else {
                // previousUpdatedType is null only when no NIGHT update has run yet, and then the
                // list is fully rebound.
                if (previousUpdatedType != null) {
                    // First position after the type info row, where the type-specific and theme
                    // rows begin. It is 5 with the fixed NIGHT layout.
                    int start = nightTypeInfoRow + 1;
                    // Choosing the type that is already set animates nothing.
                    if (previousUpdatedType != RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType()) {
                        // Positions 0 to 3 are the four type cells. Visible ones get their check
                        // mark updated in place. Off-screen ones return no holder and are
                        // rechecked in onViewAttachedToWindow.
                        for (int a = 0; a < 4; a++) {
                            RecyclerListView.Holder holder = (RecyclerListView.Holder) listView.findViewHolderForAdapterPosition(a);
                            if (holder != null) {
                                ThemeTypeCell cell = (ThemeTypeCell) holder.itemView;
                                cell.setTypeChecked(cell.getType() == RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType());
                            }
                        }

                        // Switching to Off removes everything after the type info row.
                        // prevRowCount still holds the old total, so the TimeScheduled example
                        // above loses 13 - 5 = 8 rows.
                        if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.Off) {
                            listAdapter.notifyItemRangeRemoved(start, prevRowCount - start);
                        } else if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.TimeScheduled) {
                            // Coming from Off, every row after start is new. Otherwise the theme
                            // rows already exist and only the type-specific rows change: Sensor's
                            // three rows are replaced by the schedule's four, and System had none,
                            // so four are inserted.
                            if (previousUpdatedType == ThemeData.NightModeType.Off) {
                                listAdapter.notifyItemRangeInserted(start, rowCount - start);
                            } else if (previousUpdatedType == ThemeData.NightModeType.Sensor) {
                                listAdapter.notifyItemRangeRemoved(start, 3);
                                listAdapter.notifyItemRangeInserted(start, 4);
                            } else if (previousUpdatedType == ThemeData.NightModeType.System) {
                                listAdapter.notifyItemRangeInserted(start, 4);
                            }
                        } else if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.Sensor) {
                            // Same pattern with the three brightness rows: coming from
                            // TimeScheduled, the four schedule rows are swapped for three.
                            if (previousUpdatedType == ThemeData.NightModeType.Off) {
                                listAdapter.notifyItemRangeInserted(start, rowCount - start);
                            } else if (previousUpdatedType == ThemeData.NightModeType.TimeScheduled) {
                                listAdapter.notifyItemRangeRemoved(start, 4);
                                listAdapter.notifyItemRangeInserted(start, 3);
                            } else if (previousUpdatedType == ThemeData.NightModeType.System) {
                                listAdapter.notifyItemRangeInserted(start, 3);
                            }
                        } else if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.System) {
                            // System has no extra rows, so leaving TimeScheduled or Sensor removes
                            // four or three rows at start, and the theme rows move up.
                            if (previousUpdatedType == ThemeData.NightModeType.Off) {
                                listAdapter.notifyItemRangeInserted(start, rowCount - start);
                            } else if (previousUpdatedType == ThemeData.NightModeType.TimeScheduled) {
                                listAdapter.notifyItemRangeRemoved(start, 4);
                            } else if (previousUpdatedType == ThemeData.NightModeType.Sensor) {
                                listAdapter.notifyItemRangeRemoved(start, 3);
                            }
                        }
                    }
                } else {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }

        // Recorded after the notifications, so the next call compares against the type now on
        // screen.
        if (currentType == THEME_TYPE_NIGHT) {
            previousUpdatedType = RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType();
        }
    }

    /**
     * Starts listening for the wallpaper notification when the fragment is created.
     * onFragmentDestroy removes the same observer.
     */
    @Override
    public boolean onFragmentCreate() {
        NotificationManager.getInstance().addObserver(this, NotificationManager.didSetNewWallpapper);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        // On close, the observer is removed and the user theme data edited on this screen is
        // persisted.
        super.onFragmentDestroy();
        NotificationManager.getInstance().removeObserver(this, NotificationManager.didSetNewWallpapper);
        RiverModule.getInstance().getThemeInstance().getUserThemeData().save();
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // A new wallpaper changes only drawing, not rows, so visible views are redrawn instead of
        // rebound. The text size preview reads the wallpaper each time it draws.
        if (id == NotificationManager.didSetNewWallpapper) {
            if (listView != null) {
                listView.invalidateViews();
            }
        }
    }

    /**
     * Sets up the action bar, a full-size list inside a frame, and one click listener that
     * dispatches on the row positions set by updateRows. Returns the frame as the fragment view.
     */
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(false);
        if (DisplayUtility.isTablet()) {
            actionBar.setOccupyStatusBar(false);
        }
        if (currentType == THEME_TYPE_BASIC) {
            actionBar.setTitle(NewLocale.lang().ChatSettings());
        } else {
            actionBar.setTitle(NewLocale.lang().AutoNightTheme());
        }
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Item id -1 closes this screen.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // The adapter is created here, so updateRows calls made before this point never notify it.
        listAdapter = new ListAdapter(context);

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(NewTheme.colors().smoke());
        fragmentView = frameLayout;

        listView = new RecyclerListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(listAdapter);
        ((DefaultItemAnimator) listView.getItemAnimator()).setDelayAnimations(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(-1, -1.0f));
        // Each branch compares the clicked position with the row fields. A row left at -1 can
        // never match, because positions are non-negative.
        listView.setOnItemClickListener((view, position) -> {
            // The two last-seen rows act as a radio pair. The chosen view type is stored, then
            // each visible two-line cell shows its check box only if its tag, set while binding,
            // equals the stored type.
            if (position == lastSeenRelativeRow || position == lastSeenStaticRow) {
                TimeController.getInstance().changeTimeView(position == lastSeenRelativeRow ? TimeController.ViewType.Relative : TimeController.ViewType.Static);
                // Update checkboxes
                int count = listView.getChildCount();
                for (int a = 0; a < count; a++) {
                    View child = listView.getChildAt(a);
                    if (child instanceof TwoLineCheckCell) {
                        if (child.getTag() instanceof TimeController.ViewType) {
                            TwoLineCheckCell twoLineCheckCell = (TwoLineCheckCell) child;
                            TimeController.ViewType viewType = (TimeController.ViewType) twoLineCheckCell.getTag();
                            twoLineCheckCell.getCheckBox().setVisibility(viewType == TimeController.getInstance().getCurrentViewType() ? View.VISIBLE : View.INVISIBLE);
                        }
                    }
                }
            } else if (position == enableAnimationsRow) {
                // Flips the stored flag, then shows the value read back from the config rather
                // than assuming the result.
                RiverModule.getInstance().getConfigsInstance().setInAppAnimationsEnabled(!RiverModule.getInstance().getConfigsInstance().inAppAnimationsEnabled);
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().inAppAnimationsEnabled);
                }
            } else if (position == backgroundRow) {
                // Opens the wallpaper list. A wallpaper set there arrives through the
                // didSetNewWallpapper notification and redraws this list.
                presentFragment(new WallpaperListActivity(WallpaperListActivity.PresentType.All));
            } else if (position == sendByEnterRow) {
                // Reads the current flag (false if missing), writes its inverse with a synchronous
                // commit, and shows the inverse on the cell.
                SharedPreferences sharedPreferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();
                boolean send = sharedPreferences.getBoolean("send_by_enter", false);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("send_by_enter", !send);
                editor.commit();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(!send);
                }
            } else if (position == raiseToSpeakRow) {
                RiverModule.getInstance().getConfigsInstance().toogleRaiseToSpeak();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().raiseToSpeak);
                }
            } else if (position == saveToGalleryRow) {
                // After the toggle, the directories helper is asked to check the gallery files
                // against the new setting.
                RiverModule.getInstance().getConfigsInstance().toggleSaveToGallery();
                RiverModule.getInstance().getDirectoriesInstance().checkSaveToGalleryFiles();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().saveToGallery);
                }
            } else if (position == backgroundConnectionRow) {
                RiverModule.getInstance().getConfigsInstance().toggleBackgroundNetworkService(!RiverModule.getInstance().getConfigsInstance().backgroundNetworkService);
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(RiverModule.getInstance().getConfigsInstance().backgroundNetworkService);
                }
            } else if (position == contactsReimportRow) {
                // no action for this row
            } else if (position == contactsSortRow) {
                // The dialog needs the host activity; without one the click is ignored.
                if (getParentActivity() == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setTitle(NewLocale.lang().SortBy());
                ArrayList<MenuBuilderItem> items = new ArrayList<>();

                // Menu positions 0, 1 and 2 are stored as sortContactsBy. Binding shows 0 as
                // Default, 1 as first name, and anything else as last name.
                items.add(new MenuBuilderItem(0, NewLocale.lang().Default()));
                items.add(new MenuBuilderItem(1, NewLocale.lang().SortFirstName()));
                items.add(new MenuBuilderItem(2, NewLocale.lang().SortLastName()));

                builder.setItems(items, (dialog, item) -> {
                    SharedPreferences.Editor editor = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().edit();
                    editor.putInt("sortContactsBy", item.position);
                    editor.commit();
                    if (listAdapter != null) {
                        // position is captured from the click, so only the tapped row is rebound
                        // to show the new value.
                        listAdapter.notifyItemChanged(position);
                    }
                });
                builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                showDialog(builder.create());
            } else if (position >= themeStartRow && position < themeEndRow) {
                // Converts the list position to an index into the theme list; for example,
                // position 7 with themeStartRow 6 gives index 1. The bounds check rejects an index
                // outside the current list size.
                int selectedThemeIndex = position - themeStartRow;
                if (selectedThemeIndex < 0 || selectedThemeIndex >= RiverModule.getInstance().getThemeInstance().getThemes().size()) {
                    return;
                }
                ThemeImp selectedTheme = RiverModule.getInstance().getThemeInstance().getThemes().get(selectedThemeIndex);
                // BASIC mode picks the light theme and NIGHT mode the dark theme. Picking the one
                // already current does nothing; otherwise the theme and its type are published on
                // the needSetDayNightTheme event.
                if (currentType == THEME_TYPE_BASIC) {
                    if (selectedTheme == RiverModule.getInstance().getThemeInstance().getCurrentLightTheme()) {
                        return;
                    }
                    EventManager.getInstance().needSetDayNightTheme.onNext(new Object[]{selectedTheme, ThemeImp.Type.Light});
                } else {
                    if (selectedTheme == RiverModule.getInstance().getThemeInstance().getCurrentDarkTheme()) {
                        return;
                    }
                    EventManager.getInstance().needSetDayNightTheme.onNext(new Object[]{selectedTheme, ThemeImp.Type.Dark});
                }
                // Visible theme cells then refresh their own check marks, and cells attached later
                // do the same in onViewAttachedToWindow.
                int count = listView.getChildCount();
                for (int a = 0; a < count; a++) {
                    View child = listView.getChildAt(a);
                    if (child instanceof ThemeCell) {
                        ((ThemeCell) child).updateCurrentThemeCheck();
                    }
                }
            } else if (position == nightThemeRow) {
                // Opens a second instance of this screen in NIGHT mode.
                presentFragment(new ThemeActivity(THEME_TYPE_NIGHT));
            } else if (position == nightDisabledRow) {
                // Each type row stores its type first, because updateRows reads it to lay out and
                // animate the rows. The theme instance then re-checks auto night mode.
                RiverModule.getInstance().getThemeInstance().getUserThemeData().setCurrentNightModeType(ThemeData.NightModeType.Off);
                updateRows();
                RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
            } else if (position == nightSystemRow) {
                RiverModule.getInstance().getThemeInstance().getUserThemeData().setCurrentNightModeType(ThemeData.NightModeType.System);
                updateRows();
                RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
            } else if (position == nightScheduledRow) {
                RiverModule.getInstance().getThemeInstance().getUserThemeData().setCurrentNightModeType(ThemeData.NightModeType.TimeScheduled);
                updateRows();
                RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
            } else if (position == nightAutomaticRow) {
                RiverModule.getInstance().getThemeInstance().getUserThemeData().setCurrentNightModeType(ThemeData.NightModeType.Sensor);
                updateRows();
                RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
            } else if (position == scheduleFromRow || position == scheduleToRow) {
                if (getParentActivity() == null) {
                    return;
                }
                // Times are stored as minutes since midnight and split into hour and minute; for
                // example, 1290 gives 1290 / 60 = 21 and 1290 - 21 * 60 = 30.
                int minute;
                int hour;
                if (position == scheduleFromRow) {
                    hour = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayStartTime() / 60;
                    minute = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayStartTime() - hour * 60;
                } else {
                    hour = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayEndTime() / 60;
                    minute = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayEndTime() - hour * 60;
                }
                // The clicked view is a TextSettingsCell, since getItemViewType gives that type to
                // both schedule rows. The picker callback writes to it directly instead of
                // rebinding.
                TextSettingsCell cell = (TextSettingsCell) view;
                // The picker opens in 24-hour mode at the stored time. Its result is turned back
                // into minutes since midnight, so 7:05 gives 7 * 60 + 5 = 425 and shows as 07:05
                // with the two-digit format.
                TimePickerDialog dialog = new TimePickerDialog(getParentActivity(), (view12, hourOfDay, minute1) -> {
                    int time = hourOfDay * 60 + minute1;
                    if (position == scheduleFromRow) {
                        RiverModule.getInstance().getThemeInstance().getUserThemeData().setAutoNightTimeScheduleDayStartTime(time);
                        cell.setTextAndValue(NewLocale.lang().AutoNightFrom(), String.format("%02d:%02d", hourOfDay, minute1), true);
                    } else {
                        RiverModule.getInstance().getThemeInstance().getUserThemeData().setAutoNightTimeScheduleDayEndTime(time);
                        cell.setTextAndValue(NewLocale.lang().AutoNightTo(), String.format("%02d:%02d", hourOfDay, minute1), true);
                    }
                    // Auto night mode is re-checked against the new bound as soon as it is stored.
                    RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
                }, hour, minute, true);
                showDialog(dialog);
            }
        });

        return fragmentView;
    }

    /**
     * Rebinds every row when the screen returns, so values changed on screens opened from here,
     * such as the dark theme name, are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps row positions to cell types using the outer class's row fields, and binds each cell
     * from the shared settings. It keeps no row state of its own.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        /**
         * View type ids returned by getItemViewType and switched on when creating, binding,
         * enabling and attaching cells.
         */
        private static final int CELL_TYPE_THEME = 0;
        private static final int CELL_TYPE_TEXT_SETTING = 1;
        private static final int CELL_TYPE_INFO_PRIVACY = 2;
        private static final int CELL_TYPE_SECTION = 3;
        private static final int CELL_TYPE_THEME_TYPE = 4;
        private static final int CELL_TYPE_HEADER = 5;
        private static final int CELL_TYPE_BRIGHTNESS_CONTROL = 6;
        private static final int CELL_TYPE_TEXT_CHECK = 7;
        private static final int CELL_TYPE_TEXT_SIZE = 8;
        private static final int CELL_TYPE_TWO_LINE_CHECKBOX = 9;


        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemCount() {
            // Reads the outer rowCount, which must agree with the counts passed to each notify
            // call in updateRows.
            return rowCount;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only these cell types take clicks. Headers, info and section rows, the brightness
            // slider and the text size preview are not selectable.
            switch (holder.getItemViewType()) {
                case CELL_TYPE_THEME:
                case CELL_TYPE_THEME_TYPE:
                case CELL_TYPE_TEXT_SETTING:
                case CELL_TYPE_TEXT_CHECK:
                case CELL_TYPE_TWO_LINE_CHECKBOX:
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                // An unknown view type falls through to the text size preview.
                default:
                case CELL_TYPE_TEXT_SIZE:
                    view = new TextSizeCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_THEME:
                    // Theme cells are told whether they sit on the NIGHT screen.
                    view = new ThemeCell(mContext, currentType == THEME_TYPE_NIGHT);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_BRIGHTNESS_CONTROL:
                    view = new BrightnessControlCell(mContext) {
                        @Override
                        protected void didChangedValue(float value) {
                            // Old and new thresholds are compared as whole percentages. A slider
                            // move from 0.254 to 0.258 stays at 25 and only stores the threshold.
                            // Reaching 0.262 gives 26, which refreshes the info text under the
                            // slider and re-checks auto night mode.
                            int prevValue = (int) (RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightSensorBrightnessThreshold() * 100);
                            RiverModule.getInstance().getThemeInstance().setAutoNightBrightnessThreshold(value);
                            if (prevValue != (int) (value * 100)) {
                                // The info row may be off-screen; it then picks up the new value
                                // when it is bound.
                                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(automaticBrightnessInfoRow);
                                if (holder != null) {
                                    TextInfoPrivacyCell cell = (TextInfoPrivacyCell) holder.itemView;
                                    cell.setText(NewLocale.lang().AutoNightBrightnessInfo((int) (RiverModule.getInstance().getThemeInstance().getAutoNightBrightnessThreshold() * 100)));
                                }
                                RiverModule.getInstance().getThemeInstance().checkAutoNightMode(true);
                            }
                        }
                    };
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_THEME_TYPE:
                    view = new ThemeTypeCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_TEXT_CHECK:
                    view = new TextCheckCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_HEADER:
                    view = new HeaderCell(mContext);
                    ((HeaderCell) view).setTextColor(NewTheme.colors().accent());
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_INFO_PRIVACY:
                    view = new TextInfoPrivacyCell(mContext);
                    // Info and section cells use divider drawables instead of a white fill, and
                    // onViewAttachedToWindow leaves them out when it reapplies backgrounds.
                    view.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider, 0xFF000000));
                    break;
                case CELL_TYPE_TEXT_SETTING:
                    view = new TextSettingsCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
                case CELL_TYPE_SECTION:
                    view = new ShadowSectionCell(mContext);
                    view.setBackgroundDrawable(ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider_bottom, 0xFF000000));
                    break;
                case CELL_TYPE_TWO_LINE_CHECKBOX:
                    view = new TwoLineCheckCell(mContext);
                    view.setBackgroundColor(NewTheme.colors().white());
                    break;
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Switches on the cell type, then on the position, to choose text and state. A
            // position that matches none of its type's rows leaves the cell unchanged.
            switch (holder.getItemViewType()) {
                case CELL_TYPE_THEME_TYPE: {
                    ThemeTypeCell themeTypeCell = (ThemeTypeCell) holder.itemView;
                    // Each type row is bound with its own type, so the attach hook and the refresh
                    // loop in updateRows can compare getType with the current type.
                    if (position == nightDisabledRow) {
                        themeTypeCell.setValue(ThemeData.NightModeType.Off, NewLocale.lang().AutoNightDisabled(), RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.Off, true);
                    } else if (position == nightSystemRow) {
                        themeTypeCell.setValue(ThemeData.NightModeType.System, NewLocale.lang().AutoNightSystem(), RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.System, true);
                    } else if (position == nightScheduledRow) {
                        themeTypeCell.setValue(ThemeData.NightModeType.TimeScheduled, NewLocale.lang().AutoNightScheduled(), RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.TimeScheduled, true);
                    } else if (position == nightAutomaticRow) {
                        themeTypeCell.setValue(ThemeData.NightModeType.Sensor, NewLocale.lang().AutoNightAutomatic(), RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() == ThemeData.NightModeType.Sensor, false);
                    }
                    break;
                }
                // The text size preview reads its own state when it is measured and drawn, so
                // there is nothing to bind.
                case CELL_TYPE_TEXT_SIZE: {
                    break;
                }
                case CELL_TYPE_TWO_LINE_CHECKBOX: {
                    TwoLineCheckCell twoLineCheckCell = (TwoLineCheckCell) holder.itemView;
                    // The tag records which view type the row stands for. The click handler reads
                    // it to update check boxes without knowing positions.
                    if (position == lastSeenRelativeRow) {
                        twoLineCheckCell.setText(NewLocale.lang().EstimatedTime(), NewLocale.lang().EstimatedTimeInfo(), false);
                        twoLineCheckCell.getCheckBox().setVisibility(TimeController.getInstance().getCurrentViewType() == TimeController.ViewType.Relative ? View.VISIBLE : View.INVISIBLE);
                        twoLineCheckCell.setTag(TimeController.ViewType.Relative);
                    } else if (position == lastSeenStaticRow) {
                        twoLineCheckCell.setText(NewLocale.lang().ExactTime(), NewLocale.lang().ExactTimeInfo(), true);
                        twoLineCheckCell.getCheckBox().setVisibility(TimeController.getInstance().getCurrentViewType() == TimeController.ViewType.Static ? View.VISIBLE : View.INVISIBLE);
                        twoLineCheckCell.setTag(TimeController.ViewType.Static);
                    }
                    break;
                }
                case CELL_TYPE_TEXT_CHECK: {
                    TextCheckCell textCheckCell = (TextCheckCell) holder.itemView;
                    if (position == enableAnimationsRow) {
                        textCheckCell.setTextAndCheck(NewLocale.lang().EnableAnimations(), RiverModule.getInstance().getConfigsInstance().inAppAnimationsEnabled, true);
                    } else if (position == sendByEnterRow) {
                        SharedPreferences sharedPreferences = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences();
                        textCheckCell.setTextAndCheck(NewLocale.lang().SendByEnter(), sharedPreferences.getBoolean("send_by_enter", false), true);
                    } else if (position == saveToGalleryRow) {
                        textCheckCell.setTextAndCheck(NewLocale.lang().SaveToGallerySettings(), RiverModule.getInstance().getConfigsInstance().saveToGallery, true);
                    } else if (position == backgroundConnectionRow) {
                        textCheckCell.setTextAndCheck(NewLocale.lang().BackgroundNetworkSettings(), RiverModule.getInstance().getConfigsInstance().backgroundNetworkService, false);
                    } else if (position == raiseToSpeakRow) {
                        textCheckCell.setTextAndCheck(NewLocale.lang().RaiseToSpeak(), RiverModule.getInstance().getConfigsInstance().raiseToSpeak, true);
                    }
                    break;
                }
                case CELL_TYPE_TEXT_SETTING: {
                    TextSettingsCell textSettingsCell = (TextSettingsCell) holder.itemView;
                    // Shows the dark theme's name only when night mode is not Off and a dark theme
                    // is set; otherwise it shows the off label.
                    if (position == nightThemeRow) {
                        if (RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType() != ThemeData.NightModeType.Off && RiverModule.getInstance().getThemeInstance().getCurrentDarkTheme() != null) {
                            textSettingsCell.setTextAndValue(NewLocale.lang().AutoNightTheme(), RiverModule.getInstance().getThemeInstance().getCurrentDarkTheme().getName(), false);
                        } else {
                            textSettingsCell.setTextAndValue(NewLocale.lang().AutoNightTheme(), NewLocale.lang().AutoNightThemeOff(), false);
                        }
                    } else if (position == scheduleFromRow) {
                        // Same minutes-since-midnight split as the click handler; for example, 420
                        // shows as 07:00.
                        int minute;
                        int hour = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayStartTime() / 60;
                        minute = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayStartTime() - hour * 60;
                        textSettingsCell.setTextAndValue(NewLocale.lang().AutoNightFrom(), String.format("%02d:%02d", hour, minute), true);
                    } else if (position == scheduleToRow) {
                        int hour = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayEndTime() / 60;
                        int minute = RiverModule.getInstance().getThemeInstance().getUserThemeData().getAutoNightTimeScheduleDayEndTime() - hour * 60;
                        textSettingsCell.setTextAndValue(NewLocale.lang().AutoNightTo(), String.format("%02d:%02d", hour, minute), false);
                    } else if (position == contactsSortRow) {
                        String value;
                        // A missing preference reads as 0, the default sort.
                        int sort = RiverModule.getInstance().getPreferencesManagerInstance().getMainPreferences().getInt("sortContactsBy", 0);
                        if (sort == 0) {
                            value = NewLocale.lang().Default();
                        } else if (sort == 1) {
                            value = NewLocale.lang().FirstName();
                        } else {
                            value = NewLocale.lang().LastName();
                        }
                        textSettingsCell.setTextAndValue(NewLocale.lang().SortBy(), value, true);
                    } else if (position == backgroundRow) {
                        // The flag passed matches whether the night theme row follows, since that
                        // row exists only while this setting is on.
                        boolean autoNightModeOn = RiverModule.getInstance().getConfigs().isAutoNightModeOn();
                        textSettingsCell.setText(NewLocale.lang().ChatBackground(), autoNightModeOn);
                    } else if (position == contactsReimportRow) {
                        textSettingsCell.setText(NewLocale.lang().ImportContacts(), true);
                    }
                    break;
                }
                case CELL_TYPE_INFO_PRIVACY: {
                    TextInfoPrivacyCell privacyCell = (TextInfoPrivacyCell) holder.itemView;
                    if (position == automaticBrightnessInfoRow) {
                        // The threshold fraction is shown as a whole percentage; for example, 0.25
                        // becomes 25.
                        privacyCell.setText(NewLocale.lang().AutoNightBrightnessInfo((int) (RiverModule.getInstance().getThemeInstance().getAutoNightBrightnessThreshold() * 100)));
                    }
                    break;
                }
                case CELL_TYPE_HEADER: {
                    HeaderCell headerCell = (HeaderCell) holder.itemView;
                    if (position == scheduleHeaderRow) {
                        headerCell.setText(NewLocale.lang().AutoNightSchedule());
                    } else if (position == automaticHeaderRow) {
                        headerCell.setText(NewLocale.lang().AutoNightBrightness());
                    } else if (position == preferedHeaderRow) {
                        headerCell.setText(NewLocale.lang().AutoNightPreferred());
                    } else if (position == settingsRow) {
                        headerCell.setText(NewLocale.lang().SETTINGS());
                    } else if (position == themeHeaderRow) {
                        headerCell.setText(NewLocale.lang().ColorTheme());
                    } else if (position == lastSeenHeaderRow) {
                        headerCell.setText(NewLocale.lang().TimeView());
                    } else if (position == textSizeHeaderRow) {
                        headerCell.setText(NewLocale.lang().TextSizeHeader());
                    }
                    break;
                }
                case CELL_TYPE_THEME: {
                    // The theme position minus themeStartRow gives the list index. The second
                    // argument is false only for the last theme.
                    int idx = position - themeStartRow;
                    ThemeImp theme = RiverModule.getInstance().getThemeInstance().getThemes().get(idx);
                    ThemeCell cell = (ThemeCell) holder.itemView;
                    cell.setTheme(theme, idx != RiverModule.getInstance().getThemeInstance().getThemes().size() - 1);
                    break;
                }
                case CELL_TYPE_BRIGHTNESS_CONTROL: {
                    BrightnessControlCell brightnessControlCell = (BrightnessControlCell) holder.itemView;
                    // Progress comes from the theme instance's threshold, the same value the info
                    // row shows.
                    brightnessControlCell.setProgress(RiverModule.getInstance().getThemeInstance().getAutoNightBrightnessThreshold());
                    break;
                }
            }
        }

        /**
         * Runs each time a cell becomes visible. It corrects check marks that changed while the
         * cell was off-screen or recycled, and reapplies the white background, except on info and
         * section cells, which keep their divider drawables.
         */
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            int type = holder.getItemViewType();
            if (type == CELL_TYPE_THEME_TYPE) {
                ThemeTypeCell typeCell = (ThemeTypeCell) holder.itemView;
                typeCell.setTypeChecked(typeCell.getType() == RiverModule.getInstance().getThemeInstance().getUserThemeData().getCurrentNightModeType());
            } else if (type == CELL_TYPE_THEME) {
                ThemeCell themeCell = (ThemeCell) holder.itemView;
                themeCell.updateCurrentThemeCheck();
            }

            if (type != CELL_TYPE_INFO_PRIVACY && type != CELL_TYPE_SECTION) {
                holder.itemView.setBackgroundColor(NewTheme.colors().white());
            }
        }

        /**
         * Tests the row fields in order and returns CELL_TYPE_THEME for any position none of them
         * claims. That fallback is how every position in the theme range gets its type.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == nightThemeRow || position == scheduleFromRow || position == scheduleToRow || position == backgroundRow || position == contactsReimportRow || position == contactsSortRow) {
                return CELL_TYPE_TEXT_SETTING;
            } else if (position == automaticBrightnessInfoRow) {
                return CELL_TYPE_INFO_PRIVACY;
            } else if (position == themeInfoRow || position == nightTypeInfoRow || position == scheduleFromToInfoRow || position == settings2Row || position == newThemeInfoRow || position == lastSeenEndRow) {
                return CELL_TYPE_SECTION;
            } else if (position == nightDisabledRow || position == nightScheduledRow || position == nightAutomaticRow || position == nightSystemRow) {
                return CELL_TYPE_THEME_TYPE;
            } else if (position == scheduleHeaderRow || position == automaticHeaderRow || position == preferedHeaderRow || position == settingsRow || position == themeHeaderRow || position == textSizeHeaderRow || position == lastSeenHeaderRow) {
                return CELL_TYPE_HEADER;
            } else if (position == automaticBrightnessRow) {
                return CELL_TYPE_BRIGHTNESS_CONTROL;
            } else if (position == enableAnimationsRow || position == sendByEnterRow || position == saveToGalleryRow || position == raiseToSpeakRow || position == backgroundConnectionRow) {
                return CELL_TYPE_TEXT_CHECK;
            } else if (position == textSizeRow) {
                return CELL_TYPE_TEXT_SIZE;
            } else if (position == lastSeenStaticRow || position == lastSeenRelativeRow) {
                return CELL_TYPE_TWO_LINE_CHECKBOX;
            }
            return CELL_TYPE_THEME;
        }
    }


    /**
     * Preview row combining a seek bar for the message text size, the current size drawn as a
     * number, and two sample message cells laid over the chat wallpaper.
     */
    private class TextSizeCell extends FrameLayout {

        /**
         * The two preview bubbles: index 0 shows the incoming reply and index 1 an outgoing
         * message.
         */
        private NewMessageCell[] cells = new NewMessageCell[2];
        private SeekBarView sizeBar;
        /**
         * Ends of the text size range the seek bar spans, 12 to 30, set in the constructor.
         */
        private int startFontSize;
        private int endFontSize;
        private LinearLayout messagesContainer;
        /**
         * Width at the last measure. The bar position is reset from the stored size only when this
         * changes.
         */
        private int lastWidth;
        private TextPaint textPaint;
        private Drawable shadowDrawable;

        public TextSizeCell(Context context) {
            super(context);

            // A FrameLayout skips onDraw unless this is cleared, and onDraw is where the size
            // number is painted.
            setWillNotDraw(false);

            startFontSize = 12;
            endFontSize = 30;

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(DisplayUtility.dp(16));

            shadowDrawable = ThemeManager.getThemedDrawable(context, R.drawable.greydivider_bottom, 0xFF000000);

            sizeBar = new SeekBarView(context);
            sizeBar.setReportChanges(true);
            sizeBar.setDelegate(progress -> {
                // Maps the 0..1 progress to a size; for example, 0.5 gives round(12 + 18 * 0.5) =
                // 21. Nothing happens until the rounded size differs from the stored one.
                int newSize = Math.round(startFontSize + (endFontSize - startFontSize) * progress);
                if (newSize != RiverModule.getInstance().getConfigsInstance().messageTextSize) {
                    RiverModule.getInstance().getConfigsInstance().setMessageTextSize(newSize);
                    // The shared chat message paint is resized in dp, so message text drawn with
                    // that paint uses the new size.
                    ThemeManager.chat_msgTextPaint.setTextSize(DisplayUtility.dp(RiverModule.getInstance().getConfigsInstance().messageTextSize));
                    // Each preview message drops its old layout blocks and gets new ones built at
                    // the new size, then the cell is forced to update.
                    for (int a = 0; a < cells.length; a++) {
                        cells[a].getMessageObject().messageBlocks.resetLayout();
                        cells[a].getMessageObject().messageBlocks = new MessageBlocks(cells[a].getMessageObject());
                        cells[a].forceUpdate();
                    }
                }
            });
            addView(sizeBar, LayoutHelper.createFrame(-1, 38, Gravity.LEFT | Gravity.TOP, 9, 5, 43, 0));

            messagesContainer = new LinearLayout(context) {

                private Drawable backgroundDrawable;

                // The preview takes no touches and ignores the pressed state, so taps on the row
                // never reach the sample bubbles.
                @Override
                public boolean dispatchTouchEvent(MotionEvent ev) {
                    return false;
                }

                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev) {
                    return false;
                }

                @Override
                protected void dispatchSetPressed(boolean pressed) {

                }

                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    return false;
                }

                @Override
                protected void onDraw(Canvas canvas) {
                    // The last non-null wallpaper is kept, so a null result keeps drawing the
                    // previous background.
                    Drawable newDrawable = WallpapersController.getInstance().getWallpaper();
                    if (newDrawable != null) {
                        backgroundDrawable = newDrawable;
                    }

                    if (backgroundDrawable instanceof ColorDrawable) {
                        backgroundDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                        backgroundDrawable.draw(canvas);
                    } else if (backgroundDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) backgroundDrawable;
                        // Tiled wallpapers are drawn in a canvas scaled by 2 / density, with
                        // bounds enlarged by the inverse so the tiles still cover the view. At
                        // density 3 the scale is 0.667, so a 1080-pixel-wide view gets
                        // 1620-pixel-wide bounds.
                        if (bitmapDrawable.getTileModeX() == Shader.TileMode.REPEAT) {
                            canvas.save();
                            float scale = 2.0f / DisplayUtility.density;
                            canvas.scale(scale, scale);
                            backgroundDrawable.setBounds(0, 0, (int) Math.ceil(getMeasuredWidth() / scale), (int) Math.ceil(getMeasuredHeight() / scale));
                            backgroundDrawable.draw(canvas);
                            canvas.restore();
                        } else {
                            // Other bitmaps are scaled by the larger of the two ratios and
                            // centred, so they cover the view and the overflow is cut off.
                            // Example: a 720 x 1280 image in a 1080 x 600 view gives ratios 1.5
                            // and about 0.47, so the scale is 1.5, the size 1080 x 1920 and the y
                            // offset (600 - 1920) / 2 = -660.
                            int height = getMeasuredHeight();
                            float scaleX = (float) getMeasuredWidth() / (float) backgroundDrawable.getIntrinsicWidth();
                            float scaleY = (float) height / (float) backgroundDrawable.getIntrinsicHeight();
                            float scale = scaleX < scaleY ? scaleY : scaleX;
                            int width = (int) Math.ceil(backgroundDrawable.getIntrinsicWidth() * scale);
                            height = (int) Math.ceil(backgroundDrawable.getIntrinsicHeight() * scale);
                            int x = (getMeasuredWidth() - width) / 2;
                            int y = (getMeasuredHeight() - height) / 2;
                            canvas.save();
                            canvas.clipRect(0, 0, width, getMeasuredHeight());
                            backgroundDrawable.setBounds(x, y, x + width, y + height);
                            backgroundDrawable.draw(canvas);
                            canvas.restore();
                        }
                    } else {
                        super.onDraw(canvas);
                    }
                    // The divider shadow is drawn over the wallpaper on every pass.
                    shadowDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    shadowDrawable.draw(canvas);
                }
            };
            messagesContainer.setOrientation(LinearLayout.VERTICAL);
            messagesContainer.setWillNotDraw(false);
            // Adds 11dp of padding above and below the bubbles.
            messagesContainer.setPadding(0, DisplayUtility.dp(11), 0, DisplayUtility.dp(11));
            addView(messagesContainer, LayoutHelper.createFrame(-1, -2, Gravity.TOP | Gravity.LEFT, 0, 53, 0, 0));

            // Preview timestamps are in seconds. The base is an hour before now, and the messages
            // are set one and sixteen minutes after it.
            int date = (int) (System.currentTimeMillis() / 1000) - 60 * 60;

            // message1 is never placed in a cell; it serves only as the quoted message that
            // message3 replies to.
            ProxyMessage message1 = new ProxyMessage();
            message1.body = new SpannableStringBuilder(NewLocale.lang().FontSizePreviewReply());
            message1.createdTime = date + 60;
            message1.peerID = 1;
            message1.sender = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            message1.id = 1;
            message1.document = null;
            message1.senderType = ProxyMessage.MessageSenderType.Outgoing;
            message1.seenType = ProxyMessage.SeenType.Seen;
            message1.messageBlocks = new MessageBlocks(message1);

            ProxyMessage message2 = new ProxyMessage();
            message2.body = new SpannableStringBuilder(NewLocale.lang().FontSizePreviewLine2());
            message2.createdTime = date + 60 * 16;
            message2.peerID = 1;
            message2.sender = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
            message2.id = 2;
            message2.document = null;
            message2.senderType = ProxyMessage.MessageSenderType.Outgoing;
            message2.seenType = ProxyMessage.SeenType.Seen;
            message2.messageBlocks = new MessageBlocks(message2);

            // message3 is the incoming message shown first, linked to message1 both as an object
            // and by id.
            ProxyMessage message3 = new ProxyMessage();
            message3.body = new SpannableStringBuilder(NewLocale.lang().FontSizePreviewLine1());
            message3.createdTime = date + 60;
            message3.peerID = 1;
            message3.sender = RiverModule.getInstance().getAccountManagerInstance().getCurrentUser();
            message3.id = 1;
            message3.repliedTo = message1;
            message3.repliedToID = 1;
            message3.senderType = ProxyMessage.MessageSenderType.Incoming;
            message3.messageBlocks = new MessageBlocks(message3);

            for (int a = 0; a < cells.length; a++) {

                // Each preview cell gets a delegate whose callbacks do nothing or return false, so
                // the sample bubbles perform no actions.
                cells[a] = new NewMessageCell(context, false, NewMessageCell.ViewType.MessageList);
                cells[a].setDelegate(new NewMessageCell.ChatMessageCellDelegate() {
                    @Override
                    public void didPressSenderName(NewMessageCell cell, long id) {

                    }

                    @Override
                    public void didPressUrl(NewMessageCell cell, CharacterStyle url, boolean longPress) {

                    }

                    @Override
                    public void didPressImage(NewMessageCell cell) {

                    }

                    @Override
                    public void didPressUserAvatar(NewMessageCell cell, ProxyUser user) {

                    }

                    @Override
                    public void didLongPress(NewMessageCell cell) {

                    }

                    @Override
                    public void needOpenWebView(String url, String b, String c, String d, int e, int z) {

                    }

                    @Override
                    public boolean didPressReplyMessage(NewMessageCell cell, long id) {
                        return false;
                    }

                    @Override
                    public void didPressCancelSendButton(NewMessageCell cell) {

                    }

                    @Override
                    public boolean canPerformActions() {
                        return false;
                    }

                    @Override
                    public boolean needPlayMessage(NewMessageCell cell) {
                        return false;
                    }

                });
                cells[a].setFullyDraw(true);

                // Cell 0 shows the reply and cell 1 the plain outgoing message.
                cells[a].setMessageObject(a == 0 ? message3 : message2, false, false, false);
                messagesContainer.addView(cells[a], LayoutHelper.createLinear(-1, -2));
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Paints the stored size as a number at a fixed spot near the right edge, in the
            // accent colour read on each draw.
            textPaint.setColor(NewTheme.colors().accent());
            canvas.drawText("" + RiverModule.getInstance().getConfigsInstance().messageTextSize, getMeasuredWidth() - DisplayUtility.dp(39), DisplayUtility.dp(28), textPaint);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Turns the stored size back into bar progress; for example, 16 gives (16 - 12) / 18 =
            // 0.22. This runs only when the width changes, so repeated measures at the same width
            // leave the bar where it was.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (lastWidth != width) {
                sizeBar.setProgress((RiverModule.getInstance().getConfigsInstance().messageTextSize - startFontSize) / (float) (endFontSize - startFontSize));
                lastWidth = width;
            }
        }

        /**
         * One invalidate on this cell also redraws the wallpaper container, the seek bar and both
         * bubbles, so a wallpaper or text size change shows in every child.
         */
        @Override
        public void invalidate() {
            super.invalidate();
            messagesContainer.invalidate();
            sizeBar.invalidate();
            for (int a = 0; a < cells.length; a++) {
                cells[a].invalidate();
            }
        }
    }

    public interface SizeChooseViewDelegate {
        void onSizeChanged();
    }
}
