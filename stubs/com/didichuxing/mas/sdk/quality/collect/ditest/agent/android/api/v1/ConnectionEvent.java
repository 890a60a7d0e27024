// Stand-in for the closed quality-monitoring SDK's connection event
// (com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.v1): the event that its
// connection listeners receive. The SDK's agent, which fills it, can't be had here, and no caller
// reads a member.
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.v1;

public class ConnectionEvent {
}
