/*
 * Plays voice and audio clips through one shared MediaPlayer and switches output between speaker
 * and earpiece. Chat audio goes through playSound(msgId, listener), which downloads the attachment
 * via IMClient, rebuilds the player, and reports LOADING, START, one PLAYERING progress value,
 * COMPLETE, ERROR or STOP to a single PlayerListener. The two path-based playSound overloads reuse
 * the player and leave completion handling to the caller. pause, resume, stop and release act on
 * that same player, and isPause links pause to resume. initSensorListener registers a proximity
 * listener whose readings call changeAdapterType, which pauses, switches routing, then resumes.
 */
package com.zenmera.lib.manager

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.AudioBody
import com.zenmera.lib.common.ext.safeDispose
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

object MediaManager {

    private var TAG = MediaManager::class.java.simpleName

    /**
     * The one player shared by every playSound overload and by pause, resume, stop and release; it
     * is null until first use and again after stop or release.
     */
    private var mPlayer: MediaPlayer? = null

    /**
     * Set only by pause and cleared by resume and by a new message playback, so resume restarts
     * only a player that pause stopped.
     */
    private var isPause: Boolean = false
    // 提供了信号感应器的类
    internal var mSensorManager: SensorManager? = null
    // 当前设备所拥有的单个传感器。
    internal var sensor: Sensor? = null
    // 传感器事件监听
    var sensorListener: SensorEventListener? = null
    // 管理声音设备相关的设置
    internal var mAudioManager: AudioManager? = null

    /**
     * Receives events for the message in mid; playSound(msgId) sends STOP to the previous listener
     * before replacing it.
     */
    var listener: PlayerListener? = null

    /**
     * Id of the message whose audio is loading or playing; it is cleared on completion, error and
     * stop, so a late download result for an older id is dropped.
     */
    var mid: String? = null

    /**
     * Holds the progress timer so completion, error and a failed start can dispose it.
     */
    var processDispose: Disposable? = null

    enum class PlayerEvent {
        LOADING, PLAYERING, COMPLETE, ERROR, START, STOP
    }

    interface PlayerListener {
        fun onEvent(event: PlayerEvent, process: Int = 0)
    }

