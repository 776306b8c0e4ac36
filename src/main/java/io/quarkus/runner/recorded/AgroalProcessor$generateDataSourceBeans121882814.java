/*
 * Builds the runtime suppliers for two datasources, "metadata" and "objects", and stores them in
 * the shared startup context, where later steps fetch them by key. It reads the datasource runtime
 * mapping and the JDBC runtime mapping from the current SmallRyeConfig, both under the
 * "quarkus.datasource" prefix. It wraps each mapping in a RuntimeValue and hands both to one
 * AgroalRecorder. For each name it stores an activity-check supplier first, then a datasource
 * supplier, each under its own key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it already names this step while the
        // suppliers are built.
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Both mappings use the same prefix and differ only in the interface they map to.
        DataSourcesRuntimeConfig runtimeConfig = (DataSourcesRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig jdbcRuntimeConfig = (DataSourcesJdbcRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue runtimeConfigValue = new RuntimeValue(runtimeConfig);
        RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue(jdbcRuntimeConfig);
        AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        // The "metadata" pair goes under "proxykey101" and "proxykey103", the "objects" pair under
        // "proxykey104" and "proxykey105"; readers look them up by these exact strings.
        Object metadataCheckActive = recorder.agroalDataSourceCheckActiveSupplier("metadata");
        startupContext.putValue("proxykey101", metadataCheckActive);
        Optional opt = Optional.empty();
        Map metadataProperties = new HashMap();
        // Each datasource gets an empty Optional and its own fresh, empty property map, so the two
        // calls share no map instance.
        Object metadataDataSource = recorder.agroalDataSourceSupplier("metadata", opt, metadataProperties);
        startupContext.putValue("proxykey103", metadataDataSource);
        Object objectsCheckActive = recorder.agroalDataSourceCheckActiveSupplier("objects");
        startupContext.putValue("proxykey104", objectsCheckActive);
        Optional opt2 = Optional.empty();
        Map objectsProperties = new HashMap();
        Object objectsDataSource = recorder.agroalDataSourceSupplier("objects", opt2, objectsProperties);
        startupContext.putValue("proxykey105", objectsDataSource);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
