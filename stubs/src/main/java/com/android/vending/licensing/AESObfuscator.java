/*
 * Stand-in for the licensing library's AESObfuscator. Nothing is stored here, so it keeps nothing.
 */
package com.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
