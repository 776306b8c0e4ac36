/*
 * Creates the HTTP authentication handler and stores it under "proxykey19". The
 * initializeHttpSecurity and setupAuthenticationMechanisms steps read it from there, so this step
 * must run before both. The recorder gets the "quarkus.http" build-time mapping and an empty
 * runtime config holder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue();
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, buildTimeConfig);
        // The flags true and false are fixed here, and both readers receive only the stored
        // result, so changing them affects both.
        Object authenticationHandler = recorder.authenticationMechanismHandler(true, false);
        startupContext.putValue("proxykey19", authenticationHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
