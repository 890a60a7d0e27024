// Stand-in for the JVMTI agent's native library binding (com.didi.tools.jvmti). The agent is a
// native ART library that can't be had on the JVM: it is never attached here, reports no classes
// or stacks, and refuses the debuggable switches (-1).
package com.didi.tools.jvmti;

import java.util.List;

public class NativeLib {

    public void attachInit() {
    }

    public void attachRelease() {
    }

    public String getStackTrace(Thread thread, int maxCount) {
        return "";
    }

    /**
     * Adds the names of the classes loaded so far to the list.
     */
    public void getLoadedClasses(List<String> list) {
    }

    public int setJdwpAllow(boolean allow) {
        return -1;
    }

    public int setJavaDebuggable(boolean debuggable, int state) {
        return -1;
    }
}
