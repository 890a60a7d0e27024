package navresult;

/**
 * The result code of a navigation order, which a listener turns into its own state.
 */
public class ResultCode {
}
