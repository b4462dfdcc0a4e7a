/*
 * Declares the app's activity as a Capacitor BridgeActivity, adding no behaviour of its own.
 */
package com.welvevia.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body keeps every lifecycle step exactly as BridgeActivity defines it.
 */
public class MainActivity extends BridgeActivity {}
