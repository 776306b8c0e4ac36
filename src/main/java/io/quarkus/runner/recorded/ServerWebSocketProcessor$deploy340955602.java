/*
 * Creates the WebSocket server handler from two runtime values that earlier tasks stored under
 * proxykey193 and proxykey194, and stores the handler under proxykey202. Any throwable from the
 * recorder goes through rethrow and leaves deploy unwrapped, which stops startup.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    public ServerWebSocketProcessor$deploy340955602() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            WebsocketServerRecorder recorder = new WebsocketServerRecorder();
            Object value = startupContext.getValue("proxykey193");
            RuntimeValue firstValue = (RuntimeValue) value;
            value = startupContext.getValue("proxykey194");
            RuntimeValue secondValue = (RuntimeValue) value;
            // The argument order follows the keys, proxykey193 first and proxykey194 second;
            // swapping them changes what the recorder receives.
            value = recorder.createHandler(firstValue, secondValue);
            startupContext.putValue("proxykey202", value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
