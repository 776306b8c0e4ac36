/*
 * Wraps the value held under the ValueRegistry context key in a RuntimeValue and builds a
 * ValueRegistryRecorder on it. It stores the result of valueRegistry() under proxykey57, which the
 * runtime synthetic beans step wraps as proxykey155.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.RuntimeValue valueRegistryValue =
            new io.quarkus.runtime.RuntimeValue(
                context.getValue("io.quarkus.value.registry.ValueRegistry"));
        io.quarkus.arc.runtime.ValueRegistryRecorder recorder =
            new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);context.putValue("proxykey57",
            recorder.valueRegistry());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
