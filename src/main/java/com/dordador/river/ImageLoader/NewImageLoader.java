/*
 * Holds one lazily created, shared NewImageLoader that the first getInstance call builds under a
 * class-wide lock; the class keeps no other state.
 */
package com.dordador.river.ImageLoader;

public class NewImageLoader {
    private static volatile NewImageLoader Instance = null;

    public static NewImageLoader getInstance() {
        // The volatile field is read once into a local, so once the instance exists the common
        // path costs a single read and never takes the lock.
        NewImageLoader localInstance = Instance;
        if (localInstance == null) {
            synchronized (NewImageLoader.class) {
                // The field is read again inside the lock because another thread may have created
                // the instance after the first check.
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new NewImageLoader();
                }
            }
        }
        return localInstance;
    }

}
