/*
 * Decides whether both the device and this process have enough memory, falling back to "enough"
 * whenever data is missing or reading fails. isMemoryEnough copies eleven flags and thresholds
 * from its array into the static fields, then runs isSystemMemoryEnough (first five lines of
 * /proc/meminfo) and isAppMemoryEnough (Java heap via Runtime, native heap via Debug, VmSize from
 * /proc/<pid>/status). Both checks read those shared fields, so they only compare anything after
 * isMemoryEnough has stored a flag of 1. Readings are converted to MB with two decimals, and a
 * metric counts as short when it is non-negative and at or below its threshold. When
 * EskfInfo.isDetectionEnabled() is true, the readings and any shortages are sent as an Omega
 * event.
 */
package app.memory2;

import android.os.Debug;
import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.LogUtils;

import util.AppContextUtil;

import renbelia.EventKeys;
import renbelia.EskfInfo;

//内存信息采集工具类
public class MemoryInfoUtils {

    /**
     * Thresholds in MB, written by isMemoryEnough; while one is still -1 its check can never fire,
     * because a reading must be >= 0 and also <= the threshold.
     */
    public static double freeVmHeapThreshold = -1;
    public static double sysFreeMemThreshold = -1;
    public static double sysTotalMemThreshold = -1;
    public static double sysAvailMemThreshold = -1;
    public static double nativeHeapAllocThreshold = -1;
    public static double nativeHeapThreshold = -1;
    public static double nativeHeapFreeThreshold = -1;
    public static double totalVmHeapThreshold = -1;
    /**
     * Switches compared with enabledFlag (1.0) by exact equality; the -1 start value, or any value
     * other than 1, skips that whole check.
     */
    public static double appMemoryFlag = -1;
    public static double systemMemoryFlag = -1;
    public static double vmHeapLimitThreshold = -1;
    public static String firstText = "";
    public static String secondText = "";

    /**
     * statusCodeOne is the starting "enough" state of every per-metric status in the two checks; a
     * metric found short is set to 0 instead.
     */
    public static final int statusCodeOne = 1;
    public static final int statusCodeTwo = 2;
    public static final int statusCodeThree = 3;
    public static final int statusCodeFour = 4;
    public static final int statusCodeFive = 5;

    public static final String phoneTypeKey = "phone_type";
    public static final String freeSystemMemoryKey = "free_system_memory";
    public static final String freeVmHeapSizeKey = "free_vm_heap_size";
    public static final String nativeHeapSizeKey = "native_heap_size";
    public static final String nativeHeapFreeSizeKey = "native_heap_free_size";
    public static final String nativeHeapAllocatedSizeKey = "native_heap_allocated_size";
    public static final String vmHeapSizeLimitKey = "vm_heap_size_limit";
    public static final String totalVmHeapSizeKey = "total_vm_heap_size";
    public static final String useAppMemoryInfoKey = "use_app_memory_info";
    public static final String useSystemMemoryInfoKey = "use_system_memory_info";
    public static final String eskfMemoryInfoControlKey = "eskf_memory_info_control";
    public static final String eskfVirtualGyroscopeControlKey = "eskf_virtual_gyroscope_control";
    public static final String phoneTypeNoUseAppMemKey = "phone_type_no_use_app_mem";
    public static final String phoneTypeNoUseSysMemKey = "phone_type_no_use_sys_mem";
    public static final String systemTotalMemEnoughThresholdKey = "system_total_mem_enough_threshold";
    public static final String systemAvailMemEnoughThresholdKey = "system_avail_mem_enough_threshold";

    /**
     * zeroDefault and zeroValue are the lower bound a reading must reach to be compared; the -1
     * defaults mark a /proc field that was never found.
     */
    public static final double zeroDefault = 0D;
    public static final double zeroValue = 0D;
    public static final double enabledFlag = 1D;
    public static final double defaultMemTotal = -1D;
    public static final double defaultMemFree = -1D;
    public static final double defaultMemAvailable = -1D;
    public static final double defaultBuffers = -1D;
    public static final double defaultCached = -1D;
    public static final double defaultThreshold = -1D;
    public static final double invalidValue = -1D;
    public static final double unsetValue = -1D;
    public static final double errorValue = -1D;
    public static final double enabledValue = 1D;

