/*
 * Builds account-profile requests as protobuf messages and queues each one on the RequestManager
 * singleton. The requests cover checking and updating the username, setting the name and bio,
 * removing a photo, choosing the current photo and setting a photo from URLs. Every method follows
 * the same path: fill a builder, build the message, wrap it in a RiverRequest with a fixed
 * constant and a response handler, and return the long that addRequest gives back. Replies reach
 * the caller's RiverRequestDelegate, mostly through the shared RiverBoolResponse, while
 * updateUserName and setWebPhoto supply their own RiverResponse with a message parser. No state is
 * kept between calls.
 */
package com.dordador.river.api;

import com.dordador.river.managers.RequestManager;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;

import msg.Accounts;
import msg.CoreTypes;

public class ProfileApi {

    /**
     * Check user name is available for usage or not
     *
     * @param userName Target username
     * @param delegate Callback functions
     * @param priority Request priority
     */
    public static long checkUserName(String userName, RiverRequestDelegate delegate, int priority) {
        Accounts.AccountCheckUsername.Builder requestBuilder = Accounts.AccountCheckUsername.newBuilder();
        requestBuilder.setUsername(userName);
        // build() turns the builder's fields into an immutable protobuf message, so later changes
        // to the builder would not reach the queued request.
        Accounts.AccountCheckUsername request = requestBuilder.build();

        // RiverBoolResponse.get() supplies the shared handler for bool replies, and the caller's
        // priority is passed unchanged to addRequest.
        RiverRequest riverRequest = new RiverRequest(1501406413L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, priority);
    }

    /**
     * Update username
     */
    public static long updateUserName(String userName, RiverRequestDelegate delegate, int priority) {
        Accounts.AccountUpdateUsername.Builder requestBuilder = Accounts.AccountUpdateUsername.newBuilder();
        requestBuilder.setUsername(userName);
        Accounts.AccountUpdateUsername request = requestBuilder.build();

        // Unlike checkUserName, the reply is parsed as a CoreTypes.User rather than a bool
        // response.
        RiverResponse riverResponse = new RiverResponse<>(765557111L, CoreTypes.User.parser());
        RiverRequest riverRequest = new RiverRequest(1477164344L, riverResponse, request, delegate);

        return RequestManager.getInstance().addRequest(riverRequest, priority);
    }

    /**
     * Update user's profile
     */
    public static long updateProfile(String firstName, String lastName, String bio, RiverRequestDelegate delegate, int priority) {
        // All three fields are set on every call, and generated protobuf setters reject null, so
        // firstName, lastName and bio must each be non-null.
        Accounts.AccountUpdateProfile.Builder requestBuilder = Accounts.AccountUpdateProfile.newBuilder();
        requestBuilder.setFirstName(firstName);
        requestBuilder.setLastName(lastName);
        requestBuilder.setBio(bio);
        Accounts.AccountUpdateProfile request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(3725499887L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, priority);
    }

    /**
     * Delete a profile picture
     */
    public static long deleteProfilePicture(long photoID, RiverRequestDelegate delegate) {
        Accounts.AccountRemovePhoto.Builder requestBuilder = Accounts.AccountRemovePhoto.newBuilder();
        requestBuilder.setPhotoID(photoID);
        Accounts.AccountRemovePhoto request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(3728692172L, RiverBoolResponse.get(), request, delegate);
        // Unlike the methods above, no priority parameter is taken, and the request is always
        // queued at priority 0.
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Update current profile picture
     */
    public static long updateCurrentProfilePicture(long photoID, RiverRequestDelegate delegate) {
        // Takes the same photoID input as deleteProfilePicture and is queued the same way, at
        // priority 0 with a bool reply, but it uses a different message type and constant.
        Accounts.AccountUpdatePhoto.Builder requestBuilder = Accounts.AccountUpdatePhoto.newBuilder();
        requestBuilder.setPhotoID(photoID);
        Accounts.AccountUpdatePhoto request = requestBuilder.build();

        RiverRequest riverRequest = new RiverRequest(406174115L, RiverBoolResponse.get(), request, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Sets the profile photo from two URLs, one for each size; the reply is parsed as a
     * CoreTypes.UserPhoto.
     */
    public static long setWebPhoto(String smallUrl, String bigUrl, RiverRequestDelegate delegate) {
        final Accounts.AccountSetWebPhoto.Builder requestBuilder = Accounts.AccountSetWebPhoto.newBuilder();
        {
            final CoreTypes.InputWebLocation.Builder inputWebLocationBuilder = CoreTypes.InputWebLocation.newBuilder();
            // Protobuf string setters throw NullPointerException on null, so a missing URL is sent
            // as an empty string instead; for example, smallUrl == null yields an InputWebLocation
            // whose url is "".
            inputWebLocationBuilder.setUrl(null == smallUrl ? "" : smallUrl);
            requestBuilder.setSmallPhoto(inputWebLocationBuilder.build());
        }
        {
            // The big photo gets the same null-to-empty substitution, and each block scopes its
            // own builder so the variable name can be reused.
            final CoreTypes.InputWebLocation.Builder inputWebLocationBuilder = CoreTypes.InputWebLocation.newBuilder();
            inputWebLocationBuilder.setUrl(null == bigUrl ? "" : bigUrl);
            requestBuilder.setBigPhoto(inputWebLocationBuilder.build());
        }
        final Accounts.AccountSetWebPhoto setRequest = requestBuilder.build();
        final RiverResponse riverResponse = new RiverResponse<>(1881347437L, CoreTypes.UserPhoto.parser());
        final RiverRequest riverRequest = new RiverRequest(46761477L, riverResponse, setRequest, delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
