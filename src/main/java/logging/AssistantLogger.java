/*
 * Hands out one shared instance whose log method writes each message at info level through Log,
 * under the caller's tag.
 */
package logging;

public final class AssistantLogger {

    private static final AssistantLogger INSTANCE = new AssistantLogger();

    private AssistantLogger() {
    }

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.info(tag, msg);
    }
}
