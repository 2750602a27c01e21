/*
 * Stand-in for the licensing library's Obfuscator, the type a policy stores its data through.
 */
package com.android.vending.licensing;

public interface Obfuscator {
}
