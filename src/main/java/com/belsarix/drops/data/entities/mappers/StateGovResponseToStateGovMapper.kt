/*
 * Turns a state-and-governorate response into StateAndGov by reading the c_stateJson object, whose
 * keys each map to a per-state object, into two parallel lists: state names and State records.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.StateAndGovEntity
import com.belsarix.drops.domain.models.address.State
import com.belsarix.drops.domain.models.address.StateAndGov
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class StateGovResponseToStateGovMapper @Inject constructor() :
    Mapper<StateAndGovEntity, StateAndGov>() {
    @Throws(JSONException::class)
    override fun mapFrom(from: StateAndGovEntity): StateAndGov {
        val stats: ArrayList<State> = arrayListOf()
        val staNames: ArrayList<String> = arrayListOf()

        // A null or empty c_stateJson leaves both lists empty. Each value must be a JSON object,
        // or getJSONObject throws JSONException, and it must carry a name, or !! throws.
        from.c_stateJson?.takeIf { it.isNotEmpty() }?.let { jsonString ->
            //Extract the JSON data
            val jObject = JSONObject(jsonString)
            val keys: Iterator<String> = jObject.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                val jObject2 = jObject.getJSONObject(key)
                val state: State = Gson().fromJson(jObject2.toString(), State::class.java)
                // The key becomes the State's second argument. Both lists grow in the same loop,
                // so states[i] is always the name of statesWithCities[i].
                stats.add(State(state.name!!, key, state.cities))
                staNames.add(state.name)
            }
        }
        // c_countryName and c_phonePattern must be non-null, or !! throws.
        return StateAndGov(
            countryName = from.c_countryName!!,
            phonePattern = from.c_phonePattern!!,
            states = staNames,
            statesWithCities = stats
        )
    }
}
