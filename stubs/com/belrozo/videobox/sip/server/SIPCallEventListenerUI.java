/*
 * Stand-in for Zoom's SIP event listener holder (com.zipow.videobox.sip.server.SIPCallEventListenerUI,
 * here under the tree's renamed package com.belrozo.videobox). No registry serves the Zoom SDK.
 */
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.sip.CmmSIPCallRegResult;

public class SIPCallEventListenerUI {

    public static class SimpleSIPCallEventListener {
        public void OnRegisterResult(CmmSIPCallRegResult result) {
        }
    }
}
