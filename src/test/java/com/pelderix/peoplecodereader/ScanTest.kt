/*
 * Drives the scanner with synthetic camera frames and checks where each code leads. A known ID
 * opens the filled card with its photo, while unknown or malformed IDs and unreadable data open
 * the invalid card. A second code read before the first settles is ignored. Back returns to a
 * scanner that takes new codes, and a frame with no code changes nothing. Every frame must be
 * closed exactly once.
 */
package com.pelderix.peoplecodereader

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelderix.peoplecodereader.fragment.AnalyzeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    private val activity = launch()

    @After
    fun clearDataSetting() {
        // Clears the firestore.data property that the unreadable-data test sets, so it cannot
        // affect later tests.
        System.clearProperty("firestore.data")
    }

    private fun scan(vararg codes: String) {
        val analyzer = (currentFragment(activity) as AnalyzeFragment).analyzer
        for (code in codes) {
            val frame = Frame.of(code)
            analyzer.analyze(frame.image)
            assertEquals(1, frame.closed)
        }
        // Idling once after all frames runs every posted callback together, so several codes can
        // arrive before any lookup result is shown.
        idle()
    }

    private fun screen() = navController(activity).currentDestination!!.id

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = activity.requireViewById<View>(id).visibility == View.VISIBLE

    private fun back() {
        activity.requireViewById<View>(R.id.back_btn).performClick()
        idle()
        assertEquals(R.id.analyze_fragment, screen())
    }

    @Test
    fun scannedCodeOpensThePersonsCardWithPhoto() {
        scan("1001")
        assertEquals(R.id.details_fragment, screen())
        assertEquals(true, shown(R.id.valid_card))
        assertEquals(false, shown(R.id.invalid_card))
        assertEquals(
            listOf("1001", "Amina Yusuf", "1990-04-12", "Female", "Kenya", "2021-06-01", "Yusuf Abdi", "Halima Noor"),
            listOf(R.id.ind_id, R.id.name, R.id.birth_date, R.id.gender, R.id.country, R.id.iss_date, R.id.father, R.id.mother)
                .map { text(it) }
        )
        val image = activity.requireViewById<ImageView>(R.id.image)
        // Glide loads off the main thread, so this polls up to 200 times, about two seconds, and
        // idles the main looper between checks.
        for (i in 0 until 200) {
            if (image.drawable != null) break
            Thread.sleep(10)
            idle()
        }
        val photo = (image.drawable as BitmapDrawable).bitmap
        assertEquals(Color.rgb(0x01, 0x87, 0x86), photo.getPixel(photo.width / 2, photo.height / 2))
    }

    @Test
    fun unknownAndBadIdsAndUnreadableDataOpenTheInvalidCard() {
        for (code in listOf("9999", "people/1001")) {
            scan(code)
            assertEquals(R.id.details_fragment, screen())
            assertEquals(true, shown(R.id.invalid_card))
            assertEquals(false, shown(R.id.valid_card))
            back()
        }
        // Points firestore.data at stubs/missing.json, and the test expects that unreadable data
        // also opens the invalid card.
        System.setProperty("firestore.data", "stubs/missing.json")
        scan("1001")
        assertEquals(true, shown(R.id.invalid_card))
    }

    @Test
    fun codeReadWhileALookupRunsIsIgnored() {
        scan("1001", "1002")
        assertEquals("1001", text(R.id.ind_id))
    }

    @Test
    fun backReturnsToTheScannerWhichTakesTheNextCode() {
        scan("1001")
        back()
        scan("1002")
        assertEquals(R.id.details_fragment, screen())
        assertEquals("Daniel Okoro", text(R.id.name))
    }

    @Test
    fun frameWithoutCodeIsIgnored() {
        // Every byte -1 is luminance 255, which makes a plain white frame with nothing to decode.
        val frame = Frame(ByteArray(200 * 200) { -1 }, 200, 200)
        (currentFragment(activity) as AnalyzeFragment).analyzer.analyze(frame.image)
        idle()
        assertEquals(1, frame.closed)
        assertEquals(R.id.analyze_fragment, screen())
    }
}
