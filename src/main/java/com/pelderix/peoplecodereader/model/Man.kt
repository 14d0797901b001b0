/*
 * Holds one person's record as strings; the all-empty defaults give the no-argument constructor
 * that Firestore's toObject uses to build it.
 */
package com.pelderix.peoplecodereader.model

data class Man (
    val image: String = "",
    val progress: String = "",
    val id: String = "",
    val moha: String = "",
    val fcn: String = "",
    val name: String = "",
    val birthDate: String = "",
    val gender: String = "",
    val country: String = "",
    val issDate: String = "",
    val father: String = "",
    val mother: String = ""
)
