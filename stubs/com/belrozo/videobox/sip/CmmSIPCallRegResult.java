/*
 * Stand-in for Zoom's SIP registration result (com.zipow.videobox.sip.CmmSIPCallRegResult, here under
 * the tree's renamed package com.belrozo.videobox). No registry serves the Zoom SDK.
 */
package com.belrozo.videobox.sip;

public class CmmSIPCallRegResult {
    private final boolean registered;

    public CmmSIPCallRegResult(boolean registered) {
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }
}
