/*
 * Shows a subscription-management preference that does not itself require premium but is visible
 * only while the user is premium and the PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM preference is
 * true; each premium-state change re-checks both.
 */
package com.telriro.premiumhelper.ui.preferences.common

import subscriptions.SubscriptionManager
import config.PreferenceKeys
import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.preferences.PremiumPreference

class ManageSubscriptionsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PremiumPreference(context, attrs) {
    init {
        // Turned off so the base class does not treat this item as premium-locked; premium status
        // instead only drives visibility in onPremiumChanged.
        preferenceHelper.requiresPremium = false
        subscriptionManager = SubscriptionManager(context)
    }

    override fun onPremiumChanged(isPremium: Boolean) {
        val config = PremiumHelper.getInstance().preferences.getValue(PreferenceKeys.PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM)
        setVisibleState(isPremium && config)
    }
}
