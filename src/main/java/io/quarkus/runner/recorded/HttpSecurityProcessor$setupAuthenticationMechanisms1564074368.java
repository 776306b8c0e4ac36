/*
 * Publishes the HTTP authenticator handler under "proxykey71" and the permission check handler
 * under "proxykey73". The authenticator handler is derived from the authentication handler that
 * the createHttpAuthenticationHandler step stored under "proxykey19", so that step must run first.
 * The permission check handler takes no input. The recorder is built as in the other HTTP security
 * steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue();
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, buildTimeConfig);
        Object authenticationHandler = startupContext.getValue("proxykey19");
        // The stored handler must be a RuntimeValue, or the cast throws ClassCastException.
        Object authenticatorHandler = recorder.getHttpAuthenticatorHandler((RuntimeValue) authenticationHandler);
        startupContext.putValue("proxykey71", authenticatorHandler);
        // This handler does not depend on the authenticator handler fetched above.
        Object permissionCheckHandler = recorder.permissionCheckHandler();
        startupContext.putValue("proxykey73", permissionCheckHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
