package com.adobe.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Lists the files of a directory.
 */
public final class FileCollector {
    private FileCollector() {
    }

    /**
     * @return the files in dir, or null when dir cannot be listed
     */
    public static File[] listFiles(File dir) {
        return dir.listFiles();
    }

    /**
     * @return the files in dir that the filter accepts, or null when dir cannot be listed
     */
    public static File[] listFiles(File dir, FilenameFilter filter) {
        return dir.listFiles(filter);
    }
}
