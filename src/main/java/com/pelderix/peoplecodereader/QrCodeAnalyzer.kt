/*
 * Runs on the camera executor. Each frame's Y plane is copied and wrapped as a luminance source,
 * binarized and decoded by one reused QRCodeReader, and the result is posted to the main looper.
 */
package com.pelderix.peoplecodereader

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Decodes a QR code from each frame's luminance (Y) plane and hands its text to onCode on the main
 * thread. Frames without a code are ignored; every frame is closed.
 */
class QrCodeAnalyzer(private val onCode: (String) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val data = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            // rowStride is the data width, so any row padding beyond image.width is cropped away.
            // With rowStride 256 and width 200, the last 56 bytes of each row are skipped.
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val text = reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            mainHandler.post { onCode(text) }
        } catch (e: ReaderException) {
            // No code in this frame.
        } finally {
            image.close()
        }
    }
}