    //判断内存是否足够:数据异常情况默认内存足够
    public static boolean isMemoryEnough(double[] arrays) {
        // Indexes 0 to 10 are read below, so fewer than 11 entries returns true without touching
        // the fields, which keep whatever an earlier call stored.
        if (arrays == null || arrays.length < 11) {
            LogUtils.getInstance().log("MemoryInfoUtils::memoryInfoConfig is error");
            return true;
        }

        // The array order is not grouped by kind: index 0 switches the system check, 1, 2 and 4
        // are system total, available and free thresholds, 3 switches the app check, and 5 to 10
        // are Java and native heap thresholds. Entries past index 10 are ignored.
        systemMemoryFlag = arrays[0]; //系统内存检测开关
        sysTotalMemThreshold = arrays[1]; //系统内存阈值
        sysAvailMemThreshold = arrays[2]; //系统内存阈值
        appMemoryFlag = arrays[3]; //APP内存检测开关
        sysFreeMemThreshold = arrays[4]; //系统内存阈值
        //java内存
        vmHeapLimitThreshold = arrays[5]; //充足内存阈值
        totalVmHeapThreshold = arrays[6]; //充足内存阈值
        freeVmHeapThreshold = arrays[7]; //充足内存阈值
        //C/C++内存
        nativeHeapAllocThreshold = arrays[8]; //充足内存阈值
        nativeHeapThreshold = arrays[9]; //充足内存阈值
        nativeHeapFreeThreshold = arrays[10]; //充足内存阈值

        //判断系统内存是否充足
        boolean isSysMemEnough = isSystemMemoryEnough();
        //判断APP内存是否充足
        boolean isAppMemEnough = isAppMemoryEnough();
        // Both checks have already run before the results are combined, so each logs and reports
        // its event even when the other found a shortage.
        LogUtils.getInstance().log("MemoryInfoUtils::sysMemIsEnough:" + isSysMemEnough + ",appMemIsEnough:" + isAppMemEnough);
        // Memory counts as enough only when neither check found a shortage.
        return isSysMemEnough && isAppMemEnough;
    }

