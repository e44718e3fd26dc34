/*
 * Downloads the app's APK from AppConfig.apkUrl to external storage and shows progress in
 * notification id 1, which uses a custom layout. onStartCommand starts one download thread unless
 * one is already running. downloadApk resumes from a saved offset using an HTTP Range header and
 * writes through RandomAccessFile. It posts messages to a main-thread handler: 3 for progress, 2
 * for success, 1 for failure. The finished file is kept only if its package name and signatures
 * match the installed app; on success, tapping the notification opens the installer. The
 * SharedPrefs keys DOWNLOADEDAPK and APKSIZE carry the resume offset and the total size between
 * attempts.
 */
package com.dordator.housing.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import com.dordator.housing.R;
import com.dordator.housing.activity.LancherActivity;
import com.dordator.housing.config.AppConfig;
import com.dordator.housing.data.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateAppService extends Service {


    /**
     * Set on the main thread when a download starts and cleared by the download thread in finally.
     * A start while it is set does nothing.
     */
    boolean downloading = false;
    /**
     * Counts bytes since the last progress message. It is still 0 on the first start, so the
     * notification begins at "0%".
     */
    private int chunkBytes = 0; // 单次读取到字节数
    Notification notification;
    NotificationManager notificationManager;
    PendingIntent contentPendingIntent;
    File apkFile;

    Context context;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        context = this;

        notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // Built once here and reused; every handler message mutates its RemoteViews and re-posts
        // it.
        notification = new Notification.Builder(context).setContentTitle("正在下载").setContentText("下载")
                .setSmallIcon(R.drawable.icon).build();
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.pragressar_view);
        notification.contentView = contentView;
        Intent contentIntent = new Intent(this, LancherActivity.class);
        // Until a download succeeds, tapping the notification opens LancherActivity.
        contentPendingIntent = PendingIntent.getActivity(this, 0, contentIntent, 0);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = AppConfig.apkUrl;
        String s = "url是：" + url;
        if (!downloading) {
            downloading = true;
            notification.flags = Notification.FLAG_ONGOING_EVENT;//点击之后不消失
            notification.contentView.setTextViewText(R.id.content_view_text1, "示例应用正在下载新版本");
            notification.contentView.setTextViewText(R.id.content_view_text2, chunkBytes + "%");
            notification.contentIntent = contentPendingIntent;
            notificationManager.notify(1, notification);
            notificationManager.notify(1, notification);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadApk(url);
                }
            }).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    // 按大碎文件,线程下载,断点续传
    public final void downloadApk(String strPath) {
        RandomAccessFile saveFile = null;
        HttpURLConnection connection = null;
        strPath = strPath.trim();
        int filelength = 0;
        int startPositon = 0; // 下载开始位置
        int endPositon; // 结束位置
        try {
            startPositon = SharedPrefs.getInt(context, "DOWNLOADEDAPK", 0);
            URL url = new URL(strPath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");
            connection.setReadTimeout(10 * 1000);
            InputStream is = null;
            if (startPositon != 0) {// 断点续传
                endPositon = SharedPrefs.getInt(UpdateAppService.this, "APKSIZE", 0);
                // For example, saved offset 300000 with a stored size of 1000000 sends
                // "bytes=300000-1000000".
                connection.addRequestProperty("Range", "bytes=" + startPositon + "-" + endPositon);
                is = connection.getInputStream();
            } else {
                is = connection.getInputStream();
            }
            // On a resume this is only the remaining length, so it is replaced by the stored full
            // size below.
            filelength = connection.getContentLength();
            String ndir = Environment.getExternalStorageDirectory() + "/kjjapk";
            File apkdir = new File(ndir);

            if (!apkdir.exists())
                apkdir.mkdirs();
            apkFile = new File(ndir, "Tower_Android.apk");

            // A fresh download deletes any old file and records the full size for later resumes.
            if (startPositon == 0) {
                if (apkFile != null && apkFile.exists()) {
                    apkFile.delete();
                }
                SharedPrefs.putInt(context, "APKSIZE", filelength);
            } else {
                filelength = SharedPrefs.getInt(context, "APKSIZE", 0);
            }
            saveFile = new RandomAccessFile(apkFile, "rwd");
            // Seeking to the offset makes resumed bytes continue after the part already on disk;
            // "rwd" writes file content synchronously to the device.
            saveFile.seek(startPositon);
            byte[] buffer = new byte[524288 * 2];
            int len = -1;
            chunkBytes = 0;
            while ((len = is.read(buffer)) > 0) {
                saveFile.write(buffer, 0, len);
                startPositon += len;
                chunkBytes += len;
                // A progress message is sent after more than 1% of the total has arrived since the
                // last one. For example, with a total of 1000000, a message is sent once more than
                // 10000 new bytes have been read.
                if (chunkBytes > (0.01 * filelength)) {
                    chunkBytes = 0;
                    Message msg = new Message();
                    msg.what = 3;
                    msg.arg1 = filelength;
                    msg.arg2 = startPositon;
                    handler.sendMessage(msg);

                }
                // A total of 0 makes this division throw ArithmeticException, which the catch
                // block treats as a failed download.
                progress = (startPositon * 100) / filelength;
            }
            saveFile.close();
            // A file whose package or signatures do not match is deleted, and both resume keys are
            // reset so the next start downloads from scratch.
            if (!hasSameSignature(apkFile)) {
                apkFile.delete();
                SharedPrefs.putInt(context, "DOWNLOADEDAPK", 0);
                SharedPrefs.putInt(context, "APKSIZE", 0);
                handler.sendEmptyMessage(1);
                return;
            }
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = filelength;
            msg.arg2 = startPositon;
            handler.sendMessage(msg);
        } catch (Exception e) {
            // Saves the bytes reached so far as the resume offset, so the next start continues
            // from there with a Range request.
            SharedPrefs.putInt(context, "DOWNLOADEDAPK", startPositon);
            e.toString();
            handler.sendEmptyMessage(1);
            e.printStackTrace();
        } finally {
            if (saveFile != null) {
                try {
                    saveFile.close();
                } catch (IOException e) {

                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Cleared on every exit path so that a later start can retry.
            downloading = false;
        }
    }

    /**
     * Returns true only when the archive parses, has at least one signature, has this app's
     * package name, and has signature arrays equal in order and content to the installed app's.
     */
    private boolean hasSameSignature(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo ownInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return getPackageName().equals(archiveInfo.packageName)
                    && ownInfo.signatures != null
                    && Arrays.equals(ownInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    int progress;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int proress = 0;
            switch (msg.what) {
                case 3:
                    // Subtracts 1% of the total from the bytes received, and widens to long so
                    // that arg2 * 100 cannot overflow int. For example, a total of 1000000 at
                    // 510000 bytes gives secz 10000 and shows "50%".
                    int secz = (int) (0.01 * msg.arg1);
                    proress = (int) (((long) (msg.arg2 - secz) * 100) / msg.arg1);

                    notification.contentView.setTextViewText(R.id.content_view_text1, proress + "%");

                    notificationManager.notify(1, notification);
                    break;
                case 2:
                    // On success the notification's tap target becomes a view intent on the APK
                    // with the package-archive MIME type. The resume and version keys are reset,
                    // the progress views are hidden, and the notification cancels itself when
                    // tapped.
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    contentPendingIntent = PendingIntent.getActivity(context, 0, install, 0);
                    SharedPrefs.putString(context, "APKVERSIONNAME", "apk");
                    SharedPrefs.putInt(context, "APKVERSIONCODE", 0);
                    SharedPrefs.putInt(context, "DOWNLOADEDAPK", 0);
                    SharedPrefs.putInt(context, "APKSIZE", 0);
                    notification.contentIntent = contentPendingIntent;
                    notification.contentView.setViewVisibility(R.id.content_view_text1, View.GONE);
                    notification.contentView.setViewVisibility(R.id.pro, View.GONE);
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notification.contentView.setTextViewText(R.id.content_view_text2, "下载完成，请点击安装");
                    notificationManager.notify(1, notification);
                    break;
                case 1:
                    // On failure the notification becomes dismissable. The resume offset saved by
                    // the catch block stays in place for the next start.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notification.contentView.setTextViewText(R.id.content_view_text2, "下载失败");
                    notificationManager.notify(1, notification);
                    break;


            }
        }
    };

}
