package com.milania.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading and removing local files (the publish and business-card uploads).
 */
public class FileUtils {

    /** The whole file at path, or null when it can't be read. */
    public static byte[] readBytes(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == data.length ? data : null;
        } catch (IOException e) {
            Logger.error("FileUtils.readBytes", e);
            return null;
        }
    }

    /** Removes the file; true when it is gone. */
    public static boolean delete(File file) {
        return file == null || !file.exists() || file.delete();
    }
}
