/*
 * Shows the profile screen of a single user or group: a collapsible header with avatar, name and
 * status, a list of info rows, and an embedded shared-media pager as the last list row.
 * onFragmentCreate reads user_id or chat_id from the arguments, subscribes to repository events on
 * the main thread and calls updateRowsIds. createView then builds the views, and ListAdapter turns
 * the row-index fields into cells. While the list scrolls, checkListViewScroll recomputes
 * extraHeight, which TopView, the header container, needLayout and the write button all read.
 * NestedFrameLayout hands leftover scroll distance between the outer list and the shared-media
 * inner list. Every event subscription is collected in one CompositeDisposable and released in
 * onFragmentDestroy.
 */
package com.dordador.river.ui.framgnets.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Property;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;

import com.dordador.river.call.CallHelpers;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.sdk.SyncStatus;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BackDrawable;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.SimpleTextView;
import com.dordador.river.ui.cells.NotificationsCheckCell;
import com.dordador.river.ui.cells.ShadowSectionCell;
import com.dordador.river.ui.cells.TextCell;
import com.dordador.river.ui.cells.TextDetailCell;
import com.dordador.river.ui.components.AlertCreator;
import com.dordador.river.ui.components.AnimationProperties;
import com.dordador.river.ui.components.AvatarDrawable;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.CombinedDrawable;
import com.dordador.river.ui.components.CubicBezierInterpolator;
import com.dordador.river.ui.components.ImageReceiver;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.SharedMediaLayout;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.contacts.ContactAddActivity;
import com.dordador.river.ui.framgnets.contacts.ContactsActivity;
import com.dordador.river.ui.framgnets.group.GroupChangeNameActivity;
import com.dordador.river.ui.framgnets.group.SetAdminsActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import msg.CoreTypes;

public class NewProfileActivity extends BaseFragment implements SharedMediaLayout.SharedMediaPreloaderDelegate, DialogsFragment.DialogsActivityDelegate {

    /**
     * Menu ids passed to ActionBarMenu.addItem and addSubItem and matched again in onItemClick.
     * The overflow button is added with the literal id 10, and the back button arrives as -1, so a
     * new id must avoid both values.
     */
    private static final int add_contact = 1;
    private static final int block_contact = 2;
    private static final int share_contact = 3;
    private static final int edit_contact = 4;
    private static final int delete_contact = 5;
    private static final int leave_group = 7;
    private static final int edit_peer = 12;
    private static final int add_shortcut = 14;
    private static final int call_item = 15;
    private static final int edit_admins = 19;

    /**
     * Zero means absent. Every method tests user_id before chat_id, so the screen is handled as a
     * user profile whenever user_id is non-zero.
     */
    private long user_id;
    private long chat_id;
    private CoreTypes.BotInfo botInfo;
    /**
     * Recomputed from the repository's blocked-users map at creation and on every
     * blockedUsersDidLoad event. It decides whether the unblock row exists and chooses the block
     * or unblock label in the overflow menu.
     */
    private boolean userBlocked;
    /**
     * Full user record, filled from the repository cache and replaced by userFullDidLoad. It is
     * the fallback source for the username, and the only source for the bio row's presence and for
     * the bio copy action.
     */
    private ProxyUser userInfo;

    private ImageView writeButton;
    /**
     * The show or hide animation currently running on writeButton, or null. needLayout cancels it
     * before starting the opposite one.
     */
    private AnimatorSet writeButtonAnimation;

    private AvatarDrawable avatarDrawable;
    private TopView topView;
    private AvatarImageView avatarImage;
    private SimpleTextView onlineTextView;
    private SimpleTextView nameTextView;
    private SimpleTextView usernameTextView;
    private FrameLayout topContainer;

    private ActionBarMenuItem callItem;
    private ActionBarMenuItem otherItem;
    private ActionBarMenuItem editItem;
    private ActionBarMenuItem animatingItem;
    private ListAdapter listAdapter;

    /**
     * Adapter positions assigned by updateRowsIds; -1 means the row is absent this time.
     * ListAdapter decides a cell's type and content only by comparing a position with these
     * fields, so they must be recomputed before every notifyDataSetChanged.
     */
    private int rowCount;
    private int emptyRow;
    private int infoSectionRow;
    private int phoneRow;
    private int userInfoRow;
    private int usernameRow;
    private int bottomPaddingRow;
    private int addMemberRow;
    private int membersSectionRow;
    private int lastSectionRow;
    private int notificationsRow;
    private int unblockRow;
    private int sharedMediaRow;

    /**
     * Pixel distance from the list top to the top of row 0 while row 0 is visible, otherwise 0.
     * TopView uses it as the header's drawn height, and needLayout uses it to place the write
     * button and toggle it.
     */
    private float extraHeight;
    private ProxyGroup currentChat;
    private ProxyGroupFull chatInfo;
    private int avatarColor;
    /**
     * The member subtitle appends an online count only when this exceeds 1, so the initial -1
     * leaves it off.
     */
    private int onlineCount = -1;
    /**
     * Id of the member chosen by a long press. The kick-menu callback reads it later, after the
     * dialog has closed.
     */
    private long selectedUser;

    /**
     * Handle to this fragment's own closeChats subscription. It is disposed before this fragment
     * emits closeChats itself, so its own subscriber does not remove it from the stack during the
     * hand-off.
     */
    public Disposable closeChatsDisposable;

    /**
     * True when the display is wider than it is tall, as measured by invalidateIsInLandscapeMode.
     * It picks the list's top padding in the root onMeasure.
     */
    private boolean isInLandscapeMode;

    private boolean showWriteButton;
    private boolean isBot;

    private AnimatorSet headerAnimatorSet;
    private AnimatorSet headerShadowAnimatorSet;
    private LinearLayoutManager layoutManager;
    private RecyclerListView listView;
    private CompositeDisposable disposables = new CompositeDisposable();

    private boolean editItemVisible;
    private boolean callItemVisible;

    /**
     * While true, checkListViewScroll, the padding logic in the root onMeasure and the
     * write-button toggle in needLayout are skipped. onTransitionAnimationStart sets it only when
     * playProfileAnimation is non-zero.
     */
    private boolean openAnimationInProgress;
    private int playProfileAnimation;

    /**
     * Runs from 0 to 1 through ACTIONBAR_HEADER_PROGRESS. TopView splits its background clip at
     * extraHeight plus the action bar height, scaled by one minus this value.
     */
    private float mediaHeaderAnimationProgress;
    private boolean mediaHeaderVisible;

    private SharedMediaLayout.SharedMediaPreloader sharedMediaPreloader;
    private SharedMediaLayout sharedMediaLayout;
    /**
     * Kept current by ListAdapter's attach and detach callbacks. NestedFrameLayout forwards scroll
     * to the inner list only while the pager is actually attached.
     */
    private boolean sharedMediaLayoutAttached;

    /**
     * For groups it is created empty in onFragmentCreate and handed to SharedMediaLayout and
     * setChatUsers. It stays null for user profiles.
     */
    private ArrayList<Integer> sortedUsers;

    private boolean hasUsername;
    private Drawable verifiedDrawable;

    /**
     * Latest vertical velocity of a finger on the list, in pixels per second, refreshed on every
     * ACTION_MOVE.
     */
    private float listViewVelocityY;

    public void setPlayProfileAnimation(int type) {
    }

    /**
     * One-element out parameter: LocaleUtility.formatUserStatus can set element 0 to report that
     * the user is online, which turns the status text accent-coloured.
     */
    private boolean[] isOnline = new boolean[1];

    /**
     * Animated through HEADER_SHADOW and passed to drawHeaderShadow scaled to 0..255. For example,
     * 0.5 gives an alpha of 127.
     */
    protected float headerShadowAlpha = 1.0f;
    private boolean drawHeaderShadow;

    /**
     * Root size seen at the last full row measurement. When the root size differs, onMeasure
     * re-measures every row into listContentHeight. updateRowsIds zeroes the width to force that
     * pass.
     */
    private int lastMeasuredContentWidth;
    private int lastMeasuredContentHeight;

    /**
     * Group participants keyed by user id, filled by fetchUsersFromChannelInfo. It is set to null
     * for user profiles, because only the group paths, such as kickUser's admin check, read it.
     */
    private LongSparseArray<CoreTypes.GroupParticipant> participantsMap = new LongSparseArray<>();
    /**
     * Sum of all row heights measured off-screen in the root onMeasure. The shared-media row
     * counts as one full list height, since the pager fills the viewport.
     */
    private int listContentHeight;
    /**
     * Height of the expanded header in pixels. checkUsernameLayout sets it to dp(175), or dp(194)
     * when the user has a username.
     */
    private int topContainerHeight;

    /**
     * Scratch rectangle reused by hit tests in the action bar touch handler and in
     * isSwipeBackEnabled, so no object is allocated per event.
     */
    private Rect rect = new Rect();

    /**
     * Animator property for the header shadow. setValue ignores its object argument and writes the
     * outer field, then redraws TopView, because TopView paints the shadow.
     */
    private final Property<NewProfileActivity, Float> HEADER_SHADOW = new AnimationProperties.FloatProperty<NewProfileActivity>("headerShadow") {
        @Override
        public void setValue(NewProfileActivity object, float value) {
            headerShadowAlpha = value;
            topView.invalidate();
        }

        @Override
        public Float get(NewProfileActivity object) {
            return headerShadowAlpha;
        }
    };


