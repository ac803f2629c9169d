/*
 * Holds the arguments of one image load request for an ImageReceiver, fixed at construction, so
 * the request can be handed to anything that executes Runnables. When it runs, it passes every
 * stored value unchanged back to the ImageLoader held in loader, which does the loading. The
 * fields are public and final, so the request can be inspected but not altered once queued.
 */
package com.dordador.river.managers.image;

import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.ui.components.ImageReceiver;

public final class LoadOperationRunnable implements Runnable {
    public final Object extra;
    public final boolean force;
    public final int imageType;
    public final String key;
    public final ImageLoader loader;
    public final ProxyImageLocation location;
    public final ImageReceiver receiver;
    public final String tag;
    public final String path;
    public final int width;
    public final int height;
    public final String url;
    public final int flags;


    /**
     * The parameter order is not the field order: width comes before receiver, and height after
     * it. Callers must follow this signature exactly, because width and height are both ints.
     */
    public LoadOperationRunnable(ImageLoader loader, int imageType, String key, String path, int width, ImageReceiver receiver, int height, String url, int flags, ProxyImageLocation location, String tag, boolean force, Object extra) {
        this.loader = loader;
        this.imageType = imageType;
        this.key = key;
        this.path = path;
        this.width = width;
        this.receiver = receiver;
        this.height = height;
        this.url = url;
        this.flags = flags;
        this.location = location;
        this.tag = tag;
        this.force = force;
        this.extra = extra;
    }


    @Override
    public final void run() {
        // Forwards the fields in the order the loader method expects, which differs from the
        // constructor's order around receiver and height.
        this.loader._lambda$createLoadOperationForImageReceiver$3$ImageLoader(
                this.imageType,
                this.key,
                this.path,
                this.width,
                this.receiver,
                this.height,
                this.url,
                this.flags,
                this.location,
                this.tag,
                this.force,
                this.extra);
    }
}
