/*
 * Paywall screen that supplies a RelaunchPaywallViewModel to the shared PremiumBaseActivity flow
 * and attaches a DialogClickHandler, built with 2, to the inherited close view.
 */
package com.telriro.premium.base.relaunch

import android.os.Bundle
import androidx.activity.viewModels
import app.listeners.DialogClickHandler
import paywall.PremiumBaseActivity
import paywall.PremiumBaseViewModel
import relaunch.RelaunchPaywallViewModel

class RelaunchActivity : PremiumBaseActivity() {

    private val viewModel by viewModels<RelaunchPaywallViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeView.setOnClickListener(DialogClickHandler(this, 2))
    }

    override fun getPaywallViewModel(): PremiumBaseViewModel = viewModel
}
