// Stand-in for the eID SDK's reading result (com.eidlink.ralbetix.sdk.bean); the eID SDK and its
// server can't be had here and no caller reads its fields.
package com.eidlink.ralbetix.sdk.bean;

public class EidlinkResult {
}
