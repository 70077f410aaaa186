/*
 * Downloads an app update as a started service. Builder.build puts the URL in an intent extra and
 * starts the service; onStartCommand reads it back and runs download() on an RxJava io thread,
 * which posts its progress to a notification. On success the main thread cancels the notification,
 * opens the package installer on the file and stops the service; on error the notification gets a
 * failure title and the service stops. The NotificationManager and a single
 * NotificationCompat.Builder are shared between the worker and both callbacks, so all of them
 * update the same notification.
 */
package com.renbera.app.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.renbera.app.util.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 版本更新: downloads the package of the given URL with its progress in a notification, then hands
 * it to the installer.
 */
public class UpdateService extends Service {
    /**
     * Progress updates, the failure notice and cancel() all use this id, so they replace one
     * notification instead of stacking.
     */
    private static final int NOTIFY_ID = 1;

    public static class Builder {
        /**
         * Held only until build() copies it into the start intent.
         */
        private String url;

        public static Builder create(String url) {
            Builder builder = new Builder();
            builder.url = url;
            return builder;
        }

        public void build(Context context) {
            context.startService(new Intent(context, UpdateService.class).putExtra(Constants.APK_DOWNLOAD_URL, url));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started through Builder.build.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra(Constants.APK_DOWNLOAD_URL);
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载更新");
        // fromCallable defers the download until subscription; subscribeOn(io) keeps the network
        // and file work off the main thread, and observeOn brings the result back to it for
        // startActivity and notify.
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return download(url, manager, notification);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                manager.cancel(NOTIFY_ID);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                // A Service is not an activity context, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(install);
                stopSelf();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // setProgress(0, 0, false) removes the progress bar, leaving only the failure
                // title.
                manager.notify(NOTIFY_ID, notification.setContentTitle("下载失败").setProgress(0, 0, false).build());
                stopSelf();
            }
        });
        // If the process is killed mid-download, the service is not recreated, and the download is
        // not resumed.
        return START_NOT_STICKY;
    }

    /**
     * Saves the package in the external cache dir (the internal one when there is none), showing
     * each whole percent.
     */
    private File download(String url, NotificationManager manager, NotificationCompat.Builder notification) throws Exception {
        File dir = getExternalCacheDir();
        // The name is fixed, so each download overwrites the previous update file.
        File file = new File(dir != null ? dir : getCacheDir(), "update.apk");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // A failure here or in the loop below propagates out of call() and reaches the error
        // action in onStartCommand.
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            // getContentLength returns -1 when the server sends no length, which leads to the
            // indeterminate case below.
            long total = conn.getContentLength(), done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // The multiplication is done in long. Example: total 2,000,000 and done 1,000,000
                // give 100,000,000 / 2,000,000 = 50. With an unknown length, progress stays 0.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // Posting only when the whole percent changes limits a known-length download to
                // about 101 updates; an unknown length posts once, as an indeterminate bar.
                if (progress != last) {
                    last = progress;
                    manager.notify(NOTIFY_ID, notification.setProgress(100, progress, total <= 0).build());
                }
            }
        } finally {
            in.close();
            out.close();
            conn.disconnect();
        }
        return file;
    }
}
