/*
 * Declares the app's activity, which inherits all Capacitor bridge behaviour without adding any
 * overrides.
 */
package com.cyteren.hustlersway;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
