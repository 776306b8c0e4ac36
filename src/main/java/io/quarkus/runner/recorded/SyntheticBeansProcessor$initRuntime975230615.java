/*
 * Collects values from the shared startup context, registers them as runtime synthetic bean values
 * keyed by bean identifier, and hands them to the recorder. deploy names the step on the context
 * and then calls deploy_0. deploy_0 first wraps sixteen stored values through
 * ArcRecorder.createFunction under new keys. It then reads those keys, plus six keys it reads
 * without wrapping, into a bean map and builds a supplier map for six of the same identifiers.
 * Keys such as proxykey76, proxykey85, proxykey91 and proxykey92 come from the executor and Vert.x
 * build steps, so those steps must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    /**
     * The step name is set on the context before any work, and deploy_0 receives the zero-length
     * array from $quarkus$createArray.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        this.deploy_0(context, $quarkus$createArray());
    }

    /**
     * Runs in two phases that must keep their order: the createFunction puts come first because
     * the bean map below reads proxykey155 through proxykey175, which exist only after those puts.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Maps bean identifier to value; all 22 identifiers put below are distinct, so no put
        // overwrites an earlier one.
        java.util.Map beans = new java.util.HashMap();
        // Each line reads one value, wraps it, and stores it under a fresh key; the cast to
        // Supplier or RuntimeValue throws ClassCastException if the stored value has another type,
        // while a null value passes the cast.
        context.putValue("proxykey155", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey57"))));
        context.putValue("proxykey159", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey59"))));
        // The raw command-line arguments, stored under their own named key, are wrapped the same
        // way and later registered under the java_lang_Object identifier.
        context.putValue("proxykey161", recorder.createFunction(((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey162", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey43"))));
        // proxykey45, like proxykey95 and proxykey98 below, is cast to RuntimeValue rather than
        // Supplier before wrapping.
        context.putValue("proxykey164", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey45"))));
        // proxykey76 is the executor stored by ThreadPoolSetup.createExecutor; it is passed
        // without a cast, so this line has no cast that could throw, and its wrapped form is
        // registered under the ScheduledExecutorService identifier.
        context.putValue("proxykey165", recorder.createFunction((context.getValue("proxykey76"))));
        // proxykey85 holds the configureVertx result, and proxykey92 and proxykey91 on the next
        // two lines hold the boss and main suppliers from VertxCoreProcessor.build.
        context.putValue("proxykey166", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey85"))));
        context.putValue("proxykey167", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey92"))));
        context.putValue("proxykey168", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey91"))));
        context.putValue("proxykey169", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey95"))));
        context.putValue("proxykey170", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey98"))));
        context.putValue("proxykey171", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey89"))));
        context.putValue("proxykey172", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey47"))));
        context.putValue("proxykey173", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey97"))));
        context.putValue("proxykey174", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey153"))));
        context.putValue("proxykey175", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey151"))));

        // Synthetic bean values keyed by bean identifier
        java.lang.Object eventLoopGroup06abb =  context.getValue("proxykey167");
                          beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", eventLoopGroup06abb);
        // proxykey103 is read directly rather than from a key wrapped above, as are proxykey105,
        // proxykey111, proxykey113, proxykey115 and proxykey117; these six are exactly the
        // identifiers that also get a supplier entry below.
        java.lang.Object agroalDataSource9d41 =  context.getValue("proxykey103");
                          beans.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", agroalDataSource9d41);
        java.lang.Object tlsConfigurationRegistry =  context.getValue("proxykey175");
                          beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsConfigurationRegistry);
        java.lang.Object objectInstance =  context.getValue("proxykey161");
                          beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", objectInstance);
        java.lang.Object router =  context.getValue("proxykey169");
                          beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
        // proxykey155 wraps proxykey57, the value stored by ValueRegistryProcessor.valueRegistry.
        java.lang.Object valueRegistry =  context.getValue("proxykey155");
                          beans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistry);
        java.lang.Object agroalDataSourceB025 =  context.getValue("proxykey105");
                          beans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", agroalDataSourceB025);
        java.lang.Object executorService =  context.getValue("proxykey172");
                          beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorService);
        java.lang.Object flywayContainerD352 =  context.getValue("proxykey111");
                          beans.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", flywayContainerD352);
        java.lang.Object basicAuthenticationMechanism =  context.getValue("proxykey162");
                          beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthenticationMechanism);
        java.lang.Object flyway368ae =  context.getValue("proxykey113");
                          beans.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", flyway368ae);
        java.lang.Object smallRyeManagedExecutor =  context.getValue("proxykey171");
                          beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", smallRyeManagedExecutor);
        java.lang.Object agroalDataSourceSupport =  context.getValue("proxykey173");
                          beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalDataSourceSupport);
        java.lang.Object eventLoopGroup67c5 =  context.getValue("proxykey168");
                          beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", eventLoopGroup67c5);
        java.lang.Object scheduledExecutorService =  context.getValue("proxykey165");
                          beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorService);
        java.lang.Object flywayContainer4151 =  context.getValue("proxykey115");
                          beans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", flywayContainer4151);
        java.lang.Object dataSourceSupport =  context.getValue("proxykey164");
                          beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupport);
        // proxykey159 wraps proxykey59, the result ValueRegistryProcessor.runtimeInfo stored for
        // the HttpServer class.
        java.lang.Object httpServer =  context.getValue("proxykey159");
                          beans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServer);
        java.lang.Object mutinyRouter =  context.getValue("proxykey170");
                          beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
        java.lang.Object vertx =  context.getValue("proxykey166");
                          beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        java.lang.Object flywayCbbc =  context.getValue("proxykey117");
                          beans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", flywayCbbc);
        java.lang.Object schedulerContext =  context.getValue("proxykey174");
                          beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContext);
        // Holds a second value for six identifiers already in beans, each read from a key one or
        // two below its bean key, for example proxykey112 beside proxykey113 and proxykey101
        // beside proxykey103.
        java.util.Map supplierBeans = new java.util.HashMap();
        java.lang.Object flyway368aeSupplier =  context.getValue("proxykey112");
                          supplierBeans.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", flyway368aeSupplier);
        java.lang.Object agroalDataSource9d41Supplier =  context.getValue("proxykey101");
                          supplierBeans.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", agroalDataSource9d41Supplier);
        java.lang.Object flywayContainer4151Supplier =  context.getValue("proxykey114");
                          supplierBeans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", flywayContainer4151Supplier);
        java.lang.Object agroalDataSourceB025Supplier =  context.getValue("proxykey104");
                          supplierBeans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", agroalDataSourceB025Supplier);
        java.lang.Object flywayContainerD352Supplier =  context.getValue("proxykey109");
                          supplierBeans.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", flywayContainerD352Supplier);
        java.lang.Object flywayCbbcSupplier =  context.getValue("proxykey116");
                          supplierBeans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", flywayCbbcSupplier);
        // Both maps are complete only here, so this hand-off must stay last; the sixteen wrapped
        // values have no supplier entry.
        recorder.initRuntimeSupplierBeans(beans,supplierBeans);
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

}
