/*
 * Looks up a scanned id in the Firestore "people" collection and publishes the result through
 * qrUiState. recognize runs one read at a time, and its listeners set recognized with either the
 * found Man or null when the document is missing or the read fails. goBack clears only recognized
 * and keeps man.
 */
package com.pelderix.peoplecodereader.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.pelderix.peoplecodereader.model.Man
import com.pelderix.peoplecodereader.model.QrUiState
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MainViewModel @Inject constructor() : ViewModel() {

    private val TAG = "MainViewModel"

    /**
     * Blocks overlapping reads while one is in flight; it is cleared by the complete listener or
     * by the catch block.
     */
    private var querying = false

    private val _qrUiState = MutableStateFlow(QrUiState())
    val qrUiState: StateFlow<QrUiState> = _qrUiState

    fun recognize(id: String) {
        if (!querying) {
            Log.d(TAG, "recognize: $id")
            querying = true
            try {
                Firebase.firestore.collection("people")
                    .document(id)
                    .get()
                    .addOnSuccessListener {
                        // A missing document still counts as recognized, just with no person.
                        if (!it.exists()) {
                            _qrUiState.update { qr -> qr.copy(recognized = true, man = null) }
                        } else {
                            val man = it.toObject(Man::class.java)!!
                            _qrUiState.update { qr -> qr.copy(recognized = true, man = man) }
                        }
                    }
                    .addOnCompleteListener {
                        // Runs after both success and failure, so the next recognize call can
                        // start a new read.
                        querying = false
                    }
                    .addOnFailureListener {
                        it.printStackTrace()
                        _qrUiState.update { qr -> qr.copy(recognized = true, man = null) }
                    }
            } catch (e: Exception) {
                // The read never started, so no listener will reset the guard; it is reset here
                // instead.
                querying = false
                e.printStackTrace()
                _qrUiState.update { it.copy(recognized = true, man = null) }
            }
        }
    }

    fun goBack() {
        _qrUiState.update { it.copy(recognized = false) }
    }
}
