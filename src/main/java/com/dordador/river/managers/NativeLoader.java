/*
 * Loads two native libraries into the process, a C one and then a Go one, each at most once, with
 * a volatile flag per library. For each library, initNativeLibs first tries System.loadLibrary. If
 * that fails, it tries a stored copy under the app's files directory, then loadFromZip. A last
 * System.loadLibrary runs only if a Throwable escaped those steps. Failures that are caught are
 * logged through the passed Logger and not rethrown, so callers get no result back.
 */
package com.dordador.river.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.dordador.river.module.logger.Logger;

import java.io.File;
import java.util.zip.ZipFile;

public class NativeLoader {

    /**
     * With version 1 the names are river.1, libriver.1.so and the stored copy libriver.1loc.so;
     * changing the version renames all three.
     */
    private static final int C_LIB_VERSION = 1;
    private static final String C_LIB_NAME = "river." + C_LIB_VERSION;
    private static final String C_LIB_SO_NAME = "lib" + C_LIB_NAME + ".so";
    private static final String C_LOCALE_LIB_SO_NAME = "lib" + C_LIB_NAME + "loc.so";
    /**
     * The Go names are gojni, libgojni.so and the stored copy libgojniloc.so.
     */
    private static final String GO_LIB_NAME = "gojni";
    private static final String GO_LIB_SO_NAME = "lib" + GO_LIB_NAME + ".so";
    private static final String GO_LOCALE_LIB_SO_NAME = "lib" + GO_LIB_NAME + "loc.so";
    /**
     * Set true only after a successful load and never reset, so once a library is in, later calls
     * to its loader do nothing.
     */
    private static volatile boolean c_native_loaded = false;
    private static volatile boolean go_native_loaded = false;

    private String crashPath = "";

    /**
     * Passed as libType to loadFromZip, which tests only for 0; any other value selects the Go
     * names.
     */
    public static final int GO_LIBRARY = 1;
    public static final int C_LIBRARY = 0;

