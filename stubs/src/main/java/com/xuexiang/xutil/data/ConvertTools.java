/* Stand-in for XUtil's ConvertTools (com.xuexiang.xutil), which no registry serves: the hex-string-to-bytes conversion the app calls. */
package com.xuexiang.xutil.data;

public final class ConvertTools {

    private ConvertTools() {
    }

    /** "0aff" gives {0x0a, (byte) 0xff}; spaces are ignored and an odd length gets a leading 0. */
    public static byte[] hexStringToByteArray(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
