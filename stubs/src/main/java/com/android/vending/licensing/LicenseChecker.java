/*
 * Stand-in for the licensing library's LicenseChecker and the licence server behind it. There is
 * no licence server here, so every check is refused: checkAccess always answers dontAllow.
 */
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow();
    }

    public void onDestroy() {
    }
}
