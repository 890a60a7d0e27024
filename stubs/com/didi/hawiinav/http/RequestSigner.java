// Stand-in for the closed navigation SDK's request signer (com.didi.hawiinav.http). The SDK's key
// is not here: the signature is the SHA-256 of the request text, in hex.
package com.didi.hawiinav.http;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestSigner {

    public static String sign(byte[] request) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(request);
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
