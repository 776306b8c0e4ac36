/*
 * Builds the table that maps controller methods to security checks. It creates a builder and
 * stores it under proxykey133. For each of eleven methods it reads the builder and a check back
 * from the startup context and registers the check for the method, identified by declaring class
 * name, method name and parameter type names. The checks come from keys that the
 * gatherSecurityChecks task fills, so that task must run first: proxykey130 there is the NODE role
 * check, and proxykey120 and proxykey121 are permit-all checks. The finished storage is put under
 * proxykey137.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object builder = recorder.newBuilder();
        // The builder is stored before any method is added, and each addMethod call reads it back
        // from the context, so all registrations go into this one builder.
        startupContext.putValue("proxykey133", builder);
        // Parameter types are fully qualified class-name strings, in the order the method declares
        // them.
        String[] updateParameterTypes = new String[] { "java.lang.String", "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest" };
        Object builderValue = startupContext.getValue("proxykey133");
        Object check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.FeatureToggleController", "update",
                updateParameterTypes, (SecurityCheck) check);
        String[] parameterTypes = new String[] { "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle" };
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.FeatureToggleController",
                "mapToFeatureToggleResponse", parameterTypes, (SecurityCheck) check);
        parameterTypes = new String[] { "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" };
        builderValue = startupContext.getValue("proxykey133");
        // loginNode takes proxykey120, a permit-all check, instead of the NODE role check used for
        // the other controller methods.
        check = startupContext.getValue("proxykey120");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode",
                parameterTypes, (SecurityCheck) check);
        // An empty array describes a method with no parameters.
        parameterTypes = new String[0];
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.TaskController", "allFinished", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[0];
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        // <clinit> is the JVM name for a class's static initializer, so the NODE check is also
        // registered for FeatureToggleController's static initializer.
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>",
                parameterTypes, (SecurityCheck) check);
        parameterTypes = new String[0];
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.PurgeController", "<clinit>", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[] { "java.util.List" };
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.TaskController", "deleteList", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[] { "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest" };
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.PurgeController", "dumpAllStoredPaths", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[] { "eu.storware.cloudserver.dto.LoginRequest" };
        builderValue = startupContext.getValue("proxykey133");
        // login uses proxykey121, another permit-all check, which is a separate object from the
        // one loginNode received.
        check = startupContext.getValue("proxykey121");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.AuthController", "login", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[] { "eu.storware.cloudserver.dto.CreateTaskRequest" };
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.TaskController", "createTask", parameterTypes,
                (SecurityCheck) check);
        parameterTypes = new String[0];
        builderValue = startupContext.getValue("proxykey133");
        check = startupContext.getValue("proxykey130");
        recorder.addMethod((RuntimeValue) builderValue, "eu.storware.cloudserver.controller.FeatureToggleController", "list", parameterTypes,
                (SecurityCheck) check);
        builderValue = startupContext.getValue("proxykey133");
        // create is called after the last addMethod, so the storage is built from all eleven
        // registered entries.
        Object storage = recorder.create((RuntimeValue) builderValue);
        startupContext.putValue("proxykey137", storage);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
