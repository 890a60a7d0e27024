package navroute;

/**
 * A voice prompt of navigation: text to speak, or a recorded sound (an asset path) to play.
 */
public class VoiceTip {
    public int type;
    public String text;
    public String audioPath;
    public String extra;

    public VoiceTip(String text) {
        this(0, text, "", "");
    }

    public VoiceTip(int type, String text, String audioPath, String extra) {
        this.type = type;
        this.text = text;
        this.audioPath = audioPath;
        this.extra = extra;
    }
}
