package navi.engine;

/**
 * One voice prompt of the guidance engine.
 */
public class VoiceItem {
}
