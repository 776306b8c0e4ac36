/*
 * Builds the RESTEasy request handling for the Vert.x HTTP server at startup. It reads three
 * configuration mappings and builds a recorder from them. It then creates a request handler and a
 * failure handler from a supplier and an executor that earlier startup tasks put into the shared
 * StartupContext, and stores both handlers back under their own keys for later tasks. It ends by
 * starting the recorder with the shutdown context, so proxykey85, proxykey76 and the
 * ShutdownContext key must already hold values when this runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask {

    public ResteasyStandaloneBuildStep$boot288244080() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ResteasyVertxConfig resteasyVertxConfig = (ResteasyVertxConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        // Build-time and runtime HTTP settings are two separate mapping types read under the same
        // quarkus.http prefix.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        VertxHttpConfig httpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // The recorder takes the runtime HTTP settings wrapped in a RuntimeValue, not the mapping
        // itself.
        RuntimeValue<VertxHttpConfig> httpConfigValue = new RuntimeValue<>(httpConfig);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(resteasyVertxConfig, httpBuildTimeConfig, httpConfigValue);
        Object value = startupContext.getValue("proxykey85");
        Object executorValue = startupContext.getValue("proxykey76");
        // Collections.emptyMap is immutable and empty, so the request handler gets no entries in
        // this argument.
        Map map = Collections.emptyMap();
        Object handler = recorder.vertxRequestHandler((Supplier) value, (Executor) executorValue, map);
        startupContext.putValue("proxykey204", handler);
        // Nothing between the two reads changes these keys, so both handlers get the same supplier
        // and executor.
        value = startupContext.getValue("proxykey85");
        executorValue = startupContext.getValue("proxykey76");
        handler = recorder.vertxFailureHandler((Supplier) value, (Executor) executorValue, true, true, true);
        startupContext.putValue("proxykey205", handler);
        value = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Starting comes last, after both handlers are stored, and takes the shutdown context read
        // from the startup context.
        recorder.start((ShutdownContext) value, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
