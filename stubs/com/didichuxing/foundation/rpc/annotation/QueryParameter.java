/*
 * Stand-in for the RPC SDK's annotation QueryParameter (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The argument goes into the query under this name; with an empty name a Map argument gives all its
 * entries.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface QueryParameter {
    String value();
}
