/*
 * Checks how outgoing media is named and sized. File extensions come from mime types or file
 * names, and web files take an extension from the url path. A 3000x2000 PNG goes through
 * PhotoUtility to give a thumbnail and a scaled photo. Native graphics mode is used so that the
 * bitmap is really encoded and decoded.
 */
package com.dordador.river.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dordador.river.controllers.units.messagesender.SendMessageUtils;
import com.dordador.river.models.ProxyPhotoSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendingMediaRulesTest {

    /**
     * A shared file is named by its mime type and web files keep a short url extension; a
     * photo goes out as a 90px thumbnail and the photo at most 1280px, aspect kept.
     */
    @Test
    public void namesFilesAndSizesPhotos() throws Exception {
        Uri shared = Uri.parse("content://media/external/images/7");
        // The mime type decides the extension even with parameters and upper case, as the mp4 line
        // shows.
        assertEquals("jpg", SendMessageUtils.getExtFromFile(shared, "7", "image/jpeg"));
        assertEquals("mp4", SendMessageUtils.getExtFromFile(shared, "7", "video/MP4; codecs=avc1"));
        // With an unknown mime type, the extension of the given name is used, in lower case.
        assertEquals("pdf", SendMessageUtils.getExtFromFile(shared, "report.PDF", "application/x-unknown"));
        // The query string is stripped, and php5x is too long to count as an extension, so the
        // fallback jpg is returned.
        assertEquals("png", FileUtility.getHttpUrlExtension("https://files.example/a/pic.png?size=2", "jpg"));
        assertEquals("jpg", FileUtility.getHttpUrlExtension("https://files.example/download.php5x", "jpg"));

        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<ProxyPhotoSize> sizes = PhotoUtility.generatePhotoSizes(source.getPath(), null);
        // Thumbnail scale is 90/3000, and 2000 times that is 60; the delta of 1 allows for
        // rounding.
        assertEquals(90, sizes.get(0).w);
        assertEquals(60, sizes.get(0).h, 1);
        // 2000 times 1280/3000 is 853.33, which is stored as 853.
        assertEquals(1280, sizes.get(1).w);
        assertEquals(853, sizes.get(1).h);
        assertTrue(new File(sizes.get(1).filePath).length() > 0);
        assertTrue(PhotoUtility.getTinyThumb(sizes.get(0).filePath).size() > 0);
    }
}
