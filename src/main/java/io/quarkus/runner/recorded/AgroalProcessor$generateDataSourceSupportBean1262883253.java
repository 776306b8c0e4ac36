/*
 * Stores one fixed description of the two datasources, "metadata" and "objects", in the startup
 * context under "proxykey97". Each datasource is an Entry made of its name, the kind "sqlite", an
 * empty Optional, the driver class "org.sqlite.JDBC" and a false flag. The entries are keyed by
 * name in a map, wrapped in one AgroalDataSourceSupport built with two false flags, and the
 * supplier the recorder makes from it is what gets stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Both holders are built with no config passed in, unlike the datasource bean step, which
        // wraps the mappings it reads from config.
        RuntimeValue runtimeConfigValue = new RuntimeValue();
        RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue();
        AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        Map entries = new HashMap();
        Optional opt = Optional.empty();
        AgroalDataSourceSupport.Entry metadataEntry = new AgroalDataSourceSupport.Entry("metadata", "sqlite", opt, "org.sqlite.JDBC", false);
        // Each map key repeats the Entry's own name; adding a second entry under an existing name
        // would replace the first in the HashMap.
        entries.put("metadata", metadataEntry);
        Optional opt2 = Optional.empty();
        AgroalDataSourceSupport.Entry objectsEntry = new AgroalDataSourceSupport.Entry("objects", "sqlite", opt2, "org.sqlite.JDBC", false);
        entries.put("objects", objectsEntry);
        AgroalDataSourceSupport dataSourceSupport = new AgroalDataSourceSupport(false, false, entries);
        Object dataSourceSupportSupplier = recorder.dataSourceSupportSupplier(dataSourceSupport);
        startupContext.putValue("proxykey97", dataSourceSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
