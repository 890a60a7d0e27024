// Stand-in for the JVMTI agent's failure (com.didi.tools.jvmti.exception): the runtime refused the
// agent, with the process, app, device model and OS version it happened on.
package com.didi.tools.jvmti.exception;

public class JvmTiEnvFailException extends Exception {
    public JvmTiEnvFailException(String processName, String appId, String model, String osVersion) {
        super("jvmti env failed: " + processName + " " + appId + " " + model + " " + osVersion);
    }
}
