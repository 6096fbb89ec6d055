// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package relaunch

import paywall.PremiumBaseViewModel

class RelaunchPaywallViewModel : PremiumBaseViewModel() {
    override val title = "Welcome back: go Premium"
}
