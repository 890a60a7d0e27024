/*
 * Gives the net module static access to logging, key-value storage and values supplied by the init
 * callback that NetRequestManager holds. The logger and storage singletons are fetched lazily on
 * first use. Callback-backed calls return null or false, or do nothing, when no callback is
 * registered.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.business.api.Logger

/**
 * net 模块接受外部依赖方法类
 */
class NetSpiDepsApi {
    companion object {
        /**
         * Resolved once on the first log call and then shared by all four log methods.
         */
        private val logger by lazy {
            Logger.getInstance()
        }

         /**
          * Only newTipsBuilder touches this, so storage is not looked up until a builder is
          * requested.
          */
         private val kvStorage by lazy {
            StorageService.getInstance()
        }

        /**
         * 日志上报，错误类日志
         *
         * @param msg 日志信息
         */
        @JvmStatic @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            // JvmOverloads gives Java callers a one-argument form in which throwable is null.
            logger.e(msg, throwable)
        }


        /**
         * 日志上报，调试类日志
         *
         * @param msg 日志信息
         */
        @JvmStatic @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            logger.d(msg, throwable)
        }


        /**
         * 日志上报，警告类日志
         *
         * @param msg 日志信息
         */
        @JvmStatic @JvmOverloads
        fun logWarn(msg: String?, throwable: Throwable? =null) {
            logger.w(msg, throwable)
        }


        /**
         * 日志上报，信息类日志
         *
         * @param msg 日志信息
         */
        @JvmStatic @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            logger.i(msg, throwable)
        }


        /**
         * 是否为调试模式，未初始化时为 false
         */
        @JvmStatic
        fun isDebuggable(): Boolean {
            // With no callback registered, the safe call yields null and the elvis turns it into
            // false.
            return NetRequestManager.getInstance().getNetInitCallBack()?.isDebuggable?:false
        }


        /**
         * 从初始化回调获取配置值
         */
        @JvmStatic
        fun getConfigValue(): String? {
            // Null either when no callback is registered or when the callback itself returns null.
            return NetRequestManager.getInstance().getNetInitCallBack()?.getConfigValue()
        }



        /**
         * 通过 KV 存储按名称创建构建器
         */
        @JvmStatic
        fun newTipsBuilder(name: String) = kvStorage.getStorage(name)


        /**
         * 将提示信息交给初始化回调处理
         */
        @JvmStatic
        fun setTipsMsg(tipsMsg: String?) {
            // Without a registered callback the message is dropped with no error.
            NetRequestManager.getInstance().getNetInitCallBack()?.setTipsMsg(tipsMsg)
        }


        /**
         * 获取应用 Context
         */
        @JvmStatic
        fun getAppContext(): Context? {
            // Read from the callback on every call rather than cached.
            return NetRequestManager.getInstance().getNetInitCallBack()?.appContext
        }

        /**
         * 请求的默认服务地址：系统属性 net.base_url，未设置时为本机
         */
        @JvmStatic
        fun getDefaultBaseUrl(): String = System.getProperty("net.base_url", "http://localhost:8080/")

        /**
         * 从初始化回调获取字符串列表
         */
        @JvmStatic
        fun getTagList(): List<String>? {
            // Null when no callback is registered.
            return NetRequestManager.getInstance().getNetInitCallBack()?.getTagList()
        }
    }
}
