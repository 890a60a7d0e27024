// Stand-in for the in-trip recording SDK's upload answer (the SDK can't be had here): the server's
// errno and message, and whether to retry.
package com.didi.sdk.audiorecorder.model;

public class UploadResponse {
    public int errno;
    public String errmsg;
    public int retry;
}
