// Stand-in for the premium helper library (not the real one): billing always answers unpaid.
package com.telriro.premiumhelper.serverdriven.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/** The paywall that a server would describe, here plain text. */
@Composable
fun ServerDrivenContent(activity: ServerDrivenActivity) {
    BasicText("Premium: all features, no ads")
}
