// Stand-in for the closed navigation SDK's route downloader (com.didi.navi.outer.json); its callers
// only pass it along.
package com.didi.navi.outer.json;

public interface RouteDownloader {
}
