/*
 * Meant for a background thread, since it does network I/O and hands the image back through
 * runOnUiThread. It opens the full image URL, streams the response into downloadLocation, decodes
 * the file and posts the bitmap to the activity's qrcodeImage. The outcome is reported through the
 * static MyQrcodeActivity.downloadState: 1 once the decode step is reached, 2 on any exception.
 */
package com.dordator.housing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dordator.housing.cropimg.util.CropUtils;
import com.dordator.housing.tools.ImageUrlUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the agent's QR code picture into the given file, then shows it (downloadState 1); a
 * failed fetch leaves downloadState 2 and the picture empty.
 */
class QrcodeDownloadTask implements Runnable {
    private final MyQrcodeActivity activity;
    private final String picPath;
    private final String downloadLocation;

    public QrcodeDownloadTask(MyQrcodeActivity activity, String picPath, String downloadLocation) {
        this.activity = activity;
        this.picPath = picPath;
        this.downloadLocation = downloadLocation;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(ImageUrlUtils.getFullUrl(picPath)).openConnection();
            in = connection.getInputStream();
            out = new FileOutputStream(downloadLocation);
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            // Decoding happens only after both streams are closed, so the file holds every written
            // byte.
            final Bitmap image = BitmapFactory.decodeFile(downloadLocation);
            MyQrcodeActivity.downloadState = 1;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.qrcodeImage.setImageBitmap(image);
                }
            });
        } catch (Exception e) {
            // On failure, any opened stream is closed and the connection, if one was opened, is
            // disconnected.
            MyQrcodeActivity.downloadState = 2;
            CropUtils.closeQuietly(out);
            CropUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
