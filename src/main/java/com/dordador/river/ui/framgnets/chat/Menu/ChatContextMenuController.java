/*
 * Builds the long-press menu for chat messages and a one-item hang-up menu for an active call,
 * then carries out the chosen action. The view-based createContextMenu reads the message from the
 * pressed cell and picks items from its state: pending, action, document or text. It shows them in
 * a ContextMenuPopup placed near the touch and dims the chat with a scrim animation. The
 * message-based overload offers a similar item set in an AlertDialog list. Both menus send clicks
 * to onMenuItemClick, which branches on the integer item id and reads the message ID from
 * extraData. Popup, scrim view, animator set and scroll lock all live on the ChatFragment reached
 * through Delegate, so the delegate must be set before a menu is built.
 */
package com.dordador.river.ui.framgnets.chat.Menu;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.CallApi;
import com.dordador.river.api.FileApi;
import com.dordador.river.call.CallService;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.DocumentParser;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.sdk.updates.call.CallStartEndUpdateHelper;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.MenuBuilderItem;
import com.dordador.river.ui.actionbar.MenuBuilderOnItemClickListener;
import com.dordador.river.ui.cells.CheckBoxCell;
import com.dordador.river.ui.cells.chat.ChatActionCell;
import com.dordador.river.ui.cells.chat.content.NewMessageCell;
import com.dordador.river.ui.components.AnimationProperties;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.chat.MessageInfo.MessageInfoActivity;
import com.dordador.river.ui.framgnets.label.EditMessageLabelAlert;
import com.dordador.river.ui.popup.ContextMenuPopup;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.ThemeManager;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import msg.ChatMessagesMedias;
import msg.ChatPhone;
import msg.CoreTypes;

/**
 * Implements the click listener itself so the dialog-based menu can pass this controller straight
 * to AlertDialog.Builder.setItems; the popup menu wraps the same method in its own listener so it
 * can also dismiss the popup.
 */
public class ChatContextMenuController implements MenuBuilderOnItemClickListener {

    /**
     * Peer of the chat, fixed at construction. It decides the group-only items (Seen by, Pin,
     * Unpin), keys the dialog lookup for the pinned message, and is sent with pin requests and
     * label edits. The slow-mode check in the popup menu reads the fragment's own inputPeer
     * instead.
     */
    private final CoreTypes.InputPeer inputPeer;
    /**
     * Source of the ChatFragment and Activity for every UI step. Only the view-based
     * createContextMenu returns early when this is null; the other entry points dereference it
     * directly.
     */
    private Delegate delegate;


    /**
     * Scratch rectangle for the popup content bounds in window coordinates. Both touch listeners
     * refill it on each ACTION_DOWN before testing it, so no value carries over between touches.
     */
    private final Rect rect = new Rect();

    /**
     * Stores only the peer; setDelegate has to follow before any menu method is called.
     */
    public ChatContextMenuController(CoreTypes.InputPeer inputPeer) {
        super();
        this.inputPeer = inputPeer;
    }

