// Stand-in for the utilcode library's ToastUtils: a short toast, from any thread.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    public static void b(int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppGlobals.getInitialApplication(), resId, Toast.LENGTH_SHORT).show());
    }
}
