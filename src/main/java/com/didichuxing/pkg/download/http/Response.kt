package com.didichuxing.pkg.download.http

/**
 * The end of one download: null or empty errorMsg when it succeeded.
 */
class Response(val errorMsg: String?)
