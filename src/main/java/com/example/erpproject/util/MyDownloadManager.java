package com.example.erpproject.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.example.erpproject.ErpApplication;

/**
 * Saves a remote file (a picture or QR code) through the system DownloadManager into the public
 * Download folder.
 */
public class MyDownloadManager {

    /**
     * Queues the download and returns at once; the system shows a notification when it is done.
     * The file keeps the last segment of the url as its name.
     */
    public void addDownloadTask(String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager downloadManager = (DownloadManager) ErpApplication.getInstance()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
