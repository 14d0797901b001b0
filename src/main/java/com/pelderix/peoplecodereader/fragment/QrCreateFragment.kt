/*
 * Creates a QR code from a typed ID and offers it to other apps. The trimmed text is encoded as a
 * 512 by 512 QR matrix and painted black on white into a bitmap. The bitmap is written as a PNG
 * into the cache and shared through a FileProvider content URI in a chooser. The back button pops
 * back to the previous screen.
 */
package com.pelderix.peoplecodereader.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pelderix.peoplecodereader.BuildConfig
import com.pelderix.peoplecodereader.databinding.FragmentQrCreateBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class QrCreateFragment : Hilt_QrCreateFragment() {

    private lateinit var binding: FragmentQrCreateBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.createCodeBtn.setOnClickListener { createCode() }
    }

    private fun createCode() {
        val id = binding.codeInput.editText!!.text.toString().trim()
        // Trimming first means input of only spaces counts as empty and shows the error instead of
        // a code.
        if (id.isEmpty()) {
            binding.codeInput.error = "Type an ID"
            return
        }
        // Clears an error left from an earlier empty attempt.
        binding.codeInput.error = null
        val matrix = QRCodeWriter().encode(id, BarcodeFormat.QR_CODE, 512, 512)
        // Row-major fill: index i maps to x = i % width and y = i / width. With width 512, i =
        // 1030 is the pixel at x 6, y 2.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // The folder is the one res/xml/paths shares.
        val file = File(requireContext().cacheDir, "codes/code.png")
        // mkdirs creates the codes folder on first use. Because the name is fixed, each new code
        // overwrites the previous file.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(
            requireContext(), "${BuildConfig.APPLICATION_ID}.fileprovider", file
        )
        // The read-grant flag lets the receiving app open the content URI.
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, "Share QR code"))
    }
}
