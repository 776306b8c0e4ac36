/*
 * Creates the security check objects and stores each one under its own key in the startup context,
 * where the createSecurityCheckStorage task reads them. Twelve keys, proxykey120 to proxykey131,
 * are filled in order: five permit-all checks, three authenticated checks, two deny-all checks and
 * two role checks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each recorder call produces a separate check object, even when the same kind of check is
        // stored under consecutive keys.
        Object check = recorder.permitAll();
        startupContext.putValue("proxykey120", check);
        check = recorder.permitAll();
        startupContext.putValue("proxykey121", check);
        check = recorder.permitAll();
        startupContext.putValue("proxykey122", check);
        check = recorder.permitAll();
        startupContext.putValue("proxykey123", check);
        check = recorder.permitAll();
        startupContext.putValue("proxykey124", check);
        check = recorder.authenticated();
        startupContext.putValue("proxykey125", check);
        check = recorder.authenticated();
        startupContext.putValue("proxykey126", check);
        check = recorder.authenticated();
        startupContext.putValue("proxykey127", check);
        check = recorder.denyAll();
        startupContext.putValue("proxykey128", check);
        check = recorder.denyAll();
        startupContext.putValue("proxykey129", check);
        // proxykey130 receives the check that allows only the NODE role.
        String[] roles = new String[] { "NODE" };
        check = recorder.rolesAllowed(roles);
        startupContext.putValue("proxykey130", check);
        // The last role check gets a one-element roles array.
        roles = new String[] { "" };
        check = recorder.rolesAllowed(roles);
        startupContext.putValue("proxykey131", check);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
