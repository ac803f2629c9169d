package riverserver;

import android.util.Log;

import com.google.protobuf.ByteString;

import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import msg.Accounts.AccountChangePhone;
import msg.Accounts.AccountCheckUsername;
import msg.Accounts.AccountDelete;
import msg.Accounts.AccountGetAuthorizations;
import msg.Accounts.AccountGetPassword;
import msg.Accounts.AccountGetPasswordSettings;
import msg.Accounts.AccountGetPrivacy;
import msg.Accounts.AccountPassword;
import msg.Accounts.AccountPasswordSettings;
import msg.Accounts.AccountPrivacyRules;
import msg.Accounts.AccountRecoverPassword;
import msg.Accounts.AccountRegisterDevice;
import msg.Accounts.AccountRemovePhoto;
import msg.Accounts.AccountResetAuthorization;
import msg.Accounts.AccountSendVerifyPhoneCode;
import msg.Accounts.AccountSetPrivacy;
import msg.Accounts.AccountSetWebPhoto;
import msg.Accounts.AccountUpdatePasswordSettings;
import msg.Accounts.AccountUpdatePhoto;
import msg.Accounts.AccountUpdateProfile;
import msg.Accounts.AccountUpdateUsername;
import msg.Accounts.AccountAuthorization;
import msg.Accounts.AccountAuthorizations;
import msg.Accounts.RecoveryQuestion;
import msg.Accounts.SecurityAnswer;
import msg.Accounts.SecurityQuestion;
import msg.Auth.AuthAuthorization;
import msg.Auth.AuthCheckPassword;
import msg.Auth.AuthCheckPhone;
import msg.Auth.AuthCheckedPhone;
import msg.Auth.AuthLogin;
import msg.Auth.AuthLoginByToken;
import msg.Auth.AuthRecall;
import msg.Auth.AuthRecalled;
import msg.Auth.AuthRegister;
import msg.Auth.AuthResendCode;
import msg.Auth.AuthSendCode;
import msg.Auth.AuthSentCode;
import msg.CoreTypes;
import msg.System.SystemConfig;
import msg.System.SystemGetConfig;
import msg.System.SystemGetInfo;
import msg.System.SystemInfo;
import msg.Updates;
import sylador.RiverConnection;

/**
 * Accounts part of the server stand-in: sign-in by code (the code is logged, as an SMS would
 * bring it), registration, token sign-in, two-step password, sessions, profile, privacy and the
 * system info and config.
 */
final class Accounts {
    private final Server server;
    final Map<Long, CoreTypes.User> users = new HashMap<>();
    final Map<Long, Long> authKeys = new HashMap<>();
    private final Map<String, Long> phones = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Long> awaitingPassword = new HashMap<>();
    private final Map<Long, Password> passwords = new HashMap<>();
    private final Map<Long, ByteString> srpBs = new HashMap<>();
    private final Map<Long, Map<Integer, List<CoreTypes.PrivacyRule>>> privacy = new HashMap<>();
    private final Map<Long, AccountRegisterDevice> devices = new HashMap<>();
    final Map<Long, Long> lastAccess = new HashMap<>();
    private long lastUserID = 1000;

    private static final class Password {
        ByteString hash;
        ByteString salt;
        String hint;
        List<SecurityQuestion> questions;
    }

