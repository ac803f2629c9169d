package com.dordador.river.models.file;

import java.io.File;

/**
 * Exposes a local disk location both as a path string and as a File.
 */
public interface DiskFile {
    String getFilePath();

    File getFile();
}
