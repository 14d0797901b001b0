/*
 * Shared Robolectric helpers that launch an activity ready to scan, drain the main looper, find
 * the nav controller and current fragment, and build fake camera frames. Frame implements
 * ImageProxy and its plane with java.lang.reflect.Proxy, answering by method name. Frame.of paints
 * a ZXing QR matrix into the Y plane.
 */
package com.pelderix.peoplecodereader

import android.Manifest
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity from the manifest, with the camera permission granted. */
fun launch(): MainActivity {
    // Granting CAMERA up front lets AnalyzeFragment start the camera directly instead of launching
    // a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun navController(activity: MainActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun currentFragment(activity: MainActivity): Fragment =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

/** A camera frame whose Y plane holds the given luminance; counts its close() calls in closed. */
class Frame(luminance: ByteArray, width: Int, height: Int) {
    var closed = 0
    private val plane = proxy<ImageProxy.PlaneProxy> {
        // Each getBuffer call wraps the array anew at position 0, so the analyzer's two calls both
        // see every byte. Unlisted methods answer null, which throws if their return type is
        // primitive.
        when (it) {
            "getBuffer" -> ByteBuffer.wrap(luminance)
            "getRowStride" -> width
            "getPixelStride" -> 1
            else -> null
        }
    }
    /**
     * close counts the call and then returns null, as a void method must.
     */
    val image = proxy<ImageProxy> {
        when (it) {
            "getPlanes" -> arrayOf(plane)
            "getWidth" -> width
            "getHeight" -> height
            "close" -> closed++.let { null }
            else -> null
        }
    }

    companion object {
        /** A frame that shows a QR code of text. */
        fun of(text: String): Frame {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
            // Dark modules become 0 and light ones -1, which is 255 unsigned. Index i is x = i %
            // 200 and y = i / 200, so i = 401 is x 1, y 2.
            val luminance = ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else -1 }
            return Frame(luminance, 200, 200)
        }
    }
}

private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        answer(method.name)
    } as T
