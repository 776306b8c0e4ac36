/*
 * Passes the blocking-operation control stored under "proxykey32" to
 * BlockingOperationRecorder.control, wrapped in a one-element list; nothing is written back to the
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
      Object [] args = $quarkus$createArray();
      deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        // The capacity of 1 matches the single control added below; the value from getValue is
        // added as it is.
        List controls = new ArrayList(1);
        Object control = startupContext.getValue("proxykey32");
        controls.add(control);
        recorder.control(controls);
    }

    public Object[] $quarkus$createArray() {
        Object[] o = new Object[0];
        return o;
    }

}
