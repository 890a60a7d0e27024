/*
 * Stand-in for the RPC SDK's POST method annotation (package "http" as the code names it), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The call is sent as a POST.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Post {
}
