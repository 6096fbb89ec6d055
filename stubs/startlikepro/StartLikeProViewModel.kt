// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package startlikepro

import paywall.PremiumBaseViewModel

class StartLikeProViewModel : PremiumBaseViewModel() {
    override val title = "Start like a Pro"
}
