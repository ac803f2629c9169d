/*
 * Shows the signed-in account as a small rounded card inside a bottom sheet: a user row with name
 * and phone, a divider and an FAQ row. Tapping the user row fetches the current user from the
 * server and, when that user has a photo, opens the image updater menu, which can delete that
 * photo after a confirmation dialog. Row positions are fixed once by checkItems and then read by
 * the measuring code, the adapter, the click handler and the photo viewer provider. The sheet
 * replaces the base open and close animations with fades and lays its list out at a vertical
 * offset given through startViewFromPosition.
 */
package com.dordador.river.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ProfileApi;
import com.dordador.river.api.UserApi;
import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.managers.UserConfig;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.file.ProxyFile;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.actionbar.BottomSheet;
import com.dordador.river.ui.cells.AccountAlertFaqCell;
import com.dordador.river.ui.cells.DividerCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import java.util.ArrayList;
import java.util.List;

import msg.CoreTypes;
import msg.Users;

/**
 * Also acts as the image updater delegate, so uploads and photo viewer lookups started from the
 * user row come back here.
 */
public class AccountAlert extends BottomSheet implements ImageUpdater.ImageUpdaterDelegate {

    /**
     * Created after checkItems in the constructor; avatarUpdated checks it for null.
     */
    private ListAdapter adapter;
    /**
     * Non-null exactly while the loading dialog is showing; showLoading refuses to open a second
     * one until hideLoading clears this.
     */
    private AlertDialog progressDialog;
    /**
     * Created lazily on the first tap on the user row, so onActivityResultFragment and clear do
     * nothing before that tap.
     */
    private ImageUpdater imageUpdater;
    private BaseFragment parentFragment;
    /**
     * Tracks window attachment through onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean attachedToWindow;
    /**
     * Row count returned by the adapter; checkItems sets it to 3.
     */
    private int itemCount = 0;

    /**
     * Fills the rounded card drawn behind the rows; its color comes from the theme in
     * updateColors.
     */
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerListView listView;

    /**
     * Vertical offset in pixels at which onCustomLayout places the list; set by
     * startViewFromPosition and 0 until then.
     */
    private int top;

    /**
     * Adapter positions of each row, or -1 when the row is absent; checkItems gives 0, 1 and 2.
     */
    private int userCell;
    private int firstDividerCell;
    private int faqCell;

