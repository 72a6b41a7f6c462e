// Stand-in for the Titanium SDK's V8 runtime: it keeps the modules it is given, and runs no JavaScript.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
    extends KrollRuntime
{
    private static final String TAG = "V8Runtime";

    private static final Map<String, Class<?>> externalCommonJsModules = new HashMap<>();

    private final Map<String, Class<?>> externalModules = new HashMap<>();

    /**
     * Takes any class here; the SDK requires a KrollExternalModule subclass.
     */
    public void addExternalModule(String libName, Class<?> moduleClass)
    {
        externalModules.put(libName, moduleClass);
        Log.i(TAG, "External module: " + libName + " -> " + moduleClass.getName());
    }

    /**
     * Takes any class here; the SDK requires a KrollSourceCodeProvider.
     */
    public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
    {
        externalCommonJsModules.put(id, sourceProvider);
        Log.i(TAG, "External CommonJS module: " + id + " -> " + sourceProvider.getName());
    }

    public Map<String, Class<?>> getExternalModules()
    {
        return externalModules;
    }

    public static Map<String, Class<?>> getExternalCommonJsModules()
    {
        return externalCommonJsModules;
    }
}
