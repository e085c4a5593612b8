/*
 * Starts a Flutter activity that initializes the Facebook SDK, then sets whether the SDK logs app
 * events automatically from a choice stored under "ConsentGiven" in the private "AppPreferences"
 * store. When no choice is stored, a dialog asks the user, and each button stores its answer and
 * applies it, so later launches skip the dialog and reapply the stored value.
 */
package com.melmeto.mart

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.facebook.FacebookSdk
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize Facebook SDK
        FacebookSdk.sdkInitialize(applicationContext)
        // Check consent and initialize Facebook SDK's auto log app events if consent is given
        checkConsentAndInitializeFacebookSdk()
    }

    private fun checkConsentAndInitializeFacebookSdk() {
        val sharedPref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // Whether the key exists, not its value, shows that a choice was made, so a stored false
        // still counts and a user who denied is not asked again.
        val IS_NOT_FIRST_OPEN: Boolean = sharedPref.contains("ConsentGiven")
        if (!IS_NOT_FIRST_OPEN) {
            showConsentDialog(sharedPref)
        } else {
            // Apply the previously stored consent choice to Facebook SDK auto log app events
            FacebookSdk.setAutoLogAppEventsEnabled(
                sharedPref.getBoolean("ConsentGiven", false)
            )
        }
    }

    /**
     * Only the two buttons write the key, so closing the dialog another way stores nothing and it
     * shows again on the next launch.
     */
    private fun showConsentDialog(sharedPref: SharedPreferences) {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle("Permission required")
            .setMessage("Allow to track your activity across other companies' apps and websites? We use tracking to improve your experience and our services.")
            .setPositiveButton("Allow") { dialog, which ->
                sharedPref.edit().putBoolean("ConsentGiven", true).apply()
                FacebookSdk.setAutoLogAppEventsEnabled(true) // Enable tracking
            }
            .setNegativeButton("Deny") { dialog, which ->
                sharedPref.edit().putBoolean("ConsentGiven", false).apply()
                FacebookSdk.setAutoLogAppEventsEnabled(false) // Disable tracking
            }
            .show()
    }
}
