// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package paywall

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A plain paywall: the view model's title, a purchase view, its answer and a close view. */
abstract class PremiumBaseActivity : AppCompatActivity() {
    lateinit var titleView: TextView
    lateinit var statusView: TextView
    lateinit var purchaseView: Button
    lateinit var closeView: Button

    abstract fun getPaywallViewModel(): PremiumBaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getPaywallViewModel()
        titleView = TextView(this).apply { text = viewModel.title }
        statusView = TextView(this).apply { text = viewModel.status }
        purchaseView = Button(this).apply { text = "Purchase" }
        purchaseView.setOnClickListener {
            viewModel.purchase()
            statusView.text = viewModel.status
        }
        closeView = Button(this).apply { text = "Close" }
        closeView.setOnClickListener { finish() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(titleView, statusView, purchaseView, closeView).forEach { addView(it) }
        })
    }
}
