package riverserver;

import msg.CoreTypes;

/**
 * Stand-in for the workspace admin console, which is outside the app: it makes the teams that
 * the app then lists, whose creator can add, promote and remove members from the app.
 */
public final class Workspace {
    private Workspace() {
    }

    public static CoreTypes.Team createTeam(String name, long creatorID) {
        synchronized (Server.get()) {
            return Server.get().groups.createTeam(name, creatorID);
        }
    }
}