    /**
     * Adapter over the row-index fields. View types are 2 for detail text, 4 for action text, 6
     * for switch cells, 7 for section dividers, 11 for the top spacer, 12 for the bottom filler
     * and 13 for the single shared SharedMediaLayout instance.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Text and switch cells are clickable. Dividers, spacers, the bottom filler and the
            // shared-media pager are excluded, so the list's selector never highlights them.
            int type = holder.getItemViewType();
            return type != 1 && type != 5 && type != 7 && type != 9 && type != 10 && type != 11 && type != 12 && type != 13;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {
                case 2:
                    view = new TextDetailCell(mContext, false);
                    break;
                case 4:
                    view = new TextCell(mContext);
                    break;
                case 6:
                    view = new NotificationsCheckCell(mContext, 23, 70, false);
                    break;
                case 7:
                    view = new ShadowSectionCell(mContext);
                    break;
                case 11:
                    view = new View(mContext) {
                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            // The top spacer is 42dp tall when the write button exists, otherwise
                            // 12dp. This leaves space under the header for the button, which
                            // needLayout positions across the header's lower edge.
                            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(DisplayUtility.dp(showWriteButton ? 42 : 12), MeasureSpec.EXACTLY));
                        }
                    };
                    break;
                case 12:
                    view = new View(mContext) {

                        // Cached filler height. It is kept between passes and reset when the list
                        // height changes, so partial passes reuse the last good value.
                        private int lastListViewHeight = 0;
                        private int lastPaddingHeight = 0;

                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            // The filler is recomputed only when every row is laid out, since
                            // otherwise the sum of row heights would be incomplete. It equals the
                            // root height minus the action bar, the status bar and all other rows,
                            // and is dropped to 0 when negative or larger than topContainerHeight.
                            // Example: root 1920, bar 168, status 63, rows 1500 gives 189; with
                            // topContainerHeight 525 the filler is 189.
                            if (lastListViewHeight != listView.getMeasuredHeight()) {
                                lastPaddingHeight = 0;
                            }
                            lastListViewHeight = listView.getMeasuredHeight();
                            int height = 0;
                            int count = listView.getChildCount();
                            if (count == listAdapter.getItemCount()) {
                                for (int a = 0; a < count; a++) {
                                    View child = listView.getChildAt(a);
                                    if (listView.getChildAdapterPosition(child) == bottomPaddingRow) {
                                        continue;
                                    }
                                    height += listView.getChildAt(a).getMeasuredHeight();
                                }
                                int newHeight = fragmentView.getMeasuredHeight() - ActionBar.getCurrentActionBarHeight() - DisplayUtility.statusBarHeight - height;
                                if (newHeight > topContainerHeight) {
                                    newHeight = 0;
                                }
                                if (newHeight > 0) {
                                    height = newHeight;
                                } else {
                                    height = 0;
                                }
                                setMeasuredDimension(listView.getMeasuredWidth(), lastPaddingHeight = height);
                            } else {
                                setMeasuredDimension(listView.getMeasuredWidth(), lastPaddingHeight);
                            }
                        }
                    };
                    break;
                case 13:
                    // There is only one pager view, and a view can have only one parent, so it is
                    // detached from any earlier holder before being reused.
                    if (sharedMediaLayout.getParent() != null) {
                        ((ViewGroup) sharedMediaLayout.getParent()).removeView(sharedMediaLayout);
                    }
                    view = sharedMediaLayout;
                    break;
            }
            // The pager keeps the MATCH_PARENT params createView gave it; every other cell gets
            // full width and its own height.
            if (viewType != 13) {
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // Tracks whether the pager is on screen, which NestedFrameLayout checks before
            // forwarding scroll to it.
            if (holder.itemView == sharedMediaLayout) {
                sharedMediaLayoutAttached = true;
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (holder.itemView == sharedMediaLayout) {
                sharedMediaLayoutAttached = false;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 2: {
                    TextDetailCell textCell = (TextDetailCell) holder.itemView;

                    textCell.setColors(NewTheme.colors().hurricane(), NewTheme.colors().hurricane(), NewTheme.colors().gale());
                    if (position == phoneRow) {
                        ProxyUser user = Repository.getInstance().users().getUser(user_id);
                        CoreTypes.ContactUser contact = Repository.getInstance().contacts().contactsDict.get(user_id);
                        String text = null;
                        String phone = "";
                        // The phone number comes from the user record first and from the contact
                        // book otherwise. It gets a leading '+' before formatting, and when
                        // neither source has a number the row shows the hidden-phone text.
                        if (user != null && !TextUtils.isEmpty(user.phoneNumber)) {
                            phone = user.phoneNumber;
                        } else if (contact != null && contact.getPhone() != null && !contact.getPhone().isEmpty()) {
                            phone = contact.getPhone();
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            PhoneFormat phoneFormat = PhoneFormat.getInstance();
                            text = phoneFormat.format("+" + phone);
                        } else {
                            text = NewLocale.lang().PhoneHidden();
                        }

                        textCell.setTextAndValue(text, NewLocale.lang().PhoneMobile(), false);
                    } else if (position == usernameRow) {
                        // The username comes from the user record, then from the full info. It is
                        // shown with '@' only when the user record exists, and '-' is shown
                        // otherwise.
                        if (user_id != 0) {
                            ProxyUser user = Repository.getInstance().users().getUser(user_id);
                            String text = null;
                            if (user != null && user.username != null && !user.username.isEmpty()) {
                                text = user.username;
                            }
                            if (text == null && userInfo != null && userInfo.username != null && !userInfo.username.isEmpty()) {
                                text = userInfo.username;
                            }
                            if (user != null && !TextUtils.isEmpty(text)) {
                                text = "@" + text;
                            } else {
                                text = "-";
                            }
                            textCell.setTextWithIconAndValue(text, NewLocale.lang().Username(), 0, false);
                        }
                    } else if (position == userInfoRow) {
                        ProxyUser user = Repository.getInstance().users().getUser(user_id);
                        String text = null;
                        // The bio comes from the user record, then from the full info, and the
                        // text may remain null.
                        if (user != null && user.about != null && !user.about.isEmpty()) {
                            text = user.about;
                        }
                        if (text == null && userInfo != null && userInfo.about != null && !userInfo.about.isEmpty()) {
                            text = userInfo.about;
                        }
                        textCell.setTextAndValue(text, NewLocale.lang().UserBio(), false);
                    }
                    break;
                }
                case 4: {
                    TextCell textCell = (TextCell) holder.itemView;
                    textCell.setColors(NewTheme.colors().hurricane(), NewTheme.colors().hurricane());
                    textCell.setTag(NewTheme.colors().gale());
                    // Unblock, add member and notifications all use the type-4 cell and differ
                    // only by position; unblock is drawn in the warning colour.
                    if (position == unblockRow) {
                        textCell.setTextAndIcon(NewLocale.lang().Unblock(), 0, false);
                        textCell.setColors(null, NewTheme.colors().brick());
                    } else if (position == addMemberRow) {
                        textCell.setColors(NewTheme.colors().accent(), NewTheme.colors().accent());
                        textCell.setTextAndIcon(NewLocale.lang().AddMember(), R.drawable.mdi_person_add, false);
                    } else if (notificationsRow == position) {
                        String value = null;
                        ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(user_id != 0 ? user_id : chat_id);
                        if (dialog != null) {
                            // muteUntil 0 shows the global default from the EnableAll preference,
                            // which is on when unset. -1 and -2 show explicit on and off. A future
                            // millisecond timestamp shows the remaining time, and a past one falls
                            // back to the default.
                            if (dialog.notifySettings.getMuteUntil() == 0) {
                                if (RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("EnableAll", true)) {
                                    value = NewLocale.lang().NotificationsDefaultOn();
                                } else {
                                    value = NewLocale.lang().NotificationsDefaultOff();
                                }
                            } else {
                                if (dialog.notifySettings.getMuteUntil() == -1) {
                                    value = NewLocale.lang().NotificationsOn();
                                } else if (dialog.notifySettings.getMuteUntil() == -2) {
                                    value = NewLocale.lang().NotificationsOff();
                                } else if (dialog.notifySettings.getMuteUntil() > System.currentTimeMillis()) {
                                    long time = dialog.notifySettings.getMuteUntil() - System.currentTimeMillis();
                                    // Under an hour shows whole minutes rounded down, so 90 s
                                    // shows 1 minute. Under a day rounds hours up, so 90 minutes
                                    // shows 2 hours. Under a year rounds days up, so 36 h shows 2
                                    // days. A year or more leaves value null.
                                    if (time < 60 * 60 * 1000) {
                                        int minutes = (int) (time / 1000 / 60);
                                        value = NewLocale.lang().WillUnmuteIn(NewLocale.lang().Minutes(minutes));
                                    } else if (time < 24 * 60 * 60 * 1000) {
                                        int hours = (int) Math.ceil(time / 60.0f / 60.0f / 1000.0f);
                                        value = NewLocale.lang().WillUnmuteIn(NewLocale.lang().Hours(hours));
                                    } else if (time < 24L * 60 * 60 * 1000 * 365) {
                                        int days = (int) Math.ceil(time / 60.0f / 60.0f / 24.0f / 1000.0f);
                                        value = NewLocale.lang().WillUnmuteIn(NewLocale.lang().Days(days));
                                    }
                                } else {
                                    if (RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("EnableAll", true)) {
                                        value = NewLocale.lang().NotificationsDefaultOn();
                                    } else {
                                        value = NewLocale.lang().NotificationsDefaultOff();
                                    }
                                }
                            }
                        } else {
                            if (RiverModule.getInstance().getPreferencesManagerInstance().getNotificationPreferences().getBoolean("EnableAll", true)) {
                                value = NewLocale.lang().NotificationsDefaultOn();
                            } else {
                                value = NewLocale.lang().NotificationsDefaultOff();
                            }
                        }
                        // A null value, reached only by a mute lasting a year or more, shows the
                        // off text with a different icon resource.
                        if (value != null) {
                            textCell.setTextAndValueAndIcon(NewLocale.lang().Notifications(), value, R.drawable.menu_notification, false);
                        } else {
                            textCell.setTextAndValueAndIcon(NewLocale.lang().Notifications(), NewLocale.lang().NotificationsOff(), R.drawable.menu_notifications, false);
                        }
                    }
                    break;
                }
                case 7: {
                    View divider = holder.itemView;
                    divider.setTag(position);
                    Drawable combinedDrawable = null;
                    // The bottom-edge shadow is used when this divider closes the list: the last
                    // section, or the info or members divider with nothing after it. Every other
                    // divider gets the plain divider drawable over a smoke background.
                    if ((position == infoSectionRow && lastSectionRow == -1 && sharedMediaRow == -1 && membersSectionRow == -1) ||
                            (position == lastSectionRow) ||
                            (position == membersSectionRow && lastSectionRow == -1 && sharedMediaRow == -1)) {
                        combinedDrawable = ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider_bottom, 0xff000000);
                    } else {
                        combinedDrawable = ThemeManager.getThemedDrawable(mContext, R.drawable.greydivider, 0xff000000);
                    }
                    CombinedDrawable combinedDrawable1 = new CombinedDrawable(new ColorDrawable(NewTheme.colors().smoke()), combinedDrawable);
                    combinedDrawable1.setFullsize(true);
                    divider.setBackgroundDrawable(combinedDrawable1);
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int i) {
            // Positions are never -1, so an absent row, whose field is -1, can never match. Any
            // position not covered here falls through to type 0.
            if (i == phoneRow || i == usernameRow || i == userInfoRow) {
                return 2;
            } else if (i == addMemberRow || i == unblockRow) {
                return 4;
            } else if (i == notificationsRow) {
                return 4;
            } else if (i == infoSectionRow || i == lastSectionRow || i == membersSectionRow) {
                return 7;
            } else if (i == emptyRow) {
                return 11;
            } else if (i == bottomPaddingRow) {
                return 12;
            } else if (i == sharedMediaRow) {
                return 13;
            }
            return 0;
        }
    }

    /**
     * Paints the header background behind the list and, once the header has collapsed, the header
     * shadow. Its height comes from the width spec plus 3dp, so in portrait it is about a square.
     */
    private class TopView extends View {
        protected Drawable backgroundDrawable;
        private int currentColor;
        private Paint paint = new Paint();

        public TopView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(widthMeasureSpec) + DisplayUtility.dp(3);
            setMeasuredDimension(width, height);
        }

        @Override
        public void setBackground(Drawable drawable) {
            // The drawable is stored instead of being handed to View, so onDraw controls where it
            // is drawn.
            backgroundDrawable = drawable;
        }

