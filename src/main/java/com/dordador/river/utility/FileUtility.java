/*
 * Helpers for the app's files and for the content behind Android uris. They give the private data
 * folder, delete folder trees, copy streams into files, read local paths, display names and
 * extensions from uris and web urls, and zip a folder. They also hand a downloaded file or a
 * contact card to another app. The RiverModule singleton supplies the application context and the
 * cache folder that several methods share. Both openForView and openVCard end in openFile, which
 * wraps the file in a FileProvider content uri before starting the viewer.
 */
package com.dordador.river.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dordador.river.managers.Directories;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.models.Document.DocumentInterface;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.actionbar.BaseFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtility {

    /**
     * The app's private data folder (its databases/ and queues/ live there).
     */
    public static File getDataPath() {
        // Uses the application context from RiverModule, so callers without a Context can use it.
        return getDataPath(RiverModule.getInstance().getApplicationContext());
    }

    public static File getDataPath(Context context) {
        // dataDir from ApplicationInfo is the path of the app's own data folder; nothing is
        // created here.
        return new File(context.getApplicationInfo().dataDir);
    }

    /**
     * Null parent gives null.
     */
    public static File addFolderToPath(File parent, String folder) {
        if (parent == null) {
            return null;
        }
        // Only builds the File object; the folder is not created, so a caller that writes into it
        // must create it first.
        return new File(parent, folder);
    }

    /**
     * Deletes a file or a folder with everything in it.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles gives null for a plain file or on an I/O error, so a plain file skips the loop
        // and is deleted directly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete removes only empty folders. Their results
                // are ignored, so a child that stays keeps the folder non-empty and the final
                // delete returns false.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    public static void createEmptyFile(File file) {
        try {
            if (!file.exists()) {
                // The parent folder must already exist, or createNewFile throws; that error is
                // only logged, so the caller gets no signal of failure.
                file.createNewFile();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * True when files of this type may be kept in {@code to} instead of {@code from}: the folder
     * takes a test file. Files of that type already in {@code from} stay where they are.
     */
    public static boolean canMoveFiles(File from, File to, Directories.Type type) {
        // Putting the type name in the probe's name keeps probes for different types from clashing
        // in the same folder.
        File probe = new File(to, ".probe_" + type.name());
        try {
            // A probe left from an earlier call counts as written. The answer then rests on the
            // delete, so a folder that lets files be created but not removed gives false.
            if (probe.exists() || probe.createNewFile()) {
                return probe.delete();
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return false;
    }

    public static void copyFile(File source, File dest) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            copyStream(in, dest);
        }
    }

    /**
     * The caller owns the input stream and closes it; only the output file is closed here. An
     * existing dest is truncated and overwritten.
     */
    private static void copyStream(InputStream in, File dest) throws IOException {
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8192-byte chunks for as long as read returns a positive count.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * Copies the content behind the uri into the cache folder as "<millis>.<ext>" and returns
     * its path; null on failure.
     */
    public static String copyFileToCache(Uri uri, String ext) {
        File dir = RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache);
        // The current time in millis names the file, e.g. 12345 with "jpg" gives "12345.jpg"; a
        // null ext gives "12345.".
        File dest = new File(dir, String.format(Locale.US, "%d.%s", System.currentTimeMillis(), ext == null ? "" : ext));
        try (InputStream in = RiverModule.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            // With a null stream the copy never starts, so no file is created.
            if (in == null) {
                return null;
            }
            copyStream(in, dest);
            return dest.getPath();
        } catch (Exception e) {
            Logger.e(e);
            // Removes a partly written copy so no cut-off file stays in the cache.
            dest.delete();
        }
        return null;
    }

    /**
     * The local path of a file or media store uri; null when the content has no readable path.
     */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file uri carries the path itself; unlike the content branch, it is not checked for
            // being readable.
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = RiverModule.getInstance().getApplicationContext().getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    // A path the app can't read counts as no path, so any path returned can be
                    // opened with the File APIs.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        return null;
    }

    /**
     * The display name of a content uri, or the last path segment of any other uri.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = RiverModule.getInstance().getApplicationContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // A null display name is returned as it is, without falling back to the last
                    // path segment.
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        // Reached for uris that aren't content uris and for content uris whose query failed or
        // found no row.
        return uri.getLastPathSegment();
    }

    /**
     * Lower-case extension: from the content type of a content uri, else from the name.
     */
    public static String getFileExtension(Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = RiverModule.getInstance().getApplicationContext().getContentResolver().getType(uri);
            String ext = MimeTypes.getDefaultExt(type);
            // When the type maps to no extension, the name decides instead.
            if (ext != null) {
                return ext;
            }
        }
        return extensionOf(getFileName(uri));
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : extensionOf(file.getName());
    }

    private static String extensionOf(String name) {
        if (name == null) {
            return "";
        }
        // The last dot decides: "a.tar.gz" gives "gz", ".hidden" gives "hidden", and "name." gives
        // "".
        int idx = name.lastIndexOf('.');
        return idx == -1 ? "" : name.substring(idx + 1).toLowerCase(Locale.US);
    }

    /**
     * The extension a web file is cached under: the url's own one when it has 1 to 4 letters or
     * digits, else the default. "https://x.org/a/b.png?s=1" gives "png".
     */
    public static String getHttpUrlExtension(String url, String defaultExt) {
        String path = url;
        // Uri puts the query and fragment apart from the path, so the last segment of
        // "…/b.png?s=1" is "b.png". Without a segment, the whole url string is searched.
        String last = Uri.parse(url).getLastPathSegment();
        if (last != null && !last.isEmpty()) {
            path = last;
        }
        int idx = path.lastIndexOf('.');
        String ext = null;
        if (idx != -1) {
            ext = path.substring(idx + 1);
        }
        // "b.jpeg" keeps "jpeg" with 4 letters; "b.backup" has 6, and "b.tar-gz" has a hyphen, so
        // both take defaultExt.
        if (ext == null || ext.isEmpty() || ext.length() > 4 || !ext.matches("[A-Za-z0-9]+")) {
            ext = defaultExt;
        }
        return ext;
    }

    /**
     * Upper-case extension shown under a file: from its name, else from its mime type.
     */
    public static String getDocumentExtension(DocumentInterface document) {
        String ext = extensionOf(DocumentUtils.getFileName(document));
        if (ext.isEmpty() && document != null) {
            // Reached when the name has no extension; a null from MimeTypes becomes "" below.
            ext = MimeTypes.getDefaultExt(document.getMimeType());
        }
        return ext == null ? "" : ext.toUpperCase(Locale.US);
    }

    /**
     * Zips a folder (or one file) with paths relative to it.
     */
    public static void zipFolder(String srcPath, String dstPath) throws IOException {
        File src = new File(srcPath);
        // Closing the stream writes the zip's directory. If an exception is thrown, dstPath holds
        // a partial archive.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dstPath))) {
            // A folder starts with an empty prefix, so its entries read "a.txt" and "sub/b.txt". A
            // single file becomes one entry under its own name.
            addToZip(zip, src, src.isDirectory() ? "" : src.getName());
        }
    }

    private static void addToZip(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Entry names use "/", as the zip format needs. Only files get entries, so
                    // empty folders leave no trace in the archive.
                    addToZip(zip, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
                }
            }
            return;
        }
        // Each file's bytes must go between putNextEntry and closeEntry; the next entry can't
        // start before this one is closed.
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                zip.write(buffer, 0, len);
            }
        }
        zip.closeEntry();
    }

    /**
     * Opens the message's downloaded file in another app.
     */
    public static void openForView(MessageInterface message, Activity activity) {
        FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(message);
        // Without a recorded file path, or with the file gone from disk, the method returns
        // without any message to the user.
        if (operation == null || operation.filePath == null) {
            return;
        }
        File file = new File(operation.filePath);
        if (!file.exists()) {
            return;
        }
        String mimeType = message.getMimeType();
        if (mimeType == null || mimeType.isEmpty()) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file));
        }
        openFile(activity, file, mimeType);
    }

    /**
     * Writes the contact to a .vcf file in the cache folder and opens it in the contacts app.
     */
    public static void openVCard(String vCard, String firstName, String lastName, BaseFragment fragment) {
        if (fragment == null || fragment.getParentActivity() == null) {
            return;
        }
        // "Ann" and null give "Ann"; two nulls give "", which names the file "contact.vcf".
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        File file = new File(RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache),
                (name.isEmpty() ? "contact" : name.replaceAll("[^\\p{L}\\p{N} _-]", "")) + ".vcf");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((vCard == null ? "" : vCard).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.e(e);
            return;
        }
        openFile(fragment.getParentActivity(), file, "text/x-vcard");
    }

    private static void openFile(Activity activity, File file, String mimeType) {
        // The authority "<package>.provider" must match a FileProvider in the manifest whose paths
        // cover this file; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // The read grant lets the receiving app open the content uri without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setDataAndType(uri, "*/*");
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
