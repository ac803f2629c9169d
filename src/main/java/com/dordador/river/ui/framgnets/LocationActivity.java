/*
 * Shows the coordinates of a location message as text, with a button that opens them in a maps app
 * through a geo: intent. setMessageObject has to be called before the fragment is created.
 * onFragmentCreate refuses to open unless the message carries DocumentLocationData, and createView
 * relies on that to cast without checking again.
 */
package com.dordador.river.ui.framgnets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.Document.data.DocumentLocationData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.ui.R;
import com.dordador.river.ui.actionbar.ActionBar;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.LayoutHelper;

import java.util.Locale;

/**
 * Shows the place of a location message and opens it in a maps app.
 */
public class LocationActivity extends BaseFragment {
    private MessageInterface messageObject;

    public void setMessageObject(MessageInterface message) {
        messageObject = message;
    }

    @Override
    public boolean onFragmentCreate() {
        // Returns false for a missing message, a missing document or document data of another
        // type. That keeps the unchecked cast in createView from failing.
        return messageObject != null && messageObject.getDocument() != null
                && messageObject.getDocument().getDocumentData() instanceof DocumentLocationData;
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(NewLocale.lang().Location());
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the only id this handler acts on, and it closes the screen.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        DocumentLocationData location = (DocumentLocationData) messageObject.getDocument().getDocumentData();
        // Locale.US keeps the dot as the decimal mark, so it can't clash with the comma between
        // the two numbers. %f prints six decimals: 35.7 and 51.4 become "35.700000,51.400000".
        final String coordinates = String.format(Locale.US, "%f,%f", location.getLocationLat(), location.getLocationLong());

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(NewTheme.colors().white());
        fragmentView = linearLayout;

        TextView coordinatesView = new TextView(context);
        coordinatesView.setText(coordinates);
        coordinatesView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        coordinatesView.setTextColor(NewTheme.colors().hurricane());
        coordinatesView.setGravity(Gravity.CENTER);
        linearLayout.addView(coordinatesView, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.CENTER));

        TextView openButton = new TextView(context);
        openButton.setText(NewLocale.lang().OpenInExternalApp());
        openButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        openButton.setTextColor(NewTheme.colors().accent());
        openButton.setGravity(Gravity.CENTER);
        openButton.setOnClickListener(v -> {
            try {
                // Reusing the pair as the q parameter asks the maps app to mark that point.
                // startActivity throws when no app handles geo: URIs, and the catch only logs it.
                getParentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + coordinates + "?q=" + coordinates)));
            } catch (Exception e) {
                Logger.e(e);
            }
        });
        // The button is 48dp tall, sits 16dp below the coordinates and is centred like them.
        linearLayout.addView(openButton, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, 48, Gravity.CENTER, 0, 16, 0, 0));
        return fragmentView;
    }
}
