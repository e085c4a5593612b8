/*
 * Robolectric tests of MainActivity's consent dialog: an answer sets Facebook auto-logging and is
 * reapplied on relaunch without a new dialog, while a cancelled dialog appears again.
 */
package com.melmeto.mart

import android.app.AlertDialog
import com.facebook.FacebookSdk
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(): AlertDialog {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Newest dialog shown so far, even one from an earlier launch.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun answer(button: Int, consent: Boolean) {
        val dialog = launch()
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(consent, FacebookSdk.autoLogAppEventsEnabled)
        // Flipped so the next assert shows that the relaunch reapplies the saved answer.
        FacebookSdk.autoLogAppEventsEnabled = !consent
        assertSame(dialog, launch())
        assertEquals(consent, FacebookSdk.autoLogAppEventsEnabled)
    }

    @Test
    fun allowIsKept() = answer(AlertDialog.BUTTON_POSITIVE, true)

    @Test
    fun denyIsKept() = answer(AlertDialog.BUTTON_NEGATIVE, false)

    @Test
    fun closedDialogShowsAgain() {
        val dialog = launch()
        dialog.cancel()
        ShadowLooper.idleMainLooper()
        // A different instance means this launch built a fresh dialog.
        assertNotSame(dialog, launch())
    }
}
