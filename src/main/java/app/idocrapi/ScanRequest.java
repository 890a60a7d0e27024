package app.idocrapi;

/**
 * What one scan of an identity card asks for.
 */
public class ScanRequest {
}
