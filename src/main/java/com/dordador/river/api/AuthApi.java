/*
 * Static wrappers for account, login, contact-blocking, session, push and privacy calls. Each
 * method fills a protobuf builder from its arguments and leaves optional fields unset when their
 * argument is null. It then pairs the built message with a request constant, one or more reply
 * decoders and the caller's delegate in a RiverRequest. Each decoder is a constant plus a parser,
 * or the shared RiverBoolResponse. The request is queued through the RequestManager singleton, and
 * the method returns the long that addRequest yields; no reply is read here. The class keeps no
 * state of its own.
 */
package com.dordador.river.api;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.protobuf.ByteString;
import com.dordador.river.managers.RequestManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.network.RiverRequest;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.network.RiverResponse;
import com.dordador.river.network.responses.RiverBoolResponse;
import com.dordador.river.utility.DeviceUtility;

import msg.Accounts;
import msg.Auth;
import msg.Contacts;
import msg.CoreTypes;

public final class AuthApi {

    /**
     * Deletes a user account
     *
     * @param phone              Owner's account phone number
     * @param phoneCode          The account verification code
     * @param phoneCodeHash      Hash of account verification code
     * @param reason             Why the account is being deleted
     * @param srp                SRP password
     * @param riverRequest       The request delegate interface
     * @param requestPriority    Request's priority
     * @return                   requestId
     */
    public static long deleteAccount(String phone, String phoneCode, String phoneCodeHash, String reason, CoreTypes.InputPassword srp,
                                     RiverRequestDelegate riverRequest, int requestPriority) {
        // Phone, code and code hash are always set; the generated protobuf setters throw
        // NullPointerException on null, so all three must be non-null.
        Accounts.AccountDelete.Builder accountDelete = Accounts.AccountDelete.newBuilder();
        accountDelete.setPhone(phone);
        accountDelete.setPhoneCode(phoneCode);
        accountDelete.setPhoneCodeHash(phoneCodeHash);
        // The SRP password is optional; with srp null the password field stays unset.
        if (srp != null) {
            accountDelete.setPassword(srp);
        }
        // Null and empty reasons both leave the reason field unset, so only a non-empty text such
        // as "moving" is sent.
        if (reason != null && !reason.isEmpty()) {
            accountDelete.setReason(reason);
        }
        // The reply is a plain boolean, so the shared RiverBoolResponse decoder is used instead of
        // a RiverResponse built with its own parser.
        RiverRequest request = new RiverRequest(846661545L, RiverBoolResponse.get(), accountDelete.build(), riverRequest);
        // Every method in this class except the two privacy methods at the end queues with this
        // three-argument addRequest form and false as the last argument.
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }


