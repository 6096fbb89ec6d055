// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package paywall

import androidx.lifecycle.ViewModel
import com.telriro.premiumhelper.PremiumHelper

/** What a paywall shows, and its purchase. */
abstract class PremiumBaseViewModel : ViewModel() {
    abstract val title: String
    var status = ""

    fun purchase() {
        status = if (PremiumHelper.getInstance().purchase(title)) "Purchased" else "Not purchased"
    }
}
