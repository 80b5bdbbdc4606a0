/*
 * An Application subclass that adds no members, so it behaves exactly as Application.
 */
package com.belvavia.daymaster.publicsday.base;

import android.app.Application;

public class BaseApplication extends Application {
}
