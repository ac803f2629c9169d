/*
 * Loads the file paths of the device's images from MediaStore, newest first, and shows them as a
 * three-column grid. photos is filled once in onFragmentCreate and is read by position by both the
 * adapter and the click handler. A tap toggles a path in selectedPhotos and dims the chosen cell.
 * Reaching maxSelectedPhotos, or pressing back with a selection, runs sendSelectedPhotos: it wraps
 * each path, clears the selection, closes the screen and hands the list to the delegate. The menu
 * button instead asks the delegate to open the system gallery.
 */
package com.dordador.river.ui.framgnets;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidcore.recyclerview.widget.GridLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.SendingMediaInfo;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.components.BackupImageView;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.framgnets.chat.ChatFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.LayoutHelper;

import java.util.ArrayList;

/**
 * The phone's photos in a grid, newest first. A tap picks a photo; once maxSelectedPhotos are
 * picked they go to the delegate. The menu opens the system gallery through the delegate.
 */
public class PhotoAlbumPickerActivity extends BaseFragment {
    /**
     * Menu item id handled in onItemClick next to the back id -1.
     */
    private final static int gallery_button = 1;

    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Keeps paths in tap order. A second tap on the same cell removes the path, so no path is held
     * twice.
     */
    private final ArrayList<String> selectedPhotos = new ArrayList<>();
    private PhotoAlbumPickerActivityDelegate delegate;
    /**
     * With the default of 100 a batch goes out on the hundredth pick. With a value of 1 the first
     * tap sends at once.
     */
    private int maxSelectedPhotos = 100;

    public PhotoAlbumPickerActivity(int selectPhotoType, boolean allowGifs, boolean allowCaption, ChatFragment chatFragment) {
        super();
    }

    public void setMaxSelectedPhotos(int value) {
        maxSelectedPhotos = value;
    }

    /**
     * Only the phone's photos are offered; there is no image search to allow.
     */
    public void setAllowSearchImages(boolean value) {
    }

    public void setDelegate(PhotoAlbumPickerActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onFragmentCreate() {
        // Only the DATA column is read, which holds the image's file path.
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. The query can return null, which the loop
        // condition checks.
        try (Cursor cursor = RiverModule.getInstance().getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows without a path are skipped, so grid positions match only rows that have
                // one.
                if (cursor.getString(0) != null) {
                    photos.add(cursor.getString(0));
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        // Returns true even when the query throws. The grid then shows whatever was read before
        // the failure, possibly nothing.
        return true;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().AllPhotos());
        actionBar.createMenu().addItem(gallery_button, R.drawable.profile_photos);
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == gallery_button) {
                    if (delegate != null) {
                        delegate.startPhotoSelectActivity();
                    }
                    // The screen closes whether or not a delegate is set.
                    finishFragment();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = frameLayout;

        RecyclerListView listView = new RecyclerListView(context);
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        listView.setAdapter(new ListAdapter(context));
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String path = photos.get(position);
                // remove returns true only if the path was already selected. The cell is then
                // restored and the limit is not checked.
                if (selectedPhotos.remove(path)) {
                    view.setAlpha(1.0f);
                    return;
                }
                selectedPhotos.add(path);
                view.setAlpha(0.5f);
                // With a limit of 3, the third distinct pick triggers the send without a further
                // tap.
                if (selectedPhotos.size() >= maxSelectedPhotos) {
                    sendSelectedPhotos();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public boolean onBackPressed() {
        // Photos picked below the limit are still handed over when the picker closes.
        if (!selectedPhotos.isEmpty()) {
            // Any partial selection goes to the delegate. false is returned instead of the base
            // handling, because sendSelectedPhotos has already called finishFragment.
            sendSelectedPhotos();
            return false;
        }
        return super.onBackPressed();
    }

    private void sendSelectedPhotos() {
        ArrayList<SendingMediaInfo> media = new ArrayList<>();
        for (String path : selectedPhotos) {
            SendingMediaInfo info = new SendingMediaInfo();
            info.path = path;
            media.add(info);
        }
        // Clearing before finishing means a later back press finds nothing to send and falls
        // through to the base handling.
        selectedPhotos.clear();
        finishFragment();
        // Without a delegate the picked paths are dropped, since the list was already cleared.
        if (delegate != null) {
            delegate.didSelectPhotos(media);
        }
    }

    private class ListAdapter extends RecyclerListView.SelectionAdapter {
        private final Context context;

        ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BackupImageView view = new BackupImageView(context);
            // Every cell has a fixed height of 120dp, and its width comes from the three grid
            // columns.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtility.dp(120)));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BackupImageView view = (BackupImageView) holder.itemView;
            String path = photos.get(position);
            view.getImageReceiver().setImage(path, "200_200", null, null, 0);
            // Alpha is set on every bind because holders are recycled. A reused view would
            // otherwise keep the dimming from a photo shown earlier.
            view.setAlpha(selectedPhotos.contains(path) ? 0.5f : 1.0f);
        }
    }

    public interface PhotoAlbumPickerActivityDelegate {
        void didSelectPhotos(ArrayList<SendingMediaInfo> photos);

        void startPhotoSelectActivity();
    }
}
