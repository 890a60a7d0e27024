/*
 * Maps the current process name to a type code string: "3" and "2" for two specific processes, and
 * "1" for every other process.
 */
package app.location;

import android.content.Context;

import util.AppContextUtil;

/**
 * 根据进程名返回应用类型编号
 */
public class AppTypeUtil {
    public static String getAppType(Context context) {
        String pname = AppContextUtil.getProcessName(context.getApplicationContext());
        switch (pname) {
            case "com.didi.es.psngr":
                return "3";
            case "com.sdu.didi.gsui":
                return "2";
        }
        return "1";
    }
}
