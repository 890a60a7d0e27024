/*
 * Checks base-map availability for a Context and builds error dialogs for an Activity from an
 * error code and a request code. isAvailable returns an int status, and the dialog builders differ
 * only in whether they accept a cancel listener.
 */
package app.map2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public interface ServiceStatus {

    /**
     * The codes run from 0 to 20, with 12 absent.
     */
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_9 = 9;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int CODE_13 = 13;
    int CODE_14 = 14;
    int CODE_15 = 15;
    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_19 = 19;
    int CODE_20 = 20;

    /**
     * 获取底图当前的状态
     */
    int isAvailable(Context context);

    /**
     * 不带取消监听的错误对话框
     *
     * @return dialog
     */
    Dialog getErrorDialogNoCancel(Activity activity, int errorCode, int requestCode);


    /**
     * Same as getErrorDialogNoCancel, but it also accepts a DialogInterface.OnCancelListener.
     */
    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener);

}
