/*
 * Stand-in for the RPC SDK's annotation Deserialization (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import com.didichuxing.foundation.io.Deserializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Reads the answer of the call into the callback's type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Deserialization {
    Class<? extends Deserializer> value();
}
