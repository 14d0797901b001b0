/*
 * Checks the launch path: App is the application, and MainActivity opens on the scanner with its
 * camera view showing. Both the activity and the fragment must use Hilt's view model factories.
 * Building MainViewModel through the fragment factory with a fallback that throws proves it comes
 * from Hilt and not from the default factory. The visible view tree is printed at the end for
 * inspection.
 */
package com.pelderix.peoplecodereader

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelderix.peoplecodereader.fragment.AnalyzeFragment
import com.pelderix.peoplecodereader.viewmodel.MainViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsThroughAppAndMainActivityOnTheScanner() {
        val activity = launch()
        assertTrue(activity.application is App)
        assertEquals(R.id.analyze_fragment, navController(activity).currentDestination!!.id)
        val scanner = currentFragment(activity) as AnalyzeFragment
        assertTrue(scanner.requireView().requireViewById<View>(R.id.viewFinder).isShown)
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val noFallback = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw AssertionError("not from Hilt")
        }
        // Reaches noFallback and throws if MainViewModel is not a Hilt view model.
        DefaultViewModelFactories.getFragmentFactory(scanner, noFallback).create(MainViewModel::class.java)
        printScreen(activity.window.decorView, "")
    }

    private fun printScreen(view: View, indent: String) {
        // Hidden views and their subtrees are skipped. Each level indents two more spaces, and
        // TextViews show their text in quotes.
        if (!view.isShown) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$text")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printScreen(view.getChildAt(i), "$indent  ")
        }
    }
}
