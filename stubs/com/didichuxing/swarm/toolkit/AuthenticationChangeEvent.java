// Stand-in for the plug-in host toolkit's event type (com.didichuxing.swarm.toolkit, which can't be
// had here): the host hands one to the listener of app.api2. No caller reads its members.
package com.didichuxing.swarm.toolkit;

public class AuthenticationChangeEvent {
}
