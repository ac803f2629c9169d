/*
 * Sends a 4096-byte file as a document message to the logged-in account's own peer and follows its
 * upload through EventManager. The pending message returned by the send gives the key under which
 * the upload is reported. The test waits until fileDidLoad carries that key and expects the first
 * progress event to carry it too.
 */
package com.dordador.river.network;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.peer;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.dordador.river.api.FileApi;
import com.dordador.river.managers.EventManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import msg.Client;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /** A file sent in a message is uploaded, its progress and completion reported through FileDelegate. */
    @Test
    public void fileUploadIsReportedThroughFileDelegate() throws IOException {
        CoreTypes.User me = login("upload-me", "Mina", "A");
        File file = File.createTempFile("note", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        List<String> progress = new ArrayList<>();
        List<String> loaded = new ArrayList<>();
        EventManager.getInstance().fileLoadProgressChanged.subscribe(args -> progress.add((String) args[0]));
        EventManager.getInstance().fileDidLoad.subscribe(args -> loaded.add((String) args[0]));

        Client.ClientPendingMessage pending = (Client.ClientPendingMessage) call(d -> FileApi.sendDocumentMediaMessage(false,
                CoreTypes.InputMediaType.InputMediaTypeUploadedDocument, new ArrayList<>(), "", new ArrayList<>(), "text/plain",
                "note.txt", file.getPath(), null, null, peer(me), -1, d));
        // The key negates the pending message's ID, so an ID of 12 would give 0.-12.0.
        String key = "0." + -pending.getID() + ".0";
        waitFor(() -> loaded.contains(key));
        assertEquals(key, progress.get(0));
    }
}
