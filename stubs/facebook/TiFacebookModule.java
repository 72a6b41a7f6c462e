// Stand-in for the Facebook module (an outside service, not rebuilt): it logs the application it is given.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TiFacebookModule
{
    public static void onAppCreate(TiApplication app)
    {
        Log.i("TiFacebookModule", "onAppCreate: " + app);
    }
}
