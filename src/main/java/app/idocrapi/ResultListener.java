package app.idocrapi;

/**
 * Hears the result of one scan.
 */
public interface ResultListener {
}
