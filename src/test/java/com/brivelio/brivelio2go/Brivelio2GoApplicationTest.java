/*
 * Checks, under Robolectric, what the application's onCreate leaves behind: four modules
 * registered with the V8 runtime and as module infos, its app info and AssetCryptImpl installed,
 * and each module's onAppCreate called. It also checks the launcher activity, the C2D_MESSAGE
 * permission, and that a missing module bootstrap stops onCreate. The stubs keep what startup
 * hands them in static maps and log lines, which the assertions read back.
 */
package com.brivelio.brivelio2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * <p>
 * Tests the application as its manifest joins it: Robolectric has created
 * {@link Brivelio2GoApplication} and called its <code>onCreate</code>.
 * </p>
 */
@RunWith(RobolectricTestRunner.class)
public final class Brivelio2GoApplicationTest
{
    /**
     * Robolectric creates the application before each test, so every test method sees an onCreate
     * that has already run.
     */
    private final Brivelio2GoApplication app = (Brivelio2GoApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startRegistersModulesWithTheRuntime() throws Exception
    {
        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        // Set equality needs exactly these four names: a missing or an extra registration both
        // fail.
        assertEquals(Set.of("br.com.arlsoft.pushclient", "com.mirasense.scanditsdk", "facebook", "ti.playservices"),
            runtime.getExternalModules().keySet());
        assertSame(ti.playservices.CommonJsSourceProvider.class,
            V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

        Map<String, KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
        assertEquals(runtime.getExternalModules().keySet(), infos.keySet());
        for (KrollModuleInfo info : infos.values()) {
            // The JS-module flag must be true for ti.playservices and false for the other three;
            // for example facebook gives false == false, which passes.
            assertEquals(info.getId().equals("ti.playservices"), info.isJSModule());
        }

        assertTrue(app.getAppInfo() instanceof Brivelio2GoAppInfo);
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
        // Each stub module logs "onAppCreate: " plus the application under its own tag; the first
        // such line must name this app.
        for (String module : new String[] {"PushClientModule", "ScanditsdkModule", "TiFacebookModule"}) {
            assertEquals("onAppCreate: " + app, ShadowLog.getLogsForTag(module).get(0).msg);
        }
    }

    @Test
    public void launcherOpensMainScreen() throws Exception
    {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(Brivelio2GoActivity.class.getName(), name);

        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        assertTrue(activity.isResumed());
    }

    @Test
    public void postedAppInfoMatchesThePackage()
    {
        assertEquals(app.getPackageName(), app.getAppInfo().getId());
        // The description must hold a right single quotation mark past its first character;
        // indexOf gives -1 when it is absent and 0 when it comes first, and both fail.
        assertTrue(app.getAppInfo().getDescription().indexOf('\u2019') > 0);
    }

    @Test
    public void pushPermissionIsDeclaredAndRequested() throws Exception
    {
        PackageManager pm = app.getPackageManager();
        // getPermissionInfo throws NameNotFoundException when the manifest declares no such
        // permission, which fails the test.
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
    }

    @Test
    public void missingModuleStopsStart() throws Exception
    {
        String hidden = "com.mirasense.scanditsdk.ScanditsdkBootstrap";
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
            {
                if (name.equals(hidden)) {
                    throw new ClassNotFoundException(name);
                }
                if (!name.equals(Brivelio2GoApplication.class.getName())) {
                    return super.loadClass(name, resolve);
                }
                // Defining the class in this loader makes its own references, the hidden bootstrap
                // among them, resolve through loadClass above; a copy loaded by the parent would
                // find the bootstrap.
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] bytes = in.readAllBytes();
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        Object other = loader.loadClass(Brivelio2GoApplication.class.getName()).getConstructor().newInstance();
        try {
            other.getClass().getMethod("onCreate").invoke(other);
            // Thrown inside the try but not an InvocationTargetException, so it escapes the catch
            // and fails the test.
            throw new AssertionError("onCreate went on without " + hidden);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // onCreate must wrap the load failure: a RuntimeException whose cause is the
            // ClassNotFoundException from the loader.
            assertTrue(e.getCause() instanceof RuntimeException);
            assertTrue(e.getCause().getCause() instanceof ClassNotFoundException);
        }
        assertTrue(ShadowLog.getLogs().stream()
            .anyMatch(log -> log.msg.equals("Failed to add external module: " + hidden)));
    }
}