    /**
     * Replaces the delegate; later popups and dialogs use the new one, while listeners already
     * attached keep reading this field when they fire.
     */
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }


    /**
     * x and y are the touch position inside the pressed view; they are added to the view's left
     * and top to place the popup. No menu opens while the action bar is in selection mode, so a
     * long press during multi-select does nothing here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createContextMenu(final View view, float x, final float y) {
        if (delegate == null || delegate.getChatFragment().getActionBar().isActionModeShowed()) {
            return;
        }

        // Only message cells and action cells carry a message; for any other view this stays null
        // and the method ends without showing anything.
        final MessageInterface messageObject;
        if (view instanceof NewMessageCell) {
            messageObject = ((NewMessageCell) view).getMessageObject();
        } else if (view instanceof ChatActionCell) {
            messageObject = ((ChatActionCell) view).getMessageObject();
        } else {
            messageObject = null;
        }

        // Unread-marker and time-separator rows are list decorations, so they never get a menu
        // even though they come from a message cell.
        if (messageObject != null && messageObject.getType() != ProxyMessage.MessageType.Unread && messageObject.getType() != ProxyMessage.MessageType.Time) {
            final ContextMenuPopup.Builder builder = ContextMenuPopup.newBuilder(delegate.getActivity(), DisplayUtility.dp(200f));

            // For group chats this comes from ProxyGroup.canMessageToThisChat on the cached group;
            // every other peer type counts as allowed. Reply, Edit, Pin and Unpin are offered only
            // when it is true.
            final boolean slowModeEnable;
            if (delegate != null && delegate.getChatFragment().inputPeer != null && delegate.getChatFragment().inputPeer.getType() == CoreTypes.PeerType.PeerGroup) {
                slowModeEnable = ProxyGroup.canMessageToThisChat(Repository.getInstance().groups().getGroup(delegate.getChatFragment().inputPeer.getID()));
            } else {
                slowModeEnable = true;
            }

            // Action messages such as service notices get only Delete, with the message ID in
            // extraData for the handler.
            if (messageObject.getType() == ProxyMessage.MessageType.Action) {
                MenuBuilderItem deleteBuilderItem = new MenuBuilderItem(12, NewLocale.lang().Delete(), R.drawable.msg_delete);
                deleteBuilderItem.extraData = messageObject.getID();
                builder.addItem(deleteBuilderItem);
            } else {
                // A negative ID is handled as a message still being sent. It gets Retry only when
                // sending failed, plus Cancel (id 14), which stops its load and removes it
                // locally; none of the normal items are offered.
                if (messageObject.getID() < 0) {
                    if (messageObject.isSentError()) {
                        final MenuBuilderItem itemRetry = new MenuBuilderItem(13, NewLocale.lang().Retry(), R.drawable.msg_retry);
                        itemRetry.extraData = messageObject.getID();
                        builder.addItem(itemRetry);
                    }

                    final MenuBuilderItem itemDelete = new MenuBuilderItem(14, NewLocale.lang().Cancel(), R.drawable.msg_delete);
                    itemDelete.extraData = messageObject.getID();
                    builder.addItem(itemDelete);
                } else {
                    // Seen by opens per-reader delivery info, so it is offered only for the user's
                    // own outgoing messages in group chats.
                    if (this.inputPeer.getType().equals(CoreTypes.PeerType.PeerGroup) && messageObject.getSenderType() == ProxyMessage.MessageSenderType.Outgoing) {
                        builder.addItem(new MenuBuilderItem(22, NewLocale.lang().SeenBy(), messageObject.getID(), R.drawable.msg_report));
                    }

                    /*
                     * "LABELS" option only when the label feature is enabled.
                     * */
                    if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
                        MenuBuilderItem labelBuilderItem = new MenuBuilderItem(15, NewLocale.lang().EditLabels(), R.drawable.label_outline_24);
                        labelBuilderItem.extraData = messageObject.getID();
                        builder.addItem(labelBuilderItem);
                    }

                    /*
                     * If user can message this chat, have "REPLY" option.
                     * */
                    if (slowModeEnable && !ProxyUser.isUserRiver(delegate.getChatFragment().getCurrentUser())) {
                        builder.addItem(new MenuBuilderItem(1, NewLocale.lang().Reply(), messageObject.getID(), R.drawable.msg_reply));
                    }

                    // In this menu Delete is added for every confirmed message whatever its
                    // sender; the dialog-based menu adds it only for the user's own messages.
                    MenuBuilderItem deleteBuilderItem = new MenuBuilderItem(12, NewLocale.lang().Delete(), R.drawable.msg_delete);
                    deleteBuilderItem.extraData = messageObject.getID();
                    builder.addItem(deleteBuilderItem);

                    /*
                     * If user has permission to edit, have "EDIT" option.
                     * */
                    if (ProxyMessage.canEditMessage(messageObject) && slowModeEnable) {
                        builder.addItem(new MenuBuilderItem(11, NewLocale.lang().Edit(), messageObject.getID(), R.drawable.msg_edit));
                    }

                    // Messages with a document get file actions; messages without one get Copy and
                    // Share, where Share sends the body as plain text.
                    if (messageObject.getDocument() != null) {
                        /*
                         * Animated documents not saved yet get a "GIF" option.
                         * */
                        if (ProxyMessage.isAnimated(messageObject.getDocument()) && !ProxyMessage.isGifSaved(messageObject.getDocument())) {
                            builder.addItem(new MenuBuilderItem(18, NewLocale.lang().SaveGif(), messageObject.getID(), R.drawable.msg_gif));
                        }

                        /*
                         * Loadable documents get "SAVE" and "SHARE" options.
                         * */
                        if (DocumentUtils.isLoadable(messageObject.getDocument())) {
                            // All three save labels use id 17; the handler recomputes the save
                            // target from the message type. Example: a non-animated photo shows
                            // Save to gallery, an MP3 shows Save to music, and an animated
                            // document falls to Save to downloads because the first test excludes
                            // it.
                            if (!DocumentUtils.isAnimated(messageObject.getDocument()) && (messageObject.isPhoto() || messageObject.isVideo())) {
                                builder.addItem(new MenuBuilderItem(17, NewLocale.lang().SaveToGallery(), messageObject.getID(), R.drawable.msg_download));
                            } else if (messageObject.isMusic()) {
                                builder.addItem(new MenuBuilderItem(17, NewLocale.lang().SaveToMusic(), messageObject.getID(), R.drawable.msg_download));
                            } else {
                                builder.addItem(new MenuBuilderItem(17, NewLocale.lang().SaveToDownloads(), messageObject.getID(), R.drawable.msg_download));
                            }

                            // Animated documents can be saved but get no Share item.
                            if (!DocumentUtils.isAnimated(messageObject.getDocument())) {
                                builder.addItem(new MenuBuilderItem(16, NewLocale.lang().ShareFile(), messageObject.getID(), R.drawable.msg_shareout));
                            }
                        }
                    } else {
                        builder.addItem(new MenuBuilderItem(0, NewLocale.lang().Copy(), messageObject.getID(), R.drawable.msg_copy));
                        builder.addItem(new MenuBuilderItem(16, NewLocale.lang().ShareFile(), messageObject.getID(), R.drawable.msg_shareout));
                    }

                    // Select and Forward are offered for every confirmed non-action message, with
                    // or without a document.
                    builder.addItem(new MenuBuilderItem(19, NewLocale.lang().Select(), messageObject.getID(), R.drawable.msg_text_check));
                    builder.addItem(new MenuBuilderItem(20, NewLocale.lang().Forward(), messageObject.getID(), R.drawable.msg_forward));

                    // Pin and Unpin need a cached dialog for this peer, a group chat and
                    // permission to send. Comparing the dialog's pinnedMessageID with this message
                    // picks which one is shown, so exactly one of the two appears.
                    final ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(this.inputPeer.getID());
                    if (proxyDialog != null) {
                        if (this.inputPeer.getType().equals(CoreTypes.PeerType.PeerGroup) && slowModeEnable) {
                            if (proxyDialog.pinnedMessageID != messageObject.getID()) {
                                builder.addItem(new MenuBuilderItem(21, NewLocale.lang().Pin(), messageObject.getID(), R.drawable.msg_pin));
                            } else {
                                builder.addItem(new MenuBuilderItem(23, NewLocale.lang().Unpin(), messageObject.getID(), R.drawable.msg_unpin));
                            }
                        }
                    }
                }
            }

            // Runs the shared handler first and then dismisses the fragment's current popup, so
            // every choice closes the menu.
            builder.setItemClickListener(new MenuBuilderOnItemClickListener() {
                @Override
                public void onMenuItemClick(Dialog dialog, MenuBuilderItem menuItem) {
                    ChatContextMenuController.this.onMenuItemClick(dialog, menuItem);
                    if (delegate.getChatFragment().getPopupWindow() != null) {
                        delegate.getChatFragment().getPopupWindow().dismiss();
                    }
                }
            });

            // Closes the popup on an ACTION_DOWN whose point lies outside the content view's
            // window bounds, and on any ACTION_OUTSIDE. Returning false lets in-bounds touches
            // still reach the menu items.
            builder.getWindowLayout().setOnTouchListener(new View.OnTouchListener() {
                // Reused buffer for getLocationInWindow so no array is allocated on each touch.
                private int[] pos = new int[2];

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        if (delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                            View contentView = delegate.getChatFragment().getPopupWindow().getContentView();
                            contentView.getLocationInWindow(pos);
                            rect.set(pos[0], pos[1], pos[0] + contentView.getMeasuredWidth(), pos[1] + contentView.getMeasuredHeight());
                            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                                delegate.getChatFragment().getPopupWindow().dismiss();
                            }
                        }
                    } else if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                        if (delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                            delegate.getChatFragment().getPopupWindow().dismiss();
                        }
                    }
                    return false;
                }
            });

            // Only the first back-key event (repeat count 0) dismisses, so holding the key does
            // not act again on a popup that is already closing.
            builder.getWindowLayout().setDispatchKeyEventListener(keyEvent -> {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                    delegate.getChatFragment().getPopupWindow().dismiss();
                }
            });

            // Registered on the fragment before it is shown, because the touch, key and dismiss
            // listeners all find the popup through getPopupWindow rather than through this local.
            final ContextMenuPopup popupWindow = builder.build();
            delegate.getChatFragment().setPopupWindow(popupWindow);
            // Restores the chat once the popup closes: clears the fragment's popup, re-enables
            // list scrolling, fades the scrim out, shows the page-down button again and allows the
            // input cursor. The scrim view is cleared only when the fade ends so the pressed cell
            // stays drawn above the dimming during it.
            popupWindow.setDismissListener(new ContextMenuPopup.DismissListener() {
                @Override
                public void onDismiss(ContextMenuPopup dialog) {
                    // If a newer popup has already replaced this one on the fragment, the late
                    // dismissal must not tear down the newer popup's scrim and scroll lock.
                    if (delegate.getChatFragment().getPopupWindow() != dialog) {
                        return;
                    }
                    delegate.getChatFragment().setPopupWindow(null);
                    if (delegate.getChatFragment().getScrimView() instanceof NewMessageCell) {
                        ((NewMessageCell) delegate.getChatFragment().getScrimView()).setInvalidatesParent(false);
                    }
                    delegate.getChatFragment().getListLayoutManager().setCanScrollVertically(true);
                    AnimatorSet animatorSet = new AnimatorSet();

                    ArrayList<Animator> animators = new ArrayList<>();
                    // A single target value makes the animator start from the paint's current
                    // alpha, so a fade-out that interrupts the fade-in does not jump.
                    animators.add(ObjectAnimator.ofInt(delegate.getChatFragment().getScrimBackgroundPaint(), AnimationProperties.PAINT_ALPHA, 0));
                    // The page-down button is faded only when its tag is set, matching the
                    // fade-out done when the menu opened.
                    if (delegate.getChatFragment().getPagedownButton().getTag() != null) {
                        animators.add(ObjectAnimator.ofFloat(delegate.getChatFragment().getPagedownButton(), View.ALPHA, 1.0f));
                    }

                    animatorSet.playTogether(animators);
                    animatorSet.setDuration(220);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            delegate.getChatFragment().setScrimView(null);
                            delegate.getChatFragment().getContentView().invalidate();
                            delegate.getChatFragment().getListView().invalidate();
                        }
                    });
                    // Stored on the fragment so the next menu can cancel this fade before starting
                    // its own.
                    delegate.getChatFragment().setPopupWindowAnimatorSet(animatorSet);
                    animatorSet.start();
                    if (delegate.getChatFragment().getChatActivityEnterView() != null) {
                        delegate.getChatFragment().getChatActivityEnterView().getEditField().setAllowDrawCursor(true);
                    }
                }
            });

            // Puts the popup's right side about 28 dp left of the touch, then clamps it 6 dp
            // inside the list. Example at density 1: view left 0, touch x 300, menu width 220,
            // left padding 10 gives 300 - 220 + 10 - 28 = 62. With a 360-wide list the allowed
            // range is 6..134, so 62 stays. A touch at x 100 gives -138, which is raised to 6.
            int px = view.getLeft() + (int) x - builder.getWindowLayout().getMeasuredWidth() + builder.getBackgroundPadding().left - DisplayUtility.dp(28.0f);
            if (px < DisplayUtility.dp(6)) {
                px = DisplayUtility.dp(6);
            } else if (px > delegate.getChatFragment().getListView().getMeasuredWidth() - DisplayUtility.dp(6) - builder.getWindowLayout().getMeasuredWidth()) {
                px = delegate.getChatFragment().getListView().getMeasuredWidth() - DisplayUtility.dp(6) - builder.getWindowLayout().getMeasuredWidth();
            }

            // On tablets the content view may not start at the window's left edge, so its window x
            // offset is added to the list-relative position.
            if (DisplayUtility.isTablet()) {
                int[] location = new int[2];
                delegate.getChatFragment().getContentView().getLocationInWindow(location);
                px += location[0];
            }

            // When the keyboard is open the content view is shorter, so the measured keyboard
            // height is added back to get the full height used for clamping. Readings of 20 dp or
            // less are treated as no keyboard.
            int totalHeight = delegate.getChatFragment().getContentView().getHeight();
            int menuHeight = builder.getWindowLayout().getMeasuredHeight();
            int keyboardHeight = delegate.getChatFragment().getContentView().measureKeyboardHeight();
            if (keyboardHeight > DisplayUtility.dp(20)) {
                totalHeight += keyboardHeight;
            }

            // If the menu fits, it starts at the touch y in window terms; a menu whose inner
            // height exceeds 240 dp is raised by the excess. The result is kept between the list
            // top plus 24 dp and the full height minus the menu minus 8 dp. Example at density 1:
            // list y 0, view top 500, touch y 40 gives 540. A 300-high menu with 16 of padding
            // (284 > 240) moves up by 60 to 480, under the 492 cap for an 800 height.
            int py;
            if (menuHeight < totalHeight) {
                py = (int) (delegate.getChatFragment().getListView().getY() + view.getTop() + y);
                if (menuHeight - builder.getBackgroundPadding().top - builder.getBackgroundPadding().bottom > DisplayUtility.dp(240)) {
                    py += DisplayUtility.dp(240) - menuHeight;
                }
                if (py < delegate.getChatFragment().getListView().getY() + DisplayUtility.dp(24)) {
                    py = (int) (delegate.getChatFragment().getListView().getY() + DisplayUtility.dp(24));
                } else if (py > totalHeight - menuHeight - DisplayUtility.dp(8)) {
                    py = totalHeight - menuHeight - DisplayUtility.dp(8);
                }
            } else {
                // A menu at least as tall as the usable height is pinned just below the status bar
                // instead of near the touch.
                py = DisplayUtility.statusBarHeight;
            }

            // Top-left gravity makes px and py offsets from the window's top-left corner, which is
            // the frame both calculations above work in.
            popupWindow.showAtLocation(delegate.getChatFragment().getListView(), Gravity.TOP + Gravity.LEFT, px, py);
            // Stops any fling and locks vertical scrolling so the pressed cell stays under the
            // menu; the dismiss listener unlocks it.
            delegate.getChatFragment().getListView().stopScroll();
            delegate.getChatFragment().getListLayoutManager().setCanScrollVertically(false);
            // Records the pressed cell as the scrim view and redraws both views so the dimming is
            // painted around it.
            delegate.getChatFragment().setScrimView(view);
            delegate.getChatFragment().getContentView().invalidate();
            delegate.getChatFragment().getListView().invalidate();
            // A fade from an earlier popup may still be running on the same paint; cancelling it
            // keeps two animators from driving the alpha at once.
            if (delegate.getChatFragment().getPopupWindowAnimatorSet() != null) {
                delegate.getChatFragment().getPopupWindowAnimatorSet().cancel();
            }
            AnimatorSet animatorSet = new AnimatorSet();

            ArrayList<Animator> animators = new ArrayList<>();
            // Dims from alpha 0 to 50 over 150 ms and hides the page-down button; the dismiss
            // listener reverses both over 220 ms.
            animators.add(ObjectAnimator.ofInt(delegate.getChatFragment().getScrimBackgroundPaint(), AnimationProperties.PAINT_ALPHA, 0, 50));

            if (delegate.getChatFragment().getPagedownButton().getTag() != null) {
                animators.add(ObjectAnimator.ofFloat(delegate.getChatFragment().getPagedownButton(), View.ALPHA, 0.0f));
            }

            animatorSet.playTogether(animators);
            animatorSet.setDuration(150);
            delegate.getChatFragment().setPopupWindowAnimatorSet(animatorSet);
            animatorSet.start();
            // Hides the input field's cursor while the menu is up; the dismiss listener turns it
            // back on.
            if (delegate.getChatFragment().getChatActivityEnterView() != null) {
                delegate.getChatFragment().getChatActivityEnterView().getEditField().setAllowDrawCursor(false);
            }

        }
    }

    /**
     * List-dialog version of the menu. It requires a ProxyMessage, since the cast throws for any
     * other MessageInterface, and it reads the fields directly. Unlike the popup it has no
     * action-message branch, no send-permission gating and no icons. Reply is always offered,
     * Delete only for own messages, Edit only for text, and Share also for animated documents.
     */
    public void createContextMenu(final MessageInterface message) {
        if (delegate.getActivity() == null || message == null) {
            return;
        }
        ProxyMessage messageObject = (ProxyMessage) message;
        if (messageObject.type == ProxyMessage.MessageType.Unread || messageObject.type == ProxyMessage.MessageType.Time) {
            return;
        }

        // Items are collected in display order and handed to the dialog in one list.
        ArrayList<MenuBuilderItem> items = new ArrayList<>();
        // Messages with a negative ID get only Retry (when sending failed) and Cancel, as in the
        // popup menu.
        if (messageObject.id < 0) {
            if (messageObject.isSentError()) {
                final MenuBuilderItem itemRetry = new MenuBuilderItem(13, NewLocale.lang().Retry());
                itemRetry.extraData = messageObject.id;
                items.add(itemRetry);
            }

            final MenuBuilderItem itemDelete = new MenuBuilderItem(14, NewLocale.lang().Cancel());
            itemDelete.extraData = messageObject.id;
            items.add(itemDelete);
        } else {
            if (inputPeer.getType().equals(CoreTypes.PeerType.PeerGroup) && messageObject.senderType == ProxyMessage.MessageSenderType.Outgoing) {
                items.add(new MenuBuilderItem(22, NewLocale.lang().SeenBy(), messageObject.getID()));
            }

            /*
             * "LABELS" option only when the label feature is enabled.
             * */
            if (RiverModule.getInstance().getConfigs().isFeatureLabelEnabled()) {
                MenuBuilderItem labelBuilderItem = new MenuBuilderItem(15, NewLocale.lang().EditLabels());
                labelBuilderItem.extraData = messageObject.id;
                items.add(labelBuilderItem);
            }

            items.add(new MenuBuilderItem(1, NewLocale.lang().Reply(), messageObject.id));

            // Delete is offered only when the sender is the signed-in account, compared by user
            // ID.
            if (messageObject.sender.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) {
                MenuBuilderItem deleteBuilderItem = new MenuBuilderItem(12, NewLocale.lang().Delete());
                deleteBuilderItem.extraData = messageObject.id;
                items.add(deleteBuilderItem);
            }

            if (messageObject.document != null) {
                if (ProxyMessage.isAnimated(messageObject.document) && !ProxyMessage.isGifSaved(messageObject.document)) {
                    items.add(new MenuBuilderItem(18, NewLocale.lang().SaveGif(), messageObject.id));
                }

                // The save label depends only on photo or video, not on animation, so an animated
                // video here shows Save to gallery; the handler still saves animated documents
                // with the downloads type.
                if (DocumentUtils.isLoadable(messageObject.document)) {
                    if (!messageObject.isPhoto() && !messageObject.isVideo()) {
                        if (messageObject.isMusic()) {
                            items.add(new MenuBuilderItem(17, NewLocale.lang().SaveToMusic(), messageObject.id));
                        } else {
                            items.add(new MenuBuilderItem(17, NewLocale.lang().SaveToDownloads(), messageObject.id));
                        }
                    } else {
                        items.add(new MenuBuilderItem(17, NewLocale.lang().SaveToGallery(), messageObject.id));
                    }

                    items.add(new MenuBuilderItem(16, NewLocale.lang().ShareFile(), messageObject.id));
                }
            } else {
                // Edit is offered only for messages without a document that
                // ProxyMessage.canEditMessage accepts.
                if (ProxyMessage.canEditMessage(messageObject)) {
                    items.add(new MenuBuilderItem(11, NewLocale.lang().Edit(), messageObject.id));
                }

                items.add(new MenuBuilderItem(0, NewLocale.lang().Copy(), messageObject.getID()));
                items.add(new MenuBuilderItem(16, NewLocale.lang().ShareFile(), messageObject.id));
            }
            items.add(new MenuBuilderItem(19, NewLocale.lang().Select(), messageObject.id));
            items.add(new MenuBuilderItem(20, NewLocale.lang().Forward(), messageObject.id));

            // Pin or Unpin is chosen by comparing this message with the dialog's pinned ID,
            // without the send-permission check the popup applies.
            final ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(this.inputPeer.getID());
            if (proxyDialog != null) {
                if (this.inputPeer.getType().equals(CoreTypes.PeerType.PeerGroup)) {
                    if (proxyDialog.pinnedMessageID != messageObject.getID()) {
                        items.add(new MenuBuilderItem(21, NewLocale.lang().Pin(), messageObject.getID()));
                    } else {
                        items.add(new MenuBuilderItem(23, NewLocale.lang().Unpin(), messageObject.getID()));
                    }
                }
            }
        }

        // Passing this controller as the listener sends dialog clicks straight to onMenuItemClick,
        // which then runs without a popup to dismiss.
        AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
        builder.setItems(items, this);
        delegate.getChatFragment().showDialog(builder.create());
    }

    /**
     * Shared handler for both menus. Each branch matches one item id and expects extraData to hold
     * the message ID as a Long; most branches then fetch the message from the chat fragment by
     * that ID. An id with no branch does nothing.
     */
    @Override
    public void onMenuItemClick(Dialog dialog, MenuBuilderItem item) {
        // Seen by: passes peer and message IDs in a Bundle, hides the keyboard, then presents
        // MessageInfoActivity after a 200 ms delay on the UI thread.
        if (item.id == 22) {
            final long messageID = (long) item.extraData;
            long peerID = this.inputPeer.getID();
            Bundle args = new Bundle();
            args.putLong("peer_id", peerID);
            args.putLong("message_id", messageID);
            DisplayUtility.hideKeyboard(delegate.getActivity().getCurrentFocus());
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    delegate.getChatFragment().presentFragment(new MessageInfoActivity(args));
                }
            }, 200);
        } else if (item.id == 23) {
            long messageID = (long) item.extraData;
            AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
            builder.setTitle(NewLocale.lang().UnpinMessageAlertTitle());
            builder.setMessage(NewLocale.lang().UnpinMessageAlert());

            builder.setPositiveButton(NewLocale.lang().UnpinMessage(), (dialog1, which) -> Repository.getInstance().pinMessages().pinMessage(inputPeer, 0, true));
            builder.setNegativeButton(NewLocale.lang().Cancel(), null);
            delegate.getChatFragment().showDialog(builder.create());
        } else if (item.id == 21) {
            final long messageID = (long) item.extraData;
            AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
            builder.setTitle(NewLocale.lang().PinMessageAlertTitle());

            final boolean[] pinNotify;
            if (this.inputPeer.getType() == CoreTypes.PeerType.PeerUser || this.inputPeer.getType() == CoreTypes.PeerType.PeerExternalUser) {
                builder.setMessage(NewLocale.lang().PinMessageAlertChat());
                pinNotify = new boolean[1];
            } else {
                builder.setMessage(NewLocale.lang().PinMessageAlert());
                pinNotify = new boolean[]{true};
                FrameLayout frameLayout = new FrameLayout(delegate.getActivity());
                CheckBoxCell cell = new CheckBoxCell(delegate.getActivity(), 1);
                cell.setBackgroundDrawable(ThemeManager.getSelectorDrawable(false));
                cell.setText(NewLocale.lang().PinNotify(), "", true, false);
                // The 8 dp inset sits on the left in right-to-left layouts and on the right
                // otherwise.
                cell.setPadding(NewLocale.isRTL() ? DisplayUtility.dp(8) : 0, 0, NewLocale.isRTL() ? 0 : DisplayUtility.dp(8), 0);
                frameLayout.addView(cell, LayoutHelper.createFrame(-1, 48, Gravity.TOP | Gravity.LEFT, 8, 0, 8, 0));
                cell.setOnClickListener(v -> {
                    CheckBoxCell cell1 = (CheckBoxCell) v;
                    pinNotify[0] = !pinNotify[0];
                    cell1.setChecked(pinNotify[0], true);
                });
                builder.setView(frameLayout);
            }
            // The request receives the inverse of the checkbox. A one-to-one chat, whose flag
            // stays false, sends true; a group with the box left checked sends false.
            builder.setPositiveButton(NewLocale.lang().OK(), (dialogInterface, i) -> Repository.getInstance().pinMessages().pinMessage(inputPeer, messageID, !pinNotify[0]));
            builder.setNegativeButton(NewLocale.lang().Cancel(), null);
            delegate.getChatFragment().showDialog(builder.create());
        } else if (item.id == 20) {
            Long reply = (Long) item.extraData;
            delegate.getChatFragment().getForwardingMessageIDs().clear();
            delegate.getChatFragment().getForwardingMessageIDs().put(reply, delegate.getChatFragment().getMessage(reply));
            Bundle args2 = new Bundle();
            args2.putBoolean("onlySelect", true);
            args2.putInt("dialogsType", 3);
            args2.putBoolean("showDialogOnSelect", true);
            DialogsFragment fragment = new DialogsFragment(args2);
            fragment.setDelegate(delegate.getChatFragment());
            delegate.getChatFragment().presentFragment(fragment);

        } else if (item.id == 19) {
            long messageID = (Long) item.extraData;
            MessageInterface message = delegate.getChatFragment().getMessage(messageID);
            delegate.getChatFragment().getActionBarMenuController().createActionbarMenu(message);
        } else if (item.id == 18) {
            long messageID = (Long) item.extraData;
            MessageInterface message = delegate.getChatFragment().getMessage(messageID);
            if (!(message.getDocument().getMainFile() instanceof CloudFile)) {
                return;
            }

            CloudFile cFile = (CloudFile) message.getDocument().getMainFile();

            ArrayList<ChatMessagesMedias.DocumentAttribute> documentAttributes = DocumentParser.createAttributes(message.getDocument());
            CoreTypes.InputDocument.Builder inputDocument = CoreTypes.InputDocument.newBuilder();
            inputDocument.setID(cFile.getFileID());
            inputDocument.setClusterID(cFile.getClusterID());
            inputDocument.setAccessHash(cFile.getAccessHash());
            FileApi.gifSave(documentAttributes, inputDocument.build(), new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite protoMessage) {
                    EventManager.getInstance().reloadSavedGifList.onNext(new Object[0]);
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(delegate.getActivity(), "Gif saved", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void errorResponse(RiverError riverError) {

                }
            });
        } else if (item.id == 17) {
            // Without write-storage permission on API 23 and up, the request uses code 4 and the
            // method returns. Nothing is saved until the user chooses Save again after granting.
            if (Build.VERSION.SDK_INT >= 23 && delegate.getChatFragment().getParentActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                delegate.getChatFragment().getParentActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
                return;
            }
            Long reply = (Long) item.extraData;
            MessageInterface message = delegate.getChatFragment().getMessage(reply);
            if (message == null) {
                return;
            }

            // The local path comes from the loader's state for this message. No state, no path or
            // a missing file all lead to the same prompt to download first.
            FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(message);
            File f = null;
            if (loadOperation != null && loadOperation.filePath != null) {
                f = new File(loadOperation.filePath);
            }
            if (f == null || !f.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
                builder.setTitle(NewLocale.lang().AppName());
                builder.setPositiveButton(NewLocale.lang().OK(), null);
                builder.setMessage(NewLocale.lang().PleaseDownloadFile());
                delegate.getChatFragment().showDialog(builder.create());
                return;
            }



            if (Build.VERSION.SDK_INT >= 23 && delegate.getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                delegate.getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
                return;
            }

            // Save target passed to MediaController.saveFile: photo 0, video 1, music 3. Animated
            // documents and everything else use 2, so an animated document is treated as a generic
            // file even if it is also a video.
            int saveType;
            if (DocumentUtils.isAnimated(message.getDocument())) {
                saveType = 2;
            } else if (message.isPhoto()) {
                saveType = 0;
            } else if (message.isVideo()) {
                saveType = 1;
            } else if (message.isMusic()) {
                saveType = 3;
            } else {
                saveType = 2;
            }

            // The file name and MIME type come from the document; the toast runs only through
            // saveFile's completion callback.
            MediaController.saveFile(f.toString(), delegate.getActivity(), saveType,
                    DocumentUtils.getFileName(message.getDocument()), message.getDocument().getMimeType(),
                    new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(delegate.getActivity(), "Successfully saved", Toast.LENGTH_LONG).show();

                        }
                    });

        } else if (item.id == 16) {
            // Share: a message without a document but with a non-empty body is shared as plain
            // text. Everything else needs a completed download whose file still exists; otherwise
            // the download prompt is shown.
            long messageID = (Long) item.extraData;
            MessageInterface message = delegate.getChatFragment().getMessage(messageID);
            if (message == null) {
                return;
            }

            if (message.getDocument() == null && message.getBody() != null && message.getBody().length() > 0) {
                String text = message.getBody().toString();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                delegate.getActivity().startActivityForResult(Intent.createChooser(intent, NewLocale.lang().ShareFile()), 500);
            } else {
                FileLoader.LoadOperation loadOperation = FileLoader.getInstance().getFileState(message);
                if (loadOperation == null || loadOperation.state != FileLoader.LoadOperationState.Complete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
                    builder.setTitle(NewLocale.lang().AppName());
                    builder.setPositiveButton(NewLocale.lang().OK(), null);
                    builder.setMessage(NewLocale.lang().PleaseDownloadFile());
                    delegate.getChatFragment().showDialog(builder.create());
                    return;
                }

                File f = new File(loadOperation.filePath);
                if (!f.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(delegate.getActivity());
                    builder.setTitle(NewLocale.lang().AppName());
                    builder.setPositiveButton(NewLocale.lang().OK(), null);
                    builder.setMessage(NewLocale.lang().PleaseDownloadFile());
                    delegate.getChatFragment().showDialog(builder.create());
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(message.getDocument().getMimeType());
                // On Android N and later a file Uri may not be shared with other apps, so a
                // FileProvider URI with authority package name plus ".provider" is used and read
                // access is granted. If getUriForFile throws, for example for a path outside the
                // provider's configured roots, it falls back to a file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(delegate.getActivity(), RiverModule.getInstance().getApplicationContext().getPackageName() + ".provider", f));
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception e) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    }
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                }
                // Both share paths open a chooser with request code 500.
                delegate.getActivity().startActivityForResult(Intent.createChooser(intent, NewLocale.lang().ShareFile()), 500);
            }

        } else if (item.id == 15) {
            // Edit labels: wraps the single message ID in a list and opens EditMessageLabelAlert.
            // Its source delegate supplies the chat fragment and messages, reports label changes
            // back to the fragment, and uses this controller's peer ID.
            long messageID = (Long) item.extraData;
            ArrayList<Long> messageIDs = new ArrayList<>();
            messageIDs.add(messageID);
            EditMessageLabelAlert alert = EditMessageLabelAlert.create(delegate.getActivity(), messageIDs, new EditMessageLabelAlert.SourceDelegate() {
                @Override
                public BaseFragment getFragment() {
                    return delegate.getChatFragment();
                }

                @Override
                public void checkMessagesLabelsChange(List<Long> messageIDs, List<Integer> labelIDs, List<Integer> delLabelIDs, boolean loading) {
                    delegate.getChatFragment().checkMessagesLabelsChange(messageIDs, labelIDs, delLabelIDs, loading);
                }

                @Override
                public long getPeerID() {
                    return inputPeer.getID();
                }

                @Override
                public MessageInterface getMessage(long messageID) {
                    return delegate.getChatFragment().getMessage(messageID);
                }
            });
            delegate.getChatFragment().showDialog(alert);
        } else if (item.id == 14) {
            // Cancel for a pending message stops any running load and then removes the message
            // from the chat. A message that can no longer be found is ignored.
            long messageID = (Long) item.extraData;
            MessageInterface messageObject = delegate.getChatFragment().getMessage(messageID);
            if (messageObject != null) {
                FileLoader.getInstance().cancelLoad(messageObject);
                delegate.getChatFragment().messageDeleted(messageID);
            }
        } else if (item.id == 13) {
            // Retry resumes the load with the CloudFile's ID when the document has one, and with
            // file ID 0 for text or non-cloud files; a missing message is ignored.
            long messageID = (Long) item.extraData;
            MessageInterface messageObject = delegate.getChatFragment().getMessage(messageID);
            if (messageObject != null && messageObject.getDocument() != null && messageObject.getDocument().getMainFile() instanceof CloudFile) {
                FileLoader.getInstance().resumeLoad(messageID, ((CloudFile) messageObject.getDocument().getMainFile()).getFileID(), messageObject.getPeerID());
            } else if (messageObject != null) {
                FileLoader.getInstance().resumeLoad(messageID, 0, messageObject.getPeerID());
            }
        } else if (item.id == 12) {
            // Delete: checks whether the message is the dialog's pinned one so the fragment's
            // delete alert can account for it. Any exception, such as a failed cast of extraData,
            // is logged instead of thrown.
            try {
                long messageID = (Long) item.extraData;
                ArrayList<Long> arrayList = new ArrayList<>();
                boolean pinned = false;
                final ProxyDialog proxyDialog = Repository.getInstance().dialogs().getDialog(this.inputPeer.getID());
                if (proxyDialog != null && proxyDialog.pinnedMessageID == messageID) {
                    pinned = true;
                }
                arrayList.add(messageID);
                delegate.getChatFragment().createDeleteMessagesAlert(arrayList, pinned);
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if (item.id == 1) {
            // Reply
            try {
                // Reply opens the input panel in reply mode for the message; exceptions are logged
                // rather than thrown.
                long messageID = (Long) item.extraData;
                MessageInterface message = delegate.getChatFragment().getMessage(messageID);
                delegate.getChatFragment().showFieldPanelForReply(true, message);
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if (item.id == 0) {
            // Copy
            Long reply = (Long) item.extraData;
            // Copy puts the message body on the clipboard as plain text labelled "Text" and shows
            // a toast.
            MessageInterface message = delegate.getChatFragment().getMessage(reply);
            ClipboardManager clipboard = (ClipboardManager) delegate.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Text", message.getBody());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(delegate.getActivity(), "Message copied", Toast.LENGTH_LONG).show();

        } else if (item.id == 11) {
            // Edit
            long messageID = (Long) item.extraData;
            // Edit opens the input panel in edit mode with the message loaded.
            MessageInterface message = delegate.getChatFragment().getMessage(messageID);
            delegate.getChatFragment().showFieldPanelForEdit(true, message);
        }
    }


    /**
     * Shows a one-item Hang up menu under the view that opened it. It reuses the scrim, scroll
     * lock, outside-touch and back-key handling of the message popup, but its click listener ends
     * the call instead of calling onMenuItemClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createHangupPopup(final View view) {
        final ContextMenuPopup.Builder builder = ContextMenuPopup.newBuilder(delegate.getActivity(), DisplayUtility.dp(84));

        // The item reuses id 12 (Delete in the message menus); that is harmless because this
        // popup's own listener ignores the id.
        MenuBuilderItem callDiscard = new MenuBuilderItem(12, NewLocale.lang().CallsHangup());
        callDiscard.textColor = NewTheme.colors().brick();
        builder.addItem(callDiscard);

        builder.setItemClickListener(new MenuBuilderOnItemClickListener() {
            @Override
            public void onMenuItemClick(Dialog dialog, MenuBuilderItem item) {
                // Hangup call
                long callID = CallStartEndUpdateHelper.getInstance().getCallID(delegate.getChatFragment().inputPeer);
                // A call ID of 0 means no call for this chat, so nothing is sent. Otherwise a
                // running CallService ends the call itself; without one, the call is discarded
                // through CallApi with the hang-up reason, and both callbacks are empty.
                if (callID != 0) {
                    CallService callService = CallService.getSharedInstance();
                    if (callService != null) {
                        callService.hangUp(ChatPhone.DiscardReason.DiscardReasonHangup);
                    } else {
                        CallApi.discardCall(callID, ChatPhone.DiscardReason.DiscardReasonHangup, 0,
                                delegate.getChatFragment().inputPeer, new RiverRequestDelegate() {
                                    @Override
                                    public void successResponse(MessageLite protoMessage) {

                                    }

                                    @Override
                                    public void errorResponse(RiverError riverError) {

                                    }
                                });
                    }
                }

                // Dismisses the popup after the hang-up attempt so the dismiss listener can
                // restore the chat.
                if (delegate.getChatFragment().getPopupWindow() != null) {
                    delegate.getChatFragment().getPopupWindow().dismiss();
                }
            }
        });

        // Same dismissal rules as the message popup: an ACTION_DOWN outside the content bounds or
        // any ACTION_OUTSIDE closes it, and false is returned so the item still receives clicks.
        builder.getWindowLayout().setOnTouchListener(new View.OnTouchListener() {
            private int[] pos = new int[2];

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                        View contentView = delegate.getChatFragment().getPopupWindow().getContentView();
                        contentView.getLocationInWindow(pos);
                        rect.set(pos[0], pos[1], pos[0] + contentView.getMeasuredWidth(), pos[1] + contentView.getMeasuredHeight());
                        if (!rect.contains((int) event.getX(), (int) event.getY())) {
                            delegate.getChatFragment().getPopupWindow().dismiss();
                        }
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                    if (delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                        delegate.getChatFragment().getPopupWindow().dismiss();
                    }
                }
                return false;
            }
        });

        // The first back-key event closes the popup; repeats are ignored.
        builder.getWindowLayout().setDispatchKeyEventListener(keyEvent -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && delegate.getChatFragment().getPopupWindow() != null && delegate.getChatFragment().getPopupWindow().isShowing()) {
                delegate.getChatFragment().getPopupWindow().dismiss();
            }
        });

        // Registered on the fragment before it is shown, because every listener above looks the
        // popup up through the fragment.
        final ContextMenuPopup popupWindow = builder.build();
        delegate.getChatFragment().setPopupWindow(popupWindow);
        // Same restore sequence as the message popup, including the check that skips teardown when
        // a newer popup has replaced this one.
        popupWindow.setDismissListener(new ContextMenuPopup.DismissListener() {
            @Override
            public void onDismiss(ContextMenuPopup dialog) {
                if (delegate.getChatFragment().getPopupWindow() != dialog) {
                    return;
                }
                delegate.getChatFragment().setPopupWindow(null);
                if (delegate.getChatFragment().getScrimView() instanceof NewMessageCell) {
                    ((NewMessageCell) delegate.getChatFragment().getScrimView()).setInvalidatesParent(false);
                }
                delegate.getChatFragment().getListLayoutManager().setCanScrollVertically(true);
                AnimatorSet animatorSet = new AnimatorSet();

                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(ObjectAnimator.ofInt(delegate.getChatFragment().getScrimBackgroundPaint(), AnimationProperties.PAINT_ALPHA, 0));
                if (delegate.getChatFragment().getPagedownButton().getTag() != null) {
                    animators.add(ObjectAnimator.ofFloat(delegate.getChatFragment().getPagedownButton(), View.ALPHA, 1.0f));
                }

                animatorSet.playTogether(animators);
                animatorSet.setDuration(220);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        delegate.getChatFragment().setScrimView(null);
                        delegate.getChatFragment().getContentView().invalidate();
                        delegate.getChatFragment().getListView().invalidate();
                    }
                });
                delegate.getChatFragment().setPopupWindowAnimatorSet(animatorSet);
                animatorSet.start();
                if (delegate.getChatFragment().getChatActivityEnterView() != null) {
                    delegate.getChatFragment().getChatActivityEnterView().getEditField().setAllowDrawCursor(true);
                }
            }
        });

        // Places the menu just below the anchor with its right side 8 dp past the anchor's right
        // edge. Example at density 1: an anchor at window (300, 50) sized 48 by 48 with a 150-wide
        // menu gives x = 300 + 48 - 150 + 8 = 206 and y = 50 + 48 + 6 = 104.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        popupWindow.showAtLocation(view, Gravity.TOP + Gravity.LEFT,
                location[0] + view.getMeasuredWidth() - builder.getWindowLayout().getMeasuredWidth() + DisplayUtility.dp(8),
                location[1] + view.getMeasuredHeight() + DisplayUtility.dp(6));

        // Locks the list and dims the chat as the message popup does. Here the anchor view becomes
        // the scrim view, so it stays drawn above the dimming.
        delegate.getChatFragment().getListView().stopScroll();
        delegate.getChatFragment().getListLayoutManager().setCanScrollVertically(false);
        delegate.getChatFragment().setScrimView(view);
        delegate.getChatFragment().getContentView().invalidate();
        delegate.getChatFragment().getListView().invalidate();
        // Cancels a fade that may still be running so this dim-in does not compete with it for the
        // paint alpha.
        if (delegate.getChatFragment().getPopupWindowAnimatorSet() != null) {
            delegate.getChatFragment().getPopupWindowAnimatorSet().cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();

        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofInt(delegate.getChatFragment().getScrimBackgroundPaint(), AnimationProperties.PAINT_ALPHA, 0, 50));

        if (delegate.getChatFragment().getPagedownButton().getTag() != null) {
            animators.add(ObjectAnimator.ofFloat(delegate.getChatFragment().getPagedownButton(), View.ALPHA, 0.0f));
        }

        animatorSet.playTogether(animators);
        animatorSet.setDuration(150);
        delegate.getChatFragment().setPopupWindowAnimatorSet(animatorSet);
        animatorSet.start();
        if (delegate.getChatFragment().getChatActivityEnterView() != null) {
            delegate.getChatFragment().getChatActivityEnterView().getEditField().setAllowDrawCursor(false);
        }
    }

    /**
     * Host callbacks: the ChatFragment holds the popup, scrim, list and input state this
     * controller drives, and the Activity is used for dialogs, toasts, permissions and share
     * intents.
     */
    public interface Delegate {
        ChatFragment getChatFragment();

        Activity getActivity();
    }
}
