/*
 * Checks that the no-op HTTP/2 frame listener reports success and consumes exactly the frame's
 * length from the source: of "abcdef" with length 4, only "ef" remains.
 */
package app.order.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import okio.Buffer;

public class Http2FrameListenerTest {

    @Test
    public void defaultListenerReadsPastTheFramesData() throws Exception {
        Buffer source = new Buffer().writeUtf8("abcdef");
        assertTrue(Http2FrameListener.NO_OP_LISTENER.onData(1, source, 4, false));
        assertEquals("ef", source.readUtf8());
    }
}
