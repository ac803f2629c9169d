/*
 * Opens a URL or URI with an ACTION_VIEW intent. URIs with the "rvr" scheme are pinned to this
 * app's launcher activity, which is read from the RiverModule configs. Any other URI is left for
 * the system to resolve.
 */
package com.dordador.river.utility;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dordador.river.module.RiverModule;

public class Browser {

    /**
     * A null string is ignored; any other string is parsed with Uri.parse and passed to the Uri
     * overload.
     */
    public static void openUrl(Context context, String url) {
        if (url == null) {
            return;
        }
        openUrl(context, Uri.parse(url));
    }

    public static void openUrl(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }

        try {
            Intent internalIntent = new Intent(Intent.ACTION_VIEW);
            // Only internal URIs get an explicit component; without it they could resolve to
            // another app.
            if (isInternalUri(uri)) {
                internalIntent.setComponent(new ComponentName(context.getPackageName(), RiverModule.getInstance().getConfigs().getLauncherActivityClass().getName()));
            }
            // These extras ask a receiving browser for a new tab and tell it which app sent the
            // request.
            internalIntent.putExtra("create_new_tab", true);
            internalIntent.putExtra("com.android.browser.application_id", context.getPackageName());
            internalIntent.setData(uri);
            // Any failure, such as no activity able to handle the URI, is swallowed, so callers
            // get no feedback.
            context.startActivity(internalIntent);
        } catch (Exception ignore) {
        }
    }

    public static boolean isInternalUri(Uri uri) {
        String scheme = uri.getScheme();
        if ("rvr".equals(scheme)) {
            return true;
        }
        return false;
    }
}
