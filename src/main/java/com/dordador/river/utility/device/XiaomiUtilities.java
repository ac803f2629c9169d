package com.dordador.river.utility.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.text.TextUtils;

import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

import java.lang.reflect.Method;

/**
 * MIUI detection and its custom app-op permissions (10020 = show on lock screen).
 */
public class XiaomiUtilities {

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Asks AppOpsManager.checkOpNoThrow for the op; any failure counts as granted so that no
     * prompt is shown for a permission that cannot be read.
     */
    public static boolean isCustomPermissionGranted(int permission) {
        try {
            Context context = RiverModule.getInstance().getApplicationContext();
            AppOpsManager mgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method m = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int result = (int) m.invoke(mgr, permission, Binder.getCallingUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception x) {
            Logger.e(x);
        }
        return true;
    }

    /**
     * MIUI's per-app permission editor.
     */
    public static Intent getPermissionManagerIntent() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_package_uid", android.os.Process.myUid());
        intent.putExtra("extra_pkgname", RiverModule.getInstance().getApplicationContext().getPackageName());
        return intent;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            return (String) props.getMethod("get", String.class).invoke(null, key);
        } catch (Exception ignore) {
        }
        return null;
    }
}
