package riverserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import sylador.ConnInfoDelegate;
import sylador.RiverConnection;

/**
 * Stand-in for the native connection record behind sylador.RiverConnection: the fields live in
 * this shadow, and save() hands the record to its ConnInfoDelegate.
 */
@Implements(className = "sylador.RiverConnection", isInAndroidSdk = false)
public class ShadowRiverConnection {
    @RealObject
    private RiverConnection realConnection;
    private long authID;
    private long userID;
    private String username;
    private String phone;
    private String firstName;
    private String lastName;
    private String bio;
    private ConnInfoDelegate delegate;
    private byte[] authKey;

    @Implementation
    protected static int __New() {
        return ShadowRiver.nextRefnum();
    }

    @Implementation
    protected long getAuthID() {
        return authID;
    }

    @Implementation
    protected void setAuthID(long v) {
        authID = v;
    }

    @Implementation
    protected long getUserID() {
        return userID;
    }

    @Implementation
    protected void setUserID(long v) {
        userID = v;
    }

    @Implementation
    protected String getUsername() {
        return username;
    }

    @Implementation
    protected void setUsername(String v) {
        username = v;
    }

    @Implementation
    protected String getPhone() {
        return phone;
    }

    @Implementation
    protected void setPhone(String v) {
        phone = v;
    }

    @Implementation
    protected String getFirstName() {
        return firstName;
    }

    @Implementation
    protected void setFirstName(String v) {
        firstName = v;
    }

    @Implementation
    protected String getLastName() {
        return lastName;
    }

    @Implementation
    protected void setLastName(String v) {
        lastName = v;
    }

    @Implementation
    protected String getBio() {
        return bio;
    }

    @Implementation
    protected void setBio(String v) {
        bio = v;
    }

    @Implementation
    protected ConnInfoDelegate getDelegate() {
        return delegate;
    }

    @Implementation
    protected void setDelegate(ConnInfoDelegate v) {
        delegate = v;
    }

    @Implementation
    protected void changeAuthKey(byte[] key) {
        authKey = key;
    }

    @Implementation
    protected byte[] getAuthKey() {
        return authKey;
    }

    @Implementation
    protected void changeUserID(long v) {
        userID = v;
        save();
    }

    @Implementation
    protected void save() {
        if (delegate != null) {
            delegate.saveConnInfo(realConnection.toString().getBytes());
        }
    }
}
