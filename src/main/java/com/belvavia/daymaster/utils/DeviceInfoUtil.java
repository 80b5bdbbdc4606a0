package com.belvavia.daymaster.utils;

import android.content.Context;
import android.os.Build;

import com.belvavia.daymaster.publicsday.util.SharedPreferencesUtil;
import com.belvavia.daymaster.publicsday.util.oaid.StringId;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public enum DeviceInfoUtil {
    INSTANCE;

    /**
     * Collects the device info and stores the device's djId derived from it, so that the next
     * launch finds a djId and skips this.
     */
    public void init(Context context) {
        String info = MyStringUtil.getmanufacturer(Build.MANUFACTURER) + "|" + Build.MODEL + "|"
                + Build.VERSION.RELEASE + "|" + StringId.idCache(context);
        LogUtil.i("DeviceInfoUtil", "device info: " + info);
        String djId = UUID.nameUUIDFromBytes(info.getBytes(StandardCharsets.UTF_8)).toString();
        SharedPreferencesUtil.putString("djId", djId);
    }
}
