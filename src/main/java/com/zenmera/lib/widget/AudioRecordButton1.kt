/*
 * A hold-to-talk button that drives a recording through the shared AudioManager and shows its
 * progress in a DialogManager dialog. A long press checks the record permission and asks the
 * manager to prepare. The manager's wellPrepared callback posts MSG_AUDIO_PREPARED, and the
 * handler then shows the dialog and starts a background loop that advances mTime and posts level
 * updates. Finger moves switch between the recording and want-to-cancel states. Lifting the finger
 * or reaching the time limit ends the take, either cancelling it or passing its length and file
 * path to the listener, and reset then returns every flag to idle.
 */
package com.zenmera.lib.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenmera.lib.manager.AudioManager
import com.zenmera.lib.manager.DialogManager
import com.zenmera.lib.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

public class AudioRecordButton1 @JvmOverloads constructor(
    internal var mContext: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(mContext, attrs), AudioManager.AudioStageListener {
    /**
     * AudioManager calls this once its recorder is ready; it only posts a message, so the dialog
     * and timer start on the handler's looper rather than on the caller's thread.
     */
    override fun wellPrepared() {
        mStateHandler.sendEmptyMessage(MSG_AUDIO_PREPARED)
    }

    companion object {
        // 录音时button的状态
        private val STATE_NORMAL = 1
        private val STATE_RECORDING = 2
        private val STATE_WANT_TO_CANCEL = 3

        /**
         * 判断是否是取消的距离 ，超过水平线的距离就认为要取消
         */
        private const val DISTANCE_Y_CANCEL = 50
        internal val MSG_VOICE_STOP = 4
        internal val MSG_AUDIO_PREPARED = 0x110
        internal val MSG_VOICE_CHANGE = 0x111
        internal val MSG_DIALOG_DIMISS = 0x112
    }

    private var mCurrentState = STATE_NORMAL
    private var mListener: AudioFinishRecorderListener? = null


    // 是否触发onLongClick
    private var mReady: Boolean = false
    private var isRecording: Boolean = false
    private var vibrator: Vibrator? = null
    /**
     * The limit in seconds. The timer loop posts MSG_VOICE_STOP once mTime exceeds it, so with 60
     * the stop comes on the first tick after 60 s.
     */
    var maxRecordTime = 60
    /**
     * The countdown threshold: showRemainedTime shows the seconds left and vibrates once when
     * fewer than this many remain.
     */
    private val mRemainedTime = 10
    /**
     * Guards doShock so the vibration plays once per recording; reset clears it.
     */
    internal var isShcok = false
    private var isOverTime = false

    /**
     * 获取音量大小的Runnable
     */
    private val  mGetVoiceLevelRunnable: Runnable = object:Runnable {
        override fun run() {
            // This loop runs on the worker thread started in the MSG_AUDIO_PREPARED branch and
            // ends when reset clears isRecording. Each pass sleeps 100 ms and adds 0.1 to mTime,
            // so ten passes count one second. UI work is posted to mStateHandler rather than done
            // here.
            while (isRecording) {
                try {
                    // The limit is checked before the sleep, so the stop is posted on the pass
                    // after mTime has gone past maxRecordTime.
                    if(mTime>maxRecordTime) mStateHandler.sendEmptyMessage(MSG_VOICE_STOP)
                    Thread.sleep(100)
                    mTime += 0.1f
                    mStateHandler.sendEmptyMessage(MSG_VOICE_CHANGE)
                } catch (e: InterruptedException) {
                    // An interrupt is only logged; the loop keeps running while isRecording is
                    // true.
                    e.printStackTrace()
                }
            }
        }
    }
    @SuppressLint("HandlerLeak")
    private val mStateHandler: Handler = object: Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                MSG_AUDIO_PREPARED ->{
                    //在audioManager prepare完成时调用的，audio i/o重新初始化之后，这里会显示dialog并开始录音。
                    mDialogManager?.showRecordingDialog()
                    // isRecording is set only here, after preparation. A long press whose recorder
                    // never became ready is therefore treated as not recording by moves and the
                    // lift.
                    isRecording = true
                    //开始录音的显示记数时间线程
                    Thread{
                        mGetVoiceLevelRunnable.run()
                    }.start()
                }
                MSG_VOICE_CHANGE ->{
                    showRemainedTime()
                    // Falls back to level 0 when there is no audio manager.
                    mDialogManager?.updateVoiceLevel(mAudioManager?.getVoiceLevel(7)?:0)
                }
                // After a too-short take this arrives 1300 ms late, so the hint stays visible
                // before the dialog closes.
                MSG_DIALOG_DIMISS -> mDialogManager?.dimissDialog()
                // The time-limit stop finishes the take like a normal send. It reports mTime,
                // which is just over maxRecordTime, and the file path, or an empty path when there
                // is no manager. It then resets, so the later finger lift sees mReady false and
                // only resets again.
                MSG_VOICE_STOP->{
                    isOverTime = true
                    mDialogManager?.dimissDialog()
                    mAudioManager?.release()
                    mListener?.onFinished(mTime, mAudioManager?.getCurrentFilePath()?:"")
                    reset()
                }
            }
        }
    }
    private fun showRemainedTime() {
        // Truncates toward zero: with maxRecordTime 60 and mTime 52.3 this shows 7.
        val remainedTime = (maxRecordTime - mTime).toInt()
        if (remainedTime < mRemainedTime) {
            if(!isShcok){
                isShcok = true
                doShock()
            }
            mDialogManager?.let {
                it.getTipsTxt()?.let {
                    it.text = ("还可以说" + remainedTime + "秒  ")
                }
            }
        }
    }
    private fun doShock(){
        vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 100 ms, vibrates 400 ms, waits 100 ms and vibrates 400 ms; a repeat
        // index of -1 plays it once.
        val ls = longArrayOf(100,400,100,400)
        vibrator!!.vibrate(ls,-1)
    }
    /**
     * 当前录音时长（秒）
     */
    private var mTime = 0f
    /**
     * 录音完成后的回调
     */
    fun setAudioFinishRecorderListener(listener: AudioFinishRecorderListener) {
        this.mListener = listener
    }
    private var mDialogManager: DialogManager? = null
    private var mAudioManager: AudioManager? = null
    init {
        mDialogManager = DialogManager(getContext())
        // Recordings go to a record folder under the app's external Downloads directory, and that
        // path is handed to AudioManager.getInstance.
        val dir = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"record").absolutePath
        mAudioManager = AudioManager.getInstance(dir)
        mAudioManager?.setOnAudioStageListener(this)

        // Recording starts from a long press, not from ACTION_DOWN, so short taps never open the
        // recorder.
        setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(v: View): Boolean {
                // The cast requires the button's context to be an Activity, which RxPermissions is
                // built from.
                var act = getContext() as Activity
                var rxPermission = RxPermissions(act);
                if(rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)){
                    // mReady tells onTouchEvent that the next lift must end this take. Returning
                    // false leaves the long click unconsumed.
                    mReady = true
                    mAudioManager?.prepareAudio()
                    changeState(STATE_RECORDING)
                    return false
                }else{
                    // Without permission it only asks for it. Nothing is recorded from the result,
                    // so the user must press again after granting.
                    rxPermission.request(Manifest.permission.RECORD_AUDIO).subscribe {b->
                        if(!b){
                            ToastUtils.showToast("请授予程序录音权限")
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * 录音完成的回调
     */
    public interface AudioFinishRecorderListener {
        fun onFinished(seconds: Float, filePath: String)
    }

    /**
     * 准备 -> 开始录音（弹框，i/o等初始化） -> 音量级别显示（启动记时线程） -> 上滑显示取消 ->
     * 下滑恢复显示继续录音 -> 抬起判断时间 ->
     * (太短：取消录音，恢复状态，太长：停止记时线程和dialog，告知activity回调函数) ->
     * 恢复状态
     *
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()


        // ACTION_DOWN needs no work here: long-press detection is left to super.onTouchEvent,
        // which every branch still reaches.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                if (isRecording) {
                    if (wantToCancel(x, y)) {//手指移动时根据x，y坐标判断是否想要取消录音
                        changeState(STATE_WANT_TO_CANCEL)
                    }  else if (!isOverTime) {
                        changeState(STATE_RECORDING)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!mReady) {
                    //长按尚未触发，直接重置状态
                    reset()
                    return super.onTouchEvent(event)
                }

                // A lift before preparation finished, or with under 0.8 s recorded, counts as too
                // short. For example, mTime 0.5 cancels and 1.2 sends.
                if (!isRecording || mTime < 0.8f) {
                    //当按下时间过短，则dialog弹出提示，cancel录音
                    mDialogManager?.tooShort()
                    mAudioManager?.cancel()
                    mStateHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300)
                } else if (mCurrentState == STATE_RECORDING) {
                    //当手指抬起时，dialog没有指示要cancel录音
                    if(isOverTime) return super.onTouchEvent(event)
                    //关闭dialog，release audio i/o，回调结束录音的listener
                    mDialogManager?.dimissDialog()
                    mAudioManager?.release()
                    if (mListener != null) {
                        mListener!!.onFinished(mTime, mAudioManager?.getCurrentFilePath()?:"")
                    }
                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {

                    //当手指指示要取消录音时，直接cancel 掉录音
                    mAudioManager?.cancel()
                    mDialogManager?.dimissDialog()
                }

                reset()
            }
            // A cancelled gesture discards the take only when a long press had started one.
            MotionEvent.ACTION_CANCEL -> {
                if (mReady) {
                    mAudioManager?.cancel()
                    mDialogManager?.dimissDialog()
                }
                reset()
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 重置录音状态
     */
    private fun reset() {
        // Clearing isRecording also ends the timer loop on its next pass.
        isRecording = false
        changeState(STATE_NORMAL)
        mReady = false
        mTime = 0f
        isOverTime = false
        isShcok = false
    }

    private fun wantToCancel(x: Int, y: Int): Boolean {
        // Any sideways exit cancels, but vertically the finger may stray DISTANCE_Y_CANCEL px past
        // either edge. With height 120, y from -50 to 170 keeps recording.
        if (x < 0 || x > width) {
            return true
        }
        return if (y < -DISTANCE_Y_CANCEL || y > height + DISTANCE_Y_CANCEL) {
            true
        } else false

    }

    /**
     * 改变当前录音button的状态，STATE：录音、想取消等
     */
    private fun changeState(state: Int) {
        // Calls with the current state do nothing, so repeated move events don't call the dialog
        // again.
        if (mCurrentState != state) {
            mCurrentState = state
            when (mCurrentState) {
                STATE_NORMAL -> text = "按住说话"
                STATE_RECORDING ->{
                    text = "松开发送"
                    // The dialog's recording view is shown only after preparation. The first
                    // switch, made from the long press, happens before isRecording is set.
                    if (isRecording) {
                        mDialogManager?.recording()
                    }
                }
                STATE_WANT_TO_CANCEL->{
                    text = "松开取消"
                    mDialogManager?.wantToCancel()
                }
            }
        }
    }


    override fun isInEditMode(): Boolean {
        return true
    }

    override fun onPreDraw(): Boolean {
        // false would cancel every draw of the window while the button shows, and ask for the next one at once
        return super.onPreDraw()
    }
}
