// Stand-in for the Firebase Kotlin entry object (com.google.firebase:firebase-common-ktx), used because the served
// ktx version would lift firebase-common and play-services-basement above the 17.x line the rest of the build uses.
// Written from the app's calls: Firebase.remoteConfig and Firebase.dynamicLinks, extension properties on this object.
package com.google.firebase.ktx

/** The receiver that the per-product Kotlin extensions (remoteConfig, dynamicLinks) hang on. */
object Firebase
