// Stand-in for the closed navigation SDK's guidance model NavArrivedEventBackInfo
// (com.didi.navi.core.model); its callers only pass it along.
package com.didi.navi.core.model;

public class NavArrivedEventBackInfo {
}
