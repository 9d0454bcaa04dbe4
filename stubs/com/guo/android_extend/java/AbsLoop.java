// Stand-in for AbsLoop from android-extend (com.guo.android_extend), which no package registry
// reachable here serves. A thread that calls setup() once, then loop() over and over until
// shutdown() is called, then over() once.
package com.guo.android_extend.java;

public abstract class AbsLoop extends Thread {

    private volatile boolean running = true;

    public abstract void setup();

    public abstract void loop();

    public abstract void over();

    @Override
    public void run() {
        setup();
        while (running) {
            loop();
        }
        over();
    }

    /** Ends the loop after the current pass and, unless called from the loop itself, waits for over(). */
    public void shutdown() {
        running = false;
        if (Thread.currentThread() != this && isAlive()) {
            try {
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
