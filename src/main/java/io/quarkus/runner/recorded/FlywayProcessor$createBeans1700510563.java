/*
 * Creates the Flyway suppliers for the "metadata" and "objects" datasources from the
 * "quarkus.flyway" runtime config mapping. The calls for each name run in the same order and store
 * four values. These are an activity check, the container function, a second activity check and
 * the Flyway function. Keys "proxykey109" and "proxykey111" through "proxykey113" hold the
 * "metadata" values; "proxykey114" through "proxykey117" hold the "objects" values.
 */
package io.quarkus.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class FlywayProcessor$createBeans1700510563 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        FlywayRuntimeConfig runtimeConfig = (FlywayRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(FlywayRuntimeConfig.class, "quarkus.flyway");
        RuntimeValue runtimeConfigValue = new RuntimeValue(runtimeConfig);
        FlywayRecorder recorder = new FlywayRecorder(runtimeConfigValue);
        // flywayCheckActiveSupplier runs twice per name with the same argument, once ahead of the
        // container function and once ahead of the Flyway function, and each result is stored
        // under a separate key.
        Object metadataContainerCheckActive = recorder.flywayCheckActiveSupplier("metadata");
        startupContext.putValue("proxykey109", metadataContainerCheckActive);
        // The flags true and false are the same for both datasources; to change them for one
        // datasource, edit only that call.
        Object metadataContainer = recorder.flywayContainerFunction("metadata", true, false);
        startupContext.putValue("proxykey111", metadataContainer);
        Object metadataCheckActive = recorder.flywayCheckActiveSupplier("metadata");
        startupContext.putValue("proxykey112", metadataCheckActive);
        Object metadataFlyway = recorder.flywayFunction("metadata");
        startupContext.putValue("proxykey113", metadataFlyway);
        Object objectsContainerCheckActive = recorder.flywayCheckActiveSupplier("objects");
        startupContext.putValue("proxykey114", objectsContainerCheckActive);
        Object objectsContainer = recorder.flywayContainerFunction("objects", true, false);
        startupContext.putValue("proxykey115", objectsContainer);
        Object objectsCheckActive = recorder.flywayCheckActiveSupplier("objects");
        startupContext.putValue("proxykey116", objectsCheckActive);
        Object objectsFlyway = recorder.flywayFunction("objects");
        startupContext.putValue("proxykey117", objectsFlyway);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
