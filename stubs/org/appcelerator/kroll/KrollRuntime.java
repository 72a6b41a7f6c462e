// Stand-in for the Titanium SDK's JavaScript runtime base (the host program is not served).
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
    private static KrollRuntime instance;

    /**
     * Only stored here; the SDK also starts the runtime.
     */
    public static void init(Context context, KrollRuntime runtime)
    {
        instance = runtime;
        Log.i("KrollRuntime", "Runtime initialised: " + runtime.getClass().getSimpleName() + " for " + context);
    }

    public static KrollRuntime getInstance()
    {
        return instance;
    }
}
