/*
 * Robolectric test of importing phone contacts. One account registers by phone number, using the
 * SMS code read from the server's log, and uploads a photo. The app then signs in as another
 * account. PhoneBook, registered under the contacts authority, serves two rows, and checkContacts
 * imports only the row whose number belongs to an account. The test opens a chat by that number,
 * reloads to check no profile update is announced, and deletes the contact. It counts
 * contactsLoaded events to know when each load has finished.
 */
package com.dordador.river.data;

import static com.dordador.river.api.ApiTestSupport.call;
import static com.dordador.river.api.ApiTestSupport.login;
import static com.dordador.river.api.ApiTestSupport.uploadPhoto;
import static com.dordador.river.api.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dordador.river.api.AuthApi;
import com.dordador.river.data.units.ContactsDataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverApis;
import com.dordador.river.ui.framgnets.chat.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import msg.Auth;
import msg.CoreTypes;

@RunWith(RobolectricTestRunner.class)
public class ContactsDataUnitTest {

    /** The phone book, as the contacts provider serves it. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection, and each row supplies three values: ID, name
            // and number. A projection of another length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "Sara Ahmadi", "+98 912 555 0101"});
            // This row's number belongs to no account, so the import must drop it.
            cursor.addRow(new Object[]{8L, "Nobody Here", "0912-000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, while delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's contacts are imported, matched to accounts, opened by phone and deleted. */
    @Test
    public void importsPhoneContactsAndDeletesOne() throws Exception {
        // The first phone book row's number, written with a plus and spaces, must match this form
        // for the import to link it to the account, as the contactsDict check shows.
        String phone = "989125550101";
        Auth.AuthSentCode sent = (Auth.AuthSentCode) call(d -> AuthApi.sendCode(phone, "", d, 0));
        String sms = "";
        // The loop keeps the last log line sent to this number, and the code is its final
        // space-separated word.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RiverServer")) {
            sms = item.msg.startsWith("SMS to " + phone) ? item.msg : sms;
        }
        String code = sms.substring(sms.lastIndexOf(' ') + 1);
        Auth.AuthAuthorization sara = (Auth.AuthAuthorization) call(d -> AuthApi.register(code, phone, sent.getPhoneCodeHash(), "Sara", "A", d, 0));
        uploadPhoto();
        // The photo must be in place before the contacts load, so the reload can find it
        // unchanged.
        waitFor(() -> ProxyUser.hasProfilePicture(Repository.getInstance().users().getUser(sara.getUser().getID())));
        login("contacts-me", "Mina", "Amini");

        // Registered under ContactsContract.AUTHORITY, PhoneBook answers the app's contact
        // queries, which also need READ_CONTACTS granted.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AtomicInteger loaded = new AtomicInteger();
        EventManager.getInstance().contactsLoaded.subscribe(args -> loaded.incrementAndGet());
        ContactsDataUnit contacts = Repository.getInstance().contacts();
        contacts.checkContacts(true);
        // Only one of the two rows matches an account.
        waitFor(() -> contacts.contacts.size() == 1);

        long saraID = sara.getUser().getID();
        List<CoreTypes.ContactUser> list = contacts.contacts;
        assertEquals(1, list.size());
        assertEquals(saraID, list.get(0).getID());
        // The name comes from the phone book row, not from the names the account registered with.
        assertEquals("Sara Ahmadi", contacts.formatName(list.get(0).getFirstName(), list.get(0).getLastName()));
        assertEquals(phone, contacts.contactsDict.get(saraID).getPhone());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening a chat by phone number resolves the contact and starts ChatFragment with that
        // account as peer_id.
        RiverApis.openChat(activity, phone);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatFragment.class, started.getSerializableExtra("fragmentClass"));
        assertEquals(saraID, started.getBundleExtra("bundle").getLong("peer_id"));

        // Loading the contacts again, with Sara's photo unchanged, announces no profile update.
        List<Object[]> updated = new ArrayList<>();
        EventManager.getInstance().profileUpdated.filter(args -> args[0].equals(saraID)).subscribe(updated::add);
        // Waiting for the count to rise past this snapshot marks the reload as finished.
        int reloads = loaded.get();
        contacts.checkContacts(false);
        waitFor(() -> loaded.get() > reloads);
        assertEquals(0, updated.size());

        int loads = loaded.get();
        // Deleting reloads the contacts, and the same count rule marks when the list and
        // dictionary are empty.
        contacts.deleteContact(Repository.getInstance().users().getUser(saraID));
        waitFor(() -> loaded.get() > loads);
        assertEquals(0, contacts.contacts.size());
        assertNull(contacts.contactsDict.get(saraID));
    }
}
