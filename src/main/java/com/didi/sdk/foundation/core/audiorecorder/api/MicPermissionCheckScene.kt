package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 麦克风权限检测场景: 0 默认, 1 出车前拦截, 2 听单中（无订单服务）, 3 订单服务中, 4 行程结束, 5 H5调用.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MicPermissionCheckScene
