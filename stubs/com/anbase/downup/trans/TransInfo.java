// Stand-in for the closed transfer library's transfer record (com.anbase.downup): how a transfer
// ended.
package com.anbase.downup.trans;

public class TransInfo {
    /** True once the transfer ended without an error. */
    public volatile boolean finished;
    /** Why the transfer failed, or null. */
    public volatile Exception error;
}
