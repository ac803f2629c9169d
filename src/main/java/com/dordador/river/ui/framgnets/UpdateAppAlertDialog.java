/*
 * Shows a dialog that offers an app update. The positive button opens the given url in a browser.
 * The negative one stores a Tomorrow remind-later entry for that url in Configs. show returns the
 * built dialog so the caller can keep or dismiss it.
 */
package com.dordador.river.ui.framgnets;

import android.app.Activity;

import com.dordador.river.Configs;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.actionbar.AlertDialog;
import com.dordador.river.utility.Browser;

/**
 * Offers a newer version of the app: update opens its address, later reminds again tomorrow.
 */
public class UpdateAppAlertDialog {
    private final Activity activity;
    private final String url;

    public UpdateAppAlertDialog(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public AlertDialog show() {
        // Configs is fetched once per show call and captured by the Later button's lambda.
        Configs configs = RiverModule.getInstance().getConfigsInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(NewLocale.lang().AppName());
        builder.setMessage(NewLocale.lang().UpdateRiver());
        builder.setPositiveButton(NewLocale.lang().UpdateNow(), (dialog, which) -> Browser.openUrl(activity, url));
        builder.setNegativeButton(NewLocale.lang().Later(), (dialog, which) -> configs.setRemindMeLater(Configs.UpdateRemindType.Tomorrow, url));
        return builder.show();
    }
}
