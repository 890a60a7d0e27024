// Stand-in for the in-trip recording SDK's RecordResult (com.didi.sdk.audiorecorder.model): the
// outcome of one recording. The SDK can't be had here and nothing reads its fields.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
}
