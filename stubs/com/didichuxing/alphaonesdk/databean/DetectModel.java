// Stand-in for the detection SDK's model descriptor (com.didichuxing.alphaonesdk.databean); the
// detection models can't be had here.
package com.didichuxing.alphaonesdk.databean;

public class DetectModel {
}
