// Stand-in for the Titanium SDK's application class (the host program is not served).
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication
    extends Application
{
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    /** Posts the application info to the host, which reads it back with {@link #getAppInfo()}. */
    public void postAppInfo()
    {
        Log.i(TAG, "App info: " + appInfo.getId() + ", " + appInfo.getName() + ", " + appInfo.getVersion());
    }

    public ITiAppInfo getAppInfo()
    {
        return appInfo;
    }

    public void postOnCreate()
    {
        Log.i(TAG, "Application created: " + this);
    }

    /**
     * Does nothing here; the SDK checks the custom modules.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}
