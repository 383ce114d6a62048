// Stand-in for the android-networking library (com.androidnetworking): download progress, called on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
