/*
 * OkHttp Authenticator that runs when a response asks for authentication. It logs in again through
 * the UserRepo in APIServiceHolder, then retries the failed request with the new token. Login uses
 * stored credentials first, then the social token, and otherwise falls back to guest login. The
 * new token is read back from MemoryCache, so the login call must have stored it there.
 */
package com.belsarix.drops.data.remote.interceptors

import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import io.reactivex.rxjava3.core.Single
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

class TokenAuthenticator @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val _memoryCache: MemoryCache,
    private val aPIServiceHolder: APIServiceHolder
) : Authenticator {


    override fun authenticate(route: Route?, response: Response): Request? {
        // This blocks OkHttp's calling thread until re-login finishes, and any login error is
        // rethrown out of authenticate.
        val updatedToken = getUpdatedToken().blockingGet()
        // The old header is removed first so that the retry carries exactly one Authorization
        // header.
        val rb = response.request.newBuilder().removeHeader("Authorization")

        return rb.addHeader("Authorization", updatedToken).build()
    }

    // Logs in again with the stored credentials, social token or as guest, then reads the refreshed token
    private fun getUpdatedToken(): Single<String> {
        return Single.fromCallable {
            val credentials = sharedPrefHelper.getCredentials()
            val socialToken = sharedPrefHelper.getSocialToken()
            if (aPIServiceHolder.userRepo != null) {
                if (credentials != null)
                    aPIServiceHolder.userRepo!!.loginWithCredentials(
                        credentials.email,
                        credentials.password,
                        null
                    ).blockingGet()
                else if (socialToken != null) {
                    aPIServiceHolder.userRepo!!.socialTokenAuth(socialToken).blockingGet()
                } else aPIServiceHolder.userRepo!!.loginAsGuest(true).blockingGet()
            }

        }
            .map {
                // When userRepo is null no login runs, so this returns whatever token MemoryCache
                // already holds, and a missing token throws.
                _memoryCache.getAuthToken()!!.token
            }
    }

}
