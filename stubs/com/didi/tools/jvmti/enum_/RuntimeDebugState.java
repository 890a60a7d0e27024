// Stand-in for the JVMTI agent's runtime debug states (com.didi.tools.jvmti.enum_), as the native
// library numbers them.
package com.didi.tools.jvmti.enum_;

public enum RuntimeDebugState {
    KNonJavaDebuggable,
    KJavaDebuggableAtInit
}
