package app.guide;

/**
 * The result that a guidance process reports back.
 */
public class ResultCode {
}
