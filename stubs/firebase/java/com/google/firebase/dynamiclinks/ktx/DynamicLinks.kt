// Stand-in for the Dynamic Links Kotlin extension (com.google.firebase:firebase-dynamic-links-ktx), used because the
// registry here does not serve it. Written from the app's call Firebase.dynamicLinks.getDynamicLink(intent); the
// value is the real FirebaseDynamicLinks of the served firebase-dynamic-links 18.0.0.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