        @Override
        public void setBackgroundColor(int color) {
            // The colour is stored and a redraw requested only when it actually changes.
            if (color != currentColor) {
                paint.setColor(currentColor = color);
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {

            // h is the header's drawn bottom. The split point moves from h up to 0 as
            // mediaHeaderAnimationProgress goes from 0 to 1. At 0 only the upper clip draws, and
            // at 1 only the lower clip draws.
            int actionBarHeight = ActionBar.getCurrentActionBarHeight() + (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0);
            float h = (extraHeight + actionBarHeight);
            int top = (int) (h * (1f - mediaHeaderAnimationProgress));

            if (backgroundDrawable != null) {
                Point displaySize = DisplayUtility.getRealScreenSize();
                // On API 21+ in full-screen mode with a status bar, the drawable starts below the
                // status bar. It always extends to the real screen height.
                backgroundDrawable.setBounds(0, !NewTheme.conditions().noStatusBar() && NewTheme.conditions().presentFullScreen() && Build.VERSION.SDK_INT >= 21 ? DisplayUtility.statusBarHeight : 0, getWidth(), displaySize.y);
                if (top != 0) {
                    canvas.save();
                    canvas.clipRect(0, 0, getMeasuredWidth(), top);
                    backgroundDrawable.draw(canvas);
                    canvas.restore();
                }
                if (top != h) {
                    canvas.save();
                    canvas.clipRect(0, top, getMeasuredWidth(), h);
                    backgroundDrawable.draw(canvas);
                    canvas.restore();
                }
            }

            // The shadow is drawn at the header's current bottom and only while the header is
            // collapsed, which checkListViewScroll flags through drawHeaderShadow.
            if (drawHeaderShadow && parentLayout != null) {
                parentLayout.drawHeaderShadow(canvas, (int) (headerShadowAlpha * 255), (int) h);
            }
        }
    }

    /**
     * Root layout and nested-scroll parent that lets the outer list and the pager's inner list
     * share one drag. The outer list scrolls until the pager reaches the top, then the inner list
     * takes over. On the way back the inner list scrolls to its start before the outer list moves.
     */
    private class NestedFrameLayout extends FrameLayout implements NestedScrollingParent3 {

        private NestedScrollingParentHelper nestedScrollingParentHelper = new NestedScrollingParentHelper(this);

        public NestedFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean hasOverlappingRendering() {
            return false;
        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            // When the outer list cannot use all of a downward drag and the pager sits at the very
            // top, the remainder goes to the inner list and is reported as consumed. Example: 40
            // px left over is scrolled inside the pager.
            if (target == listView && sharedMediaLayoutAttached) {
                RecyclerListView child = sharedMediaLayout.getCurrentListView();
                if (sharedMediaLayout.getTop() == 0) {
                    consumed[1] = dyUnconsumed;
                    child.scrollBy(0, dyUnconsumed);
                }
            }
        }

        @Override
        public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
            return super.onNestedPreFling(target, velocityX, velocityY);
        }

        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
            if (target == listView) {
                if (sharedMediaRow != -1 && sharedMediaLayoutAttached) {
                    int offset = sharedMediaLayout.getTop();
                    boolean scrolling = dy < 0;
                    // Upward scrolls, with dy negative, go to the inner list first while the pager
                    // is at or above the top. This stops once the inner list's first item sits at
                    // its top padding.
                    if (scrolling && offset <= 0) {
                        RecyclerListView child = sharedMediaLayout.getCurrentListView();
                        LinearLayoutManager layoutManager = (LinearLayoutManager) child.getLayoutManager();
                        int pos = layoutManager.findFirstVisibleItemPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            RecyclerView.ViewHolder holder = child.findViewHolderForAdapterPosition(pos);
                            int newOffset = holder != null ? holder.itemView.getTop() : -1;
                            int top = child.getPaddingTop();
                            if (newOffset != top || pos != 0) {
                                // Past the first item the whole dy is claimed. At item 0, only the
                                // gap to the padding is claimed, so the outer list gets the
                                // remainder. Example: dy -50 with the item 20 px above the padding
                                // claims -20.
                                consumed[1] = pos != 0 ? dy : Math.max(dy, newOffset - top);
                                child.scrollBy(0, dy);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int axes, int type) {
            // Nested scrolling is accepted only for vertical scrolls and only when the screen has
            // a shared-media row.
            return sharedMediaRow != -1 && axes == View.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onNestedScrollAccepted(View child, View target, int axes, int type) {
            nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes);
        }

        @Override
        public void onStopNestedScroll(View target, int type) {
            nestedScrollingParentHelper.onStopNestedScroll(target);
        }

        @Override
        public void onStopNestedScroll(View child) {

        }
    }

    /**
     * Gives the photo viewer the avatar's window position, image, corner radius and scale, so the
     * viewer can open from and close back to the avatar.
     */
    private PhotoViewer.PhotoViewerProvider provider = new PhotoViewer.EmptyPhotoViewerProvider() {
        @Override
        public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface message, ProxyFile fileLocation, int index) {
            ProxyFile file = null;
            if (user_id != 0) {
                ProxyUser user = Repository.getInstance().users().getUser(user_id);
                if (ProxyUser.hasProfilePicture(user)) {
                    file = user.profilePhoto.bigProfileLocation;
                }
            } else if (chat_id != 0) {
                ProxyGroup group = Repository.getInstance().groups().getGroup(chat_id);
                if (ProxyGroup.hasPhoto(group)) {
                    file = group.profilePhoto.bigProfileLocation;
                }
            }
            int coords[] = new int[2];
            avatarImage.getLocationInWindow(coords);
            PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
            object.viewX = coords[0];
            // Before API 21 the status bar height is subtracted from the window y position.
            object.viewY = coords[1] - (Build.VERSION.SDK_INT < 21 ? DisplayUtility.statusBarHeight : 0);
            object.parentView = avatarImage;
            object.imageReceiver = avatarImage.getImageReceiver();
            if (user_id != 0) {
                object.dialogId = user_id;
            } else if (chat_id != 0) {
                object.dialogId = chat_id;
            }
            object.thumb = object.imageReceiver.getBitmapSafe();
            object.size = -1;
            object.radius = avatarImage.getImageReceiver().getRoundRadius();
            object.scale = avatarImage.getScaleX();
            return object;
        }

        @Override
        public void willHidePhotoViewer() {
            // updateProfileData hides the avatar while the viewer shows that photo, so the avatar
            // is made visible again when the viewer closes.
            avatarImage.getImageReceiver().setVisible(true, true);
        }
    };

    public NewProfileActivity(Bundle args) {
        this(args, null);
    }

    /**
     * A preloader passed in by the caller is shared. Otherwise onFragmentCreate creates one.
     */
    public NewProfileActivity(Bundle args, SharedMediaLayout.SharedMediaPreloader preloader) {
        super(args);
        sharedMediaPreloader = preloader;
    }

    /**
     * Returns false, so the fragment is not shown, when neither id is given or the user id is
     * unknown to the repository. Every subscription is added to disposables and is observed on the
     * main thread, so handlers may touch views.
     */
    @Override
    public boolean onFragmentCreate() {
        user_id = arguments.getLong("user_id", 0);
        chat_id = arguments.getLong("chat_id", 0);
        showWriteButton = arguments.getBoolean("write_button", true);
        if (user_id != 0) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            if (user == null) {
                return false;
            }
            disposables.add(EventManager.getInstance().contactsLoaded
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object[]>() {
                        @Override
                        public void accept(Object[] objects) throws Exception {
                            createActionBarMenu();
                        }
                    })
            );

            disposables.add(EventManager.getInstance().blockedUsersDidLoad
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object[]>() {
                        @Override
                        public void accept(Object[] objects) throws Exception {
                            // The menu and rows are rebuilt only when the blocked state actually
                            // flips.
                            boolean oldValue = userBlocked;
                            userBlocked = Repository.getInstance().users().getBlockedUsers().indexOfKey(user_id) >= 0;
                            if (oldValue != userBlocked) {
                                createActionBarMenu();
                                updateRowsIds();
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    })
            );

            disposables.add(EventManager.getInstance().userFullDidLoad
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object[]>() {
                        @Override
                        public void accept(Object[] objects) throws Exception {
                            // objects[0] carries the user id as a Long and objects[1] the
                            // ProxyUser; events for other users are ignored. listAdapter is null
                            // until createView runs, and any exception from notifying it is
                            // logged.
                            if ((long) objects[0] == user_id) {
                                userInfo = (ProxyUser) objects[1];
                                createActionBarMenu();
                                updateRowsIds();
                                if (listAdapter != null) {
                                    try {
                                        listAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        Logger.e(e);
                                    }
                                }
                                // Re-checks the username, since the full info can add or remove
                                // it, and animates the header resize.
                                checkUsernameLayout(true);
                                updateSelectedMediaTabText();
                            }
                        }
                    })
            );


            userBlocked = Repository.getInstance().users().getBlockedUsers().indexOfKey(user_id) >= 0;
            if (user.isBot) {
                isBot = true;
            }
            // Cached full info is used at once. The two loadUserFull calls, with the flag false
            // and then true, ask for it again, and the result arrives through userFullDidLoad.
            userInfo = Repository.getInstance().users().getUserFull(user_id);
            Repository.getInstance().users().loadUserFull(user_id, false);
            Repository.getInstance().users().loadUserFull(user_id, true);
            // Only group paths read participantsMap, so user profiles drop it.
            participantsMap = null;
        } else if (chat_id != 0) {
            currentChat = Repository.getInstance().groups().getGroup(chat_id);
            if (currentChat == null) {
                // A missing group is requested with the second argument true. currentChat stays
                // null until groupFullDidLoad finds it in the repository.
                Repository.getInstance().groups().getGroup(chat_id, true);
            }
            disposables.add(EventManager.getInstance().groupFullDidLoad
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object[]>() {
                        @Override
                        public void accept(Object[] objects) throws Exception {
                            long peerId = (Long) objects[0];
                            if (peerId == chat_id) {
                                // On full group info: the participant map is refilled, the
                                // preloader gets the member count, the rows are rebuilt, and the
                                // title, menu and avatar are refreshed from the latest group
                                // record.
                                chatInfo = Repository.getInstance().groups().getGroupFull(peerId);
                                fetchUsersFromChannelInfo();
                                if (sharedMediaPreloader != null && currentChat != null) {
                                    sharedMediaPreloader.setGroupMembersCount(currentChat.userCount);
                                }
                                updateRowsIds();
                                if (listAdapter != null) {
                                    listAdapter.notifyDataSetChanged();
                                }
                                ProxyGroup group = Repository.getInstance().groups().getGroup(chat_id);
                                if (group != null) {
                                    currentChat = group;
                                    createActionBarMenu();
                                    updateProfileData();
                                }
                            }
                        }
                    })
            );
            sortedUsers = new ArrayList<>();
            // chatInfo may already have come from setChatInfo. Both loads run only when no cached
            // copy exists.
            if (chatInfo == null) {
                chatInfo = Repository.getInstance().groups().getGroupFull(chat_id);
            }
            if (chatInfo == null) {
                Repository.getInstance().groups().loadGroupFull(chat_id, false, true);
                Repository.getInstance().groups().loadGroupFull(chat_id, true, true);
            }
        } else {
            return false;
        }
        // The preloader is created here when none was shared, and this fragment registers as its
        // delegate, so mediaCountUpdated is called when counts arrive.
        if (sharedMediaPreloader == null) {
            sharedMediaPreloader = new SharedMediaLayout.SharedMediaPreloader(this);
        }
        if (currentChat != null) {
            sharedMediaPreloader.setGroupMembersCount(currentChat.userCount);
        }
        sharedMediaPreloader.addDelegate(this);
        // Any closeChats emission removes this fragment from the stack; the emitted value is
        // ignored.
        disposables.add(closeChatsDisposable = EventManager.getInstance().closeChats
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        removeSelfFromStack();
                    }
                })
        );
        disposables.add(EventManager.getInstance().emojiLoaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        if (listView != null) {
                            listView.invalidateViews();
                        }
                    }
                })
        );
        // Rows are computed before any view exists, so rowCount is valid once createView attaches
        // the adapter.
        updateRowsIds();
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        if (sharedMediaLayout != null) {
            // Releases the pager and this fragment's hold on the preloader. Disposing the
            // CompositeDisposable ends every event subscription, and in RxJava anything added to
            // it afterwards is disposed at once.
            sharedMediaLayout.onDestroy();
        }
        if (sharedMediaPreloader != null) {
            sharedMediaPreloader.onDestroy(this);
        }
        if (sharedMediaPreloader != null) {
            sharedMediaPreloader.removeDelegate(this);
        }
        disposables.dispose();
    }

    @Override
    protected ActionBar createActionBar(Context context) {
        // A touch inside the avatar's hit rectangle is declined by the overlaid action bar, so it
        // reaches the avatar underneath.
        ActionBar bar = new ActionBar(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                avatarImage.getHitRect(rect);
                if (rect.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
                return super.onTouchEvent(event);
            }
        };
        bar.setBackgroundColor(0);
        bar.setItemsBackgroundColor(NewTheme.colors().actionBarItemsBackground(), false);
        bar.setItemsColor(NewTheme.colors().actionBarItemsIcon(), false);
        bar.setBackButtonDrawable(new BackDrawable(false));
        bar.setCastShadows(false);
        // The bar is not added to the fragment container. createView adds it itself, after the
        // header container, so the bar draws above the header.
        bar.setAddToContainer(false);
        bar.setClipContent(true);
        bar.setOccupyStatusBar(Build.VERSION.SDK_INT >= 21 && !DisplayUtility.isTablet() && NewTheme.conditions().presentFullScreen());
        return bar;
    }

    @Override
    public View createView(Context context) {
        ThemeManager.createDialogsResources(context);
        ThemeManager.createProfileResources(context);
        hasOwnBackground = true;
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(final int id) {
                if (getParentActivity() == null) {
                    return;
                }
                // -1 is the back button. Every branch first needs a live parent activity.
                if (id == -1) {
                    finishFragment();
                } else if (id == call_item) {
                    ProxyUser user = Repository.getInstance().users().getUser(user_id);
                    if (user != null) {
                        CallHelpers.startCall(user, getParentActivity());
                    }
                } else if (id == block_contact) {
                    ProxyUser user = Repository.getInstance().users().getUser(user_id);
                    if (user == null) {
                        return;
                    }
                    // For people, unblocking happens at once, while blocking asks for confirmation
                    // with a warning-coloured button. For bots the item stops or restarts
                    // directly, and restarting also closes this profile.
                    if (!isBot) {
                        if (userBlocked) {
                            Repository.getInstance().users().unblockUser(user_id);
                            AlertCreator.showSimpleToast(NewProfileActivity.this, NewLocale.lang().UserUnblocked());
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                            builder.setTitle(NewLocale.lang().BlockUser());
                            builder.setMessage(DisplayUtility.replaceTags(NewLocale.lang().AreYouSureBlockContact2(Repository.getInstance().contacts().formatName(user.firstName, user.lastName))));
                            builder.setPositiveButton(NewLocale.lang().BlockContact(), (dialogInterface, i) -> {
                                Repository.getInstance().users().blockUser(user_id);
                                AlertCreator.showSimpleToast(NewProfileActivity.this, NewLocale.lang().UserBlocked());
                            });
                            builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                            AlertDialog dialog = builder.create();
                            showDialog(dialog);
                            TextView button = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            if (button != null) {
                                button.setTextColor(NewTheme.colors().brick());
                            }
                        }
                    } else {
                        if (!userBlocked) {
                            Repository.getInstance().users().blockUser(user_id);
                        } else {
                            Repository.getInstance().users().unblockUser(user_id);
                            finishFragment();
                        }
                    }
                } else if (id == add_contact) {
                    ProxyUser user = Repository.getInstance().users().getUser(user_id);
                    Bundle args = new Bundle();
                    args.putLong("user_id", user.id);
                    args.putBoolean("addContact", true);
                    presentFragment(new ContactAddActivity(args));
                } else if (id == share_contact) {
                    // Opens a chat picker in select-only mode with this fragment as delegate, so
                    // the chosen chat is handled in didSelectDialogs.
                    Bundle args = new Bundle();
                    args.putBoolean("onlySelect", true);
                    args.putInt("dialogsType", 3);
                    DialogsFragment fragment = new DialogsFragment(args);
                    fragment.setDelegate(NewProfileActivity.this);
                    presentFragment(fragment);
                } else if (id == edit_contact) {
                    Bundle args = new Bundle();
                    args.putLong("user_id", user_id);
                    presentFragment(new ContactAddActivity(args));
                } else if (id == delete_contact) {
                    ProxyUser user = Repository.getInstance().users().getUser(user_id);
                    if (user == null || getParentActivity() == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setTitle(NewLocale.lang().DeleteContact());
                    builder.setMessage(NewLocale.lang().AreYouSureDeleteContact());
                    builder.setPositiveButton(NewLocale.lang().Delete(), (dialogInterface, i) -> Repository.getInstance().contacts().deleteContact(user));
                    builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                    AlertDialog dialog = builder.create();
                    showDialog(dialog);
                    TextView button = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (button != null) {
                        button.setTextColor(NewTheme.colors().brick());
                    }
                } else if (id == leave_group) {
                    leaveChatPressed();
                } else if (id == edit_admins) {
                    Bundle args = new Bundle();
                    args.putLong("chat_id", chat_id);
                    SetAdminsActivity setAdminsActivity = new SetAdminsActivity(args);
                    setAdminsActivity.setChatInfo(chatInfo);
                    presentFragment(setAdminsActivity);
                } else if (id == add_shortcut) {
                    try {
                        // The shortcut uses whichever id identifies this profile; with neither,
                        // nothing happens. Failures are logged.
                        long internalId = 0;
                        if (user_id != 0) {
                            internalId = user_id;
                        } else if (chat_id != 0) {
                            internalId = chat_id;
                        } else {
                            return;
                        }
                        DisplayUtility.installShortcut(internalId);
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                } else if (id == edit_peer) {
                    if (chat_id != 0) {
                        Bundle args = new Bundle();
                        args.putLong("chat_id", chat_id);
                        presentFragment(new GroupChangeNameActivity(args));
                    }
                }
            }
        });
        // If createView runs again, the previous pager is destroyed before a new one replaces it.
        if (sharedMediaLayout != null) {
            sharedMediaLayout.onDestroy();
        }
        long dialogId = user_id == 0 ? chat_id : user_id;

        ArrayList<Integer> participants = null;
        // Group info is passed to the pager only when it already has participants. Otherwise the
        // pager gets null info along with the list.
        if (chatInfo != null && chatInfo.participants != null && chatInfo.participants.size() > 0) {
            participants = sortedUsers;
        }
        ProxyGroupFull info = null;
        if (participants != null) {
            info = this.chatInfo;
        }
        sharedMediaLayout = new SharedMediaLayout(context, dialogId, sharedMediaPreloader, sortedUsers, info, this) {
            @Override
            protected void onSelectedTabChanged() {
                updateSelectedMediaTabText();
            }

            @Override
            protected boolean onMemberClick(CoreTypes.GroupParticipant participant, boolean click) {
                return NewProfileActivity.this.onMemberClick(participant, click);
            }
        };
        sharedMediaLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

        ActionBarMenu menu = actionBar.createMenu();
        // The call and edit icons sit next to the overflow button with id 10. createActionBarMenu
        // later sets their visibility and fills the overflow sub-items.
        callItem = menu.addItem(call_item, R.drawable.ic_call);
        callItem.setContentDescription(NewLocale.lang().Call());
        editItem = menu.addItem(edit_peer, R.drawable.group_edit_profile);
        otherItem = menu.addItem(10, R.drawable.ic_ab_other);

        createActionBarMenu();

        listAdapter = new ListAdapter(context);

        avatarDrawable = new AvatarDrawable();
        avatarDrawable.setProfile(true);

        // The root's measure pass keeps the list below the action bar, re-measures all rows when
        // the root size changes, and then adjusts the list padding while keeping the visible row
        // in place.
        fragmentView = new NestedFrameLayout(context) {

            private boolean ignoreLayout;
            private boolean firstLayout = true;

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The list's top margin is updated directly, without setLayoutParams, because this
                // runs during measure.
                int actionBarHeight = ActionBar.getCurrentActionBarHeight() + (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0);
                if (listView != null) {
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) listView.getLayoutParams();
                    if (layoutParams.topMargin != actionBarHeight) {
                        layoutParams.topMargin = actionBarHeight;
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                int height = MeasureSpec.getSize(heightMeasureSpec);
                boolean changed = false;
                if (lastMeasuredContentWidth != getMeasuredWidth() || lastMeasuredContentHeight != getMeasuredHeight()) {
                    // changed is true only when a known width differs, as after rotation. Then the
                    // row positions are not restored below.
                    changed = lastMeasuredContentWidth != 0 && lastMeasuredContentWidth != getMeasuredWidth();
                    listContentHeight = 0;
                    int count = listAdapter.getItemCount();
                    lastMeasuredContentWidth = getMeasuredWidth();
                    lastMeasuredContentHeight = getMeasuredHeight();
                    int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                    int heightSpec = MeasureSpec.makeMeasureSpec(listView.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                    for (int a = 0; a < count; a++) {
                        if (listAdapter.getItemViewType(a) == 13) {
                            listContentHeight += listView.getMeasuredHeight();
                            continue;
                        }
                        // Each row is measured off-screen by creating and binding a fresh holder.
                        // The pager row adds a full list height instead of being measured.
                        RecyclerView.ViewHolder holder = listAdapter.createViewHolder(null, listAdapter.getItemViewType(a));
                        listAdapter.onBindViewHolder(holder, a);
                        if (holder.itemView instanceof SharedMediaLayout) {
                            listContentHeight += listView.getMeasuredHeight();
                        } else {
                            holder.itemView.measure(widthSpec, heightSpec);
                            listContentHeight += holder.itemView.getMeasuredHeight();
                        }
                    }
                }
                if (!firstLayout && !openAnimationInProgress) {
                    ignoreLayout = true;
                    final int newTopPadding;
                    final int newBottomPadding;
                    // Landscape uses the header height as top padding. Portrait uses the list
                    // width, matching TopView's square height, with bottom padding so short
                    // content can still scroll up. Example: root 1920 minus content 900, header
                    // 525 and bar 231 gives 264.
                    if (isInLandscapeMode) {
                        newTopPadding = topContainerHeight;
                        newBottomPadding = 0;
                    } else {
                        newTopPadding = listView.getMeasuredWidth();
                        newBottomPadding = Math.max(0, fragmentView.getMeasuredHeight() - (listContentHeight + topContainerHeight + actionBarHeight));
                    }
                    listView.setBottomGlowOffset(0);
                    int currentTopPadding = listView.getPaddingTop();
                    int pos = -1;
                    int firstViewTop = -1;

                    View topChild = listView.getChildAt(0);
                    if (topChild != null) {
                        RecyclerListView.Holder holder = (RecyclerListView.Holder) listView.findContainingViewHolder(topChild);
                        firstViewTop = topChild.getTop();
                        pos = holder.getAdapterPosition();
                        if (pos == -1) {
                            pos = holder.getPosition();
                        }
                    }

                    boolean setPadding = false;
                    if (!changed && pos != -1) {
                        // The first visible row is scrolled to an offset that cancels the padding
                        // change, so it keeps its on-screen top.
                        layoutManager.scrollToPositionWithOffset(pos, firstViewTop - newTopPadding);
                        setPadding = true;
                    }
                    if (currentTopPadding != newTopPadding || listView.getPaddingBottom() != newBottomPadding) {
                        listView.setPadding(0, newTopPadding, 0, newBottomPadding);
                        setPadding = true;
                    }
                    // After a padding change, the list is measured and laid out again at once.
                    // ignoreLayout keeps these calls from queueing another layout pass.
                    if (setPadding) {
                        measureChildWithMargins(listView, widthMeasureSpec, 0, heightMeasureSpec, 0);
                        listView.layout(0, actionBarHeight, listView.getMeasuredWidth(), listView.getMeasuredHeight() + actionBarHeight);
                    }

                    ignoreLayout = false;
                }
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                // The padding logic in onMeasure stays off until one layout has happened. After
                // each layout the header is synced to the scroll position.
                firstLayout = false;
                checkListViewScroll();
            }

            @Override
            public void requestLayout() {
                if (ignoreLayout) {
                    return;
                }
                super.requestLayout();
            }
        };
        listView = new RecyclerListView(context) {

            private VelocityTracker velocityTracker;
            private final Paint paint = new Paint();

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
            }

            @Override
            protected boolean allowSelectChildAtPosition(View child) {
                // The pager row is never highlighted by the list's selector.
                return child != sharedMediaLayout;
            }

            @Override
            public void onDraw(Canvas canvas) {
                // Paints white from the top down to the bottom of the last section divider and
                // smoke below it. With a shared-media row no holder is looked up, so the whole
                // list is white.
                RecyclerView.ViewHolder holder = null;
                if (sharedMediaRow != -1) {

                } else if (lastSectionRow != -1) {
                    holder = findViewHolderForAdapterPosition(lastSectionRow);
                } else if (membersSectionRow != -1 && (sharedMediaRow == -1 || membersSectionRow > sharedMediaRow)) {
                    holder = findViewHolderForAdapterPosition(membersSectionRow);
                } else if (infoSectionRow != -1) {
                    holder = findViewHolderForAdapterPosition(infoSectionRow);
                }
                int bottom = getMeasuredHeight();
                if (holder != null) {
                    bottom = holder.itemView.getBottom();
                    if (holder.itemView.getBottom() >= getMeasuredHeight()) {
                        bottom = getMeasuredHeight();
                    }
                }
                paint.setColor(NewTheme.colors().white());
                canvas.drawRect(0, 0, getMeasuredWidth(), bottom, paint);
                if (bottom != getMeasuredHeight()) {
                    paint.setColor(NewTheme.colors().smoke());
                    canvas.drawRect(0, bottom, getMeasuredWidth(), getMeasuredHeight(), paint);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                int action = e.getAction();
                // Velocity in pixels per second is tracked from finger down to up or cancel. The
                // tracker is recycled at the end and cleared on the next down.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    velocityTracker.addMovement(e);
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(e);
                        velocityTracker.computeCurrentVelocity(1000);
                        listViewVelocityY = velocityTracker.getYVelocity(e.getPointerId(e.getActionIndex()));
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                return super.onTouchEvent(e);
            }

            @Override
            public boolean hasOverlappingRendering() {
                return false;
            }
        };
        listView.setVerticalScrollBarEnabled(false);
        listView.setItemAnimator(null);
        listView.setLayoutAnimation(null);
        listView.setClipToPadding(false);
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // While row 0 is visible, a scroll is replaced by one that puts row 0's top
                // exactly at topContainerHeight, whenever that distance is larger than the
                // request. Example: row 0 at 400 with header 525 turns a dy of -200 into -125, so
                // pulling down stops there.
                View topChild = layoutManager.findViewByPosition(0);
                if (topChild != null) {
                    int diff = topChild.getTop() - topContainerHeight;
                    if (diff > dy) {
                        dy = diff;
                    }
                }
                return super.scrollVerticallyBy(dy, recycler, state);
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        listView.setGlowColor(0);
        listView.setAdapter(listAdapter);

        ((FrameLayout) fragmentView).addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT, Gravity.TOP | Gravity.LEFT));
        listView.setOnItemClickListener((view, position, x, y) -> {
            if (getParentActivity() == null) {
                return;
            }
            // The notifications dialog refreshes its row and the header, which shows the mute
            // icon. A tap on the username row does nothing; the other rows go to
            // processOnClickOrPress.
            if (position == notificationsRow) {
                AlertCreator.showCustomNotificationsDialog(NewProfileActivity.this, UserStatusController.getInputPeer(chat_id == 0 ? user_id : chat_id), value -> {
                    listAdapter.notifyItemChanged(notificationsRow);
                    updateProfileData();
                });
            } else if (position == unblockRow) {
                Repository.getInstance().users().unblockUser(user_id);
                AlertCreator.showSimpleToast(NewProfileActivity.this, NewLocale.lang().UserUnblocked());
            } else if (position == addMemberRow) {
                openAddMember();
            } else if (position == usernameRow) {
            } else {
                processOnClickOrPress(position);
            }
        });

        listView.setOnItemLongClickListener((view, position) -> {
            // A long press is consumed only when processOnClickOrPress opened a menu.
            return processOnClickOrPress(position);
        });

        // Added after the list, so its header background covers the list's padded top area. The
        // header container, action bar and write button are added later and draw above it.
        topView = new TopView(context);
        topView.setBackground(NewTheme.resources().actionBarBackground());
        ((FrameLayout) fragmentView).addView(topView);

        // Must run before the header container is sized, because it sets hasUsername and
        // topContainerHeight.
        checkUsernameLayout(false);

        topContainer = new FrameLayout(context);
        topContainer.setTranslationY(0f);
        ((FrameLayout) fragmentView).addView(topContainer, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, hasUsername ? 174.0f : 152.0f, Gravity.TOP, 0, (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : DisplayUtility.dp(12)), 0, 0));

        avatarImage = new AvatarImageView(context);
        // A radius of half the 98dp size makes the avatar a circle.
        avatarImage.setRoundRadius(DisplayUtility.dp(49));
        topContainer.addView(avatarImage, LayoutHelper.createFrame(98, 98, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        avatarImage.setOnClickListener(view -> {
            openAvatar();
        });
        avatarImage.setOnLongClickListener(view -> {
            openAvatar();
            return false;
        });

        ((FrameLayout) fragmentView).addView(actionBar);

        nameTextView = new SimpleTextView(context);
        nameTextView.setTextColor(NewTheme.colors().actionBarTitleText());
        nameTextView.setTextSize(18);
        nameTextView.setGravity(Gravity.CENTER);
        nameTextView.setTypeface(NewTheme.typefaces().robotoRegular());
        nameTextView.setLeftDrawableTopPadding(-DisplayUtility.dp(1.3f));
        nameTextView.setAlpha(1.0f);
        nameTextView.setScrollNonFitText(true);
        topContainer.addView(nameTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 111, 0, 0));

        // Starts the header fully expanded and pads the list so row 0 begins below it.
        extraHeight = topContainerHeight;

        listView.setPadding(0, topContainerHeight, 0, 0);

        if (hasUsername) {
            usernameTextView = new SimpleTextView(context);
            usernameTextView.setTextColor(NewTheme.colors().actionBarSubTitleText());
            usernameTextView.setTextSize(14);
            usernameTextView.setGravity(Gravity.CENTER);
            usernameTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onUsernameLongClick();
                    return true;
                }
            });
            topContainer.addView(usernameTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 135, 0, 0));
        }

        onlineTextView = new SimpleTextView(context);
        onlineTextView.setTextColor(NewTheme.colors().actionBarSubTitleText());
        onlineTextView.setTextSize(14);
        onlineTextView.setGravity(Gravity.CENTER);
        onlineTextView.setAlpha(1.0f);
        topContainer.addView(onlineTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, hasUsername ? 158 : 135, 0, 0));

        updateProfileData();

        // The floating write button exists only on user profiles. Before API 21 it is drawn with a
        // shadow drawable in a 60dp frame. From API 21 it is 56dp with an oval outline and raises
        // from 2dp to 4dp when pressed.
        if (user_id != 0 && showWriteButton) {
            writeButton = new ImageView(context);
            Drawable drawable = ThemeManager.createSimpleSelectorCircleDrawable(DisplayUtility.dp(56), NewTheme.colors().accent(), NewTheme.colors().accentPressed());
            if (Build.VERSION.SDK_INT < 21) {
                Drawable shadowDrawable = context.getResources().getDrawable(R.drawable.floating_shadow_profile).mutate();
                shadowDrawable.setColorFilter(new PorterDuffColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY));
                CombinedDrawable combinedDrawable = new CombinedDrawable(shadowDrawable, drawable, 0, 0);
                combinedDrawable.setIconSize(DisplayUtility.dp(56), DisplayUtility.dp(56));
                drawable = combinedDrawable;
            }
            writeButton.setBackgroundDrawable(drawable);
            writeButton.setImageResource(R.drawable.profile_newmsg);
            writeButton.setColorFilter(new PorterDuffColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY));
            writeButton.setScaleType(ImageView.ScaleType.CENTER);
            if (Build.VERSION.SDK_INT >= 21) {
                StateListAnimator animator = new StateListAnimator();
                animator.addState(new int[]{android.R.attr.state_pressed}, ObjectAnimator.ofFloat(writeButton, View.TRANSLATION_Z, DisplayUtility.dp(2), DisplayUtility.dp(4)).setDuration(200));
                animator.addState(new int[]{}, ObjectAnimator.ofFloat(writeButton, View.TRANSLATION_Z, DisplayUtility.dp(4), DisplayUtility.dp(2)).setDuration(200));
                writeButton.setStateListAnimator(animator);
                writeButton.setOutlineProvider(new ViewOutlineProvider() {
                    @SuppressLint("NewApi")
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setOval(0, 0, DisplayUtility.dp(56), DisplayUtility.dp(56));
                    }
                });
            }
            ((FrameLayout) fragmentView).addView(writeButton, LayoutHelper.createFrame(Build.VERSION.SDK_INT >= 21 ? 56 : 60, Build.VERSION.SDK_INT >= 21 ? 56 : 60, Gravity.RIGHT | Gravity.TOP, 0, 0, 16, 0));
            writeButton.setOnClickListener(view -> {
                // If the fragment below is already the chat with this profile's peer, the button
                // just goes back to it. Otherwise this fragment first drops its own closeChats
                // subscription, then broadcasts closeChats, then opens the chat in place of
                // itself.
                ArrayList<BaseFragment> arrayList = parentLayout.fragmentsStack;
                if (arrayList.get(arrayList.size() - 2) instanceof ChatFragment) {
                    ChatFragment chatActivity = (ChatFragment) arrayList.get(arrayList.size() - 2);
                    long did = chat_id == 0 ? user_id : chat_id;
                    if (chatActivity.inputPeer != null && chatActivity.inputPeer.getID() == did) {
                        finishFragment();
                        return;
                    }
                }
                ProxyUser user = Repository.getInstance().users().getUser(user_id);
                if (user != null) {
                    Bundle args = new Bundle();
                    args.putLong("peer_id", user_id);
                    if (closeChatsDisposable != null) {
                        closeChatsDisposable.dispose();
                        closeChatsDisposable = null;
                    }
                    EventManager.getInstance().closeChats.onNext((chat_id == 0 ? user_id : chat_id));
                    presentFragment(new ChatFragment(args), true);
                }
            });
        }
        // needLayout runs once to place the write button. Scrolling hides the keyboard when a drag
        // starts and re-syncs the header on every scroll.
        needLayout();
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    DisplayUtility.hideKeyboard(getParentActivity().getCurrentFocus());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkListViewScroll();
            }
        });

        updateSelectedMediaTabText();

        return fragmentView;
    }

    /**
     * Opens a contact picker that returns one user. Users already in the group who have a known
     * user record are passed as ignored keys, with null values.
     */
    private void openAddMember() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyUsers", true);
        bundle.putBoolean("destroyAfterSelect", true);
        bundle.putBoolean("returnAsResult", true);
        bundle.putBoolean("needForwardCount", true);
        if (chat_id != 0) {
            bundle.putString("selectAlertString", NewLocale.lang().AddToTheGroup(""));
        }
        ContactsActivity fragment = new ContactsActivity(bundle);
        fragment.setDelegate(new ContactsActivity.ContactsActivityDelegate() {
            @Override
            public void didSelectContact(ProxyUser user, String param, ContactsActivity activity) {
                // A non-null param is parsed with Integer.parseInt, so a non-numeric string would
                // throw NumberFormatException; null sends 0.
                Repository.getInstance().groups().addUserToGroup(NewProfileActivity.this, chat_id != 0 ? chat_id : user_id, user.getID(), param != null ? Integer.parseInt(param) : 0);
            }
        });
        if (chatInfo != null && chatInfo.participants != null) {
            HashMap<Long, ProxyUser> users = new HashMap<>();
            for (int i = 0; i < chatInfo.participants.size(); i++) {
                ProxyUser user = Repository.getInstance().users().getUser(chatInfo.participants.get(i).getUserID());
                if (user != null)
                    users.put(chatInfo.participants.get(i).getUserID(), null);
            }
            fragment.setIgnoreUsers(users);
        }
        presentFragment(fragment);
    }

    /**
     * Offers a copy action for the username, copied with a leading '@'. The username is taken from
     * the user record, then from the cached full info, and the method does nothing when neither
     * has one.
     */
    private void onUsernameLongClick() {
        String username = null;
        if (user_id == 0) {
            return;
        }
        ProxyUser user = Repository.getInstance().users().getUser(user_id);
        if (user != null && user.username != null && !user.username.isEmpty()) {
            username = user.username;
        }
        if (username == null) {
            if (userInfo == null) {
                userInfo = Repository.getInstance().users().getUserFull(user_id);
            }
            if (userInfo != null && userInfo.username != null && !userInfo.username.isEmpty()) {
                username = userInfo.username;
            }
        }
        if (username == null) {
            return;
        }
        final String finalUsername = username;
        ArrayList<MenuBuilderItem> items = new ArrayList<>();
        items.add(new MenuBuilderItem(0, NewLocale.lang().Copy()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setItems(items, (dialog, item) -> {
            if (item.id == 0) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("label", "@" + finalUsername);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getParentActivity(), NewLocale.lang().TextCopied(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        });
        showDialog(builder.create());
    }

    /**
     * Recomputes hasUsername and topContainerHeight, with groups always at dp(175) and no
     * username. Only the animated path touches views: it creates or shows the username label,
     * moves the status label, resizes the header and requests layout.
     */
    private void checkUsernameLayout(boolean animated) {
        if (getParentActivity() == null) {
            return;
        }
        if (user_id == 0) {
            hasUsername = false;
            topContainerHeight = DisplayUtility.dp(175);
            return;
        }

        String username = null;
        ProxyUser user = Repository.getInstance().users().getUser(user_id);
        if (user != null && user.username != null && !user.username.isEmpty()) {
            username = user.username;
        }
        if (username == null) {
            if (userInfo == null) {
                userInfo = Repository.getInstance().users().getUserFull(user_id);
            }
            if (userInfo != null && userInfo.username != null && !userInfo.username.isEmpty()) {
                username = userInfo.username;
            }
        }

        boolean changed = false;
        boolean changedHeight = false;
        // changedHeight marks a change in whether the username exists, which later triggers
        // needLayout.
        if (username != null) {
            if (!hasUsername) {
                hasUsername = true;
                changedHeight = true;
            }
        } else if (hasUsername) {
            hasUsername = false;
            changedHeight = true;
        }

        topContainerHeight = DisplayUtility.dp(hasUsername ? 194.0f : 175.0f);

        if (animated) {
            if (hasUsername) {
                if (usernameTextView == null) {
                    usernameTextView = new SimpleTextView(getParentActivity());
                    usernameTextView.setTextColor(NewTheme.colors().actionBarSubTitleText());
                    usernameTextView.setTextSize(14);
                    usernameTextView.setGravity(Gravity.CENTER);
                    topContainer.addView(usernameTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 135, 0, 0));
                } else {
                    if (usernameTextView.getVisibility() != View.VISIBLE) {
                        usernameTextView.setVisibility(View.VISIBLE);
                        changed = true;
                    }
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) usernameTextView.getLayoutParams();
                    if (layoutParams.topMargin != DisplayUtility.dp(135)) {
                        layoutParams.topMargin = DisplayUtility.dp(135);
                        usernameTextView.setLayoutParams(layoutParams);
                        changed = true;
                    }
                }
                usernameTextView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onUsernameLongClick();
                        return true;
                    }
                });
                usernameTextView.setText("@" + username);
            } else {
                // With no username the label is kept but made invisible and emptied, so it can be
                // reused later without re-adding.
                if (usernameTextView != null) {
                    usernameTextView.setText(null);
                    usernameTextView.setVisibility(View.INVISIBLE);
                    usernameTextView.setOnLongClickListener(null);
                }
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) onlineTextView.getLayoutParams();
            int top = DisplayUtility.dp(hasUsername ? 158 : 135);
            if (layoutParams.topMargin != top) {
                layoutParams.topMargin = top;
                onlineTextView.setLayoutParams(layoutParams);
                changed = true;
            }
            layoutParams = (FrameLayout.LayoutParams) topContainer.getLayoutParams();
            if (layoutParams.height != topContainerHeight) {
                layoutParams.height = topContainerHeight;
                fragmentView.requestLayout();
            }
            if (changed) {
                topContainer.requestLayout();
            }
            if (changedHeight) {
                needLayout();
            }
        }
    }

    public long getDialogId() {
        if (user_id != 0) {
            return user_id;
        } else {
            return chat_id;
        }
    }

    public ProxyGroup getCurrentChat() {
        return currentChat;
    }

    private void openAvatar() {
        // Ignored while the list is being dragged, so a drag that starts on the avatar does not
        // open the viewer.
        if (listView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        if (user_id != 0) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            if (ProxyUser.hasProfilePicture(user)) {
                if (user.profilePhoto.bigProfileLocation != null) {
                    PhotoViewer.getInstance().setParentActivity(getParentActivity());
                    PhotoViewer.getInstance().openPhoto(user.profilePhoto.bigProfileLocation, provider);
                }
            }
        } else if (chat_id != 0) {
            ProxyGroup group = Repository.getInstance().groups().getGroup(chat_id);
            if (ProxyGroup.hasPhoto(group)) {
                if (group.profilePhoto.bigProfileLocation != null) {
                    PhotoViewer.getInstance().setParentActivity(getParentActivity());
                    PhotoViewer.getInstance().openPhoto(group.profilePhoto.bigProfileLocation, provider);
                }
            }
        }
    }

    public boolean onMemberClick(CoreTypes.GroupParticipant participant, boolean longPress) {
        return onMemberClick(participant, longPress, false);
    }

    /**
     * A tap on another member opens that member's profile. A long press offers a kick item when
     * ProxyGroup.kickAccess allows it. With resultOnly, no dialog is shown and the method only
     * reports whether a long-press menu would appear. Returns false for oneself and for unknown
     * users.
     */
    public boolean onMemberClick(CoreTypes.GroupParticipant participant, boolean longPress, boolean resultOnly) {
        if (getParentActivity() == null) {
            return false;
        }
        if (longPress) {
            ProxyUser user = Repository.getInstance().users().getUser(participant.getUserID());
            if (user != null && participant.getUserID() != RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                selectedUser = participant.getUserID();
                boolean allowKick = ProxyGroup.kickAccess(currentChat, participant);
                ArrayList<MenuBuilderItem> items = new ArrayList<>();
                int action = 0;
                if (allowKick) {
                    if (resultOnly) {
                        return true;
                    }
                    items.add(new MenuBuilderItem(1, NewLocale.lang().KickFromGroup(), R.drawable.actions_remove_user));
                    action = 1;
                }
                if (resultOnly) {
                    return false;
                }
                if (items.isEmpty()) {
                    return false;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                builder.setItems(items, (dialogInterface2, iItem) -> {
                    if (iItem.id == 1) {
                        kickUser(selectedUser);
                    }
                });
                AlertDialog alertDialog = builder.create();
                showDialog(alertDialog);
                if (action != 0) {
                    // action is non-zero only when the kick item was added, which is the last
                    // item, so that item is drawn in the warning colour.
                    alertDialog.setItemColor(items.size() - 1, NewTheme.colors().brick(), NewTheme.colors().brick());
                }
            } else {
                return false;
            }
        } else {
            if (participant.getUserID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                return false;
            }
            Bundle args = new Bundle();
            args.putLong("user_id", participant.getUserID());
            presentFragment(new NewProfileActivity(args));
        }
        return true;
    }

    /**
     * Opens a call-or-copy menu for the phone row and a copy menu for the bio row, returning true
     * when a menu opened. The click and long-click handlers share it.
     */
    private boolean processOnClickOrPress(final int position) {
        if (position == phoneRow) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            CoreTypes.ContactUser contact = Repository.getInstance().contacts().contactsDict.get(user_id);
            // The call/copy menu opens when the user or the contact book has a number.
            // The user's number is preferred when both exist.
            if ((user != null && !TextUtils.isEmpty(user.phoneNumber)) ||
                    (contact != null && contact.getPhone() != null && !contact.getPhone().isEmpty())) {
                String phone = null;
                if (user != null && !TextUtils.isEmpty(user.phoneNumber)) {
                    phone = user.phoneNumber;
                } else if (contact != null && contact.getPhone() != null && !contact.getPhone().isEmpty()) {
                    phone = contact.getPhone();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());

                ArrayList<String> phones = new ArrayList<>();
                ArrayList<Long> ids = new ArrayList<>();
                ArrayList<MenuBuilderItem> items = new ArrayList<>();
                items.add(new MenuBuilderItem(0, NewLocale.lang().Call()));
                items.add(new MenuBuilderItem(1, NewLocale.lang().Copy()));

                final String finalPhone = phone;
                builder.setItems(items, (dialog, item) -> {
                    if (item.id == 0) {
                        try {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call. Copy stores the number with a '+' prefix.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + finalPhone));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getParentActivity().startActivityForResult(intent, 500);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    } else if (item.id == 1) {
                        try {
                            ClipboardManager clipboard = (ClipboardManager) RiverModule.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            android.content.ClipData clip = android.content.ClipData.newPlainText("label", "+" + finalPhone);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(getParentActivity(), NewLocale.lang().PhoneCopied(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }
                });
                showDialog(builder.create());
                return true;
            }
        } else if (position == userInfoRow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
            ArrayList<MenuBuilderItem> items = new ArrayList<>();
            items.add(new MenuBuilderItem(0, NewLocale.lang().Copy()));
            builder.setItems(items, (dialog, item) -> {
                try {
                    String value = null;
                    // Only the full info's bio is copied, and nothing happens when it is empty.
                    if (userInfo != null) {
                        value = userInfo.about;
                    }
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    DisplayUtility.addToClipboard(value);
                    Toast.makeText(getParentActivity(), NewLocale.lang().TextCopied(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Logger.e(e);
                }
            });
            showDialog(builder.create());
            return true;
        }
        return false;
    }

    @Override
    protected void onTransitionAnimationStart(boolean isOpen, boolean backward) {
        // The flag is set when this fragment opens forward or is returned to. It is cleared only
        // at the end of a forward open.
        if ((!isOpen && backward) || (isOpen && !backward)) {
            if (playProfileAnimation != 0) {
                openAnimationInProgress = true;
            }
        }
    }

    @Override
    protected void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
        if (isOpen && !backward && playProfileAnimation != 0) {
            openAnimationInProgress = false;
        }
    }

    private void leaveChatPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
        builder.setMessage(NewLocale.lang().AreYouSureDeleteAndExit());
        builder.setTitle(NewLocale.lang().AppName());
        // kickUser(0) means the current user leaves the group.
        builder.setPositiveButton(NewLocale.lang().OK(), (dialogInterface, i) -> kickUser(0));
        builder.setNegativeButton(NewLocale.lang().Cancel(), null);
        showDialog(builder.create());
    }

    private void setMediaHeaderVisible(boolean visible) {
        // Moves the media-header state in one direction only. A running animation is cancelled
        // first, and its cancel callback nulls headerAnimatorSet, so its end callback skips the
        // visibility changes.
        if (mediaHeaderVisible == visible) {
            return;
        }
        mediaHeaderVisible = visible;
        if (headerAnimatorSet != null) {
            headerAnimatorSet.cancel();
        }
        if (headerShadowAnimatorSet != null) {
            headerShadowAnimatorSet.cancel();
        }
        // The icons are made visible before they fade in. When they fade out, they become
        // INVISIBLE only when the animation ends.
        if (!mediaHeaderVisible) {
            if (callItemVisible) {
                callItem.setVisibility(View.VISIBLE);
            }
            if (editItemVisible) {
                editItem.setVisibility(View.VISIBLE);
            }
            otherItem.setVisibility(View.VISIBLE);
        }
        final ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(otherItem, View.ALPHA, mediaHeaderVisible ? 0.0f : 1.0f));
        animators.add(ObjectAnimator.ofFloat(editItem, View.ALPHA, mediaHeaderVisible ? 0.0f : 1.0f));
        animators.add(ObjectAnimator.ofFloat(otherItem, View.TRANSLATION_Y, mediaHeaderVisible ? -DisplayUtility.dp(10) : 0));
        animators.add(ObjectAnimator.ofFloat(editItem, View.TRANSLATION_Y, mediaHeaderVisible ? -DisplayUtility.dp(10) : 0));
        animators.add(ObjectAnimator.ofFloat(actionBar, ACTIONBAR_HEADER_PROGRESS, mediaHeaderVisible ? 1.0f : 0.0f));
        if (mediaHeaderVisible) {
            animators.add(ObjectAnimator.ofFloat(NewProfileActivity.this, HEADER_SHADOW, 0.0f));
        }
        headerAnimatorSet = new AnimatorSet();
        headerAnimatorSet.playTogether(animators);
        headerAnimatorSet.setInterpolator(CubicBezierInterpolator.DEFAULT);
        headerAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (headerAnimatorSet != null) {
                    if (mediaHeaderVisible) {
                        if (callItemVisible) {
                            callItem.setVisibility(View.INVISIBLE);
                        }
                        if (editItemVisible) {
                            editItem.setVisibility(View.INVISIBLE);
                        }
                        otherItem.setVisibility(View.INVISIBLE);
                    } else {
                        // The shadow fades back only after the header has returned, over a
                        // separate 100 ms animation.
                        headerShadowAnimatorSet = new AnimatorSet();
                        headerShadowAnimatorSet.playTogether(ObjectAnimator.ofFloat(NewProfileActivity.this, HEADER_SHADOW, 1.0f));
                        headerShadowAnimatorSet.setDuration(100);
                        headerShadowAnimatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                headerShadowAnimatorSet = null;
                            }
                        });
                        headerShadowAnimatorSet.start();
                    }
                }
                headerAnimatorSet = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                headerAnimatorSet = null;
            }
        });
        headerAnimatorSet.setDuration(150);
        headerAnimatorSet.start();
    }

    private void checkListViewScroll() {
        // Derives extraHeight from the first child: its top when it is row 0 at or below the list
        // top, else 0. Example: row 0 at 300 gives 300, and once row 0 scrolls past the top it
        // gives 0.
        if (listView.getChildCount() <= 0 || openAnimationInProgress) {
            return;
        }
        View child = listView.getChildAt(0);
        RecyclerListView.Holder holder = (RecyclerListView.Holder) listView.findContainingViewHolder(child);
        int newOffset;
        int top = child.getTop();
        int pos = holder != null ? holder.getAdapterPosition() : -1;
        if (top >= 0 && pos == 0) {
            newOffset = top;
        } else {
            newOffset = 0;
        }
        boolean searchVisible = actionBar.isSearchFieldVisible();
        // The media header counts as visible when the search field is open or when the pager row
        // has reached the top of the list.
        if (sharedMediaRow != -1 && !searchVisible) {
            holder = (RecyclerListView.Holder) listView.findViewHolderForAdapterPosition(sharedMediaRow);
            searchVisible = holder != null && holder.itemView.getTop() <= 0;
        }
        setMediaHeaderVisible(searchVisible);
        if (actionBar != null) {
            // Once the first row meets the top, the big header hides, the name moves into the
            // action bar title and the shadow turns on. The reverse happens when it comes back
            // down.
            if (top <= 0) {
                if (topContainer.getVisibility() != View.INVISIBLE) {
                    topContainer.setVisibility(View.INVISIBLE);
                    actionBar.setTitle(nameTextView.getText());
                    drawHeaderShadow = true;
                    updateSelectedMediaTabText();
                    topView.invalidate();
                }
            } else {
                if (topContainer.getVisibility() != View.VISIBLE) {
                    actionBar.setTitle(null);
                    actionBar.setSubtitle(null);
                    topContainer.setVisibility(View.VISIBLE);
                    drawHeaderShadow = false;
                    topView.invalidate();
                }
            }
        }
        if (extraHeight != newOffset) {
            extraHeight = newOffset;
            // The container slides up by the collapsed amount. Example: extraHeight 300 with
            // header 525 gives a translation of -225.
            topContainer.setTranslationY(extraHeight - topContainerHeight);
            topView.invalidate();
            needLayout();
        }
    }


    /**
     * Sets the collapsed action bar subtitle to the count for the selected pager tab, with 0 when
     * no count has arrived. It does nothing while the header is expanded. The Members tab counts
     * participants in chatInfo.
     */
    private void updateSelectedMediaTabText() {
        if (sharedMediaLayout == null || onlineTextView == null) {
            return;
        }
        int id = sharedMediaLayout.getSelectedTab();
        HashMap<SharedMediaLayout.MediaPageType, Integer> mediaCount = sharedMediaPreloader.getLastMediaCount();
        SharedMediaLayout.MediaPageType mediaPageType = SharedMediaLayout.MediaPageType.createFromValue(id);
        Integer count = mediaCount.get(mediaPageType);
        if (count == null) {
            count = 0;
        }
        switch (mediaPageType) {
            case PhotoVideo: {
                if (drawHeaderShadow) {
                    actionBar.setSubtitle(NewLocale.lang().Medias(count));
                }
                break;
            }
            case File:
                if (drawHeaderShadow) {
                    actionBar.setSubtitle(NewLocale.lang().Files(count));
                }
                break;
            case Voice:
                if (drawHeaderShadow) {
                    actionBar.setSubtitle(NewLocale.lang().Voices(count));
                }
                break;
            case Audio:
                if (drawHeaderShadow) {
                    actionBar.setSubtitle(NewLocale.lang().MusicFiles(count));
                }
                break;
            case Members:
                if (drawHeaderShadow) {
                    Integer memberCount = 0;
                    if (chatInfo != null) {
                        memberCount = chatInfo.participants.size();
                    }
                    actionBar.setSubtitle(NewLocale.lang().Members(memberCount));
                }
                break;
        }
    }

    /**
     * Keeps the list below the action bar, then derives the write button's position and visibility
     * from extraHeight.
     */
    private void needLayout() {
        int newTop = (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0) + ActionBar.getCurrentActionBarHeight();
        if (listView != null && !openAnimationInProgress) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
            if (layoutParams.topMargin != newTop) {
                layoutParams.topMargin = newTop;
                listView.setLayoutParams(layoutParams);
            }
        }
        if (avatarImage != null) {
            // diff is the expanded fraction of the header, capped at 1. Overscroll is turned off
            // while extraHeight is between the header height and the list width minus the bar.
            float diff = Math.min(1.0f, (extraHeight) / topContainerHeight);

            listView.setTopGlowOffset((int) extraHeight);
            listView.setOverScrollMode(extraHeight > topContainerHeight && extraHeight < listView.getMeasuredWidth() - newTop ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);

            if (writeButton != null) {
                // The button's y follows the header's bottom edge, less 29.5dp, so the 56dp button
                // sits across that edge.
                float writeButtonTranslation = (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0) + ActionBar.getCurrentActionBarHeight() + extraHeight - DisplayUtility.dp(29.5f);
                writeButton.setTranslationY(writeButtonTranslation);
                if (!openAnimationInProgress) {
                    // The button shows when more than 20% of the header is expanded. Example:
                    // header 525 gives hidden at extraHeight 100 (0.19) and shown at 110 (0.21). A
                    // null tag means shown and 0 means hidden, so each transition animates once.
                    boolean setVisible = diff > 0.2f;
                    boolean currentVisible = writeButton.getTag() == null;
                    if (setVisible != currentVisible) {
                        if (setVisible) {
                            writeButton.setTag(null);
                        } else {
                            writeButton.setTag(0);
                        }
                        if (writeButtonAnimation != null) {
                            // The field is cleared before the cancel, and the end listener clears
                            // it only for its own animation, so a cancelled animation never nulls
                            // the new one.
                            AnimatorSet old = writeButtonAnimation;
                            writeButtonAnimation = null;
                            old.cancel();
                        }
                        writeButtonAnimation = new AnimatorSet();
                        if (setVisible) {
                            writeButtonAnimation.setInterpolator(new DecelerateInterpolator());
                            writeButtonAnimation.playTogether(
                                    ObjectAnimator.ofFloat(writeButton, View.SCALE_X, 1.0f),
                                    ObjectAnimator.ofFloat(writeButton, View.SCALE_Y, 1.0f),
                                    ObjectAnimator.ofFloat(writeButton, View.ALPHA, 1.0f));
                        } else {
                            writeButtonAnimation.setInterpolator(new AccelerateInterpolator());
                            writeButtonAnimation.playTogether(
                                    ObjectAnimator.ofFloat(writeButton, View.SCALE_X, 0.2f),
                                    ObjectAnimator.ofFloat(writeButton, View.SCALE_Y, 0.2f),
                                    ObjectAnimator.ofFloat(writeButton, View.ALPHA, 0.0f));
                        }
                        writeButtonAnimation.setDuration(150);
                        writeButtonAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (writeButtonAnimation != null && writeButtonAnimation.equals(animation)) {
                                    writeButtonAnimation = null;
                                }
                            }
                        });
                        writeButtonAnimation.start();
                    }
                }
            }
        }
    }

    public RecyclerListView getListView() {
        return listView;
    }

    private void fixLayout() {
        if (fragmentView == null) {
            return;
        }
        // A one-shot pre-draw listener re-syncs the header and button after the next layout, once
        // new sizes exist, then removes itself.
        fragmentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (fragmentView != null) {
                    checkListViewScroll();
                    needLayout();
                    fragmentView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (sharedMediaLayout != null) {
            sharedMediaLayout.onConfigurationChanged(newConfig);
        }
        invalidateIsInLandscapeMode();
        fixLayout();
    }

    private void invalidateIsInLandscapeMode() {
        final Point screenSize = new Point();
        getParentActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The window's current display size decides the mode, so it changes after rotation or
        // resizing.
        isInLandscapeMode = screenSize.x > screenSize.y;
    }

    @Override
    public void mediaCountUpdated() {
        // Preloader callback: sends the new counts to the pager, adds or removes the shared-media
        // row, and refreshes the subtitle.
        if (sharedMediaLayout != null && sharedMediaPreloader != null) {
            sharedMediaLayout.setNewMediaCounts(sharedMediaPreloader.getLastMediaCount());
        }
        updateSharedMediaRows();
        updateSelectedMediaTabText();
    }

    @Override
    public void onResume() {
        // Data may have changed while the screen was hidden, so rows, header texts and layout are
        // all refreshed.
        super.onResume();
        if (sharedMediaLayout != null) {
            sharedMediaLayout.onResume();
        }
        invalidateIsInLandscapeMode();
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        updateProfileData();
        fixLayout();
        if (nameTextView != null) {
            setParentActivityTitle(nameTextView.getText());
        }
    }

    @Override
    public boolean isSwipeBackEnabled(MotionEvent event) {

        // Swipe-back is allowed outside the pager. Inside it, swipe-back works only on the first
        // tab, so horizontal swipes can change tabs. The touch y is shifted by the action bar
        // height to match the list's coordinates, since the list sits below the bar.
        if (sharedMediaRow != -1 && sharedMediaLayout != null) {
            sharedMediaLayout.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY() - actionBar.getMeasuredHeight())) {
                return true;
            }
            return sharedMediaLayout.isCurrentTabFirst();
        } else {
            return true;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, keeping the fragment, while the action bar is disabled or when the pager
        // leaves its selection mode instead.
        if (!actionBar.isEnabled()) {
            return false;
        }
        if (sharedMediaRow != -1 && sharedMediaLayout != null) {
            if (sharedMediaLayout.closeActionMode()) {
                return false;
            }
        }
        return true;
    }

    private void updateSharedMediaRows() {
        if (listAdapter == null) {
            return;
        }

        // A full refresh happens only when the shared-media row has moved, appeared or
        // disappeared.
        int lastSharedMediaRow = sharedMediaRow;
        updateRowsIds();

        if (lastSharedMediaRow != sharedMediaRow) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * May be called before creation. Participants are copied into participantsMap only once
     * currentChat is known.
     */
    public void setChatInfo(ProxyGroupFull chatInfo) {
        this.chatInfo = chatInfo;
        fetchUsersFromChannelInfo();
    }

    public void setUserInfo(ProxyUser info) {
        userInfo = info;
    }

    /**
     * Participants are only put into the map, keyed by user id, and never removed, so entries from
     * earlier loads stay.
     */
    private void fetchUsersFromChannelInfo() {
        if (currentChat == null) {
            return;
        }
        if (chatInfo != null && chatInfo.participants != null && chatInfo.participants.size() > 0) {
            for (int a = 0; a < chatInfo.participants.size(); a++) {
                CoreTypes.GroupParticipant chatParticipant = chatInfo.participants.get(a);
                participantsMap.put(chatParticipant.getUserID(), chatParticipant);
            }
        }
    }

    private void kickUser(long uid) {
        // A non-zero uid removes that member. 0 means the current user leaves the group.
        if (uid != 0) {
            Repository.getInstance().groups().removeGroupUser(chat_id, uid);
        } else {
            if (chat_id != 0) {
                ProxyGroup group = Repository.getInstance().groups().getGroup(chat_id);
                // A creator of a group where not everyone is an admin may leave only if
                // participantsMap holds at least one admin; otherwise a toast is shown and nothing
                // is sent.
                if (ProxyGroup.isUserCreator(group) && !ProxyGroup.allMembersAreAdmins(group)) {
                    boolean haveAdmin = false;
                    for (int i = 0; i < participantsMap.size(); i++) {
                        CoreTypes.GroupParticipant groupParticipant = participantsMap.valueAt(i);
                        if (groupParticipant.getType() == CoreTypes.ParticipantType.ParticipantTypeAdmin) {
                            haveAdmin = true;
                            break;
                        }
                    }
                    if (!haveAdmin) {
                        Toast.makeText(getParentActivity(), "You can't leave group because you are the creator and no one is an admin.", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            if (closeChatsDisposable != null && !closeChatsDisposable.isDisposed()) {
                closeChatsDisposable.dispose();
            }
            // Open chats are closed first: on tablets with the negated group id, otherwise with 0.
            // The removal and finishFragment are posted as a later main-thread task, so they run
            // after that emission.
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (DisplayUtility.isTablet()) {
                        EventManager.getInstance().closeChats.onNext(-chat_id);
                    } else {
                        EventManager.getInstance().closeChats.onNext(0L);
                    }
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Repository.getInstance().groups().removeGroupUser(chat_id, RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                            finishFragment();
                        }
                    });
                }
            });
        }
    }

    public boolean isChat() {
        return chat_id != 0;
    }

    /**
     * Rebuilds the row layout from scratch. Example: another user with a phone, no bio, not
     * blocked and some media gives empty 0, notifications 1, phone 2 and shared media 3, so
     * rowCount is 4.
     */
    private void updateRowsIds() {
        int prevRowCount = rowCount;
        rowCount = 0;
        emptyRow = -1;
        phoneRow = -1;
        userInfoRow = -1;
        usernameRow = -1;
        notificationsRow = -1;
        infoSectionRow = -1;
        bottomPaddingRow = -1;
        addMemberRow = -1;
        membersSectionRow = -1;
        sharedMediaRow = -1;
        unblockRow = -1;
        lastSectionRow = -1;

        boolean hasMedia = false;
        // Shared media gets a row only when some media type has a count above zero.
        if (sharedMediaPreloader != null) {
            HashMap<SharedMediaLayout.MediaPageType, Integer> mediaCount = sharedMediaPreloader.getLastMediaCount();
            for (SharedMediaLayout.MediaPageType type : mediaCount.keySet()) {
                if (mediaCount.get(type) != null && mediaCount.get(type) > 0) {
                    hasMedia = true;
                    break;
                }
            }
        }

        emptyRow = rowCount++;

        if (user_id != 0) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            boolean hasPhone = user != null && !TextUtils.isEmpty(user.phoneNumber);
            CoreTypes.ContactUser contact = Repository.getInstance().contacts().contactsDict.get(user_id);
            if (!hasPhone && contact != null && contact.getPhone() != null && !contact.getPhone().isEmpty()) {
                hasPhone = true;
            }
            if (user_id != RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                notificationsRow = rowCount++;
            }
            if (!isBot && hasPhone && !ProxyUser.isUserDeleted(user)) {
                phoneRow = rowCount++;
            }
            if (userInfo != null && !TextUtils.isEmpty(userInfo.about) && !ProxyUser.isUserDeleted(user)) {
                userInfoRow = rowCount++;
            }
            // Unblock is offered only for a blocked person other than oneself, and is followed by
            // the closing divider.
            if (user != null && !isBot && user.id != RiverModule.getInstance().getAccountManagerInstance().currentUserID() && userBlocked) {
                unblockRow = rowCount++;
                lastSectionRow = rowCount++;
            }

            if (hasMedia) {
                sharedMediaRow = rowCount++;
            }
        } else if (chat_id != 0) {
            notificationsRow = rowCount++;
            if (chatInfo != null) {
                if (ProxyGroup.haveAccess(currentChat)) {
                    addMemberRow = rowCount++;
                }
                if (sharedMediaLayout != null) {
                    sharedMediaLayout.setChatUsers(sortedUsers, chatInfo);
                }
            }

            if (hasMedia) {
                sharedMediaRow = rowCount++;
            }
        }

        // The bottom filler is used only without the pager, which already fills the viewport.
        if (sharedMediaRow == -1) {
            bottomPaddingRow = rowCount++;
        }
        int actionBarHeight = actionBar != null ? ActionBar.getCurrentActionBarHeight() + (actionBar.getOccupyStatusBar() ? DisplayUtility.statusBarHeight : 0) : 0;
        // Row heights are re-measured when there is no list yet, when rows were removed, or when
        // the measured content no longer fills the list.
        if (listView == null || prevRowCount > rowCount || listContentHeight != 0 && listContentHeight + actionBarHeight + topContainerHeight < listView.getMeasuredHeight()) {
            lastMeasuredContentWidth = 0;
        }
    }

    private Drawable getVerifiedCrossfadeDrawable() {
        if (verifiedDrawable == null) {
            // A mutated copy, so changes to it never alter the shared verified drawable.
            verifiedDrawable = ThemeManager.dialogs_verifiedDrawable.getConstantState().newDrawable().mutate();
        }
        return verifiedDrawable;
    }

    private void updateProfileData() {
        if (avatarImage == null || nameTextView == null) {
            return;
        }
        // Network status 0 and 1 and a sync in progress each replace the subtitle with a
        // connection message; otherwise the normal subtitle is shown.
        int statusres = RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus();
        String onlineOrStatus = null;
        if (statusres == 0) {
            onlineOrStatus = NewLocale.lang().WaitingForNetwork();
        } else {
            if (RiverModule.getInstance().getSdkWrapperInstance().getRiverInstance().getNetworkStatus() == 1) {
                onlineOrStatus = NewLocale.lang().Connecting();
            } else if (RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus() == SyncStatus.OutOfSync ||
                    RiverModule.getInstance().getSdkWrapperInstance().getSyncStatus() == SyncStatus.Syncing) {
                onlineOrStatus = NewLocale.lang().Updating();
            }
        }
        if (user_id != 0) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            ProxyFile smallNormProfile = null;
            ProxyFile bigUserProfile = null;
            if (user.profilePhoto != null) {
                bigUserProfile = user.profilePhoto.bigProfileLocation;
            }
            avatarDrawable.setInfo(user);
            // Deleted, self and the special account get fixed avatar types with no photo. Only an
            // ordinary user with a picture loads the small photo. The large photo download starts
            // in all cases.
            if (ProxyUser.isUserDeleted(user)) {
                smallNormProfile = null;
                avatarDrawable.setAvatarType(AvatarDrawable.Type.DeletedAccount);
            } else if (ProxyUser.isUserSelf(user)) {
                avatarDrawable.setAvatarType(AvatarDrawable.Type.SavedMessage);
                smallNormProfile = null;
            } else if (ProxyUser.isUserRiver(user)) {
                avatarDrawable.setAvatarType(AvatarDrawable.Type.RiverLogo);
                smallNormProfile = null;
            } else if (ProxyUser.hasProfilePicture(user)) {
                smallNormProfile = user.profilePhoto.smallProfileLocation;
            }
            avatarImage.setImage(ProxyImageLocation.getForFile(smallNormProfile), "50_50", avatarDrawable, user);

            FileLoader.getInstance().downloadFile(bigUserProfile);
            String newString = ProxyUser.getUserName(user, ProxyUser.SelfUserFormat.SavedMessages);
            String subtitle = null;
            if (user.id == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                subtitle = NewLocale.lang().ChatYourSelf();
                newString = NewLocale.lang().SavedMessages();
            } else if (user.id == 2374) {
                subtitle = NewLocale.lang().ServiceNotifications();
            } else if (isBot) {
                subtitle = NewLocale.lang().Bot();
            } else {
                isOnline[0] = false;
                subtitle = LocaleUtility.formatUserStatus(user, isOnline);

                // While the media header is hidden, the status turns accent-coloured when
                // formatUserStatus reports the user online.
                if (onlineTextView != null && !mediaHeaderVisible) {
                    int color = isOnline[0] ? NewTheme.colors().accent() : NewTheme.colors().actionBarSubTitleText();
                    onlineTextView.setTag(color);
                    onlineTextView.setTextColor(color);
                }
            }

            nameTextView.setText(newString);

            if (onlineOrStatus != null) {
                onlineTextView.setText(onlineOrStatus);
            } else {
                onlineTextView.setText(subtitle);
            }

            // The verified badge takes precedence over the mute icon.
            Drawable rightDrawable = user.isVerified ? getVerifiedCrossfadeDrawable() : Repository.getInstance().dialogs().isDialogMuted(user_id) ? ThemeManager.chat_muteIconDrawable : null;
            nameTextView.setLeftDrawable(null);
            nameTextView.setRightDrawable(rightDrawable);

            // The avatar stays hidden while the photo viewer shows this same photo, which the
            // provider animates from.
            avatarImage.getImageReceiver().setVisible(!PhotoViewer.isShowingImage(bigUserProfile), false);
        } else if (chat_id != 0) {
            ProxyGroup chat = Repository.getInstance().groups().getGroup(chat_id);
            // If the group is missing from the repository, the last known currentChat is used;
            // with neither, nothing is shown.
            if (chat != null) {
                currentChat = chat;
            } else {
                chat = currentChat;
            }
            if (chat == null) {
                return;
            }
            String newString = null;
            if (ProxyGroup.isLeftFromChat(chat)) {
                newString = NewLocale.lang().YouLeft();
            } else {
                int count = chat.userCount;
                // Full info's participant count replaces the stored userCount. An online count is
                // appended only when above 1.
                if (chatInfo != null) {
                    count = chatInfo.participants.size();
                }
                if (count == 0) {
                    newString = NewLocale.lang().Members(count);
                } else {
                    if (onlineCount > 1) {
                        newString = String.format("%s, %s", NewLocale.lang().Members(count), NewLocale.lang().OnlineCount(onlineCount));
                    } else {
                        newString = NewLocale.lang().Members(count);
                    }
                }
            }
            boolean changed = false;
            if (chat.title != null) {
                changed = nameTextView.setText(chat.title);
            }
            nameTextView.setLeftDrawable(null);
            nameTextView.setRightDrawable(Repository.getInstance().dialogs().isDialogMuted(chat_id) ? ThemeManager.chat_muteIconDrawable : null);

            if (onlineOrStatus != null) {
                onlineTextView.setText(onlineOrStatus);
            } else {
                onlineTextView.setText(newString);
            }
            // A title change can change the header text width, so the layout is redone.
            if (changed) {
                needLayout();
            }
            ProxyFile smallNormProfile = null;
            ProxyFile bigUserProfile = null;
            if (chat.profilePhoto != null) {
                smallNormProfile = chat.profilePhoto.smallProfileLocation;
                bigUserProfile = chat.profilePhoto.bigProfileLocation;
            }
            avatarDrawable.setInfo(chat);
            avatarImage.setImage(ProxyImageLocation.getForFile(smallNormProfile), "50_50", avatarDrawable, chat);
            FileLoader.getInstance().downloadFile(bigUserProfile);
            avatarImage.getImageReceiver().setVisible(!PhotoViewer.isShowingImage(bigUserProfile), false);
        }
    }

    /**
     * Clears and rebuilds the overflow sub-items and sets call and edit icon visibility from the
     * current user or group. A missing user record returns early, before the visibility is
     * applied.
     */
    private void createActionBarMenu() {
        if (actionBar == null || otherItem == null) {
            return;
        }

        ActionBarMenu menu = actionBar.createMenu();

        otherItem.removeAllSubItems();
        animatingItem = null;
        callItemVisible = editItemVisible = false;
        if (user_id != 0) {
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            callItemVisible = false;
            if (RiverModule.getInstance().getAccountManagerInstance().currentUserID() == user_id) {
                otherItem.addSubItem(share_contact, R.drawable.msg_share, NewLocale.lang().ShareContact());
            } else {
                if (user == null) {
                    return;
                }
                // Calls are offered to any other user who is not deleted, the special account or a
                // bot.
                if (ProxyUser.isUserDeleted(user) || ProxyUser.isUserRiver(user) || user.isBot) {
                    callItemVisible = false;
                } else {
                    callItemVisible = true;
                }
                // Contacts get share (when they have a phone), block and edit, and delete only in
                // a personal team. Other users get add-contact when they have a phone or username,
                // share when they have a phone, and block, or for bots stop and restart.
                if (!isBot && Repository.getInstance().contacts().contactsDict.get(user_id) != null) {
                    if (!TextUtils.isEmpty(user.phoneNumber)) {
                        otherItem.addSubItem(share_contact, R.drawable.msg_share, NewLocale.lang().ShareContact());
                    }
                    if (!ProxyUser.isUserDeleted(user) && !ProxyUser.isUserRiver(user)) {
                        otherItem.addSubItem(block_contact, R.drawable.msg_block, !userBlocked ? NewLocale.lang().BlockContact() : NewLocale.lang().Unblock());
                        otherItem.addSubItem(edit_contact, R.drawable.msg_edit, NewLocale.lang().EditContact());
                    }
                    if (Repository.getInstance().teams().currentTeamIsPersonal()) {
                        otherItem.addSubItem(delete_contact, R.drawable.msg_delete, NewLocale.lang().DeleteContact());
                    }
                } else {
                    if (!isBot && !ProxyUser.isUserDeleted(user) && !ProxyUser.isUserRiver(user)) {
                        if (user.phoneNumber != null && !user.phoneNumber.isEmpty()) {
                            otherItem.addSubItem(add_contact, R.drawable.msg_addcontact, NewLocale.lang().AddContact());
                        } else if (user.username != null && !user.username.isEmpty()) {
                            otherItem.addSubItem(add_contact, R.drawable.msg_addcontact, NewLocale.lang().AddContact());
                        }
                    }
                    if (!TextUtils.isEmpty(user.phoneNumber)) {
                        otherItem.addSubItem(share_contact, R.drawable.msg_share, NewLocale.lang().ShareContact());
                    }
                    if (!ProxyUser.isUserDeleted(user) && !ProxyUser.isUserRiver(user)) {
                        if (isBot) {
                            otherItem.addSubItem(block_contact, !userBlocked ? R.drawable.msg_block : R.drawable.msg_retry, !userBlocked ? NewLocale.lang().BotStop() : NewLocale.lang().BotRestart());
                        } else {
                            otherItem.addSubItem(block_contact, R.drawable.msg_block, !userBlocked ? NewLocale.lang().BlockContact() : NewLocale.lang().Unblock());
                        }
                    }
                }
            }
        } else if (chat_id != 0) {
            ProxyGroup group = Repository.getInstance().groups().getGroup(chat_id);
            // Groups show the edit icon when ProxyGroup.haveAccess allows it and the set-admins
            // item only for the creator. Leave is always listed, and every profile gets
            // add-shortcut.
            if (ProxyGroup.haveAccess(group)) {
                editItemVisible = true;
            }
            if (ProxyGroup.isUserCreator(group)) {
                otherItem.addSubItem(edit_admins, R.drawable.menu_newgroup, NewLocale.lang().SetAdmins());
            }
            otherItem.addSubItem(leave_group, R.drawable.msg_leave, NewLocale.lang().LeaveGroup());
        }
        otherItem.addSubItem(add_shortcut, R.drawable.msg_home, NewLocale.lang().AddShortcut());
        if (callItemVisible) {
            if (callItem.getVisibility() != View.VISIBLE) {
                callItem.setVisibility(View.VISIBLE);
            }
        } else {
            if (callItem.getVisibility() != View.GONE) {
                callItem.setVisibility(View.GONE);
            }
        }
        if (editItemVisible) {
            if (editItem.getVisibility() != View.VISIBLE) {
                editItem.setVisibility(View.VISIBLE);
            }
        } else {
            if (editItem.getVisibility() != View.GONE) {
                editItem.setVisibility(View.GONE);
            }
        }
        if (editItem != null) {
            editItem.setContentDescription(NewLocale.lang().Edit());
        }
    }

    /**
     * Animator property driving the media-header transition. It stores progress for TopView's
     * background split, recolours the action bar items through DisplayUtility.getOffsetColor, and
     * re-applies the icon colour to the three menu items.
     */
    private final Property<ActionBar, Float> ACTIONBAR_HEADER_PROGRESS = new AnimationProperties.FloatProperty<ActionBar>("animationProgress") {
        @Override
        public void setValue(ActionBar object, float value) {
            mediaHeaderAnimationProgress = value;
            topView.invalidate();

            int color1 = NewTheme.colors().actionBarItemsIcon();
            int color2 = NewTheme.colors().actionBarItemsBackground();
            int color = NewTheme.colors().actionBarTitleText();
            nameTextView.setTextColor(color);

            color1 = NewTheme.colors().actionBarItemsIcon();
            color2 = NewTheme.colors().actionBarItemsBackground();
            int progressColor = DisplayUtility.getOffsetColor(color1, color2, value, 1.0f);
            actionBar.setItemsColor(progressColor, false);

            color1 = NewTheme.colors().actionBarItemsBackground();
            color2 = NewTheme.colors().actionBarItemsBackground();
            progressColor = DisplayUtility.getOffsetColor(color1, color2, value, 1.0f);
            actionBar.setItemsBackgroundColor(progressColor, false);

            topView.invalidate();
            otherItem.setIconColor(NewTheme.colors().actionBarItemsIcon());
            editItem.setIconColor(NewTheme.colors().actionBarItemsIcon());
            callItem.setIconColor(NewTheme.colors().actionBarItemsIcon());
        }

        @Override
        public Float get(ActionBar object) {
            return mediaHeaderAnimationProgress;
        }
    };

    @Override
    protected void onDialogDismiss(Dialog dialog) {
        // Rows are redrawn after any dialog closes.
        if (listView != null) {
            listView.invalidateViews();
        }
    }

    @Override
    public void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> dids, CharSequence message, boolean param) {
        // Sends this user's name, phone and vCard as a contact message to the first chosen chat
        // only. It then confirms and closes the picker. Nothing is sent when the user record is
        // missing.
        if (dids.size() != 0 && getParentActivity() != null) {
            long did = dids.get(0);
            ProxyUser user = Repository.getInstance().users().getUser(user_id);
            if (user == null) {
                return;
            }
            CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(did);
            MessageSendObject.Contact contact = new MessageSendObject.Contact(inputPeer);
            contact.setPhoneNumber(user.getPhoneNumber());
            contact.setLastName(user.getLastName());
            contact.setFirstName(user.getFirstName());
            contact.setvCard(user.vCard);
            Controllers.getInstance().messageSender().dispatch(contact);
            AlertCreator.showSimpleAlert(this, "Contact shared!");
            fragment.finishFragment();
        }
    }

    /**
     * Avatar view with a second image layer drawn over the normal one. The base image is drawn
     * while foregroundAlpha is below 1. Above 0 the foreground is drawn at that alpha, or, when it
     * has no drawable, a black rounded placeholder. Example: 0.5 draws the base plus the
     * placeholder at alpha 127.
     */
    public static class AvatarImageView extends BackupImageView {

        private final RectF rect = new RectF();
        private ImageReceiver foregroundImageReceiver;

        private final Paint placeholderPaint;
        private float foregroundAlpha;

        public AvatarImageView(Context context) {
            super(context);
            foregroundImageReceiver = new ImageReceiver(this);

            placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            placeholderPaint.setColor(0xff000000);
        }

        public void setForegroundImage(ProxyImageLocation imageLocation, String filter, Drawable thumb) {
            foregroundImageReceiver.setImage(imageLocation, filter, thumb, 0, null, null, 0);
        }

        public void setForegroundImageDrawable(Drawable drawable) {
            foregroundImageReceiver.setImageBitmap(drawable);
        }

        public float getForegroundAlpha() {
            return foregroundAlpha;
        }

        public void setForegroundAlpha(float value) {
            foregroundAlpha = value;
            invalidate();
        }

        public void clearForeground() {
            foregroundImageReceiver.clearImage();
            foregroundAlpha = 0f;
            invalidate();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // The foreground receiver is attached and detached together with the view.
            foregroundImageReceiver.onDetachedFromWindow();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            foregroundImageReceiver.onAttachedToWindow();
        }

        @Override
        public void setRoundRadius(final int value) {
            super.setRoundRadius(value);
            // The foreground uses the same corner radius as the base image, and the placeholder
            // reads the first radius value.
            foregroundImageReceiver.setRoundRadius(value);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (foregroundAlpha < 1f) {
                imageReceiver.setImageCoords(0, 0, getMeasuredWidth(), getMeasuredHeight());
                imageReceiver.draw(canvas);
            }

            if (foregroundAlpha > 0) {
                if (foregroundImageReceiver.getDrawable() != null) {
                    foregroundImageReceiver.setImageCoords(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    foregroundImageReceiver.setAlpha(foregroundAlpha);
                    foregroundImageReceiver.draw(canvas);
                } else {
                    rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    placeholderPaint.setAlpha((int) (255 * foregroundAlpha));
                    int r = foregroundImageReceiver.getRoundRadius()[0];
                    canvas.drawRoundRect(rect, r, r, placeholderPaint);
                }
            }
        }
    }
}
