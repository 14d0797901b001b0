/*
 * Stand-in for the Firestore client and server: Firestore is not served by any registry here.
 * Documents come from a JSON file (collection -> document id -> fields) whose path is the system
 * property "firestore.data", by default stubs/people.json. Only the members that the app calls
 * are here.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.FileReader

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val path: String) {

    /** Throws IllegalArgumentException for an id that names no document of this collection. */
    fun document(documentPath: String): DocumentReference {
        // A slash anywhere in the id throws here, while Firestore accepts a relative path that
        // leads to a document.
        require(documentPath.isNotEmpty() && '/' !in documentPath) {
            "Invalid document id: '$documentPath'"
        }
        return DocumentReference(path, documentPath)
    }
}

class DocumentReference internal constructor(
    private val collection: String,
    private val id: String
) {

    /** Reads the data file; a file that cannot be read fails the task. */
    fun get(): Task<DocumentSnapshot> {
        // The task is already complete when returned, unlike Firestore, whose get() completes
        // later.
        val source = TaskCompletionSource<DocumentSnapshot>()
        try {
            val data = FileReader(System.getProperty("firestore.data", "stubs/people.json")).use {
                JsonParser.parseReader(it).asJsonObject
            }
            source.setResult(DocumentSnapshot(data.getAsJsonObject(collection)?.getAsJsonObject(id)))
        } catch (e: Exception) {
            source.setException(e)
        }
        return source.task
    }
}

class DocumentSnapshot internal constructor(private val fields: JsonObject?) {

    fun exists() = fields != null

    /** Fills the class's fields by name; null for a missing document. */
    fun <T> toObject(valueType: Class<T>): T? = fields?.let { Gson().fromJson(it, valueType) }
}
