/*
 * Hosts the app's screens. After Hilt injection in super.onCreate, it shows the main layout, which
 * holds the navigation host the fragments live in.
 */
package com.pelderix.peoplecodereader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelderix.peoplecodereader.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
