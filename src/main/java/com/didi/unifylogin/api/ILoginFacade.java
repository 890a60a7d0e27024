/*
 * Entry point that initialises the login module from a context and its startup parameters.
 */
package com.didi.unifylogin.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ILoginFacade {
    /**
     * 初始化 unify login 模块
     */
    void init(@NonNull Context context, @NonNull LoginInitParam param);
}
