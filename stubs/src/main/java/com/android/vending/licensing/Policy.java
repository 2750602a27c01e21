/*
 * Stand-in for the licensing library's Policy, which decides on the licence server's answers.
 */
package com.android.vending.licensing;

public interface Policy {
}
