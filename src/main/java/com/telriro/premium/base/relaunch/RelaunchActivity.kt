package com.telriro.premium.base.relaunch

import androidx.activity.viewModels
import paywall.PremiumBaseActivity
import paywall.PremiumBaseViewModel
import relaunch.RelaunchPaywallViewModel

class RelaunchActivity : PremiumBaseActivity() {

    private val viewModel by viewModels<RelaunchPaywallViewModel>()

    /**
     * Hands the base paywall an activity-scoped view model, created on first access.
     */
    override fun getPaywallViewModel(): PremiumBaseViewModel = viewModel
}
