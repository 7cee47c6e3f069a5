/*
 * Declares an abstract BroadcastReceiver subtype that adds no members of its own.
 */
package com.dorsavex.m.app.client.facade.advance;

import android.content.BroadcastReceiver;

public abstract class SafetyBroadcastReceiver extends BroadcastReceiver {
}
