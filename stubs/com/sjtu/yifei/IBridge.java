// Stand-in for IBridge from abridge (com.sjtu.yifei), which no package registry reachable here
// serves. The real bridge passes Messenger messages between processes; this one stays in the
// process and hands each sent message, on the main thread, to every registered callback.
package com.sjtu.yifei;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IBridge {

    public enum AbridgeType {
        MESSENGER
    }

    private static final List<AbridgeMessengerCallBack> CALLBACKS = new CopyOnWriteArrayList<>();
    private static Handler mainHandler;

    private IBridge() {
    }

    /** Readies the bridge; the application and server package matter only to a cross-process one. */
    public static synchronized void init(Application application, String serverPackageName,
            AbridgeType type) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void registerMessengerCallBack(AbridgeMessengerCallBack callBack) {
        if (callBack != null && !CALLBACKS.contains(callBack)) {
            CALLBACKS.add(callBack);
        }
    }

    public static void uRegisterMessengerCallBack(AbridgeMessengerCallBack callBack) {
        CALLBACKS.remove(callBack);
    }

    /**
     * Posts a copy of the message to each callback registered now and still registered when the
     * copy is delivered; nothing happens before init.
     */
    public static void sendMessengerMessage(Message message) {
        Handler handler;
        synchronized (IBridge.class) {
            handler = mainHandler;
        }
        if (handler == null) {
            return;
        }
        for (final AbridgeMessengerCallBack callBack : CALLBACKS) {
            final Message copy = Message.obtain(message);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (CALLBACKS.contains(callBack)) {
                        callBack.receiveMessage(copy);
                    }
                }
            });
        }
    }

    /** Drops every callback and stops delivering. */
    public static synchronized void recycle() {
        CALLBACKS.clear();
        mainHandler = null;
    }
}
