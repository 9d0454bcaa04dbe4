package com.zenmera.lib.ui.capture

import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Shows the back camera in surfaceView and reads QR codes from its preview frames; the first text
 * read goes to onResult and ends the scan. onError runs when there is no camera to open.
 */
class QRCodeScanner(
        private val surfaceView: SurfaceView,
        private val onResult: (String) -> Unit,
        private val onError: () -> Unit
) : SurfaceHolder.Callback, Camera.PreviewCallback {

    private var camera: Camera? = null

    fun start() {
        surfaceView.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val cam = Camera.open() ?: throw IllegalStateException("no back camera")
            camera = cam
            cam.setPreviewDisplay(holder)
            cam.setDisplayOrientation(90)
            cam.setPreviewCallback(this)
            cam.startPreview()
        } catch (e: Exception) {
            stop()
            onError()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stop()
    }

    override fun onPreviewFrame(data: ByteArray, cam: Camera) {
        val size = cam.parameters.previewSize
        decode(data, size.width, size.height)?.let {
            stop()
            onResult(it)
        }
    }

    fun stop() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    companion object {
        const val SCAN_RESULT = "SCAN_RESULT"

        /** The text of the QR code in a camera preview frame (NV21, luminance first), or null. */
        fun decode(frame: ByteArray, width: Int, height: Int): String? = try {
            val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }
}
