/*
 * Stand-in for the licensing library's ServerManagedPolicy.
 */
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
    }
}
