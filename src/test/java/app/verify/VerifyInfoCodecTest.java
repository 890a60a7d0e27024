/*
 * Checks the byte layout of verify messages, where byte 0 is the type. Info and result messages
 * then put the header in byte 1. An info message follows with its content as text, and a result
 * follows with one unsigned value byte. Decoding reads the same layout back.
 */
package app.verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.verify.types.VerifyTypes;

import com.didi.bluetooth.protocol.verify.VerifyInfo;

import org.junit.Test;

public class VerifyInfoCodecTest {

    private final VerifyInfoCodec codec = new VerifyInfoCodec();

    private static VerifyInfo info(int type, int header) {
        VerifyInfo info = new VerifyInfo();
        info.setType(type);
        info.setHeader(header);
        return info;
    }

    @Test
    public void anInfoMessageIsTypeHeaderAndTextAndReadsBack() {
        VerifyInfo info = info(VerifyTypes.TYPE_VERIFY_INFO, 5);
        info.setContent("ab");

        byte[] bytes = codec.encode(info, "ble");
        // Type 1, header 5, then the two characters of "ab".
        assertArrayEquals(new byte[]{1, 5, 'a', 'b'}, bytes);

        VerifyInfo back = codec.decode(bytes, "ble");
        assertEquals(VerifyTypes.TYPE_VERIFY_INFO, back.getType());
        assertEquals(5, back.getHeader());
        assertEquals("ab", back.getContent());
    }

    @Test
    public void aResultCarriesOneUnsignedByte() {
        VerifyInfo result = info(VerifyTypes.TYPE_VERIFY_RESULT, 2);
        result.setVerifyValue(200);

        VerifyInfo back = codec.decode(codec.encode(result, "ble"), "ble");
        assertEquals(2, back.getHeader());
        // 200 is above a signed byte's 127 yet comes back as 200, so the value byte is read
        // unsigned.
        assertEquals(200, back.getVerifyValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aResultOverOneByteIsRefused() {
        VerifyInfo result = info(VerifyTypes.TYPE_VERIFY_RESULT, 2);
        result.setVerifyValue(300);
        // 300 does not fit in one byte, so encoding throws IllegalArgumentException.
        codec.encode(result, "ble");
    }

    @Test
    public void otherTypesAndEmptyInput() {
        // Empty input decodes to null, and a null message encodes to null.
        assertNull(codec.decode(new byte[0], "ble"));
        assertNull(codec.encode(null, "ble"));
        // This type encodes as its type byte alone; header 9 is not written.
        assertArrayEquals(new byte[]{2}, codec.encode(info(VerifyTypes.TYPE_TWO, 9), "ble"));
        // Decoding a message of this type reads just the type; the trailing byte is not needed for
        // it.
        assertEquals(VerifyTypes.TYPE_TWO, codec.decode(new byte[]{2, 7}, "ble").getType());
    }
}
