/*
 * The settings home screen: an account row, a row for each settings screen, and log out.
 * onFragmentCreate gives every row an index in display order, and the adapter's view types, the
 * bind code and the click dispatch all compare positions against those same fields. The labels row
 * exists only when the feature is on. The account row opens an AccountAlert that is created on
 * first use and kept, so activity results can be forwarded to it. The updateInterfaces event
 * rebinds only the account row, while onResume rebinds the whole list.
 */
package com.dordador.river.ui.framgnets.settings;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.LocaleInfo;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.components.AccountAlert;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.label.LabelListActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * The settings hub: the account row (profile photo through AccountAlert) and one row for each
 * settings screen, then log out.
 */
public class SettingsActivity extends BaseFragment {

    /**
     * Settings options an embedding app passes through RiverModule.Configs.
     */
    public static class Configs {
        public Configs() {
        }
    }

    private RecyclerListView listView;
    private ListAdapter listAdapter;
    private AccountAlert accountAlert;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Adapter positions of the rows, fixed in onFragmentCreate; rowCount is the total.
     */
    private int rowCount;
    private int accountRow;
    private int accountSectionRow;
    private int changeNameRow;
    private int notificationsRow;
    private int dataRow;
    private int themeRow;
    private int languageRow;
    private int twoStepRow;
    private int labelsRow;
    private int logoutSectionRow;
    private int logoutRow;

    @Override
    public boolean onFragmentCreate() {
        // This order is the display order. A new row needs its index here, a view type in
        // getItemViewType if it is a section, and branches in the click and bind code.
        rowCount = 0;
        accountRow = rowCount++;
        accountSectionRow = rowCount++;
        changeNameRow = rowCount++;
        notificationsRow = rowCount++;
        dataRow = rowCount++;
        themeRow = rowCount++;
        languageRow = rowCount++;
        twoStepRow = rowCount++;
        // -1 never equals an adapter position, so the labels branches never match when the feature
        // is off. With the feature on, labels is 8, logoutSection 9, logout 10 and rowCount 11.
        // With it off, logoutSection is 8, logout 9 and rowCount 10.
        labelsRow = RiverModule.getInstance().getConfigs().isFeatureLabelEnabled() ? rowCount++ : -1;
        logoutSectionRow = rowCount++;
        logoutRow = rowCount++;
        // A new name or photo is shown as soon as the user record changes.
        disposables.add(EventManager.getInstance().updateInterfaces.observeOn(AndroidSchedulers.mainThread()).subscribe(args -> {
            if (listAdapter != null) {
                // Only the account row depends on the user record, so only that row is rebound.
                listAdapter.notifyItemChanged(accountRow);
            }
        }));
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        disposables.clear();
        // accountAlert exists only if the account row was tapped.
        if (accountAlert != null) {
            accountAlert.clear();
        }
    }

    @Override
    public View createView(Context context) {
        actionBar.setTitle(NewLocale.lang().Settings());
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        FrameLayout contentView = new FrameLayout(context);
        contentView.setBackgroundColor(NewTheme.colors().smoke());
        fragmentView = contentView;

        listAdapter = new ListAdapter(context);
        listView = new RecyclerListView(context);
        listView.setVerticalScrollBarEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setAdapter(listAdapter);
        contentView.addView(listView, LayoutHelper.createFrame(-1, -1, Gravity.LEFT | Gravity.TOP));

        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == accountRow) {
                    // The alert is built once and reused, so the instance that started a camera or
                    // gallery request is the one that receives its result.
                    if (accountAlert == null) {
                        accountAlert = new AccountAlert(getParentActivity(), SettingsActivity.this);
                    }
                    showDialog(accountAlert);
                } else if (position == changeNameRow) {
                    presentFragment(new ChangeNameActivity());
                } else if (position == notificationsRow) {
                    presentFragment(new NotificationsSettingsActivity());
                } else if (position == dataRow) {
                    presentFragment(new DataSettingsActivity());
                } else if (position == themeRow) {
                    presentFragment(new ThemeActivity(ThemeActivity.THEME_TYPE_BASIC));
                } else if (position == languageRow) {
                    showLanguageAlert();
                } else if (position == twoStepRow) {
                    presentFragment(new TwoStepVerificationActivity(TwoStepVerificationActivity.PresentType.Show));
                } else if (position == labelsRow) {
                    presentFragment(new LabelListActivity());
                } else if (position == logoutRow) {
                    showLogoutAlert();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding everything picks up text that changed while another screen was open, such as
        // the name or the language, because the strings are read from NewLocale at bind time.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results of the photo menu go back to the alert's ImageUpdater.
        if (accountAlert != null) {
            accountAlert.onActivityResultFragment(requestCode, resultCode, data);
        }
    }

