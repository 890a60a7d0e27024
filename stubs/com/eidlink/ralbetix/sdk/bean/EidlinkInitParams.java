// Stand-in for the eID SDK's start-up parameters (com.eidlink.ralbetix.sdk.bean); the eID SDK and
// its server can't be had here and nothing reads its fields.
package com.eidlink.ralbetix.sdk.bean;

public class EidlinkInitParams {
}
