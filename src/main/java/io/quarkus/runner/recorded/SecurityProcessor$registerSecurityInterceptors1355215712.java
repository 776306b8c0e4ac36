/*
 * Creates the security constrainer from a supplier that an earlier task stored under proxykey61,
 * and stores the constrainer under proxykey79 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object value = startupContext.getValue("proxykey61");
        // The value is cast, not checked, so anything other than a Supplier under proxykey61 stops
        // startup with ClassCastException.
        Supplier supplier = (Supplier) value;
        Object constrainer = recorder.createSecurityConstrainer(supplier);
        startupContext.putValue("proxykey79", constrainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
