/*
 * Converts VerifyInfo objects to and from bytes for two type codes, verify info and verify result.
 * decode gets the type from CodecUtils.parseType and reads a one-byte header, then text content or
 * a one-byte verify value. encode writes the same layout, joins the pieces with CodecUtils.concat
 * and wraps them with the type through CodecUtils.packWithType.
 */
package app.verify;

import com.didi.bluetooth.protocol.verify.VerifyInfo;

import h.ByteConverter;
import h.Codec;
import h.CodecUtils;
import protocol.ProtocolLogs;
import app.verify.types.VerifyTypes;

import java.util.ArrayList;
import java.util.List;

public class VerifyInfoCodec extends Codec<VerifyInfo> {

    @Override
    public VerifyInfo decode(byte[] source, String transportChannel) {
        // Returning early here also avoids allocating a payload of length -1 for an empty array.
        if (source == null || source.length == 0) {
            return null;
        }
        long start = System.currentTimeMillis();
        // The payload holds one byte fewer than the source, so a 5-byte source gives 4 bytes.
        byte[] payload = new byte[source.length - 1];
        int verifyType = CodecUtils.parseType(source, payload);

        VerifyInfo info = new VerifyInfo();
        info.setType(verifyType);
        if (verifyType == VerifyTypes.TYPE_VERIFY_INFO) {
            // The header is the payload's first byte, and the content or verify value follows from
            // index 1.
            info.setHeader(ByteConverter.byteToInt(CodecUtils.byteAt(payload, 0)));
            // new String here and getBytes in encode both use the platform default charset, so
            // both ends must share it.
            info.setContent(new String(CodecUtils.subBytes(payload, 1, source.length - 2)));
            ProtocolLogs.logInfo("[Verify Info] decode cost:" + (System.currentTimeMillis() - start));
        } else if (verifyType == VerifyTypes.TYPE_VERIFY_RESULT) {
            info.setHeader(ByteConverter.byteToInt(CodecUtils.byteAt(payload, 0)));
            info.setVerifyValue(ByteConverter.byteToInt(CodecUtils.byteAt(payload, 1)));
            ProtocolLogs.logInfo("[Verify Result] decode cost:" + (System.currentTimeMillis() - start));
        }
        // For any other type code, only the type is set on the returned object.
        return info;
    }

    @Override
    public byte[] encode(VerifyInfo value, String transportChannel) {
        if (value == null) {
            return null;
        }
        byte[] data = null;
        long start = System.currentTimeMillis();
        if (value.getType() == VerifyTypes.TYPE_VERIFY_INFO) {
            List<byte[]> cache = new ArrayList<>();
            // Only element 3 of the converted int is kept, so the header takes one byte, matching
            // decode.
            cache.add(new byte[]{
                    ByteConverter.intToBytes(value.getHeader())[3]
            });
            String text = value.getContent();
            // A null content is written as zero bytes, leaving just the header.
            cache.add((text == null ? "" : text).getBytes());
            data = CodecUtils.concat(cache);
            ProtocolLogs.logInfo("[Verify Info] encode cost:" + (System.currentTimeMillis() - start));
        } else if (value.getType() == VerifyTypes.TYPE_VERIFY_RESULT) {
            List<byte[]> caches = new ArrayList<>();
            caches.add(new byte[]{
                    ByteConverter.intToBytes(value.getHeader())[3]
            });
            int resultValue = value.getVerifyValue();
            // The value must fit one byte: 255 passes, while 256 or -1 throws.
            if (resultValue < 0 || resultValue > 0xFF) {
                throw new IllegalArgumentException("Invalid verify value");
            }
            caches.add(new byte[]{
                    ByteConverter.intToBytes(resultValue)[3]
            });
            data = CodecUtils.concat(caches);
            ProtocolLogs.logInfo("[Verify Result] encode cost:" + (System.currentTimeMillis() - start));
        }
        // For type codes other than the two handled, data is still null when it is packed.
        return CodecUtils.packWithType(data, value.getType());
    }
}
