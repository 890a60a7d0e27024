// Stand-in for the closed navigation engine's SWIG struct RGGPSPoint_t (com.didi.hawiinav.swig);
// its callers only pass it along.
package com.didi.hawiinav.swig;

public class RGGPSPoint_t {
}
