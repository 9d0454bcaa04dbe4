package com.zenmera.lib.manager

import android.media.MediaRecorder
import java.io.File
import java.util.UUID

/**
 * Records voice messages into one directory: prepareAudio starts a new file, getVoiceLevel samples
 * the loudness while recording, release keeps the file and cancel deletes it.
 */
class AudioManager private constructor(private val dir: String) {
    interface AudioStageListener {
        fun wellPrepared()
    }

    private var recorder: MediaRecorder? = null
    private var currentFilePath: String? = null
    private var listener: AudioStageListener? = null

    fun setOnAudioStageListener(listener: AudioStageListener) {
        this.listener = listener
    }

    fun getCurrentFilePath(): String? = currentFilePath

    fun prepareAudio() {
        try {
            val folder = File(dir).apply { mkdirs() }
            val file = File(folder, UUID.randomUUID().toString() + ".amr")
            currentFilePath = file.absolutePath
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            listener?.wellPrepared()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The loudness since the last call, from 1 to maxLevel; 1 when not recording. */
    fun getVoiceLevel(maxLevel: Int): Int {
        val amplitude = try {
            recorder?.maxAmplitude ?: 0
        } catch (e: IllegalStateException) {
            0
        }
        return maxLevel * amplitude / 32768 + 1
    }

    fun release() {
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // Stopped too soon after starting: nothing usable was recorded.
        }
        recorder?.release()
        recorder = null
    }

    fun cancel() {
        release()
        currentFilePath?.let { File(it).delete() }
        currentFilePath = null
    }

    companion object {
        @Volatile
        private var instance: AudioManager? = null

        @JvmStatic
        fun getInstance(dir: String): AudioManager =
                instance ?: synchronized(this) { instance ?: AudioManager(dir).also { instance = it } }
    }
}
