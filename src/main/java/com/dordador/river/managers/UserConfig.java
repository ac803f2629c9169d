/*
 * Holds the process-wide RiverConnection and persists its account data in the "userconfing"
 * preferences file. On first getInstance the constructor creates the connection and registers
 * itself as its ConnInfoDelegate. It then restores the stored user fields, current team and auth
 * key into the connection. After that the connection calls saveConnInfo to write the same fields
 * out, and get or set for plain string entries in that file. The constructor and saveConnInfo both
 * lock on sync; get and set take no lock.
 */
package com.dordador.river.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dordador.river.data.Repository;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;

import msg.CoreTypes;

import sylador.ConnInfoDelegate;
import sylador.RiverConnection;

public class UserConfig implements ConnInfoDelegate {

    private static volatile UserConfig sharedInstance;
    /**
     * Shared by restore and save, so a save cannot interleave with the initial load.
     */
    private static final Object sync = new Object();
    private RiverConnection riverConnection;


    public static UserConfig getInstance() {
        UserConfig localInstance = sharedInstance;
        if (localInstance == null) {
            synchronized (UserConfig.class) {
                localInstance = sharedInstance;
                if (localInstance == null) {
                    sharedInstance = localInstance = new UserConfig();
                }
            }
        }
        return localInstance;
    }

    private UserConfig() {
        riverConnection = new RiverConnection();
        riverConnection.setDelegate(this);
        // Restore user config and client info on start
        synchronized (sync) {
            try {
                SharedPreferences preferences = RiverModule.getInstance().getApplicationContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE);
                riverConnection.setAuthID(preferences.getLong("authID", 0));
                riverConnection.setBio(preferences.getString("bio", null));
                riverConnection.setFirstName(preferences.getString("firstName", null));
                riverConnection.setLastName(preferences.getString("lastName", null));
                riverConnection.setPhone(preferences.getString("phone", null));
                // A missing userID reads as 0, which makes addRequest reject every request sent
                // with checkUserId.
                riverConnection.setUserID(preferences.getLong("userID", 0));
                riverConnection.setUsername(preferences.getString("username", null));

                // The team is stored as Base64 of its protobuf bytes. If it is absent or decodes
                // to no bytes, a "Personal" team with every ID and hash 0 is installed, so the
                // current team is set after a successful restore.
                String encodedTeam = preferences.getString("currentTeam", null);
                if(encodedTeam != null) {
                    byte[] teamByte = Base64.decode(encodedTeam, Base64.DEFAULT);
                    if(teamByte != null && teamByte.length > 0) {
                        // Malformed Base64 or protobuf bytes throw here. The catch only logs, so
                        // the auth key below is not restored, though the user fields already set
                        // remain.
                        Repository.getInstance().teams().setCurrentTeam(CoreTypes.Team.parseFrom(teamByte));
                    } else {
                        Repository.getInstance().teams().setCurrentTeam(CoreTypes.Team.newBuilder()
                                .setAccessHash(0)
                                .setCreatorID(0)
                                .setName("Personal")
                                .setID(0)
                                .build());
                    }
                } else {
                    Repository.getInstance().teams().setCurrentTeam(CoreTypes.Team.newBuilder()
                            .setAccessHash(0)
                            .setCreatorID(0)
                            .setName("Personal")
                            .setID(0)
                            .build());
                }


                String encodedAuthKey = preferences.getString("authKey", null);
                // The key is applied only if it is stored and non-empty; otherwise the connection
                // keeps the key it already had.
                if (encodedAuthKey != null) {
                    byte[] key = Base64.decode(encodedAuthKey, Base64.DEFAULT);
                    if (key != null && key.length > 0) {
                        riverConnection.changeAuthKey(key);
                    }
                }

            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    public RiverConnection getRiverConnection() {
        return riverConnection;
    }

    @Override
    public void saveConnInfo(byte[] bytes) {
        // Storing user config and client info
        synchronized (sync) {
            try {
                SharedPreferences sp = RiverModule.getInstance().getApplicationContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // Values are read from the connection's getters and the repository's current team.
                edit.putLong("authID", riverConnection.getAuthID());
                edit.putString("bio", riverConnection.getBio());
                edit.putString("firstName", riverConnection.getFirstName());
                edit.putString("lastName", riverConnection.getLastName());
                edit.putString("phone", riverConnection.getPhone());
                edit.putLong("userID", riverConnection.getUserID());
                edit.putString("username", riverConnection.getUsername());
                // The team and auth key are written only when present and non-empty; otherwise
                // their previously stored values stay in the file.
                if (Repository.getInstance().teams().getCurrentTeam() != null) {
                    byte[] byteTeam = Repository.getInstance().teams().getCurrentTeam().toByteArray();

                    if (byteTeam != null && byteTeam.length > 0) {
                        edit.putString("currentTeam", Base64.encodeToString(byteTeam, Base64.DEFAULT));
                    }
                }

                byte[] key = riverConnection.getAuthKey();
                if (key != null && key.length > 0) {
                    edit.putString("authKey", Base64.encodeToString(riverConnection.getAuthKey(), Base64.DEFAULT));
                }
                // commit writes synchronously while sync is held. Exceptions inside the block are
                // logged, not rethrown.
                edit.commit();
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    @Override
    public String get(String key) {
        SharedPreferences sp = RiverModule.getInstance().getApplicationContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE);
        // A missing key yields an empty string, not null.
        return sp.getString(key, "");
    }

    @Override
    public void set(String key, String value) {
        SharedPreferences sp = RiverModule.getInstance().getApplicationContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, unlike the commit calls used elsewhere; the new
        // value is visible to later get calls at once.
        sp.edit().putString(key, value).apply();
    }
}
