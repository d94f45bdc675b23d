/*
 * Records uncaught exceptions to disk. init installs the singleton as the process-wide default
 * handler and remembers the handler it replaces. On a crash it writes a log with the time, app
 * version, device, SDK level, thread name and stack trace, then passes the crash on to the
 * remembered handler. The log goes to a crash folder on external storage when that folder is
 * writable, and otherwise to the app's private files directory. init must run before a crash is
 * handled, since saveCrashInfo and getCrashDir use the context it sets.
 */
package com.galnelio.assets.util.crash;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.FileUtils;
import com.galnelio.assets.util.apiUtil.GetVersion;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * 未捕获异常处理：把崩溃信息（时间、版本、设备、堆栈）写入 crash 目录下的文件，再交回系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // The previous handler must be read before setDefaultUncaughtExceptionHandler runs;
        // reversing the two steps would store this handler itself and make it call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A failure while writing is caught so that the previous handler still runs afterwards.
        try {
            saveCrashInfo(thread, ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // defaultHandler is null when no handler existed before init; in that case nothing more is
        // done once the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 写入 crash 文件，返回该文件
     */
    public File saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        // The millisecond suffix keeps two crashes within the same second from writing to the same
        // file name.
        File file = new File(getCrashDir(), "crash-" + DateUtil.dateFormat(new Date(), "yyyyMMdd-HHmmss")
                + "-" + System.currentTimeMillis() + ".log");
        PrintWriter pw = new PrintWriter(new FileWriter(file));
        try {
            pw.println("time=" + DateUtil.getTimeFormat());
            pw.println("versionName=" + GetVersion.getVersion(context));
            pw.println("versionCode=" + GetVersion.getVersionCode(context));
            pw.println("device=" + Build.MANUFACTURER + " " + Build.MODEL);
            pw.println("sdk=" + Build.VERSION.SDK_INT);
            pw.println("thread=" + thread.getName());
            pw.println();
            ex.printStackTrace(pw);
        } finally {
            pw.close();
        }
        return file;
    }

    /**
     * 优先用外部存储的 hefeifangchan/crash（FileUtils.initFile 所建），不可写时用应用私有目录
     */
    private File getCrashDir() {
        if (FileUtils.hasTheSdcard()) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    StaticUtil.ROOTFILEPATH + File.separator + "crash");
            // The external folder is used only if it exists or can be created and is writable;
            // otherwise the private directory below is used.
            if ((dir.exists() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
        }
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        return dir;
    }
}
