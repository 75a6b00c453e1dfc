/*
 * Wraps a single File for the folder and video list adapters.
 */
package com.fenneria.allvideoplay;

import java.io.File;

/**
 * One video file found on the device.
 */
public class Model_Files {
    private File file;

    public Model_Files(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