    /**
     * Checks the phone is valid or not
     * @param phone
     * @param riverRequest
     * @param requestPriority
     * @return
     */
    public static long checkPhone(String phone, RiverRequestDelegate riverRequest, int requestPriority) {
        Auth.AuthCheckPhone.Builder checkPhone = Auth.AuthCheckPhone.newBuilder();
        // The phone string is passed through as given; no format check is done before sending.
        checkPhone.setPhone(phone);
        // The reply decodes to AuthCheckedPhone; the request and its response each carry their own
        // constant.
        RiverResponse response = new RiverResponse(2236203131L, Auth.AuthCheckedPhone.parser());
        RiverRequest request = new RiverRequest(4134648516L, response, checkPhone.build(), riverRequest);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Sends verification code to a phone number
     *
     * @param phone     the phone number
     * @param appHash   the app hash
     * @param delegate   the TL function delegate interface
     */
    public static long sendCode(String phone, final String appHash, final RiverRequestDelegate delegate, int requestPriority) {
        Auth.AuthSendCode.Builder sendCode = Auth.AuthSendCode.newBuilder();
        sendCode.setPhone(phone);
        // A null appHash is sent as an empty string because the protobuf setter rejects null;
        // sendVerifyPhoneCode and resendCode do the same.
        sendCode.setAppHash(appHash == null ? "" : appHash);
        // The same AuthSentCode decoder, with the same constant and parser, is built in
        // sendVerifyPhoneCode, so both calls hand the delegate the same reply type.
        RiverResponse response = new RiverResponse(2375498471L, Auth.AuthSentCode.parser());
        RiverRequest request = new RiverRequest(3984043365L, response, sendCode.build(), delegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Same flow as sendCode, but it builds an AccountSendVerifyPhoneCode message with its own
     * request constant while expecting the same AuthSentCode reply.
     */
    public static long sendVerifyPhoneCode(String phone, final String appHash, final RiverRequestDelegate riverRequestDelegate, int requestPriority) {
        Accounts.AccountSendVerifyPhoneCode.Builder sendCode = Accounts.AccountSendVerifyPhoneCode.newBuilder();
        sendCode.setPhone(phone);
        sendCode.setAppHash(appHash == null ? "" : appHash);
        RiverResponse response = new RiverResponse(2375498471L, Auth.AuthSentCode.parser());
        RiverRequest request = new RiverRequest(328900044L, response, sendCode.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Resends verification code to a phone number
     * @param phone
     * @param phoneCodeHash
     * @param appHash
     * @param riverRequestDelegate
     * @return
     */
    public static long resendCode(String phone, String phoneCodeHash, final String appHash, final RiverRequestDelegate riverRequestDelegate) {
        Auth.AuthResendCode.Builder auth_resendCode = Auth.AuthResendCode.newBuilder();
        auth_resendCode.setPhone(phone);
        auth_resendCode.setPhoneCodeHash(phoneCodeHash);
        auth_resendCode.setAppHash(appHash == null ? "" : appHash);
        // Unlike sendCode, the reply is a CoreTypes.Bool, decoded by a RiverResponse built here
        // rather than by the shared RiverBoolResponse.
        RiverResponse response = new RiverResponse(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(2682713491L, response, auth_resendCode.build(), riverRequestDelegate);
        // The priority is fixed at 0 because the method takes no priority argument; every method
        // in this class without a requestPriority parameter does the same.
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Logs-in a user
     * The response is either an authorization or the account password info
     * @param phoneCode
     * @param phone
     * @param phoneCodeHash
     * @param riverRequestDelegate
     * @param requestPriority
     * @return
     */
    public static long login(String phoneCode, String phone, String phoneCodeHash, RiverRequestDelegate riverRequestDelegate, int requestPriority) {
        Auth.AuthLogin.Builder auth_login = Auth.AuthLogin.newBuilder();
        // The argument order here is code, then phone, then hash, unlike deleteAccount, which
        // takes the phone first; callers must match it.
        auth_login.setPhoneCode(phoneCode);
        auth_login.setPhone(phone);
        auth_login.setPhoneCodeHash(phoneCodeHash);
        RiverResponse response = new RiverResponse(1140037965L, Auth.AuthAuthorization.parser());
        RiverResponse accountPasswordResponse = new RiverResponse(4178767656L, Accounts.AccountPassword.parser());
        // The array form of the constructor registers both decoders on one request. They reuse the
        // constant-and-parser pairs that checkPassword and getPassword use for the same reply
        // types.
        RiverRequest request = new RiverRequest(2587620888L, new RiverResponse[]{response, accountPasswordResponse}, auth_login.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Replaces an old account phone with a new one
     * @param phoneCode
     * @param phone
     * @param phoneCodeHash
     * @param srp
     * @param riverRequestDelegate
     * @param requestPriority
     * @return
     */
    public static long changePhone(String phoneCode, String phone, String phoneCodeHash, CoreTypes.InputPassword srp, RiverRequestDelegate riverRequestDelegate, int requestPriority) {
        Accounts.AccountChangePhone.Builder change_phone = Accounts.AccountChangePhone.newBuilder();
        change_phone.setPhoneCode(phoneCode);
        change_phone.setPhone(phone);
        change_phone.setPhoneCodeHash(phoneCodeHash);
        // As in deleteAccount, the SRP password is attached only when one is given.
        if (srp != null) {
            change_phone.setPassword(srp);
        }
        // The reply is decoded as a CoreTypes.User.
        RiverResponse response = new RiverResponse(765557111L, CoreTypes.User.parser());
        RiverRequest request = new RiverRequest(4285969474L, response, change_phone.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * returns the list of blocked users.
     * @param offset
     * @param limit
     * @param riverRequestDelegate
     * @param requestPriority
     * @return
     */
    public static long getBlockedUsers(int offset, int limit, RiverRequestDelegate riverRequestDelegate, int requestPriority) {
        Contacts.ContactsGetBlocked.Builder contacts_getBlocked = Contacts.ContactsGetBlocked.newBuilder();
        // Limit and offset are copied with no range check, so paging is left to the caller. With
        // pages of 20, the third page is offset 40, limit 20.
        contacts_getBlocked.setLimit(limit);
        contacts_getBlocked.setOffset(offset);
        RiverResponse response = new RiverResponse(2067026404L, Contacts.BlockedContactsMany.parser());
        RiverRequest request = new RiverRequest(1073733371L, response, contacts_getBlocked.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Blocks a user
     * @param user
     * @param riverRequestDelegate
     * @return
     */
    public static long blockUser(CoreTypes.InputUser user, RiverRequestDelegate riverRequestDelegate) {
        // The user must be non-null, since setUser rejects null; the reply is a plain boolean
        // queued at priority 0.
        Contacts.ContactsBlock.Builder contacts_block = Contacts.ContactsBlock.newBuilder();
        contacts_block.setUser(user);
        RiverRequest request = new RiverRequest(2900371089L, RiverBoolResponse.get(), contacts_block.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Removes the user from the block list.
     * @param user
     * @param riverRequestDelegate
     * @return
     */
    public static long unblockUser(CoreTypes.InputUser user, RiverRequestDelegate riverRequestDelegate) {
        Contacts.ContactsUnblock.Builder unblockUser = Contacts.ContactsUnblock.newBuilder();
        unblockUser.setUser(user);
        // Mirrors blockUser with a ContactsUnblock message and its own request constant.
        RiverRequest request = new RiverRequest(662011773L, RiverBoolResponse.get(), unblockUser.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Checks the account SRP password; on success an authorization is returned.
     * @param password
     * @param riverRequestDelegate
     * @param requestPriority
     * @return
     */
    public static long checkPassword(CoreTypes.InputPassword password, RiverRequestDelegate riverRequestDelegate, int requestPriority) {
        Auth.AuthCheckPassword.Builder check_password = Auth.AuthCheckPassword.newBuilder();
        // The password is forwarded as the caller built it; no hashing or proof computation
        // happens in this method.
        check_password.setPassword(password);
        // This is the same constant and parser as login's authorization branch, so a successful
        // check delivers an AuthAuthorization just as a code login does.
        RiverResponse response = new RiverResponse(1140037965L, Auth.AuthAuthorization.parser());
        RiverRequest request = new RiverRequest(3346962908L, response, check_password.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Returns the account password info
     * @param riverRequestDelegate
     * @return
     */
    public static long getPassword(RiverRequestDelegate riverRequestDelegate) {
        // AccountGetPassword has no fields set; the empty message is the whole request.
        Accounts.AccountGetPassword.Builder account_getPassword = Accounts.AccountGetPassword.newBuilder();
        // The reply is an AccountPassword, the same type that updatePassword and recoverPassword
        // take to copy the algorithm fields from.
        RiverResponse response = new RiverResponse(4178767656L, Accounts.AccountPassword.parser());
        RiverRequest request = new RiverRequest(1702207851L, response, account_getPassword.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Returns the password settings for the given password
     * @param password
     * @param riverRequestDelegate
     * @return
     */
    public static long getPasswordSettings(CoreTypes.InputPassword password, RiverRequestDelegate riverRequestDelegate) {
        Accounts.AccountGetPasswordSettings.Builder password_settings = Accounts.AccountGetPasswordSettings.newBuilder();
        // There is no null guard here, unlike in changePhone, so password must be non-null.
        password_settings.setPassword(password);
        RiverResponse response = new RiverResponse(3362978866L, Accounts.AccountPasswordSettings.parser());
        RiverRequest request = new RiverRequest(2052309739L, response, password_settings.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Updates the password settings
     * @param password_hint
     * @param password
     * @param current_password
     * @param current_password_hash
     * @param questions
     * @param riverRequestDelegate
     * @return
     */
    public static long updatePassword(String password_hint, Accounts.AccountPassword password, CoreTypes.InputPassword current_password, byte[] current_password_hash, Iterable<? extends Accounts.SecurityQuestion> questions, RiverRequestDelegate riverRequestDelegate) {
        Accounts.AccountUpdatePasswordSettings.Builder account_updatePasswordSetting = Accounts.AccountUpdatePasswordSettings.newBuilder();
        // password is dereferenced without a check, so a null AccountPassword throws before any
        // request is built; its algorithm and algorithm data are copied into the new settings.
        account_updatePasswordSetting.setAlgorithm(password.getAlgorithm());
        account_updatePasswordSetting.setAlgorithmData(password.getAlgorithmData());
        // Each optional field below is set only when its argument is non-null. For example, null
        // questions and a null hint leave those fields unset, and only the algorithm fields plus
        // any password values go out.
        if (questions != null) {
            account_updatePasswordSetting.addAllQuestions(questions);
        }
        if (current_password != null) {
            account_updatePasswordSetting.setPassword(current_password);
        }
        if (current_password_hash != null) {
            // ByteString.copyFrom copies the array, so later writes to current_password_hash by
            // the caller do not change the queued message.
            account_updatePasswordSetting.setPasswordHash(ByteString.copyFrom(current_password_hash));
        }
        if (password_hint != null) {
            account_updatePasswordSetting.setHint(password_hint);
        }

        // Success is reported as a plain boolean through RiverBoolResponse.
        RiverRequest request = new RiverRequest(3193945896L, RiverBoolResponse.get(), account_updatePasswordSetting.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * We use this method to recover the password
     */
    public static long recoverPassword(Long srpId, Iterable<? extends Accounts.SecurityAnswer> answers, Accounts.AccountPassword password, RiverRequestDelegate riverRequestDelegate) {
        Accounts.AccountRecoverPassword.Builder accountRecoverPassword = Accounts.AccountRecoverPassword.newBuilder();
        // answers is added with no guard, so it and its elements must be non-null, since protobuf
        // addAll rejects null; this differs from the optional questions in updatePassword.
        accountRecoverPassword.addAllAnswers(answers);
        // As in updatePassword, the algorithm and its data are copied from the given
        // AccountPassword, which must therefore be non-null.
        accountRecoverPassword.setAlgorithm(password.getAlgorithm());
        accountRecoverPassword.setAlgorithmData(password.getAlgorithmData());
        // Because srpId is a boxed Long, null leaves the SRP id unset; any other value is sent
        // unchanged.
        if (srpId != null) {
            accountRecoverPassword.setSrpID(srpId);
        }
        RiverResponse response = new RiverResponse(4178767656L, Accounts.AccountPassword.parser());
        RiverResponse auth_auth = new RiverResponse(1140037965L, Auth.AuthAuthorization.parser());
        // As in login, one request carries two decoders, so it can accept either an
        // AccountPassword or an AuthAuthorization reply.
        RiverRequest request = new RiverRequest(1086766738L, new RiverResponse[]{response, auth_auth}, accountRecoverPassword.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * logs in a user using a token
     */
    public static long loginByToken(String provider, String token, String firstname, String lastname, RiverRequestDelegate riverRequestDelegate) {
        Auth.AuthLoginByToken.Builder auth_loginByToken = Auth.AuthLoginByToken.newBuilder();
        // Provider and token are required; first and last names are sent only when non-null.
        auth_loginByToken.setProvider(provider);
        auth_loginByToken.setToken(token);
        if (firstname != null) {
            auth_loginByToken.setFirstname(firstname);
        }
        if (lastname != null) {
            auth_loginByToken.setLastname(lastname);
        }
        // A token login is decoded to the same AuthAuthorization reply as a code login or a
        // password check.
        RiverResponse response = new RiverResponse(1140037965L, Auth.AuthAuthorization.parser());
        RiverRequest request = new RiverRequest(2851553023L, response, auth_loginByToken.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Registers a new account
     *
     * @param phoneCode       The account verification code
     * @param phone           Phone number
     * @param phoneCodeHash   The account verification code hash
     * @param firstname       First name
     * @param lastname        Last name
     * @param riverRequest    The request delegate interface
     * @param requestPriority Request's priority
     * @return requestId
     */
    public static long register(final String phoneCode, final String phone, final String phoneCodeHash, final String firstname, final String lastname, final RiverRequestDelegate riverRequest, int requestPriority) {
        Auth.AuthRegister.Builder register = Auth.AuthRegister.newBuilder();
        // firstname is set with no guard, while a null lastname becomes an empty string, so only
        // the last name may be null.
        register.setFirstName(firstname);
        register.setLastName(lastname == null ? "" : lastname);
        register.setPhone(phone);
        register.setPhoneCode(phoneCode);
        register.setPhoneCodeHash(phoneCodeHash);
        // Registration answers with the same AuthAuthorization decoder used by login, so the
        // delegate handles both alike.
        RiverResponse response = new RiverResponse(1140037965L, Auth.AuthAuthorization.parser());
        RiverRequest request = new RiverRequest(2228369460L, response, register.build(), riverRequest);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Sends the given client id in an AuthRecall unchanged and expects an AuthRecalled reply.
     */
    public static long sessionRecall(final long clientId, final RiverRequestDelegate riverRequest, int requestPriority) {
        Auth.AuthRecall.Builder auth_recall = Auth.AuthRecall.newBuilder();
        auth_recall.setClientID(clientId);
        RiverResponse response = new RiverResponse(3249025459L, Auth.AuthRecalled.parser());
        RiverRequest request = new RiverRequest(1172029049L, response, auth_recall.build(), riverRequest);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Declared to throw Exception because getPackageInfo can throw
     * PackageManager.NameNotFoundException; if it does, nothing is queued.
     */
    public static long registerPush(final CoreTypes.PushTokenProvider provider, final String pushToken, final RiverRequestDelegate riverRequestDelegate, int requestPriority) throws Exception {
        // The app's own package info, looked up with no extra flags, supplies the version name
        // sent below.
        PackageInfo packageInfo = RiverModule.getInstance().getApplicationContext()
                .getPackageManager()
                .getPackageInfo(RiverModule.getInstance().getApplicationContext().getPackageName(), 0);
        Accounts.AccountRegisterDevice.Builder account_registerDevice = Accounts.AccountRegisterDevice.newBuilder();
        account_registerDevice.setAppVersion(packageInfo.versionName);
        // The client id is the same fixed string on every device.
        account_registerDevice.setClientID("river");
        // The device model gets a prefix, so a device name "X1" is sent as "Android:-X1".
        account_registerDevice.setDeviceModel("Android:-" + DeviceUtility.getDeviceName());
        // The language code is read from the module's current locale at call time.
        account_registerDevice.setLangCode(RiverModule.getInstance().getLocaleInstance().getCurrentLocaleInfo().getLangCode());
        // Build.VERSION.RELEASE is the release string of the running Android system.
        account_registerDevice.setSystemVersion(Build.VERSION.RELEASE);
        account_registerDevice.setToken(pushToken);
        account_registerDevice.setTokenType(provider);
        // The reply is a CoreTypes.Bool decoded by a locally built RiverResponse, as in resendCode
        // and terminateSessions.
        RiverResponse response = new RiverResponse(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(946059841L, response, account_registerDevice.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, requestPriority, false);
    }

    /**
     * Returns all active authorizations of the account
     * @param riverRequestDelegate
     * @return
     */
    public static long getAllSessions(final RiverRequestDelegate riverRequestDelegate) {
        // AccountGetAuthorizations is sent with no fields set.
        Accounts.AccountGetAuthorizations.Builder account_getAuthorizations = Accounts.AccountGetAuthorizations.newBuilder();
        // The reply is decoded as AccountAuthorizations.
        RiverResponse response = new RiverResponse(1092320500L, Accounts.AccountAuthorizations.parser());
        RiverRequest request = new RiverRequest(2112646192L, response, account_getAuthorizations.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Ends one authorization: sessionID is sent as the AuthID of an AccountResetAuthorization, and
     * the reply is decoded as a CoreTypes.Bool.
     */
    public static long terminateSessions(long sessionID, RiverRequestDelegate riverRequestDelegate) {
        Accounts.AccountResetAuthorization.Builder account_resetAuthorization = Accounts.AccountResetAuthorization.newBuilder();
        account_resetAuthorization.setAuthID(sessionID);
        RiverResponse response = new RiverResponse(4122188204L, CoreTypes.Bool.parser());
        RiverRequest request = new RiverRequest(1045069116L, response, account_resetAuthorization.build(), riverRequestDelegate);
        return RequestManager.getInstance().addRequest(request, 0, false);
    }

    /**
     * Asks for the privacy rules of one key, decodes them as AccountPrivacyRules, and queues
     * through the two-argument addRequest form.
     */
    public static long getSelfAccountPrivacies(CoreTypes.PrivacyKey key, RiverRequestDelegate delegate) {
        Accounts.AccountGetPrivacy.Builder accountsGetPrivacyBuilder = Accounts.AccountGetPrivacy.newBuilder();
        accountsGetPrivacyBuilder.setKey(key);
        RiverResponse riverResponse = new RiverResponse(3802018092L, Accounts.AccountPrivacyRules.parser());
        RiverRequest riverRequest = new RiverRequest(1897044856L, riverResponse, accountsGetPrivacyBuilder.build(), delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }

    /**
     * Writes rules into the one list field that matches key; every other rule list in the message
     * stays empty.
     */
    public static long setAccountPrivacy(Iterable<CoreTypes.PrivacyRule> rules, CoreTypes.PrivacyKey key, RiverRequestDelegate delegate) {
        Accounts.AccountSetPrivacy.Builder builder = Accounts.AccountSetPrivacy.newBuilder();
        // A key with no case here adds nothing, and the request is still sent with every rule list
        // empty; a null key makes the switch throw NullPointerException.
        switch (key) {
            case PrivacyKeyLastSeen:
                builder.addAllLastSeen(rules);
                break;
            case PrivacyKeyPhoneNumber:
                builder.addAllPhoneNumber(rules);
                break;
            case PrivacyKeyProfilePhoto:
                builder.addAllProfilePhoto(rules);
                break;
            case PrivacyKeyChatInvite:
                builder.addAllChatInvite(rules);
                break;
            case PrivacyKeyForwardedMessage:
                builder.addAllForwardedMessage(rules);
                break;
            case PrivacyKeyCall:
                builder.addAllCall(rules);
                break;
        }
        // The reply is decoded as a CoreTypes.Bool and queued at priority 0 through the
        // two-argument addRequest form.
        RiverResponse riverResponse = new RiverResponse(4122188204L, CoreTypes.Bool.parser());
        RiverRequest riverRequest = new RiverRequest(1599585002L, riverResponse, builder.build(), delegate);
        return RequestManager.getInstance().addRequest(riverRequest, 0);
    }
}
