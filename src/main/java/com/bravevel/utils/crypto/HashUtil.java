/*
 * Encodes text fields as AES with a fixed key, written as uppercase hex, and decodes them back.
 * encrypt and decrypt both go through doFinal, which builds a new Cipher on each call, so the only
 * thing the calls share is the constant key. hash, encode and decode only forward to those two
 * directions, and convertMobile decrypts before masking. Null in gives null out, and any cipher
 * error comes out as IllegalArgumentException.
 */
package com.bravevel.utils.crypto;

import com.bravevel.utils.StringUtils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口协议要求的手机号、身份证号、密码等字段编码：AES 加密后转为大写十六进制，decrypt 还原。
 * 服务端使用同一编码。
 */
public class HashUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "bravevel-pass-16".getBytes(UTF_8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        // PKCS5 padding always rounds the output up to whole 16-byte blocks, so even an empty
        // string gives 16 bytes, which is 32 hex characters.
        byte[] bytes = doFinal(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns byte -1 into 255, printed as FF, so every byte gives exactly two
            // digits.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        // Each byte takes two hex characters, and an odd last character is dropped by the integer
        // division; parseInt accepts lower case, and a non-hex pair throws NumberFormatException
        // before doFinal is reached.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(doFinal(Cipher.DECRYPT_MODE, bytes), UTF_8);
    }

    public static String hash(String text) {
        return encrypt(text);
    }

    public static String encode(String text) {
        return encrypt(text);
    }

    public static String decode(String text) {
        return decrypt(text);
    }

    /**
     * 解密后打码显示，如 138****5678
     */
    public static String convertMobile(String text) {
        return StringUtils.maskPhone(decrypt(text));
    }

    /**
     * No Cipher instance is kept between calls. A wrong-length ciphertext or bad padding surfaces
     * as IllegalArgumentException wrapping the cipher's exception.
     */
    private static byte[] doFinal(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
