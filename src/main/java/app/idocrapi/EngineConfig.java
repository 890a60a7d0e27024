package app.idocrapi;

/**
 * How an eID engine is set up.
 */
public class EngineConfig {
}
