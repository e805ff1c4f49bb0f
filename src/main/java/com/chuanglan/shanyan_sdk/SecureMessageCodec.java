/*
 * Builds and parses byte frames made of five-digit length-prefixed segments carrying an envelope
 * string and a body string. pack may first run the body through the step chosen by its compress
 * argument. When encrypted, pack also adds the session key, encrypted through RsaUtils2, and
 * encrypts the body with that session key. unpack reads an envelope segment and a payload segment,
 * then runs its matching steps in reverse order. Both directions read the same encrypted flag and
 * sessionKey fields.
 */
package com.chuanglan.shanyan_sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class SecureMessageCodec {
    /**
     * This field is public and mutable, and pack and unpack read it on every call. Changing it
     * alters the layout of frames built or parsed afterwards.
     */
    public boolean encrypted;
    /**
     * Set once in the constructor and reused by every pack and unpack. encryptPayload and
     * decryptPayload use it as their key, and encrypted frames carry it as their own segment.
     */
    public String sessionKey;

    public SecureMessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        sessionKey = com.alipay.sdk.m.y.q.a(24);
    }

    /**
     * Example: "00042" parses to 42. A prefix that is not numeric throws NumberFormatException,
     * which unpack catches and logs.
     */
    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    public static String formatLength(int value) {
        // Zero-pads to five digits, so 42 becomes 00042. A segment must stay under 100000 bytes
        // for its prefix to fit the five-byte reads in unpack.
        return String.format(Locale.US, "%05d", value);
    }

    public static byte[] encryptKey(String data, String rsaPublicKey) {
        return RsaUtils2.rsaEncrypt(data, rsaPublicKey);
    }

    public static byte[] encryptPayload(String sessionKey, byte[] payload, String username) {
        return com.alipay.sdk.m.p.e.b(sessionKey, payload, username);
    }

    // Each segment is written as a five-digit length prefix followed by its bytes.
    public static byte[] packSegments(byte[]... segments) {
        // Null or empty input returns null. So does any failure while writing, which is logged.
        if (segments == null || segments.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataOutputStream = null;
        byte[] result = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (byte[] data : segments) {
                // Example: segments of 2 and 3 bytes produce "00002", the 2 bytes, "00003", then
                // the 3 bytes. A null segment throws here, and the method returns null.
                dataOutputStream.write(formatLength(data.length).getBytes());
                dataOutputStream.write(data);
            }
            dataOutputStream.flush();
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception e) {
            }
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static byte[] decryptPayload(String sessionKey, byte[] payloadCiphertext, String username) {
        return com.alipay.sdk.m.p.e.a(sessionKey, payloadCiphertext, username);
    }

    /*
     * Unpacking received frame
     */
    public Letter unpack(com.alipay.sdk.m.t.d message, String username) {
        ByteArrayInputStream byteArrayInputStream = null;
        String envelopeJson = null;
        String payloadText = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(message.a());
            byte[] lenBytes = new byte[5];
            byteArrayInputStream.read(lenBytes);
            String envelopeLenStr = new String(lenBytes);
            // Reads in this order: a five-digit envelope length, the envelope bytes, a five-digit
            // payload length, then the payload bytes.
            int envelopeLen = parseLength(envelopeLenStr);

            byte[] envelopeBytes = new byte[envelopeLen];
            byteArrayInputStream.read(envelopeBytes);
            envelopeJson = new String(envelopeBytes);

            byte[] payloadLenBytes = new byte[5];
            byteArrayInputStream.read(payloadLenBytes);
            String payloadLenStr = new String(payloadLenBytes);
            int payloadLen = parseLength(payloadLenStr);

            // A payload length of 0 leaves payloadText null, so the Letter carries only the
            // envelope.
            if (payloadLen > 0) {
                byte[] payloadBytes = new byte[payloadLen];
                byteArrayInputStream.read(payloadBytes);
                // Decryption runs before the flag-guarded step. pack does the reverse, running its
                // compress step before encrypting.
                if (encrypted) {
                    payloadBytes = decryptPayload(sessionKey, payloadBytes, username);
                }
                if (message.b()) {
                    payloadBytes = com.alipay.sdk.m.p.b.b(payloadBytes);
                }
                payloadText = new String(payloadBytes);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (Exception e) {
            }
        }
        // Returns null only when neither string was decoded, for example when the first prefix is
        // not numeric. A failure after the envelope still returns a Letter with a null body.
        if (envelopeJson == null && payloadText == null) {
            return null;
        }
        return new Letter(envelopeJson, payloadText);
    }

    /*
     * Packing frame for sending
     */
    public com.alipay.sdk.m.t.d pack(Letter packet, boolean compress, String username) {
        if (packet == null) {
            return null;
        }
        byte[] headerBytes = packet.getEnvelope().getBytes();
        byte[] payloadBytes = packet.getBody().getBytes();
        byte[] processedData = payloadBytes;
        // Starts as the requested value and drops to false if the step throws. In that case
        // processedData keeps the raw body, and the flag travels in the returned frame.
        boolean compressSuccess = compress;
        if (compress) {
            try {
                processedData = com.alipay.sdk.m.p.b.a(payloadBytes);
            } catch (Exception e) {
                compressSuccess = false;
            }
        }
        byte[] finalData;
        // Encrypted frames have three segments: the header, the encrypted session key, and the
        // encrypted payload. Plain frames have two: the header and the payload.
        if (encrypted) {
            byte[] encKeyData = encryptKey(sessionKey, com.alipay.sdk.m.n.a.g);
            byte[] encPayloadData = encryptPayload(sessionKey, processedData, username);
            finalData = packSegments(headerBytes, encKeyData, encPayloadData);
        } else {
            finalData = packSegments(headerBytes, processedData);
        }
        return new com.alipay.sdk.m.t.d(compressSuccess, finalData);
    }
}
