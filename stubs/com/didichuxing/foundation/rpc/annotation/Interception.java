/*
 * Stand-in for the RPC SDK's annotation Interception (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

/**
 * Interceptors that every call of the service passes through.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interception {
    Class<? extends Interceptor>[] value();
}
