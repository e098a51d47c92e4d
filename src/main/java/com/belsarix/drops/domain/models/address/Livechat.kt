/*
 * Live chat settings read by Gson, which maps each uppercase JSON key such as ORG_ID onto the
 * matching camel-case property.
 */
package com.belsarix.drops.domain.models.address

import com.google.gson.annotations.SerializedName

data class Livechat (
    @SerializedName("ORG_ID")val orgId: String,
    @SerializedName("BUTTON_ID")val buttonId: String,
    @SerializedName("DEPLOYMENT_ID")val deploymentId: String,
    @SerializedName("LIVE_AGENT_POD")val liveAgentPod: String
)
