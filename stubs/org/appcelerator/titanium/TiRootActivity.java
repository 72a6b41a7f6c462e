// Stand-in for the Titanium SDK's root activity (the host program is not served).
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity
    extends Activity
{
    /**
     * Starts no JavaScript here, unlike the SDK.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TiApplication) getApplication()).verifyCustomModules(this);
        Log.i("TiRootActivity", "Activity created: " + getClass().getName());
    }
}
