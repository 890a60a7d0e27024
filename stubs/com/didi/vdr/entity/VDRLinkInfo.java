// Stand-in for the VDR (dead-reckoning) engine's road-link info (com.didi.vdr.entity); its callers
// only pass it along.
package com.didi.vdr.entity;

public class VDRLinkInfo {
}
