// Stand-in for the share SDK's OneKeyShareInfo (com.didi.onekeyshare.entity): one share channel's
// content. The share SDK can't be had here and nothing reads its fields.
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
}
