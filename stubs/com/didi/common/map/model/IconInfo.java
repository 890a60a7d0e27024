// Stand-in for the closed common-map SDK's icon description (com.didi.common.map.model); its callers only pass
// it along.
package com.didi.common.map.model;

public class IconInfo {
}
