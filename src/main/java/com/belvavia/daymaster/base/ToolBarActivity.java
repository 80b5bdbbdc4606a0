package com.belvavia.daymaster.base;

import android.app.Activity;

/**
 * The base of the app's screens.
 */
public class ToolBarActivity extends Activity {
}
