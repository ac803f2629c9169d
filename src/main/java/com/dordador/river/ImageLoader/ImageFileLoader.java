/*
 * Contract for loaders that take on and drop image-loading work for a given ProxyFile.
 */
package com.dordador.river.ImageLoader;

import com.dordador.river.models.file.ProxyFile;

public interface ImageFileLoader {
    void newTask(ProxyFile proxyFile);

    void removeTask(ProxyFile proxyFile);
}
