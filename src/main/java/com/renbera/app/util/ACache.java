package com.renbera.app.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * A string store kept as files under the app's cache directory, so values outlive the process
 * (the cart under "car", the order preview under "orderPreview").
 */
public class ACache {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * Writes the value at once; an I/O failure is thrown as IllegalStateException.
     */
    public synchronized void put(String key, String value) {
        mDir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null when nothing was put under the key, or the file cannot be read.
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String key) {
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
