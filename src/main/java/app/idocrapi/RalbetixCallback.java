package app.idocrapi;

/**
 * Hears an eID engine's reading.
 */
public interface RalbetixCallback {
}
