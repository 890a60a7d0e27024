/*
 * Checks that ErrorCode2 maps code 2 to its own message and an unknown code such as 0 to the
 * generic fallback text.
 */
package errorcode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorCodeAnnotationTest {

    @Test
    public void eachCodeHasItsTextAndOthersTheGenericOne() {
        assertEquals("网络请求异常", ErrorCodeAnnotation.ErrorCode2.messageFor(2));
        assertEquals("其他异常", ErrorCodeAnnotation.ErrorCode2.messageFor(0));
    }
}
