package navcallback;

/**
 * Told what happens in the map navigation engine.
 */
public interface EngineListener {
}
