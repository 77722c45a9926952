package com.cydenix.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, doing three things Android does that it leaves out: it installs the
 * manifest's content providers before Application.onCreate (androidx.startup's provider brings up
 * WorkManager there; Robolectric 4.18.1 has the switch but no setting for it), Retrofit sees
 * Android, so its callbacks come on the main thread (it tells Android by java.vm.name, which only
 * its own platform check is shown here), and each test starts a new process of a fresh install
 * ({@link FreshInstall}), though the tests of a class share one sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true,
                    sandbox.bootstrappedClass(getClass()).getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Method reset = sandbox.bootstrappedClass(FreshInstall.class).getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
