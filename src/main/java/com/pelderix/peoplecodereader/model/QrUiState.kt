/*
 * Screen state: recognized marks a finished lookup, and man is null when no person was found.
 */
package com.pelderix.peoplecodereader.model

data class QrUiState (
    val recognized: Boolean = false,
    val man: Man? = null
)
