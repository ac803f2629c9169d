/*
 * ImageFileLoader for cloud-hosted files; newTask looks only at ProxyFile instances that are
 * CloudFile, and the class declares a cloudFiles list for CloudFile entries.
 */
package com.dordador.river.ImageLoader.cloud;

import com.dordador.river.ImageLoader.ImageFileLoader;
import com.dordador.river.models.file.CloudFile;
import com.dordador.river.models.file.ProxyFile;

import java.util.ArrayList;

public class CloudLoader implements ImageFileLoader {
    private ArrayList<CloudFile> cloudFiles = new ArrayList<>();

    @Override
    public void newTask(ProxyFile proxyFile) {
        // Any other ProxyFile subtype passes through newTask with no effect.
        if (proxyFile instanceof CloudFile) {
            if (!proxyFile.isFilled()) {

            }
        }
    }

    @Override
    public void removeTask(ProxyFile proxyFile) {

    }
}
