package com.velvilin.base.util;

import java.io.File;

public class FileUtils {

    public enum SizeUnit {
        B, KB, MB, GB
    }

    /**
     * The length in bytes, or 0 when the file does not exist.
     */
    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * Converts a byte count to the unit, in steps of 1024; for example 5242880 bytes are 5.0 MB.
     */
    public static double formatFileSize(long size, SizeUnit unit) {
        return size / Math.pow(1024, unit.ordinal());
    }
}
