/*
 * Registers static-init synthetic bean values. deploy names the step and calls deploy_0. deploy_0
 * wraps four context values through ArcRecorder.createFunction under new keys, then collects six
 * bean values by identifier and passes them, together with an empty supplier map, to
 * initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.Map beans = new java.util.HashMap();
        // These wraps must precede the bean map, which reads proxykey157, proxykey158, proxykey160
        // and proxykey163; a Supplier cast throws ClassCastException on a value of another type.
        context.putValue("proxykey157", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey69"))));
        context.putValue("proxykey158", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey79"))));
        context.putValue("proxykey160", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey41"))));
        // proxykey137 is passed without a cast, so this line has no cast that could throw.
        context.putValue("proxykey163", recorder.createFunction((context.getValue("proxykey137"))));

        // Synthetic bean values keyed by bean identifier
        java.lang.Object validator =  context.getValue("proxykey145");
                          beans.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", validator);
        java.lang.Object resteasyConfigSupport =  context.getValue("proxykey157");
                          beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", resteasyConfigSupport);
        java.lang.Object securityConstrainer =  context.getValue("proxykey158");
                          beans.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", securityConstrainer);
        java.lang.Object securityCheckStorage =  context.getValue("proxykey163");
                          beans.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", securityCheckStorage);
        java.lang.Object hibernateValidatorFactory =  context.getValue("proxykey144");
                          beans.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", hibernateValidatorFactory);
        java.lang.Object jacksonSupport =  context.getValue("proxykey160");
                          beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        // Left empty: no supplier values are registered in this step.
        java.util.Map supplierBeans = new java.util.HashMap();
        recorder.initStaticSupplierBeans(beans,supplierBeans);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
