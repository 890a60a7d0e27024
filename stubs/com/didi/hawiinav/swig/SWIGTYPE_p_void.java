// Stand-in for the closed navigation engine's SWIG handle to a native void*
// (com.didi.hawiinav.swig). No native engine is here: a handle made by this stand-in holds address
// 0.
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_void {
    private final long swigCPtr;

    protected SWIGTYPE_p_void() {
        swigCPtr = 0;
    }

    /**
     * The native address a handle holds, 0 for null.
     */
    protected static long getCPtr(SWIGTYPE_p_void obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