    /**
     * Swiping cannot dismiss this sheet.
     */
    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    /**
     * Field initializers such as backgroundPaint run right after the super call, so updateColors
     * can already set its color here.
     */
    public AccountAlert(Context context, BaseFragment frag) {
        super(context, false, 0);
        parentFragment = frag;
        updateColors();

        listView = new RecyclerListView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Sizes the list to its content instead of the space offered, capped by the
                // available height.
                int height = MeasureSpec.getSize(heightSpec);
                // From API 21 the status bar height is taken off the available height.
                if (Build.VERSION.SDK_INT >= 21) {
                    height -= DisplayUtility.statusBarHeight;
                }
                // Each present row adds its height in dp, plus 9 dp. With all three rows present
                // this is 48 + 16 + 48 + 9 = 121 dp, then 12 dp and backgroundPaddingTop are added
                // before the cap.
                int contentSize = 0;
                contentSize += userCell != -1 ? 48 : 0;
                contentSize += firstDividerCell != -1 ? 16 : 0;
                contentSize += faqCell != -1 ? 48 : 0;
                contentSize += 9;
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Math.min(backgroundPaddingTop + DisplayUtility.dp(contentSize) + DisplayUtility.dp(12) , height), MeasureSpec.EXACTLY));
            }

            private Path pt = new Path();
            private RectF rect = new RectF();

            @Override
            public void onDraw(Canvas canvas) {
                // The inset of 9 dp left, 8 dp top and bottom and 20 dp right matches the list
                // padding set in the constructor, so the card sits behind the rows. The corner
                // radius of 10 is in pixels, not dp.
                rect.set(DisplayUtility.dp(9), DisplayUtility.dp(8), getMeasuredWidth() - DisplayUtility.dp(20), getMeasuredHeight() - DisplayUtility.dp(8));
                pt.reset();
                pt.addRoundRect(rect, 10, 10, Path.Direction.CW);
                canvas.drawPath(pt, backgroundPaint);
            }
        };
        containerView = listView;
        // Only the user row reacts, because the adapter's isEnabled enables no other position.
        listView.setOnItemClickListener((view, position) -> {
            if (position == userCell) {
                UserCell cell = (UserCell) view;
                // The image updater reports back to this sheet through its delegate field and
                // opens screens through the parent fragment.
                if (imageUpdater == null) {
                    imageUpdater = new ImageUpdater();
                    imageUpdater.parentFragment = parentFragment;
                    imageUpdater.delegate = this;
                }
                // Requests one user, the signed-in account, by its id; the response is read as a
                // UsersMany whose first entry is that user.
                CoreTypes.InputUser.Builder inputUser = CoreTypes.InputUser.newBuilder();
                inputUser.setUserID(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                inputUser.setAccessHash(0);
                CoreTypes.InputUser inputUser1 = inputUser.build();
                List<CoreTypes.InputUser> users = new ArrayList<>();
                users.add(inputUser1);
                // Request id 0 means the loading dialog gets no Cancel button and cannot be
                // dismissed until hideLoading runs.
                showLoading(0, "Loading...");
                UserApi.getUsers(users, new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite response) {
                        if (response instanceof Users.UsersMany) {
                            Users.UsersMany usersManyResponse = (Users.UsersMany) response;
                            // The response arrives on the network side; dialogs and menus must be
                            // handled on the UI thread.
                            Queues.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    AccountAlert.this.hideLoading();
                                    ProxyUser proxyUser = ProxyUser.create(usersManyResponse.getUsers(0));
                                    // The photo menu opens only when the fetched user has a photo;
                                    // the runnable passed to openMenu is the delete action.
                                    if (usersManyResponse.getUsers(0) != null && usersManyResponse.getUsers(0).getPhoto() != null) {
                                        imageUpdater.openMenu(ProxyUser.hasProfilePicture(proxyUser), true, new Runnable() {
                                            @Override
                                            public void run() {
                                                if (parentFragment != null) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(parentFragment.getParentActivity());
                                                    builder.setTitle(NewLocale.lang().AppName());
                                                    builder.setMessage(NewLocale.lang().AreYouSure());
                                                    builder.setPositiveButton(NewLocale.lang().OK(), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            // Deletes by the photo id of the user fetched above,
                                                            // so the deleted photo is the one current at fetch
                                                            // time. A successful delete does nothing here; only
                                                            // failure shows a toast.
                                                            ProfileApi.deleteProfilePicture(usersManyResponse.getUsers(0).getPhoto().getPhotoID(), new RiverRequestDelegate() {
                                                                @Override
                                                                public void successResponse(MessageLite response) {
                                                                }

                                                                @Override
                                                                public void errorResponse(RiverError error) {
                                                                    Toast.makeText(parentFragment.getParentActivity(), "Error", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                        }
                                                    });
                                                    builder.setNegativeButton(NewLocale.lang().Cancel(), null);
                                                    parentFragment.showDialog(builder.create());
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        // On failure the loading dialog is closed and nothing else happens.
                        Queues.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                AccountAlert.this.hideLoading();
                            }
                        });
                    }
                });

            }
        });

        // Must run before the adapter is set, since getItemCount and onMeasure read the row
        // indices it assigns.
        checkItems();
        listView.setWillNotDraw(false);
        adapter = new ListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setPadding(DisplayUtility.dp(9), DisplayUtility.dp(8), DisplayUtility.dp(20), 0);
    }

    /**
     * Resets every row index to -1, then numbers the present rows in order. Adding or removing a
     * row here changes the measured height in onMeasure and must agree with getItemViewType.
     */
    private void checkItems() {
        userCell = -1;
        firstDividerCell = -1;
        faqCell = -1;
        itemCount = 0;
        userCell = itemCount++;
        firstDividerCell = itemCount++;
        faqCell = itemCount++;
    }

    /**
     * Looks up the user row by child index within the list; returns null when the row is absent or
     * no child exists at that index.
     */
    private UserCell getUserCell() {
        if (userCell == -1) {
            return null;
        }
        return (UserCell) listView.getChildAt(userCell);
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        private Context mContext;

        public ListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Only the user row has a click action (the profile photo menu).
            return holder.getAdapterPosition() == userCell;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case 0:
                    // View type 0 is the user row, 1 the divider and 2 the FAQ row, matching
                    // getItemViewType.
                    view = new UserCell(mContext, 8, 0, false);
                    break;
                case 1:
                    view = new DividerCell(mContext);
                    break;
                case 2:
                    view = new AccountAlertFaqCell(mContext);
                    break;
                default:
                    view = new View(mContext);
            }

            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            switch (holder.getItemViewType()) {
                case 0:
                    UserCell userCell = (UserCell) holder.itemView;
                    // The phone shown comes from the first source with a non-empty number: the
                    // cached user, then the full user record, then the phone stored on the
                    // connection in UserConfig.
                    ProxyUser currentUser = Repository.getInstance().users().getUser(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                    String phone = null;
                    if (currentUser != null && (currentUser.phoneNumber != null && !currentUser.phoneNumber.isEmpty())) {
                        phone = currentUser.phoneNumber;
                    }
                    if (phone == null) {
                        ProxyUser fullUser = Repository.getInstance().users().getUserFull(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                        // The full record replaces the cached user for display only when one
                        // exists.
                        currentUser = fullUser != null ? fullUser : currentUser;
                        if (currentUser != null && (currentUser.phoneNumber != null && !currentUser.phoneNumber.isEmpty())) {
                            phone = currentUser.phoneNumber;
                        } else {
                            phone = UserConfig.getInstance().getRiverConnection().getPhone();
                        }
                    }
                    // A plus sign is prepended before formatting, so the stored numbers are
                    // expected without it.
                    phone = PhoneFormat.getInstance().format("+" + phone);
                    userCell.setData(currentUser, ProxyUser.formatName(currentUser), phone, 0, false);
                    break;
                case 1:
                    // Divider and FAQ rows have nothing to bind; their cells show fixed content.
                    DividerCell dividerCell = (DividerCell) holder.itemView;
                    break;
                case 2:
                    AccountAlertFaqCell accountAlertFaqCell = (AccountAlertFaqCell) holder.itemView;
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        /**
         * Position 0 maps to type 0, position 2 to type 2 and every other position to type 1. This
         * hard-codes the order that checkItems produces.
         */
        @Override
        public int getItemViewType(int i) {
            if (i == 0) {
                return 0;
            } else if (i == 2) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Shows at most one blocking progress dialog. A non-zero requestID adds a Cancel button that
     * cancels that request through RequestManager and forgets the dialog.
     */
    private void showLoading(long requestID, String message) {
        if (parentFragment == null || progressDialog != null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(parentFragment.getParentActivity(), 1);
        builder.setMessage(message);
        if (requestID != 0) {
            builder.setPositiveButton("Cancel", (dialog, which) -> {
                RequestManager.getInstance().cancelRequest(requestID);
                this.progressDialog = null;
            });
        }
        progressDialog = builder.show();
        // The dialog can be closed only by hideLoading or the Cancel button.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    /**
     * Safe to call when no dialog is showing. Dismiss failures are logged, and the field is
     * cleared either way so a later showLoading can open a new dialog.
     */
    public void hideLoading() {
        if (this.progressDialog == null) {
            return;
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Logger.e(e);
        }
        this.progressDialog = null;
    }

    /**
     * Passes activity results on to the image updater, such as a picked or captured photo; does
     * nothing if the user row was never tapped.
     */
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        if (imageUpdater != null) {
            imageUpdater.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void clear() {
        if (imageUpdater != null) {
            imageUpdater.clear();
        }
    }

    public void updateColors() {
        backgroundPaint.setColor(NewTheme.colors().white());
    }

    /**
     * Rebinds only the user row so it shows the new avatar.
     */
    public void avatarUpdated() {
        if (adapter != null) {
            adapter.notifyItemChanged(userCell);
        }
    }

    /**
     * Fades the sheet in instead of sliding it: the list goes from alpha 0 to 1 and the backdrop
     * to alpha 150 over 400 ms after a 20 ms delay.
     */
    @Override
    protected boolean onCustomOpenAnimation() {
        // On API 20 and later a hardware layer is used during the fade when the sheet asks for
        // one; it is removed when the fade ends.
        if (Build.VERSION.SDK_INT >= 20) {
            if (useHardwareLayer) {
                container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
        containerView.setTranslationY(0);
        containerView.setAlpha(0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(containerView, "alpha", 1.0f),
                ObjectAnimator.ofInt(backDrawable, "alpha", 150));
        animatorSet.setDuration(400L);
        animatorSet.setStartDelay(20);
        animatorSet.setInterpolator(openInterpolator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The equality check ignores callbacks from an animation that has already been
                // replaced by a newer one.
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                    if (delegate != null) {
                        delegate.onOpenAnimationEnd();
                    }
                    if (useHardwareLayer) {
                        container.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                }
            }
        });
        animatorSet.start();
        currentSheetAnimation = animatorSet;
        return true;
    }

    /**
     * Fades the list and backdrop to alpha 0 over 180 ms, then dismisses.
     */
    @Override
    protected boolean onCustomCloseAnimation() {
        currentSheetAnimation = new AnimatorSet();
        currentSheetAnimation.playTogether(
                ObjectAnimator.ofFloat(containerView, "alpha", 0),
                ObjectAnimator.ofInt(backDrawable, "alpha", 0));
        currentSheetAnimation.setDuration(180);
        currentSheetAnimation.setInterpolator(CubicBezierInterpolator.EASE_OUT);
        currentSheetAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                    currentSheetAnimationType = 0;
                    // Dismissal is posted to the UI thread and its exceptions are logged, so a
                    // failure does not escape the animation callback.
                    Queues.runOnUIThread(() -> {
                        try {
                            dismissInternal();
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    });
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled close only resets the animation state; the sheet is not dismissed.
                if (currentSheetAnimation != null && currentSheetAnimation.equals(animation)) {
                    currentSheetAnimation = null;
                    currentSheetAnimationType = 0;
                }
            }
        });
        currentSheetAnimation.start();
        return true;
    }

    /**
     * Stores the offset used by onCustomLayout; call it before the sheet is laid out for it to
     * take effect.
     */
    public void startViewFromPosition(int position) {
        top = position;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    /**
     * Places the list at the stored offset with its measured width and height; any other view is
     * left to the base layout.
     */
    @Override
    protected boolean onCustomLayout(View layout, int left, int top, int right, int bottom) {
        if (layout == containerView) {
            containerView.layout(0, this.top, containerView.getMeasuredWidth(), this.top + containerView.getMeasuredHeight());
            return true;
        }
        return false;
    }

    /**
     * Refreshes the cached current user on the global queue, then rebinds the user row on the UI
     * thread. A null photo skips the rebind.
     */
    @Override
    public void didUploadPhoto(String photo) {
        Queues.global.postRunnable(new Runnable() {
            @Override
            public void run() {
                // The user is read synchronously and written back into the repository unchanged.
                ProxyUser user = Repository.getInstance().users().getUserSync(RiverModule.getInstance().getAccountManagerInstance().currentUserID());
                if (user != null) {
                    Repository.getInstance().users().putUser(user);
                }
                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (photo != null) {
                            adapter.notifyItemChanged(userCell);
                        }
                    }
                });
            }
        });
    }

    @Override
    public PhotoViewer.PhotoViewerProvider getPhotoViewerProvider() {
        return provider;
    }

    /**
     * Tells the photo viewer where the avatar sits on screen, so the viewer can animate from and
     * back to it.
     */
    private PhotoViewer.PhotoViewerProvider provider = new PhotoViewer.EmptyPhotoViewerProvider() {

        @Override
        public PhotoViewer.PlaceProviderObject getPlaceForPhoto(MessageInterface messageObject, ProxyFile fileLocation, int index) {
            // Returns null when the user row cannot be found, and the viewer then has no place for
            // the photo.
            int[] coords = new int[2];
            UserCell cell = getUserCell();
            if (cell == null) {
                return null;
            }
            cell.avatarImageView.getLocationInWindow(coords);
            PhotoViewer.PlaceProviderObject object = new PhotoViewer.PlaceProviderObject();
            object.viewX = coords[0];
            // Below API 21 the status bar height is subtracted from the window position.
            object.viewY = coords[1] - (Build.VERSION.SDK_INT < 21 ? DisplayUtility.statusBarHeight : 0);
            object.parentView = cell.avatarImageView;
            object.imageReceiver = cell.avatarImageView.getImageReceiver();
            object.dialogId = RiverModule.getInstance().getAccountManagerInstance().currentUserID();
            object.thumb = object.imageReceiver.getBitmapSafe();
            // size -1 is passed through unchanged.
            object.size = -1;
            object.radius = cell.avatarImageView.getImageReceiver().getRoundRadius();
            object.scale = cell.avatarImageView.getScaleX();
            return object;
        }

        // Makes the avatar image visible again when the viewer closes.
        @Override
        public void willHidePhotoViewer() {
            if (getUserCell() != null) {
                getUserCell().avatarImageView.getImageReceiver().setVisible(true, true);
            }
        }
    };
}
