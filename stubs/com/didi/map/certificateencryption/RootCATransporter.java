// Stand-in for the closed map SDK's certificate-pinning transport
// (com.didi.map.certificateencryption). Services only name it in @Transportation; the stand-in
// RPC factory sends every call through okhttp, so it has no members.
package com.didi.map.certificateencryption;

public class RootCATransporter {
}
