/*
 * Configures Vert.x from three config mappings. It hands the main executor from proxykey76 to
 * wrapMainExecutorForMutiny, calls configureVertx with the same executor, and stores the result
 * under proxykey85. It then stores the main and boss suppliers under proxykey91 and proxykey92.
 * The runtime synthetic beans step reads all three keys, and this step needs
 * ThreadPoolSetup.createExecutor to have stored proxykey76 first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // Each mapping is looked up by class and prefix on the SmallRyeConfig; the cast throws
        // ClassCastException if the active Config is another implementation.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,"quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,"quarkus.thread-pool");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class,"quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigurationValue = new io.quarkus.runtime.RuntimeValue(vertxConfiguration);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigurationValue, threadPoolConfigValue, shutdownConfigValue);
            // proxykey76 is cast to ScheduledExecutorService here and to ExecutorService below, so
            // the stored executor must be a ScheduledExecutorService, which also satisfies the
            // second cast.
            recorder.wrapMainExecutorForMutiny(((java.util.concurrent.ScheduledExecutorService) context.getValue("proxykey76")));
        // Three new empty lists are passed to configureVertx; nothing is added to them in this
        // step.
        java.util.List firstList = new java.util.ArrayList();
        java.util.List secondList = new java.util.ArrayList();
        java.util.List thirdList = new java.util.ArrayList();
            // The wrap call above comes before configureVertx, and the two supplier puts come
            // after it.
            context
                .putValue("proxykey85", recorder.configureVertx(io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.List) firstList), ((java.util.List) secondList), ((java.util.List) thirdList), ((java.util.concurrent.ExecutorService) context.getValue("proxykey76"))));context
                .putValue("proxykey91", recorder.mainSupplier());context
                .putValue("proxykey92", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
