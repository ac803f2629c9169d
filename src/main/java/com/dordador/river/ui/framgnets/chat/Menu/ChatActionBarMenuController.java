/*
 * Runs multi-message selection mode for a chat screen. It keeps the selected messages keyed by ID,
 * shows and animates the action-mode toolbar buttons, and sends toolbar clicks to the reply,
 * forward, delete or label actions. All screen access goes through a Delegate that supplies the
 * ChatFragment and Activity, so setDelegate must be called before addViews or any selection
 * method. Selection starts in createActionbarMenu and is toggled by checkMessage. After each
 * change, checkActionMode decides whether the reply button shows, and it closes the mode once the
 * selection is empty.
 */
package com.dordador.river.ui.framgnets.chat.Menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;

import com.dordador.river.data.Repository;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.ActionBarMenu;
import com.dordador.river.ui.actionbar.ActionBarMenuItem;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.EditTextCaption;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.framgnets.label.EditMessageLabelAlert;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;
import java.util.List;

import msg.CoreTypes;

public class ChatActionBarMenuController {

    /**
     * Only createActionbarMenu checks this for null; every other method that reaches the fragment
     * dereferences it directly.
     */
    private Delegate delegate;
    // Selection
    private LongSparseArray<MessageInterface> selectedMessagesIds = new LongSparseArray<>();
    /**
     * Holds the four action-mode buttons created in addViews; createActionbarMenu scales all of
     * them in together.
     */
    private ArrayList<View> actionModeViews = new ArrayList<>();
    // Reply
    private boolean startReplyOnTextChange;
    /**
     * The reply button's running show or hide animation; the listeners compare against it so a
     * superseded animation cannot hide the button.
     */
    private AnimatorSet replyButtonAnimation;
    // Actionmode
    private static final int forward = 1;
    /**
     * These IDs, together with forward = 1 above, serve both as the menu item IDs passed to
     * addItemWithWidth and as the values onActionbarItemClick compares against.
     */
    private static final int delete = 2;
    private static final int reply = 3;
    private static final int label = 4;
    // Model Utils
    private CoreTypes.InputPeer inputPeer;

    /**
     * The peer's ID is used for the label editor's peer ID and for looking up the dialog's pinned
     * message when deleting.
     */
    public ChatActionBarMenuController(CoreTypes.InputPeer inputPeer) {
        this.inputPeer = inputPeer;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void addViews(ActionBarMenu actionMode) {
        // Each button is 54dp wide, which matches the pivot used when scaling the reply button.
        actionModeViews.add(actionMode.addItemWithWidth(reply, R.drawable.ic_ab_reply, DisplayUtility.dp(54)));
        actionModeViews.add(actionMode.addItemWithWidth(forward, R.drawable.ic_ab_forward, DisplayUtility.dp(54)));
        actionModeViews.add(actionMode.addItemWithWidth(delete, R.drawable.ic_ab_delete, DisplayUtility.dp(54)));
        actionModeViews.add(actionMode.addItemWithWidth(label, R.drawable.label_filled_24, DisplayUtility.dp(54)));

        // Has no effect unless action mode is already showing.
        checkActionMode();
    }

    public void createActionbarMenu(MessageInterface messageInterface) {
        // Returns when action mode is already showing, so a second long press neither restarts the
        // animation nor adds a message; checkMessage handles later selections.
        if (messageInterface == null || delegate == null || delegate.getChatFragment().getActionBar().isActionModeShowed()) {
            return;
        }
        ActionBarMenu actionMode = delegate.getChatFragment().getActionBar().createActionMode();
        // Label, forward and delete are forced visible; reply's visibility is left to
        // checkActionMode.
        View timeItem = actionMode.getItem(label);
        if (timeItem != null) {
            timeItem.setVisibility(View.VISIBLE);
        }
        View copyItem = actionMode.getItem(forward);
        if (copyItem != null) {
            copyItem.setVisibility(View.VISIBLE);
        }
        View deleteItem = actionMode.getItem(delete);
        if (deleteItem != null) {
            deleteItem.setVisibility(View.VISIBLE);
        }

        delegate.getChatFragment().getActionBar().showActionMode();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        for (int a = 0; a < actionModeViews.size(); a++) {
            View view = actionModeViews.get(a);
            // Pivoting at half the bar height makes each button grow from its vertical center,
            // from 10% to full height over 250 ms.
            view.setPivotY(ActionBar.getCurrentActionBarHeight() / 2);
            DisplayUtility.clearDrawableAnimation(view);
            animators.add(ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1.0f));
        }
        animatorSet.playTogether(animators);
        animatorSet.setDuration(250);
        animatorSet.start();
        // The message is stored before checkActionMode runs, so the count is 1 and the reply
        // button can appear.
        selectedMessagesIds.put(messageInterface.getID(), messageInterface);
        delegate.getChatFragment().updateVisibleRows();
        checkActionMode();
    }

