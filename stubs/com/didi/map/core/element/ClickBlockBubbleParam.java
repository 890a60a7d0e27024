// Stand-in for the closed map SDK's element parameter ClickBlockBubbleParam
// (com.didi.map.core.element); its callers only pass it along.
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}