    /**
     * The languages of NewLocale's list; the picked one is applied at once and the open screens
     * are rebuilt in it.
     */
    private void showLanguageAlert() {
        // Without an attached activity there is no context for the dialog, so nothing is shown.
        if (getParentActivity() == null) {
            return;
        }
        NewLocale newLocale = RiverModule.getInstance().getLocaleInstance();
        ArrayList<MenuBuilderItem> items = new ArrayList<>();
        for (LocaleInfo localeInfo : newLocale.getLocaleList()) {
            // Each item's id is its index in the list, and its extraData is the LocaleInfo that
            // the click handler reads back.
            items.add(new MenuBuilderItem(items.size(), localeInfo.getName(), localeInfo));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().Language());
        builder.setItems(items, (dialog, item) -> newLocale.applyLocale((LocaleInfo) item.extraData, false));
        showDialog(builder.create());
    }

    private void showLogoutAlert() {
        if (getParentActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setTitle(NewLocale.lang().AreYouSureLogoutTitle());
        builder.setMessage(NewLocale.lang().AreYouSureLogout());
        // Logging out runs on Queues.global, off the UI thread. The appDidLogOut event is then
        // posted back to the UI thread so its subscribers can touch views.
        builder.setPositiveButton(NewLocale.lang().LogOut(), (dialog, which) -> Queues.global.postRunnable(() -> {
            RiverModule.getInstance().getAccountManagerInstance().logOut(true, false, 0, false);
            // The UI goes back to sign-in on appDidLogOut, as after deleting the account.
            Queues.runOnUIThread(() -> EventManager.getInstance().appDidLogOut.onNext(new Object[0]));
        }));
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private final Context context;

        ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // View type 0 is the shadow between sections, which cannot be clicked.
            return holder.getItemViewType() != 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The two section shadows are type 0, the account row is type 1, and every other row
            // is a TextCell of type 2.
            if (position == accountSectionRow || position == logoutSectionRow) {
                return 0;
            } else if (position == accountRow) {
                return 1;
            }
            return 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = new ShadowSectionCell(context);
            } else if (viewType == 1) {
                view = new UserCell(context, 8, 0, false);
                view.setBackgroundColor(NewTheme.colors().white());
            } else {
                view = new TextCell(context);
                view.setBackgroundColor(NewTheme.colors().white());
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                ProxyUser user = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                // Uses the phone number from the user record. If the record is missing or has no
                // number, it falls back to the phone stored with the connection.
                String phone = user != null && user.phoneNumber != null && !user.phoneNumber.isEmpty() ? user.phoneNumber : UserConfig.getInstance().getRiverConnection().getPhone();
                // The number is stored without a leading plus, so one is added before formatting.
                // With no number the status line is empty.
                String status = phone == null || phone.isEmpty() ? "" : PhoneFormat.getInstance().format("+" + phone);
                ((UserCell) holder.itemView).setData(user, ProxyUser.formatName(user, ProxyUser.SelfUserFormat.Name), status, 0, false);
            } else if (holder.getItemViewType() == 2) {
                TextCell cell = (TextCell) holder.itemView;
                // The log-out row uses brick for its text colour, and all other text rows use
                // hurricane.
                cell.setColors(null, position == logoutRow ? NewTheme.colors().brick() : NewTheme.colors().hurricane());
                if (position == changeNameRow) {
                    cell.setTextAndIcon(NewLocale.lang().EditName(), R.drawable.msg_edit, true);
                } else if (position == notificationsRow) {
                    cell.setTextAndIcon(NewLocale.lang().NotificationsAndSounds(), R.drawable.menu_notifications, true);
                } else if (position == dataRow) {
                    cell.setTextAndIcon(NewLocale.lang().DataSettings(), R.drawable.smartphone_24px, true);
                } else if (position == themeRow) {
                    cell.setTextAndIcon(NewLocale.lang().ChatSettings(), R.drawable.menu_palette, true);
                } else if (position == languageRow) {
                    cell.setTextAndIcon(NewLocale.lang().Language(), R.drawable.msg_home, true);
                } else if (position == twoStepRow) {
                    // The last flag is true only for rows followed by another text row. Two-step
                    // verification passes true only when the labels row comes next, while labels
                    // and log out, which each end a section, pass false.
                    cell.setTextAndIcon(NewLocale.lang().TwoStepVerification(), R.drawable.eye_outline_24, labelsRow != -1);
                } else if (position == labelsRow) {
                    cell.setTextAndIcon(NewLocale.lang().Labels(), R.drawable.label_outline_24, false);
                } else if (position == logoutRow) {
                    cell.setTextAndIcon(NewLocale.lang().LogOut(), R.drawable.msg_leave, false);
                }
            }
        }
    }
}