    /**
     * 指定文件路径。播放本地音频
     *
     * @param filePathString 文件路径
     * @param onCompletionListener 完成监听
     */
    fun playSound(filePathString: String, onCompletionListener: MediaPlayer.OnCompletionListener) {
        // Created lazily; afterwards the same instance is reset and reused for each file.
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
            // 发生错误重置
            mPlayer!!.setOnErrorListener { _, _, _ ->
                mPlayer!!.reset()
                // Returning false tells MediaPlayer the error was not handled here.
                false
            }
        } else {
            mPlayer!!.reset()// 保证reset之后再进行操作
        }
        try {
            // 1.设置音频流类型
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // On API 21 and above the type is set through AudioAttributes with a ring legacy
                // stream; older versions use the music stream.
                val aab = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .build()
                mPlayer!!.setAudioAttributes(aab)
            } else {
                mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)// STREAM_MUSIC music audio stream 用于播放音乐
            }
            // 2.音乐播放完成之后的监听
            mPlayer!!.setOnCompletionListener(onCompletionListener)
            // 3.指定播放的路径
            mPlayer!!.setDataSource(FileInputStream(File(filePathString)).fd)
            // 4.准备播放
            mPlayer!!.prepare()
            // 5. 开始播放
            mPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            // Failures are only printed and nothing is reported to the caller.
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts or toggles a chat message's audio. For example, tapping message A while A plays stops
     * A; tapping B while A plays sends STOP to A's listener, then downloads B and plays it on a
     * fresh player.
     */
    fun playSound(msgId: String, l: PlayerListener) {
        listener?.onEvent(PlayerEvent.STOP)
        listener = null
        try {
            // The same id while still playing means a second tap, so the player is stopped but
            // kept, and no download starts.
            if (mid == msgId && mPlayer != null && mPlayer?.isPlaying == true) {
                l.onEvent(PlayerEvent.STOP)
                mPlayer?.stop()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener = l
        mid = msgId
        IMClient.chatManager.downloadAttachment(msgId)
                .scheduler()
                .doOnSubscribe { listener?.onEvent(PlayerEvent.LOADING) }
                .subscribeEx {
                    // Ignores a slower download that finishes after another message was requested
                    // or playback was stopped.
                    if (mid != msgId) return@subscribeEx
                    // A non-audio body gives a null path, which fails at s!! inside the try below
                    // and is reported as ERROR.
                    val s = (it.messageBody as? AudioBody)?.localPath
                    if (mPlayer != null) {
                        try {
                            mPlayer?.release()
                            mPlayer?.reset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A fresh player is built for each message, so the previous player's state and
                    // listeners do not carry over.
                    isPause = false
                    mPlayer = MediaPlayer()
                    // 发生错误重置
                    mPlayer?.setOnErrorListener { _, _, _ ->
                        processDispose.safeDispose()
                        mPlayer?.reset()
                        listener?.onEvent(PlayerEvent.ERROR)
                        mid = null
                        false
                    }
                    try {
                        mPlayer?.setOnCompletionListener {
                            // Completion stops progress updates and clears mid, so the next tap on
                            // the same message plays it again instead of toggling it off.
                            processDispose.safeDispose()
                            mid = null
                            listener?.onEvent(PlayerEvent.COMPLETE)
                        }
                        mPlayer?.setDataSource(FileInputStream(File(s!!)).fd)
                        mPlayer?.prepare()
                        listener?.onEvent(PlayerEvent.START)
                        mPlayer?.start()
                        // Observable.timer emits a single value, so this sends one PLAYERING event
                        // about 100 ms after start. Progress is position times 100 divided by
                        // duration, capped at 100; for example, 1500 ms into a 6000 ms clip gives
                        // 25.
                        processDispose = Observable.timer(100, TimeUnit.MILLISECONDS)
                                .scheduler()
                                .subscribe({
                                    mPlayer?.apply {
                                        listener?.onEvent(PlayerEvent.PLAYERING,
                                                Math.min(currentPosition * 100 / duration, 100))
                                    }
                                }, { e -> e.printStackTrace() })
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        mid = null
                        processDispose.safeDispose()
                        listener?.onEvent(PlayerEvent.ERROR)
                    }
                }
    }

    /**
     * Clears mid so pending downloads are ignored, drops the player, unregisters proximity routing
     * and notifies the current listener, which stays set.
     */
    fun stop() {
        mid = null
        // The player is released and the field cleared, so the next playSound builds a fresh one.
        mPlayer?.release()
        mPlayer = null
        mSensorManager?.unregisterListener(sensorListener)
        listener?.onEvent(PlayerEvent.STOP)
    }

    /**
     * 指定文件路径。播放本地音频
     *
     * @param filePathString 文件路径
     * @param onCompletionListener 完成监听
     */
    fun playSound(filePathString: String, onCompletionListener: MediaPlayer.OnCompletionListener, context: Context) {
        // Follows the first path overload, but passes the path straight to setDataSource and uses
        // the music stream on every API level.
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
            // 发生错误重置
            mPlayer!!.setOnErrorListener { _, _, _ ->
                mPlayer!!.reset()
                false
            }
        } else {
            mPlayer!!.reset()// 保证reset之后再进行操作
        }
        try {
            // 1.设置音频流类型
            mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)// STREAM_MUSIC music audio stream 用于播放音乐
            // 2.音乐播放完成之后的监听
            mPlayer!!.setOnCompletionListener(onCompletionListener)
            // 3.指定播放的路径
            mPlayer!!.setDataSource(filePathString)
            // 4.准备播放
            mPlayer!!.prepare()
            // 5. 开始播放
            mPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The Activity is captured by the listener and used for each routing switch.
     */
    fun initSensorListener(context: Activity) {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Removing any earlier listener first keeps repeated calls from stacking registrations.
        mSensorManager?.unregisterListener(sensorListener)
        sensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        sensorListener = object : SensorEventListener {
            // 传感器数值变化
            override fun onSensorChanged(event: SensorEvent) {
                try {
                    val f = event.values[0]
                    // A reading at or beyond the sensor's maximum range means nothing is near, so
                    // the speaker is used. With maximumRange 5.0, a reading of 5.0 selects the
                    // speaker and 0.0 selects the earpiece. Without a proximity sensor the
                    // threshold is 0.0.
                    if (f >= sensor?.maximumRange ?: 0.0f) {
                        // 扬声器模式
                        changeAdapterType(true, context)
                    } else { // 听筒模式
                        changeAdapterType(false, context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

            }
        }
        mSensorManager?.registerListener(sensorListener, sensor,
                SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Only a playing player is paused, so isPause records that this method paused it.
     */
    fun pause() {
        if (mPlayer != null && mPlayer?.isPlaying == true) {
            mPlayer?.pause()// 暂停播放
            isPause = true
        }
    }

    /**
     * Does nothing unless pause actually paused playback.
     */
    fun resume() {
        if (mPlayer != null && isPause) {
            mPlayer?.start()
            isPause = false
        }
    }

    /**
     * Frees the player without touching mid, the listener or the sensor listener; the next
     * path-based playSound creates a new one.
     */
    fun release() {
        if (mPlayer != null) {
            mPlayer?.release()// 释放播放器占用的资源
            mPlayer = null
        }
    }

    /** on 为 true 时扬声器模式，否则听筒模式 */
    private fun changeAdapterType(on: Boolean, activity: Activity) {
        activity.volumeControlStream = AudioManager.STREAM_SYSTEM
        // Playback is paused before the routing change and resumed at the end; if nothing was
        // playing, both calls do nothing.
        mAudioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        pause()
        if (on) { // 扬声器模式
            mAudioManager?.apply {
                isSpeakerphoneOn = true// 使用扬声器播放
                isMicrophoneMute = false//设置麦克风是否静音
                mode = AudioManager.MODE_NORMAL
            }
            Log.e(TAG, "changeAdapterType: 当前为扩音模式")
        } else { // 听筒模式
            mAudioManager?.apply {
                isSpeakerphoneOn = false
                isMicrophoneMute = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // MODE_IN_COMMUNICATION is used from Honeycomb on, and MODE_IN_CALL before it.
                    mode = AudioManager.MODE_IN_COMMUNICATION
                } else {
                    mode = AudioManager.MODE_IN_CALL
                }
            }
            Log.e(TAG, "changeAdapterType: 当前为耳麦模式")
        }

        resume()
    }

}
