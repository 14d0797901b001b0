/*
 * Stand-in for Firebase's Kotlin entry point: Firebase is not served by any registry here.
 * Only the receiver of Firebase.firestore is needed.
 */
package com.google.firebase.ktx

object Firebase
