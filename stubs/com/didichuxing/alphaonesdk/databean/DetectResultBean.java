// Stand-in for the detection SDK's per-frame result (com.didichuxing.alphaonesdk.databean); the
// detection engine can't be had here.
package com.didichuxing.alphaonesdk.databean;

public class DetectResultBean {
}
