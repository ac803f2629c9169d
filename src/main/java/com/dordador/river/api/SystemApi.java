/*
 * Groups system-level calls: server info and config, top peers, recent searches and wallpapers.
 * Each method builds a protobuf request, pairs it with a fixed constant and either the shared
 * RiverBoolResponse or a RiverResponse carrying a parser, then queues it on the RequestManager
 * singleton and returns the long from addRequest. Three calling styles appear: getSystemInfo and
 * getConfig pass an extra false to addRequest, methods with an onMainConnection flag pass it to
 * RiverRequest as 1 or 0, and the rest use the plain two-argument addRequest at priority 0.
 * toggleTopPeers sends nothing.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.ChatWallpaper;
import msg.Client;
import msg.Contacts;
import msg.CoreTypes;

public class SystemApi {

    /**
     * Get river system info
     *
     * @param delegate Callback
     */
    public static long getSystemInfo(RiverRequestDelegate delegate) {
        // Written with the msg. prefix so it is not confused with java.lang.System, which every
        // Java file sees without an import.
        msg.System.SystemGetInfo request = msg.System.SystemGetInfo.newBuilder().build();
        RiverResponse riverResponse = new RiverResponse<msg.System.SystemInfo>(2754948760L, msg.System.SystemInfo.parser());
        RiverRequest riverRequest = new RiverRequest(1486296237L, riverResponse, request, delegate);
        // Uses the three-argument addRequest with false, as getConfig does, and not the
        // two-argument form used by the other methods here.
        return RequestManager.getInstance().addRequest(riverRequest, 0, false);
    }

    public static long getTopPeers(Contacts.TopPeerCategory category, RiverRequestDelegate delegate, boolean onMainConnection) {
        Contacts.ContactsGetTopPeers.Builder requestBuilder = Contacts.ContactsGetTopPeers.newBuilder();
        {
            requestBuilder.setCategory(category);
            // The page is fixed at 20 peers from offset 0, so this method offers no way to fetch
            // further pages.
            requestBuilder.setLimit(20);
            requestBuilder.setOffset(0);
        }
        Contacts.ContactsGetTopPeers request = requestBuilder.build();

        RiverResponse riverResponse = new RiverResponse(2243919622L, Contacts.ContactsTopPeers.parser());
        // onMainConnection becomes the int fifth argument, 1 for true and 0 for false, while the
        // queue priority stays 0 either way.
        RiverRequest riverRequest = new RiverRequest(1378126220L, riverResponse, request, delegate, onMainConnection ? 1 : 0);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long removeTopPeer(CoreTypes.InputPeer peer, Contacts.TopPeerCategory category, RiverRequestDelegate delegate, boolean onMainConnection) {
        Contacts.ContactsResetTopPeer.Builder requestBuilder = Contacts.ContactsResetTopPeer.newBuilder();
        {
            requestBuilder.setCategory(category);
            requestBuilder.setPeer(peer);
        }
        Contacts.ContactsResetTopPeer request = requestBuilder.build();

        // Uses the same 1-or-0 mapping of onMainConnection as getTopPeers, but the reply is a
        // bool.
        RiverRequest riverRequest = new RiverRequest(1114887378L, RiverBoolResponse.get(), request, delegate, onMainConnection ? 1 : 0);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getRecentSearches(RiverRequestDelegate delegate) {
        Client.ClientGetRecentSearch.Builder requestBuilder = Client.ClientGetRecentSearch.newBuilder();
        {
            // At most 20 recent searches are requested, and callers cannot change this limit.
            requestBuilder.setLimit(20);
        }
        Client.ClientGetRecentSearch request = requestBuilder.build();

        RiverResponse riverResponse = new RiverResponse<Client.ClientRecentSearchMany>(3236847495L, Client.ClientRecentSearchMany.parser());
        RiverRequest riverRequest = new RiverRequest(2622949116L, riverResponse, request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long putRecentSearch(CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        Client.ClientPutRecentSearch.Builder requestBuilder = Client.ClientPutRecentSearch.newBuilder();
        {
            // The peer is sent as given, and the delegate receives a bool reply.
            requestBuilder.setPeer(peer);
        }
        Client.ClientPutRecentSearch request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(629582533L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long clearRecentSearches(RiverRequestDelegate delegate) {
        Client.ClientRemoveAllRecentSearches.Builder requestBuilder = Client.ClientRemoveAllRecentSearches.newBuilder();
        // extra is the only field set, and it is always true.
        requestBuilder.setExtra(true);
        Client.ClientRemoveAllRecentSearches request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(3599155822L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long removeRecentSearch(CoreTypes.InputPeer peer, RiverRequestDelegate delegate) {
        Client.ClientRemoveRecentSearch.Builder requestBuilder = Client.ClientRemoveRecentSearch.newBuilder();
        {
            // Mirrors putRecentSearch with the same peer-only request shape but a different
            // message type and constant.
            requestBuilder.setPeer(peer);
        }
        Client.ClientRemoveRecentSearch request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(1281490259L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getWallpapers(int hash, RiverRequestDelegate delegate, boolean onMainConnection) {
        ChatWallpaper.WallPaperGet.Builder requestBuilder = ChatWallpaper.WallPaperGet.newBuilder();
        {
            // The caller's int hash is copied unchanged into the crc32Hash field.
            requestBuilder.setCrc32Hash(hash);
        }
        ChatWallpaper.WallPaperGet request = requestBuilder.build();

        RiverResponse riverResponse = new RiverResponse<ChatWallpaper.WallPapersMany>(3121104857L, ChatWallpaper.WallPapersMany.parser());
        RiverRequest riverRequest = new RiverRequest(183906980L, riverResponse, request, delegate, onMainConnection ? 1 : 0);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    public static long getConfig(RiverRequestDelegate delegate) {
        // The request carries no fields; the reply is parsed as msg.System.SystemConfig.
        msg.System.SystemGetConfig request = msg.System.SystemGetConfig.newBuilder().build();
        RiverResponse riverResponse = new RiverResponse<msg.System.SystemConfig>(367036084L, msg.System.SystemConfig.parser());
        RiverRequest riverRequest = new RiverRequest(1910333714L, riverResponse, request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0, false);
    }

    // Not implemented; no request is sent
    public static long toggleTopPeers(boolean active, RiverRequestDelegate delegate) {
        return 0;
    }

}
