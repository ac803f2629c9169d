package com.dordador.river.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordador.river.ui.activities.LaunchActivity;
import com.dordador.river.ui.components.RecyclerListView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher as a person does and touches rows of its lists.
 */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    public static LaunchActivity launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the row of the list that shows the adapter position, scrolling to it first. */
    public static void tapRow(RecyclerListView list, int position) {
        touchRow(list, position, 0);
    }

    /** Holds a finger on the row long enough for a long press. */
    public static void longPressRow(RecyclerListView list, int position) {
        touchRow(list, position, 1000);
    }

    /** Every view of the type in the tree under root, root included. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Taps the middle of the view through its window, as a finger does: whatever lies on top there takes it. */
    public static void tap(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, 0);
    }

    /** Draws the view's window, as the screen does: cells place what they draw (buttons, previews) while drawing. */
    public static void draw(View view) {
        View window = view.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps the view at the point x, y of its own, through its window. */
    public static void tapAt(View view, float x, float y) {
        touch(view, x, y, 0);
    }

    private static void touchRow(RecyclerListView list, int position, long holdMillis) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        touch(row, row.getWidth() / 2f, row.getHeight() / 2f, holdMillis);
    }

    private static void touch(View view, float x, float y, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMillis > 0) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        } else {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle();
    }
}
