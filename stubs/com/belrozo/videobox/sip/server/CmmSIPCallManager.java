/*
 * Stand-in for Zoom Phone's SIP call manager (com.zipow.videobox.sip.server.CmmSIPCallManager, here
 * under the tree's renamed package com.belrozo.videobox). No registry serves the Zoom SDK and this
 * machine has no Zoom Phone (SIP) service: no password is asked for, cloud PBX is off, and a
 * registration with a password reaches no server, so the listeners hear it failed.
 */
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.sip.CmmSIPCallRegResult;

import java.util.ArrayList;
import java.util.List;

public class CmmSIPCallManager {

    private static CmmSIPCallManager instance;

    private final List<SIPCallEventListenerUI.SimpleSIPCallEventListener> listeners = new ArrayList<>();
    private boolean hasAutoShowPasswordInputDialog;

    public static synchronized CmmSIPCallManager getInstance() {
        if (instance == null) {
            instance = new CmmSIPCallManager();
        }
        return instance;
    }

    public void addListener(SIPCallEventListenerUI.SimpleSIPCallEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SIPCallEventListenerUI.SimpleSIPCallEventListener listener) {
        listeners.remove(listener);
    }

    public boolean needInputPassword() {
        return false;
    }

    public void setHasAutoShowPasswordInputDialog(boolean shown) {
        hasAutoShowPasswordInputDialog = shown;
    }

    public boolean isCloudPBXEnabled() {
        return false;
    }

    public void registrar(String password) {
        for (SIPCallEventListenerUI.SimpleSIPCallEventListener listener : new ArrayList<>(listeners)) {
            listener.OnRegisterResult(new CmmSIPCallRegResult(false));
        }
    }
}
