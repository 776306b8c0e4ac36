/*
 * Looks up the HttpServer class through the thread context class loader and passes it to
 * ValueRegistryRecorder.runtimeInfo. The recorder is built on the value registry held in the
 * context. The result is stored under proxykey59 for the runtime synthetic beans step, which wraps
 * it as proxykey159.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // Class.forName throws the checked ClassNotFoundException, which the catch passes on as an
        // undeclared throw through rethrow.
        try {
            io.quarkus.runtime.RuntimeValue valueRegistryValue =
                new io.quarkus.runtime.RuntimeValue(
                    context.getValue("io.quarkus.value.registry.ValueRegistry"));
            // Class.forName with true as its second argument runs the class's static initializers
            // when it loads the class.
            io.quarkus.arc.runtime.ValueRegistryRecorder recorder =
                new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);context.putValue("proxykey59",
                recorder.runtimeInfo((java.lang.Class)Class.forName(
                    "io.quarkus.vertx.http.HttpServer", true,
                    ((java.lang.Thread)Thread.currentThread()).getContextClassLoader())));
        } catch (java.lang.Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the catch block end in a
            // throw statement, so no return value is needed.
            throw rethrow((java.lang.Throwable)throwable);
        }
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it
    static private <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable x) throws T {
        // The cast to T is erased, so x is thrown unchanged with its own type, whatever T is
        // inferred to be.
        throw (T) x;
    }

}
