package com.belsarix.drops.data.remote

/**
 * The one setting that points the app's services at another host: the system property
 * `drops.backend` (for example `http://127.0.0.1:8080`). Unset, each URL stands as written.
 */
object BackendUrl {
    const val PROPERTY = "drops.backend"

    fun of(url: String): String {
        val backend = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        return backend + "/" + url.substringAfter("://").substringAfter('/', "")
    }
}
