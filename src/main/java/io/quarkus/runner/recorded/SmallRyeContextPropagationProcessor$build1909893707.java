/*
 * Sets up context propagation at startup around the executor service stored under proxykey76, the
 * same key the RESTEasy task reads its executor from. It first configures the runtime with that
 * executor and the shutdown context. It then creates a managed executor from the same executor
 * service and stores it under proxykey89 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object value = startupContext.getValue("proxykey76");
        ExecutorService executorService = (ExecutorService) value;
        value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ShutdownContext shutdownContext = (ShutdownContext) value;
        // This must run before initializeManagedExecutor, so the runtime already has its executor
        // and shutdown context when the managed executor is built.
        recorder.configureRuntime(executorService, shutdownContext);
        // Reading proxykey76 again returns the object cast above, so both recorder calls get the
        // same executor service.
        value = startupContext.getValue("proxykey76");
        executorService = (ExecutorService) value;
        value = recorder.initializeManagedExecutor(executorService);
        startupContext.putValue("proxykey89", value);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
