/*
 * Computes MD5 digests of a string or a file's contents and renders them as lowercase hexadecimal.
 * Both entry points return null instead of throwing when the digest algorithm or the file read
 * fails. UploadHelper uses the file variant to name uploaded objects.
 */
package com.example.erpproject.api.aliyun;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    /**
     * Index i holds the character for nibble value i, so each byte maps to exactly two characters.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String convertToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking first drops the sign extension a negative byte would carry into the int. For
            // example, byte 0xA7 gives (0xA7 & 0xf0) >>> 4 = 10, which is 'a', then 0xA7 & 0x0f =
            // 7, which is '7', producing "a7".
            sb.append(HEX_DIGITS[(value & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[value & 0x0f]);
        }
        return sb.toString();
    }

    // get md5 string by data
    public static String getMD5String(String data) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes() uses the platform default charset, so the digest depends on that encoding for
        // non-ASCII text.
        instance.update(data.getBytes());
        return convertToHexString(instance.digest());
    }

    // get md5 string by FileInputStream
    public static String getMD5String(File file) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] b = new byte[1024];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int len;
            // read returns -1 at end of stream, which ends the loop. Only the len bytes actually
            // read are fed to the digest.
            while ((len = in.read(b)) > 0) {
                instance.update(b, 0, len);
            }
            return convertToHexString(instance.digest());
        } catch (Exception e) {
            // A missing or unreadable file yields null here rather than an exception.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
