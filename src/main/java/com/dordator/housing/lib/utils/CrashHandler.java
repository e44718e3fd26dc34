/*
 * Installs itself as the process-wide uncaught-exception handler once init has been called with a
 * Context. On a crash it logs the thread and exception, writes a file on external storage holding
 * the time, app and device details and the stack trace, and then hands the exception to whichever
 * default handler was present before init, or kills the process if there was none. init must run
 * before any crash, because writeDeviceInfo reads the stored application context.
 */
package com.dordator.housing.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.dordator.core.log.AppLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    /**
     * A constant true, so both error logs in saveCrashLog always run.
     */
    private static final boolean ENABLED = true;

    // CrashHandler实例
    private static CrashHandler instance;
    // 程序的Context对象
    private Context appContext;
    // Handler that was the default before init
    private Thread.UncaughtExceptionHandler previousHandler;

    private static final String CRASH_PREFIX = "crash";
    private static final String LOG_SUFFIX = ".log";

    /**
     * Worked out once, when the class loads, from the external storage root.
     */
    private static final String logDirectory = Environment
            .getExternalStorageDirectory().getPath()+"/KjjcCrash/log/";

    /**
     * A lazily created, synchronized singleton. Creating it does not install it; only init does.
     */
    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 初始化,注册Context对象, 设置该CrashHandler为程序的默认处理器
     */
    public void init(Context ctx) {
        // Once set, uncaught exceptions are logged and saved here, then passed on to the previous
        // default handler, or the process is ended if there was none.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself stops a second init call from storing this handler as the previous one,
        // which would make uncaughtException call itself without end.
        if (current != this) {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Only the application context is kept, so the long-lived singleton holds no reference to
        // the caller's Activity.
        this.appContext = ctx.getApplicationContext();
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        AppLog.e(
                "Quinn",
                "uncaughtException, thread: " + thread + " name: "
                        + thread.getName() + " id: " + thread.getId()
                        + "exception: " + ex);
        // Because of the finally block, the exception is still passed on, or the process ended,
        // even when saving throws.
        try {
            saveCrashLog(ex);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            } else {
                // With no earlier handler, the process kills its own pid; System.exit(10) follows
                // as a second way out.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }

    private void saveCrashLog(Throwable ex) throws IOException {

        // Without mounted external storage, nothing is written and the crash only goes to the log.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            if (ENABLED) {
                AppLog.e(TAG, "无法将异常信息写入SD");
            }

            return;
        }

        File dir = new File(logDirectory);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        long current = System.currentTimeMillis();

        String formatTime =
                new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date(
                        current));
        String time = formatTime;
        // One file per crash, named "crash-" plus the formatted time plus ".log" and placed in
        // logDirectory.
        String fileName = CRASH_PREFIX + "-" + time + LOG_SUFFIX;
        String filePath = logDirectory + fileName;

        File crashFile = new File(filePath);

        try {

            // File layout: the timestamp line, the device block, a blank line, then the stack
            // trace.
            PrintWriter printWriter =
                    new PrintWriter(new BufferedWriter(new FileWriter(crashFile)));

            printWriter.println(formatTime);

            writeDeviceInfo(printWriter);

            printWriter.println();

            ex.printStackTrace(printWriter);

            printWriter.close();

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            if (ENABLED) {
                AppLog.e(TAG, "failed");
            }

        }
    }

    private void writeDeviceInfo(PrintWriter printWriter)
            throws PackageManager.NameNotFoundException {

        PackageManager pm = appContext.getPackageManager();
        // Only versionName and versionCode are read from the PackageInfo.
        PackageInfo pi =
                pm.getPackageInfo(appContext.getPackageName(),
                        PackageManager.GET_ACTIVITIES);
        printWriter.print("App Version: ");
        printWriter.print(pi.versionName);
        printWriter.print("_");
        printWriter.print(pi.versionCode);
        printWriter.println();
        printWriter.print("OS version: ");
        printWriter.print(Build.VERSION.RELEASE);
        printWriter.print("_");
        printWriter.print(Build.VERSION.SDK_INT);
        printWriter.println();
        printWriter.print("Vendor: ");
        printWriter.print(Build.MANUFACTURER);
        printWriter.println();
        printWriter.print("Model: ");
        printWriter.print(Build.MODEL);
        printWriter.println();
        printWriter.print("CPU ABI: ");
        printWriter.print(Build.CPU_ABI);
        printWriter.println();
    }

}
