// Stand-in for the library AdvancedLuban (me.shaohui.advancedluban), written for this app: photos
// re-compressed to JPEG files in the cache dir, on the RxJava 1 line.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class Luban {
    /** Halved until the long side is at most 1280 px, then JPEG at quality 60. */
    public static final int THIRD_GEAR = 3;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File mCacheDir;
    private List<File> mFiles;

    private Luban(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"));
    }

    public Luban load(List<File> files) {
        mFiles = files;
        return this;
    }

    /**
     * THIRD_GEAR is the only gear of this stand-in, the one the app asks for.
     */
    public Luban putGear(int gear) {
        return this;
    }

    /**
     * Compresses when subscribed; emits the new files in the order given, or an error if a file is
     * not an image.
     */
    public Observable<List<File>> asListObservable() {
        return Observable.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() throws IOException {
                List<File> compressed = new ArrayList<>();
                for (File file : mFiles) {
                    compressed.add(compress(file));
                }
                return compressed;
            }
        });
    }

    private File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        mCacheDir.mkdirs();
        File out = new File(mCacheDir, System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        bitmap.recycle();
        return out;
    }
}
