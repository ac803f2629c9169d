/*
 * Shows a wallpaper preview filling the screen, with a bottom button that makes it the current
 * wallpaper. getPreviewDrawable picks the picture: a supplied bitmap first, then a resource, then
 * a WallpaperObject's saved or original file, then a colour. The button passes the wallpaper to
 * WallpapersController only when it is a WallpaperObject. Either way it then notifies the delegate
 * and closes.
 */
package com.dordador.river.ui.framgnets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.ui.theme.wallpaper.WallpaperObject;
import com.dordador.river.ui.theme.wallpaper.WallpapersController;
import com.dordador.river.ui.theme.wallpaper.type.ColorWallpaper;
import com.dordador.river.ui.theme.wallpaper.type.ResourceWallpaper;
import com.dordador.river.utility.LayoutHelper;

/**
 * Previews a chat wallpaper (a colour, a resource, a file or a photo from the gallery) and sets
 * it as the current one with WallpapersController.setCurrentWallpaper.
 */
public class WallpaperActivity extends BaseFragment {
    /**
     * Typed as Object, so any value is accepted. Only the types tested in getPreviewDrawable and
     * the click handler have an effect.
     */
    private final Object wallpaper;
    /**
     * May be null. When set, it is the preview whatever the wallpaper is.
     */
    private final Bitmap bitmap;
    private WallpaperActivityDelegate delegate;

    public WallpaperActivity(Object wallpaper, Bitmap bitmap) {
        super();
        this.wallpaper = wallpaper;
        this.bitmap = bitmap;
    }

    public void setDelegate(WallpaperActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().BackgroundPreview());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        FrameLayout frameLayout = new FrameLayout(context);
        fragmentView = frameLayout;

        ImageView previewView = new ImageView(context);
        // CENTER_CROP fills the whole screen and crops whatever overflows, keeping the picture's
        // proportions.
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewView.setImageDrawable(getPreviewDrawable(context));
        frameLayout.addView(previewView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        TextView setButton = new TextView(context);
        setButton.setText(NewLocale.lang().SetBackground());
        setButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setButton.setTypeface(NewTheme.typefaces().robotoRegular());
        setButton.setTextColor(NewTheme.colors().accent());
        setButton.setBackgroundColor(NewTheme.colors().white());
        setButton.setGravity(Gravity.CENTER);
        setButton.setOnClickListener(v -> {
            // A wallpaper that is not a WallpaperObject is not applied. The delegate is still told
            // and the screen still closes.
            if (wallpaper instanceof WallpaperObject) {
                WallpapersController.getInstance().setCurrentWallpaper((WallpaperObject) wallpaper);
            }
            if (delegate != null) {
                delegate.didSetWallpaper();
            }
            finishFragment();
        });
        frameLayout.addView(setButton, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, 48, Gravity.BOTTOM));
        return fragmentView;
    }

    private Drawable getPreviewDrawable(Context context) {
        // A supplied bitmap wins over every wallpaper type.
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        } else if (wallpaper instanceof ResourceWallpaper) {
            return context.getResources().getDrawable(((ResourceWallpaper) wallpaper).getResourceID());
        } else if (wallpaper instanceof WallpaperObject) {
            WallpaperObject object = (WallpaperObject) wallpaper;
            // The saved file is preferred, and the original file is used only when no saved path
            // exists.
            String path = object.getSavedFilePath() != null ? object.getSavedFilePath() : object.getOriginalFilePath();
            if (path != null) {
                // createFromPath returns null when the file can't be decoded, leaving the preview
                // empty.
                return Drawable.createFromPath(path);
            } else if (wallpaper instanceof ColorWallpaper) {
                // ColorDrawable takes an int colour, so getColor's value is cast to int.
                return new ColorDrawable((int) ((ColorWallpaper) wallpaper).getColor());
            }
        }
        // Returns null for a null wallpaper or an unrecognised type, and the ImageView then shows
        // nothing.
        return null;
    }

    public interface WallpaperActivityDelegate {
        void didSetWallpaper();
    }
}
