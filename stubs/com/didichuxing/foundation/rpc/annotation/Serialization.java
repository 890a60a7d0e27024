/*
 * Stand-in for the RPC SDK's annotation Serialization (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

import com.didichuxing.foundation.io.BodySerializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Writes the body parameters of the call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Serialization {
    Class<? extends BodySerializer> value();
}
