// Stand-in for the push SDK's receiver of pushed data, which the message center registers. The
// long connection can't be had here, so nothing reaches it.
package receiver;

public class PushReceiver {
}
