package com.bravevel.passenger;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.bravevel.passenger.common.Application;
import com.bravevel.utils.crypto.HashUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android would under Robolectric: the main looper keeps running, services the app starts
 * are created and started, and each activity the app starts can be opened with its own intent.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The permissions a user grants at the first start. */
    public static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the app run for up to timeoutMs; returns the first activity intent it starts, or null. */
    public static Intent nextActivity(long timeoutMs) throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            run(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Runs the main looper for about ms milliseconds, starting the services the app asks for. */
    @SuppressWarnings("unchecked")
    public static void run(long ms) throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (long spent = 0; spent < ms; spent += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                try {
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(
                            service.getComponent().getClassName());
                    Robolectric.buildService(type, service).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(10);
        }
    }

    /** The stand-in's demo account (13800000000 / 123456), logged in through the app's own repository. */
    public static void login() {
        Application.getAppComponent().passengerRepository().login(HashUtil.hash("13800000000"), "",
                HashUtil.hash("123456"), RuntimeEnvironment.getApplication()).toBlocking().first();
    }

    /** FileProvider keeps the folders of the first test that used it; Robolectric gives each test new ones. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
