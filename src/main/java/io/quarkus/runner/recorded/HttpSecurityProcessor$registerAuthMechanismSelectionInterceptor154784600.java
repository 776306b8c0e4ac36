/*
 * Registers the creator of the authentication mechanism selection interceptor, then calls
 * selectAuthMechanismViaAnnotation on the same recorder. The creator is stored under "proxykey82"
 * before that second call. Config is handled as in the other HTTP security steps: the
 * "quarkus.http" build-time mapping plus an empty runtime holder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.registerAuthMechanismSelectionInterceptor");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue();
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, buildTimeConfig);
        Object interceptorCreator = recorder.authMechanismSelectionInterceptorCreator();
        startupContext.putValue("proxykey82", interceptorCreator);
        // This call is made only for its effect; nothing from it is stored in the context.
        recorder.selectAuthMechanismViaAnnotation();
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
