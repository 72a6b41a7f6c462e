// Stand-in for the barcode scanning module (an outside service, not rebuilt): it logs the application it is given.
package com.mirasense.scanditsdk;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ScanditsdkModule
{
    public static void onAppCreate(TiApplication app)
    {
        Log.i("ScanditsdkModule", "onAppCreate: " + app);
    }
}
