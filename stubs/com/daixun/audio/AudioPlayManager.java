// Stand-in for AudioPlayManager from the daixun audio library (com.daixun.audio), which no package
// registry reachable here serves. Plays one clip at a time through android.media.MediaPlayer and
// reports start, stop and completion to the listener given with the clip.
package com.daixun.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /** Stops any clip already playing, then plays the uri; a clip that cannot be played counts as stopped. */
    public synchronized void startPlay(Context context, final Uri uri, IAudioPlayListener playListener) {
        stopPlay();
        listener = playListener;
        playingUri = uri;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer finished) {
                finish(finished, false);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer failed, int what, int extra) {
                finish(failed, true);
                return true;
            }
        });
        try {
            mp.setDataSource(context, uri);
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            finish(mp, true);
            return;
        }
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    /** Stops the clip playing now, if any, and tells its listener. */
    public synchronized void stopPlay() {
        if (player != null) {
            finish(player, true);
        }
    }

    private synchronized void finish(MediaPlayer mp, boolean stopped) {
        if (mp != player) {
            return;
        }
        IAudioPlayListener done = listener;
        Uri uri = playingUri;
        player = null;
        listener = null;
        playingUri = null;
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
            // not started or already stopped
        }
        mp.release();
        if (done != null) {
            if (stopped) {
                done.onStop(uri);
            } else {
                done.onComplete(uri);
            }
        }
    }
}
