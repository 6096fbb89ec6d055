// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package config

object PreferenceKeys {
    class Key<T : Any>(val name: String, val default: T)

    @JvmField
    val PH_IS_PAYWALL_FULLSCREEN = Key("is_paywall_fullscreen", false)
}