    /**
     * Toggles the selection of the message; time and unread rows can't be selected
     */
    public void checkMessage(MessageInterface messageInterface) {
        // Accepts only ProxyMessage here, while createActionbarMenu takes any MessageInterface.
        if (!(messageInterface instanceof ProxyMessage)) return;
        ProxyMessage proxyMessage = (ProxyMessage) messageInterface;
        if (proxyMessage.type == ProxyMessage.MessageType.Time ||
                proxyMessage.type == ProxyMessage.MessageType.Unread) {
            return;
        }
        // Toggles membership: with A and B selected, tapping A leaves only B. Removing the last
        // message makes checkActionMode close the mode.
        if (selectedMessagesIds.get(proxyMessage.id) != null) {
            selectedMessagesIds.remove(proxyMessage.id);
        } else {
            selectedMessagesIds.put(proxyMessage.id, proxyMessage);
        }
        checkActionMode();
        delegate.getChatFragment().updateVisibleRows();
    }

    public void checkActionMode() {
        // While action mode is hidden, nothing is updated, including the count.
        if (!delegate.getChatFragment().getActionBar().isActionModeShowed()) {
            return;
        }
        if (selectedMessagesIds.size() != 0) {
            ActionBarMenuItem replyButton = delegate.getChatFragment().getActionBar().createActionMode().getItem(reply);
            int allowToReply;
            // Group chats defer to canMessageToThisChat; every other chat allows replies.
            if (delegate.getChatFragment().group != null) {
                allowToReply = ProxyGroup.canMessageToThisChat(delegate.getChatFragment().group) ? 1 : 0;
            } else {
                allowToReply = 1;
            }
            // Reply shows only when exactly one message is selected, the current user fails
            // isUserRiver, and replies are allowed; with two selected the button becomes GONE.
            int visibility = selectedMessagesIds.size() == 1 && !ProxyUser.isUserRiver(delegate.getChatFragment().getCurrentUser()) && allowToReply == 1 ? View.VISIBLE : View.GONE;
            // Set when reply is available and the input field is empty, so typing can later start
            // a reply through triggerReplyOnTextChange.
            startReplyOnTextChange = visibility == View.VISIBLE && !delegate.getChatFragment().getChatActivityEnterView().hasText() && allowToReply == 1;
            // Animates only on a real visibility change, so repeated calls in the same state do
            // not restart the animation.
            if (replyButton.getVisibility() != visibility) {
                if (replyButtonAnimation != null) {
                    // Cancelling fires onAnimationCancel while the field still points at the old
                    // animation, which nulls it. The old animation's end callback then sees null
                    // and will not hide the button.
                    replyButtonAnimation.cancel();
                }
                replyButtonAnimation = new AnimatorSet();
                replyButton.setPivotX(DisplayUtility.dp(54));
                if (visibility == View.VISIBLE) {
                    // When showing, the button is made visible first so the fade-in is seen. When
                    // hiding, GONE is applied only in onAnimationEnd.
                    replyButton.setVisibility(visibility);
                    replyButtonAnimation.playTogether(
                            ObjectAnimator.ofFloat(replyButton, "alpha", 1.0f),
                            ObjectAnimator.ofFloat(replyButton, "scaleX", 1.0f)
                    );
                } else {
                    replyButtonAnimation.playTogether(
                            ObjectAnimator.ofFloat(replyButton, "alpha", 0.0f),
                            ObjectAnimator.ofFloat(replyButton, "scaleX", 0.0f)
                    );
                }
                replyButtonAnimation.setDuration(100);
                replyButtonAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The equality check stops an older hide animation from removing a button
                        // that a newer show has since claimed.
                        if (replyButtonAnimation != null && replyButtonAnimation.equals(animation)) {
                            if (visibility == View.GONE) {
                                replyButton.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (replyButtonAnimation != null && replyButtonAnimation.equals(animation)) {
                            replyButtonAnimation = null;
                        }
                    }
                });
                replyButtonAnimation.start();
            }
            // Updates the selected-count label with animation enabled.
            delegate.getChatFragment().selectedMessagesCountTextView.setNumber(selectedMessagesIds.size(), true);
        } else {
            // Empty selection resets the count without animation, leaves action mode and restores
            // the pinned message view.
            delegate.getChatFragment().selectedMessagesCountTextView.setNumber(0, false);
            hideActionMode();
            delegate.getChatFragment().updatePinnedMessageView(true);
        }
    }

    public void hideActionMode() {
        // Also tolerates a fragment whose action bar is not yet created.
        if (delegate.getChatFragment().getActionBar() == null || !delegate.getChatFragment().getActionBar().isActionModeShowed()) {
            return;
        }
        delegate.getChatFragment().getActionBar().hideActionMode();
        if (delegate.getChatFragment().getChatActivityEnterView() != null) {
            EditTextCaption editText = delegate.getChatFragment().getChatActivityEnterView().getEditField();
            // Focus goes back to the input field only when its panel is visible, but cursor
            // drawing is re-enabled either way.
            if (delegate.getChatFragment().getChatActivityEnterView().getVisibility() == View.VISIBLE) {
                editText.requestFocus();
            }
            editText.setAllowDrawCursor(true);
        }
        if (delegate.getChatFragment().textSelectionHelper != null) {
            delegate.getChatFragment().textSelectionHelper.clear(true);
            delegate.getChatFragment().textSelectionHelper.cancelAllAnimators();
        }
    }

    /**
     * Empties only the selection; it neither updates the rows nor closes action mode.
     */
    public void clearList() {
        selectedMessagesIds.clear();
    }

    public boolean isStartReplyOnTextChange() {
        return startReplyOnTextChange;
    }

    public void triggerReplyOnTextChange() {
        // Routes a reply click through the action bar's item-click listener, then clears the flag
        // so it fires once until checkActionMode sets it again.
        delegate.getChatFragment().getActionBar().getActionBarMenuOnItemClick().onItemClick(reply);
        startReplyOnTextChange = false;
    }

    public void onActionbarItemClick(int id) {
        if (id == label) {
            // IDs are taken by index from the LongSparseArray, which keeps keys in ascending
            // order.
            ArrayList<Long> ids = new ArrayList<>();
            for (int a = 0; a < selectedMessagesIds.size(); a++) {
                ids.add(selectedMessagesIds.keyAt(a));
            }

            // Show the label editor for the selected messages
            delegate.getChatFragment().showDialog(EditMessageLabelAlert.create(delegate.getActivity(),
                    ids, new EditMessageLabelAlert.SourceDelegate() {
                        @Override
                        public BaseFragment getFragment() {
                            return delegate.getChatFragment();
                        }

                        @Override
                        public void checkMessagesLabelsChange(List<Long> messageIds, List<Integer> addedChatLabels, List<Integer> deletedChatLabels, boolean modified) {
                            delegate.getChatFragment().checkMessagesLabelsChange(messageIds, addedChatLabels, deletedChatLabels, modified);
                        }

                        @Override
                        public long getPeerID() {
                            return inputPeer.getID();
                        }

                        @Override
                        public MessageInterface getMessage(long messageID) {
                            return delegate.getChatFragment().getMessage(messageID);
                        }
                    }));
        } else if (id == reply) {
            MessageInterface messageInterface = null;
            // A reply target is resolved only for a single selection, and the message is fetched
            // from the fragment by ID rather than from the map.
            if (selectedMessagesIds.size() == 1) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int a = 0; a < selectedMessagesIds.size(); a++) {
                    ids.add(selectedMessagesIds.keyAt(a));
                }
                messageInterface = delegate.getChatFragment().getMessage(ids.get(0));
            }
            // Selection and pending forwards are cleared before action mode closes, so the reply
            // panel opens with nothing selected.
            selectedMessagesIds.clear();
            delegate.getChatFragment().forwardingMessageIDs.clear();
            hideActionMode();
            // A message whose ID is zero gets no reply panel.
            if (messageInterface != null && (messageInterface.getID() > 0 || messageInterface.getID() < 0)) {
                delegate.getChatFragment().showFieldPanelForReply(true, messageInterface);
            }
            delegate.getChatFragment().updatePinnedMessageView(true);
            delegate.getChatFragment().updateVisibleRows();
            checkActionMode();
        } else if (id == delete) {
            if (selectedMessagesIds.size() > 0) {
                // The dialog is looked up to learn whether any selected ID is its pinned message.
                // If no dialog is found, isPin stays false.
                ProxyDialog dialog = Repository.getInstance().dialogs().getDialog(inputPeer.getID());
                boolean isPin = false;
                ArrayList<Long> ids = new ArrayList<>();
                for (int a = 0; a < selectedMessagesIds.size(); a++) {
                    if (!isPin && dialog != null && selectedMessagesIds.keyAt(a) == dialog.pinnedMessageID) {
                        isPin = true;
                    }
                    ids.add(selectedMessagesIds.keyAt(a));
                }
                delegate.getChatFragment().createDeleteMessagesAlert(ids, isPin);
            }
        } else if (id == forward) {
            // Pending forwards are rebuilt from the current selection, each message fetched
            // through the fragment.
            delegate.getChatFragment().forwardingMessageIDs.clear();
            if (selectedMessagesIds.size() > 0) {
                for (int a = 0; a < selectedMessagesIds.size(); a++) {
                    Long key = selectedMessagesIds.keyAt(a);
                    delegate.getChatFragment().forwardingMessageIDs.put(key, delegate.getChatFragment().getMessage(key));
                }
            }
            Bundle args = new Bundle();
            args.putBoolean("onlySelect", true);
            args.putInt("dialogsType", 3);
            args.putBoolean("showDialogOnSelect", true);

            // The chat fragment becomes the picker's delegate, so it receives the chosen
            // destination along with forwardingMessageIDs.
            DialogsFragment fragment = new DialogsFragment(args);
            fragment.setDelegate(delegate.getChatFragment());
            delegate.getChatFragment().presentFragment(fragment);
        }
    }

    public boolean isMessageSelected(long id) {
        // Tests key presence, not the stored value.
        return selectedMessagesIds.indexOfKey(id) >= 0;
    }

    public boolean hasSelectedMessage() {
        return selectedMessagesIds.size() > 0;
    }

    /**
     * Returns the live map, so changes made by callers alter the selection directly.
     */
    public LongSparseArray<MessageInterface> getSelectedMessagesIds() {
        return selectedMessagesIds;
    }

    /**
     * Gives the controller its chat screen and hosting activity.
     */
    public interface Delegate {
        ChatFragment getChatFragment();

        Activity getActivity();
    }
}
