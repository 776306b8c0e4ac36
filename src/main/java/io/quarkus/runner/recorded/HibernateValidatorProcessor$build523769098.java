/*
 * Builds the Hibernate Validator factory and validator for runtime use and stores them in the
 * startup context. It loads a fixed set of application classes by name and collects the names of
 * four built-in jakarta.validation constraints. It passes these to
 * HibernateValidatorRecorder.hibernateValidatorFactory, together with an empty set of value
 * extractor classes, a false XML flag, an empty Optional and two build-time config mappings. The
 * factory goes under "proxykey144", and the validator, fetched by the name
 * "quarkus-hibernate-validator-factory", goes under "proxykey145". Any failure, including a class
 * that cannot be loaded, is rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
      startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
      Object [] args = $quarkus$createArray();
      deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
      try {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        Set classesToBeValidated = new HashSet();
        // Class.forName with true initializes each class, so its static initializers run now. The
        // classes must be visible to the thread context class loader, or a ClassNotFoundException
        // passes through the catch below.
        Class protectedObjectController = Class.forName("eu.storware.cloudserver.controller.ProtectedObjectController", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(protectedObjectController);
        Class loginNodeRequest = Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(loginNodeRequest);
        Class authNodeController = Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(authNodeController);
        Class nameAndGuid = Class.forName("eu.storware.cloudserver.dto.NameAndGuid", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(nameAndGuid);
        Class booleanDto = Class.forName("eu.storware.cloudserver.dto.BooleanDTO", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(booleanDto);
        Class protectedObjectRequest = Class.forName("eu.storware.cloudserver.dto.ProtectedObjectRequest", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(protectedObjectRequest);
        Class featureToggleResponse = Class.forName("eu.storware.cloudserver.dto.FeatureToggleResponse", true, Thread.currentThread().getContextClassLoader());
        classesToBeValidated.add(featureToggleResponse);
        // Constraints are given as annotation class names, not Class objects, so none of them is
        // loaded here.
        Set builtinConstraints = new HashSet();
        builtinConstraints.add("jakarta.validation.constraints.NotBlank");
        builtinConstraints.add("jakarta.validation.constraints.Size");
        builtinConstraints.add("jakarta.validation.constraints.NotEmpty");
        builtinConstraints.add("jakarta.validation.constraints.NotNull");
        // Left empty, so no value extractor classes reach the factory.
        Set valueExtractorClasses = new HashSet();
        // This is a constant false, not a value read at runtime.
        boolean hasXmlConfiguration = false;
        Optional opt = Optional.empty();
        // Locales are mapped from the root "quarkus" prefix and validator settings from
        // "quarkus.hibernate-validator"; both are build-time mappings read back through the
        // current config.
        LocalesBuildTimeConfig localesConfig = (LocalesBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        HibernateValidatorBuildTimeConfig validatorConfig = (HibernateValidatorBuildTimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
        Object validatorFactory = recorder.hibernateValidatorFactory(classesToBeValidated, builtinConstraints, valueExtractorClasses, hasXmlConfiguration, opt, localesConfig, validatorConfig);
        startupContext.putValue("proxykey144", validatorFactory);
        // The validator is requested by a fixed string name rather than by passing
        // validatorFactory; this call comes only after the factory has been built and stored.
        Object validator = recorder.hibernateValidator("quarkus-hibernate-validator-factory");
        startupContext.putValue("proxykey145", validator);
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
