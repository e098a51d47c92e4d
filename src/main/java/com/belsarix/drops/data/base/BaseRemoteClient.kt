/*
 * Turns failed Retrofit responses into Resource.DataError values for subclasses. Each handler
 * reads the error body once and parses it with Gson and ErrorResponseCustomDeserializer. It then
 * walks an ordered when chain over the fault's type and status details to pick a message, and
 * passes the status code and that message to ErrorFactory.getError. When the body is missing or
 * unparsable, or yields no message, all three handlers fall back to errorManager.getError(-3).
 * getNetworkSingleError gives an Rx Single that fails at once.
 */
package com.belsarix.drops.data.base

import com.belsarix.drops.data.entities.responses.ErrorResponse
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.error.ErrorOrigin
import com.belsarix.drops.data.error.ErrorResponseCustomDeserializer
import com.belsarix.drops.utilities.DropsThrowable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

abstract class BaseRemoteClient {

    object ErrorCodes {
        const val InvalidCustomerError = -1234
    }

    /**
     * Builds a new Gson instance on each call so that the custom ErrorResponse deserializer
     * applies; Gson reports parse failures as runtime exceptions.
     */
    private fun parseErrorResponse(error: String): ErrorResponse {
        return GsonBuilder()
            .registerTypeAdapter(ErrorResponse::class.java, ErrorResponseCustomDeserializer())
            .create()
            .fromJson(error, ErrorResponse::class.java)
    }

    /**
     * Any RuntimeException from parsing, such as malformed JSON, becomes null, so callers drop to
     * their generic fallback instead of throwing.
     */
    private fun parseErrorResponseOrNull(error: String): ErrorResponse? =
        try {
            parseErrorResponse(error)
        } catch (e: RuntimeException) {
            null
        }

    /**
     * Branches are checked from top to bottom and the first match wins, so a fault with both
     * non-empty products and errorCode "1" reports the products text. origin matters only for
     * errorCode "1": REORDER picks the whole-order out-of-stock text and anything else picks the
     * email-taken text.
     */
    fun <E, T> handleError(
        response: Response<E>,
        errorManager: ErrorFactory,
        origin: ErrorOrigin? = null
    ): Resource.DataError<T> {
        var localizedMessage: String? = null
        // This is a var because an InvalidCustomerException fault replaces the HTTP status with
        // ErrorCodes.InvalidCustomerError.
        var code = response.code()
        // ResponseBody.string() consumes the body, so it is read only once here; a null body skips
        // parsing and leaves the message null.
        response.errorBody()?.string()?.let {
            val errorResponse = parseErrorResponseOrNull(it) ?: return@let
            when {
                !errorResponse.fault.arguments?.statusDetails?.products.isNullOrEmpty() ->
                    localizedMessage = errorResponse.fault.arguments?.statusDetails?.products

                errorResponse.fault.arguments?.statusDetails?.errorCode == "1" ->
                    localizedMessage =
                        when (origin) {
                            ErrorOrigin.REORDER ->
                                errorManager.wholeOrderOutOfStockError

                            else ->
                                errorManager.updateEmailTakenError
                        }

                !errorResponse.fault.arguments?.statusDetails?.error.isNullOrEmpty() ->
                    localizedMessage = errorResponse.fault.arguments?.statusDetails?.error

                errorResponse.fault.arguments?.statusDetails?.errorCode == "2" ->
                    localizedMessage =
                        errorManager.reorderItemsOutOfStockError

                errorResponse.fault.type == "AddressIdAlreadyInUseException" ->
                    localizedMessage =
                        errorManager.uniqueAddressError

                // The whole fault is serialized back to JSON as the message, so the caller
                // receives the structured fault rather than display text.
                errorResponse.fault.type == "CustomerBasketsQuotaExceededException" ->
                    localizedMessage =
                        Gson().toJson(errorResponse.fault)

                errorResponse.fault.type == "InvalidCustomerException" -> {
                    localizedMessage =
                        errorManager.guestUserInvalidError
                    code = ErrorCodes.InvalidCustomerError
                }
                errorResponse.fault.type == "InvalidCustomerEmailException" ->
                    localizedMessage =
                        errorManager.emailInvalidInfoError
                // Several errors are joined one per line, e.g. the list A, B becomes A and B on
                // two separate lines.
                !errorResponse.fault.arguments?.statusDetails?.errors.isNullOrEmpty() ->
                    localizedMessage =
                        errorResponse.fault.arguments?.statusDetails?.errors?.joinToString(
                            separator = "\n"
                        )
                else -> {
                    localizedMessage =
                        errorResponse.fault.message

                }
            }
        }

        // A non-null message keeps the status code, possibly overridden above. A null one, from a
        // missing, unparsable or message-less body, falls back to getError(-3).
        return localizedMessage?.let {
            Resource.DataError(errorManager.getError(code, it))
        } ?: Resource.DataError(errorManager.getError(-3))
    }

    /**
     * Once the body parses, every fault type other than InvalidEmailException is reported as email
     * taken, and the HTTP status code is never changed.
     */
    fun <E, T> handleRegistrationError(
        response: Response<E>,
        errorManager: ErrorFactory,
    ): Resource.DataError<T> {
        var localizedMessage: String? = null
        val code = response.code()
        response.errorBody()?.string()?.let {
            val errorResponse = parseErrorResponseOrNull(it) ?: return@let
            when {
                errorResponse.fault.type == "InvalidEmailException" ->
                    localizedMessage = errorManager.invalidEmailError
                else -> localizedMessage = errorManager.emailTakenError
            }
        }
        return localizedMessage?.let {
            Resource.DataError(errorManager.getError(code, it))
        } ?: Resource.DataError(errorManager.getError(-3))
    }

    fun <E, T> handleSubmitOrderError(
        response: Response<E>,
        errorManager: ErrorFactory,
    ): Resource.DataError<T> {
        var localizedMessage: String? = null
        val code = response.code()
        response.errorBody()?.string()?.let {
            val errorResponse = parseErrorResponseOrNull(it) ?: return@let
            when {
                errorResponse.fault.type == "MissingPaymentMethodIdException" -> {
                    localizedMessage = errorManager.completerAllStepsError
                }

                errorResponse.fault.type == "InvalidCustomerEmailException" -> {
                    localizedMessage = errorManager.emailInvalidInfoError
                }
                // errorCode "3" uses the products text, or an empty string when it is absent, so
                // this path still reaches getError(code, message) rather than the -3 fallback.
                errorResponse.fault.arguments?.statusDetails?.errorCode == "3" -> {
                    localizedMessage =
                        errorResponse.fault.arguments?.statusDetails?.products ?: ""
                }

                else -> {
                    localizedMessage = errorManager.submitOrderError
                }
            }
        }
        return localizedMessage?.let {
            Resource.DataError(errorManager.getError(code, it))
        } ?: Resource.DataError(errorManager.getError(-3))
    }

    /**
     * Single.create runs the lambda for each subscriber, so every subscription fails immediately
     * with a DropsThrowable carrying -2 and the message of getError(-1); it never emits a success
     * value.
     */
    protected fun <T : Any> getNetworkSingleError(errorManager: ErrorFactory): Single<T> {
        return Single.create { emitter ->
            emitter.onError(
                DropsThrowable(
                    -2,
                    errorManager.getError(-1).errorMessage
                )
            )
        }
    }
}
