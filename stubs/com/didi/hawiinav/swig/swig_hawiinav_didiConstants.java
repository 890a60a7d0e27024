// Stand-in for the closed navigation engine's SWIG constants (com.didi.hawiinav.swig).
package com.didi.hawiinav.swig;

public interface swig_hawiinav_didiConstants {
    int NG_RET_FAIL = -1;
}
