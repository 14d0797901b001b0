/*
 * End-to-end test of making a code. An ID typed on the create screen is shared as a PNG that
 * decodes back to the trimmed ID, and scanning that ID opens the expected card. An empty ID must
 * show the error and start nothing. Each test gets a fresh activity, because JUnit creates a new
 * instance per test method.
 */
package com.pelderix.peoplecodereader

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelderix.peoplecodereader.fragment.AnalyzeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCreateTest {

    private val activity = launch()

    private fun createCode(typed: String) {
        // The first click hits the scanner's create button, which navigates. After idle, the same
        // ID finds the create screen's own button.
        activity.requireViewById<View>(R.id.create_code_btn).performClick()
        idle()
        assertEquals(R.id.qr_create_fragment, navController(activity).currentDestination!!.id)
        activity.requireViewById<TextInputLayout>(R.id.code_input).editText!!.setText(typed)
        activity.requireViewById<View>(R.id.create_code_btn).performClick()
        idle()
    }

    @Test
    fun sharedCodeDecodesToTheIdAndScansToTheCard() {
        createCode(" 1002 ")
        // The send intent is wrapped in a chooser, so it is read back from the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading through contentResolver exercises the FileProvider URI rather than the file
        // path.
        val bitmap = activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // Decoding the PNG's pixels checks the shared image itself, not just the intent, and "
        // 1002 " must come back trimmed.
        val id = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        assertEquals("1002", id)

        activity.requireViewById<View>(R.id.back_btn).performClick()
        idle()
        assertEquals(R.id.analyze_fragment, navController(activity).currentDestination!!.id)
        (currentFragment(activity) as AnalyzeFragment).analyzer.analyze(Frame.of(id).image)
        // Runs the result the analyzer posted to the main looper and the navigation it triggers.
        idle()
        assertEquals("Daniel Okoro", activity.requireViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun emptyIdShowsAnErrorAndSharesNothing() {
        createCode("  ")
        assertEquals("Type an ID", activity.requireViewById<TextInputLayout>(R.id.code_input).error)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
