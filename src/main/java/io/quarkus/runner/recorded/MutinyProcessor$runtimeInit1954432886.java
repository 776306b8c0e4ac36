/*
 * Configures Mutiny's runtime infrastructure with three values from the startup context: a
 * scheduled executor under "proxykey76", the shutdown context, and a context handler under
 * "proxykey66". Earlier steps must have stored all three; nothing is written back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
      Object [] args = $quarkus$createArray();
      deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        Object executor = startupContext.getValue("proxykey76");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = startupContext.getValue("proxykey66");
        // Each value is cast to its parameter type, so a value of the wrong type fails with
        // ClassCastException before configuration starts.
        infrastructure.configureMutinyInfrastructure((ScheduledExecutorService) executor, (ShutdownContext) shutdownContext, (ContextHandler) contextHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] o = new Object[0];
        return o;
    }

}
