/*
 * Stand-in for the RPC SDK's annotation Path (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path of the call, after the service's base URL.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Path {
    String value();
}
