/*
 * Stand-in for the RPC SDK's annotation Timeout (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Timeouts of every call of the service, in milliseconds; 0 keeps the client's own.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Timeout {
    int connectTimeout() default 0;

    int readTimeout() default 0;

    int writeTimeout() default 0;
}
