/*
 * Builds the main executor from the thread-pool configuration and stores it under proxykey76,
 * where the Vert.x build step and the runtime synthetic beans step read it. It needs proxykey36
 * from the thread-factory step and proxykey66 from the context-handler step, so those must run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // Reads the mapping under prefix quarkus.thread-pool; the SmallRyeConfig cast throws
        // ClassCastException if the active Config is another implementation.
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,"quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
            // LaunchMode.valueOf throws IllegalArgumentException for a name that is not a
            // constant; the casts on proxykey36 and proxykey66 fail with ClassCastException if
            // those steps stored other types.
            context
                .putValue("proxykey76", recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((java.util.concurrent.ThreadFactory) context.getValue("proxykey36")), ((org.jboss.threads.ContextHandler) context.getValue("proxykey66"))));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
