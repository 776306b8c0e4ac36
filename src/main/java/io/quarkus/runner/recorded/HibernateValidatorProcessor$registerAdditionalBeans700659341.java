/*
 * Stores the supplier that HibernateValidatorRecorder.resteasyConfigSupportSupplier returns for
 * the argument true under "proxykey69". It reads no config and fetches nothing from the context,
 * so it needs no value from an earlier step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans700659341 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        Object configSupportSupplier = recorder.resteasyConfigSupportSupplier(true);
        startupContext.putValue("proxykey69", configSupportSupplier);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
