/*
 * Hashing and crypto helpers: short Base64 codes derived from the package name and its signing
 * signatures, a random long, a 64-bit polynomial string hash, MD5 hex digests of strings and
 * files, and a wrapper around a native AES-CBC routine. The methods are independent and share no
 * state.
 */
package com.dordador.river.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.dordador.river.module.logger.Logger;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public final class HashUtility {

    /**
     * Wraps a Context, so getPackageName and getPackageManager refer to the wrapped app.
     */
    public static class AppSignatureHelper extends ContextWrapper {
        public static final String TAG = AppSignatureHelper.class.getSimpleName();

        private static final String HASH_TYPE = "SHA-256";
        /**
         * Nine bytes are 72 bits, which give 12 Base64 characters without padding; the first 11
         * are kept.
         */
        public static final int NUM_HASHED_BYTES = 9;
        public static final int NUM_BASE64_CHAR = 11;

        public AppSignatureHelper(Context context) {
            super(context);
        }

        /**
         * Get all the app signatures for the current package
         */
        public ArrayList<String> getAppSignatures() {
            // Returns an empty list if the package cannot be found; signatures whose hash fails
            // are skipped.
            ArrayList<String> appCodes = new ArrayList<>();

            try {
                // Get all package signatures for the current package
                String packageName = getPackageName();
                PackageManager packageManager = getPackageManager();
                Signature[] signatures = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES).signatures;

                // For each signature create a compatible hash
                for (Signature signature : signatures) {
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appCodes.add(String.format("%s", hash));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Unable to find package to obtain hash.", e);
            }
            return appCodes;
        }

        @SuppressLint("NewApi")
        private static String hash(String packageName, String signature) {
            // The hashed input is the package name, one space, and the signature as its hex
            // character string from toCharsString.
            String appInfo = packageName + " " + signature;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
                messageDigest.update(appInfo.getBytes("UTF-8"));
                byte[] hashSignature = messageDigest.digest();

                // truncated into NUM_HASHED_BYTES
                hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
                // encode into Base64
                String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
                base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

                // Logs the package name with its derived hash at debug level.
                Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
                return base64Hash;
            } catch (Exception e) {
                Logger.e("hash:NoSuchAlgorithm", e);
            }
            // Any failure in hashing or encoding ends here and yields null.
            return null;
        }
    }

    /***
     * Return a random number
     */
    public static long randomInt64() {
        // Creates a fresh Random on every call and returns its nextLong.
        Random random = new Random();
        return random.nextLong();
    }


    /***
     * Cast a string to a number
     */
    public static long hashString(String string) {
        // Starts from a fixed seed and, for each char, multiplies by 31 and adds the char code,
        // with long arithmetic wrapping on overflow. For "a" this is seed * 31 + 97.
        long hcode = 1125899906842597L;
        int len = string.length();

        for (int i = 0; i < len; i++) {
            char char1 = string.charAt(i);
            hcode = 31 * hcode + char1;
        }
        return hcode;
    }


    /***
     * Get MD5 of string
     */
    public static String MD5(String s) {
        // A null input gives null instead of throwing.
        if (s == null) {
            return null;
        }
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(DisplayUtility.getStringBytes(s));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // (0xFF & b) | 0x100 always has three hex digits, and the last two are kept, so
                // small bytes keep a leading zero; 0x0A becomes "10a", then "0a".
                hexString.append(Integer.toHexString(0xFF & messageDigest[i] | 0x100).substring(1, 3));
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            Logger.e(e);
        }
        // Returns null only when the MD5 algorithm is unavailable.
        return null;
    }

    /***
     * Get MD5 of file
     */
    public static String fileToMD5(String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int numRead = 0;
            // Reads in 1024-byte chunks until read returns -1, feeding only the bytes actually
            // read into the digest.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);
                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            byte[] md5Bytes = digest.digest();
            return convertHashToString(md5Bytes);
        } catch (Exception e) {
            // A missing file or read error returns null instead of throwing; the stream is still
            // closed in the finally block.
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /***
     * Convert hash bytes to a hex string
     */
    private static String convertHashToString(byte[] md5Bytes) {
        String returnVal = "";
        for (int i = 0; i < md5Bytes.length; i++) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps two: 0xF3 becomes
            // "1f3", then "f3".
            returnVal += Integer.toString((md5Bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return returnVal;
    }

    /***
     * AES-CBC through the native interface; the IV is copied so the caller's array stays untouched
     */
    public static void aesCbcEncryptionByteArraySafe(byte[] buffer, byte[] result, byte[] iv, int key, int len, int encryption, int offset) {
        byte[] iv2 = iv.clone();
        // Passes every other argument to the native routine unchanged.
        aesCbcEncryptionByteArray(buffer, result, iv2, key, len, encryption, offset);
    }

    /**
     * Declared native, so the JNI implementation must match this exact signature.
     */
    private native static void aesCbcEncryptionByteArray(byte[] buffer, byte[] result, byte[] iv, int key, int len, int encryption, int offset);


}
