/*
 * Paywall screen that only supplies a StartLikeProViewModel, scoped to the activity, to the shared
 * PremiumBaseActivity flow.
 */
package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels
import paywall.PremiumBaseActivity
import paywall.PremiumBaseViewModel
import startlikepro.StartLikeProViewModel

class StartLikeProActivity : PremiumBaseActivity() {

    private val viewModel by viewModels<StartLikeProViewModel>()

    override fun getPaywallViewModel(): PremiumBaseViewModel = viewModel
}
