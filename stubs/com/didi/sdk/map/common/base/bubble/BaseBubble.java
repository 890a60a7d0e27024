// Stand-in for the map common library's bubble (com.didi.sdk.map.common.base.bubble): the info
// bubble over a marker, found by its tag. The map draws nothing here.
package com.didi.sdk.map.common.base.bubble;

public abstract class BaseBubble {
}
