// Stand-in for the DCloud app runtime's entry activity (the engine that runs the app's
// HTML5 bundle), which no registry here serves. A plain Activity, so the main app can be opened.
package io.dcloud;

import android.app.Activity;

/**
 * An empty Activity here, whereas DCloud's entry activity loads and runs the app bundle.
 */
public class PandoraEntryActivity extends Activity {
}
