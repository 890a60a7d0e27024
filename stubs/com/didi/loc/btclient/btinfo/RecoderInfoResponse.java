// Stand-in for the recorder client SDK's answer (com.didi.loc.btclient.btinfo) to a recorder-info
// query; the server can't be had here and nothing reads its fields.
package com.didi.loc.btclient.btinfo;

public class RecoderInfoResponse {
}
