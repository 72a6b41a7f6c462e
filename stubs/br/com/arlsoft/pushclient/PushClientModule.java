// Stand-in for the push client module (an outside service, not rebuilt): it logs the application it is given.
package br.com.arlsoft.pushclient;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class PushClientModule
{
    public static void onAppCreate(TiApplication app)
    {
        Log.i("PushClientModule", "onAppCreate: " + app);
    }
}
