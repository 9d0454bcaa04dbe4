// Stand-in for AbridgeMessengerCallBack from abridge (com.sjtu.yifei), which no package registry
// reachable here serves. Receives the messages delivered through IBridge.
package com.sjtu.yifei;

import android.os.Message;

public interface AbridgeMessengerCallBack {

    void receiveMessage(Message message);
}
