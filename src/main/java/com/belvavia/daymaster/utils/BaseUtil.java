package com.belvavia.daymaster.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class BaseUtil {
    /**
     * True when this process is the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
