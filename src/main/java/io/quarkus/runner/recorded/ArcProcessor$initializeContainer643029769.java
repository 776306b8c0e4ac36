/*
 * Starts the ArC container during runtime init and publishes it to the startup context. It takes
 * the shutdown context and a value stored by an earlier step under "proxykey49", passes both to
 * ArcRecorder.initContainer with two false flags, and stores the result under "proxykey178". Any
 * throwable from these calls is passed on unchanged through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
      Object [] args = $quarkus$createArray();
      deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
      try {
        ArcRecorder recorder = new ArcRecorder();
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object currentContextFactory = startupContext.getValue("proxykey49");
        // The casts throw ClassCastException if the stored values have other types.
        Object container = recorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) currentContextFactory, false, false);
        startupContext.putValue("proxykey178", container);
      } catch (final Throwable t) {
        throw rethrow(t);
      }
    }

    public Object[] $quarkus$createArray() {
        Object[] o = new Object[0];
        return o;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

}