    private static File getNativeLibraryDir(Context context) {
        File f = null;
        if (context != null) {
            try {
                f = new File((String) ApplicationInfo.class.getField("nativeLibraryDir").get(context.getApplicationInfo()));
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
        if (f == null) {
            f = new File(context.getApplicationInfo().dataDir, "lib");
        }
        if (f != null && f.isDirectory()) {
            return f;
        }
        return null;
    }

    @SuppressLint({"UnsafeDynamicallyLoadedCode", "SetWorldReadable"})
    private static boolean loadFromZip(Context context, File destLocalFile, File destLocalFileTmp, String folder, int libType, Logger logger) {
        try {
            File[] files = destLocalFile.listFiles();
            for (File file : files) {
                file.delete();
            }
        } catch (Exception e) {
            logger.eInternal("River", "NativeLoader", e);
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            if (libType == 0)
                zipFile.getEntry("lib/" + folder + "/" + C_LIB_SO_NAME);
            else
                zipFile.getEntry("lib/" + folder + "/" + GO_LIB_SO_NAME);
            // extraction from the apk is not performed, so loading from the zip always fails
            if (libType == 0) {
                throw new Exception("Unable to find file in apk:" + "lib/" + folder + "/" + C_LIB_NAME);
            } else {
                throw new Exception("Unable to find file in apk:" + "lib/" + folder + "/" + GO_LIB_NAME);
            }
        } catch (Exception e) {
            logger.eInternal("River", "NativeLoader", e);
            return false;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    logger.eInternal("River", "NativeLoader", e);
                }
            }
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static synchronized void initNativeLibs(Context context, Logger logger) {
        loadCLibrary(context, logger);
        loadGoLibrary(context, logger);
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    private static void loadCLibrary(Context context, Logger logger) {
        String folder = null;

        if (!c_native_loaded) {
            try {
                try {
                    // Normal path: resolves libriver.1.so from the app's installed native
                    // libraries; on success nothing below runs.
                    System.loadLibrary(C_LIB_NAME);
                    c_native_loaded = true;
                    logger.dInternal("NativeLoader", "loaded normal go lib");
                    return;
                } catch (Error e) {
                    logger.eInternal("River", "NativeLoader", e);
                }

                try {
                    // Maps the primary ABI onto an APK lib/ folder name. An unknown ABI is logged
                    // and falls back to armeabi, as does any exception here. The folder is used
                    // only in the log line and the zip lookup below.
                    String currentArch = Build.CPU_ABI;
                    if (currentArch.equalsIgnoreCase("x86_64")) {
                        folder = "x86_64";
                    } else if (currentArch.equalsIgnoreCase("arm64-v8a")) {
                        folder = "arm64-v8a";
                    } else if (currentArch.equalsIgnoreCase("armeabi-v7a")) {
                        folder = "armeabi-v7a";
                    } else if (currentArch.equalsIgnoreCase("armeabi")) {
                        folder = "armeabi";
                    } else if (currentArch.equalsIgnoreCase("x86")) {
                        folder = "x86";
                    } else if (currentArch.equalsIgnoreCase("mips")) {
                        folder = "mips";
                    } else {
                        logger.eInternal("NativeLoader", "Unsupported arch: " + currentArch, (Throwable) null);
                        folder = "armeabi";
                    }
                } catch (Exception e) {
                    logger.eInternal("River", "NativeLoader", e);
                    folder = "armeabi";
                }

                // A JVM arch containing 686, such as i686, overrides the ABI choice with x86.
                String javaArch = System.getProperty("os.arch");
                if (javaArch != null && javaArch.contains("686")) {
                    folder = "x86";
                }

                File destFile = new File(context.getFilesDir(), "lib");
                destFile.mkdirs();

                File destLocalFile = new File(destFile, C_LOCALE_LIB_SO_NAME);
                // A stored copy is tried before the zip step. If System.load fails, the file is
                // deleted so the next initNativeLibs call does not retry it.
                if (destLocalFile != null && destLocalFile.exists()) {
                    try {
                        logger.dInternal("NativeLoader", "Load local lib");
                        System.load(destLocalFile.getAbsolutePath());
                        c_native_loaded = true;
                        return;
                    } catch (Error e) {
                        logger.eInternal("River", "NativeLoader", e);
                        destLocalFile.delete();
                    }
                }
                logger.eInternal("NativeLoader", "C Library not found, arch = " + folder, (Throwable) null);
                // loadFromZip returns false here, so the method returns. The retry below therefore
                // runs only when the outer block caught a Throwable, for example a null context
                // failing at getFilesDir.
                if (!loadFromZip(context, destFile, destLocalFile, folder, C_LIBRARY, logger)) {
                    return;
                }
            } catch (Throwable e) {
                logger.eInternal("River", "NativeLoader", e);
            }

            // If this fails too, c_native_loaded stays false, so a later initNativeLibs call
            // repeats the whole sequence.
            try {
                System.loadLibrary(C_LIB_NAME);
                c_native_loaded = true;
            } catch (Error e) {
                logger.eInternal("River", "NativeLoader", e);
            }
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    private static void loadGoLibrary(Context context, Logger logger) {
        String folder = null;

        if (!go_native_loaded) {
            try {
                try {
                    System.loadLibrary(GO_LIB_NAME);
                    go_native_loaded = true;
                    logger.dInternal("NativeLoader", "loaded normal lib");
                    return;
                } catch (Error e) {
                    logger.eInternal("River", "NativeLoader", e);
                }

                try {
                    String currentArch = Build.CPU_ABI;
                    if (currentArch.equalsIgnoreCase("x86_64")) {
                        folder = "x86_64";
                    } else if (currentArch.equalsIgnoreCase("arm64-v8a")) {
                        folder = "arm64-v8a";
                    } else if (currentArch.equalsIgnoreCase("armeabi-v7a")) {
                        folder = "armeabi-v7a";
                    } else if (currentArch.equalsIgnoreCase("armeabi")) {
                        folder = "armeabi";
                    } else if (currentArch.equalsIgnoreCase("x86")) {
                        folder = "x86";
                    } else if (currentArch.equalsIgnoreCase("mips")) {
                        folder = "mips";
                    } else {
                        logger.eInternal("NativeLoader", "Unsupported arch: " + currentArch, (Throwable) null);
                        folder = "armeabi";
                    }
                } catch (Exception e) {
                    logger.eInternal("River", "NativeLoader", e);
                    folder = "armeabi";
                }

                String javaArch = System.getProperty("os.arch");
                if (javaArch != null && javaArch.contains("686")) {
                    folder = "x86";
                }

                File destFile = new File(context.getFilesDir(), "lib");
                destFile.mkdirs();

                File destLocalFile = new File(destFile, GO_LOCALE_LIB_SO_NAME);
                if (destLocalFile != null && destLocalFile.exists()) {
                    try {
                        logger.dInternal("NativeLoader", "Load go local lib");
                        System.load(destLocalFile.getAbsolutePath());
                        go_native_loaded = true;
                        return;
                    } catch (Error e) {
                        logger.eInternal("River", "NativeLoader", e);
                        destLocalFile.delete();
                    }
                }
                logger.eInternal("NativeLoader", "Go Library not found, arch = " + folder, (Throwable) null);
                if (!loadFromZip(context, destFile, destLocalFile, folder, GO_LIBRARY, logger)) {
                    return;
                }
            } catch (Throwable e) {
                logger.eInternal("River", "NativeLoader", e);
            }

            try {
                System.loadLibrary(GO_LIB_NAME);
                go_native_loaded = true;
            } catch (Error e) {
                logger.eInternal("River", "NativeLoader", e);
            }
        }
    }
}
