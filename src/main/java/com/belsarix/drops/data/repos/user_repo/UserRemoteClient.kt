/*
 * Wraps the user account endpoints in RxJava Singles that emit a Resource: guest sign-in and
 * refresh, credential, social and new-account sign-in, logout, deletion, Google unlinking, profile
 * fetch and consent update. Most calls check connectivity first and otherwise emit the network
 * error from the base class. Each call maps the HTTP response into Resource.Success carrying a
 * mapped domain model, or into Resource.DataError through UserErrorManager or handleError.
 * Successful sign-ins also write the user's name, locale and contact key into the Marketing Cloud
 * registration. The warehouse cached in UserMemoryCacheClient decides the site segment of most
 * request paths and the location id sent with profile requests.
 */
package com.belsarix.drops.data.repos.user_repo

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.AuthBody
import com.belsarix.drops.data.entities.requests.DeleteAccountBody
import com.belsarix.drops.data.entities.requests.SignUpEntity
import com.belsarix.drops.data.entities.requests.UnlinkAccountBody
import com.belsarix.drops.data.entities.requests.UpdateDataSharingConsentBody
import com.belsarix.drops.data.entities.requests.UserSocialEntity
import com.belsarix.drops.data.entities.responses.GuestEntity
import com.belsarix.drops.data.entities.responses.PayLoad
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.entities.responses.UserEntity
import com.belsarix.drops.data.entities.responses.UserSignUpResponseEntity
import com.belsarix.drops.data.error.Error
import com.belsarix.drops.data.error.ErrorOrigin
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.AuthClient
import com.belsarix.drops.data.remote.BackendUrl
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.di.TokenAuthorized
import com.belsarix.drops.domain.models.Authentication
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.Credentials
import org.json.JSONException
import org.json.JSONObject

/**
 * The token-authorized AuthClient carries credential, social and registration sign-in. The
 * basic-authorized ApiClient carries every other call.
 */
