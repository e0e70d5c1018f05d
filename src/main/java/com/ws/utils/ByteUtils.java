package com.ws.utils;

/**
 * Byte helpers.
 */
public final class ByteUtils {

    /** Formats bytes as hex pairs separated by spaces, e.g. "04 01". */
    public static String format(byte[] data) {
        final StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