    //读取/proc/meminfo文件前5行内容
    public static String readProcMemInfo() {
        // Returns the first five lines of /proc/meminfo joined with commas, including a trailing
        // comma; isSystemMemoryEnough only ever sees these lines, so a field further down keeps
        // its -1 default.
        FileReader fr = null;
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            int index = 0;
            fr = new FileReader("/proc/meminfo");
            br = new BufferedReader(fr, 8192);
            String line = "";
            // readLine runs before the counter test, so a sixth line is read and dropped; index++
            // < 5 lets indexes 0 to 4 through, which is five lines.
            while ((line = br.readLine()) != null && index++ < 5) {
                sb.append(line);
                sb.append(",");
            }
        } catch (Exception e) {
            // A read failure returns whatever was appended so far; an empty result makes
            // isSystemMemoryEnough return true.
            LogUtils.getInstance().log("getSysProcMemInfo exception:" + e.toString());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                LogUtils.getInstance().log("fr or br close exception:" + e.toString());
            }
        }
        return sb.toString();
    }

    //获取/proc/{pid}/status文件中VmSize指标值
    public static long getVmSize() {
        // Returns the process VmSize as the first run of digits on its line, which /proc states in
        // kB, or -1 when it cannot be read or parsed.
        try {
            String statusFileUri = String.format("/proc/%s/status", getPid());
            if (TextUtils.isEmpty(statusFileUri)) {
                LogUtils.getInstance().log("MemoryInfoUtils::status is null or empty");
                return -1;
            }

            // getStringFromFile returns "" when the file cannot be read, which after trimming
            // reaches the empty check and gives -1.
            String status = getStringFromFile(statusFileUri).trim();
            if (status == null || status.isEmpty()) {
                return -1;
            }

            // The first line starting with "VmSize" wins; "VmSize:   123456 kB" yields 123456.
            String[] arr = status.split("\n");
            if (arr != null && arr.length > 0) {
                for (String a : arr) {
                    if (a != null && !a.isEmpty() && a.startsWith("VmSize")) {
                        final String number = "\\d+";
                        Pattern pattern = Pattern.compile(number);
                        if (pattern != null) {
                            Matcher matcher = pattern.matcher(a);
                            if (matcher != null && matcher.find()) {
                                return Long.parseLong(matcher.group());
                            }
                        }
                    }
                }
            }
            //VmSize字段未匹配到时，固定取arr[12]的数值
            if (arr != null && arr.length >= 13) {
                final String number = "\\d+";
                Pattern pattern = Pattern.compile(number);
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(arr[12]);
                    if (matcher != null && matcher.find()) {
                        return Long.parseLong(matcher.group());
                    }
                }
            }
        } catch (Exception e) {
            // A digit run too long for a long throws NumberFormatException here and the method
            // returns -1.
            LogUtils.getInstance().log("getVmSize exception:" + e.toString());
        }
        return -1;
    }

    //获取已使用堆大小
    public static long getUsedVmHeapSize() {
        // Total and free are read by two separate calls, so the difference in bytes reflects two
        // slightly different moments.
        final long totalVmHeapSize = getTotalVmHeapSize();
        final long freeVmHeapSize = getFreeVmHeapSize();
        return totalVmHeapSize - freeVmHeapSize;
    }

    //获取当前进程ID
    public static int getPid() {
        return android.os.Process.myPid();
    }

    //获取空闲堆大小
    public static long getFreeVmHeapSize() {
        // Free bytes within the heap already allocated (totalMemory), not within the maximum heap.
        return Runtime.getRuntime().freeMemory();
    }

    //获取最大堆大小
    public static long getVmHeapSizeLimit() {
        // Upper bound the Java heap may grow to, in bytes.
        return Runtime.getRuntime().maxMemory();
    }

    /**
     * Reads the stream as UTF-8 lines and appends '\n' after every line, the last included; on an
     * error it returns the text read so far.
     */
    public static String convertStreamToString(InputStream is) {
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (Exception e) {
            LogUtils.getInstance().log("convertStreamToString exception:" + e.toString());
        } finally {
            if (br != null) {
                try {
                    // Closing the BufferedReader also closes the wrapped stream, so the caller's
                    // later close of the same stream comes second.
                    br.close();
                } catch (IOException e) {
                    LogUtils.getInstance().log("convertStreamToString IOException:" + e.toString());
                }
            }
        }
        return sb.toString();
    }

    //获取空闲原生堆大小:单位byte
    public static long getNativeHeapFreeSize() {
        return Debug.getNativeHeapFreeSize();
    }

    /**
     * Returns the whole file as text, or "" when it cannot be opened; the input stream is closed
     * here in every case.
     */
    public static String getStringFromFile(String filePath) {
        File fl = new File(filePath);
        FileInputStream fin = null;
        String ret = "";
        try {
            fin = new FileInputStream(fl);
            ret = convertStreamToString(fin);
        } catch (Exception e) {
            LogUtils.getInstance().log("getStringFromFile exception:" + e.toString());
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    LogUtils.getInstance().log("getStringFromFile IOException:" + e.toString());
                }
            }
        }
        return ret;
    }

    //判断APP内存:当APP内存吃紧时，判为false【满足其一即可】
    public static boolean isAppMemoryEnough() {

        try {
            // Runs only when appMemoryFlag equals 1.0 exactly; otherwise the method logs and
            // returns true.
            if (appMemoryFlag == enabledFlag) {
                //获取最大堆、总分配堆、空闲堆、已使用堆、已分配原生堆、总原生堆、空闲原生堆
                double vmHeapSizeLimit = Math.round(MemoryInfoUtils.getVmHeapSizeLimit() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double totalVmHeapSize = Math.round(MemoryInfoUtils.getTotalVmHeapSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double freeVmHeapSize = Math.round(MemoryInfoUtils.getFreeVmHeapSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double usedVmHeapSize = Math.round(MemoryInfoUtils.getUsedVmHeapSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double nativeHeapAllocatedSize = Math.round(MemoryInfoUtils.getNativeHeapAllocatedSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double nativeHeapSize = Math.round(MemoryInfoUtils.getNativeHeapSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                double freeNativeHeapSize = Math.round(MemoryInfoUtils.getNativeHeapFreeSize() / (1024.0 * 1024.0) * 100.0) / 100.0; //单位MB
                // getVmSize already returns kB as a long, so this rounding leaves the value
                // unchanged and -1 stays -1; it is only logged, never compared.
                double vmSize = Math.round(MemoryInfoUtils.getVmSize() * 100.0D) / 100.0D;

                final StringBuilder sbApp = new StringBuilder();
                // Log order: limit, total, free, used, native allocated, native total, native
                // free, VmSize.
                LogUtils.getInstance().log("MemoryInfoUtils::appMemoryInfo:" + sbApp.append(vmHeapSizeLimit).append(",")
                        .append(totalVmHeapSize).append(",").append(freeVmHeapSize).append(",").append(usedVmHeapSize).append(",")
                        .append(nativeHeapAllocatedSize).append(",").append(nativeHeapSize).append(",").append(freeNativeHeapSize).append(",")
                        .append(vmSize).toString());

                //内存充足状态:【0:不充足、1:充足】
                int ad_vm_heap_limit_status = statusCodeOne;
                int ad_total_vm_heap_status = statusCodeOne;
                int ad_vm_free_mem_status = statusCodeOne;
                int ad_nati_heap_alloc_status = statusCodeOne;
                int ad_nati_heap_status = statusCodeOne;
                int ad_nati_heap_free_status = statusCodeOne;

                //最大堆不超过阈值
                HashMap<String, Object> params = new HashMap<>();
                // A heap limit at or below its threshold counts as short; with threshold 256 a 192
                // MB limit sets the status to 0 and adds the limit to params.
                if (vmHeapSizeLimit >= zeroDefault && vmHeapSizeLimit <= vmHeapLimitThreshold) {
                    ad_vm_heap_limit_status = 0;
                    params.put("ad_vm_heap_limit_status", "vm_heap_size_limit_not_enough");//单位MB
                    params.put("ad_vm_heap_limit_not_enough", vmHeapSizeLimit);//单位MB
                }

                //总堆不超过阈值
                if (totalVmHeapSize >= zeroDefault && totalVmHeapSize <= totalVmHeapThreshold) {
                    ad_total_vm_heap_status = 0;
                    params.put("ad_total_vm_heap_status", "total_vm_heap_size_not_enough");//单位MB
                    params.put("ad_total_vm_heap_not_enough", totalVmHeapSize);//单位MB
                }

                //空闲堆不超过阈值
                if (freeVmHeapSize >= zeroDefault && freeVmHeapSize <= freeVmHeapThreshold) {
                    ad_vm_free_mem_status = 0;
                    params.put("ad_vm_free_mem_status", "free_memory_size_not_enough");//单位MB
                    params.put("ad_vm_free_mem_not_enough", freeVmHeapSize);//单位MB
                }

                //已分配原生堆不超过阈值
                if (nativeHeapAllocatedSize >= zeroDefault && nativeHeapAllocatedSize <= nativeHeapAllocThreshold) {
                    ad_nati_heap_alloc_status = 0;
                    params.put("ad_nati_heap_alloc_status", "android_native_heap_allocated_size_not_enough");//单位MB
                    params.put("ad_nati_heap_alloc_not_enough", nativeHeapAllocatedSize);//单位MB
                }

                //总原生堆不超过阈值
                if (nativeHeapSize >= zeroDefault && nativeHeapSize <= nativeHeapThreshold) {
                    ad_nati_heap_status = 0;
                    params.put("ad_nati_heap_status", "native_heap_size_not_enough");//单位MB
                    params.put("ad_nati_heap_not_enough", nativeHeapSize);//单位MB
                }

                //空闲原生堆不超过阈值
                if (freeNativeHeapSize >= zeroDefault && freeNativeHeapSize <= nativeHeapFreeThreshold) {
                    ad_nati_heap_free_status = 0;
                    params.put("ad_nati_heap_free_status", "native_heap_free_size_not_enough");//单位MB
                    params.put("ad_nati_heap_free_not_enough", freeNativeHeapSize);//单位MB
                }

                //app内存监测事件打点上报
                if (EskfInfo.isDetectionEnabled()) {
                    params.put("ad_app_mem_info_detection", "true");
                    params.put("ad_app_mem_vm_heap_limit", vmHeapSizeLimit);//单位MB
                    params.put("ad_app_mem_total_vm_heap", totalVmHeapSize);//单位MB
                    params.put("ad_app_mem_free_vm_heap", freeVmHeapSize);//单位MB
                    params.put("ad_app_mem_nati_heap_alloc", nativeHeapAllocatedSize);//单位MB
                    params.put("ad_app_mem_nati_heap", nativeHeapSize);//单位MB
                    params.put("ad_app_mem_nati_heap_free", freeNativeHeapSize);//单位MB
                    params.put("device_model", AppContextUtil.getDeviceModel());
                    params.put("order_id", EventKeys.orderId);
                    params.put("driver_state", EventKeys.driverState);
                    params.put("is_back_ground", AppContextUtil.isBackground());
                    Omega.trackEvent("pub_sensor_register_failed_bt", params);
                }

                // Any single short metric makes the app check fail; used heap and VmSize only
                // appear in the log.
                if (ad_vm_heap_limit_status == 0 || ad_total_vm_heap_status == 0 || ad_vm_free_mem_status == 0 ||
                        ad_nati_heap_alloc_status == 0 || ad_nati_heap_status == 0 || ad_nati_heap_free_status == 0) {
                    StringBuilder sb = new StringBuilder();
                    LogUtils.getInstance().log("MemoryInfoUtils::app memory not enough:" + sb.append(vmHeapSizeLimit).append(",")
                            .append(totalVmHeapSize).append(",").append(freeVmHeapSize).append(",").append(usedVmHeapSize).append(",")
                            .append(nativeHeapAllocatedSize).append(",").append(nativeHeapSize).append(",").append(freeNativeHeapSize).append(",")
                            .append(vmSize).toString());
                    return false;
                }
            } else {
                LogUtils.getInstance().log("MemoryInfoUtils::not use app memory");
            }
        } catch (Throwable e) {
            // Throwable is caught, so any failure, including an Error, falls through to true.
            LogUtils.getInstance().log("appMemoryIsEnough throwable e:" + e.toString());
        }
        return true;
    }

    //获取app总分配堆
    public static long getTotalVmHeapSize() {
        // Bytes currently allocated to the Java heap, free part included.
        return Runtime.getRuntime().totalMemory();
    }

    //已分配原生堆
    public static long getNativeHeapAllocatedSize() {
        // Bytes currently in use by native allocations, from Debug.
        return Debug.getNativeHeapAllocatedSize();
    }

    //总原生堆
    public static long getNativeHeapSize() {
        // Total native heap size in bytes, from Debug.
        return Debug.getNativeHeapSize();
    }

    //判断系统内存:当系统内存吃紧时，判为false【满足其一即可】
    public static boolean isSystemMemoryEnough() {

        try {
            // Runs only when systemMemoryFlag equals 1.0 exactly; otherwise the method logs and
            // returns true.
            if (systemMemoryFlag == enabledFlag) {
                //获取/proc/meminfo-系统内存
                String procMemInfo = readProcMemInfo();
                if (procMemInfo == null || procMemInfo.isEmpty()) {
                    LogUtils.getInstance().log("MemoryInfoUtils::procMemInfo is null or empty");
                    return true;
                }

                //创建正则表达式，用于匹配数字
                final String regx = "MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB";
                Pattern pattern = Pattern.compile(regx);
                if (pattern == null) {
                    LogUtils.getInstance().log("MemoryInfoUtils::pattern is null");
                    return true;
                }

                //从/proc/meminfo获取内存信息
                Matcher matcher = pattern.matcher(procMemInfo);
                if (matcher == null) {
                    LogUtils.getInstance().log("MemoryInfoUtils::matcher is null");
                    return true;
                }

                //遍历所有捕获组，输出指定内容
                double memTotal = defaultMemTotal; //总内存【单位KB】
                double memFree = defaultMemFree; //空闲内存【单位KB】
                double memAvailable = defaultMemAvailable; //可用内存【单位KB】
                double buffers = defaultBuffers; //缓冲内存【单位KB】
                double cached = defaultCached; //缓存内存【单位KB】

                // A field matched more than once keeps its last value; a field not in the five
                // lines keeps -1.
                while (matcher.find()) {
                    if (matcher.group(1) != null) {
                        memTotal = Long.parseLong(matcher.group(1));
                    }
                    if (matcher.group(2) != null) {
                        memFree = Long.parseLong(matcher.group(2));
                    }
                    if (matcher.group(3) != null) {
                        memAvailable = Long.parseLong(matcher.group(3));
                    }
                    if (matcher.group(4) != null) {
                        buffers = Long.parseLong(matcher.group(4));
                    }
                    if (matcher.group(5) != null) {
                        cached = Long.parseLong(matcher.group(5));
                    }
                }

                //单位转换:KB->MB
                memTotal = memTotal < zeroValue ? memTotal : Math.round(memTotal / 1024.0 * 100.0) / 100.0; //转换为MB
                memAvailable = memAvailable < zeroValue ? memAvailable : Math.round(memAvailable / 1024.0 * 100.0) / 100.0; //转换为MB
                memFree = memFree < zeroValue ? memFree : Math.round(memFree / 1024.0 * 100.0) / 100.0; //转换为MB
                // Buffers and cached are converted without a sign check, so a missing value gives
                // -1 / 1024 * 100 = -0.098, which rounds to 0 and logs as 0.0; they are only
                // logged.
                buffers = Math.round(buffers / 1024.0 * 100.0) / 100.0; //转换为MB
                cached = Math.round(cached / 1024.0 * 100.0) / 100.0; //转换为MB

                final StringBuilder sbSys = new StringBuilder();
                LogUtils.getInstance().log("MemoryInfoUtils::sysMemoryInfo:" + sbSys.append(memTotal).append(",")
                        .append(memAvailable).append(",").append(memFree).append(",").append(buffers)
                        .append(",").append(cached).toString());

                //内存充足状态:【0:不充足、1:充足】
                int ad_sys_mem_total_status = statusCodeOne;
                int ad_sys_mem_avai_status = statusCodeOne;
                int ad_sys_mem_free_status = statusCodeOne;

                //系统总内存不超过阈值【阈值:sysTotalMemThreshold】
                final HashMap<String, Object> params = new HashMap<>();
                // The >= 0 test skips a MemTotal that was never found, so a missing field cannot
                // cause a shortage.
                if (memTotal >= zeroDefault && memTotal <= sysTotalMemThreshold) {
                    ad_sys_mem_total_status = 0;
                    params.put("ad_sys_mem_total_status", "system_memory_total_not_enough");//单位MB
                    params.put("ad_sys_mem_total_not_enough", memTotal);//单位MB
                }

                //系统可用内存不超过阈值【阈值:sysAvailMemThreshold】
                if (memAvailable >= zeroDefault && memAvailable <= sysAvailMemThreshold) {
                    ad_sys_mem_avai_status = 0;
                    params.put("ad_sys_mem_avai_status", "system_memory_available_not_enough");//单位MB
                    params.put("ad_sye_mem_avai_not_enough", memAvailable);//单位MB
                }

                //系统空闲内存不超过阈值【阈值:sysFreeMemThreshold】
                if (memFree >= zeroDefault && memFree <= sysFreeMemThreshold) {
                    ad_sys_mem_free_status = 0;
                    params.put("ad_sys_mem_free_status", "system_memory_free_not_enough");//单位MB
                    params.put("ad_sys_mem_free_not_enough", memFree);//单位MB
                }

                //系统内存监测事件打点上报
                if (EskfInfo.isDetectionEnabled()) {
                    params.put("ad_sys_mem_info_detection", "true");
                    params.put("ad_sys_mem_total", memTotal);//单位MB
                    params.put("ad_sys_mem_available", memAvailable);//单位MB
                    params.put("ad_sys_mem_free", memFree);//单位MB
                    params.put("device_model", AppContextUtil.getDeviceModel());
                    params.put("order_id", EventKeys.orderId);
                    params.put("driver_state", EventKeys.driverState);
                    params.put("is_back_ground", AppContextUtil.isBackground());
                    Omega.trackEvent("pub_sensor_register_failed_bt", params);
                }

                // Any one of total, available or free being short makes the system check fail.
                if (ad_sys_mem_free_status == 0 || ad_sys_mem_avai_status == 0 || ad_sys_mem_total_status == 0) {

                    //系统内存不充足打印
                    final StringBuilder sbSysNotEnough = new StringBuilder();
                    LogUtils.getInstance().log("MemoryInfoUtils::sysMemory is not enough:" + sbSysNotEnough.append(memTotal).append(",")
                        .append(memAvailable).append(",").append(memFree).toString());

                    return false;
                }
            } else {
                LogUtils.getInstance().log("MemoryInfoUtils::not use system memory info");
            }
        } catch (Throwable e) {
            // Any Throwable during the check is logged and the method falls through to true.
            LogUtils.getInstance().log("systemMemoryIsEnough throwable e:" + e.toString());
        }
        return true;
    }
}
