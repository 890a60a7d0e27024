// Stand-in for the closed navigation engine's SWIG enum of temporary voice types
// (com.didi.hawiinav.swig); its callers only pass it along.
package com.didi.hawiinav.swig;

public final class RGTemporaryVoiceTypeEnum {
}
