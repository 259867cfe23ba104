/*
 * Launches the app through Capacitor's BridgeActivity, adding no behavior of its own.
 */
package app.draretra.sounder;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