class UserRemoteClient @Inject constructor(
    @TokenAuthorized private val _authClient: AuthClient,
    @BasicAuthorized private val _apiClient: ApiClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val _errorManager: UserErrorManager,
    private val _userMappers: UserMappers,
    private val localProvider: LocaleProvider
) : BaseRemoteClient() {
    /**
     * Null when no warehouse is cached or the cached one has no locationId.
     */
    fun getUserLocationId() = userMemoryCacheClient.getUserWearHouse()?.locationId

    // Puts the warehouse site in place of the default site segment of the base path
    fun getBaseUrl(): String = userMemoryCacheClient.getUserWearHouse()?.site?.let {
        // With a cached site "X", "s/Drops/dw/shop/v23_1" splits into "s" and "dw/shop/v23_1" and
        // becomes "s/X/dw/shop/v23_1". With no warehouse or no site, the default path is used
        // unchanged.
        baseUrl.substringBefore("/Drops") + "/" + it + "/" + baseUrl.substringAfter("Drops/")
    } ?: baseUrl

    /**
     * Always uses the default baseUrl, not getBaseUrl, so a guest signs in against the default
     * site even when a warehouse is cached.
     */
    fun loginAsGuest(type: String) : Single<Resource<GuestUser>> = if (_networkConnectivity.isConnected()){
        _apiClient.loginAsGuest(
            client = clientId,
            urlPostfix = baseUrl,
            type = AuthBody(type = type))
            .map { res ->
                if (res.isSuccessful){
                    // An empty body gives a null guestUser, which falls through to handleError
                    // below.
                    val authResults: GuestEntity? = res.body()
                    val guestUser = authResults?.let { user ->
                        val headers = res.headers()
                        // The token comes from the response header, not the body; the guest entity
                        // only supplies the auth type.
                        val authValue = headers["authorization"]
                        val mappedGuestUser = _userMappers.guestToUserMapper.mapFrom(user)
                        // The Marketing Cloud locale is written before the header check, so it is
                        // updated even when the result becomes a 401 error.
                        MarketingCloudSdk.requestSdk { sdk ->
                            val editor = sdk.registrationManager.edit()
                            editor.setAttribute(
                                "preferredLocale",
                                mappedGuestUser.preferredLocale ?: localProvider.getLanguageForUrl()
                            )
                            editor.commit()
                        }
                        // A success response without an authorization header is reported as a 401
                        // error.
                        authValue?.let {
                            Resource.Success(
                                mappedGuestUser,
                                PayLoad(
                                    Authentication(
                                        it, user.authType
                                    )
                                )
                            )
                        } ?: Resource.DataError(_errorManager.getError(401))
                    }
                    guestUser ?: handleError(res, _errorManager)
                }else{
                    // Any non-success status is passed straight to the error manager as its HTTP
                    // code.
                    Resource.DataError(_errorManager.getError(res.code()))
                }
            }
    } else getNetworkSingleError(_errorManager)

    /**
     * Posts the social provider token to the storefront site URL rather than the API base path. On
     * success the session token is taken from the JSON body, not from a header.
     */
    fun socialTokenAuth(token: String): Single<Resource<User>> = if (_networkConnectivity.isConnected()) {
        _authClient.socialTokenAuth(
            siteUrl,
            clientId,
            token
        ).map { res ->
            if (res.isSuccessful) {
                val authResults: UserSocialEntity? = res.body()
                authResults?.let { result ->
                    val mappedUser = _userMappers.entityToUserMapper.mapFrom(result.user)
                    MarketingCloudSdk.requestSdk { sdk ->
                        val editor = sdk.registrationManager.edit()
                        editor.apply {
                            setAttribute(
                                "firstName",
                                mappedUser.firstName
                            )
                            setAttribute(
                                "lastName",
                                mappedUser.lastName
                            )
                            setAttribute(
                                "preferredLocale",
                                mappedUser.preferredLocale ?: localProvider.getLanguage()
                            )
                            // The contact key is set only when the CRM contact id is present; the
                            // name and locale attributes are always written.
                            mappedUser.b2ccrmContactId?.let {
                                setContactKey(
                                    it
                                )
                            }
                            commit()
                        }
                    }
                    Resource.Success(
                        mappedUser,
                        PayLoad(
                            Authentication(
                                result.jwt,
                                "registered"
                            )
                        )
                    )
                } ?: handleError(res, _errorManager)
            } else {
                // Server error unless the error body says otherwise
                var code = 8
                var message = "SERVER_ERROR"
                res.errorBody()?.let {
                    // `string()` consumes the error body, so it can be read only once. A body that
                    // is not JSON is treated as an empty object, so the server-error defaults are
                    // kept and a DataError is emitted.
                    val errorObj = try { JSONObject(it.string()) } catch (e: JSONException) { JSONObject() }
                    if (errorObj.has("code")) {
                        // The server's string code is turned into a numeric code by
                        // Error.getSocialLoginErrorCode. Without a "code" field the default 8
                        // stays.
                        code = Error.getSocialLoginErrorCode(errorObj.getString("code"))
                    }
                    if (errorObj.has("message")) {
                        message = errorObj.getString("message")
                    }
                }

                // The error manager receives both the resolved code and the message, so a server
                // message replaces the generic one.
                val error: Error = _errorManager.getError(code, message)
                Resource.DataError(error)
            }
        }
    } else getNetworkSingleError(_errorManager)

    fun login(
        email: String,
        password: String,
        token: String?
    ): Single<Resource<User>> = if (_networkConnectivity.isConnected()) {
        // The email and password travel as an HTTP Basic Authorization header built by OkHttp,
        // while the body only names the credentials type. The optional token is passed alongside.
        _authClient.login(
            url = getBaseUrl(),
            body = AuthBody(type = "credentials"),
            clientId = clientId,
            credentials = Credentials.basic(
                email,
                password
            ),
            token = token
        ).map { res ->
            if (res.isSuccessful) {
                val authResults: UserEntity? = res.body()
                val headers = res.headers()
                // The header is read before the body is checked. A body without this header still
                // updates Marketing Cloud but ends in a 401 error.
                val authValue = headers["authorization"]
                authResults?.let { user ->
                    val mappedUser = _userMappers.entityToUserMapper.mapFrom(user)
                    MarketingCloudSdk.requestSdk { sdk ->
                        val editor = sdk.registrationManager.edit()
                        editor.apply {
                            setAttribute(
                                "firstName",
                                mappedUser.firstName
                            )
                            setAttribute(
                                "lastName",
                                mappedUser.lastName
                            )
                            setAttribute(
                                "preferredLocale",
                                mappedUser.preferredLocale ?: localProvider.getLanguageForUrl()
                            )
                            mappedUser.b2ccrmContactId?.let {
                                setContactKey(
                                    it
                                )
                            }
                            commit()
                        }
                    }
                    authValue?.let {
                        Resource.Success(
                            mappedUser,
                            PayLoad(
                                Authentication(
                                    it, user.authType
                                )
                            )
                        )
                    } ?: Resource.DataError(_errorManager.getError(401))
                } ?: handleError(res, _errorManager)

            } else {
                val headers = res.headers()
                // Only the exact header value "true" selects the migrated-user error; an absent or
                // different value gives a plain 401. Every failed status is reported as 401
                // whatever its real code.
                val isMigrated = headers["x-sf-cc-ismigrateduser"]
                val error: Error
                if (isMigrated == "true") {
                    error = _errorManager.getError(401, "USER_MIGRATED")
                } else {
                    error = _errorManager.getError(401)
                }
                Resource.DataError(error)
            }
        }
    } else getNetworkSingleError(_errorManager)

    fun registerUser(
        user: User,
        password: String,
        token: String,
        socialToken: String?
    ): Single<Resource<User>> {
        // Issues the request without checking connectivity first. The new account's fields are
        // mapped into a request entity and sent together with the password.
        return _authClient.registerUser(
            url = getBaseUrl(),
            signUpEntity = SignUpEntity(
                userRequestEntity = _userMappers.userToRequestMapper.mapFrom(user),
                password = password
            ),
            clientId = clientId,
            token = token,
            socialAccountToken = socialToken
        ).map { res ->
            if (res.isSuccessful) {
                val authResults: UserSignUpResponseEntity? = res.body()
                authResults?.let { user ->
                    val mappedUser = _userMappers.signUpResponseToUserMapper.mapFrom(user)
                    val headers = res.headers()
                    // Marketing Cloud is updated only when the authorization header exists, unlike
                    // login, where it is updated before the header check.
                    headers["authorization"]?.let { authValue ->
                        MarketingCloudSdk.requestSdk { sdk ->
                            val editor = sdk.registrationManager.edit()
                            editor.apply {
                                setAttribute(
                                    "firstName",
                                    mappedUser.firstName
                                )
                                setAttribute(
                                    "lastName",
                                    mappedUser.lastName
                                )
                                setAttribute(
                                    "preferredLocale",
                                    mappedUser.preferredLocale ?: localProvider.getLanguageForUrl()
                                )
                                mappedUser.b2ccrmContactId?.let {
                                    setContactKey(
                                        it
                                    )
                                }
                                commit()
                            }
                        }
                        Resource.Success(
                            mappedUser,
                            PayLoad(
                                Authentication(
                                    authValue, user.authType
                                )
                            )
                        )
                    }?:kotlin.run {
                        Resource.DataError(_errorManager.getError(401))
                    }
                }?:handleError(res, _errorManager)

            } else {
                // Failures go through the registration-specific handler from the base class rather
                // than a fixed code.
                handleRegistrationError(res, _errorManager)
            }
        }
    }

    /**
     * Requests a new guest token on the current site path, without a connectivity check.
     */
    fun refreshGuestToken(type: String) : Single<Resource<GuestUser>> {
        return _apiClient.refreshGuestToken(
            client = clientId,
            urlPostfix = getBaseUrl(),
            type = AuthBody(type = type))
            .map { res ->
                if (res.isSuccessful) {
                    val authResults: GuestEntity? = res.body()
                    val guestUser = authResults?.let { user ->
                        val headers = res.headers()
                        val authValue = headers["authorization"]
                        val mappedGuestUser = _userMappers.guestToUserMapper.mapFrom(user)
                        // A missing header goes to handleError here, while loginAsGuest reports it
                        // as 401. No Marketing Cloud attributes are written on refresh.
                        authValue?.let {
                            Resource.Success(
                                mappedGuestUser,
                                PayLoad(
                                    Authentication(
                                        it, user.authType
                                    )
                                )
                            )
                        } ?: handleError(res, _errorManager)
                    }
                    guestUser ?: handleError(res, _errorManager)
                }else{ handleError(res, _errorManager) }

            }
    }

    /**
     * A server-side failure still emits Success(false), so only the offline case produces a
     * DataError.
     */
    fun logout(): Single<Resource<Boolean>> = if (_networkConnectivity.isConnected()) {
        _apiClient.logout(getBaseUrl(),clientId ).map { res ->
            if (res.isSuccessful) {
                Resource.Success(true)
            } else {
                Resource.Success(false)
            }
        }
    }  else getNetworkSingleError(_errorManager)

    /**
     * The body carries a fixed true flag and the URL language, alongside the customer id and
     * client id.
     */
    fun deleteUser(
        userId: String
    ): Single<Resource<User>> = if (_networkConnectivity.isConnected()) _apiClient.deleteUser(
        getBaseUrl(),
        userId,
        clientId,
        DeleteAccountBody(
            true,
            localProvider.getLanguageForUrl()
        )
    ).map { res ->
        if (res.isSuccessful) {
            val authResults: UserEntity? = res.body()
            // On success the deleted account is returned mapped as a User. An empty body goes to
            // handleError.
            authResults?.let { user ->
                Resource.Success(_userMappers.entityToUserMapper.mapFrom(user))
            } ?: handleError(res, _errorManager)
        } else {
            // Every failed deletion is reported as 401, whatever the server's status.
            Resource.DataError(_errorManager.getError(401))
        }
    } else getNetworkSingleError(_errorManager)

    fun unlinkGoogleAccount(
        userId: String
    ): Single<Resource<Unit>> = if (_networkConnectivity.isConnected()) _apiClient.unlinkGoogleAccount(
        urlPostfix=getBaseUrl(),
        customerId = userId,
        unlinkAccountBody = UnlinkAccountBody(
            true,
            "GoogleSignIn",
            localProvider.getLanguageForUrl()
        ),
        clientId = clientId
    ).map { res ->
        if (res.isSuccessful) {
            Resource.Success(Unit)
        } else {
            // Every failed unlink is reported as 401, without reading the error body.
            Resource.DataError(_errorManager.getError(401))
        }
    } else getNetworkSingleError(_errorManager)

    /**
     * Sends the cached warehouse's location id with the request, so the profile is fetched for
     * that location.
     */
    fun getUserInfo(userId: String): Single<Resource<User>> = if (_networkConnectivity.isConnected()) _apiClient.getUserInfo(
        urlPostfix=getBaseUrl(),
        customerId = userId,
        locationId = getUserLocationId()!!
    ).map { res ->
        if (res.isSuccessful) {
            // Both an empty success body and a failed status go through handleError, so the base
            // class decides the error in both cases.
            res.body()?.let { user ->
                Resource.Success(_userMappers.entityToUserMapper.mapFrom(user))
            } ?: run {
                handleError(res, _errorManager)
            }
        }else{
            handleError(res, _errorManager)
        }
    }  else getNetworkSingleError(_errorManager)

    /**
     * The request query uses getLanguage while the body carries getLanguageForUrl, so the two
     * language values may differ.
     */
    fun updateDataSharingConsent(customerId: String, consentDataDate: String): Single<Resource<User>> = if (_networkConnectivity.isConnected()) _apiClient.updateDataSharingConsent(
        urlPostfix=getBaseUrl(),
        updateDataSharingConsentBody = UpdateDataSharingConsentBody(
            consentDataDate,
            localProvider.getLanguageForUrl()
        ),
        customerId = customerId,
        lang = localProvider.getLanguage()
    ).map { res ->
        if (res.isSuccessful) {
            res.body()?.let { user ->
                Resource.Success(_userMappers.entityToUserMapper.mapFrom(user))
            } ?: run {
                handleError(res, _errorManager)
            }
        }else{
            // Failures are tagged with the EDIT_EMAIL origin, which lets handleError choose
            // messages for that context.
            handleError(res, _errorManager, ErrorOrigin.EDIT_EMAIL)
        }
    }  else getNetworkSingleError(_errorManager)

    /**
     * Constants shared by every call. clientId is sent with each request and baseUrl is the
     * default path that getBaseUrl rewrites.
     */
    companion object {
        // CONSTs
        private const val clientId = "YOUR_CLIENT_ID"
        private const val baseUrl = "s/Drops/dw/shop/v23_1"
        // A getter, so BackendUrl.of runs again on every access instead of being stored once.
        private val siteUrl get() = BackendUrl.of("https://shop.example/on/demandware.store/Sites-Example-Site")
    }
}
