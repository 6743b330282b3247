package com.bravevel.passenger;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.bravevel.passenger.common.Application;
import com.bravevel.utils.crypto.HashUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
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

    /** Lets the app run for up to timeoutMs until the latest dialog shows the view given; returns that dialog. */
    public static Dialog dialogWith(int viewId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Dialog dialog = ShadowDialog.getLatestDialog();
        while ((dialog == null || !dialog.isShowing() || dialog.findViewById(viewId) == null)
                && System.currentTimeMillis() < end) {
            run(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        return dialog;
    }

    /** The services created for the current application, by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static android.app.Application servicesOwner;

    /**
     * Runs the main looper for about ms milliseconds. A service the app starts is created once and then only
     * gets onStartCommand, as on Android; services left from an earlier test's application are destroyed first.
     */
    @SuppressWarnings("unchecked")
    public static void run(long ms) throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (servicesOwner != app) {
            for (ServiceController<? extends Service> old : services.values()) {
                old.destroy();
            }
            services.clear();
            servicesOwner = app;
        }
        for (long spent = 0; spent < ms; spent += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                String name = service.getComponent().getClassName();
                ServiceController<? extends Service> controller = services.get(name);
                if (controller == null) {
                    try {
                        controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), service)
                                .create();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    services.put(name, controller);
                }
                controller.withIntent(service).startCommand(0, 1);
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
