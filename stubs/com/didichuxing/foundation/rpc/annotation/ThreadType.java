/*
 * Stand-in for the RPC SDK's enum ThreadType (com.didichuxing.foundation.rpc.annotation), which no
 * registry serves; read by the stand-in RpcServiceFactory.
 */
package com.didichuxing.foundation.rpc.annotation;

/**
 * Threads on which an answer is handed back.
 */
public enum ThreadType {
    MAIN
}
