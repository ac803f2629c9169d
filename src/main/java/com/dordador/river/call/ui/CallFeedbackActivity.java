package com.dordador.river.call.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dordador.river.call.CallHelpers;
import com.dordador.river.module.RiverModule;

import msg.CoreTypes;

/**
 * Started by CallService after a call that was hung up: shows the rating alert for the call with
 * the peer and duration from the intent, and closes with it.
 */
public class CallFeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RiverModule.getInstance().postInit();
        CoreTypes.InputPeer peer = CoreTypes.InputPeer.newBuilder()
                .setID(getIntent().getLongExtra("input_peer_id", 0))
                .setAccessHash(getIntent().getLongExtra("input_peer_accessHash", 0))
                .setType(CoreTypes.PeerType.forNumber(getIntent().getIntExtra("input_peer_type", 0)))
                .build();
        CallHelpers.showRateAlert(this, this::finish, getIntent().getLongExtra("call_id", 0), peer,
                getIntent().getLongExtra("call_duration", 0));
    }
}
