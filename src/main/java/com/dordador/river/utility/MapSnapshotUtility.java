/*
 * Draws the preview from the message's DocumentLocationData and names the file after the
 * coordinates to six decimals in the cache directory, so a place drawn before is returned without
 * drawing. Otherwise it paints a 600x300 ARGB bitmap: a background, a white grid whose phase comes
 * from the coordinates, a red pin at the centre and the coordinates as text. It then writes the
 * bitmap as PNG. The class is a lazily created singleton.
 */
package com.dordador.river.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.dordador.river.managers.Directories;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The preview image of a shared location: no map tiles can be fetched, so it is a drawn map grid
 * with a pin and the coordinates, saved once per place in the cache folder.
 */
public class MapSnapshotUtility {
    private static final int WIDTH = 600;
    private static final int HEIGHT = 300;
    /**
     * volatile so the double-checked read in getInstance never sees a half-built object.
     */
    private static volatile MapSnapshotUtility Instance;

    private Context context;

    public static MapSnapshotUtility getInstance() {
        // Copied to a local so the fast path reads the volatile field only once.
        MapSnapshotUtility localInstance = Instance;
        if (localInstance == null) {
            synchronized (MapSnapshotUtility.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new MapSnapshotUtility();
                }
            }
        }
        return localInstance;
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            // Only the first non-null context is kept, as its application context; later calls
            // change nothing.
            this.context = context.getApplicationContext();
        }
    }

    /**
     * The image path for the message's location, drawn on first use; null for a message that
     * holds no location.
     */
    public String takeScreenShot(MessageInterface message) {
        if (message == null || message.getDocument() == null || !(message.getDocument().getDocumentData() instanceof DocumentLocationData)) {
            return null;
        }
        DocumentLocationData location = (DocumentLocationData) message.getDocument().getDocumentData();
        File dir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache);
        // Locale.US keeps '.' as the separator: lat 48.8584, long 2.2945 gives
        // "map_48.858400_2.294500.png"; places equal to six decimals share one file.
        File file = new File(dir, String.format(Locale.US, "map_%.6f_%.6f.png", location.getLocationLat(), location.getLocationLong()));
        if (file.exists()) {
            return file.getPath();
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xffe8eae3);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(6);
        // Streets at a spacing fixed by the coordinates, so each place looks its own.
        int offsetX = (int) Math.abs(location.getLocationLong() * 10000) % 80;
        int offsetY = (int) Math.abs(location.getLocationLat() * 10000) % 80;
        // Spacing is always 80 px and only the phase moves: longitude 2.2945 gives 22945 % 80 =
        // 65, so vertical lines fall at x = -65, 15, 95 and on.
        for (int x = -offsetX; x < WIDTH; x += 80) {
            canvas.drawLine(x, 0, x, HEIGHT, paint);
        }
        for (int y = -offsetY; y < HEIGHT; y += 80) {
            canvas.drawLine(0, y, WIDTH, y, paint);
        }
        paint.setColor(0xffe53935);
        Path pin = new Path();
        float cx = WIDTH / 2f;
        float cy = HEIGHT / 2f;
        // The triangle's tip sits exactly at the centre, so the pin points at the middle of the
        // image.
        pin.moveTo(cx, cy);
        pin.lineTo(cx - 18, cy - 36);
        pin.lineTo(cx + 18, cy - 36);
        pin.close();
        canvas.drawPath(pin, paint);
        // The pin head: a radius-20 circle 42 px above the tip, with a white radius-8 dot drawn
        // over it.
        canvas.drawCircle(cx, cy - 42, 20, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy - 42, 8, paint);
        paint.setColor(0xff444444);
        paint.setTextSize(24);
        // Baseline at HEIGHT - 16 = 284, 16 px in from the left.
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f", location.getLocationLat(), location.getLocationLong()), 16, HEIGHT - 16, paint);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // compress reports failure by returning false; throwing sends that case down the same
            // cleanup path.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IOException("PNG write failed");
            }
        } catch (Exception e) {
            Logger.e(e);
            // A partly written file is removed so the exists() check cannot return a broken image
            // later.
            file.delete();
            return null;
        } finally {
            // Runs on success and failure, after compress has finished with the pixels.
            bitmap.recycle();
        }
        return file.getPath();
    }
}
