// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package com.telriro.premiumhelper

import config.PreferenceKeys

class PremiumHelper private constructor() {
    val preferences = Preferences()

    /** Billing: no purchase goes through here. */
    fun purchase(offer: String): Boolean = false

    /** The helper's settings, each read under its typed key, its default until set. */
    class Preferences {
        private val values = HashMap<String, Any>()

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getValue(key: PreferenceKeys.Key<T>): T = values[key.name] as T? ?: key.default

        fun <T : Any> setValue(key: PreferenceKeys.Key<T>, value: T) {
            values[key.name] = value
        }
    }

    companion object {
        private val instance = PremiumHelper()

        @JvmStatic
        fun getInstance(): PremiumHelper = instance
    }
}
