/*
 * Broadcast receiver that maps three system actions onto the screen-off flag of its owning
 * ScreenStateMonitor.
 */
package app.webbridge;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.strings.StringDecryptor;

class ScreenStateReceiver extends BroadcastReceiver {
    ScreenStateMonitor monitor;
    ScreenStateMonitor otherMonitor;
    final ScreenStateMonitor owner;

    ScreenStateReceiver(ScreenStateMonitor screenStateMonitor) {
        this.owner = screenStateMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or an unmatched action leaves the state unchanged.
        if (intent != null) {
            // The first action compared marks the screen off, and the second marks it on.
            if (StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e5545cb4c664175c63bec33fb554b0049f0d70985d33cb40a58dea16f34018196d44").equals(intent.getAction())) {
                this.owner.setScreenOff(true);
            } else if (StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e554422d24e731040e410bad29ed46e085e968b29ae97aadb70d90dea5867220b43c").equals(intent.getAction())) {
                this.owner.setScreenOff(false);
            } else if (StringDecryptor.decryptString("62a99c3dd4b6e35df356a88fc933e5549151d51901f50da747f2a190971370ba").equals(intent.getAction())) {
                // For the third action the screen counts as on only when the keyguard is not
                // restricting input. While the device stays locked, or when no KeyguardManager is
                // returned, nothing changes.
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecryptor.decryptString("2dbb76cc52eb5349ee68850171daae37"));
                if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                    this.owner.setScreenOff(false);
                }
            }
        }
    }
}
