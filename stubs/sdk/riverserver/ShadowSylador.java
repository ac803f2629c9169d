package riverserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.SecureRandom;

import msg.Accounts;
import msg.CoreTypes;

/**
 * Stand-in for the natives of sylador.Sylador: no library to load, a store that is always
 * usable, and the two-step password math that the server stand-in (Accounts) checks.
 */
@Implements(className = "sylador.Sylador", isInAndroidSdk = false)
public class ShadowSylador {
    private static final SecureRandom random = new SecureRandom();

    @Implementation
    protected static void _init() {
    }

    @Implementation
    protected static boolean badgerSupport(String path) {
        return true;
    }

    @Implementation
    protected static byte[] genSrpHash(byte[] password, long algorithm, byte[] algorithmData) {
        return riverserver.Accounts.srpHash(password, algorithmData);
    }

    /** An InputPassword that proves the password against the SrpB the server sent with accountPassword. */
    @Implementation
    protected static byte[] genInputPassword(byte[] password, byte[] accountPassword) throws InvalidProtocolBufferException {
        Accounts.AccountPassword account = Proto.parse(Accounts.AccountPassword.class, ByteString.copyFrom(accountPassword));
        byte[] a = new byte[32];
        random.nextBytes(a);
        byte[] hash = riverserver.Accounts.srpHash(password, account.getAlgorithmData().toByteArray());
        return Proto.of(CoreTypes.InputPassword.class)
                .set("SrpID", account.getSrpID())
                .set("A", ByteString.copyFrom(a))
                .set("M1", riverserver.Accounts.proof(hash, a, Proto.<ByteString>get(account, "SrpB").toByteArray()))
                .build().toByteArray();
    }
}
