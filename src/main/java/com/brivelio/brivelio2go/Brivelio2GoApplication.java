/*
 * Starts the Titanium application. After the base setup, it installs native app info and an asset
 * decryption handler, then builds a V8 JavaScript runtime and registers four module bootstrap
 * classes and one CommonJS source provider on it by reflection, all before initializing the Kroll
 * runtime. Only after KrollRuntime.init and postOnCreate does it call each native module's static
 * onAppCreate hook and record that module's metadata with KrollModule.addCustomModuleInfo. Every
 * failure to load or call a module class is logged and rethrown as a RuntimeException, so startup
 * stops rather than going on without that module.
 */
package com.brivelio.brivelio2go;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * <p>
 * Application entry class for the application.
 * </p>
 */
public final class Brivelio2GoApplication
    extends TiApplication
{
    // Constants
    
    /** Log tag. */
    private static final String TAG = "Leviton2GoApplication";
    
    // Operations
    
    /**
     * <p>
     * Called when the application has been started.
     * </p>
     * @see org.appcelerator.titanium.TiApplication#onCreate()
     */
    @Override
    public void onCreate()
    {
        // Call this first
        super.onCreate();

        // Add native application info
        appInfo = new Brivelio2GoAppInfo(this);
        // Runs after appInfo is assigned, so what gets posted comes from Brivelio2GoAppInfo.
        postAppInfo();

        // Set AssetCrypt handler for application files.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Initialize the Kroll runtime
        V8Runtime jsRuntime = new V8Runtime();
        // Include all external KrollModules
        
        try {
            // The class is looked up by name at runtime, and the raw Class cast drops the wildcard
            // type so the loaded class can be passed to addExternalModule.
            Class<?> cls = Class.forName("br.com.arlsoft.pushclient.PushClientBootstrap");
            // The first argument is the module id the bootstrap is registered under. In each of
            // these blocks it is the package of the bootstrap class.
            jsRuntime.addExternalModule("br.com.arlsoft.pushclient", (Class) cls);
        } catch (Throwable t) {
            // Catching Throwable also covers ClassNotFoundException and linkage errors such as
            // NoClassDefFoundError. The log names the class that failed before the error leaves
            // onCreate.
            Log.e(TAG, "Failed to add external module: br.com.arlsoft.pushclient.PushClientBootstrap");
            // RuntimeExceptions propagate as they are, while checked exceptions and Errors are
            // wrapped, because onCreate declares no checked exceptions. For example, a missing
            // class raises ClassNotFoundException, which is checked, so it leaves as a
            // RuntimeException with that exception as its cause.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        try {
            Class<?> cls = Class.forName("com.mirasense.scanditsdk.ScanditsdkBootstrap");
            jsRuntime.addExternalModule("com.mirasense.scanditsdk", (Class) cls);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: com.mirasense.scanditsdk.ScanditsdkBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        try {
            Class<?> cls = Class.forName("facebook.FacebookBootstrap");
            jsRuntime.addExternalModule("facebook", (Class) cls);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: facebook.FacebookBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        // Each registration is independent but not tolerant: the first failing block aborts
        // onCreate, so the registrations after it and KrollRuntime.init never run.
        try {
            Class<?> cls = Class.forName("ti.playservices.PlayServicesBootstrap");
            jsRuntime.addExternalModule("ti.playservices", (Class) cls);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }

        // This module also supplies JavaScript source. The static addExternalCommonJsModule
        // registers the provider class for the same id, and it does so before the runtime is
        // initialized.
        try {
            Class<?> sourceProvider = Class.forName("ti.playservices.CommonJsSourceProvider");
            V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) sourceProvider);
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        // All external registrations above go onto this same runtime instance before it is handed
        // to KrollRuntime.init.
        KrollRuntime.init(this, jsRuntime);
        
        // Handle application creation events
        this.postOnCreate();

        // Call each module's static onAppCreate(TiApplication) and register its module info
        
        try {
            // The hook is looked up as a public method named onAppCreate with one TiApplication
            // parameter. getMethod throws NoSuchMethodException if no such method exists, and
            // invoking it with a null receiver requires the method to be static.
            Class<?> appCreateClass = Class.forName(
                "br.com.arlsoft.pushclient.PushClientModule");
            Method appCreateMethod = appCreateClass.getMethod(
                "onAppCreate", TiApplication.class);
            appCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: br.com.arlsoft.pushclient.PushClientModule.onAppCreate()");
            // Method.invoke wraps anything the hook throws in an InvocationTargetException.
            // Unwrapping the cause rethrows the hook's own exception, so an IllegalStateException
            // thrown inside onAppCreate leaves unchanged instead of wrapped twice.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        // Metadata is added only after the hook returns. If the hook throws, the rethrow skips
        // this call along with every later module.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("PushClient",
                "br.com.arlsoft.pushclient",
                "12345678-52ae-4c19-89e5-655a44dd0483", 
                "2.0.0", "Push Client Module", 
                "Alex Example", "Private",
                "ArlSoft Tecnologia"));
        
        try {
            Class<?> appCreateClass = Class.forName(
                "com.mirasense.scanditsdk.ScanditsdkModule");
            Method appCreateMethod = appCreateClass.getMethod(
                "onAppCreate", TiApplication.class);
            appCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: com.mirasense.scanditsdk.ScanditsdkModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("scanditsdk",
                "com.mirasense.scanditsdk",
                "e9349273-685c-47ca-968c-0819f58911d6", 
                "5.9.0", "scanditsdk", 
                "Scandit AG", "Custom",
                "Copyright (c) 2018 by Scandit AG"));
        
        try {
            Class<?> appCreateClass = Class.forName(
                "facebook.TiFacebookModule");
            Method appCreateMethod = appCreateClass.getMethod(
                "onAppCreate", TiApplication.class);
            appCreateMethod.invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: facebook.TiFacebookModule.onAppCreate()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else {
                throw new RuntimeException(t);
            }
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook",
                "facebook",
                "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", 
                "8.0.0", "facebook", 
                "Sam Sample and Pat Placeholder (Appcelerator)", "Apache License Version 2.0",
                "Copyright (c) 2014 by Sam Sample, Copyright (c) 2009-present by Appcelerator"));
        // This module's info is built first so that setIsJSModule(true) can be applied before it
        // is added, marking it as the JavaScript module whose CommonJS provider was registered
        // earlier.
        KrollModuleInfo moduleInfo = new KrollModuleInfo(
                "playservices",
                "ti.playservices",
                "32184149-411f-436b-92a8-c6ddb98a5fb6", 
                "16.1.3", 
                "Titanium Google Play Services module.",
                "",
                "Apache Public License v2",
                "Copyright (c) 2017-2019 by Axway Appcelerator");
        moduleInfo.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(moduleInfo);
    }
    
    /**
     * Overrides the base class's custom-module verification with an empty body, so this call does
     * nothing for any activity passed in.
     */
    @Override
    public void verifyCustomModules(TiRootActivity tiRootActivity)
    {

    }
}
