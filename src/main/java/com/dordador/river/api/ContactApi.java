/*
 * Builds contact requests to list, add, search, import and delete contacts, and queues each on the
 * RequestManager singleton. Most methods use priority 0. getContacts and sendContacts take a
 * caller-supplied priority, and getContacts also uses the four-argument addRequest with a team
 * object. Boolean options become integer flags in the RiverRequest: 1 for instant or mainQueue,
 * and 4 for the username search. The import request accepts either of two reply types.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.Contacts;
import msg.CoreTypes;
import msg.Users;
public final class ContactApi {

    /**
     * The team object and the extra true argument go only to this call's addRequest overload,
     * unlike the other methods here.
     */
    public static long getContacts(RiverRequestDelegate delegate, int priority, boolean instant, CoreTypes.Team teamObject) {
        Contacts.ContactsGet.Builder builder = Contacts.ContactsGet.newBuilder();
        builder.setCrc32Hash(0);

        Contacts.ContactsGet getMessage = builder.build();
        RiverResponse response = new RiverResponse(3883395672L, Contacts.ContactsMany.parser());
        int flags = 0;
        // instant=true sets flag value 1 and false leaves 0.
        if (instant) flags |= 1;
        RiverRequest request = new RiverRequest(1412732665L, response, getMessage, delegate, flags);
        return RequestManager.getInstance().addRequest(request, priority, true, teamObject);
    }

    public static long addContactByID(ProxyUser user, RiverRequestDelegate delegate) {
        Contacts.ContactsAdd.Builder builder = Contacts.ContactsAdd.newBuilder();
        // Names and phone number are copied straight from the ProxyUser fields, and the input user
        // is built from the same object by ProxyUser.createInputUser.
        builder.setFirstName(user.firstName);
        builder.setLastName(user.lastName);
        builder.setPhone(user.phoneNumber);
        builder.setUser(ProxyUser.createInputUser(user));

        Contacts.ContactsAdd addMessage = builder.build();
        RiverRequest request = new RiverRequest(1410714478L, RiverBoolResponse.get(), addMessage, delegate);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long searchByUsername(String term, RiverRequestDelegate delegate) {
        Contacts.ContactsSearch.Builder builder = Contacts.ContactsSearch.newBuilder();
        builder.setQ(term);

        Contacts.ContactsSearch searchMessage = builder.build();
        // Flag value 4 is always passed here, the same value contactSearch uses when instant is
        // true, and the reply is parsed as UsersMany.
        RiverRequest request = new RiverRequest(3870802464L, new RiverResponse<Users.UsersMany>(801733941L, Users.UsersMany.parser()), searchMessage, delegate, 4);
        return RequestManager.getInstance().addRequest(request, 0);
    }

    public static long sendContacts(Iterable<? extends CoreTypes.PhoneContact> contacts, boolean replace, RiverRequestDelegate delegate, int priority, boolean instant) {
        Contacts.ContactsImport.Builder builder = Contacts.ContactsImport.newBuilder();
        builder.setReplace(replace);
        // A null contacts iterable is skipped, so the import goes out with an empty list and only
        // the replace flag.
        if (contacts != null) builder.addAllContacts(contacts);

        Contacts.ContactsImport importMessage = builder.build();
        RiverResponse importedResponse = new RiverResponse(2157298354L, Contacts.ContactsImported.parser());
        RiverResponse manyResponse = new RiverResponse(3883395672L, Contacts.ContactsMany.parser());
        // Two expected responses are supplied, ContactsImported and ContactsMany, so the reply may
        // be either type; instant maps to flag 1 or 0.
        RiverRequest request = new RiverRequest(3473528730L, new RiverResponse[]{importedResponse, manyResponse}, importMessage, delegate, instant ? 1 : 0);
        return RequestManager.getInstance().addRequest(request, priority);
    }

    public static long deleteContacts(Iterable<? extends Long> userIds, RiverRequestDelegate delegate, boolean mainQueue) {
        Contacts.ContactsDelete.Builder builder = Contacts.ContactsDelete.newBuilder();
        builder.addAllUserIDs(userIds);

        Contacts.ContactsDelete deleteMessage = builder.build();
        // The reply is parsed with CoreTypes.Bool's parser under an explicit code, rather than
        // through the shared RiverBoolResponse used elsewhere.
        RiverResponse response = new RiverResponse(4122188204L, CoreTypes.Bool.parser());
        // mainQueue=true becomes flag 1 and false becomes 0, the same bit value that instant sets
        // in getContacts.
        RiverRequest request = new RiverRequest(1750426880L, response, deleteMessage, delegate, mainQueue ? 1 : 0);
        return RequestManager.getInstance().addRequest(request, 0);
    }
}
