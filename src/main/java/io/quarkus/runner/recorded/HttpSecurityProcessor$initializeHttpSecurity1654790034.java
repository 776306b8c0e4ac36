/*
 * Prepares the HTTP security configuration and ties the authentication handler to the bean
 * container. Unlike the other HTTP security steps, it wraps the runtime VertxHttpConfig mapping as
 * well as the build-time one, both under "quarkus.http". It first passes the shutdown context to
 * prepareHttpSecurityConfiguration and stores the result under "proxykey186". It then reads the
 * handler under "proxykey19" and the bean container under "proxykey180" and passes both to
 * initializeHttpAuthenticatorHandler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxHttpConfig httpConfig = (VertxHttpConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        VertxHttpBuildTimeConfig buildTimeConfig = (VertxHttpBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, buildTimeConfig);
        // The shutdown context is fetched by its fully qualified type name, the same key the ArC
        // and Mutiny steps use.
        Object securityConfiguration = recorder.prepareHttpSecurityConfiguration((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        startupContext.putValue("proxykey186", securityConfiguration);
        // "proxykey19" is written by the createHttpAuthenticationHandler step, which must run
        // before this one. The handler is cast to RuntimeValue and the container to BeanContainer;
        // a stored value of another type fails with ClassCastException.
        Object authenticationHandler = startupContext.getValue("proxykey19");
        Object beanContainer = startupContext.getValue("proxykey180");
        recorder.initializeHttpAuthenticatorHandler((RuntimeValue) authenticationHandler, (BeanContainer) beanContainer);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