    Accounts(Server s) {
        server = s;
        s.on(AuthSendCode.class, (r, q) -> sendCode(q.getPhone()));
        s.on(AccountSendVerifyPhoneCode.class, (r, q) -> sendCode(q.getPhone()));
        s.on(AuthResendCode.class, (r, q) -> {
            String[] sent = Server.check(codes.get(q.getPhoneCodeHash()), "E01", "PHONE_CODE_HASH");
            sent[1] = newCode(sent[0]);
            return Server.ok();
        });
        s.on(AuthCheckPhone.class, (r, q) ->
                Proto.of(AuthCheckedPhone.class).set("Registered", phones.containsKey(q.getPhone())).build());
        s.on(AuthLogin.class, (r, q) -> {
            checkCode(q.getPhone(), q.getPhoneCodeHash(), q.getPhoneCode());
            Long userID = Server.check(phones.get(q.getPhone()), "E02", "PHONE");
            codes.remove(q.getPhoneCodeHash());
            if (passwords.containsKey(userID)) {
                awaitingPassword.put(r.session.conn().getAuthID(), userID);
                return password(userID);
            }
            return signIn(r, userID);
        });
        s.on(AuthCheckPassword.class, (r, q) -> {
            Long userID = Server.check(awaitingPassword.get(r.session.conn().getAuthID()), "E01", "PASSWORD_HASH");
            checkPassword(userID, q.getPassword());
            awaitingPassword.remove(r.session.conn().getAuthID());
            return signIn(r, userID);
        });
        s.on(AuthRegister.class, (r, q) -> {
            checkCode(q.getPhone(), q.getPhoneCodeHash(), q.getPhoneCode());
            if (phones.containsKey(q.getPhone())) {
                throw new Server.Error("E03", "PHONE");
            }
            codes.remove(q.getPhoneCodeHash());
            return signIn(r, newUser(q.getPhone(), q.getFirstName(), q.getLastName()));
        });
        s.on(AuthLoginByToken.class, (r, q) -> {
            if (q.getToken().isEmpty()) {
                throw new Server.Error("E01", "TOKEN");
            }
            Long userID = tokens.get(q.getProvider() + ":" + q.getToken());
            if (userID == null) {
                userID = newUser("", q.getFirstname(), q.getLastname());
                tokens.put(q.getProvider() + ":" + q.getToken(), userID);
            }
            return signIn(r, userID);
        });
        s.on(AuthRecall.class, (r, q) -> Proto.of(AuthRecalled.class)
                .set("ClientID", Proto.num(q, "ClientID")).set("Timestamp", Server.now()).build());
        s.on(AccountDelete.class, (r, q) -> {
            checkCode(q.getPhone(), q.getPhoneCodeHash(), q.getPhoneCode());
            long userID = Server.check(phones.get(q.getPhone()), "E02", "PHONE");
            if (passwords.containsKey(userID) && q.getPassword().getSrpID() != 0) {
                checkPassword(userID, q.getPassword());
            }
            phones.remove(q.getPhone());
            put(Proto.copy(users.get(userID)).set("Deleted", true).set("Phone", "").build());
            resetSessions(userID, null);
            return Server.ok();
        });
        s.on(AccountChangePhone.class, (r, q) -> {
            checkCode(q.getPhone(), q.getPhoneCodeHash(), q.getPhoneCode());
            if (phones.containsKey(q.getPhone())) {
                throw new Server.Error("E03", "PHONE");
            }
            if (passwords.containsKey(r.userID)) {
                checkPassword(r.userID, q.getPassword());
            }
            phones.remove(users.get(r.userID).getPhone());
            phones.put(q.getPhone(), r.userID);
            return put(Proto.copy(users.get(r.userID)).set("Phone", q.getPhone()).build());
        });
        s.on(AccountGetPassword.class, (r, q) -> password(r.userID));
        s.on(AccountGetPasswordSettings.class, (r, q) -> {
            Password p = Server.check(passwords.get(r.userID), "E01", "PASSWORD");
            checkPassword(r.userID, q.getPassword());
            Proto<AccountPasswordSettings> settings = Proto.of(AccountPasswordSettings.class).set("Hint", p.hint);
            return settings.addAll("Questions", recoveryQuestions(p)).build();
        });
        s.on(AccountUpdatePasswordSettings.class, (r, q) -> {
            if (passwords.containsKey(r.userID)) {
                checkPassword(r.userID, q.getPassword());
            }
            if (Proto.<ByteString>get(q, "PasswordHash").isEmpty()) {
                passwords.remove(r.userID);
            } else {
                Password p = new Password();
                p.hash = Proto.<ByteString>get(q, "PasswordHash");
                p.salt = Proto.<ByteString>get(q, "AlgorithmData");
                p.hint = q.getHint();
                p.questions = new ArrayList<>(Proto.<List<SecurityQuestion>>get(q, "Questions"));
                passwords.put(r.userID, p);
            }
            return Server.ok();
        });
        s.on(AccountRecoverPassword.class, (r, q) -> {
            Long userID = r.userID != 0 ? r.userID : awaitingPassword.get(r.session.conn().getAuthID());
            Password p = Server.check(passwords.get(userID), "E01", "PASSWORD");
            for (SecurityAnswer answer : Proto.<List<SecurityAnswer>>get(q, "Answers")) {
                boolean right = false;
                for (SecurityQuestion question : p.questions) {
                    right |= Proto.num(question, "ID") == Proto.num(answer, "QuestionID") && question.getAnswer().equals(answer.getAnswer());
                }
                if (!right) {
                    throw new Server.Error("E01", "SECURITY_ANSWER");
                }
            }
            passwords.remove(userID);
            if (r.userID == 0) {
                awaitingPassword.remove(r.session.conn().getAuthID());
                return signIn(r, userID);
            }
            return password(userID);
        });
        s.on(AccountRegisterDevice.class, (r, q) -> {
            devices.put(r.session.conn().getAuthID(), q);
            return Server.ok();
        });
        s.on(AccountGetAuthorizations.class, (r, q) -> {
            Proto<AccountAuthorizations> list = Proto.of(AccountAuthorizations.class);
            for (Map.Entry<Long, Long> auth : authKeys.entrySet()) {
                if (auth.getValue() == r.userID) {
                    AccountRegisterDevice device = devices.getOrDefault(auth.getKey(), Proto.empty(AccountRegisterDevice.class));
                    // Every authorization gets the loopback address as its client IP, whichever
                    // device it belongs to, whereas a server reached over a network reports the
                    // address each client connected from.
                    list.add("Authorizations", Proto.of(AccountAuthorization.class).set("AuthID", auth.getKey()).set("Model", device.getDeviceModel())
                            .set("AppVersion", device.getAppVersion()).set("ClientIP", InetAddress.getLoopbackAddress().getHostAddress())
                            .set("LastAccess", lastAccess.getOrDefault(auth.getKey(), 0L)));
                }
            }
            return list.build();
        });
        s.on(AccountResetAuthorization.class, (r, q) -> {
            if (authKeys.get(Proto.num(q, "AuthID")) == null || authKeys.get(Proto.num(q, "AuthID")) != r.userID) {
                throw new Server.Error("E01", "AUTH_ID");
            }
            authKeys.put(Proto.num(q, "AuthID"), 0L);
            for (Session other : server.sessionsOf(r.userID)) {
                if (other.conn().getAuthID() == Proto.num(q, "AuthID")) {
                    other.callbacks.execute(() -> other.main().onUpdates(Server.id("UpdateContainer"),
                            container(Proto.empty(Updates.UpdateAuthorizationReset.class))));
                }
            }
            return Server.ok();
        });
        s.on(AccountGetPrivacy.class, (r, q) -> Proto.of(AccountPrivacyRules.class)
                .addAll("Rules", privacy(r.userID).getOrDefault((int) Proto.num(q, "Key"), new ArrayList<>())).build());
        s.on(AccountSetPrivacy.class, (r, q) -> {
            Map<Integer, List<CoreTypes.PrivacyRule>> rules = privacy(r.userID);
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyChatInvite.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "ChatInvite"));
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyLastSeen.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "LastSeen"));
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyPhoneNumber.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "PhoneNumber"));
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyProfilePhoto.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "ProfilePhoto"));
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyForwardedMessage.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "ForwardedMessage"));
            rules.put(CoreTypes.PrivacyKey.PrivacyKeyCall.getNumber(), Proto.<List<CoreTypes.PrivacyRule>>get(q, "Call"));
            server.update(r.userID, r.session, Proto.of(Updates.UpdateAccountPrivacy.class)
                    .addAll("ChatInvite", Proto.<List<CoreTypes.PrivacyRule>>get(q, "ChatInvite")).addAll("LastSeen", Proto.<List<CoreTypes.PrivacyRule>>get(q, "LastSeen"))
                    .addAll("PhoneNumber", Proto.<List<CoreTypes.PrivacyRule>>get(q, "PhoneNumber")).addAll("ForwardedMessage", Proto.<List<CoreTypes.PrivacyRule>>get(q, "ForwardedMessage"))
                    .addAll("Call", Proto.<List<CoreTypes.PrivacyRule>>get(q, "Call")).build());
            return Server.ok();
        });
        s.on(AccountCheckUsername.class, (r, q) ->
                Proto.of(CoreTypes.Bool.class).set("Result", byUsername(q.getUsername()) == null).build());
        s.on(AccountUpdateUsername.class, (r, q) -> {
            Long owner = byUsername(q.getUsername());
            if (owner != null && owner != r.userID) {
                throw new Server.Error("E03", "USERNAME");
            }
            CoreTypes.User user = put(Proto.copy(users.get(r.userID)).set("Username", q.getUsername()).build());
            r.session.conn().setUsername(q.getUsername());
            r.session.conn().save();
            server.update(r.userID, r.session, Proto.of(Updates.UpdateUsername.class).set("UserID", r.userID).set("Username", q.getUsername()).build());
            return user;
        });
        s.on(AccountUpdateProfile.class, (r, q) -> {
            put(Proto.copy(users.get(r.userID)).set("FirstName", q.getFirstName()).set("LastName", q.getLastName()).set("Bio", q.getBio()).build());
            RiverConnection conn = r.session.conn();
            conn.setFirstName(q.getFirstName());
            conn.setLastName(q.getLastName());
            conn.setBio(q.getBio());
            conn.save();
            return Server.ok();
        });
        s.on(AccountUpdatePhoto.class, (r, q) -> {
            CoreTypes.User user = users.get(r.userID);
            for (CoreTypes.UserPhoto photo : user.getPhotoGalleryList()) {
                if (photo.getPhotoID() == Proto.num(q, "PhotoID")) {
                    setPhoto(r, photo);
                    return Server.ok();
                }
            }
            throw new Server.Error("E01", "PHOTO_ID");
        });
        s.on(AccountRemovePhoto.class, (r, q) -> {
            CoreTypes.User old = users.get(r.userID);
            List<CoreTypes.UserPhoto> kept = new ArrayList<>();
            for (CoreTypes.UserPhoto photo : Proto.<List<CoreTypes.UserPhoto>>get(old, "PhotoGallery")) {
                if (photo.getPhotoID() != Proto.num(q, "PhotoID")) {
                    kept.add(photo);
                }
            }
            Proto<CoreTypes.User> user = Proto.copy(old).clear("PhotoGallery").addAll("PhotoGallery", kept);
            if (Proto.msg(old, "Photo", CoreTypes.UserPhoto.class).getPhotoID() == Proto.num(q, "PhotoID")) {
                user.set("Photo", kept.isEmpty() ? Proto.empty(CoreTypes.UserPhoto.class) : kept.get(0));
            }
            put(user.build());
            photoChanged(r.userID);
            return Server.ok();
        });
        s.on(AccountSetWebPhoto.class, (r, q) -> {
            CoreTypes.UserPhoto photo = Proto.of(CoreTypes.UserPhoto.class).set("PhotoID", server.random.nextLong() & Long.MAX_VALUE)
                    .set("PhotoBigWeb", Proto.of(CoreTypes.WebLocation.class).set("Url", q.getBigPhoto().getUrl()))
                    .set("PhotoSmallWeb", Proto.of(CoreTypes.WebLocation.class).set("Url", q.getSmallPhoto().getUrl()))
                    .build();
            setPhoto(r, photo);
            return photo;
        });
        s.on(SystemGetInfo.class, (r, q) -> Proto.of(SystemInfo.class).set("WorkGroupName", "River").build());
        s.on(SystemGetConfig.class, (r, q) -> Proto.of(SystemConfig.class)
                .set("PhoneCallEnabled", true).set("GroupMaxSize", 200).set("ForwardedMaxCount", 100)
                .set("OnlineUpdatePeriodInSec", 90).set("EditTimeLimitInSec", 86400).set("RevokeTimeLimitInSec", 86400)
                .set("PinnedDialogsMaxCount", 7).set("MessageMaxLength", 4096).set("CaptionMaxLength", 1024)
                .set("MaxLabels", 20).set("MaxActiveSessions", 10).set("MaxUploadSize", 1L << 30)
                .addAll("Reactions", Messages.REACTIONS).build());
    }

    CoreTypes.User user(long userID) {
        return users.get(userID);
    }

    private CoreTypes.User put(CoreTypes.User user) {
        users.put(user.getID(), user);
        return user;
    }

    private long newUser(String phone, String firstName, String lastName) {
        long userID = ++lastUserID;
        put(Proto.of(CoreTypes.User.class).set("ID", userID).set("AccessHash", server.random.nextLong() & Long.MAX_VALUE)
                .set("Phone", phone).set("FirstName", firstName).set("LastName", lastName).build());
        if (!phone.isEmpty()) {
            phones.put(phone, userID);
        }
        return userID;
    }

    private Long byUsername(String username) {
        for (CoreTypes.User user : users.values()) {
            if (!username.isEmpty() && user.getUsername().equalsIgnoreCase(username)) {
                return user.getID();
            }
        }
        return null;
    }

    private AuthSentCode sendCode(String phone) {
        String hash = Long.toHexString(server.random.nextLong());
        codes.put(hash, new String[]{phone, newCode(phone)});
        return Proto.of(AuthSentCode.class).set("Phone", phone).set("PhoneCodeHash", hash).set("SendToPhone", true).build();
    }

    /** Makes a random code and logs it: the stand-in for the SMS. */
    private String newCode(String phone) {
        String code = String.valueOf(10000 + server.random.nextInt(90000));
        Log.i(Server.TAG, "SMS to " + phone + ": your River code is " + code);
        return code;
    }

    /** The code last sent for phoneCodeHash, for whoever reads the SMS. */
    String code(String phoneCodeHash) {
        return codes.get(phoneCodeHash)[1];
    }

    private void checkCode(String phone, String hash, String code) throws Server.Error {
        String[] sent = Server.check(codes.get(hash), "E01", "PHONE_CODE_HASH");
        if (!sent[0].equals(phone)) {
            throw new Server.Error("E01", "PHONE");
        }
        if (!sent[1].equals(code)) {
            throw new Server.Error("E01", "PHONE_CODE");
        }
    }

    /** Binds the session's auth key to the user and fills its connection record. */
    private AuthAuthorization signIn(Server.Request r, long userID) {
        RiverConnection conn = r.session.conn();
        authKeys.put(conn.getAuthID(), userID);
        CoreTypes.User user = users.get(userID);
        conn.setUserID(userID);
        conn.setFirstName(user.getFirstName());
        conn.setLastName(user.getLastName());
        conn.setPhone(user.getPhone());
        conn.setUsername(user.getUsername());
        conn.setBio(user.getBio());
        conn.save();
        int active = 0;
        for (long owner : authKeys.values()) {
            active += owner == userID ? 1 : 0;
        }
        server.later(r.session::synced);
        return Proto.of(AuthAuthorization.class).set("UserID", userID).set("User", user).set("ActiveSessions", active).build();
    }

    /** Ends every session of the user but except, as a reset authorization does. */
    private void resetSessions(long userID, Session except) {
        authKeys.replaceAll((authID, owner) -> owner == userID ? 0L : owner);
        byte[] reset = container(Proto.empty(Updates.UpdateAuthorizationReset.class));
        for (Session other : server.sessionsOf(userID)) {
            if (other != except) {
                other.callbacks.execute(() -> other.main().onUpdates(Server.id("UpdateContainer"), reset));
            }
        }
    }

    private byte[] container(com.google.protobuf.MessageLite update) {
        return Proto.of(CoreTypes.UpdateContainer.class).set("Length", 1).add("Updates", Proto.of(CoreTypes.UpdateEnvelope.class)
                .set("Constructor", Server.id(update)).set("Update", update.toByteString()).set("Timestamp", Server.now())).build().toByteArray();
    }

    private AccountPassword password(long userID) {
        Password p = passwords.get(userID);
        byte[] b = new byte[32];
        server.random.nextBytes(b);
        long srpID = server.random.nextLong() & Long.MAX_VALUE;
        srpBs.put(srpID, ByteString.copyFrom(b));
        Proto<AccountPassword> password = Proto.of(AccountPassword.class).set("Algorithm", 1).set("SrpID", srpID).set("SrpB", ByteString.copyFrom(b));
        if (p == null) {
            server.random.nextBytes(b);
            return password.set("AlgorithmData", ByteString.copyFrom(b)).build();
        }
        password.set("HasPassword", true).set("Hint", p.hint).set("AlgorithmData", p.salt);
        return password.addAll("Questions", recoveryQuestions(p)).build();
    }

    /** The questions of a password's recovery, without their answers. */
    private static List<RecoveryQuestion> recoveryQuestions(Password p) {
        List<RecoveryQuestion> list = new ArrayList<>();
        for (SecurityQuestion question : p.questions) {
            list.add(Proto.of(RecoveryQuestion.class).set("ID", Proto.num(question, "ID")).set("Text", question.getText()).build());
        }
        return list;
    }

    private void checkPassword(long userID, CoreTypes.InputPassword input) throws Server.Error {
        Password p = passwords.get(userID);
        ByteString b = srpBs.get(input.getSrpID());
        if (p == null || b == null || !proof(p.hash.toByteArray(), input.getA().toByteArray(), b.toByteArray()).equals(input.getM1())) {
            throw new Server.Error("E01", "PASSWORD_HASH");
        }
    }

    /** The password hash kept by the server: SHA-256 over salt, password, salt. */
    static byte[] srpHash(byte[] password, byte[] salt) {
        return sha256(salt, password, salt);
    }

    /** What the client proves it knows the hash with, for the B the server gave out with the password state. */
    static ByteString proof(byte[] hash, byte[] a, byte[] b) {
        return ByteString.copyFrom(sha256(hash, a, b));
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether owner's rules for key let viewer in: a rule naming the viewer decides, else the first
     * general rule (all, contacts, nobody); with no rules everyone is let in.
     */
    boolean allows(long owner, CoreTypes.PrivacyKey key, long viewer) {
        Boolean general = null;
        for (CoreTypes.PrivacyRule rule : privacy(owner).getOrDefault(key.getNumber(), new ArrayList<>())) {
            long type = Proto.num(rule, "PrivacyType");
            List<Long> userIDs = Proto.get(rule, "UserIDs");
            if (type >= 100 && userIDs.contains(viewer)) {
                return type == CoreTypes.PrivacyType.PrivacyTypeAllowUsers.getNumber();
            }
            if (general == null && type < 100) {
                general = type == CoreTypes.PrivacyType.PrivacyTypeAllowAll.getNumber()
                        || type == CoreTypes.PrivacyType.PrivacyTypeAllowContacts.getNumber() && server.contacts.isContact(owner, viewer);
            }
        }
        return owner == viewer || general == null || general;
    }

    private Map<Integer, List<CoreTypes.PrivacyRule>> privacy(long userID) {
        return privacy.computeIfAbsent(userID, k -> new HashMap<>());
    }

    void setPhoto(Server.Request r, CoreTypes.UserPhoto photo) {
        Proto<CoreTypes.User> user = Proto.copy(users.get(r.userID)).set("Photo", photo);
        boolean inGallery = false;
        for (CoreTypes.UserPhoto p : Proto.<List<CoreTypes.UserPhoto>>get(users.get(r.userID), "PhotoGallery")) {
            inGallery |= p.getPhotoID() == photo.getPhotoID();
        }
        if (!inGallery) {
            user.add("PhotoGallery", photo);
        }
        put(user.build());
        photoChanged(r.userID);
    }

    /** Tells every session that can see the user that its photo changed. */
    private void photoChanged(long userID) {
        Updates.UpdateUserPhoto update = Proto.of(Updates.UpdateUserPhoto.class).set("UserID", userID)
                .set("Photo", users.get(userID).getPhoto()).build();
        for (long other : users.keySet()) {
            server.update(other, null, update, java.util.Collections.singletonList(userID), new ArrayList<>());
        }
    }
}
