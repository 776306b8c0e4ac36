/*
 * Builds the execution context handler that the executor setup needs. It reads three config
 * mappings to construct a VertxCoreRecorder and puts the single value from proxykey39 in a list.
 * It stores the result of executionContextHandler under proxykey66, which
 * ThreadPoolSetup.createExecutor casts to ContextHandler, so this step must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // These mappings are only used to construct the recorder here; each is looked up by class
        // and prefix on the SmallRyeConfig instance.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,"quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,"quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class,"quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigurationValue = new io.quarkus.runtime.RuntimeValue(vertxConfiguration);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigurationValue, threadPoolConfigValue, shutdownConfigValue);
        // The capacity of 1 matches the one element added; ArrayList accepts null, so a null from
        // proxykey39 still yields a one-element list.
        java.util.List contextHandlers = new java.util.ArrayList(1);
            ((java.util.Collection) contextHandlers).add(context.getValue("proxykey39"));
                // The handler's type is checked only when ThreadPoolSetup casts it; if it is not a
                // ContextHandler, that cast throws ClassCastException.
                context
                .putValue("proxykey66", recorder.executionContextHandler(((java.util.List) contextHandlers)));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
