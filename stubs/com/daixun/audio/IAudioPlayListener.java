// Stand-in for IAudioPlayListener from the daixun audio library (com.daixun.audio), which no
// package registry reachable here serves. Told when a clip starts, is stopped, or plays to its end.
package com.daixun.audio;

import android.net.Uri;

public interface IAudioPlayListener {

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
