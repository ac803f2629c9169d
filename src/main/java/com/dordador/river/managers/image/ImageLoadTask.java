/*
 * An image load job that can run, be cancelled and expose its cache entry.
 */
package com.dordador.river.managers.image;

public interface ImageLoadTask {

    void execute();

    void cancel();

    ImageLoader.CacheImage getCacheImage();

}
