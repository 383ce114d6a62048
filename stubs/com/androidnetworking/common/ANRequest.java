// Stand-in for the android-networking library (com.androidnetworking): a download request that writes the response body to a file on a background thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private final Request.Builder request;
    private final String url;
    private final File file;
    private final Priority priority;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadProgressListener progressListener;
    private Call call;

    private ANRequest(DownloadBuilder builder) {
        request = builder.request;
        url = builder.url;
        file = new File(builder.dirPath, builder.fileName);
        priority = builder.priority;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        Thread thread = new Thread(() -> {
            ANError error = download();
            if (call != null && call.isCanceled()) {
                return;
            }
            mainHandler.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        }, "download");
        // In this stub each download runs on its own new thread, and the priority only sets that
        // thread's Java priority (HIGH and IMMEDIATE both become the maximum). The
        // android-networking library instead runs requests on a shared thread pool that orders
        // queued requests by their priority.
        thread.setPriority(priority == Priority.LOW ? Thread.MIN_PRIORITY
                : priority == Priority.MEDIUM ? Thread.NORM_PRIORITY : Thread.MAX_PRIORITY);
        thread.start();
    }

    /** Returns null on success; a failed download leaves no file behind. */
    private ANError download() {
        try {
            call = AndroidNetworking.getClient().newCall(request.url(url).build());
        } catch (IllegalArgumentException e) {
            return new ANError(e);
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return new ANError("HTTP " + response.code() + " " + response.message(), response.code());
            }
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    DownloadProgressListener progress = progressListener;
                    if (progress != null) {
                        long bytes = done;
                        mainHandler.post(() -> progress.onProgress(bytes, total));
                    }
                }
            }
            return null;
        } catch (Exception e) {
            file.delete();
            return new ANError(e);
        }
    }

    public static class DownloadBuilder {
        private final Request.Builder request = new Request.Builder();
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            request.tag(tag);
            return this;
        }

        public DownloadBuilder addHeaders(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public DownloadBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
