/*
 * Turns an API fault JSON body into ErrorResponse through a Gson deserializer that reads each
 * field by hand. The top-level _v and the fault's type and message are required. Arguments,
 * basketIds and statusDetails, with its errorCode, error and products, are optional and become
 * null when absent or of an unexpected JSON kind. The values are then assembled bottom-up into
 * StatusDetails, APIFaultArguments, APIFault and finally ErrorResponse.
 */
package com.belsarix.drops.data.error

import com.belsarix.drops.data.entities.responses.APIFault
import com.belsarix.drops.data.entities.responses.APIFaultArguments
import com.belsarix.drops.data.entities.responses.ErrorResponse
import com.belsarix.drops.data.entities.responses.StatusDetails
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ErrorResponseCustomDeserializer : JsonDeserializer<ErrorResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ErrorResponse {
        val jsonObject = json.asJsonObject
        // Required fields are not guarded: if _v, fault, type or message is missing, get returns
        // null and the chained accessor throws.
        val v = jsonObject.get("_v").asString
        val faultJsonObject = jsonObject.get("fault").asJsonObject
        val type = faultJsonObject.get("type").asString
        val message = faultJsonObject.get("message").asString
        // Optional fields are checked with has and a kind test, so a non-object arguments value is
        // treated the same as a missing one.
        val argumentsJsonObject = if (faultJsonObject.has("arguments") && faultJsonObject.get("arguments").isJsonObject) faultJsonObject.get("arguments").asJsonObject else null
        val basketIdsJsonElement = if (argumentsJsonObject != null && argumentsJsonObject.has("basketIds")) argumentsJsonObject.get("basketIds") else null
        // Only a primitive basketIds is kept, read as text; an array or object there becomes null.
        val basketIds = if (basketIdsJsonElement != null && basketIdsJsonElement.isJsonPrimitive) basketIdsJsonElement.asString else null
        val argumentsStatusDetailsJsonElement = if (argumentsJsonObject != null && argumentsJsonObject.has("statusDetails")) argumentsJsonObject.get("statusDetails") else null
        val statusDetailsJsonObject = if (argumentsStatusDetailsJsonElement != null && argumentsStatusDetailsJsonElement.isJsonObject) argumentsStatusDetailsJsonElement.asJsonObject else null
        val statusDetailsErrorCodeJsonElement = if (statusDetailsJsonObject != null && statusDetailsJsonObject.has("errorCode")) statusDetailsJsonObject.get("errorCode") else null
        val errorCode = if (statusDetailsErrorCodeJsonElement != null && statusDetailsErrorCodeJsonElement.isJsonPrimitive) statusDetailsErrorCodeJsonElement.asString else null
        val statusDetailsErrorJsonElement = if (statusDetailsJsonObject != null && statusDetailsJsonObject.has("error")) statusDetailsJsonObject.get("error") else null
        // "error" may be either an array of strings or a single string
        val error = if (statusDetailsErrorJsonElement != null && statusDetailsErrorJsonElement.isJsonArray) statusDetailsErrorJsonElement.asJsonArray.map { it.asString } else null
        // At most one of error and errorStr is non-null, since one element cannot be both an array
        // and a primitive.
        val errorStr = if (statusDetailsErrorJsonElement != null && statusDetailsErrorJsonElement.isJsonPrimitive) statusDetailsErrorJsonElement.asString else null
        val statusDetailsProductsJsonElement = if (statusDetailsJsonObject != null && statusDetailsJsonObject.has("products")) statusDetailsJsonObject.get("products") else null
        val products = if (statusDetailsProductsJsonElement != null && statusDetailsProductsJsonElement.isJsonPrimitive) statusDetailsProductsJsonElement.asString else null
        // StatusDetails is always built, even when statusDetails is missing, and then all four of
        // its values are null.
        val statusDetails = StatusDetails(error, errorStr, errorCode, products)
        val arguments = APIFaultArguments(statusDetails, basketIds)
        val apiFault = APIFault(type, message, arguments)
        return ErrorResponse(v, apiFault)
    }
}
