// Stand-in for the voice-assistant SDK's voice view; its callers only pass it along.
package voice;

public class VoiceAssistView {
}
