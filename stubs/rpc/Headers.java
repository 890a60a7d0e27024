/*
 * Stand-in for the RPC SDK's headers annotation (package "rpc" as the code names it), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package rpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The content type of the call's body and extra headers, each "name:value".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Headers {
    String contentType() default "";

    String[] headers() default {};
}
