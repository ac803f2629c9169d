/*
 * handle reads the shared text, MIME type and one or more stream Uris into fields and reports
 * whether anything can be sent. present opens a DialogsFragment that only picks dialogs and, when
 * the user chooses, sends the content to each chosen peer. sharedFiles is appended to, not
 * replaced, so files add up until clear runs; present calls clear right after showing the picker.
 */
package com.dordador.river.ui.activities.intent.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.ui.RiverUI;
import com.dordador.river.ui.activities.intent.IntentHandler;
import com.dordador.river.ui.framgnets.DialogsFragment;
import com.dordador.river.ui.framgnets.chat.ChatFragment;

import java.util.ArrayList;

import msg.CoreTypes;

/**
 * Text and files shared into the app (SEND, SEND_MULTIPLE): a dialog is picked with
 * DialogsFragment in select mode and they are sent there.
 */
public class ShareIntentHandler implements IntentHandler {

    private String sharedText;
    private String sharedType;
    private final ArrayList<Uri> sharedFiles = new ArrayList<>();

    @Override
    public boolean handle(Intent intent) {
        sharedType = intent.getType();
        sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            // SEND_MULTIPLE brings a list of Uris, SEND a single one; a missing extra adds
            // nothing.
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (uris != null) {
                sharedFiles.addAll(uris);
            }
        } else {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                sharedFiles.add(uri);
            }
        }
        // A SEND with neither text nor a file returns false.
        return !TextUtils.isEmpty(sharedText) || !sharedFiles.isEmpty();
    }

    @Override
    public void present(RiverUI riverUI, Activity activity) {
        final String text = sharedText;
        // A wildcard type ("image/*" for several files) tells nothing about each file.
        final String type = sharedType != null && !sharedType.contains("*") ? sharedType : null;
        // A copy, because clear() below empties the field before the user picks a dialog.
        final ArrayList<Uri> files = new ArrayList<>(sharedFiles);

        Bundle args = new Bundle();
        args.putBoolean("onlySelect", true);
        args.putInt("dialogsType", 4);
        args.putString("dialogsTitle", NewLocale.lang().ShareSendTo());
        DialogsFragment fragment = new DialogsFragment(args);
        fragment.setDelegate(new DialogsFragment.DialogsActivityDelegate() {
            @Override
            public void didSelectDialogs(DialogsFragment fragment, ArrayList<Long> selectedIds, CharSequence message, boolean param) {
                // Order for each peer: the message typed in the picker, then the shared text, then
                // each file.
                for (long peerID : selectedIds) {
                    CoreTypes.InputPeer inputPeer = UserStatusController.getInputPeer(peerID);
                    if (!TextUtils.isEmpty(message)) {
                        Controllers.getInstance().messageSender().dispatch(new MessageSendObject.Text(inputPeer, new SpannableString(message)));
                    }
                    if (!TextUtils.isEmpty(text)) {
                        Controllers.getInstance().messageSender().dispatch(new MessageSendObject.Text(inputPeer, new SpannableString(text)));
                    }
                    for (Uri uri : files) {
                        // Every file gets the same type, or null when it was a wildcard or absent.
                        Controllers.getInstance().messageSender().dispatch(new MessageSendObject.File(inputPeer, uri, type));
                    }
                }
                // One chosen dialog opens in place of the picker.
                if (selectedIds.size() == 1) {
                    Bundle chatArgs = new Bundle();
                    chatArgs.putLong("peer_id", selectedIds.get(0));
                    fragment.presentFragment(new ChatFragment(chatArgs), true);
                } else {
                    // With several dialogs chosen, the picker just closes.
                    fragment.finishFragment();
                }
            }
        });
        riverUI.actionBarLayout.presentFragment(fragment, false, true, true, false);
        clear();
    }

    @Override
    public void clear() {
        sharedText = null;
        sharedType = null;
        sharedFiles.clear();
    }

    @Override
    public String[] getHandleActions() {
        // The intent actions this handler takes.
        return new String[]{Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE};
    }
}
