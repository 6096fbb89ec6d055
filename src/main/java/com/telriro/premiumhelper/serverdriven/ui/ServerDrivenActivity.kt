/*
 * Hosts the server-driven paywall as Compose content, passing itself to ServerDrivenContent as the
 * callback receiver. It draws edge to edge and toggles fullscreen with window focus, controlled by
 * the PH_IS_PAYWALL_FULLSCREEN preference.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import config.PreferenceKeys
import display.WindowUtils
import screens.PremiumScreen
import serverdriven.ServerDrivenController.ServerDrivenCallbacks

/**
 * ServerDrivenActivity
 *
 * Activity chuyên biệt để hiển thị Server Driven Paywall UI
 *
 */
class ServerDrivenActivity : AppCompatActivity(), ServerDrivenCallbacks, PremiumScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The activity is passed in, so ServerDrivenContent can report back through the
        // ServerDrivenCallbacks this class implements.
        setContent { ServerDrivenContent(this) }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val isPaywallFullscreen =
            PremiumHelper.getInstance().preferences.getValue(PreferenceKeys.PH_IS_PAYWALL_FULLSCREEN)
        // Fullscreen is applied only while focused and is turned off whenever focus is lost, such
        // as when a dialog appears, even if the preference is true.
        WindowUtils.setFullscreen(this, hasFocus && isPaywallFullscreen)
    }
}
