/*
 * Stand-in for the licensing library's LicenseCheckerCallback: how a licence check answers.
 */
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow();

    void dontAllow();

    void applicationError(ApplicationErrorCode errorCode);

    enum ApplicationErrorCode {
    }
}
