/*
 * Checks how UserRemoteClient turns refused login, social sign-in and registration calls into
 * Resource.DataError codes and messages. Each test builds a client whose OkHttp interceptor
 * answers every request with one fixed status, body and headers, and wires it with real mappers,
 * an in-memory user cache and UserErrorManager. The Retrofit calls return RxJava singles, which
 * the tests block on and read as the error variant.
 */
package com.belsarix.drops.presentation.login

import com.belsarix.drops.R
import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.entities.mappers.GuestResponseToGuestMapper
import com.belsarix.drops.data.entities.mappers.PromoCodeMapper
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper
import com.belsarix.drops.data.entities.mappers.UserSignUpResponseMapper
import com.belsarix.drops.data.entities.mappers.UserToUserRequestMapper
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.AuthClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserErrorManager
import com.belsarix.drops.data.repos.user_repo.UserMappers
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.data.repos.user_repo.UserRemoteClient
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** How the user client reads the backend's refusals of login, social sign-in and registration. */
@RunWith(RobolectricTestRunner::class)
class LoginErrorsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The client over a backend that answers every call with [status], [body] and [headers]. */
    private fun client(status: Int, body: String, vararg headers: Pair<String, String>): UserRemoteClient {
        // The interceptor never calls chain.proceed, so the base URL is never contacted and every
        // request gets the same built answer.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("answer")
                .apply { headers.forEach { (k, v) -> header(k, v) } }
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The RxJava3 adapter makes the client's calls return singles that the tests read with
        // blockingGet.
        val retrofit = Retrofit.Builder().baseUrl("http://backend.test/").client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val cache = UserMemoryCacheClient(MemoryCacheImpl())
        val mappers = UserMappers(UserEntityToUserMapper(PromoCodeMapper()), GuestResponseToGuestMapper(),
            UserToUserRequestMapper(), UserSignUpResponseMapper())
        return UserRemoteClient(retrofit.create(AuthClient::class.java), retrofit.create(ApiClient::class.java),
            object : NetworkConnectivity { override fun isConnected() = true }, cache, UserErrorManager(app), mappers,
            LocaleProvider(app, cache))
    }

    /**
     * The cast throws when the call succeeded, so an accepted call fails the test instead of
     * passing unnoticed.
     */
    private fun <T> Resource<T>.error() = (this as Resource.DataError).error

    @Test
    fun refusedLoginsAre401AndNamedMigratedOnlyByTheBackendsHeader() {
        val fault = """{"_v":"23.1","fault":{"type":"AuthenticationFailedException","message":"no"}}"""
        // A header value of true makes the refusal read USER_MIGRATED, with code 401.
        val migrated = client(401, fault, "x-sf-cc-ismigrateduser" to "true").login("a@b.co", "pw", null).blockingGet().error()
        assertEquals(401, migrated.errorCode)
        assertEquals("USER_MIGRATED", migrated.errorMessage)

        // Even a 403 answer is reported as 401; with the header set to false the message is the
        // invalid-credentials string.
        val wrong = client(403, fault, "x-sf-cc-ismigrateduser" to "false").login("a@b.co", "pw", null).blockingGet().error()
        assertEquals(401, wrong.errorCode)
        assertEquals(app.getString(R.string.invalid_credentials), wrong.errorMessage)

        // An accepted login whose answer carries no session token is refused too.
        val noToken = client(200, """{"customer_id":"c1","auth_type":"registered","first_name":"A","last_name":"B","email":"a@b.co","login":"a@b.co"}""").login("a@b.co", "pw", null).blockingGet().error()
        // A 200 answer without a session token still yields a 401 error.
        assertEquals(401, noToken.errorCode)
    }

    @Test
    fun socialSignInRefusalsMapTheirCodeAndKeepTheBackendsMessage() {
        // Social sign-in maps NO_MATCHING_ACCOUNT to code 4 and passes the backend's own message
        // through.
        val none = client(400, """{"code":"NO_MATCHING_ACCOUNT","message":"No account is linked."}""").socialTokenAuth("t").blockingGet().error()
        assertEquals(4, none.errorCode)
        assertEquals("No account is linked.", none.errorMessage)
        val locked = client(400, """{"code":"ACCOUNT_LOCKED"}""").socialTokenAuth("t").blockingGet().error()
        assertEquals(5, locked.errorCode)
        // ACCOUNT_LOCKED maps to 5, and with no message in the body the text falls back to
        // SERVER_ERROR.
        assertEquals("SERVER_ERROR", locked.errorMessage)
        // Codes are matched as written: the lower-case variant gets 8, the same code as a body
        // that is not JSON.
        assertEquals(8, client(400, """{"code":"no_matching_account","message":"m"}""").socialTokenAuth("t").blockingGet().error().errorCode)
        // A body that is no JSON answers with the server-error defaults.
        val gateway = client(502, "Bad gateway").socialTokenAuth("t").blockingGet().error()
        assertEquals(8, gateway.errorCode)
        assertEquals("SERVER_ERROR", gateway.errorMessage)
    }

    @Test
    fun registrationRefusalsAreAnInvalidOrATakenEmail() {
        // preferredLocale and the gender are set, and only the refusals below are checked, not the
        // request sent.
        val user = User(null, "Nora", "Saleh", "966 512345678", "nora@shop.example", null, gender = Gender.FEMALE,
            hasKids = null, preferredLocale = "en_SA")
        val invalid = client(400, """{"_v":"23.1","fault":{"type":"InvalidEmailException","message":"x"}}""")
            .registerUser(user, "Secret123", "Bearer g", null).blockingGet().error()
        // InvalidEmailException in the fault's type selects the invalid-email string.
        assertEquals(app.getString(R.string.error_register_invalid_email), invalid.errorMessage)
        val taken = client(400, """{"_v":"23.1","fault":{"type":"LoginAlreadyInUseException","message":"x"}}""")
            .registerUser(user, "Secret123", "Bearer g", null).blockingGet().error()
        assertEquals(app.getString(R.string.error_register_email_taken), taken.errorMessage)
        // Unlike login, a registration refusal keeps the backend's 400 as its code.
        assertEquals(400, taken.errorCode)
    }
}
