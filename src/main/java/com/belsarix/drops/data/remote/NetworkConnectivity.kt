package com.belsarix.drops.data.remote

interface NetworkConnectivity {
    fun isConnected(): Boolean
}
